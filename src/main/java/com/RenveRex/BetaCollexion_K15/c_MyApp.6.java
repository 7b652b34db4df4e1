package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int m_b=0;
	int m_h=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_x=0;
	int m_y=0;
	int m_m=0;
	float[] m_plr=new float[100*10+12];
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	int m_TheButton=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=0.0f;
	float m_ControlX2=0.0f;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_MostParticles=2500/10;
	float[] m_Part=new float[5100];
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"It looks like you're",1.0f,1.0f);
		m_y+=32;
		p_Text((float)(m_x),(float)(m_y),"trying to QUIT!",1.0f,1.0f);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Are you absolutely sure",1.0f,1.0f);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"you want to quit the game?",1.0f,1.0f);
		m_y+=28;
		p_Text((float)(m_x),(float)(m_y),"Isn't this fun?",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"It'll be a shame to see you go.",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Press \u00acK to Quit",1.0f,1.0f);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to return to the fun!",1.0f,1.0f);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				// Both flags are set so the same press is not read again on the next screen.
				m_mdis=1;
				m_kdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each sprite record takes 15 floats. 37485 = 37500 - 15, so a record is only written when
		// all of it fits. Slots 8, 9 and 14 are left as they were.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		// m_u is the shorter screen side. Eleven dots, 16 degrees apart, fade from 0 to 1 alpha,
		// and m_wr turns them 16 degrees per call.
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			do{
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+180+m_n*16)))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+180+m_n*16)))*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}while(!(m_n>10));
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			do{
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+m_n*16)))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+m_n*16)))*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}while(!(m_n>10));
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_AnalogueControl(int t_incMouse){
		m_TheButton=0;
		if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
			m_TheButton=1;
		}
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(t_incMouse==1){
			m_mcx=(int)(80.0f-4.0f);
			m_mcy=(int)(bb_.g_jscrh-72.0f);
			if(m_Set[7]==1){
				m_mcx=(int)(bb_.g_jscrw-76.0f);
			}
			for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
				// m_Set[7] swaps which half of the screen is the button and which half steers.
				// Touches at x 0 or less are ignored.
				if(m_td[t_fn]!=0 && m_tx[t_fn]>0 && ((m_tx[t_fn]<bb_.g_jscrw*0.5f && m_Set[7]==1) || (m_tx[t_fn]>bb_.g_jscrw*0.5f && m_Set[7]==0))){
					m_TheButton=1;
				}
				if(m_td[t_fn]!=0 && m_tx[t_fn]>0 && ((m_tx[t_fn]<bb_.g_jscrw*0.5f && m_Set[7]==0) || (m_tx[t_fn]>bb_.g_jscrw*0.5f && m_Set[7]==1))){
					// Offset from the pad centre, scaled 22 px per unit across and 52 px down. A
					// touch 44 px right gives 2.0, which is clamped to 1 below.
					m_ControlX=(float)(m_tx[t_fn]-m_mcx)/22.0f;
					m_ControlY=(float)(m_ty[t_fn]-m_mcy)/52.0f;
					if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
						m_ControlX=0.0f;
						m_ControlY=0.0f;
					}
				}
			}
			if(m_KeyPadMouse==2){
				p_SetCol(0.0f,100.0f,250.0f,0.35f);
				p_Oval((float)(m_mcx),(float)(m_mcy),6.0f,6.0f);
				p_SetCol(0.0f,0.0f,0.0f,0.35f);
				p_Oval((float)(m_mcx),(float)(m_mcy),4.0f,4.0f);
			}
		}
		// A stick pushed past 0.2 overrides any touch steering.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Keys ramp the held axis by 0.15 per frame and let it fall back by 0.2 per frame to
			// exactly zero, never overshooting.
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if(bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f){
			if(bb_.g_DebugMode==1){
				p_SetCol(0.0f,180.0f,250.0f,0.5f);
				p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
				p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
			}
		}
		return 0;
	}
	public final int p_DrawGfx(float t_fx,float t_fy,int t_fn){
		// t_fn/64 is integer division: the quotient picks the image and the remainder the frame.
		// For example, 200 gives image 3, frame 8.
		int t_fi=(int)((float)(Math.floor((float)(t_fn/64))));
		p_DrawImg(t_fi,t_fx,t_fy,t_fn%64);
		return 0;
	}
	public final int p_FreeObj(int t_MaxObj){
		int t_ff=-1;
		// Setting the counter to 500 ends the scan at the first free slot only while t_MaxObj is
		// below 500. t_MaxObj must stay at or below 509 so t_fn*10 stays inside m_obj.
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				t_fn=500;
			}
		}
		return t_ff;
	}
	public final int p_FreeParticle(){
		int t_fc=-1;
		// Scans every slot without stopping, so it returns the offset of the highest free slot, or
		// -1 when all 251 are taken. The highest offset read is 250*10 = 2500.
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_fType);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=(float)(p_Rand(0.0f,360.0f));
			m_Part[t_ff+6]=(float)(bb_random.g_Rnd2(-7.0f,7.0f));
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)(t_fparam2);
			m_Part[t_ff+9]=(float)(t_fparam);
		}
		return 0;
	}
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		// The score particle drifts up at 0.25 per frame, carrying the amount in slot 9.
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	public final int p_FreeObjB(int t_MaxObj){
		int t_ff=-1;
		// Starts at slot 50, so slots 0 to 49 are never handed out here. p_A_Make clears exactly
		// those 50.
		for(int t_fn=50;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				t_fn=500;
			}
		}
		return t_ff;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 means choose a random direction or power.
		if(t_fdirection==-3717.0f){
			t_fdirection=(float)(bb_random.g_Rnd2(0.0f,360.0f));
		}
		if(t_fpower==-3717.0f){
			t_fpower=(float)(bb_random.g_Rnd2(3.0f,8.0f));
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Direction 0 gives velocity (0, -power) and 90 gives (power, 0).
			m_Part[t_ff+3]=(float)(Math.sin(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+4]=-(float)(Math.cos(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+5]=(float)(bb_random.g_Rnd2(0.0f,360.0f));
			m_Part[t_ff+6]=(float)(bb_random.g_Rnd2(-8.0f,8.0f));
			if(t_ftype==3){
				// Type 3 reuses slot 5 as a y target within 16 of the start and gets no spin.
				m_Part[t_ff+5]=m_Part[t_ff+2]+(float)(bb_random.g_Rnd2(-16.0f,16.0f));
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=(float)(bb_random.g_Rnd2(0.7f,1.3f));
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}
	public final int p_A_Make(){
		m_plr[1]=-100.0f;
		m_plr[2]=-100.0f;
		m_plr[22/2]=0.0f;
		m_x=0;
		do{
			m_y=0;
			do{
				m_n=0;
				do{
					// Grid cell (x,y) starts at (y*50+x)*10, ten floats per cell. Only x 0 to 31
					// and y 0 to 35 are cleared.
					m_grid[(m_y*50+m_x)*10+m_n]=0.0f;
					m_n+=1;
				}while(!(m_n>9));
				m_y+=1;
			}while(!(m_y>35));
			m_x+=1;
		}while(!(m_x>31));
		m_f=0;
		do{
			// Rerolls until the centre is unmarked. x from 10 keeps the 5x5 block at x-2 or more.
			do{
				m_x=p_Rand(10.0f,28.0f);
				m_y=p_Rand(4.0f,31.0f);
			}while(!(m_grid[(m_y*50+m_x)*10+1]==0.0f));
			m_a=m_x-2;
			do{
				m_b=m_y-2;
				do{
					if(m_grid[(m_b*50+m_a)*10]==0.0f){
						m_grid[(m_b*50+m_a)*10]=(float)(p_Rand(297.0f,300.0f));
					}
					m_b+=1;
				}while(!(m_b>m_y+2));
				m_a+=1;
			}while(!(m_a>m_x+2));
			m_grid[(m_y*50+m_x)*10+1]=1.0f;
			m_f+=1;
		}while(!(m_f>8));
		m_x=0;
		do{
			m_y=0;
			do{
				// Only even columns are cleared, so cluster filler survives in odd columns.
				if(m_grid[(m_y*50+m_x)*10]>0.0f){
					m_grid[(m_y*50+m_x)*10]=0.0f;
				}
				m_y+=1;
			}while(!(m_y>35));
			m_x+=2;
		}while(!(m_x>31));
		m_h=0;
		do{
			// A cell is accepted only when it and its four neighbours all have field 1 of zero or
			// less.
			do{
				m_f=1;
				m_x=p_Rand(12.0f,28.0f);
				m_y=p_Rand(4.0f,31.0f);
				if(m_grid[(m_y*50+m_x)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[((m_y-1)*50+m_x)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[((m_y+1)*50+m_x)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[(m_y*50+m_x+1)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[(m_y*50+m_x-1)*10+1]>0.0f){
					m_f=0;
				}
			}while(!(m_f==1));
			m_grid[(m_y*50+m_x)*10+1]=2.0f;
			m_h+=1;
		}while(!(m_h>5));
		m_y=15;
		m_grid[((m_y+1)*50+0)*10]=302.0f;
		m_grid[((m_y+1)*50+2)*10]=302.0f;
		m_grid[((m_y+1)*50+4)*10]=302.0f;
		m_grid[((m_y+2)*50+0)*10]=301.0f;
		m_grid[((m_y+2)*50+2)*10]=301.0f;
		m_grid[((m_y+2)*50+4)*10]=301.0f;
		m_grid[((m_y+2)*50+6)*10]=301.0f;
		m_grid[((m_y+3)*50+0)*10]=302.0f;
		m_grid[((m_y+3)*50+2)*10]=302.0f;
		m_grid[((m_y+3)*50+4)*10]=302.0f;
		// Field 1 of -1 marks the fixed block. The checks above test only for values above zero.
		m_grid[((m_y+1)*50+0)*10+1]=-1.0f;
		m_grid[((m_y+1)*50+2)*10+1]=-1.0f;
		m_grid[((m_y+1)*50+4)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+0)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+2)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+4)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+6)*10+1]=-1.0f;
		m_grid[((m_y+3)*50+0)*10+1]=-1.0f;
		m_grid[((m_y+3)*50+2)*10+1]=-1.0f;
		m_grid[((m_y+3)*50+4)*10+1]=-1.0f;
		// Tile size is the smaller of width/32 and height/26. At 1280x720 that is 40 and about
		// 27.7, so 27.7.
		float t_fz=bb_.g_jscrw/32.0f;
		if(bb_.g_jscrh/26.0f<t_fz){
			t_fz=bb_.g_jscrh/26.0f;
		}
		float t_cy=bb_.g_jscrh-23.0f*t_fz;
		float t_cx=bb_.g_jscrw/2.0f-16.0f*t_fz;
		float t_dx=3.0f*t_fz+t_cx;
		float t_dy=18.0f*(0.6f*t_fz)+t_cy;
		if(m_y%2==0){
			t_dx+=t_fz;
		}
		m_plr[1]=t_dx;
		m_plr[2]=t_dy;
		m_plr[40/8]=1.0f;
		m_plr[784/8]=0.0f;
		m_m=0;
		do{
			m_obj[m_m*10]=0.0f;
			m_m+=1;
		}while(!(m_m>49));
		m_plr[108/4]=1.0f;
		return 0;
	}
}
