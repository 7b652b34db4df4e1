package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_n=0;
	int m_r=0;
	int m_a=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_s=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_TheButton=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;


	/**
	 * The view closes an eighth of its gap to the aim point each frame. A gap of 80 moves it 10,
	 * which leaves 70.
	 */
	public final int p_Game_U2(){m_braim=0;m_bgaim=0;m_bbaim=0;p_DoBG();float distanceX=(m_scrx-m_aimx)/8;float distanceY=(m_scry-m_aimy)/8;m_scrx-=distanceX;m_scry-=distanceY;
	p_ResetDraw();
	p_DoStars(0.5f,distanceY);
	p_AnalogueControl(1);p_ResetDraw();

	p_SetCol(100.0f,150.0f,255,0.4f);
	p_Oval((float)bb_.g_jscrw/2,(float)bb_.g_jscrh/2,70,70);
	p_SetCol(180,220,255,1);
	p_Oval((float)bb_.g_jscrw/2,(float)bb_.g_jscrh/2,64,64);	
	p_SetCol(0,40,80,1);
	p_Rect(4,4,(float)(bb_.g_jscrw-8),4);
	p_Rect(4,4,4,(float)(bb_.g_jscrh-8));
	p_Rect(4,(float)(bb_.g_jscrh-8),(float)(bb_.g_jscrw-8),4);
	p_Rect((float)(bb_.g_jscrw-8),4,4,(float)(bb_.g_jscrh-8));	
	
	if(m_ControlY<-0.3f && m_EndofGame==0){
//thrust along the ship's heading
	m_plr[3]+=(float)Math.sin((m_plr[5]+180)*bb_std_lang.D2R)*(m_ControlY*3);
	m_plr[4]-=(float)Math.cos((m_plr[5]+180)*bb_std_lang.D2R)*(m_ControlY*3);
	};
	m_plr[5]+=m_ControlX*4;

	// The ship eases toward its target point, m_plr[3] and [4], by 1/32 of the gap per frame.
	m_plr[1]-=(m_plr[1]-m_plr[3])/32;
	m_plr[2]-=(m_plr[2]-m_plr[4])/32;

	p_ResetDraw();
	// The target is clamped too, so the easing cannot pull the ship back past the 8 px border.
	// Each frame spent on the wall costs 2 from m_plr[99].
	if(m_plr[1]<8){m_plr[1]=8;m_plr[3]=8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};
	if(m_plr[2]<8){m_plr[2]=8;m_plr[4]=8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};
	if(m_plr[1]>bb_.g_jscrw-8){m_plr[1]=bb_.g_jscrw-8;m_plr[3]=bb_.g_jscrw-8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};
	if(m_plr[2]>bb_.g_jscrh-8){m_plr[2]=bb_.g_jscrh-8;m_plr[4]=bb_.g_jscrh-8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};

//inside the centre radius ends the game
distanceX=m_plr[1]-bb_.g_jscrw/2.0f;
distanceY=m_plr[2]-bb_.g_jscrh/2.0f;
if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<70&&m_EndofGame==0){
		m_EndofGame=1;
		p_PlaySFX(12,1,1,0);
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_plr[1]+m_scrx,m_plr[2]+m_scry,1,p_Rand(1,9),bb_random.g_Rnd3(360),bb_random.g_Rnd2(2,12));}
		p_PlaySFX(9,bb_random.g_Rnd2(0.7f,0.9f),1,0);
		p_PlaySFX(7,bb_random.g_Rnd2(0.6f,0.8f),1,0);
		p_PlaySFX(8,bb_random.g_Rnd2(0.5f,0.7f),1,0);		
}
	// A result of -1 means there is no free slot, and the shot is skipped.
	m_f=p_FreeObjB(200);
	m_plr[8]-=1;
	// Releasing the button clears the cooldown and resets the next delay to 6. While it is held,
	// each shot's delay grows by one frame: 6, 7, 8 and so on.
	if(m_TheButton==0){m_plr[8]=0;m_plr[9]=6;};

	if(m_f>-1 && m_TheButton!=0 && m_plr[8]<1 && m_EndofGame==0){
		m_plr[8]=m_plr[9];m_plr[9]+=1;
		p_PlaySFX(11,bb_random.g_Rnd2(1.3f,2.0f),0.15f,0);
		m_obj[m_f+0]=2;
		m_obj[m_f+1]=m_plr[1];
		m_obj[m_f+2]=m_plr[2];
		m_obj[m_f+3]=(float)Math.sin(m_plr[5]*bb_std_lang.D2R)*4;
		m_obj[m_f+4]=-(float)Math.cos(m_plr[5]*bb_std_lang.D2R)*4;};
		


	p_SetRot(m_plr[5]);
	p_SetSize(0.5f,-3717.0f);
	if(m_EndofGame==0){p_DrawGfx(m_plr[1],m_plr[2],152);};

	p_ResetDraw();
	p_DoParticles(1);
	
	// Enemies live only in slots 0..49. The bullet collision loop scans only that range.
	m_f=p_FreeObj(49);


				m_plr[95]-=1;
				// Once the timer runs out, a spawn happens with a chance of about 2 in 60 per
				// frame. The base delay m_plr[96] drops by 2 per spawn, down to a floor of 40.
				if(m_f>-1 && m_plr[95]<0){if(bb_random.g_Rnd2(0,60)<2){m_plr[95]=p_Rand(10,40)+m_plr[96];m_plr[96]-=2;if(m_plr[96]<40){m_plr[96]=40;};

				m_a=(int)bb_random.g_Rnd2(60,120);
				// The angle is 60..120 or 240..300, so enemies leave toward the right or the left
				// of centre.
				if(bb_random.g_Rnd2(0,2)<1){m_a+=180;}
				float temp1f=bb_random.g_Rnd2(0.25f,0.7f);

				m_obj[m_f+0]=1;
				m_obj[m_f+1]=(float)bb_.g_jscrw/2+((float)Math.sin(m_a*bb_std_lang.D2R)*48);
				m_obj[m_f+2]=(float)bb_.g_jscrh/2-((float)Math.cos(m_a*bb_std_lang.D2R)*48);
				m_obj[m_f+3]=(float)Math.sin(m_a*bb_std_lang.D2R)*temp1f;
				m_obj[m_f+4]=-(float)Math.cos(m_a*bb_std_lang.D2R)*temp1f;
				// The size sets the drawn oval (4+0.5*size) and the hit radius (size+5). Each
				// bullet hit removes 4, so 16 takes four hits.
				m_obj[m_f+9]=16;};};

	


	m_n=0;
	// Records are 10 floats each. Slots 0..200 inclusive use indices 0..2009.
	while(m_n<=200){

	m_f=m_n*10;

	if(m_obj[m_f+0]==1){
	p_SetCol(180,220,255,1);
	p_Oval(m_obj[m_f+1],m_obj[m_f+2],4+0.5f*m_obj[m_f+9],4+0.5f*m_obj[m_f+9]);
	m_obj[m_f+1]+=m_obj[m_f+3];
	m_obj[m_f+2]+=m_obj[m_f+4];
	distanceX=m_plr[1]-m_obj[m_f+1];
	distanceY=m_plr[2]-m_obj[m_f+2];
if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<12&&m_EndofGame==0){
		m_EndofGame=1;
		p_PlaySFX(12,1,1,0);
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_plr[1]+m_scrx,m_plr[2]+m_scry,1,p_Rand(1,9),bb_random.g_Rnd3(360),bb_random.g_Rnd2(2,12));}
		p_PlaySFX(9,bb_random.g_Rnd2(0.7f,0.9f),1,0);
		p_PlaySFX(7,bb_random.g_Rnd2(0.6f,0.8f),1,0);
		p_PlaySFX(8,bb_random.g_Rnd2(0.5f,0.7f),1,0);		
}



	// An enemy escaping 64 px past the screen costs its remaining size from m_plr[99].
	if(m_obj[m_f+1]<-64||m_obj[m_f+2]<-64||
		m_obj[m_f+1]>bb_.g_jscrw+64||m_obj[m_f+2]>bb_.g_jscrh+64){m_obj[m_f+0]=0;
		// atan2(-vx,vy) is the heading of the reversed velocity, so the spray points back the way
		// the enemy came, within ±30°.
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,5,p_Rand(-30,30)+(float)(Math.atan2(-m_obj[m_f+3],(float)m_obj[m_f+4])*bb_std_lang.R2D),bb_random.g_Rnd2(3,7));}
		

		m_plr[99]-=m_obj[m_f+9];
		p_PlaySFX(12,1,1,0);
		p_PlaySFX((int)p_Rand(7,9),bb_random.g_Rnd2(0.6f,0.9f),1,0);};
	if(m_obj[m_f+9]<1){
	m_obj[m_f+0]=0;
	m_r=(int)bb_random.g_Rnd2(0,360);
	for(m_e=0;m_e<=7;m_e+=1){
	p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,m_e*45+m_r,bb_random.g_Rnd2(0.9f,1.1f));
	p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,m_e*45+15+m_r,bb_random.g_Rnd2(1.8f,2.2f));
	p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,m_e*45+30+m_r,bb_random.g_Rnd2(2.7f,3.3f));
	}
	p_Gimme(10,m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry);
	p_PlaySFX((int)p_Rand(7,9),bb_random.g_Rnd2(0.6f,0.9f),1,0);};
	}

	if(m_obj[m_f+0]==2){
	m_obj[m_f+1]+=m_obj[m_f+3];
	m_obj[m_f+2]+=m_obj[m_f+4];
	p_SetCol(255,150,80,1);
	p_Oval(m_obj[m_f+1],m_obj[m_f+2],2,2);
	if(m_obj[m_f+1]<-128||m_obj[m_f+2]<-128||
		m_obj[m_f+1]>bb_.g_jscrw+128||m_obj[m_f+2]>bb_.g_jscrh+128){m_obj[m_f+0]=0;};

	distanceX=m_obj[m_f+1]-bb_.g_jscrw/2.0f;
	distanceY=m_obj[m_f+2]-bb_.g_jscrh/2.0f;
	// A bullet reaching within 64 of the centre disappears and costs 1.
	if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<64){m_obj[m_f+0]=0;
		m_plr[99]-=1;
		p_PlaySFX((int)p_Rand(3,4),bb_random.g_Rnd2(1.3f,1.6f),1,0);
		p_PlaySFX((int)p_Rand(7,9),bb_random.g_Rnd2(0.6f,0.9f),1,0);};


	m_m=0;
	while(m_m<=49){
	m_u=m_m*10;

	if(m_obj[m_u+0]==1){	
	distanceX=m_obj[m_f+1]-m_obj[m_u+1];
	distanceY=m_obj[m_f+2]-m_obj[m_u+2];
	if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<(m_obj[m_u+9]+5)){
		for(m_e=0;m_e<=3;m_e+=1){
		p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(1,3));
		}
		m_Score+=1;
		m_obj[m_f+0]=0;
		m_obj[m_u+9]-=4;
		p_PlaySFX((int)p_Rand(7,9),bb_random.g_Rnd2(1.3f,1.8f),1,0);
		}
	}
	m_m+=1;
	}

	}

