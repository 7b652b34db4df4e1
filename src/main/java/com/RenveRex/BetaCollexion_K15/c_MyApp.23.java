package com.RenveRex.BetaCollexion_K15;

// This file shows one part of the c_MyApp class. This part holds two game screens:
// the rolling-balls level and the scrolling space-shooter level, plus the
// helpers that track the grid of space cells. It uses these members declared elsewhere:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_ResetDraw()
//   public final int p_DoBG()
//   public final int p_SetRot(float t_fr)
//   public final int p_DoSnow(float t_movex, float t_movey)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_AnalogueControl(int t_incMouse)
//   public final int p_DrawGfx(float t_fx, float t_fy, int t_fn)
//   public final int p_FreeObj(int t_MaxObj)
//   public final int p_Gimme(int t_fScore, float t_fx, float t_fy)
//   public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower)
//   public final int p_DoParticles(float t_fz)
//   public final int p_ScoreDisplay(int t_fLives)
// Also used by name only: p_DoStars, p_Rect, p_SmashBalls
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_l=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_TheButton=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_d=0;

	public final int p_Rolly_Balls(){
		m_plr[99]+=1.0f;
		for(m_n=1;m_n<=m_plr[99];m_n+=1){
			m_t=0;
			do{
				m_x=p_Rand(48.0f,bb_.g_jscrw-48.0f);
				m_y=p_Rand(48.0f,bb_.g_jscrh-48.0f);
				m_t+=1;
				for(m_e=0;m_e<=m_n-1;m_e+=1){
					if(bb_math.g_Abs2(m_obj[m_e*10+1]-m_x)>16.0f || bb_math.g_Abs2(m_obj[m_e*10+2]-m_y)>16.0f){
						// Setting m_t past 1500 ends the placement search.
						m_t=2000;
					}
				}
			}while(!(m_t>1500));
			// Ball count equals m_plr[99]. From level 5 ball 1 becomes type 2, and one more every
			// two levels up to ball 8; level 9 makes balls 1 to 3 type 2.
			m_obj[m_n*10]=1.0f;
			if(m_plr[99]>4.0f && m_n==1){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>6.0f && m_n==2){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>8.0f && m_n==3){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>10.0f && m_n==4){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>12.0f && m_n==5){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>14.0f && m_n==6){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>16.0f && m_n==7){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>18.0f && m_n==8){
				m_obj[m_n*10]=2.0f;
			}
			m_obj[m_n*10+1]=(float)(m_x);
			m_obj[m_n*10+2]=(float)(m_y);
			m_obj[m_n*10+3]=0.0f;
			m_obj[m_n*10+4]=0.0f;
			m_obj[m_n*10+8]=0.0f;
			m_obj[m_n*10+9]=0.0f;
		}
		return 0;
	}
	public final int p_Game_Rolly(){
		float t_dx;
		float t_dy;
		float t_fd;
		float t_fang;

		p_DoBG();
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		m_plr[52]=0.0f;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		p_SetCol(0.0f,80.0f,0.0f,1.0f);
		p_Rect(16.0f,16.0f,bb_.g_jscrw-32.0f,bb_.g_jscrh-32.0f);
		m_l=0;
		for(m_n=0;m_n<=m_plr[99];m_n+=1){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				if(m_i>0){
					m_l+=1;
				}
				p_SetCol(220.0f,50.0f,50.0f,1.0f);
				if(m_obj[m_i]==2.0f){
					p_SetCol(200.0f,0.0f,200.0f,1.0f);
				}
				if(m_n==0){
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}
				p_Oval(m_obj[m_i+1],m_obj[m_i+2],8.0f,8.0f);
				// Field 3 is a heading in degrees with 0 pointing up, and field 4 is the speed.
				// Fields 8 and 9 are the velocity rebuilt from them, adjusted, and then turned
				// back into heading and speed with 2% friction.
				m_obj[m_i+8]=(float)Math.sin((double)(m_obj[m_i+3]*bb_std_lang.D2R))*m_obj[m_i+4];
				m_obj[m_i+9]=-((float)Math.cos((double)(m_obj[m_i+3]*bb_std_lang.D2R))*m_obj[m_i+4]);
				m_obj[m_i+1]+=m_obj[m_i+8]*0.4f;
				m_obj[m_i+2]+=m_obj[m_i+9]*0.4f;
				if(m_obj[m_i+4]<0.0f){
					m_obj[m_i+4]=0.0f;
				}
				if(m_n==0){
					m_obj[m_i+8]+=m_ControlX*0.3f;
					m_obj[m_i+9]+=m_ControlY*0.3f;
				}
				// type 2 balls drift towards the player's ball
				if(m_obj[m_i]==2.0f){
					if(m_obj[m_i+1]<m_obj[1]){
						m_obj[m_i+8]+=0.1f;
					}
					if(m_obj[m_i+1]>m_obj[1]){
						m_obj[m_i+8]-=0.1f;
					}
					if(m_obj[m_i+2]<m_obj[2]){
						m_obj[m_i+9]+=0.1f;
					}
					if(m_obj[m_i+2]>m_obj[2]){
						m_obj[m_i+9]-=0.1f;
					}
				}
				t_fang=(float)(Math.atan2((double)(m_obj[m_i+8]),(double)(-m_obj[m_i+9]))*bb_std_lang.R2D);
				t_fd=(float)Math.sqrt((double)(m_obj[m_i+8]*m_obj[m_i+8]+m_obj[m_i+9]*m_obj[m_i+9]));
				m_obj[m_i+3]=(float)(t_fang);
				m_obj[m_i+4]=0.98f*t_fd;
				if(m_obj[m_i+1]<8.0f || m_obj[m_i+2]<8.0f || m_obj[m_i+1]>bb_.g_jscrw-8.0f || m_obj[m_i+2]>bb_.g_jscrh-8.0f){
					if(m_i>0){
						p_PlaySFX(3,1.0f,1.0f,0.0f);
						// Escaping balls score 5 per type value. Ball 0 leaving ends the game.
						p_Gimme((int)(5.0f*m_obj[m_i]),m_obj[m_i+1],m_obj[m_i+2]);
						m_obj[m_i]=0.0f;
					}
					if(m_i==0){
						m_obj[m_i]=0.0f;
						p_PlaySFX(12,1.0f,1.0f,0.0f);
						m_EndofGame=1;
					}
				}
			}
		}
		for(m_n=0;m_n<=m_plr[99];m_n+=1){
			// Each pair is passed twice, once in each order.
			for(m_e=0;m_e<=m_plr[99];m_e+=1){
				if(m_e!=m_n){
					p_SmashBalls(16.0f,m_n*10,m_e*10);
				}
			}
		}
		// m_l counts live balls other than ball 0. When none remain the next level is built.
		if(m_l<1){
			p_Rolly_Balls();
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Space_NextRow(){
		for(m_x=0;m_x<=28;m_x+=1){
			for(m_y=0;m_y<=10;m_y+=1){
				for(m_m=0;m_m<=9;m_m+=1){
					// The grid holds 10 floats per cell with a row stride of 50 cells, so cell
					// (x,y) starts at (y*50+x)*10; x=3, y=2 gives 1030. Copying each column from
					// x+1 scrolls the terrain one column left, and column 29 is refilled below.
					m_grid[(m_y*50+m_x)*10+m_m]=m_grid[(m_y*50+m_x+1)*10+m_m];
				}
			}
		}
		for(m_y=0;m_y<=10;m_y+=1){
			m_x=29;
			m_grid[(m_y*50+m_x)*10]=p_Rand(1.0f,2.0f);
			m_grid[(m_y*50+m_x)*10+5]=(float)(p_Rand(0.0f,3.0f)*90);
			for(m_n=3;m_n<=7;m_n+=1){
				// m_plr[53..57] are path values in half-cell units. A row is cleared when a path
				// lies within 2 of y*2, so a value of 10 clears rows 4, 5 and 6.
				if(m_plr[m_n+50]==(float)(m_y*2) || m_plr[m_n+50]==(float)(m_y*2-1) || m_plr[m_n+50]==(float)(m_y*2+1) || m_plr[m_n+50]==(float)(m_y*2-2) || m_plr[m_n+50]==(float)(m_y*2+2)){
					m_grid[(m_y*50+m_x)*10]=0.0f;
					if(bb_random.g_Rnd2(0.0f,40.0f)<1.0f){
						m_f=p_FreeObj(100);
						if(m_f>-1){
							m_obj[m_f]=p_Rand(1.0f,2.0f);
							m_obj[m_f+1]=m_x*32.0f+m_plr[1];
							m_obj[m_f+2]=m_y*32.0f+(bb_.g_jscrh/2.0f-160.0f);
							m_obj[m_f+3]=-bb_random.g_Rnd2(0.3f,1.5f);
							m_obj[m_f+4]=0.0f;
						}
					}
				}
			}
		}
		for(m_n=3;m_n<=7;m_n+=1){
			m_x=29;
			m_plr[m_n+50]+=p_Rand(-1.0f,1.0f);
			if(m_plr[m_n+50]<2.0f){
				m_plr[m_n+50]=2.0f;
			}
			if(m_plr[m_n+50]>18.0f){
				m_plr[m_n+50]=18.0f;
			}
		}
		return 0;
	}
	public final int p_Space_At(int t_fx,int t_fy){
		int tx;
		int ty;
		// The cast truncates toward zero, so points up to one cell left of the grid (e.g. -10/32 =
		// -0.3) still map to column 0.
		tx=(int)(((float)(t_fx)-m_plr[1])/32.0f);
		ty=(int)((((float)(t_fy)+12.0f)-(bb_.g_jscrh/2.0f-160.0f))/32.0f);
		if(ty<0 || ty>10 || tx<0 || tx>29){
			// Anything outside the 30x11 grid reads as 99, so callers treat it as solid (>0 and
			// !=0).
			return 99;
		}else{
			return((int)(m_grid[(ty*50+tx)*10]));
		}
	}
	public final int p_Game_Space() {
		
		float t_dx;
		float t_dy;
		m_braim=0.0f;
		m_bgaim=20.0f;
		m_bbaim=50.0f;
		m_aimx=m_plr[1]-64.0f;

		p_DoBG();

		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		m_scrx=0.0f;

		// m_plr[95] counts frames since the ship was destroyed
		if(m_plr[95]>0.0f){
			// Frame 1 of death throws 48 particles, frame 10 plays a sound, and after frame 30 the
			// game ends.
			if(m_plr[95]==1.0f){
				for(m_f=0;m_f<=15;m_f+=1){
					p_ThrowParticle(m_scrx+32.0f,m_scry+m_plr[2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(0.75f,1.5f));
					p_ThrowParticle(m_scrx+32.0f,m_scry+m_plr[2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(2.75f,3.5f));
					p_ThrowParticle(m_scrx+32.0f,m_scry+m_plr[2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(5.75f,6.5f));
				}
				p_PlaySFX(7,1.0f,1.0f,0.0f);
			}
			// After death the scroll slows by 10% per frame down to 0.5. The growth below still
			// adds 0.005 each frame.
			m_plr[7]=m_plr[7]*0.9f;
			if(m_plr[7]<0.5f){
				m_plr[7]=0.5f;
			}
			m_plr[95]+=1.0f;
			if(m_plr[95]==10.0f){
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			if(m_plr[95]>30.0f && m_EndofGame==0){
				m_EndofGame=1;
			}
		}

		p_ResetDraw();
		p_DoStars(-(m_plr[7]*0.75f),t_dy);
		m_plr[7]+=0.005f;
		if(m_plr[7]>5.0f){
			m_plr[7]=5.0f;
		}
		m_plr[1]-=m_plr[7];
		// Adding back 32 as the grid shifts one column keeps every drawn cell at the same screen
		// position.
		if(m_plr[1]<-128.0f){
			m_plr[1]+=32.0f;
			p_Space_NextRow();
		}
		for(m_x=0;m_x<=29;m_x+=1){
			t_dx=m_x*32.0f;
			t_dx+=m_plr[1];
			for(m_y=0;m_y<=10;m_y+=1){
				t_dy=m_y*32.0f+(bb_.g_jscrh/2.0f-160.0f);
				if(m_grid[(m_y*50+m_x)*10]==1.0f || m_grid[(m_y*50+m_x)*10]==2.0f){
					p_SetRot(m_grid[(m_y*50+m_x)*10+5]);
					p_DrawGfx(t_dx,t_dy,(int)(17.0f+m_grid[(m_y*50+m_x)*10]));
					if(bb_math.g_Abs2(t_dx-32.0f)<16.0f && bb_math.g_Abs2(t_dy-m_plr[2])<16.0f){
						if(m_plr[95]==0.0f){
							// Only set when zero, so the death sequence starts once.
							m_plr[95]=1.0f;
						}
					}
				}
			}
		}

		p_AnalogueControl(1);
		p_ResetDraw();
		m_plr[4]=m_ControlY;
		// Eases the vertical speed 1/12 of the way toward the stick each frame. The ship then
		// moves 6 pixels per unit of speed.
		m_plr[3]-=(m_plr[3]-m_plr[4])/12.0f;
		m_plr[2]+=m_plr[3]*6.0f;
		// 163.2 is a little more than half the 11 rows of 32 pixels (352), centred on the screen.
		if(m_plr[2]<bb_.g_jscrh/2.0f-163.2f){
			m_plr[2]=bb_.g_jscrh/2.0f-163.2f;
		}
		if(m_plr[2]>bb_.g_jscrh/2.0f+163.2f){
			m_plr[2]=bb_.g_jscrh/2.0f+163.2f;
		}
		p_ResetDraw();

		// ship trail: x positions in m_plr[100..199], y positions in m_plr[200..299]
		m_plr[199]=32.0f;
		m_plr[299]=m_plr[2];
		p_SetRot(0.0f);
		for(m_n=0;m_n<=98;m_n+=1){
			if(m_plr[95]==0.0f){
				// Each trail point takes the next point's values, so the trail moves away from the
				// head at index 199/299. Each y stays within 2 pixels of the point two ahead.
				m_plr[m_n+100]=m_plr[m_n+100+1]-1.5f;
				m_plr[m_n+200]=m_plr[m_n+200+1];
				if(m_n<97){
					if(m_plr[m_n+200]<m_plr[m_n+200+2]-2.0f){
						m_plr[m_n+200]=m_plr[m_n+200+2]-2.0f;
					}
					if(m_plr[m_n+200]>m_plr[m_n+200+2]+2.0f){
						m_plr[m_n+200]=m_plr[m_n+200+2]+2.0f;
					}
				}
				m_plr[m_n+200]+=(float)Math.sin((double)(m_plr[300]*bb_std_lang.D2R))*0.3f;
			}
			if(m_plr[95]>0.0f){
				m_plr[m_n+100]-=bb_random.g_Rnd2(0.2f,1.3f);
				m_plr[m_n+200]+=bb_random.g_Rnd2(-1.0f,1.0f);
			}
			if(m_n%4==3){
				p_DrawGfx(m_plr[m_n+100],m_plr[m_n+200]-m_scry,21);
			}
		}

		m_plr[300]+=bb_random.g_Rnd2(5.0f,8.0f);
		// Keeps the wobble phase in 0..360.
		m_plr[300]=(m_plr[300])%360.0f;
		p_SetRot(m_plr[3]*32.0f);

		if(m_plr[95]==0.0f){
			p_DrawGfx(32.0f,m_plr[2]-m_scry,20);
		}
		if(m_plr[8]>0.0f){
			m_plr[8]-=1.0f;
		}
		if(m_TheButton==0){
			m_plr[8]=0.0f;
			m_plr[18]=8.0f;
		}
		// m_plr[8] is the shot cooldown. m_plr[18] grows by 1.3 per shot while the button is held
		// and resets to 8 on release, so held fire slows: gaps of 8, 9.3, 10.6 frames.
		if(m_TheButton==1 && m_plr[8]<1.0f && m_plr[95]==0.0f){
			m_f=p_FreeObj(250);
			if(m_f>-1){
				p_PlaySFX(16,bb_random.g_Rnd2(0.5f,1.8f),0.3f,0.0f);
				m_obj[m_f]=99.0f;
				m_obj[m_f+1]=32.0f;
				m_obj[m_f+2]=m_plr[2];
				m_obj[m_f+3]=10.0f;
				m_obj[m_f+4]=0.0f;
				m_plr[8]=m_plr[18];
				m_plr[18]+=1.3f;
			}
		}
		p_ResetDraw();

		for(m_n=0;m_n<=250;m_n+=1){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				// Objects are stored in screen space, so the scroll speed m_plr[7] is taken off x
				// every frame.
				m_obj[m_i+1]+=m_obj[m_i+3]-m_plr[7];
				m_obj[m_i+2]+=m_obj[m_i+4];
				t_dx=m_obj[m_i+1];
				t_dy=m_obj[m_i+2]-m_scry;
				if(m_obj[m_i]==1.0f){
					m_obj[m_i+4]-=bb_random.g_Rnd2(0.03f,0.06f);
					if(m_obj[m_i+4]<-1.0f && bb_random.g_Rnd2(0.0f,4.0f)<1.0f){
						m_obj[m_i+4]=bb_random.g_Rnd2(0.8f,1.5f);
					}
					// A type 1 object turns back when it touches terrain with open space 16 pixels
					// beyond it.
					if(p_Space_At((int)(t_dx),(int)(t_dy-4.0f))>0 && p_Space_At((int)(t_dx),(int)(16.0f+t_dy))==0 && m_obj[m_i+4]<0.0f){
						m_obj[m_i+4]=bb_random.g_Rnd2(0.8f,1.5f);
					}
					if(p_Space_At((int)(t_dx),(int)(4.0f+t_dy))>0 && p_Space_At((int)(t_dx),(int)(t_dy-16.0f))==0 && m_obj[m_i+4]>0.0f){
						m_obj[m_i+4]=-bb_random.g_Rnd2(0.4f,0.8f);
					}
				}
				if(m_obj[m_i]==2.0f){
					m_d=0;
					if(p_Space_At((int)(t_dx),(int)(t_dy-4.0f))>0 && p_Space_At((int)(t_dx),(int)(16.0f+t_dy))==0){
						m_obj[m_i+2]+=1.0f;
						m_d=1;
					}
					if(p_Space_At((int)(t_dx),(int)(4.0f+t_dy))>0 && p_Space_At((int)(t_dx),(int)(t_dy-16.0f))==0 && m_d==0){
						m_obj[m_i+2]-=1.0f;
					}
				}
				// 99 marks a player bullet; other types are drawn as sprites
				m_s = 99;
				if(m_obj[m_i]>0.0f && m_obj[m_i]<99.0f){
					m_s=(int)(15.0f+m_obj[m_i]);
				}
				if(m_s!=99){
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
					p_DrawGfx(t_dx,t_dy,m_s);
					for(m_e=0;m_e<=250;m_e+=1){
						if(m_obj[m_e*10]==99.0f && bb_math.g_Abs2(m_obj[m_e*10+1]-m_obj[m_i+1])<16.0f && bb_math.g_Abs2(m_obj[m_e*10+2]-m_obj[m_i+2])<12.0f){
							p_Gimme((int)(5.0f*m_obj[m_i]),m_scrx+t_dx,m_scry+t_dy);
							m_obj[m_i]=0.0f;
							p_PlaySFX(p_Rand(8.0f,9.0f),bb_random.g_Rnd2(0.8f,1.3f),1.0f,0.0f);
							for(m_f=0;m_f<=15;m_f+=1){
								p_ThrowParticle(t_dx+m_scrx,t_dy+m_scry,p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(0.75f,1.5f));
							}
						}
					}
				}
				if(m_obj[m_i]>0.0f && m_obj[m_i]<90.0f){
					if(bb_math.g_Abs2(m_obj[m_i+1]-32.0f)<16.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<16.0f){
						if(m_plr[95]==0.0f){
							m_plr[95]=1.0f;
						}
					}
				}
				if(m_s==99){
					p_SetCol(100.0f,180.0f,255.0f,0.5f);
					p_Oval(t_dx,t_dy,4.0f,4.0f);
					p_Oval(t_dx,t_dy,7.0f,7.0f);
				}
				// Objects are removed only when they are off screen and still moving further out.
				if(t_dx<-128.0f && m_obj[m_i+3]<1.0f){
					m_obj[m_i]=0.0f;
				}
				if(t_dx>bb_.g_jscrw+128.0f && m_obj[m_i+3]>0.0f){
					m_obj[m_i]=0.0f;
				}
				if(t_dy<-128.0f && m_obj[m_i+4]<1.0f){
					m_obj[m_i]=0.0f;
				}
				if(t_dy>bb_.g_jscrh+128.0f && m_obj[m_i+4]>-1.0f){
					m_obj[m_i]=0.0f;
				}
				// Types above 90 (bullets) die on any non-empty cell, including off-grid.
				if(p_Space_At((int)(t_dx),(int)(t_dy))!=0 && m_obj[m_i]>90.0f){
					m_obj[m_i]=0.0f;
					for(m_e=0;m_e<=7;m_e+=1){
						p_ThrowParticle(t_dx,t_dy,p_Rand(1.0f,2.0f),p_Rand(1.0f,8.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,6.0f));
					}
				}


			}
		}



		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		
		return 0;
	}
}
