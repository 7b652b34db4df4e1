package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_n=0;
	int[] m_High=new int[1300];
	int m_J_MusicPlaying=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_GameType=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_t=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_Score=0;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_e=0;
	int m_ExtraLoad=0;
	int m_Ending=0;
	public final int p_LoadGame_Wrangler(){
		p_FreshGame();
		m_plr[9]=12.0f;
		m_plr[95]=1.0f;
		m_x=0;
		while(m_x<=120){
			m_y=0;
			while(m_y<=120){
				m_s=0;
				if(m_x==0 || m_x==120 || m_y==0 || m_y==120){
					m_s=1;
				}
				// Walls of the inner box run from 50 to 70 on both axes. The grid row stride is
				// 500, so the 121x121 map uses only part of each row.
				if((m_x==50 || m_x==70) && m_y>49 && m_y<71 || (m_y==50 || m_y==70) && m_x>49 && m_x<71){
					m_s=1;
				}
				// Value 2 overrides the wall on column 70 for rows 53..67.
				if(m_x==70 && m_y>52 && m_y<68){
					m_s=2;
				}
				m_grid[m_y*500+m_x]=(float)m_s;
				m_y+=1;
			}
			m_x+=1;
		}
		p_Wrangler_Spread();
		return 0;
	}
	public final int p_LoadGame_I(){
		p_FreshGame();
		p_I_Prepare();
		return 0;
	}
	public final int p_LoadGame_Judo(){
		p_FreshGame();
		m_plr[1]=0.0f;
		m_plr[2]=bb_.g_jscrh-160.0f;
		m_plr[4]=0.0f;
		m_plr[7]=1.0f;
		m_plr[13]=1.0f;
		m_plr[55]=1.0f;
		m_ExtraLoad=21;
		m_plr[19]=20.0f;
		return 0;
	}
	public final int p_LoadGame_Kernal(){
		p_FreshGame();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_plr[11]=bb_.g_jscrw/2.0f;
		m_plr[12]=bb_.g_jscrh/2.0f;
		m_plr[13]=0.0f;
		m_plr[14]=0.0f;
		m_obj[0]=p_Rand(1.0f,12.0f);
		m_obj[1]=100.0f;
		m_obj[2]=100.0f;
		m_obj[3]=0.5f;
		m_obj[4]=bb_random.g_Rnd2(0.2f,0.3f);
		m_obj[5]=bb_random.g_Rnd2(0.0f,360.0f);
		m_obj[6]=bb_random.g_Rnd2(-4.0f,4.0f);
		m_obj[9]=12.0f;
		return 0;
	}
	public final int p_LoadGame_Lag(){
		p_FreshGame();
		m_plr[201]=200.0f;
		m_plr[202]=1.0f;
		m_n = 0;
		while(m_n<=9){
			p_Lag_Plus(m_n);
			m_n += 1;
		}
		m_n = 0;
		// Sets 51 x/y pairs in m_plr[1..102].
		while(m_n<=50){
			m_plr[m_n*2+1]=0.0f;
			m_plr[m_n*2+2]=bb_.g_jscrh-96.0f;
			m_n += 1;
		}
		m_plr[115]=1.0f;
		m_plr[300]=0.0f;
		m_plr[301]=0.0f;
		m_plr[302]=0.0f;
		return 0;
	}
	public final int p_LoadGame_Treasure(){
		p_FreshGame();
		m_plr[92]=0.0f;
		p_Treasure_Spawn();
		m_plr[90]=3.0f;
		return 0;
	}
	public final int p_LoadGame_Nuke(){
		p_FreshGame();
		m_plr[11]=4.0f;
		p_Nuke_Build();
		return 0;
	}
	public final int p_LoadGame_Otakupunk(){
		p_FreshGame();
		m_x=0;
		// Writes 1,000,001 triples, up to index 3,000,002, within the 5,000,000-float grid. Only
		// the first three triples get 1 in their third slot.
		while(m_x<=1000000){
			m_grid[m_x*3]=p_Rand(3.0f,9.0f);
			m_grid[m_x*3+1]=p_Rand(4.0f,7.0f);
			m_grid[m_x*3+2]=0.0f;
			if(m_x<3){
				m_grid[m_x*3+2]=1.0f;
			}
			m_x+=1;
		}
		m_ExtraLoad=21;
		p_Otaku_Fill(2);
		m_plr[1]=0.0f;
		m_plr[2]=0.0f;
		m_plr[5]=0.0f;
		m_plr[10]=0.0f;
		m_plr[99]=3.0f;
		return 0;
	}
	public final int p_LoadGame_Path(){
		p_FreshGame();
		m_plr[1]=15.0f;
		m_plr[2]=11.0f;
		p_Path_Make();
		return 0;
	}
	public final int p_LoadGame_Alarming(){
		p_FreshGame();
		m_plr[100]=0.0f;
		p_Alarming_Level();
		return 0;
	}
	public final int p_LoadGame_Rolly(){
		p_FreshGame();
		m_obj[0]=1.0f;
		m_obj[1]=bb_.g_jscrw/2.0f;
		m_obj[2]=bb_.g_jscrh/2.0f;
		m_plr[99]=4.0f;
		m_obj[10]=1.0f;
		m_obj[11]=(float)bb_.g_jscrw*0.3f;
		m_obj[12]=(float)bb_.g_jscrh*0.3f;
		m_obj[20]=1.0f;
		m_obj[21]=(float)bb_.g_jscrw*0.3f;
		m_obj[22]=(float)bb_.g_jscrh*0.7f;
		m_obj[30]=1.0f;
		m_obj[31]=(float)bb_.g_jscrw*0.7f;
		m_obj[32]=(float)bb_.g_jscrh*0.7f;
		m_obj[40]=1.0f;
		m_obj[41]=(float)bb_.g_jscrw*0.7f;
		m_obj[42]=(float)bb_.g_jscrh*0.3f;
		return 0;
	}
	public final int p_LoadGame_Space(){
		p_FreshGame();
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[1]=64.0f;
		m_plr[18]=6.0f;
		m_plr[7]=2.0f;
		m_n = 3;
		while(m_n<=7){
			// Fills m_plr[53..57] with 6, 8, 10, 12, 14. Rows whose y*2 equals one of these
			// (y=3..7) get slot 0 cleared.
			m_plr[m_n+50]=(float)(m_n*2);
			m_n += 1;
		}
		m_x = 0;
		while(m_x<=29){
			m_y = 0;
			while(m_y<=10){
				m_grid[(m_y*50+m_x)*10]=p_Rand(1.0f,2.0f);
				m_grid[(m_y*50+m_x)*10+5]=(p_Rand(0.0f,3.0f))*90;
				m_n = 3;
				while(m_n<=7){
					if(m_plr[m_n+50]==(float)(m_y*2) || m_plr[m_n+50]==(float)(m_y*2-1) || m_plr[m_n+50]==(float)(m_y*2+1)){
						m_grid[(m_y*50+m_x)*10]=0.0f;
					}
					m_n += 1;
				}
				m_y += 1;
			}
			m_x += 1;
		}
		return 0;
	}
	public final int p_LoadGame_Thrusty(){
		p_FreshGame();
		m_plr[95]=0.0f;
		p_Thrusty_Build();
		return 0;
	}
	public final int p_LoadGame_U2(){
		p_FreshGame();
		m_plr[1]=100.0f;
		m_plr[2]=bb_.g_jscrh-100.0f;
		m_plr[3]=100.0f;
		m_plr[4]=bb_.g_jscrh-100.0f;
		m_plr[30]=bb_random.g_Rnd3(360.0f);
		m_plr[31]=-1.0f;
		m_plr[32]=bb_random.g_Rnd3(360.0f);
		m_plr[33]=-0.5f;
		m_plr[95]=240.0f;
		m_plr[96]=150.0f;
		m_plr[99]=99.0f;
		m_plr[8]=512.0f;
		return 0;
	}
	public final int p_LoadGame_V(){
		p_FreshGame();
		p_ResetStars(50);
		m_plr[300]=60.0f;
		m_plr[301]=60.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[98]=60.0f;
		m_plr[99]=3.0f;
		return 0;
	}
	public final int p_LoadGame_Wall(){
		p_FreshGame();
		m_n = 0;
		while(m_n<=4){
			p_More_Wall();
			m_n += 1;
		}
		m_plr[51]=900.0f;
		m_plr[52]=900.0f;
		m_plr[99]=3.0f;
		m_obj[0]=2.0f;
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh-16.0f;
		m_plr[5]=1.0f;
		return 0;
	}
	public final int p_LoadGame_Xplode(){
		p_FreshGame();
		m_plr[100]=0.0f;
		m_plr[93]=0.0f;
		p_Xplode_Start();
		m_plr[18]=p_Rand(64.0f,128.0f);
		m_plr[19]=p_Rand(64.0f,128.0f);
		m_plr[20]=p_Rand(64.0f,128.0f);
		m_plr[21]=p_Rand(64.0f,128.0f);
		m_plr[22]=p_Rand(64.0f,128.0f);
		m_plr[28]=1.0f;
		m_plr[29]=1.0f;
		m_plr[30]=1.0f;
		m_plr[31]=1.0f;
		m_plr[32]=1.0f;
		m_e = 0;
		while(m_e<=99){
			m_plr[m_e+100]=bb_random.g_Rnd2((float)-128,(float)bb_.g_jscrw+128.0f);
			m_plr[m_e+200]=bb_random.g_Rnd2(32.0f,80.0f);
			m_plr[m_e+300]=(p_Rand(0.0f,16.0f))*4;
			m_e += 1;
		}
		m_f = 0;
		// Bubble passes that order the 100 entries by the 300-block value, highest first. The 100
		// passes cover the 99 a full sort can need. The 100- and 200-block values move with their
		// entry.
		while(m_f<=100){
			m_e = 0;
			while(m_e<=99){
				// The m_e<99 guard keeps m_e+301 inside the 300..399 block.
				if(m_e<99 && m_plr[m_e+300]<m_plr[m_e+301]){
					float t_dx=m_plr[m_e+100];
					m_plr[m_e+100]=m_plr[m_e+101];
					m_plr[m_e+101]=t_dx;
					t_dx=m_plr[m_e+200];
					m_plr[m_e+200]=m_plr[m_e+201];
					m_plr[m_e+201]=t_dx;
					t_dx=m_plr[m_e+300];
					m_plr[m_e+300]=m_plr[m_e+301];
					m_plr[m_e+301]=t_dx;
				}
				m_e += 1;
			}
			m_f += 1;
		}
		return 0;
	}
	/**
	 * Returns -1 when p_Y_All() is not 1 and 1 when no run of three was found. Otherwise it
	 * returns 2 or 3, with 3 winning whenever a vertical run was rerolled in the same pass. The
	 * board is 10 columns by 8 rows, with 10 floats per cell.
	 */
	public final int p_Y_Check_B(){
		int t_fx=0;
		int t_fy=0;
		int t_fa=-1;
		if(p_Y_All()==1){
			t_fa=1;
			int t_mat=0;
			t_fx = 1;
			// Columns 1..8 only, so that fx-1 and fx+1 stay on the 10-column board. The middle
			// cell of each run is rerolled.
			while(t_fx<=8){
				t_fy=0;
				while(t_fy<=7){
					t_mat=0;
					int t_dx=t_fx-1;
					if(m_grid[(t_fy*10+t_dx)*10]==m_grid[(t_fy*10+t_fx)*10] && m_grid[(t_fy*10+t_fx+1)*10]==m_grid[(t_fy*10+t_fx)*10]){
						t_mat=1;
					}
					if(t_mat==1){
						t_fa=2;
						m_grid[(t_fy*10+t_fx)*10]=p_Rand(1.0f,6.0f);
					}
					t_fy=t_fy+1;
				}
				t_fx=t_fx+1;
			}
			t_fx=0;
			while(t_fx<=9){
				t_fy=1;
				// Rows 1..6 only, so that fy+1 never passes row 7.
				while(t_fy<=6){
					t_mat=0;
					int t_dy=t_fy-1;
					if(m_grid[(t_dy*10+t_fx)*10]==m_grid[(t_fy*10+t_fx)*10] && m_grid[((t_fy+1)*10+t_fx)*10]==m_grid[(t_fy*10+t_fx)*10]){
						t_mat=1;
					}
					if(t_mat==1){
						t_fa=3;
						m_grid[(t_fy*10+t_fx)*10]=p_Rand(1.0f,6.0f);
					}
					t_fy=t_fy+1;
				}
				t_fx=t_fx+1;
			}
		}
		bb_std_lang.print(String.valueOf(m_t)+":"+String.valueOf(t_fa));
		return t_fa;
	}
	public final int p_Y_NewBatch(){
		m_plr[7]=1.0f;
		m_x = 0;
		while(m_x<=9){
			m_y = 0;
			while(m_y<=7){
				m_grid[(m_y*10+m_x)*10]=p_Rand(1.0f,6.0f);
				m_grid[(m_y*10+m_x)*10+1]=0.0f;
				m_grid[(m_y*10+m_x)*10+2]=0.0f;
				m_grid[(m_y*10+m_x)*10+9]=0.0f;
				m_y += 1;
			}
			m_x += 1;
		}
		m_t = 0;
		// Repeats until a pass finds no run: setting m_t to 510 ends the loop. After 500 passes it
		// stops anyway, with whatever board it has.
		do{
			if(p_Y_Check_B()==1){
				m_t=510;
			}
			m_t += 1;
		}while(!(m_t>500));
		m_x = 0;
		while(m_x<=9){
			m_y = 0;
			while(m_y<=7){
				m_grid[(m_y*10+m_x)*10+1]=0.0f;
				m_grid[(m_y*10+m_x)*10+2]=-bb_.g_jscrh;
				m_grid[(m_y*10+m_x)*10+3]=0.0f;
				m_grid[(m_y*10+m_x)*10+4]=bb_random.g_Rnd2(8.0f,16.0f);
				m_y += 1;
			}
			m_x += 1;
		}
		return 0;
	}
	public final int p_LoadGame_Y(){
		p_FreshGame();
		m_plr[1]=4.0f;
		m_plr[2]=3.0f;
		m_plr[28]=600.0f;
		m_plr[29]=1.0f;
		p_Y_NewBatch();
		return 0;
	}
	public final int p_LoadGame_Zany(){
		p_FreshGame();
		m_plr[25]=1.5f;
		m_plr[35]=0.1f;
		m_plr[99]=3.0f;
		m_plr[1]=bb_.g_jscrw/2.0f;
		return 0;
	}
	public final int p_LoadGame(){
		p_FreshGame();
		return 0;
	}
	public final String p_MyNth(){
		String t_fout="";
		m_n = 0;
		m_m = 0;
		while(m_m<=9){
			// Ten high-score slots per game type, starting at (m_GameType-1)*10. The rank is the
			// first slot whose value the score reaches. No such slot leaves m_n at 0 and the
			// result empty. Callers read m_n afterwards.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m += 1;
		}
		int t_4=m_n;
		if(t_4==1){
			t_fout="1st!";
		}else{
			if(t_4==2){
				t_fout="2nd";
			}else{
				if(t_4==3){
					t_fout="3rd";
				}else{
					if(t_4==4){
						t_fout="4th";
					}else{
						if(t_4==5){
							t_fout="5th";
						}else{
							if(t_4==6){
								t_fout="6th";
							}else{
								if(t_4==7){
									t_fout="7th";
								}else{
									if(t_4==8){
										t_fout="8th";
									}else{
										if(t_4==9){
											t_fout="9th";
										}else{
											if(t_4==10){
												t_fout="10th";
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
		return t_fout;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_GameOver(){
		if(m_Ending>0){
			m_kdis=1;
			m_mdis=1;
			// Alpha grows by 1/40 per step and stops at 0.7 from m_Ending 28 on. At m_Ending 10 it
			// is 0.25, and m_y is 120 before the 0.45*jscrh cap.
			float t_floaty=(float)m_Ending/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_floaty);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			m_y=m_Ending*12;
			if(m_y>(float)bb_.g_jscrh*0.45f){
				m_y=(int)((float)bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect((float)(-1),(float)bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((float)(bb_.g_jscrw-m_y*2),(float)bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,(float)-3717);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text((float)bb_.g_jscrw*0.35f,(float)m_y,"GAME",1.0f,1.0f);
			p_Text((float)bb_.g_jscrw*0.65f,(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f);
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,(float)-3717);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect((float)bb_.g_jscrw*0.35f,(float)bb_.g_jscrh-(float)m_y/1.5f-16.0f,(float)bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,(float)-3717);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text((float)bb_.g_jscrw*0.5f,(float)bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
			}
		}
		if(m_GameMode==10){
			m_Ending=m_Ending+1;
			// After 90 steps in mode 10 the game switches to mode 2. m_Ending drops to 75 so the
			// overlay fades out 2 per step below.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending=m_Ending-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
}