m_n+=1;
	}


	// After the game ends, the readout is forced to show 0.
	if(m_EndofGame>0){m_plr[99]=0;};
	p_ResetDraw();
	p_SetSize(3,-3717.0f);
	m_s=(int)(float)Math.floor(m_plr[99]);
	if(m_s<1&&m_EndofGame==0){
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_plr[1]+m_scrx,m_plr[2]+m_scry,1,p_Rand(1,9),bb_random.g_Rnd3(360),bb_random.g_Rnd2(2,12));}
			m_s=0;m_EndofGame=1;p_PlaySFX(12,1,1,0);};
	p_Alpha(0.5f);
	p_DrawImg(50,bb_.g_jscrw-48,24,0.0f);
	p_Alpha(1);
	p_Text(bb_.g_jscrw-48,24,p_rstr(m_s,2,"0"),1.0f,1.0f);
	p_ScoreDisplay(0);

	return 0;
}

public final int p_Vortex_Throw(){

	int t_ff=p_FreeObj(100);
	float t_fx;
	float t_fy;
	// pick a start point until one lies off the left or top edge
	do{
	t_fx=bb_random.g_Rnd2(-64.0f,(float)bb_.g_jscrw/2);
	t_fy=bb_random.g_Rnd2(-64.0f,(float)bb_.g_jscrh/2);
	}while(!(t_fx<-32||t_fx>bb_.g_jscrw+32||t_fy<-32));
	if(t_ff>-1){m_obj[t_ff+0]=p_Rand(1,4);
		m_obj[t_ff+1]=t_fx;
		m_obj[t_ff+2]=t_fy;
		m_obj[t_ff+3]=bb_random.g_Rnd2(0.4f,1.6f);	
		m_obj[t_ff+8]=p_Rand(32,128);
		};
	return 0;

}

