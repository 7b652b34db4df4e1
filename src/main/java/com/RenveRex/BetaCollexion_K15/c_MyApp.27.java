package com.RenveRex.BetaCollexion_K15;

// Per-frame update of the wall game and the start of the explosion sequence.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_h=0;
	float m_braim=.0f;
	float m_bgaim=.0f;
	float m_bbaim=.0f;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_m=0;
	float[] m_plr = new float[1012];
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_TheButton=0;
	float m_ControlX=.0f;
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_d=0;
	int m_q=0;
	int m_p=0;
	int m_z=0;
	public final int p_Game_Wall(){
		float t_dx=.0f;
		float t_dy=.0f;
		float t_cx=.0f;
		float t_cy=.0f;
		float t_sx=.0f;
		float t_sy=.0f;
		float t_vx=.0f;
		float t_vy=.0f;
		float t_ix=.0f;
		float t_iy=.0f;
		float t_hvx=.0f;
		float t_hvy=.0f;
		int t_bs=0;
		p_DoBG();
		// The camera closes an eighth of its gap per frame (80 becomes 70); the step feeds
		// p_DoSnow before the reset to zero.
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		// plr[58] holds last frame's count of balls in play, so plr[57] is a score multiplier:
		// with 3 balls a brick hit scores 15.
		m_plr[57]=m_plr[58];
		m_plr[58]=.0f;
		m_plr[51]-=1.0f;
		if(m_plr[51]<.0f){
			// The reload interval drops by 10 each time, floored at 360 below, so p_More_Wall
			// never runs more often than about every 360 frames here.
			m_plr[51]=m_plr[52];
			m_plr[52]-=10.0f;
			p_More_Wall();
			p_PlaySFX(2,1.0f,1.0f,0.0f);
		}
		if(m_plr[52]<360.0f){
			m_plr[52]=360.0f;
		}
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		m_plr[2]=bb_.g_jscrh-16.0f;
		m_scrx=.0f;
		m_scry=.0f;
		m_aimx=.0f;
		m_aimy=.0f;
		p_AnalogueControl(1);
		p_ResetDraw();
		t_cx=bb_.g_jscrw/2.0f-248.0f;
		t_cy=64.0f;
		t_vx=.0f;
		t_vy=.0f;
		t_hvx=.0f;
		t_hvy=.0f;
		m_v=0;
		m_q=0;
		m_z=0;
		for(m_y=32;m_y>=0;m_y+=-1){
			m_v=0;
			m_w=0;
			for(m_x=0;m_x<=15;m_x=m_x+1){
				// Each cell is 10 floats and each row 50 cells, of which 16 are used: x=3, y=2
				// gives index 1030. Slot 0 is the brick state, 1 and 2 its knock offset.
				m_i=(m_y*50+m_x)*10;
				if(m_grid[m_i]>.0f){
					m_w=m_w+1;
					if(m_w==1){
						m_z=m_z+1;
					}
					t_dx=(float)(m_x)*32.0f+t_cx+m_grid[m_i+1];
					t_dy=(float)(m_y)*16.0f+t_cy+m_grid[m_i+2];
					// Ease the brick's knock offsets back towards zero
					if(m_grid[m_i+2]<.0f){
						m_grid[m_i+2]=m_grid[m_i+2]+2.0f;
						if(m_grid[m_i+2]>.0f){
							m_grid[m_i+2]=.0f;
						}
					}
					if(m_grid[m_i+2]>.0f){
						m_grid[m_i+2]=m_grid[m_i+2]-2.0f;
						if(m_grid[m_i+2]<.0f){
							m_grid[m_i+2]=.0f;
						}
					}
					if(m_grid[m_i+1]<.0f){
						m_grid[m_i+1]=m_grid[m_i+1]+2.0f;
						if(m_grid[m_i+1]>.0f){
							m_grid[m_i+1]=.0f;
						}
					}
					if(m_grid[m_i+1]>.0f){
						m_grid[m_i+1]=m_grid[m_i+1]-2.0f;
						if(m_grid[m_i+1]<.0f){
							m_grid[m_i+1]=.0f;
						}
					}
					p_DrawGfx(t_dx,t_dy,(int)(m_grid[m_i]+167.0f));
					m_h=0;
					for(m_n=0;m_n<=40;m_n=m_n+1){
						if(m_obj[m_n*10]==1.0f){
							t_sx=t_dx-m_obj[m_n*10+1];
							t_sy=t_dy-m_obj[m_n*10+2];
							t_vx=m_obj[m_n*10+3];
							t_vy=m_obj[m_n*10+4];
							if(bb_math.g_Abs2(t_sx)<50.0f && bb_math.g_Abs2(t_sy)<30.0f){
								// The ball's next position decides the hit; a current offset
								// beyond 31.9 or 15.9 shows which side it came from, so only that
								// velocity component is bounced.
								t_ix=t_dx-(m_obj[m_n*10+1]+t_vx);
								t_iy=t_dy-(m_obj[m_n*10+2]+t_vy);
								if(bb_math.g_Abs2(t_ix)<32.0f && bb_math.g_Abs2(t_sy)<16.0f){
									if(bb_math.g_Abs2(t_ix)<32.0f && bb_math.g_Abs2(t_sx)>31.9f && t_vx<.0f){
										m_obj[m_n*10+3]=p_Wall_Bounce(1,m_obj[m_n*10+3]);
										m_h=1;
										t_hvx=t_vx;
										t_hvy=t_vy;
									}
									if(bb_math.g_Abs2(t_ix)<32.0f && bb_math.g_Abs2(t_sx)>31.9f && t_vx>.0f){
										m_obj[m_n*10+3]=p_Wall_Bounce(-1,m_obj[m_n*10+3]);
										m_h=1;
										t_hvx=t_vx;
										t_hvy=t_vy;
									}
								}
								if(bb_math.g_Abs2(t_sx)<32.0f && bb_math.g_Abs2(t_iy)<16.0f){
									if(bb_math.g_Abs2(t_iy)<16.0f && bb_math.g_Abs2(t_sy)>15.9f && t_vy<.0f){
										m_obj[m_n*10+4]=p_Wall_Bounce(1,m_obj[m_n*10+4]);
										m_h=1;
										t_hvx=t_vx;
										t_hvy=t_vy;
									}
									if(bb_math.g_Abs2(t_iy)<16.0f && bb_math.g_Abs2(t_sy)>15.9f && t_vy>.0f){
										m_obj[m_n*10+4]=p_Wall_Bounce(-1,m_obj[m_n*10+4]);
										m_h=1;
										t_hvx=t_vx;
										t_hvy=t_vy;
									}
								}
							}
						}
					}
					if(m_h==1){
						m_q=1;
						m_Score=(int)((float)(m_Score)+5.0f*m_plr[57]);
						m_grid[m_i]=m_grid[m_i]+8.0f;
						m_grid[m_i+1]=-4.0f;
						m_grid[m_i+2]=-4.0f;
						if(t_vx>.0f){
							m_grid[m_i+1]=4.0f;
						}
						if(t_vy>.0f){
							m_grid[m_i+2]=4.0f;
						}
						for(m_e=0;m_e<=3;m_e=m_e+1){
							float particleX = t_dx + bb_random.g_Rnd2(-16.0f,16.0f);
							float particleY = t_dy + bb_random.g_Rnd2(-8.0f,8.0f);
							int particleType = p_Rand(1.0f,2.0f);
							int particleInk = p_Rand(1.0f,9.0f);
							float hitAngle = (float)(Math.atan2(-t_hvx,t_hvy)*bb_std_lang.R2D);
							p_ThrowParticle(particleX,particleY,particleType,particleInk, hitAngle + bb_random.g_Rnd2(-8.0f,8.0f),bb_random.g_Rnd2(0.5f,3.0f));
						}
					}
					// Each hit adds 8 to the brick state and anything above 16 removes it; exactly
					// 20 frees a ball, exactly 17 clears the 5-by-3 block around it.
					if(m_grid[m_i]>16.0f){
						m_Score=(int)((float)(m_Score)+10.0f*m_plr[57]);
						if(m_grid[m_i]==20.0f){
							m_f=p_FreeObj(40);
							if(m_f>-1){
								m_obj[m_f]=1.0f;
								m_obj[m_f+1]=t_dx;
								m_obj[m_f+2]=t_dy;
								m_obj[m_f+3]=bb_random.g_Rnd2(1.0f,4.0f);
								m_obj[m_f+4]=bb_random.g_Rnd2(1.0f,4.0f);
								if(bb_random.g_Rnd2(.0f,2.0f)<1.0f){
									m_obj[m_f+3]=-m_obj[m_f+3];
								}
								if(bb_random.g_Rnd2(.0f,2.0f)<1.0f){
									m_obj[m_f+4]=-m_obj[m_f+4];
								}
								p_PlaySFX(14,1.0f,1.0f,0.0f);
							}
						}
						if(m_grid[m_i]==17.0f){
							m_p=0;
							for(m_f=m_x-2;m_f<=m_x+2;m_f=m_f+1){
								for(m_e=m_y-1;m_e<=m_y+1;m_e=m_e+1){
									// Only columns 0-15 and rows 0-31 are cleared; bricks removed
									// here skip the checks above, so explosions never chain.
									if(m_f>-1 && m_f<16 && m_e>-1 && m_e<32){
										if(m_grid[(m_e*50+m_f)*10]>.0f){
											m_Score=(int)((float)(m_Score)+25.0f*m_plr[57]);
											m_p=1;
											m_grid[(m_e*50+m_f)*10]=.0f;
											// Reusing m_q as the loop counter leaves it at 4, so
											// the hit sound below also plays after an explosion.
											for(m_q=0;m_q<=3;m_q=m_q+1){
												p_ThrowParticle(t_cx+(float)(m_f*32),t_cy+(float)(m_e*16),1,2,bb_random.g_Rnd2(.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
											}
										}
									}
								}
							}
							if(m_p==1){
								p_PlaySFX(9,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
							}
						}
						m_grid[m_i]=.0f;
						m_v=m_v+1;
					}
				}
			}
			// A row below 12 whose every brick broke this frame is handed to p_Fall_Wall.
			if(m_v==m_w && m_w>0 && m_y<12){
				p_Fall_Wall(m_y);
			}
		}
		// With fewer than 4 occupied rows there is a 20% chance per frame to add another.
		if(m_z<4 && bb_random.g_Rnd2(.0f,100.0f)<20.0f){
			p_More_Wall();
			p_PlaySFX(2,1.0f,1.0f,0.0f);
		}
		if(m_q>0){
			p_PlaySFX(p_Rand(7.0f,8.0f),bb_random.g_Rnd2(0.6f,1.4f),1.0f,0.0f);
		}
		p_DoParticles(1.0f);
		p_SetCol(100.0f,255.0f,100.0f,1.0f);
		// Position uses last frame's speed; speed loses 3 per frame unless the stick pushes past
		// 0.25 that way, and is capped at 12.
		m_plr[1]+=m_plr[3];
		m_plr[3]+=m_ControlX*1.5f;
		m_s=12;
		if(m_ControlX<0.25f && m_plr[3]>.0f){
			m_plr[3]-=3.0f;
			if(m_plr[3]<.0f){
				m_plr[3]=.0f;
			}
		}
		if(m_ControlX>-0.25f && m_plr[3]<.0f){
			m_plr[3]+=3.0f;
			if(m_plr[3]>.0f){
				m_plr[3]=.0f;
			}
		}
		if(m_plr[3]<-(float)(m_s)){
			m_plr[3]=-(float)(m_s);
		}
		if(m_plr[3]>(float)(m_s)){
			m_plr[3]=(float)(m_s);
		}
		if(bb_math.g_Abs2(m_plr[3])<0.25f){
			m_plr[3]=.0f;
		}
		p_Rect(m_plr[1]-24.0f,m_plr[2]-4.0f,48.0f,8.0f);
		if(m_plr[1]<t_cx){
			m_plr[1]=t_cx;
		}
		if(m_plr[1]>480.0f+t_cx){
			m_plr[1]=480.0f+t_cx;
		}
		// plr[5] latches the launch until the button is released, giving one launch per press.
		if(m_TheButton==0){
			m_plr[5]=.0f;
		}
		t_bs=0;
		for(m_n=0;m_n<=40;m_n=m_n+1){
			m_i=m_n*10;
			if(m_obj[m_i]==1.0f){
				t_bs=t_bs+1;
				m_obj[m_i+1]+=m_obj[m_i+3];
				m_obj[m_i+2]+=m_obj[m_i+4];
				if(m_obj[m_i+1]<t_cx-16.0f){
					m_obj[m_i+1]=t_cx-16.0f;
					m_obj[m_i+3]=p_Wall_Bounce(1,m_obj[m_i+3]);
				}
				if(m_obj[m_i+1]>480.0f+t_cx+16.0f){
					m_obj[m_i+1]=480.0f+t_cx+16.0f;
					m_obj[m_i+3]=p_Wall_Bounce(-1,m_obj[m_i+3]);
				}
				if(m_obj[m_i+2]<.0f){
					m_obj[m_i+2]=.0f;
					m_obj[m_i+4]=p_Wall_Bounce(1,m_obj[m_i+4]);
				}
				if(m_obj[m_i+2]>bb_.g_jscrh+64.0f){
					m_obj[m_i]=.0f;
				}
				if(bb_math.g_Abs2(m_obj[m_i+2]-(m_plr[2]+8.0f))<20.0f && bb_math.g_Abs2(m_obj[m_i+1]-m_plr[1])<29.0f){
					// Horizontal speed follows where the ball met the paddle: 20 px right gives 6,
					// while 5 px is raised to 2; a dead-centre hit goes right.
					t_dx=(m_obj[m_i+1]-m_plr[1])*0.3f;
					m_obj[m_i+2]=m_plr[2]-12.0f;
					p_PlaySFX(16,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
					m_Score=(int)((float)(m_Score)+1.0f*m_plr[57]);
					m_obj[m_i+4]=bb_random.g_Rnd2(-3.0f,-5.0f);
					if(m_obj[m_i+1]-m_plr[1]>.0f && t_dx<2.0f){
						t_dx=2.0f;
					}
					if(m_obj[m_i+1]-m_plr[1]<.0f && t_dx>-2.0f){
						t_dx=-2.0f;
					}
					if(m_obj[m_i+1]-m_plr[1]==.0f){
						t_dx=2.0f;
					}
					if(t_dx<-12.0f){
						t_dx=-8.0f;
					}
					if(t_dx>12.0f){
						t_dx=8.0f;
					}
					m_obj[m_i+3]=t_dx;
				}
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Rect(m_obj[m_i+1]-4.0f,m_obj[m_i+2]-4.0f,9.0f,9.0f);
			}
			if(m_obj[m_i]==2.0f){
				t_bs=t_bs+1;
				m_obj[m_i+1]=m_plr[1];
				m_obj[m_i+2]=m_plr[2]-12.0f;
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Rect(m_obj[m_i+1]-4.0f,m_obj[m_i+2]-4.0f,9.0f,9.0f);
				if(m_TheButton!=0 && m_plr[5]==0.0f){
					m_plr[5]=1.0f;
					m_obj[m_i]=1.0f;
					m_obj[m_i+3]=bb_random.g_Rnd2(-4.0f,-1.0f);
					if(bb_random.g_Rnd2(.0f,4.0f)<2.0f){
						m_obj[m_i+3]=bb_random.g_Rnd2(1.0f,4.0f);
					}
					m_obj[m_i+4]=-4.0f;
				}
			}
		}
		m_plr[58]=(float)(t_bs);
		// End of game is flagged once, when no ball is left and the reserve in plr[99] is empty;
		// otherwise a reserve ball is placed on the paddle.
		if(t_bs==0 && m_plr[99]<1.0f && m_EndofGame==0){
			m_EndofGame=1;
			p_PlaySFX(12,1.0f,1.0f,0.0f);
		}
		if(t_bs==0 && m_plr[99]>0.0f){
			m_f=p_FreeObj(40);
			if(m_f>-1){
				m_obj[m_f]=2.0f;
				m_plr[99]-=1.0f;
				p_PlaySFX(16,1.0f,1.0f,0.0f);
				p_PlaySFX(14,bb_random.g_Rnd2(0.8f,1.0f),1.0f,0.0f);
				for(m_m=0;m_m<=32;m_m=m_m+1){
					p_ThrowParticle(m_plr[1],m_plr[2],2,4,bb_random.g_Rnd2(-75.0f,75.0f),bb_random.g_Rnd2(2.0f,7.0f));
				}
			}
		}
		p_ScoreDisplay((int)(m_plr[99]));
		return 0;
	}
	public final int p_Xplode_Start(){
		float t_cs=0.0f;
		m_plr[93]+=1.0f;
		m_plr[1]=(float)(bb_.g_jscrw)/2.0f;
		m_plr[2]=(float)(bb_.g_jscrh)/2.0f;
		m_braim=(float)(p_Rand(1.0f,4.0f)*20);
		m_bgaim=(float)(p_Rand(1.0f,4.0f)*20);
		m_bbaim=(float)(p_Rand(1.0f,4.0f)*20);
		m_plr[66]=.0f;
		m_plr[67]=120.0f;
		m_plr[55]=25.0f;
		m_d=120;
		// Spawn gaps shrink with each call: at plr[93]=1 they fall between 56 and 133 frames, and
		// from plr[93]=10 between 30 and 70.
		m_t=(int)(140.0f-m_plr[93]*7.0f);
		m_b=(int)(60.0f-m_plr[93]*4.0f);
		if(m_b<30){
			m_b=30;
		}
		if(m_t<70){
			m_t=70;
		}
		for(m_n=0;m_n<=100;m_n=m_n+1){
			t_cs=p_Rand(300.0f,500.0f)-m_plr[93]*25.0f;
			if(t_cs<150.0f){
				t_cs=150.0f;
			}
			m_obj[m_n*10]=.0f;
			// Here a cell holds start frame, position, velocity and target instead of brick data.
			m_grid[m_n*10]=(float)(m_d);
			m_grid[m_n*10+1]=bb_random.g_Rnd2(-128.0f,(float)(bb_.g_jscrw)+128.0f);
			m_grid[m_n*10+2]=-128.0f;
			m_x=(int)((float)(bb_.g_jscrw)/2.0f+p_Rand(-2.0f,2.0f)*100);
			m_grid[m_n*10+5]=(float)(m_x);
			m_grid[m_n*10+6]=(float)(bb_.g_jscrh)-32.0f;
			// Dividing by t_cs makes each piece reach its target after t_cs frames; t_cs shrinks
			// 25 per call, never below 150.
			m_grid[m_n*10+3]=(m_grid[m_n*10+5]-m_grid[m_n*10+1])/t_cs;
			m_grid[m_n*10+4]=(m_grid[m_n*10+6]-m_grid[m_n*10+2])/t_cs;
			m_d+=p_Rand((float)(m_b),(float)(m_t));
		}
		m_plr[12]=1.0f;
		return 0;
	}
}
