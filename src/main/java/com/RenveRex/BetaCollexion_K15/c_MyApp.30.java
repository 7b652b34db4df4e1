package com.RenveRex.BetaCollexion_K15;

	class c_MyApp extends c_App implements c_IOnHttpRequestComplete
	{
	int m_n = 0;
	int m_c = 0;
	int m_r = 0;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_s = 0;
	int m_t = 0;
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = 0.0F;
	float m_aimx = 0.0F;
	float m_scry = 0.0F;
	float m_aimy = 0.0F;
	int m_TheButton = 0;
	float m_ControlX = 0.0F;
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f = 0;
	int m_EndofGame = 0;
	int m_e = 0;
	public final int p_Game_Zany()
	{
		p_DoBG();
		
		float t_dx = (m_scrx - m_aimx)/8.0F;
		float t_dy = (m_scry - m_aimy)/8.0F;
		
		m_scrx -= t_dx;
		m_scry -= t_dy;
		m_scrx = 0.0F;
		m_scry = 0.0F;
		m_aimx = 0.0F;
		m_aimy = 0.0F;		
		p_ResetDraw();
		p_DoStars(-0.5F,t_dy);
		
		p_AnalogueControl(1);
		
		p_ResetDraw();
		
		int t_y1 = 48;
		int t_y2 = t_y1 + t_y1;
		int t_y3 = t_y1 * 3;
		int t_y4 = t_y3 + 76;
		int t_y5 = (int)(bb_.g_jscrh - 16.0F);
		
		p_SetCol(96.0F,96.0F,96.0F,1.0F);
		p_Rect(-128.0F,t_y1,bb_.g_jscrw + 256.0F,8.0F);
		p_SetCol(180.0F,0.0F,0.0F,1.0F);
		p_Rect(-128.0F,t_y2,bb_.g_jscrw + 256.0F,8.0F);

		//the chimney in the middle of the screen
		
		p_SetCol(255.0F,180.0F,0.0F,-3717.0F);
		p_Rect((bb_.g_jscrw/2.0F)-48.0F,95,96.0F,96.0F);
		p_SetCol(0.0F,0.0F,0.0F,-3717.0F);
		p_Rect((bb_.g_jscrw/2.0F)-46.0F,97,92.0F,4.0F);
		
		
		p_SetCol(255.0F,0.0F,0.0F,1.0F);
		p_Rect(-128.0F,t_y5,bb_.g_jscrw + 256.0F,8.0F);
		
		p_ResetDraw();
		
		//draw the walkway to the presents
		
		m_n = 0;
		while(m_n<=26){
			if(m_grid[m_n]>0.0F){
				p_DrawGfx(m_n*32+m_plr[21],32,(int)m_grid[m_n]);
			}
			m_n+=1;
		}
		
		//make sure we update the grid that represents the end of the walkway
		
		m_plr[21] =m_plr[21]-m_plr[25];
		// Scrolls the walkway left. Once it passes a whole 32px cell, the grid shifts down by one
		// and cell 26 is refilled. Cell n is drawn at n*32 + m_plr[21], so with an offset of -10,
		// cell 3 is drawn at x 86.
		if(m_plr[21]<-32.0F){
			m_plr[21] =m_plr[21]+32.0F;
			m_n = 0;
			while(m_n<=25){
				m_grid[m_n] = m_grid[m_n+1];
				m_n+=1;
			}
			m_grid[26] = 0.0F;
			
			// Rolls 1-7 pick a gift graphic, rolls above 12 give graphic 154, and 8-12 leave the
			// cell empty.
			m_r = p_Rand(1.0F,20.0F);
			if(m_r==1){
				m_grid[26] = 129.0F;
			}
			if(m_r==2){
				m_grid[26] = 136.0F;
			}
			if(m_r==3){
				m_grid[26] = 137.0F;
			}
			if(m_r==4){
				m_grid[26] = 143.0F;
			}
			if(m_r==5){
				m_grid[26] = 134.0F;
			}
			if(m_r==6){
				m_grid[26] = 138.0F;
			}
			if(m_r==7){
				m_grid[26] = 140.0F;
			}
			if(m_r>12){
				m_grid[26] = 154.0F;
			}
			
			m_r = p_Rand(2.0F,17.0F);
			m_f = p_FreeObj(100);
			
			// Drops a gift only from cells 2-5 or 14-17, which keeps the middle of the walkway
			// clear. Only one object falls at a time: m_plr[22] still holds last frame's
			// "something is falling" flag, because it is cleared below and set again in the
			// animation loop.
			if(((m_r < 6)||(m_r > 13))&&(m_grid[m_r]>0.0F)&&(m_f>-1)&&(m_plr[22]==0.0F)){
				p_PlaySFX(16, 1.0F, 1.0F, 0.0F);
				m_obj[m_f] = m_grid[m_r];
				m_obj[m_f + 1] = (m_r*32)+m_plr[21];
				m_obj[m_f + 2] = 32;
				m_obj[m_f + 3] = 0.0F;
				m_obj[m_f + 4] = p_Rand(0.0F ,5.0F);
				m_grid[m_r] = 0.0F;
			}
		}		
		m_plr[22] = 0.0F;
		
		//animate any objects on screen
		
		m_c = -1;
		m_n = 0;
		while(m_n<=100){
			// Each object uses 10 floats at offset m_n*10: [0] graphic (0 means a free slot), [1]
			// x, [2] y, [3] state, [4] frame offset added to 320. Slot 100 starts at 1000, so the
			// highest index used is 1004.
			m_f = m_n*10;
			if(m_obj[m_f]>0.0F){
				
				//state 0 - fall into view
				if(m_obj[m_f + 3]<2.0F){
					p_DrawGfx(m_obj[m_f + 1],m_obj[m_f + 2],(int)m_obj[m_f]);
				}
				if(m_obj[m_f + 3]==0.0F){
					m_plr[22] = 1.0F;
					m_obj[m_f + 2] = m_obj[m_f + 2]+2.0F;
					if(m_obj[m_f + 2]>80){
						m_obj[m_f + 3] = 1.0F;
						m_obj[m_f + 2] = 80;
						p_PlaySFX(9, 1.0F, 1.0F, 0.0F);
					}
				}
				
				//state 1 - fall down chimney
				if(m_obj[m_f + 3]==1.0F){
					m_plr[22] = 1.0F;
					if(m_obj[m_f + 1]<bb_.g_jscrw/2.0F){
						m_obj[m_f + 1] =m_obj[m_f + 1]+(m_plr[25]*0.7F);
					}
					if(m_obj[m_f + 1]>bb_.g_jscrw/2.0F){
						m_obj[m_f + 1] =m_obj[m_f + 1]-(m_plr[25]*0.7F);
					}
					if(bb_math.g_Abs2(m_obj[m_f + 1]-(bb_.g_jscrw/2.0F))<44.0F){
						m_obj[m_f + 2] = m_obj[m_f + 2]+(m_plr[25]*0.85F);
					}
					if(m_obj[m_f + 2]>t_y3){
						m_obj[m_f + 3] = 2.0F;
						m_obj[m_f + 1] = bb_.g_jscrw/2.0F;
						p_PlaySFX(11, 1.0F, 1.0F, 0.0F);
					}
				}
				
				//state 2 - animate in
				
				if(m_obj[m_f + 3]==2.0F){
					p_DrawGfx(m_obj[m_f + 1],m_obj[m_f + 2],(int)(320.0F+m_obj[m_f + 4]));
					m_obj[m_f + 2] = m_obj[m_f + 2]+4.0F;
					if(m_obj[m_f + 2]>t_y5-16){
						m_obj[m_f + 2] = t_y5-16;
					}
					
					//remember a landed object close enough to be picked up
					if((bb_math.g_Abs2(m_obj[m_f + 1]-m_plr[1])<15.0F)&&(m_plr[6]<0.0F)&&(m_obj[m_f + 2]>(t_y5-32))){
						// If several landed objects are in reach, the last matching slot wins.
						m_c = m_f;
					}
					//the carried object follows the player
					if(m_plr[6]==m_f){
						m_obj[m_f + 1] = m_plr[1];
						m_obj[m_f + 2] = t_y5-36;
					}
				}
				
				//state 3 - animate out
				
				if(m_obj[m_f + 3]==3.0F){
					p_DrawGfx(m_obj[m_f + 1],m_obj[m_f + 2],(int)(320.0F+m_obj[m_f + 4]));
					m_obj[m_f + 1] =m_obj[m_f + 1]-4.0F;
					m_obj[m_f + 2] = m_obj[m_f + 2]+1.0F;
					
					// Left exit: graphic 154 scores +50, anything else scores -50 and costs one of
					// m_plr[99]. Every exit raises the speed by m_plr[35].
					if(m_obj[m_f + 1]<-32.0F){
						if(m_obj[m_f]==154.0F){
							p_PlaySFX(7, 1.0F, 1.0F, 0.0F);
							p_Gimme(50,32.0F+m_scrx,t_y5-72);
							m_e = 0;
							while(m_e<=64){
								p_ThrowParticle(m_scrx+-128.0F,m_scry+(t_y5-16),p_Rand(1.0F,2.0F),p_Rand(1.0F,3.0F),bb_random.g_Rnd2(20.0F,90.0F),bb_random.g_Rnd2(4.0F,12.0F));
								m_e+=1;
							}							
						}
						if(m_obj[m_f]<154.0F){
							p_PlaySFX(12, 1.0F, 1.0F, 0.0F);
							p_Gimme(-50,32.0F+m_scrx,t_y5-72);
							m_plr[99]=m_plr[99]-1.0F;
						}
						m_plr[25] = m_plr[25] + m_plr[35];
						m_obj[m_f] = 0.0F;
					}
				}
				
				//state 4 - animate out the other way
				
				if(m_obj[m_f + 3]==4.0F){
					p_DrawGfx(m_obj[m_f + 1],m_obj[m_f + 2],(int)(320.0F+m_obj[m_f + 4]));
					m_obj[m_f + 1] =m_obj[m_f + 1]+4.0F;
					m_obj[m_f + 2] = m_obj[m_f + 2]+1.0F;
					
					// Right exit: graphic 154 scores -250 and costs one of m_plr[99], a gift
					// scores +125.
					if(m_obj[m_f + 1]>bb_.g_jscrw+32.0F){
						if(m_obj[m_f]==154.0F){
							p_PlaySFX(7, 1.0F, 1.0F, 0.0F);
							p_PlaySFX(17, 1.0F, 1.0F, 0.0F);
							p_PlaySFX(12, 1.0F, 1.0F, 0.0F);
							
							p_Gimme(-250,bb_.g_jscrw-32.0F+m_scrx,t_y5-72);
							m_plr[99]=m_plr[99]-1.0F;
							m_e = 0;
							while(m_e<=64){
								p_ThrowParticle(m_scrx+(bb_.g_jscrw+128.0F),m_scry+(t_y5-16),p_Rand(1.0F,2.0F),p_Rand(1.0F,3.0F),-bb_random.g_Rnd2(20.0F,90.0F),bb_random.g_Rnd2(4.0F,12.0F));
								m_e+=1;
							}
						}
						if(m_obj[m_f]<154.0F){
							p_PlaySFX(2, 1.0F, 1.0F, 0.0F);
							p_Gimme(125,bb_.g_jscrw-32.0F+m_scrx,t_y5-72);
							m_e = 0;
							while(m_e<=64){
								p_ThrowParticle(bb_random.g_Rnd2(-16.0F,16.0F)+(bb_.g_jscrw-32.0F+m_scrx),m_scry+-64.0F,p_Rand(1.0F,2.0F),p_Rand(5.0F,8.0F),bb_random.g_Rnd2(-8.0F,8.0F)+180.0F,bb_random.g_Rnd2(4.0F,12.0F));
								m_e+=1;
							}
						}
						m_plr[25] = m_plr[25] + m_plr[35];
						m_obj[m_f] = 0.0F;						
					}
				}				
			}
			m_n+=1;
		}

		
		if(m_EndofGame>0){
			m_plr[6] = -1.0F;
		}
		
		if(m_EndofGame==0){
			// The speed cap is applied only while the game runs.
			if(m_plr[25]>6.0F){
				m_plr[25] = 6.0F;
			}
			m_s = 328;
			if(m_plr[6]>-1.0F){
				m_s = 331;
			}
			m_t = bb_app.g_Millisecs()/120 %3;
			
			// Java's % can return a negative value, so the frame is clamped to 0-2.
			if(m_t<0){
				m_t = 0;
			}
			if(m_t>2){
				m_t = 2;
			}
			if(bb_math.g_Abs2(m_ControlX)>0.25F){
				m_s+=m_t;
			}
			p_DrawGfx(m_plr[1],t_y5-16,m_s);		
			m_plr[1] = m_plr[1]+(m_ControlX*8.0F);
			// Walking into either edge while carrying sends the object out that side: left goes to
			// state 3, right to state 4.
			if(m_plr[1]<32.0F){
				m_plr[1] = 32.0F;
				if(m_plr[6]>-1.0F)
				{
					m_f = (int)m_plr[6];
					m_obj[m_f + 3] = 3.0F;
					m_plr[6] = -1.0F;
				}
			}
			if(m_plr[1]>bb_.g_jscrw-32.0F){
				m_plr[1] = bb_.g_jscrw-32.0F;
				if(m_plr[6]>-1.0F)
				{
					m_f = (int)m_plr[6];
					m_obj[m_f + 3] = 4.0F;
					m_plr[6] = -1.0F;
				}
			}
			if(m_TheButton==0){
				m_plr[6] = -1.0F;
			}
			
			if((m_c>-1)&&(m_TheButton!=0)&&(m_plr[6]<0.0F)){
				m_plr[6] = m_c;
			}			
		}

		p_SetSize(2.0F,-3717.0F);
		p_Alpha(0.6F);
		p_DrawGfx(32.0F,t_y5-64,154);
		p_SetSize(1.0F,-3717.0F);
		p_Alpha(1.0F);
		p_Text(32.0F,t_y5-48,"<- Bombs",1.0F,1.0F);
		
		p_SetSize(2.0F,-3717.0F);
		p_Alpha(0.6F);
		p_DrawGfx(bb_.g_jscrw-32.0F,t_y5-64,136);
		p_SetSize(1.0F,-3717.0F);
		p_Alpha(1.0F);
		p_Text(bb_.g_jscrw-32.0F,t_y5-48,"Gifts ->",1.0F,1.0F);
		
		if(m_Score<0){
			m_Score = 0;
		}
		
		// The chimney front is redrawn after the objects so that presents falling inside it are
		// hidden.
		p_SetCol(255.0F,180.0F,0.0F,-3717.0F);
		p_Rect((bb_.g_jscrw/2.0F)-48.0F,101,96.0F,90.0F);
		p_SetSize(1.5F,-3717.0F);
		p_SetCol(255.0F,255.0F,255.0F,1.0F);
		p_Text(bb_.g_jscrw/2.0F,132,"Super",1.0F,1.0F);
		p_Text(bb_.g_jscrw/2.0F,150,"Gift",1.0F,1.0F);
		p_Text(bb_.g_jscrw/2.0F,168,"Wrapper",1.0F,1.0F);		
		
		p_SetCol(255.0F,255.0F,255.0F,1.0F);
		p_SetSize(3.0F,2.0F);
		p_DrawGfx(bb_.g_jscrw/2.0F,214,326);
		
		p_DoParticles(1.0F);
		
		// Play continues at zero and ends only when m_plr[99] drops below it.
		if(m_plr[99]<0.0F){
			m_EndofGame = 1;
		}
		p_ScoreDisplay((int)m_plr[99]);
		
		return 0;
	}
	
	public final int p_Game(){
		p_DoBG();
		
		float t_dx = (m_scrx - m_aimx)/8.0F;
		float t_dy = (m_scry - m_aimy)/8.0F;
		
		m_scrx -= t_dx;
		m_scry -= t_dy;
		
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		
		p_AnalogueControl(1);
		
		p_ResetDraw();
		
		p_DrawGfx(100.0F,100.0F,1);
		p_DoParticles(1.0F);
		p_ScoreDisplay(0);
		return 0;
	}
	
	/**
	 * Returns 1 if any of the 10 active touch points lies strictly inside the rectangle centred on
	 * (t_fx, t_fy). Points on the edge do not count.
	 */
	public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh)
	{
		int t_fn=0;
		int t_fo=0;
		for(t_fn=0;t_fn<=9;t_fn+=1){
			if (m_td[t_fn]!=0){
				if(m_tx[t_fn]>t_fx-(t_fw*0.5F)&&m_ty[t_fn]>t_fy-(t_fh*0.5F)){
					if(m_tx[t_fn]<(t_fw*0.5F)+t_fx&&m_ty[t_fn]<(t_fh*0.5F)+t_fy){
						t_fo=1;
					}
				}
			}
		}
		return t_fo;
	}
	
}