public final int p_DoVortex(float t_movex,float t_movey){

	p_ResetDraw();
	float t_cx=(float)bb_.g_jscrw/2;
	float t_cy=(float)bb_.g_jscrh/2;

	for(int t_astar=0;t_astar<=m_MostStars;t_astar+=1){

		float t_fx=m_Star[t_astar*10+1]-t_cx;
		
		float t_fy=m_Star[t_astar*10+2]-t_cy;
		float t_fd=(float)Math.sqrt(t_fx*t_fx+t_fy*t_fy);
		// atan2(x,-y) measures clockwise from straight up, which matches the sin/cos placement
		// below.
		float t_fang=(float)(Math.atan2(t_fx,-t_fy)*bb_std_lang.R2D);

		// swirl around the centre, then pull inwards
		m_Star[t_astar*10+1]=t_cx+((float)Math.sin((m_Star[t_astar*10+3]+t_fang)*bb_std_lang.D2R)*t_fd);
		m_Star[t_astar*10+2]=t_cy-((float)Math.cos((m_Star[t_astar*10+3]+t_fang)*bb_std_lang.D2R)*t_fd);
		// The distance is clamped to 2..640 to bound the inward pull. Within that range the pull
		// is 1 px per frame.
		if(t_fd<2){t_fd=2;};if(t_fd>640){t_fd=640;};
		m_Star[t_astar*10+1]-=t_fx/t_fd;
		m_Star[t_astar*10+2]-=t_fy/t_fd;
		if(bb_math.g_Abs2(m_Star[t_astar*10+2]-bb_.g_jscrh/2.0f)<3&&bb_math.g_Abs2(m_Star[t_astar*10+1]-bb_.g_jscrw/2.0f)<3){

		// respawn the star on a random screen edge
		int t_ff;
		do{
		t_ff=p_Rand(1,4);
		t_fx=bb_random.g_Rnd2(-64.0f,(float)bb_.g_jscrw+64);
		t_fy=bb_random.g_Rnd2(-64.0f,(float)bb_.g_jscrh+64);
		if(t_ff==1){t_fx=-64;};
		if(t_ff==2){t_fx=(float)bb_.g_jscrw+64;};
		if(t_ff==3){t_fy=-64;};
		if(t_ff==4){t_fy=(float)bb_.g_jscrh+64;};
		}while(t_ff<=0);
		
		m_Star[t_astar*10+1]=t_fx;
		m_Star[t_astar*10+2]=t_fy;
		m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);	
		m_Star[t_astar*10+0]=p_Rand(0,255);
		
		};
		m_Star[t_astar*10+5]+=m_Star[t_astar*10+6];
		p_Alpha(m_Star[t_astar*10+3]);
		p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
	}

	p_ResetDraw();

	return 0;

}


}
