package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

	int m_n=0;
	int m_g=0;

	float m_br=0;
	float m_braim=0;
	float m_bg=0;
	float m_bgaim=0;
	float m_bb=0;
	float m_bbaim=0;

	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_l=0;
	float[] m_plr = new float[1012];
	int m_Score=0;
	float m_scrx=0;
	float m_aimx=0;
	float m_scry=0;
	float m_aimy=0;
	float m_ControlX=0;
	float m_ControlY=0;
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];

	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;

	public final int p_Wrangler_Spread(){
		m_n=0;
		while (m_n<=100){
			m_obj[m_n*10]=0;
			m_n=m_n+1;
		}

		m_plr[12]=0;
		m_plr[13]=5400; //timer

		// This is three objects per level after the first, kept within 1..100: plr[95]=5 gives 12.
		// Slots 1..100 were cleared above.
		m_s=(int)((m_plr[95]-1)*3);

		if (m_s<1) m_s=1;
		if (m_s>100) m_s=100;

		m_plr[10] = m_s; //obj to kill

		m_n=1;
		while(m_n<=m_s){

			m_obj[m_n*10] = 1; //state = on

			// Retries until the spawn lies more than 15 cells from the centre cell (60,60) on
			// either axis, where the player starts.
			while(true){
				m_obj[m_n*10+1] = p_Rand(2, 118); //x
				m_obj[m_n*10+2] = p_Rand(2, 118); //y
				if (bb_math.g_Abs2(m_obj[m_n*10+1]-60) > 15 || bb_math.g_Abs2(m_obj[m_n*10+2]-60) > 15){
					break;
				}
			}

			m_obj[m_n*10+5] = bb_random.g_Rnd2(0, 360); //angle
			m_obj[m_n*10+3] = bb_random.g_Rnd2(0, 1); //frame
			m_obj[m_n*10+4] = bb_random.g_Rnd2(0, 2); //speed
			m_obj[m_n*10+6] = 0; //turnRate
			m_obj[m_n*10+1]*=m_plr[9];
			m_obj[m_n*10+2]*=m_plr[9];
			m_obj[m_n*10+7] = bb_random.g_Rnd2(80, 180); //sight distance
			m_obj[m_n*10+9] = 0; //consumed=no

			m_n=m_n+1;
		}
		m_plr[1]=m_plr[9]*60;
		m_plr[2]=m_plr[9]*60;
		m_plr[3]=0;
		m_plr[4]=0;

		m_plr[52]=0;
		m_plr[53]=1;
		return 0;
	}

	public final int p_Game_Wrangler(){


		m_br=20;
		m_bg=180;
		m_bb=20;
		m_braim=20;
		m_bgaim=180;
		m_bbaim=20;
		p_DoBG();


		//##### GRASS BG #####
		float sX2=(m_scrx-m_aimx)/8;
		float sY2=(m_scry-m_aimy)/8;
		m_scrx-=sX2;
		m_scry-=sY2;
		p_ResetDraw();
		p_DoGrass(sX2, sY2);

		//##### CONTROLS #####
		p_AnalogueControl(1);


		//##### DRAW LEVEL #####
		p_ResetDraw();

		m_aimx=m_plr[1]-bb_.g_jscrw/2.0f;
		m_aimy=m_plr[2]-bb_.g_jscrh/2.0f;

		float gs=m_plr[9];

		m_x=0;
		while(m_x<=120){m_y=0;

			while(m_y<=120){

				sX2=m_x*gs-m_scrx;
				sY2=m_y*gs-m_scry;
				if (sX2>-64 && sY2>-64 && sX2<bb_.g_jscrw+64 && sY2<bb_.g_jscrh+64){
					p_Alpha(1);
					m_s=((m_x+m_y)%2)+18;
					if (m_grid[m_y*500+m_x]==1) p_DrawGfx(sX2, sY2, m_s); //1=solid
					if (m_grid[m_y*500+m_x]==2){ //2=drawn faded
						p_Alpha(0.3f);
						p_DrawGfx(sX2, sY2, m_s);
					}
				}

			m_y=m_y+1;}

		m_x=m_x+1;}



		//##### MOVE WRANGLER #####
		m_plr[1]+=m_ControlX*8;
		m_plr[2]+=m_ControlY*8;
		m_plr[52]+=bb_math.g_Abs2(m_ControlX*8)+bb_math.g_Abs2(m_ControlY*8);

		if (m_ControlX>0.05f) m_plr[53]=1;
		if (m_ControlX<-0.05f) m_plr[53]=-1;

		m_x=(int)(m_plr[1]/gs);
		m_y=(int)(m_plr[2]/gs);

		//push back from solid cells
		if (m_grid[(m_y-1)*500+m_x]==1) m_plr[2]=m_plr[2]+8;
		if (m_grid[(m_y+1)*500+m_x]==1) m_plr[2]=m_plr[2]-8;
		if (m_grid[m_y*500+(m_x-1)]==1) m_plr[1]=m_plr[1]+8;
		if (m_grid[m_y*500+(m_x+1)]==1) m_plr[1]=m_plr[1]-8;

		//##### DRAW WRANGLER #####
		m_s=(int)((m_plr[52]/32) % 2);

		if (m_s<0) m_s=0;
		if (m_s>1) m_s=1;

		m_plr[53]=m_plr[53];
		// A negative x scale mirrors the sprite. Facing changes only when |ControlX| > 0.05, so it
		// holds while idle.
		p_SetSize(2*m_plr[53], 2);
		p_DrawGfx(m_plr[1]-m_scrx, m_plr[2]-m_scry, 22+m_s);
		// This count must be reset before the enemy loop, because the remaining total is rebuilt
		// from it each frame.
		m_plr[11]=0; //counter for enemy caught

		//##### DRAW ENEMIES #####
		p_ResetDraw();
		m_n=0;

		while(m_n<=120){
		m_i=m_n*10;

		if (m_obj[m_i]>0){// on

			m_obj[m_i+1]=m_obj[m_i+1]+(float)Math.sin((m_obj[m_i+5])*bb_std_lang.D2R)*(m_obj[m_i+4]);
			m_obj[m_i+2]=m_obj[m_i+2]-(float)Math.cos((m_obj[m_i+5])*bb_std_lang.D2R)*(m_obj[m_i+4]);

			m_x=(int)(m_obj[m_i+1]/gs);
			m_y=(int)(m_obj[m_i+2]/gs);

			if (m_grid[(m_y-1)*500+m_x]==1){
				m_obj[m_i+2]=m_obj[m_i+2]+4;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			if (m_grid[(m_y+1)*500+m_x]==1){
				m_obj[m_i+2]=m_obj[m_i+2]-4;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			if (m_grid[m_y*500+(m_x-1)]==1){
				m_obj[m_i+1]=m_obj[m_i+1]+4;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			if (m_grid[m_y*500+(m_x+1)]>0){
				m_obj[m_i+1]=m_obj[m_i+1]-4;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			if (m_grid[m_y*500+(m_x+1)]==2 ||
				m_grid[m_y*500+(m_x+2)]==2 ||
				m_grid[m_y*500+(m_x+3)]==2){

				// Points are given only on the first contact, then the object stays consumed.
				if (m_obj[m_i+9]==0){

					// The reward is the seconds left on the timer: 3000 frames gives 50 points.
					m_Score=(int)(m_Score+m_plr[13]/60);
					p_PlaySFX(1, 1, 1, 0); //score
					p_PlaySFX(13, 1, 1, 0);
				}
				m_obj[m_i+9]=1; //consumed=yes
			}

			if (m_obj[m_i+9]==1){ //consumed
				m_plr[11]=m_plr[11]+1;
			}

			//bounce off the edge of the field
			if (m_obj[m_i+1]<32){
				m_obj[m_i+1]=32;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			if (m_obj[m_i+2]<32){
				m_obj[m_i+2]=32;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			if (m_obj[m_i+1]>120*gs-32){
				m_obj[m_i+1]=120*gs-32;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			if (m_obj[m_i+2]>120*gs-32){
				m_obj[m_i+2]=120*gs-32;
				m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			}

			sX2=m_obj[m_i+1]-m_scrx;
			sY2=m_obj[m_i+2]-m_scry;

			//AI

			//near player so can see..
			if (bb_math.g_Abs2(m_plr[1]-m_obj[m_i+1])<m_obj[m_i+7] && bb_math.g_Abs2(m_plr[2]-m_obj[m_i+2])<m_obj[m_i+7]){
				m_obj[m_i+4]=bb_random.g_Rnd2(3, 4); //speed up
				// The heading points away from the player, because movement is x += sin(a)*speed
				// and y -= cos(a)*speed. Up to 16 degrees of jitter is added.
				m_obj[m_i+8]=(float)(bb_std_lang.R2D*(Math.atan2(m_obj[m_i+1]-m_plr[1], m_plr[2]-m_obj[m_i+2])))+
				bb_random.g_Rnd2(-16, 16);
			}

			//constantly adjust path if charging
			if (m_obj[m_i+4]>2){

				m_g=m_WhichWayDoIGo(m_obj[m_i+5], m_obj[m_i+8], 0, 359);
				if (m_g<-16) m_g=-16;
				if (m_g>16) m_g=16;
				m_obj[m_i+6]=m_g;
			}


			if (bb_random.g_Rnd2(0, 8)<1) m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];


			if (bb_random.g_Rnd2(0, 32)<1) m_obj[m_i+6]=bb_random.g_Rnd2(8, 16);
			if (bb_random.g_Rnd2(0, 32)>31) m_obj[m_i+6]=-bb_random.g_Rnd2(8, 16);


			// Slowing by 0.01 per frame takes 200 frames to go from 4 down to 2.
			if (m_obj[m_i+4]>0.5f) m_obj[m_i+4]=m_obj[m_i+4]-0.01f; //slow down


			if (bb_random.g_Rnd2(0, 6)<1 && m_obj[m_i+4]<2) m_obj[m_i+4]=bb_random.g_Rnd2(0, 2); //reset

			m_obj[m_i+3]=m_obj[m_i+3]+bb_random.g_Rnd2(0.2f, 0.4f);
			if (m_obj[m_i+3]>1.99f) m_obj[m_i+3]=0;
			m_s=(int)(m_obj[m_i+3]); //frame

			if (m_s<0) m_s=0;
			if (m_s>1) m_s=1;

			p_SetRot(m_obj[m_i+5]);
			p_DrawGfx(sX2, sY2, 14+m_s);
		}

		m_n=m_n+1;
		}

		p_DoParticles(1);

		//##### DRAW SCORE #####
		p_ResetDraw();
		p_SetSize(2, -3717);
		p_SetRot(m_plr[13]/15);
		p_Alpha(0.5f); //timer

		p_DrawGfx(bb_.g_jscrw-48, 24, 14);
		p_SetRot(0);
		p_SetCol(255, 255, 255, 1);

		p_SetSize(3, -3717);

		m_l=(int)(m_plr[10]-m_plr[11]);

		if (m_l<1){
			// Only the first frame with none left plays the sound and adds the bonus. After 90
			// more frames the next spread starts with plr[95] one higher.
			if (m_plr[12]==0){ //start of spread
				p_PlaySFX(95, 1, 1, 0); //wave end.
				m_Score=(int)(m_Score+m_plr[13]/60);
			}
			m_plr[12]+=1;

			//start new battle
			if (m_plr[12]>90){
				m_plr[95]+=1;
				p_Wrangler_Spread();
			}
		}

		p_Text(bb_.g_jscrw-48, 24, String.valueOf(m_l), 1, 1);

		p_SetSize(1.5f, -3717);

		// The timer stops once every object is caught.
		if (m_l>0) m_plr[13]-=1; //timer
		if (m_plr[13]<0) {
			m_EndofGame=1;
			m_plr[13]=0;
		}

		m_t=(int)((m_plr[13]/60)); //seconds left
		if (m_t<0) m_t=0;
		p_Text(bb_.g_jscrw-49, 40, String.valueOf(m_t), 1, 1);

		p_ScoreDisplay(0);

		return 0;
	}

	public final int p_iBurst(float x, float y, int bLimit, int iSpread){
		m_plr[100]=0.2f;
		// The bound is inclusive, so bLimit+1 particles are made. A fan spreads them 15 degrees
		// apart around index 3: 0 gives -45 and 6 gives +45.
		for (m_e=0;m_e<=bLimit;m_e=m_e+1){

			m_f=p_FreeObj(249);
			m_obj[m_f]=p_Rand(1, 250);
			m_obj[m_f+1]=x;
			m_obj[m_f+2]=y;
			m_obj[m_f+3]=bb_random.g_Rnd2(-5, 5);
			m_obj[m_f+4]=bb_random.g_Rnd2(-6, 2);

			if (iSpread==1){
				m_obj[m_f+3]=(float)Math.sin((m_e-3)*15*bb_std_lang.D2R)*5;
				m_obj[m_f+4]=-(float)Math.cos((m_e-3)*15*bb_std_lang.D2R)*5;
				}

			m_obj[m_f+5]=bb_random.g_Rnd2(0, 360);
			m_obj[m_f+6]=bb_random.g_Rnd2(-6, 6);

		}

		return 0;
	}

	public final int p_I_Prepare(){


		//prepare level
		m_plr[100]=1;

		for (m_n=0;m_n<=249;m_n=m_n+1){
			m_obj[m_n*10]=0;
		}

		for (m_n=0;m_n<=9;m_n=m_n+1){
			m_grid[m_n*10]=1;
			while(true){
				m_x=(int)(p_Rand(32, bb_.g_jscrw-32));
				m_y=(int)(p_Rand(32, bb_.g_jscrh-32));
				for (m_e=0;m_e<=m_n-1;m_e=m_e+1){
					// A point must be 64 px apart on at least one axis. The loop retries with no
					// limit.
					if (bb_math.g_Abs2(m_x-m_grid[m_e*10+1])<64 && bb_math.g_Abs2(m_y-m_grid[m_e*10+2])<64){
						m_x=-1; //too close to others
					}
				}
				if (m_x>-1){
					break;
				}
			}

			m_grid[m_n*10+1]=(int)(m_x);
			m_grid[m_n*10+2]=(int)(m_y);
		}

		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;

		m_plr[50]=1;
		m_plr[51]=0;
		m_plr[5]=10;

		return 0;
	}

}
