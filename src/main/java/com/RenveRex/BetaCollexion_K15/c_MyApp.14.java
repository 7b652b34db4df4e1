package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	public final int p_Game_I(){
		// These checks run in order, so later ones override earlier ones. Pulsing red shows only
		// at 4 or more cells, green at 1 to 3, and the pale shade at 0. plr[5] still holds last
		// frame's cell count.
		if(m_plr[5]>1.0f){
			m_braim=60.0f+(float)Math.sin(bb_app.g_Millisecs()/16*bb_std_lang.D2R)*30.0f;
			m_bgaim=0.0f;
			m_bbaim=0.0f;
		}
		if(m_plr[5]<4.0f){
			m_braim=0.0f;
			m_bgaim=80.0f;
			m_bbaim=0.0f;
		}
		if(m_plr[5]==0.0f){
			m_braim=20.0f;
			m_bgaim=120.0f;
			m_bbaim=20.0f;
		}
		p_DoBG();
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_AnalogueControl(1);
		p_ResetDraw();
		if(m_plr[51]==0.0f){
			m_plr[1]=m_plr[1]+m_ControlX*8.0f;
			m_plr[2]=m_plr[2]+m_ControlY*8.0f;
			if(m_plr[1]<16.0f){
				m_plr[1]=16.0f;
			}
			if(m_plr[1]>bb_.g_jscrw-16.0f){
				m_plr[1]=bb_.g_jscrw-16.0f;
			}
			if(m_plr[2]<16.0f){
				m_plr[2]=16.0f;
			}
			if(m_plr[2]>bb_.g_jscrh-16.0f){
				m_plr[2]=bb_.g_jscrh-16.0f;
			}
			p_DrawGfx(m_plr[1],m_plr[2],153);
		}
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		if(m_TheButton==0){
			m_plr[50]=0.0f;
		}
		// plr[50] latches until the button is released. plr[51] allows only one launch, and after
		// it the player no longer moves or draws.
		if(m_TheButton!=0 && m_plr[50]==0.0f && m_plr[51]==0.0f){
			m_plr[50]=1.0f;
			m_plr[51]=1.0f;
			p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
			p_iBurst(m_plr[1],m_plr[2],6,1);
		}
		p_ResetDraw();
		// plr[100] ramps by 0.01 per frame up to 1, about 100 frames. It scales object motion,
		// drag, gravity and the colour cycle.
		if(m_plr[100]<1.0f){
			m_plr[100]=m_plr[100]+0.01f;
		}
		if(m_plr[100]>1.0f){
			m_plr[100]=1.0f;
		}
		m_plr[5]=0.0f;
		m_plr[121]=m_plr[121]+0.05f*m_plr[100];
		if(m_plr[121]>9.0f){
			m_plr[121]=0.0f;
		}
		m_n=0;
		while(m_n<=9){
			if(m_grid[m_n*10]>0.0f){
				m_plr[5]=m_plr[5]+1.0f;
				// plr[121] cycles from 0 to under 9, shifting each cell's ink index; the %10 keeps
				// it within 0..9.
				p_Ink((int)((float)Math.floor(m_n+m_plr[121])%10.0f),1.0f);
				p_Rect(m_grid[m_n*10+1]-7.0f,m_grid[m_n*10+2]-7.0f,15.0f,15.0f);
			}
			m_n++;
		}
		m_plr[6]=0.0f;
		p_ResetDraw();
		m_e=0;
		while(m_e<=249){
			if(m_obj[m_e*10]>0.0f){
				m_plr[6]=m_plr[6]+1.0f;
				m_i=m_e*10;
				// Object stride is 10: [0] alive flag and image frame+1, [1..2] position, [3..4]
				// velocity, [5..6] rotation and spin.
				m_obj[m_i+1]=m_obj[m_i+1]+m_obj[m_i+3]*m_plr[100];
				m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4]*m_plr[100];
				m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6])%360.0f;
				if(m_obj[m_i+3]>0.0f){
					m_obj[m_i+3]=m_obj[m_i+3]-0.02f*m_plr[100];
					if(m_obj[m_i+3]<0.0f){
						m_obj[m_i+3]=0.0f;
					}
				}
				if(m_obj[m_i+3]<0.0f){
					m_obj[m_i+3]=m_obj[m_i+3]+0.02f*m_plr[100];
					if(m_obj[m_i+3]>0.0f){
						m_obj[m_i+3]=0.0f;
					}
				}
				m_obj[m_i+4]=m_obj[m_i+4]+0.15f*m_plr[100];
				p_SetRot(m_obj[m_i+5]);
				p_DrawImg(96,m_obj[m_i+1],m_obj[m_i+2],m_obj[m_i]-1.0f);
				if(m_obj[m_i+2]>bb_.g_jscrh+32.0f){
					m_obj[m_i]=0.0f;
				}
				m_n=0;
				while(m_n<=9){
					if(m_grid[m_n*10]>0.0f && bb_math.g_Abs2(m_obj[m_i+1]-m_grid[m_n*10+1])<14.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_grid[m_n*10+2])<14.0f){
						m_grid[m_n*10]=0.0f;
						p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.5f,1.5f),1.0f,0.0f);
						p_iBurst(m_grid[m_n*10+1],m_grid[m_n*10+2],4,0);
						p_Gimme(5,m_grid[m_n*10+1],m_grid[m_n*10+2]);
					}
					m_n++;
				}
			}
			m_e++;
		}
		// Once every object is gone after the launch, the outcome depends on plr[5], counted
		// before this frame's hits. Above 3 ends the game; otherwise the bonus is 25, 50, 150 or
		// 500.
		if(m_plr[6]==0.0f && m_plr[51]==1.0f && m_EndofGame==0){
			m_d=(int)m_plr[5];
			if(m_d>3){
				p_PlaySFX(12,1.0f,1.0f,0.0f);
				m_EndofGame=1;
			}
			if(m_d==3){
				p_PlaySFX(95,1.0f,1.0f,0.0f);
				p_Gimme(25,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f);
				p_I_Prepare();
			}
			if(m_d==2){
				p_PlaySFX(95,1.0f,1.0f,0.0f);
				p_Gimme(50,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f);
				p_I_Prepare();
			}
			if(m_d==1){
				p_PlaySFX(95,1.0f,1.0f,0.0f);
				p_PlaySFX(3,1.0f,1.0f,0.0f);
				p_Gimme(150,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f);
				p_I_Prepare();
			}
			if(m_d==0){
				p_PlaySFX(95,1.0f,1.0f,0.0f);
				p_PlaySFX(4,1.0f,1.0f,0.0f);
				p_Gimme(500,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f);
				p_I_Prepare();
			}
		}
		p_DoParticles(1.0f);
		return 0;
	}
	// Wraps an x position relative to the scroll offset into a 1024-wide band starting at -256
	public final int p_Judo_Wrap(float t_fx){
		float t_r=(t_fx+256.0f-m_scrx)%1024.0f-256.0f;
		// Java % keeps the dividend's sign. For fx=-600 at scrx 0: -344%1024-256 gives -600, and
		// adding 1024 gives 424.
		return (int)(t_r< -256.0f ? t_r+1024.0f : t_r);
	}
	// Queues a line entry (marker -3715) into the sprite buffer with the current draw state
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// 37485 is 37500-15, which leaves room for a full 15-slot entry.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;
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
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Judo_Add(){
		m_f=p_FreeObj(100);
		m_plr[55]=m_plr[55]+0.25f;
		if(m_f>-1){
			m_obj[m_f]=1.0f;
			// Pick a spawn x that is more than 256 away from the player
			do{
				m_obj[m_f+1]=p_Rand(0.0f,1024.0f);
			}while(bb_math.g_Abs(p_Judo_Wrap(m_obj[m_f+1])-p_Judo_Wrap(m_plr[1]))<=256);
			m_obj[m_f+2]=p_Rand(0.0f,1.0f);
			m_obj[m_f+3]=-1.0f;
			if(p_Rand(0.0f,1.0f)==1){
				m_obj[m_f+3]=1.0f;
			}
			m_obj[m_f+7]=120.0f;
			p_PlaySFX(21,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	int m_n=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	float m_braim=.0f;
	float m_bgaim=.0f;
	float m_bbaim=.0f;
	float m_J_Rot=.0f;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	int m_i=0;
	float[] m_plr=new float[1012];
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_TheButton=0;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_d=0;
}
