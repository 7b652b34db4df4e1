package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_r=0;
	float m_braim=0.0f;
	float m_bgaim=0.0f;
	float m_bbaim=0.0f;
	int m_s=0;
	int m_i=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;

	// Per-frame game step: moves the player and its tethered end, updates and draws the objects,
	// handles collisions and particles, and draws the scene.
	public final int p_Game_Kernal() {
		m_braim=0.0f;
		m_bgaim=40.0f;
		m_bbaim=80.0f;
		p_DoBG();
		p_SetCol(0.0f,0.0f,0.0f,1.0f);
		p_Rect(4.0f,4.0f,bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f);
		// The camera eases by 1/8 of the gap per frame. For example, scrx 80 and aimx 0 gives 70.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_AnalogueControl(1);
		p_ResetDraw();
		m_plr[3]=m_plr[3]*0.975f;
		m_plr[4]=m_plr[4]*0.975f;
		m_plr[17]=m_plr[17]*0.995f;
		m_plr[18]=m_plr[18]*0.995f;
		m_plr[13]=m_plr[13]-(m_plr[13]-m_plr[23])/8.0f;
		m_plr[14]=m_plr[14]-(m_plr[14]-m_plr[24])/8.0f;
		m_plr[3]=m_plr[3]+m_ControlX;
		m_plr[4]=m_plr[4]+m_ControlY;
		float t_fang=(float)(Math.atan2(m_ControlX,-m_ControlY)*bb_std_lang.R2D);
		// There is a 0.2 dead zone. A released stick keeps the last heading.
		if(bb_math.g_Abs2(m_ControlX)>0.2f || bb_math.g_Abs2(m_ControlY)>0.2f) {
			m_plr[6]=t_fang;
		}
		// Turning is limited to 12 degrees per frame and snaps to the target within 8 degrees.
		m_r=m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
		if(m_r<-12) {
			m_r=-12;
		}
		if(m_r>12) {
			m_r=12;
		}
		m_plr[5]=m_plr[5]+m_r;
		if(bb_math.g_Abs2(m_plr[5]-m_plr[6])<8.0f) {
			m_plr[5]=m_plr[6];
		}
		t_dx=m_plr[11]-m_plr[1];
		t_dy=m_plr[12]-m_plr[2];
		t_fang=(float)(Math.atan2(t_dx,-t_dy)*bb_std_lang.R2D);
		// Keep the tethered end within 64 units of the player
		if((float)Math.sqrt(t_dx*t_dx+t_dy*t_dy)>64.0f && m_EndofGame==0) {
			m_plr[21]=m_plr[1]+(float)Math.sin(bb_std_lang.D2R*t_fang)*64.0f;
			m_plr[22]=m_plr[2]-(float)Math.cos(bb_std_lang.D2R*t_fang)*64.0f;
			m_plr[17]=(m_plr[21]-m_plr[11])*2.5f;
			m_plr[18]=(m_plr[22]-m_plr[12])*2.5f;
			if(bb_math.g_Abs2(m_plr[17]*m_plr[17]+m_plr[18]*m_plr[18])>bb_math.g_Abs2(m_plr[13]*m_plr[13]+m_plr[14]*m_plr[14])) {
				m_plr[23]=m_plr[17];
				m_plr[24]=m_plr[18];
			}
			m_plr[11]=m_plr[21];
			m_plr[12]=m_plr[22];
		}
		m_plr[15]=1.5f;
		if(m_plr[3]<-m_plr[15]) {
			m_plr[3]=-m_plr[15];
		}
		if(m_plr[3]>m_plr[15]) {
			m_plr[3]=m_plr[15];
		}
		if(m_plr[4]<-m_plr[15]) {
			m_plr[4]=-m_plr[15];
		}
		if(m_plr[4]>m_plr[15]) {
			m_plr[4]=m_plr[15];
		}
		// Wrap the player and the tethered end around the play area
		if(m_plr[1]<4.0f) {
			// The wrap distance is the inner play-area size. The tethered end shifts by the same
			// amount so the tether length is kept.
			m_plr[1]=m_plr[1]+(bb_.g_jscrw-8.0f);
			m_plr[11]=m_plr[11]+(bb_.g_jscrw-8.0f);
		}
		if(m_plr[1]>bb_.g_jscrw-4.0f) {
			m_plr[1]=m_plr[1]-(bb_.g_jscrw-8.0f);
			m_plr[11]=m_plr[11]-(bb_.g_jscrw-8.0f);
		}
		if(m_plr[2]<4.0f) {
			m_plr[2]=m_plr[2]+(bb_.g_jscrh-8.0f);
			m_plr[12]=m_plr[12]+(bb_.g_jscrh-8.0f);
		}
		if(m_plr[2]>bb_.g_jscrh-4.0f) {
			m_plr[2]=m_plr[2]-(bb_.g_jscrh-8.0f);
			m_plr[12]=m_plr[12]-(bb_.g_jscrh-8.0f);
		}
		if(bb_math.g_Abs2(m_plr[3])<0.1f) {
			m_plr[3]=0.0f;
		}
		if(bb_math.g_Abs2(m_plr[4])<0.1f) {
			m_plr[4]=0.0f;
		}
		m_plr[16]=9.0f;
		if(m_plr[13]<-m_plr[16]) {
			m_plr[13]=-m_plr[16];
		}
		if(m_plr[13]>m_plr[16]) {
			m_plr[13]=m_plr[16];
		}
		if(m_plr[14]<-m_plr[16]) {
			m_plr[14]=-m_plr[16];
		}
		if(m_plr[14]>m_plr[16]) {
			m_plr[14]=m_plr[16];
		}
		if(bb_math.g_Abs2(m_plr[13])<0.1f) {
			m_plr[13]=0.0f;
		}
		if(bb_math.g_Abs2(m_plr[14])<0.1f) {
			m_plr[14]=0.0f;
		}
		m_plr[1]=m_plr[1]+m_plr[3];
		m_plr[2]=m_plr[2]+m_plr[4];
		m_plr[11]=m_plr[11]+m_plr[13];
		m_plr[12]=m_plr[12]+m_plr[14];
		// This angle is taken after the positions move and is used as the launch direction for
		// split objects. It uses the same convention as sin for x and -cos for y.
		t_fang=(float)(Math.atan2(m_plr[11]-m_plr[1],m_plr[2]-m_plr[12])*bb_std_lang.R2D);
		// Counts live objects this frame. It is copied to m_plr[58] only after the loop, so the
		// lifetime drain at 250 uses last frame's count.
		m_plr[59]=0.0f;
		// The tethered end is pulled 1/64 of the way back toward the player each frame.
		m_plr[11]=m_plr[11]-(m_plr[11]-m_plr[1])/64.0f;
		m_plr[12]=m_plr[12]-(m_plr[12]-m_plr[2])/64.0f;
		// Objects are stored in m_obj as records of 10 floats; slot 0 is the type, 0 means free
		m_n=0;
		// The loop runs over 301 records of 10 floats, indices 0 to 3009 of m_obj.
		while(m_n<=300) {
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f) {
				m_plr[59]=m_plr[59]+1.0f;
				m_obj[m_i+1]=m_obj[m_i+1]+m_obj[m_i+3];
				m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4];
				if(m_obj[m_i+1]<4.0f) {
					m_obj[m_i+1]=m_obj[m_i+1]+(bb_.g_jscrw-8.0f);
				}
				if(m_obj[m_i+1]>bb_.g_jscrw-4.0f) {
					m_obj[m_i+1]=m_obj[m_i+1]-(bb_.g_jscrw-8.0f);
				}
				if(m_obj[m_i+2]<4.0f) {
					m_obj[m_i+2]=m_obj[m_i+2]+(bb_.g_jscrh-8.0f);
				}
				if(m_obj[m_i+2]>bb_.g_jscrh-4.0f) {
					m_obj[m_i+2]=m_obj[m_i+2]-(bb_.g_jscrh-8.0f);
				}
				m_obj[m_i+5]=(m_obj[m_i+5]+m_obj[m_i+6])%360.0f;
				// Touching an object within 6 units on both axes ends the game once.
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<6.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<6.0f && m_EndofGame==0) {
					m_EndofGame=1;
					p_PlaySFX(7,1.0f,1.0f,0.0f);
					p_PlaySFX(12,1.0f,1.0f,0.0f);
					m_e=0;
					while(m_e<=200) {
						p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,12.0f));
						m_e++;
					}
				}
				p_Alpha(1.0f);
				if(m_obj[m_i+9]>0.0f) {
					m_obj[m_i+9]=m_obj[m_i+9]-1.0f;
					p_Alpha(0.5f);
				}
				if(m_obj[m_i+8]<30.0f) {
					p_Alpha(m_obj[m_i+8]/30.0f);
				}
				if(m_obj[m_i+8]<10.0f) {
					p_Alpha(0.2f);
				}
				if(m_n==0) {
					p_Alpha(1.0f);
				}
				// Slot 9 is a hit cooldown. While it is 1 or more, the object cannot be hit and is
				// drawn at half alpha.
				if(m_obj[m_i+9]<1.0f) {
					float t_fspd;
					// A hit from the tethered end scores 5 and a hit from the line scores 1. The
					// score is added even when no free record is found for the split.
					if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[11])<6.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[12])<6.0f && m_EndofGame==0) {
						// The result is used directly as an array index into m_obj, and -1 means
						// no free record.
						m_f=p_FreeObj(300);
						if(m_f>-1) {
							m_obj[m_f]=p_Rand(1.0f,12.0f);
							m_obj[m_f+1]=m_obj[m_i+1];
							m_obj[m_f+2]=m_obj[m_i+2];
							t_fspd=bb_random.g_Rnd2(0.2f,0.9f);
							m_obj[m_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fspd;
							m_obj[m_f+4]=-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fspd;
							m_obj[m_i+3]=(float)Math.sin((bb_random.g_Rnd2(-20.0f,20.0f)+t_fang)*bb_std_lang.D2R)*(bb_random.g_Rnd2(0.5f,2.5f)*t_fspd);
							m_obj[m_i+4]=-(float)Math.cos((bb_random.g_Rnd2(-20.0f,20.0f)+t_fang)*bb_std_lang.D2R)*(bb_random.g_Rnd2(0.5f,2.5f)*t_fspd);
							m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
							m_obj[m_f+6]=bb_random.g_Rnd2(-4.0f,4.0f);
							m_obj[m_f+9]=16.0f;
							m_obj[m_f+8]=1200.0f;
							p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(1.2f,1.6f),1.0f,0.0f);
							m_e=0;
							while(m_e<=3) {
								float t_px=m_obj[m_f+1];
								float t_py=m_obj[m_f+2];
								float t_pdir=m_e*90;
								p_ThrowParticle(t_px,t_py,1,9,bb_random.g_Rnd2(-45.0f,45.0f)+t_pdir,bb_random.g_Rnd2(1.0f,3.0f));
								m_e++;
							}
						}
						m_Score+=5;
						m_obj[m_i+9]=8.0f;
					}
					if(p_LinesCollide(m_plr[1],m_plr[2],m_plr[11],m_plr[12],m_obj[m_i+1]-5.0f,m_obj[m_i+2]-5.0f,5.0f+m_obj[m_i+1],5.0f+m_obj[m_i+2])!=0 && m_EndofGame==0) {
						m_f=p_FreeObj(300);
						if(m_f>-1) {
							m_obj[m_f]=p_Rand(1.0f,12.0f);
							m_obj[m_f+1]=m_obj[m_i+1];
							m_obj[m_f+2]=m_obj[m_i+2];
							t_fspd=bb_random.g_Rnd2(0.2f,0.9f);
							m_obj[m_f+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fspd;
							m_obj[m_f+4]=-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fspd;
							m_obj[m_i+3]=(float)Math.sin((bb_random.g_Rnd2(-20.0f,20.0f)+t_fang)*bb_std_lang.D2R)*(bb_random.g_Rnd2(0.5f,2.5f)*t_fspd);
							m_obj[m_i+4]=-(float)Math.cos((bb_random.g_Rnd2(-20.0f,20.0f)+t_fang)*bb_std_lang.D2R)*(bb_random.g_Rnd2(0.5f,2.5f)*t_fspd);
							m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
							m_obj[m_f+6]=bb_random.g_Rnd2(-4.0f,4.0f);
							m_obj[m_f+9]=16.0f;
							m_obj[m_f+8]=1200.0f;
							p_PlaySFX(p_Rand(7.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),0.6f,0.0f);
							m_e=0;
							while(m_e<=3) {
								float t_px=m_obj[m_f+1];
								float t_py=m_obj[m_f+2];
								float t_pdir=m_e*90;
								p_ThrowParticle(t_px,t_py,1,9,bb_random.g_Rnd2(-45.0f,45.0f)+t_pdir,bb_random.g_Rnd2(1.0f,3.0f));
								m_e++;
							}
						}
						m_Score++;
						m_obj[m_i+9]=8.0f;
					}
				}
				p_SetRot(m_obj[m_i+5]);
				// Types 1 to 12 use frames 0 to 11. Frame 12 is the player and frames 13 to 15 are
				// the tethered end.
				p_DrawImg(11,m_obj[m_i+1],m_obj[m_i+2],m_obj[m_i]-1.0f);
				// The thresholds add up. Above 240 live objects, each one loses 7 to 16 lifetime
				// per frame.
				if(m_plr[58]>100.0f) {
					m_obj[m_i+8]=m_obj[m_i+8]-bb_random.g_Rnd2(0.0f,3.0f);
				}
				if(m_plr[58]>180.0f) {
					m_obj[m_i+8]=m_obj[m_i+8]-bb_random.g_Rnd2(2.0f,5.0f);
				}
				if(m_plr[58]>240.0f) {
					m_obj[m_i+8]=m_obj[m_i+8]-bb_random.g_Rnd2(5.0f,8.0f);
				}
				// Record 0 is never freed and is always drawn fully opaque (186), so at least one
				// object stays in play once it exists.
				if(m_obj[m_i+8]<0.0f && m_n>0) {
					m_obj[m_i]=0.0f;
				}
			}
			m_n++;
		}
		m_plr[58]=m_plr[59];
		p_ResetDraw();
		p_DoParticles(0.5f);
		p_SetCol(100.0f,p_Rand(100.0f,255.0f),255.0f,1.0f);
		if(bb_app.g_Millisecs()%700<350) {
			p_SetCol(255.0f,p_Rand(100.0f,255.0f),100.0f,1.0f);
		}
		if(m_EndofGame==0) {
			p_Line(m_plr[1],m_plr[2],m_plr[11],m_plr[12]);
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_r=bb_app.g_Millisecs()/400%4;
		p_SetRot(m_r*90);
		m_s=bb_app.g_Millisecs()/300%3;
		p_DrawImg(11,m_plr[11],m_plr[12],m_s+13);
		p_SetRot(m_plr[5]);
		if(m_EndofGame==0) {
			p_DrawImg(11,m_plr[1],m_plr[2],12.0f);
		}
		p_ResetDraw();
		p_ScoreDisplayB(0);
		return 0;
	}

	// Fills grid slot t_fp (wrapped below 10) with a new entry and advances the spawn position and count
	public final int p_Lag_Plus(int t_fp) {
		int t_fi=t_fp;
		if(t_fi>9) {
			t_fi-=10;
		}
		// This caps the type range by the spawn count. For example, a count of 14 gives types 1 to
		// 3, and the range never exceeds 5.
		int t_ft=(int)(m_plr[202]/7.0f+1.0f);
		if(t_ft<1) {
			t_ft=1;
		}
		if(t_ft>5) {
			t_ft=5;
		}
		m_grid[t_fi*10]=p_Rand(1.0f,t_ft);
		m_grid[t_fi*10+1]=m_plr[201];
		m_grid[t_fi*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
		m_grid[t_fi*10+6]=bb_random.g_Rnd2(0.4f,2.0f);
		m_grid[t_fi*10+9]=m_plr[202];
		// The spin is negated with roughly even odds.
		if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f) {
			m_grid[t_fi*10+6]=-bb_random.g_Rnd2(0.4f,2.0f);
		}
		m_plr[201]=m_plr[201]+p_Rand(128.0f,180.0f);
		m_plr[202]=m_plr[202]+1.0f;
		return 0;
	}
}
