package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_MenuIn=0;
	int m_n=0;
	int m_High[]=new int[1300];
	int m_w=0;
	int m_g=0;
	int m_r=0;
	int m_MenuSelect=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	float m_J_Scale_Y=.0f;
	float m_BarWide=.0f;
	int m_ForceTo=0;
	int m_GameType=0;
	int m_s=0;
	String m_NameA="";
	String m_NameB="";
	String m_NameDesc="";
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_t=0;
	int m_l=0;
	int m_m=0;
	float[] m_MenuBar=new float[500];
	float[] m_plr=new float[1012];
	int m_QuitOption=0;
	int m_MenuFocus=0;
	float m_MenuScrollAim=.0f;
	float m_MenuAccel=.0f;
	float m_MenuPush=.0f;
	int m_PrimaryController=0;
	int m_OptionsSelect=0;
	int m_MenuOrientation=0;
	int m_u=0;
	int m_Score=0;
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// Strictly greater, so a score equal to an existing entry goes below it, and a score
			// that beats none of the ten is not stored.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+m_n-1];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		// This posts slot 0, the best score for this game after the insert, not the score just
		// played.
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The "last scores" table sits 260 entries after the high score table
		m_g=m_g+260;
		m_n=9;
		// Shifts all ten entries down so the newest score is at slot 0 and the oldest is dropped.
		// GameType 1 to 26 keeps these indexes within 260 to 519.
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+m_n-1];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_Menu(){
		int t_OpenTo=0;
		String ss[]=null;
		int t_day=0;
		int t_month=0;
		int t_year=0;
		p_DoBG();
		p_DoSnow(.0f,.0f);
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_n=0;
		while(m_n<=10){
			m_r=(int)(bb_random.g_Rnd2(.0f,10.0f));
			m_n=m_n+1;
		}
		if(m_MenuIn<0){
			// The cast truncates toward zero, so this moves MenuIn up by one per frame. Example:
			// -4 + 0.25 = -3.75, which becomes -3.
			m_MenuIn=(int)((float)(m_MenuIn)+0.25f);
		}
		m_BarWide=140.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.15f);
		p_SetSize(3.0f,-3717.0f);
		p_SetRot((float)(bb_app.g_Millisecs())/300.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_ResetDraw();
		t_OpenTo=30;
		int[] t_date=bb_app.g_GetDate2();
		ss=new String[]{"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		t_day=t_date[2];
		t_month=t_date[1];
		t_year=t_date[0];
		// Games unlock one per day through December 2015
		if(t_month<12 && t_year==2015){
			t_OpenTo=1;
		}
		if(t_month==12 && t_year==2015){
			t_OpenTo=t_day+1;
		}
		if(t_OpenTo>26){
			t_OpenTo=26;
		}
		// Holding key 8 with 14 or 15 overrides how many games are open
		if(p_PlayKey(8,1,0)!=0 && p_PlayKey(14,1,0)!=0 && m_kdis<2){
			// kdis 2 blocks further steps until key 8 is held with 14 and 15 released, so each
			// press changes ForceTo by exactly one.
			m_kdis=2;
			m_ForceTo=m_ForceTo-1;
		}
		if(p_PlayKey(8,1,0)!=0 && p_PlayKey(15,1,0)!=0 && m_kdis<2){
			m_kdis=2;
			m_ForceTo=m_ForceTo+1;
		}
		if(p_PlayKey(8,1,0)!=0 && m_kdis>0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0){
			m_kdis=1;
		}
		if(m_ForceTo<0){
			m_ForceTo=0;
		}
		if(m_ForceTo>26){
			m_ForceTo=26;
		}
		// A ForceTo of 0 means no override. Any other value replaces the date limit, so it can
		// also close games.
		if(m_ForceTo>0){
			t_OpenTo=m_ForceTo;
		}
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		p_ResetDraw();
		p_SetSize(8.0f,-3717.0f);
		if(m_MenuSelect<1 || m_MenuSelect>26){
			m_MenuSelect=1;
		}
		m_GameType=m_MenuSelect;
		m_s=m_MenuSelect-1;
		if(m_s<0){
			m_s=0;
		}
		if(m_s>63){
			m_s=63;
		}
		if(m_MenuSelect>t_OpenTo){
			// Frame 62 is drawn for a locked game, and frame 63 is drawn for each locked bar
			// below.
			m_s=62;
		}
		p_Alpha(0.25f);
		p_DrawImg(70,(bb_.g_jscrw-m_BarWide)/2.0f,bb_.g_jscrh/2.0f-64.0f,(float)(m_s));
		p_GameID(m_s+1);
		p_SetSize(4.0f,-3717.0f);
		m_x=(int)((bb_.g_jscrw-m_BarWide)/2.0f);
		m_y=(int)((float)(bb_.g_jscrh)*0.2f);
		p_Alpha(1.0f);
		m_i=m_MenuSelect%7+1;
		p_Ink(m_i,5.0f);
		p_Text(64.0f,(float)(m_y-40),m_NameA,0.0f,1.0f);
		m_i=(m_MenuSelect+1)%7+1;
		p_Ink(m_i,5.0f);
		p_Text(96.0f,(float)(m_y),m_NameB,0.0f,1.0f);
		m_i=(m_MenuSelect+4)%7+1;
		p_Ink(m_i,5.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Text(64.0f,(float)(m_y+32),m_NameDesc,0.0f,0.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.4f);
		p_Rect((float)bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4),0.0f,m_BarWide,(float)(bb_.g_jscrh));
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=(m_GameType-1)*10;
		m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
		m_s=(int)((float)(bb_.g_jscrh)-90.0f-(float)(bb_.g_jscrh)/2.0f);
		// m_s/m_t is integer division, so m_t must not be 0. Example: jscrh 720 and a 24-pixel
		// line give (720-90-360)/24 = 11, which is clamped to 10 rows.
		m_l=(int)((float)Math.floor((float)(m_s/m_t)));
		if(m_l<1){
			m_l=1;
		}
		if(m_l>10){
			m_l=10;
		}
		String t_ftxto="Top "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Highscore";
		}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<27){
			p_Text(20.0f+((float)bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),60.0f,t_ftxto,0.0f,0.0f);
		}
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=m_g+260;
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Last";
		}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<27){
			p_Text(20.0f+((float)bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),20.0f+(float)bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
		}
		if(m_MenuSelect<1 || m_MenuSelect>27){
			m_MenuSelect=1;
		}
		// The bar strip is split into 28 slots: 26 bars with one slot of margin on each side, and
		// drawing starts at x = w.
		m_w=(int)(((float)bb_.g_jscrw-m_BarWide)/28.0f);
		m_x=m_w;
		m_n=1;
		while(m_n<=26){
			p_ResetDraw();
			// Each bar uses ten floats: +1 and +2 hold the current alpha and y, +5 and +6 hold
			// their targets.
			m_MenuBar[m_n*10+5]=0.3f;
			m_MenuBar[m_n*10+6]=(float)(bb_.g_jscrh)-100.0f;
			if(bb_math.g_Abs(m_MenuSelect-m_n)==2){
				m_MenuBar[m_n*10+5]=0.5f;
				m_MenuBar[m_n*10+6]=(float)(bb_.g_jscrh)-110.0f;
			}
			if(bb_math.g_Abs(m_MenuSelect-m_n)==1){
				m_MenuBar[m_n*10+5]=0.7f;
				m_MenuBar[m_n*10+6]=(float)(bb_.g_jscrh)-120.0f;
			}
			if(m_MenuSelect==m_n){
				p_SetBG(m_n%7+1,0.25f);
				m_MenuBar[m_n*10+5]=1.0f;
				m_MenuBar[m_n*10+6]=(float)(bb_.g_jscrh)-140.0f;
			}
			// Eases a sixth of the remaining gap each frame. Example: alpha 0.3 aiming at 1.0
			// becomes about 0.417.
			m_MenuBar[m_n*10+1]=m_MenuBar[m_n*10+1]-(m_MenuBar[m_n*10+1]-m_MenuBar[m_n*10+5])/6.0f;
			m_MenuBar[m_n*10+2]=m_MenuBar[m_n*10+2]-(m_MenuBar[m_n*10+2]-m_MenuBar[m_n*10+6])/6.0f;
			p_Ink(m_n%7+1,m_MenuBar[m_n*10+1]);
			m_y=(int)(m_MenuBar[m_n*10+2]);
			if(m_n>t_OpenTo){
				p_Ink(m_n%7+1,0.2f);
				m_y=(int)((float)(bb_.g_jscrh)-60.0f);
			}
			p_Rect((float)(m_x+1),(float)(m_y+16),(float)(m_w-2),180.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			p_Rect((float)(m_x),(float)(m_y+14),(float)(m_w),5.0f);
			p_Rect((float)(m_x-1),(float)(m_y+15),(float)(m_w+2),3.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.5f);
			p_SetSize(0.5f,-3717.0f);
			m_s=m_n-1;
			if(m_n>t_OpenTo){
				m_s=63;
			}
			if(m_MenuSelect==m_n){
				p_Alpha(1.0f);
				p_SetSize(2.0f,-3717.0f);
				p_DrawImg(70,(float)(m_x+m_w/2),(float)(m_y-14),(float)(m_s));
			}
			if(m_MenuSelect!=m_n){
				p_DrawImg(70,(float)(m_x+m_w/2),(float)(m_y+8),(float)(m_s));
			}
			if(p_MouseIn((float)(m_x+1),(float)bb_.g_jscrh-160.0f,(float)(m_w-2),160.0f)!=0){
				// Pitch runs from about 0.54 for bar 1 to 1.5 for bar 26. It plays only when
				// hovering changes the selection.
				float t_fp=(float)(m_n)/26.0f+0.5f;
				if(m_MenuSelect!=m_n){
					p_PlaySFX(99,t_fp,0.8f,0.0f);
				}
				m_MenuSelect=m_n;
			}
			m_x=m_x+m_w;
			m_n=m_n+1;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0){
			m_plr[21]=0.0f;
			m_plr[22]=20.0f;
		}
		// Key repeat: the delay shortens each time a held direction repeats
		if(p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(5,1)!=0){
			m_plr[21]=m_plr[21]-1.0f;
			if(m_plr[21]<0.0f){
				m_kdis=0;
			}
		}
		if(bb_.g_isOuya==1){
			if(p_PlayKeyAll(0,1)!=0){
				m_QuitOption=1;
			}
			if(p_PlayKeyAll(8,1)!=0){
				m_QuitOption=0;
			}
		}
		if(m_QuitOption==0){
			if(p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(3,1)!=0){
				if(m_MenuSelect>1 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_kdis=1;
					m_MenuSelect=m_MenuSelect-1;
					m_plr[21]=m_plr[22];
					// Repeat delays run 20, 14, 8, then stay at 2 frames. Line 293 resets them to
					// 20 when every direction key is released.
					m_plr[22]=m_plr[22]-6.0f;
					if(m_plr[22]<2.0f){
						m_plr[22]=2.0f;
					}
					m_MenuFocus=m_MenuSelect;
					float t_fp2=(float)(m_MenuSelect)/26.0f+0.5f;
					p_PlaySFX(99,t_fp2,0.8f,0.0f);
					m_MenuScrollAim=(float)(0-(m_MenuSelect-1)*m_g);
					m_MenuAccel=0.0f;
					m_MenuPush=0.0f;
				}
			}
			if(p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(5,1)!=0){
				if(m_MenuSelect<26 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_kdis=1;
					m_MenuSelect=m_MenuSelect+1;
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-6.0f;
					if(m_plr[22]<2.0f){
						m_plr[22]=2.0f;
					}
					m_MenuFocus=m_MenuSelect;
					float t_fp3=(float)(m_MenuSelect)/26.0f+0.5f;
					p_PlaySFX(99,t_fp3,0.8f,0.0f);
					m_MenuScrollAim=(float)(0-(m_MenuSelect-1)*m_g);
					m_MenuAccel=0.0f;
					m_MenuPush=0.0f;
				}
			}
			m_GameType=m_MenuSelect;
			// && binds tighter than ||, so only key 13 is ignored on Ouya; the other start keys
			// work on every platform.
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0){
				if(m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<=t_OpenTo){
					if(m_MenuSelect<27){
						m_GameType=m_MenuSelect;
						m_GameMode=11;
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_PrimaryController=0;
						m_KeyPadMouse=0;
						if(bb_.g_isOuya==1){
							m_KeyPadMouse=1;
						}
						// Whichever controller pressed start becomes the primary one
						if(p_PlayKey(10,1,3)!=0 || p_PlayKey(11,1,3)!=0 || p_PlayKey(12,1,3)!=0 || p_PlayKey(13,1,3)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,3)!=0 || p_PlayKey(17,1,3)!=0){
							m_PrimaryController=3;
							m_KeyPadMouse=1;
						}
						if(p_PlayKey(10,1,2)!=0 || p_PlayKey(11,1,2)!=0 || p_PlayKey(12,1,2)!=0 || p_PlayKey(13,1,2)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,2)!=0 || p_PlayKey(17,1,2)!=0){
							m_PrimaryController=2;
							m_KeyPadMouse=1;
						}
						if(p_PlayKey(10,1,1)!=0 || p_PlayKey(11,1,1)!=0 || p_PlayKey(12,1,1)!=0 || p_PlayKey(13,1,1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,1)!=0 || p_PlayKey(17,1,1)!=0){
							m_PrimaryController=1;
							m_KeyPadMouse=1;
						}
						if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0){
							m_PrimaryController=0;
							m_KeyPadMouse=1;
						}
						// Later checks overwrite earlier ones, so when several controllers press
						// start the lowest index wins, and input with index -1 wins over all of
						// them and switches back to mouse control (KeyPadMouse 0).
						if(p_PlayKey(10,1,-1)!=0 || p_PlayKey(11,1,-1)!=0 || p_PlayKey(12,1,-1)!=0 || p_PlayKey(13,1,-1)!=0 && bb_.g_isOuya==0 || p_PlayKey(16,1,-1)!=0 || p_PlayKey(17,1,-1)!=0){
							m_PrimaryController=0;
							m_KeyPadMouse=0;
						}
					}
					if(m_MenuSelect==27){
						m_mdis=1;
						m_kdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						m_OptionsOn=1;
						m_OptionsSelect=0;
					}
				}
			}
		}
		if(m_QuitOption==1){
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0){
				if(m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					bb_std_lang.error("");
				}
			}
		}
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		if(m_kdis==0 && p_PlayKeyAll(15,1)!=0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_CreditsOn=1;
			}
		}
		p_SetSize(0.35f,-3717.0f);
		if(p_Button(93,(float)bb_.g_jscrw-70.0f,(float)(m_MenuIn*4+32),0)!=0 && m_mdis==0){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_CreditsOn=1;
			}
		}
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_SetSize(1.0f,-3717.0f);
			if(m_QuitOption==1){
				p_SetSize(3.0f,-3717.0f);
			}
			p_DrawImg(97,64.0f,(float)bb_.g_jscrh/2.0f,1.0f);
		}
		// Dragging the mouse pushes the menu scroll
		if(m_mdis!=1){
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if(m_mdAll>0){
					if(m_MenuOrientation==1){
						m_MenuPush=(float)(m_my-m_mwy)*1.5f;
					}
					if(m_MenuOrientation==0){
						m_MenuPush=(float)(m_mx-m_mwx)*1.5f;
					}
					// Dead zone: a 1-pixel drag gives 1.5 and is ignored, while a 2-pixel drag
					// gives 3 and adds to the scroll.
					if(m_MenuPush<-2.0f || m_MenuPush>2.0f){
						m_MenuAccel=m_MenuAccel+m_MenuPush;
						m_mdis=2;
					}
				}
			}
		}
		return 0;
	}
}
