package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	float m_braim = 0.0f;
	float m_bgaim = 0.0f;
	float m_bbaim = 0.0f;
	int m_i = 0;
	int m_t = 0;
	float[] m_plr = new float[1012];
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	int m_TheButton = 0;
	float m_ControlY = 0.0f;
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f = 0;
	int m_EndofGame = 0;
	int m_e = 0;
	int m_d = 0;
	
	public final int p_Game_V(){
		m_braim = 60.0f;
		m_bgaim = 0.0f;
		m_bbaim = 0.0f;
		p_DoBG();
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		m_scrx = (float)(0);
		m_scry = (float)(0);
		m_aimx = (float)(0);
		m_aimy = (float)(0);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,0.25f);
		p_SetSize(3.0f,-3717.0f);
		p_SetRot((float)(bb_app.g_Millisecs())/150.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		// After each throw the delay reloads from plr[301], which drops by one per throw down to
		// 20, so throws speed up, for example 40, 39, ... 20.
		m_plr[300] -= 1.0f;
		if(m_plr[300]<0.0f){
			p_Vortex_Throw();
			m_plr[300] = m_plr[301];
			m_plr[301] -= 1.0f;
			if(m_plr[301]<20.0f){
				m_plr[301] = (float)(20);
			}
		}
		p_ResetDraw();
		p_DoVortex(t_dx,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		float t_cx = bb_.g_jscrw/2.0f;
		float t_cy = bb_.g_jscrh/2.0f;
		// Enemies (types 1..9) spiral around the screen centre and drift inwards
		m_n = 0;
		while(m_n<=250){
			// Each object slot is 10 floats starting at n*10, and slots 0..250 are scanned. Index
			// 0 holds the type, 1 and 2 the position, 3 the turn per frame in degrees, and 8 the
			// fire timer.
			m_i = m_n*10;
			if(m_obj[m_i]>0.0f && m_obj[m_i]<10.0f){
				float t_fx = m_obj[m_i+1] - t_cx;
				float t_fy = m_obj[m_i + 2] - t_cy;
				float t_fd = (float)Math.sqrt(t_fx * t_fx + t_fy * t_fy);
				// The angle is in degrees, measured clockwise from straight up. The sin/cos below
				// rebuild the position at the same distance, turned by obj[i+3].
				float t_fang = (float) (bb_std_lang.R2D * Math.atan2(t_fx, -t_fy));
				m_obj[m_i + 1] = t_cx + ((float)Math.sin((t_fang + m_obj[m_i + 3]) * bb_std_lang.D2R) * t_fd);
				m_obj[m_i + 2] = t_cy - ((float)Math.cos((t_fang + m_obj[m_i + 3]) * bb_std_lang.D2R) * t_fd);
				// The clamp keeps the divide below off zero. The inward pull uses the offset from
				// before the turn, so at 800 px away the step is 800/640 = 1.25 px.
				if(t_fd<2.0f){
					t_fd = 2.0f;
				}
				if(t_fd>640.0f){
					t_fd = 640.0f;
				}
				m_obj[m_i + 1] -= t_fx / t_fd;
				m_obj[m_i + 2] -= t_fy / t_fd;
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_SetRot(180.0f + t_fang);
				p_DrawGfx(m_obj[m_i + 1],m_obj[m_i + 2],(int)((160.0f + m_obj[m_i])));
				m_obj[m_i + 8] -= 1.0f;
				if(m_obj[m_i+8]<0.0f){
					// A negative slot means none is free, and the timer stays expired so the next
					// frame tries again.
					m_f = p_FreeObj(100);
					if((m_f)>-1){
						m_obj[m_i + 8] = p_Rand(64.0f,128.0f);
						m_obj[m_f] = 13.0f;
						m_obj[m_f + 1] = m_obj[m_i + 1];
						m_obj[m_f + 2] = m_obj[m_i + 2];
						m_obj[m_f + 3] = -4.0f;
					}
				}
				if(bb_math.g_Abs2(t_fx)<6.0f && bb_math.g_Abs2(t_fy)<6.0f){
					m_obj[m_i] = (float)(0);
				}
			}
			m_n = m_n + 1;
		}
		m_plr[2] += m_ControlY * 8.0f;
		m_d = 52;
		if(m_plr[2]<m_d){
			m_plr[2] = (float)(m_d);
		}
		if(m_plr[2]>bb_.g_jscrh-m_d){
			m_plr[2] = (float)(bb_.g_jscrh-m_d);
		}
		p_ResetDraw();
		p_SetRot(90.0f);
		// The player's x grows with distance from the middle row, for example 100 px off gives 26,
		// held to 16..32.
		float t_fy = 16.0f + 0.1f * bb_math.g_Abs2(m_plr[2] - bb_.g_jscrh / 2.0f);
		if(t_fy<16.0f){
			t_fy = 16.0f;
		}
		if(t_fy>32.0f){
			t_fy = 32.0f;
		}
		m_plr[1] = (float)(t_fy);
		p_Alpha(1.0f);
		// plr[98] counts invulnerable frames after a hit. The sprite is faded for the upper half
		// of every 30 frames.
		if(m_EndofGame==0 && m_plr[98]>0.0f){
			m_plr[98] -= 1.0f;
		}
		if((m_plr[98] % 30.0f==15.0f) || (m_plr[98] % 30.0f==29.0f) && m_EndofGame==0){
			p_PlaySFX(4,(float)(1),(float)(1),0.0f);
		}
		if(m_plr[98] % 30.0f>15.0f){
			p_Alpha(0.2f);
		}
		if(m_EndofGame==0){
			p_DrawGfx(m_plr[1],m_plr[2],160);
		}
		// Releasing the button resets the cooldown to 8. Each held shot adds one frame to the gap.
		if(m_TheButton==0){
			m_plr[8] = (float)(0);
			m_plr[9] = (float)(8);
		}
		if(m_plr[8]>0.0f){
			m_plr[8] -= 1.0f;
		}
		if(((m_TheButton)!=0) && m_plr[8]<1.0f && m_plr[98]<1.0f){
			m_f = p_FreeObj(100);
			if((m_f)>-1){
				m_obj[m_f] = (float)(11);
				m_obj[m_f + 1] = m_plr[1];
				m_obj[m_f + 2] = m_plr[2];
				m_obj[m_f + 3] = (float)(8);
				m_obj[m_f + 4] = (float)(0);
				p_PlaySFX(3,bb_random.g_Rnd2(0.7f,1.3f),(float)(1),0.0f);
				m_plr[8] = m_plr[9];
				m_plr[9] += 1.0f;
			}
		}
		p_SetCol(0.0f,0.0f,0.0f,0.12f);
		m_n = 16;
		while(m_n<=160){
			p_Oval(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,(float)((m_n)*1.2f),(float)((m_n)*1.2f));
			m_n += 16;
		}
		p_DoParticles(1.0f);
		// Shots: type 11 is the player's, type 13 an enemy's
		m_n = 0;
		while(m_n<=250){
			m_i = m_n*10;
			if(m_obj[m_i]>10.0f && m_obj[m_i]<20.0f){
				m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
				m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
				// An off-screen shot is cleared but still drawn this frame.
				if(m_obj[m_i+1]<-64.0f || m_obj[m_i+2]<-64.0f || m_obj[m_i+1]>bb_.g_jscrw+64.0f || m_obj[m_i+2]>bb_.g_jscrh+64.0f){
					m_obj[m_i] = (float)(0);
				}
				p_SetCol(255.0f,255.0f,255.0f,0.4f);
				p_Rect(m_obj[m_i+1]-6.0f,m_obj[m_i+2]-2.0f,(float)(13),(float)(5));
				p_SetCol(0.0f,255.0f,0.0f,1.0f);
				if(m_obj[m_i]==13.0f){
					p_SetCol(255.0f,((float)(p_Rand(1.0f,5.0f)*50)),50.0f,1.0f);
					if(bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[1])<16.0f && bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[2])<16.0f && m_plr[98]<1.0f){
						// plr[99] is lives, and dropping below 0 ends the game further down.
						m_plr[99] -= 1.0f;
						m_plr[98] = (float)(120);
						m_t = 0;
						while(m_t<=100){
							p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-45.0f,225.0f),bb_random.g_Rnd2(1.0f,6.0f));
							m_t = m_t + 1;
						}
						m_obj[m_i] = (float)(0);
						p_PlaySFX(7,bb_random.g_Rnd2(0.7f,1.3f),(float)(1),0.0f);
					}
				}
				if(m_obj[m_i]==11.0f){
					m_e = 0;
					while(m_e<=250){
						// The loop does not stop at the first hit, so one shot can remove several
						// overlapping enemies.
						if(m_obj[m_e*10]>0.0f && m_obj[m_e*10]<10.0f && bb_math.g_Abs2(m_obj[m_i + 1] - m_obj[m_e * 10 + 1])<12.0f && bb_math.g_Abs2(m_obj[m_i + 2] - m_obj[m_e * 10 + 2])<12.0f){
							m_obj[m_e*10] = (float)(0);
							p_Gimme(10,m_obj[m_i + 1],m_obj[m_i + 2]);
							m_obj[m_i] = (float)(0);
							p_PlaySFX(p_Rand(8.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),(float)(1),0.0f);
							m_t = 0;
							while(m_t<=8){
								p_ThrowParticle(m_obj[m_e * 10 + 1],m_obj[m_e * 10 + 2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,5.0f));
								m_t = m_t + 1;
							}
						}
						m_e = m_e + 1;
					}
				}
				p_Rect(m_obj[m_i+1]-4.0f,m_obj[m_i+2]-1.0f,(float)(9),(float)(3));
			}
			m_n = m_n + 1;
		}
		if(m_plr[99]<0.0f){
			m_EndofGame = 1;
		}
		p_ScoreDisplay((int)(m_plr[99]));
		return 0;
	}
	// Shifts the wall rows down by one and fills the top row with random blocks
	public final int p_More_Wall(){
		int t_fy = 32;
		while(!(t_fy<1)){
			int t_fx = 0;
			while(!(t_fx>15)){
				// Copying bottom-up reads each upper row before it is overwritten. Rows are 50
				// cells apart but only 16 columns are used.
				m_grid[(t_fy*50+t_fx)*10] = m_grid[((t_fy-1)*50+t_fx)*10];
				m_grid[(t_fy*50+t_fx)*10+2] = (m_grid[((t_fy-1)*50+t_fx)*10+2]-16.0f);
				t_fx = t_fx + 1;
			}
			t_fy = t_fy - 1;
		}
		int t_fx2 = 0;
		while(!(t_fx2>15)){
			m_grid[t_fx2*10] = (float)(0);
			m_grid[t_fx2*10+2] = -16.0f;
			if(bb_random.g_Rnd2(0.0f,8.0f)<4.0f){
				// About half the cells get type 9..16, and about an eighth are then replaced by
				// 1..8.
				m_grid[t_fx2*10] = (float)(p_Rand(9.0f,16.0f));
			}
			if(bb_random.g_Rnd2(0.0f,8.0f)<1.0f){
				m_grid[t_fx2*10] = (float)(p_Rand(1.0f,8.0f));
			}
			t_fx2 = t_fx2 + 1;
		}
		return 0;
	}
	// Returns a slightly randomised speed, clamped to 0.75..12, signed by the direction
	public final float p_Wall_Bounce(int t_fdir,float t_fspd){
		float f = bb_math.g_Abs2(t_fspd) + bb_random.g_Rnd2(-0.5f,0.5f);
		if(f<0.75f){
			f = 0.75f;
		}
		if(f>12.0f){
			f = 12.0f;
		}
		// Any direction other than -1 gives a positive speed.
		if(t_fdir==-1){
			f = -f;
		}
		return f;
	}
	/**
	 * This is the same as p_More_Wall, but only rows t_fs and above shift, and rows below stay as
	 * they are.
	 */
	public final int p_Fall_Wall(int t_fs){
		int t_fy = t_fs;
		while(!(t_fy<1)){
			int t_fx = 0;
			while(!(t_fx>15)){
				m_grid[(t_fy*50+t_fx)*10] = m_grid[((t_fy-1)*50+t_fx)*10];
				m_grid[(t_fy*50+t_fx)*10+2] = (m_grid[((t_fy-1)*50+t_fx)*10+2]-16.0f);
				t_fx = t_fx + 1;
			}
			t_fy = t_fy - 1;
		}
		int t_fx2 = 0;
		while(!(t_fx2>15)){
			m_grid[t_fx2*10] = (float)(0);
			m_grid[t_fx2*10+2] = -16.0f;
			if(bb_random.g_Rnd2(0.0f,8.0f)<4.0f){
				m_grid[t_fx2*10] = (float)(p_Rand(9.0f,16.0f));
			}
			if(bb_random.g_Rnd2(0.0f,8.0f)<1.0f){
				m_grid[t_fx2*10] = (float)(p_Rand(1.0f,8.0f));
			}
			t_fx2 = t_fx2 + 1;
		}
		return 0;
	}
}
