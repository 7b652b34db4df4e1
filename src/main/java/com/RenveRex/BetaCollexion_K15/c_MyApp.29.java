package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_b=0;
	int m_a=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_TheButton=0;
	float m_ControlX=0.0f;
	float m_ControlY=0.0f;
	float[] m_grid=new float[5000000];
	int m_EndofGame=0;
	public final int p_Game_Y(){
		p_DoBG();
		// The view eases toward the aim point by an eighth of the remaining gap each frame: a gap
		// of 80 moves it 10.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		t_dx=bb_.g_jscrw/2.0f-152.0f;
		t_dy=bb_.g_jscrh/2.0f-120.0f;
		m_a=0;
		m_b=0;
		m_x=0;
		while(m_x<=9){
			m_y=0;
			while(m_y<=7){
				// each grid cell occupies 10 consecutive floats
				m_i=(m_y*10+m_x)*10;
				float t_cx=(float)(m_x*32)+m_grid[m_i+1]+t_dx;
				float t_cy=(float)(m_y*32)+m_grid[m_i+2]+t_dy;
				p_Alpha(1.0f);
				if(m_grid[m_i+9]>0.0f){
					m_grid[m_i+9]-=1.0f;
					p_ThrowParticle(t_cx+m_scrx,t_cy+m_scry,p_Rand(1.0f,2.0f),p_Rand(1.0f,8.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(4.0f,8.0f));
					// The cell is emptied once its fade counter drops below 2.
					if(m_grid[m_i+9]<2.0f){
						m_grid[m_i+0]=0.0f;
						m_grid[m_i+9]=0.0f;
					}
					p_Alpha(m_grid[m_i+9]/16.0f);
				}
				// Vertical offset moves by the slot-4 velocity until it crosses zero, then snaps
				// to rest.
				if(((m_grid[m_i+2]<0.0f)?1:0)!=0){
					m_grid[m_i+2]+=m_grid[m_i+4];
					if(((m_grid[m_i+2]>0.0f)?1:0)!=0){
						m_grid[m_i+2]=0.0f;
						m_grid[m_i+4]=0.0f;
					}
				}
				if(((m_grid[m_i+2]>0.0f)?1:0)!=0){
					m_grid[m_i+2]+=m_grid[m_i+4];
					if(((m_grid[m_i+2]<0.0f)?1:0)!=0){
						m_grid[m_i+2]=0.0f;
						m_grid[m_i+4]=0.0f;
					}
				}
				if(((m_grid[m_i+1]<0.0f)?1:0)!=0){
					m_grid[m_i+1]+=4.0f;
					if(((m_grid[m_i+1]>0.0f)?1:0)!=0){
						m_grid[m_i+1]=0.0f;
					}
				}
				if(((m_grid[m_i+1]>0.0f)?1:0)!=0){
					m_grid[m_i+1]-=4.0f;
					if(((m_grid[m_i+1]<0.0f)?1:0)!=0){
						m_grid[m_i+1]=0.0f;
					}
				}
				// The cursor covers cells x and x+1, so m_a and m_b are the pair that gets
				// swapped. The x clamp to 8 keeps x+1 on the 10-column board.
				if(m_x==m_plr[1] && m_y==m_plr[2]){
					m_a=m_i;
					m_plr[18]=16.0f+t_cx;
					m_plr[19]=t_cy;
				}
				if(m_x==m_plr[1]+1.0f && m_y==m_plr[2]){
					m_b=m_i;
				}
				m_s=(int)(m_grid[m_i+0]+271.0f);
				p_DrawGfx(t_cx,t_cy,m_s);
				m_y=m_y+1;
			}
			m_x=m_x+1;
		}
		m_plr[12]=p_Y_All();
		if(m_plr[11]==2.0f && m_plr[12]==1.0f){
			m_plr[11]=0.0f;
		}
		if(m_plr[12]==1.0f){
			m_s=p_Y_Score();
			// A player swap (state 1) that scores nothing is swapped back. State 2 then blocks
			// input until the board is settled again.
			if(m_s==0 && m_plr[11]==1.0f){
				p_Y_Swap(m_a,m_b);
				m_plr[11]=2.0f;
				p_PlaySFX(18,bb_random.g_Rnd2(0.5f,0.8f),1.0f,0.0f);
			}
			if(m_s>0){
				float t_fs=m_plr[20];
				// Match pitch is 0.5+0.03*plr[20], clamped to 0.5–2.0; 20 gives 1.1.
				t_fs=0.5f+t_fs*0.03f;
				if(t_fs<0.5f){
					t_fs=0.5f;
				}
				if(t_fs>2.0f){
					t_fs=2.0f;
				}
				m_Score=(int)(m_Score+m_plr[20]*5.0f);
				p_Y_Murder();
				m_plr[11]=0.0f;
				p_PlaySFX(11,t_fs,1.0f,0.0f);
				// A match refills the 600-pixel timer bar and speeds its drain by 0.1 per frame,
				// up to 7.
				m_plr[28]=600.0f;
				m_plr[29]=m_plr[29]+0.1f;
				if(m_plr[29]>7.0f){
					m_plr[29]=7.0f;
				}
			}
		}
		t_dx=t_dx+m_plr[1]*32.0f;
		t_dy=t_dy+m_plr[2]*32.0f;
		if(m_EndofGame==0){
			p_DrawGfx(t_dx,t_dy,280+((bb_app.g_Millisecs()/300)%3));
			p_DrawGfx(t_dx+32.0f,t_dy,280+(((bb_app.g_Millisecs()+600)/300)%3));
		}
		if(m_TheButton==0){
			m_plr[7]=0.0f;
		}
		if(m_TheButton!=0){
			// plr[7] latches, so holding the button swaps only once.
			if(m_plr[7]==0.0f){
				if(m_plr[11]==0.0f){
					if(m_plr[12]==1.0f){
						if(m_EndofGame==0){
							m_plr[11]=1.0f;
							m_plr[7]=1.0f;
							m_plr[20]=0.0f;
							p_Y_Swap(m_a,m_b);
							p_PlaySFX(18,bb_random.g_Rnd2(1.0f,1.3f),1.0f,0.0f);
						}
					}
				}
			}
		}
		if(m_plr[12]==1.0f){
			if(m_EndofGame==0){
				if(m_ControlX<-0.3f){
					if(m_plr[8]<1.0f){
						if(m_plr[11]==0.0f){
							m_plr[1]-=1.0f;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							if(m_plr[1]<0.0f){
								m_plr[1]=0.0f;
							}
							// Each held-stick step waits longer than the next: 25 frames, then 20,
							// 15, down to a floor of 5. The delay resets to 25 once the stick is
							// centred.
							m_plr[8]=m_plr[9];
							m_plr[9]=m_plr[9]-5.0f;
							if(m_plr[9]<5.0f){
								m_plr[9]=5.0f;
							}
						}
					}
				}
				if(m_ControlX>0.3f){
					if(m_plr[8]<1.0f){
						if(m_plr[11]==0.0f){
							m_plr[1]+=1.0f;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							if(m_plr[1]>8.0f){
								m_plr[1]=8.0f;
							}
							m_plr[8]=m_plr[9];
							m_plr[9]=m_plr[9]-5.0f;
							if(m_plr[9]<5.0f){
								m_plr[9]=5.0f;
							}
						}
					}
				}
				if(m_ControlY<-0.3f){
					if(m_plr[8]<1.0f){
						if(m_plr[11]==0.0f){
							m_plr[2]-=1.0f;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							if(m_plr[2]<0.0f){
								m_plr[2]=0.0f;
							}
							m_plr[8]=m_plr[9];
							m_plr[9]=m_plr[9]-5.0f;
							if(m_plr[9]<5.0f){
								m_plr[9]=5.0f;
							}
						}
					}
				}
				if(m_ControlY>0.3f){
					if(m_plr[8]<1.0f){
						if(m_plr[11]==0.0f){
							m_plr[2]+=1.0f;
							p_PlaySFX(99,1.0f,1.0f,0.0f);
							if(m_plr[2]>7.0f){
								m_plr[2]=7.0f;
							}
							m_plr[8]=m_plr[9];
							m_plr[9]=m_plr[9]-5.0f;
							if(m_plr[9]<5.0f){
								m_plr[9]=5.0f;
							}
						}
					}
				}
			}
		}
		if(bb_math.g_Abs2(m_ControlX)<0.3f && bb_math.g_Abs2(m_ControlY)<0.3f){
			m_plr[8]=0.0f;
			m_plr[9]=25.0f;
		}
		if(m_plr[8]>0.0f){
			m_plr[8]=m_plr[8]-1.0f;
		}
		if(m_plr[8]<1.0f){
			m_plr[8]=0.0f;
		}
		p_SetCol(0.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw/2.0f-302.0f,bb_.g_jscrh-20.0f,604.0f,20.0f);
		p_SetCol(100.0f,255.0f,100.0f,0.7f);
		if(m_plr[28]>0.0f){
			p_Rect(bb_.g_jscrw/2.0f-300.0f,bb_.g_jscrh-18.0f,m_plr[28],16.0f);
		}
		if(m_plr[12]==1.0f){
			m_plr[28]-=m_plr[29];
		}
		if(m_plr[28]<0.0f){
			if(m_EndofGame==0){
				m_EndofGame=1;
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
}
