package com.RenveRex.BetaCollexion_K15;

/**
 * Grid cells are 10 floats at (row*100+col)*10. Slot 0 is the tile value, slot 7 is -1 while a
 * hole closes, and slot 9 is the open-hole timer. Objects are 10 floats at n*10.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n=0;
	int m_h=0;
	int m_r=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_l=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_TheButton=0;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_EndofGame=0;
	int m_e=0;
	public final int p_Game_Alarming(){
		this.p_DoBG();
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		this.p_ResetDraw();
		this.p_DoSnow(t_dx,t_dy);
		this.p_AnalogueControl(1);
		this.p_ResetDraw();
		// The camera is pinned here every frame, so the eased scroll above only feeds the snow
		// offset.
		m_scrx=-16.0f;
		m_scry=256.0f-bb_.g_jscrh;
		m_aimx=m_scrx;
		m_aimy=m_scry;
		m_x=0;
		for(m_x=0;m_x<=19;m_x=m_x+1){
			m_y=0;
			for(m_y=0;m_y<=8;m_y=m_y+1){
				m_i=(m_y*100+m_x)*10;
				t_dx=(float)(m_x)*32.0f-m_scrx;
				t_dy=m_y*32-m_scry;
				// A closing hole counts its tile down 7,6,5 and then resets to solid 1.
				if(m_grid[m_i+7]==-1.0f){
					m_grid[m_i]=m_grid[m_i]-1.0f;
					if(m_grid[m_i]<5.0f){
						m_grid[m_i]=1.0f;
						m_grid[m_i+7]=0.0f;
					}
				}
				// The timer is set to 240 when a hole opens, so at 0.75 per frame it stays open
				// for 320 frames before closing.
				if(m_grid[m_i+9]>0.0f){
					m_grid[m_i+9]=m_grid[m_i+9]-0.75f;
					if(m_grid[m_i+9]<1.0f && m_grid[m_i]==8.0f){
						m_grid[m_i+9]=0.0f;
						m_grid[m_i]=7.0f;
						m_grid[m_i+7]=-1.0f;
					}
				}
				if(m_grid[m_i+9]<0.0f){
					m_grid[m_i+9]=0.0f;
				}
				if(m_grid[m_i]>0.0f){
					// Tile values 1..8 map to graphics 240..247.
					this.p_DrawGfx(t_dx,t_dy,(int)(239.0f+m_grid[m_i]));
				}
			}
		}
		m_plr[105]=0.0f;
		int t_Combo=0;
		m_n=1;
		// Object slots start at 1, so slot 0 (indices 0..9) is never processed.
		for(m_n=1;m_n<=m_plr[101];m_n=m_n+1){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				t_dx=m_obj[m_i+1]*32.0f+m_obj[m_i+3]-m_scrx;
				t_dy=m_obj[m_i+2]*32.0f+m_obj[m_i+4]-m_scry;
				m_s=0;
				// The frame is 0..2. Java's % keeps the sign, so a negative result is shifted back
				// into range.
				m_r=(bb_app.g_Millisecs()+m_n*50)/250%3;
				if(m_r<0){
					m_r+=3;
				}
				this.p_SetSize(1.0f,-3717.0f);
				if(m_obj[m_i+5]==-1.0f){
					if(m_obj[m_i+1]==0.0f){
						m_obj[m_i+5]=0.0f;
						m_obj[m_i+6]=1.0f;
					}
					if(m_obj[m_i+1]>0.0f){
						m_obj[m_i+3]=m_obj[m_i+3]-2.0f;
						if(m_obj[m_i+3]<=-32.0f){
							m_obj[m_i+3]=0.0f;
							m_obj[m_i+1]=m_obj[m_i+1]-1.0f;
							m_obj[m_i+5]=0.0f;
						}
					}
					m_s=m_r+1;
					this.p_SetSize(-1.0f,1.0f);
				}
				if(m_obj[m_i+5]==1.0f){
					if(m_obj[m_i+1]==19.0f){
						m_obj[m_i+5]=0.0f;
						m_obj[m_i+6]=-1.0f;
					}
					if(m_obj[m_i+1]<19.0f){
						m_obj[m_i+3]=m_obj[m_i+3]+2.0f;
						if(m_obj[m_i+3]>=32.0f){
							m_obj[m_i+3]=0.0f;
							m_obj[m_i+1]=m_obj[m_i+1]+1.0f;
							m_obj[m_i+5]=0.0f;
						}
					}
					m_s=m_r+1;
				}
				if(m_obj[m_i+5]==-2.0f){
					m_obj[m_i+4]=m_obj[m_i+4]-2.0f;
					if(m_obj[m_i+4]<=-64.0f){
						m_obj[m_i+4]=0.0f;
						m_obj[m_i+2]=m_obj[m_i+2]-2.0f;
						m_obj[m_i+5]=0.0f;
					}
					m_s=m_r+1;
				}
				if(m_obj[m_i+5]==2.0f){
					m_obj[m_i+4]=m_obj[m_i+4]+2.0f;
					if(m_obj[m_i+4]>=64.0f){
						m_obj[m_i+4]=0.0f;
						m_obj[m_i+2]=m_obj[m_i+2]+2.0f;
						m_obj[m_i+5]=0.0f;
					}
					m_s=m_r+1;
					this.p_SetSize(-1.0f,1.0f);
				}
				// Falling uses states 10..14. The offset starts at -32 and rises 8 per frame, so
				// it lands in 4 frames, drawing frames 4..8.
				if(m_obj[m_i+5]>9.0f){
					m_obj[m_i+4]=m_obj[m_i+4]+8.0f;
					m_obj[m_i+5]=m_obj[m_i+5]+1.0f;
					if(m_obj[m_i+5]>14.0f){
						m_obj[m_i+5]=14.0f;
					}
					if(m_obj[m_i+4]>0.0f){
						m_obj[m_i+4]=0.0f;
					}
					m_s=(int)(m_obj[m_i+5]-6.0f);
				}
				m_h=(int)((m_obj[m_i+2]*100.0f+m_obj[m_i+1])*10.0f);
				// The row check keeps h from going negative or past the playfield rows.
				if(m_obj[m_i+2]>-1.0f && m_obj[m_i+2]<9.0f){
					// Values 5..7 are a hole mid-open or mid-close, which destroys the object.
					// Each kill in the same frame scores 100 times its combo count, so the third
					// kill scores 300.
					if(m_grid[m_h]>4.0f && m_grid[m_h]<8.0f){
						m_m=0;
						while(m_m<=16){
							this.p_ThrowParticle(t_dx+m_scrx,t_dy+m_scry,this.p_Rand(1.0f,2.0f),this.p_Rand(1.0f,4.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,5.0f));
							m_m=m_m+1;
						}
						t_Combo+=1;
						this.p_Gimme(t_Combo*100,m_scrx+t_dx,m_scry+t_dy-t_Combo*16);
						this.p_PlaySFX(11,1.0f,1.0f,0.0f);
						m_obj[m_i]=0.0f;
					}
				}
				// Each roll has about a 1-in-120 chance to pick a new direction. The chosen
				// direction is taken up at the next cell stop, with a 4-step cooldown.
				if(bb_random.g_Rnd2(0.0f,120.0f)<1.0f && m_obj[m_i+8]<1.0f){
					m_obj[m_i+6]=-1.0f;
					m_obj[m_i+8]=4.0f;
				}
				if(bb_random.g_Rnd2(0.0f,120.0f)<1.0f && m_obj[m_i+8]<1.0f){
					m_obj[m_i+6]=1.0f;
					m_obj[m_i+8]=4.0f;
				}
				this.p_DrawGfx(t_dx,t_dy,m_s+256);
				// This uses the player position stored last frame, because plr[18] and plr[19] are
				// only updated further down.
				if(bb_math.g_Abs2(t_dx-m_plr[18])<12.0f && bb_math.g_Abs2(t_dy-m_plr[19])<12.0f){
					if(m_EndofGame==0){
						this.p_PlaySFX(12,1.0f,1.0f,0.0f);
						this.p_PlaySFX(3,1.0f,1.0f,0.0f);
					}
					m_EndofGame=1;
				}
				if(m_obj[m_i+5]==0.0f){
					if(m_obj[m_i+3]==0.0f){
						if(m_obj[m_i+4]==0.0f){
							m_obj[m_i+5]=m_obj[m_i+6];
							m_obj[m_i+7]=m_obj[m_i+7]-1.0f;
							m_obj[m_i+8]=m_obj[m_i+8]-1.0f;
							// u is the cell below the object. Tile 4 allows a two-row climb, tile
							// 2 a two-row descent, and 8 an open hole to fall into.
							m_u=(int)(((m_obj[m_i+2]+1.0f)*100.0f+m_obj[m_i+1])*10.0f);
							if(m_grid[m_u]==4.0f){
								if(bb_random.g_Rnd2(0.0f,3.0f)<1.0f){
									if(m_obj[m_i+7]<1.0f){
										m_obj[m_i+5]=-2.0f;
										m_obj[m_i+7]=4.0f;
									}
								}
							}
							if(m_grid[m_u]==2.0f){
								if(bb_random.g_Rnd2(0.0f,3.0f)<1.0f){
									if(m_obj[m_i+7]<1.0f){
										m_obj[m_i+5]=2.0f;
										m_obj[m_i+7]=4.0f;
									}
								}
							}
							if(m_grid[m_u]==8.0f){
								if(m_obj[m_i+5]<10.0f){
									m_obj[m_i+5]=10.0f;
									m_obj[m_i+2]=m_obj[m_i+2]+1.0f;
									m_obj[m_i+4]=-32.0f;
									this.p_PlaySFX(2,1.0f,1.0f,0.0f);
								}
							}
						}
					}
				}
				// plr[105] counts the objects still alive this frame. Zero means the level is
				// cleared.
				m_plr[105]=m_plr[105]+1.0f;
			}
		}
		if(m_plr[105]==0.0f){
			this.p_PlaySFX(95,1.0f,1.0f,0.0f);
			this.p_Alarming_Level();
		}
		t_dx=(float)(m_plr[1])*32.0f+m_plr[3]-m_scrx;
		t_dy=(float)(m_plr[2])*32.0f+m_plr[4]-m_scry;
		m_plr[18]=t_dx;
		m_plr[19]=t_dy;
		m_s=0;
		if(m_plr[5]==-1.0f){
			// The walk cycle steps 0..7, so floor(/4) alternates between two frames every 4 steps.
			m_plr[97]=(m_plr[97]+1.0f)%8.0f;
			m_s=(int)((float)Math.floor(m_plr[97]/4.0f));
			m_s+=3;
			m_plr[3]=m_plr[3]-3.0f;
			if(m_plr[3]<=-32.0f){
				m_plr[3]=0.0f;
				m_plr[1]=m_plr[1]-1.0f;
				m_plr[5]=0.0f;
			}
		}
		if(m_plr[5]==1.0f){
			m_plr[3]=m_plr[3]+3.0f;
			m_plr[97]=(m_plr[97]+1.0f)%8.0f;
			m_s=(int)((float)Math.floor(m_plr[97]/4.0f));
			m_s=m_s+1;
			if(m_plr[3]>=32.0f){
				m_plr[3]=0.0f;
				m_plr[1]=m_plr[1]+1.0f;
				m_plr[5]=0.0f;
			}
		}
		if(m_plr[5]==-2.0f){
			m_plr[97]=(m_plr[97]+1.0f)%8.0f;
			m_s=(int)((float)Math.floor(m_plr[97]/4.0f));
			m_s+=5;
			m_plr[4]=m_plr[4]-3.0f;
			if(m_plr[4]<=-64.0f){
				m_plr[4]=0.0f;
				m_plr[2]=m_plr[2]-2.0f;
				m_plr[5]=0.0f;
			}
		}
		if(m_plr[5]==2.0f){
			m_plr[97]=(m_plr[97]+1.0f)%8.0f;
			m_s=(int)((float)Math.floor(m_plr[97]/4.0f));
			m_s=6-m_s;
			m_plr[4]=m_plr[4]+3.0f;
			if(m_plr[4]>=64.0f){
				m_plr[4]=0.0f;
				m_plr[2]=m_plr[2]+2.0f;
				m_plr[5]=0.0f;
			}
		}
		if(m_plr[5]==12.0f){
			m_s=10;
			m_plr[4]=m_plr[4]+6.0f;
			if(m_plr[4]>=64.0f){
				m_plr[4]=0.0f;
				m_plr[2]=m_plr[2]+2.0f;
				m_plr[5]=0.0f;
			}
		}
		m_u=(int)(((m_plr[2]+1.0f)*100.0f+m_plr[1])*10.0f);
		m_l=(int)(((m_plr[2]+1.0f)*100.0f+(m_plr[1]-1.0f))*10.0f);
		m_r=(int)(((m_plr[2]+1.0f)*100.0f+(m_plr[1]+1.0f))*10.0f);
		// At the edge columns the index would fall into the neighbouring row, so it is pointed at
		// cell 0 instead.
		if(m_plr[1]==0.0f){
			m_l=0;
		}
		if(m_plr[1]==19.0f){
			m_r=0;
		}
		// Digging raises the tile from 5 to 8, then starts the hole timer.
		if(m_plr[5]==-4.0f){
			m_grid[m_l]=m_grid[m_l]+1.0f;
			m_s=8;
			if(m_grid[m_l]>8.0f){
				m_grid[m_l]=8.0f;
				m_plr[5]=0.0f;
				m_grid[m_l+9]=240.0f;
			}
		}
		if(m_plr[5]==-6.0f){
			m_grid[m_l]=m_grid[m_l]-1.0f;
			m_s=8;
			if(m_grid[m_l]<5.0f){
				m_grid[m_l]=1.0f;
				m_plr[5]=0.0f;
			}
		}
		if(m_plr[5]==4.0f){
			m_grid[m_r]=m_grid[m_r]+1.0f;
			m_s=7;
			if(m_grid[m_r]>8.0f){
				m_grid[m_r]=8.0f;
				m_plr[5]=0.0f;
				m_grid[m_r+9]=240.0f;
			}
		}
		if(m_plr[5]==6.0f){
			m_grid[m_r]=m_grid[m_r]-1.0f;
			m_s=7;
			if(m_grid[m_r]<5.0f){
				m_grid[m_r]=1.0f;
				m_plr[5]=0.0f;
			}
		}
		this.p_SetSize(1.0f,-3717.0f);
		if(m_EndofGame==0){
			this.p_DrawGfx(t_dx,t_dy,m_s+224);
		}
		if(m_EndofGame>0){
			m_e=0;
			while(m_e<=3){
				this.p_ThrowParticle(t_dx+m_scrx,t_dy+m_scry,this.p_Rand(1.0f,2.0f),this.p_Rand(1.0f,2.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(4.0f,6.0f));
				m_e=m_e+1;
			}
		}
		// plr[7] latches after a dig, allowing one dig per press until the button or stick is
		// released.
		if(m_plr[7]==0.0f){
			if(m_plr[70]==0.0f){
				if(m_EndofGame==0){
					if(m_plr[3]==0.0f){
						if(m_plr[4]==0.0f){
							if(m_plr[5]==0.0f){
								if(m_plr[1]>0.0f){
									if(m_ControlX<-0.3f){
										if(m_TheButton==0){
											m_plr[5]=-1.0f;
										}
									}
								}
								if(m_plr[1]<19.0f){
									if(m_ControlX>0.3f){
										if(m_TheButton==0){
											m_plr[5]=1.0f;
										}
									}
								}
								if(m_grid[m_u]==4.0f){
									if(m_ControlY<-0.3f){
										m_plr[5]=-2.0f;
									}
								}
								if(m_grid[m_u]==2.0f){
									if(m_ControlY>0.3f){
										m_plr[5]=2.0f;
									}
								}
								if(m_TheButton!=0){
									if(m_plr[7]==0.0f){
										if(m_ControlX<-0.3f){
											if(m_plr[1]>0.0f){
												if(m_grid[m_l]==1.0f){
													m_plr[5]=-4.0f;
													m_grid[m_l]=5.0f;
													m_plr[7]=1.0f;
													this.p_PlaySFX(13,1.0f,1.0f,0.0f);
												}
											}
										}
										if(m_ControlX<-0.3f){
											if(m_plr[1]>0.0f){
												if(m_grid[m_l]==8.0f){
													m_plr[5]=-6.0f;
													m_plr[7]=1.0f;
													this.p_PlaySFX(13,1.0f,1.0f,0.0f);
												}
											}
										}
										if(m_ControlX>0.3f){
											if(m_plr[1]<19.0f){
												if(m_grid[m_r]==1.0f){
													m_plr[5]=4.0f;
													m_grid[m_r]=5.0f;
													m_plr[7]=1.0f;
													this.p_PlaySFX(13,1.0f,1.0f,0.0f);
												}
											}
										}
										if(m_ControlX>0.3f){
											if(m_plr[1]<19.0f){
												if(m_grid[m_r]==8.0f){
													m_plr[5]=6.0f;
													m_plr[7]=1.0f;
													this.p_PlaySFX(13,1.0f,1.0f,0.0f);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Standing over an open hole forces a fall of two rows at 6 px per frame.
		if(m_grid[m_u]==8.0f){
			m_plr[5]=12.0f;
		}
		if(m_TheButton==0 || bb_math.g_Abs2(m_ControlX)<0.3f){
			m_plr[7]=0.0f;
		}
		if(m_TheButton==0){
			if(bb_math.g_Abs2(m_ControlX)<0.3f){
				m_plr[70]=0.0f;
			}
		}
		this.p_DoParticles(1.0f);
		if(m_plr[2]>8.0f){
			if(m_EndofGame==0){
				m_EndofGame=1;
				this.p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
		}
		this.p_ScoreDisplay(0);
		return 0;
	}
	/**
	 * t_ba and t_bb are base indices into m_obj, not slot numbers. The bounding-box tests skip the
	 * squared-distance test for pairs that are clearly apart.
	 */
	public final int p_SmashBalls(float t_fsize,int t_ba,int t_bb){
		if(t_ba==t_bb){
		}else{
			if(bb_math.g_Abs2(m_obj[t_ba+1]-m_obj[t_bb+1])>t_fsize){
			}else{
				if(bb_math.g_Abs2(m_obj[t_ba+2]-m_obj[t_bb+2])>t_fsize){
				}else{
					float t_fdifx=m_obj[t_bb+1]-m_obj[t_ba+1];
					float t_fdify=m_obj[t_bb+2]-m_obj[t_ba+2];
					float t_fang=(float)(Math.atan2(-t_fdifx,t_fdify)*bb_std_lang.R2D);
					float t_fdist=t_fdifx*t_fdifx+t_fdify*t_fdify;
					if(t_fdist>t_fsize*t_fsize){
					}else{
						float t_fforcex=bb_math.g_Abs2(m_obj[t_ba+8])+bb_math.g_Abs2(m_obj[t_bb+8]);
						float t_fforcey=bb_math.g_Abs2(m_obj[t_ba+9])+bb_math.g_Abs2(m_obj[t_bb+9]);
						float t_fforce=(float)(Math.sqrt(t_fforcex*t_fforcex+t_fforcey*t_fforcey));
						// Half the combined speed is pushed along the line between centres. t_ba
						// is moved away from t_bb, and t_bb gets the opposite.
						float t_fx=(float)Math.sin(bb_std_lang.D2R*t_fang)*(0.5f*t_fforce);
						float t_fy=-(float)Math.cos(bb_std_lang.D2R*t_fang)*(0.5f*t_fforce);
						m_obj[t_ba+8]=m_obj[t_ba+8]+t_fx;
						m_obj[t_ba+9]=m_obj[t_ba+9]+t_fy;
						m_obj[t_bb+8]=m_obj[t_bb+8]-t_fx;
						m_obj[t_bb+9]=m_obj[t_bb+9]-t_fy;
						// Angles use atan2(x,-y), so 0 degrees points up. Slots 3 and 4 are
						// rebuilt from the velocity in slots 8 and 9.
						float t_fa=(float)(Math.atan2(m_obj[t_ba+8],-m_obj[t_ba+9])*bb_std_lang.R2D);
						float t_fd=(float)(Math.sqrt(m_obj[t_ba+8]*m_obj[t_ba+8]+m_obj[t_ba+9]*m_obj[t_ba+9]));
						m_obj[t_ba+3]=t_fa;
						m_obj[t_ba+4]=t_fd;
						t_fa=(float)(Math.atan2(m_obj[t_bb+8],-m_obj[t_bb+9])*bb_std_lang.R2D);
						t_fd=(float)(Math.sqrt(m_obj[t_bb+8]*m_obj[t_bb+8]+m_obj[t_bb+9]*m_obj[t_bb+9]));
						m_obj[t_bb+3]=t_fa;
						m_obj[t_bb+4]=t_fd;
						float t_fv=t_fforce*0.1f;
						if(t_fv>1.0f){
							t_fv=1.0f;
						}
						if(t_fv>0.0f){
							// Volume is force*0.1 capped at 1. plr[52] lets only one hit sound
							// play until it is cleared.
							if(m_plr[52]==0.0f){
								this.p_PlaySFX(this.p_Rand(8.0f,9.0f),bb_random.g_Rnd2(0.8f,1.2f),t_fv,0.0f);
								m_plr[52]=1.0f;
							}
						}
					}
				}
			}
		}
		return 0;
	}
}
