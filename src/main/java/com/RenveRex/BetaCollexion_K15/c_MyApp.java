package com.RenveRex.BetaCollexion_K15;

/**
 * Main app state. Flat float arrays hold records at fixed strides: m_Star uses 10 floats per star,
 * m_sprt 15 per queued draw, and m_imgd 3 ints per image slot.
 *
 * Drawing goes through shared state fields (the m_J_ colour, alpha, scale, rotation, font and
 * blend values). p_SetCol, p_SetSize and p_Ink set them and p_Text and p_Rect read them, so a
 * caller must set what it needs before drawing.
 *
 * Game state is shared through plain int and float fields, and helpers like m_n, m_x, m_y and m_e
 * serve as loop counters across methods, so a called method can overwrite a caller's counter.
 *
 * This class drives each frame. It reads input into virtual-resolution state, runs the current
 * mode and draws the on-screen controls.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse;
	int m_J_Fullscreen;
	int m_FirstLoad_Jingle;
	int m_MostStars;
	/**
	 * Holds 10 floats per star, which is room for 510 stars.
	 */
	float[] m_Star = new float[5100];
	int m_GameMode;
	int m_J_WW;
	int m_J_WH;
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_J_Retina;
	float m_J_RetinaD;
	c_Image[] m_img = new c_Image[100];
	/**
	 * There are three ints per image: [n*3] is the glyph advance width and [n*3+1] the line
	 * height, as p_Text reads them. The 300 entries cover image numbers 0 to 99.
	 */
	int[] m_imgd = new int[300];
	int m_J_Font;
	int m_J_Loader;
	int m_MenuIn;
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	/**
	 * Eight 32-bit words of badges, as packed by p_Save.
	 */
	boolean[] m_Badge = new boolean[256];
	int[] m_but = new int[20];
	/**
	 * p_Save writes all 25 settings, indices 0 to 24.
	 */
	int[] m_Set = new int[25];
	int[] m_High = new int[1300];
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	int[] m_chan = new int[33];
	int m_r;
	int m_MenuSelect;
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	float m_scaleX;
	float m_scaleY;
	int m_Orientation;
	int m_sprtup;
	/**
	 * The sprite queue, 2500 records of 15 floats each, filled by p_DrawImg.
	 * This is a draw record buffer of 15 floats per record, 2500 records in all, and m_sprtup is
	 * the next free offset.
	 */
	float[] m_sprt = new float[37500];
	int m_a;
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis;
	int m_mdel;
	int m_kdis;
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	float m_br;
	float m_braim;
	float m_bg;
	float m_bgaim;
	float m_bb;
	float m_bbaim;
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	float m_BarWide;
	int m_ForceTo;
	int m_GameType;
	int m_s;
	String m_NameA;
	String m_NameB;
	String m_NameDesc;
	int m_x;
	int m_y;
	int m_i;
	int m_o;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan;
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_l;
	int m_m;
	float[] m_MenuBar = new float[500];
	/**
	 * Fixed slots: 1-2 cursor, 12 fire latch, 18-22 and 28-32 base heights and states (20 also
	 * collects board score), 55 ammo, 66 end-of-round timer, 67 "Prepare" countdown. Blocks at
	 * 100, 200 and 300 hold x, width and height for 100 columns.
	 */
	float[] m_plr = new float[1012];
	int m_QuitOption;
	int m_MenuFocus;
	float m_MenuScrollAim;
	float m_MenuAccel;
	float m_MenuPush;
	int m_PrimaryController;
	int m_OptionsSelect;
	int m_MenuOrientation;
	int m_u;
	int m_Score;
	int m_wr;
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	int m_TheButton;
	float m_ControlX;
	float m_ControlY;
	int m_mcx;
	int m_mcy;
	float m_ControlY2;
	float m_ControlX2;
	/**
	 * Board cells and bomb slots both use stride 10 from index 0, so board cell n and bomb slot n
	 * are the same ten floats.
	 * Cell (x,y) starts at index (y*50+x)*10: 50 cells per row and 10 floats per cell.
	 */
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f;
	int m_EndofGame;
	int m_MostParticles;
	/**
	 * Ten floats per particle: type, x, y, dx, dy, rotation, spin, alpha, ink, frame/value
	 */
	float[] m_Part = new float[5100];
	int m_e;
	int m_ShowScore;
	int m_d;
	int m_q;
	float m_ColPointX;
	float m_ColPointY;
	int m_ScoreTopBot;
	int m_k;
	int m_p;
	int m_z;
	int m_PausedMenu;
	float m_PauseRot;
	float m_PauseRotB;
	float m_PausePulse;
	float m_PauseRotC;
	float m_PauseWave;
	/**
	 * Only indices 0 to 203 are used: 102 trail points of two floats, with the head at 202 and
	 * 203.
	 */
	float[] m_PauseBit = new float[512];
	float m_CogSpin;
	int m_ExtraLoad;
	float m_GfxShowf;
	int m_Ending;
	int m_CreditsIn;
	int m_credx;
	int m_credy;
	float m_credscrA;
	int m_credscrB;
	int m_OptionsIn;
	int m_Okdis;
	int m_Omdis;
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	
	c_MyApp() {
		m_KeyPadMouse=0;
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MostStars=100;
		m_GameMode=0;
		m_J_WW=0;
		m_J_WH=0;
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=0.0f;
		m_J_Retina=0;
		m_J_RetinaD=0.0f;
		m_J_Font=0;
		m_J_Loader=0;
		m_MenuIn=0;
		m_ToSprites=0;
		m_Paused=0;
		m_PausedMove=0;
		m_PausedIn=0;
		m_n=0;
		m_c=0;
		m_v=0;
		m_w=0;
		m_b=0;
		m_g=0;
		m_h=0;
		m_r=0;
		m_MenuSelect=0;
		m_lmsr=0;
		m_fpsr=0;
		m_fpsra=0;
		m_scaleX=0.0f;
		m_scaleY=0.0f;
		m_Orientation=0;
		m_sprtup=0;
		m_a=0;
		m_ScreenshotMode=0;
		m_J_MusicPlaying=0;
		m_lmsu=0;
		m_fpsu=0;
		m_fpsua=0;
		m_mx=0;
		m_mwx=0;
		m_my=0;
		m_mwy=0;
		m_md=0;
		m_mdAll=0;
		m_mdAll2=0;
		m_mdis=0;
		m_mdel=0;
		m_kdis=0;
		m_CreditsOn=0;
		m_OptionsOn=0;
		m_BadgesOn=0;
		m_br=0.0f;
		m_braim=0.0f;
		m_bg=0.0f;
		m_bgaim=0.0f;
		m_bb=0.0f;
		m_bbaim=0.0f;
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=0.0f;
		m_J_ClipD=0.0f;
		m_J_Scale_X=0.0f;
		m_J_Scale_Y=0.0f;
		m_J_Rot=0.0f;
		m_J_R=0.0f;
		m_J_G=0.0f;
		m_J_B=0.0f;
		m_J_A=0.0f;
		m_J_Blend=0;
		m_BarWide=0.0f;
		m_ForceTo=0;
		m_GameType=0;
		m_s=0;
		m_NameA="";
		m_NameB="";
		m_NameDesc="";
		m_x=0;
		m_y=0;
		m_i=0;
		m_o=0;
		m_LChan=0;
		m_BadgesScr=0.0f;
		m_BadgesAimScr=0.0f;
		m_t=0;
		m_l=0;
		m_m=0;
		m_QuitOption=0;
		m_MenuFocus=0;
		m_MenuScrollAim=0.0f;
		m_MenuAccel=0.0f;
		m_MenuPush=0.0f;
		m_PrimaryController=0;
		m_OptionsSelect=0;
		m_MenuOrientation=0;
		m_u=0;
		m_Score=0;
		m_wr=0;
		m_scrx=0.0f;
		m_aimx=0.0f;
		m_scry=0.0f;
		m_aimy=0.0f;
		m_TheButton=0;
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		m_mcx=0;
		m_mcy=0;
		m_ControlY2=0.0f;
		m_ControlX2=0.0f;
		m_f=0;
		m_EndofGame=0;
		m_MostParticles=250;
		m_e=0;
		m_ShowScore=0;
		m_d=0;
		m_q=0;
		m_ColPointX=0.0f;
		m_ColPointY=0.0f;
		m_ScoreTopBot=0;
		m_k=0;
		m_p=0;
		m_z=0;
		m_PausedMenu=0;
		m_PauseRot=0.0f;
		m_PauseRotB=0.0f;
		m_PausePulse=25.0f;
		m_PauseRotC=0.0f;
		m_PauseWave=25.0f;
		m_CogSpin=0.0f;
		m_ExtraLoad=0;
		m_GfxShowf=480.0f;
		m_Ending=0;
		m_CreditsIn=0;
		m_credx=0;
		m_credy=0;
		m_credscrA=0.0f;
		m_credscrB=0;
		m_OptionsIn=0;
		m_Okdis=0;
		m_Omdis=0;
		m_DPadX=0;
		m_DPadY=0;
		m_DPadZ=0.0f;
		m_J_AX=0.0f;
		m_J_AY=0.0f;
		m_J_AXU=0.0f;
		m_J_AYU=0.0f;
	}
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Adding 0.99 to the upper bound lets flooring return t_fb itself, so p_Rand(0,255) can yield
	 * 255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)((float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
	}
	public final int p_ResetStars(int t_newfigure){
		// Only counts from 1 to 499 are accepted. The loop is inclusive, so up to 500 stars of 10
		// floats fit in m_Star. Slots 4 and 7 to 9 are not reset here.
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+0]=(float)(p_Rand(0.0f,255.0f));
			m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	/**
	 * m_J_Retina must be set by p_Reload first, because it picks the file suffix and multiplies
	 * the frame size.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,t_width*m_J_Retina,t_height*m_J_Retina,t_frames,t_flags);
		m_imgd[t_fi*3+0]=t_width*m_J_Retina;
		m_imgd[t_fi*3+1]=t_height*m_J_Retina;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Font frames are 16x16 scaled by retina, 128 glyphs. m_imgd keeps the unscaled glyph
		// advance instead.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,16*m_J_Retina,16*m_J_Retina,128,1);
		m_imgd[t_fi*3+0]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// This overrides the 2x choice above. m_J_RetinaD is always the reciprocal of m_J_Retina.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * The save is pipe-separated: 25 settings and a checksum, 8 badge words and a checksum, then
	 * 26 score tables of 20 fields plus a checksum. A non-numeric field makes parseInt throw.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			for(m_n=0;m_n<=24;m_n=m_n+1){
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Each setting is weighted by its index, so Set[0] never counts. Set[1]=3 and
				// Set[2]=5 give 13.
				t_sum+=m_Set[m_n]*m_n;
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				for(m_n=0;m_n<=24;m_n=m_n+1){
					m_Set[m_n]=0;
				}
				// On a mismatch, settings fall back to the same defaults p_OnCreate sets.
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These clamps run even when no settings were read.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			for(m_w=0;m_w<=7;m_w=m_w+1){
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				for(m_b=0;m_b<=31;m_b=m_b+1){
					// Eight 32-bit words unpack into badges 0 to 255, bit b of word w going to
					// badge w*32+b.
					m_Badge[m_b+m_w*32]=((m_v>>m_b&1)!=0);
				}
				t_sum+=m_v;
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				for(m_b=0;m_b<=255;m_b=m_b+1){
					m_Badge[m_b]=false;
				}
			}
		}
		for(m_g=0;m_g<=25;m_g=m_g+1){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				for(m_h=0;m_h<=9;m_h=m_h+1){
					// Fields alternate: the first value goes to m_High[g*10+h], the second 260
					// further on. A bad checksum clears only that table.
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					t_sum+=m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+260]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum+=m_High[m_g*10+m_h+260]*(m_g+m_h+3);
				}
				m_c+=20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c+=1;
				if(t_sum==m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					for(m_h=0;m_h<=9;m_h=m_h+1){
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+260]=0;
					}
				}
			}
		}
		return 0;
	}
	@Override public final int p_OnCreate(){
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		p_ResetStars(100);
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		for(m_n=0;m_n<=14;m_n=m_n+1){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
		}
		for(m_n=0;m_n<=127;m_n=m_n+1){
			m_Badge[m_n]=false;
		}
		for(m_n=0;m_n<=18;m_n=m_n+1){
			m_but[m_n]=0;
		}
		// Defaults are set before p_Load, so a missing or short save keeps them.
		for(m_n=0;m_n<=24;m_n=m_n+1){
			m_Set[m_n]=0;
		}
		m_Set[5]=1;
		for(m_n=0;m_n<=260;m_n=m_n+1){
			m_High[m_n]=0;
		}
		p_Load();
		for(m_n=0;m_n<=32;m_n=m_n+1){
			m_chan[m_n]=m_n;
		}
		int[] t_date=bb_app.g_GetDate2();
		int t_day=t_date[2];
		int t_month=t_date[1];
		int t_year=t_date[0];
		// The seed depends only on the date, so a given day always picks the same menu entry.
		// Month 3 and day 14 give 44 plus 20 times the year.
		bb_random.g_Seed=t_month*10+t_day+t_year*20;
		// These draws are discarded only to advance the generator.
		for(m_n=0;m_n<=10;m_n=m_n+1){
			m_r=(int)(bb_random.g_Rnd2(0.0f,1.0f));
		}
		m_MenuSelect=(int)(bb_random.g_Rnd2(1.0f,26.0f));
		if(t_month==11 && t_year==2015){
			m_MenuSelect=1;
		}
		// Before the 26th of December, the day number picks the entry.
		if(t_month==12 && t_day<26){
			m_MenuSelect=t_day+1;
		}
		return 0;
	}
	@Override public final int p_OnRender(){
		// Guards against dividing by zero when two renders share a millisecond. The average is
		// weighted 9:1 towards the previous value.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A device size change sets the loader flag again.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		float t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		m_r=1;
		// Picks one uniform scale for both axes. When the scales differ, the later checks override
		// this first test.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			// Both use t_rscaleX, which equals t_rscaleY here. Device 1280x720 with raw 640x480
			// and no overscan gives scale 2, so the logical screen is 640x360.
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical overscan is scaled by the aspect ratio. Overscan 64 on 1920x1080 gives 36.
		float t_overscanY=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		if(m_sprtup>0){
			// Each queued draw takes 15 floats. Slot 0 holds an image index or a negative shape
			// code, and m_sprtup is the used length. Draws run in queue order.
			for(m_n=0;m_n<=m_sprtup-15;m_n=m_n+15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				if(m_sprt[m_n]==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(m_sprt[m_n]==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(m_sprt[m_n]==-3715.0f){
							// For lines, slots 4 and 5 are the end point, so they get the overscan
							// offset too. For rects and ellipses they are a size and get no
							// offset.
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_overscanY);
						}else{
							if(m_sprt[m_n]>-1.0f){
								if(m_img[(int)m_sprt[m_n]]!=null){
									// Slot 3 is rotation and slot 6 the frame. Scale is multiplied
									// by m_J_RetinaD so that -hd assets, loaded 2x or 4x larger,
									// draw at the same size.
									bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_overscanY,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
								}
							}
						}
					}
				}
			}
		}
		// Rendering ends by leaving alpha at 0.5.
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drains pending characters so stale input is not read as iCade presses. Values of
			// t_fn other than 0 and 1 do nothing.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(m_n=0;m_n<=18;m_n=m_n+1){
				m_but[m_n]=0;
			}
		}
		return 0;
	}
	// Save layout: settings and their checksum, badge bitfields (32 per word) and their checksum,
	// then per game ten score pairs followed by that game's checksum, all separated by '|'.
	public final int p_Save() {
		String t_out = "";
		int t_sum = 0;
		// p_Save uses the fields m_n, m_v, m_w, m_b, m_g and m_h as loop counters, so any value
		// they held before is overwritten.
		this.m_n = 0;
		while (this.m_n <= 24) {
			t_out = t_out + String.valueOf(this.m_Set[this.m_n]) + "|";
			// Each setting is weighted by its index, so Set[0] never affects this checksum.
			t_sum += this.m_Set[this.m_n] * this.m_n;
			this.m_n += 1;
		}
		t_out = t_out + String.valueOf(t_sum) + "|";
		t_sum = 0;
		this.m_w = 0;
		while (this.m_w <= 7) {
			this.m_v = 0;
			this.m_b = 0;
			while (this.m_b <= 31) {
				// Bit b of word w holds Badge[w*32+b]. When badge w*32+31 is set, the shift
				// reaches the sign bit, so that word is saved as a negative number.
				this.m_v += (this.m_Badge[this.m_w * 32 + this.m_b] ? 1 : 0) << this.m_b;
				this.m_b += 1;
			}
			t_out = t_out + String.valueOf(this.m_v) + "|";
			// This sum and the other checksums use int arithmetic and wrap silently on overflow.
			t_sum += this.m_v;
			this.m_w += 1;
		}
		t_out = t_out + String.valueOf(t_sum) + "|";
		t_sum = 0;
		// The score part is pushed piece by piece and joined once at the end, after the settings
		// and badge parts.
		c_StringStack t_buf = new c_StringStack().m_StringStack_new2();
		this.m_g = 0;
		while (this.m_g <= 30) {
			this.m_h = 0;
			while (this.m_h <= 9) {
				t_buf.p_Push4(String.valueOf(this.m_High[this.m_g * 10 + this.m_h]));
				t_buf.p_Push4("|");
				t_sum += this.m_High[this.m_g * 10 + this.m_h] * (this.m_h + 4);
				// The second value of each pair is read 260 entries after the first, at
				// g*10+h+260.
				t_buf.p_Push4(String.valueOf(this.m_High[this.m_g * 10 + this.m_h + 260]));
				t_buf.p_Push4("|");
				// The score checksum weights the pair's second value by (game + slot + 3), so for
				// game 0, slot 0 it adds High[0]*4 + High[260]*3. The checksum restarts at zero
				// for each of the 31 games.
				t_sum += this.m_High[this.m_g * 10 + this.m_h + 260] * (this.m_g + this.m_h + 3);
				this.m_h += 1;
			}
			t_buf.p_Push4(String.valueOf(t_sum));
			t_buf.p_Push4("|");
			t_sum = 0;
			this.m_g += 1;
		}
		String t_result = t_buf.p_Join("");
		t_out += t_result;
		if (bb_.g_DebugMode == 1) {
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override public final int p_OnSuspend() {
		// Modes below 10 clear all pause state. Modes 10 and above are put into pause, with
		// PausedIn set to half the screen height.
		this.p_iCade(0);
		if (this.m_GameMode < 10) {
			this.m_Paused = 0;
			this.m_PausedMove = 0;
			this.m_PausedIn = 0;
		}
		if (this.m_GameMode > 9) {
			this.m_Paused = 1;
			this.m_PausedMove = 1;
			this.m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
		}
		// The update rate drops to 5 while suspended, and the state is saved on every suspend.
		bb_app.g_SetUpdateRate(5);
		this.p_Save();
		return 0;
	}
	@Override public final int p_OnResume() {
		if (this.m_GameMode < 10) {
			this.m_Paused = 0;
			this.m_PausedMove = 0;
			this.m_PausedIn = 0;
		}
		// Resuming into mode 10 or above always lands in the pause state, even if the game was not
		// paused before.
		if (this.m_GameMode > 9) {
			this.m_Paused = 1;
			this.m_PausedMove = 1;
			this.m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
		}
		// This restores the 60 updates per second that p_OnSuspend lowered.
		bb_app.g_SetUpdateRate(60);
		this.p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip() {
		return 0;
	}
	public final float p_StickY(int t_fStick, int t_fController) {
		// A controller of -1 or lower means no joystick, so the stick reads as centred.
		if (t_fController > -1) {
			return bb_input.g_JoyY(t_fStick, t_fController);
		} else {
			return 0.0f;
		}
	}
	public final float p_StickX(int t_fStick, int t_fController) {
		if (t_fController > -1) {
			return bb_input.g_JoyX(t_fStick, t_fController);
		} else {
			return 0.0f;
		}
	}
	/**
	 * Returns 1 when any input bound to action t_fn is down, otherwise 0, including for an
	 * unlisted t_fn or an iCadeControls value other than 0 or 1. A controller of -1 checks only
	 * keys and m_but. Any other non-negative value also checks that joystick's buttons. In most
	 * branches action n reads m_but[n], while actions 98 and 99 read m_but[16], [17] and [19].
	 */
	public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController) {
		int t_down = 0;
		if (t_fController > -1) {
			if (bb_.g_iCadeControls == 0) {
				if (t_fn == 0) {
					// A stick counts only when t_fAllowStick is 1 and it is pushed past 0.4. &&
					// binds tighter than ||, so the stick test stays grouped with its flag.
					// Actions 0 and 8 use the Y axis and actions 3 and 5 use the X axis.
					if (bb_input.g_KeyDown(38) != 0 || bb_input.g_KeyDown(87) != 0 || bb_input.g_JoyDown(9, t_fController) != 0 || this.p_StickY(0, t_fController) < -0.4f && t_fAllowStick == 1 || this.m_but[0] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 3) {
					if (bb_input.g_KeyDown(37) != 0 || bb_input.g_KeyDown(65) != 0 || bb_input.g_JoyDown(8, t_fController) != 0 || this.p_StickX(0, t_fController) < -0.4f && t_fAllowStick == 1 || this.m_but[3] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 5) {
					if (bb_input.g_KeyDown(39) != 0 || bb_input.g_KeyDown(68) != 0 || bb_input.g_JoyDown(10, t_fController) != 0 || this.p_StickX(0, t_fController) > 0.4f && t_fAllowStick == 1 || this.m_but[5] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 8) {
					if (bb_input.g_KeyDown(40) != 0 || bb_input.g_KeyDown(83) != 0 || bb_input.g_JoyDown(11, t_fController) != 0 || this.p_StickY(0, t_fController) > 0.4f && t_fAllowStick == 1 || this.m_but[8] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 10) {
					if (bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0 || bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || bb_input.g_JoyDown(0, t_fController) != 0 || this.m_but[10] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 11) {
					if (bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(75) != 0 || bb_input.g_KeyDown(17) != 0 || bb_input.g_JoyDown(1, t_fController) != 0 || this.m_but[11] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 12) {
					if (bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0 || bb_input.g_KeyDown(16) != 0 || bb_input.g_JoyDown(2, t_fController) != 0 || this.m_but[12] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 13) {
					if (bb_input.g_KeyDown(86) != 0 || bb_input.g_KeyDown(73) != 0 || bb_input.g_JoyDown(3, t_fController) != 0 || this.m_but[13] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 14) {
					if (bb_input.g_KeyDown(66) != 0 || bb_input.g_KeyDown(85) != 0 || bb_input.g_JoyDown(4, t_fController) != 0 || this.m_but[14] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 15) {
					if (bb_input.g_KeyDown(78) != 0 || bb_input.g_KeyDown(79) != 0 || bb_input.g_JoyDown(5, t_fController) != 0 || this.m_but[15] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 98) {
					if (bb_.g_isOuya == 0) {
						if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(192) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || bb_input.g_JoyDown(6, t_fController) != 0 || bb_input.g_JoyDown(7, t_fController) != 0 || bb_input.g_JoyDown(14, t_fController) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
							t_down = 1;
						} else {
							t_down = 0;
						}
					} else if (bb_.g_isOuya == 1) {
						if (bb_input.g_KeyDown(27) != 0 || this.m_but[19] != 0 || bb_input.g_JoyDown(6, t_fController) != 0) {
							t_down = 1;
						} else {
							t_down = 0;
						}
					}
				} else if (t_fn == 99) {
					if (bb_.g_isOuya == 0) {
						if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(192) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || bb_input.g_JoyDown(6, t_fController) != 0 || bb_input.g_JoyDown(7, t_fController) != 0 || bb_input.g_JoyDown(14, t_fController) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
							t_down = 1;
						} else {
							t_down = 0;
						}
					} else if (bb_.g_isOuya == 1) {
						if (bb_input.g_KeyDown(27) != 0 || this.m_but[19] != 0 || bb_input.g_JoyDown(6, t_fController) != 0 || bb_input.g_JoyDown(7, t_fController) != 0) {
							t_down = 1;
						} else {
							t_down = 0;
						}
					}
				}
			}
			// With iCade controls the letter-key alternatives are dropped and only the other keys
			// remain.
			if (bb_.g_iCadeControls == 1) {
				if (t_fn == 0) {
					if (bb_input.g_KeyDown(38) != 0 || bb_input.g_JoyDown(9, t_fController) != 0 || this.m_but[0] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 3) {
					if (bb_input.g_KeyDown(37) != 0 || bb_input.g_JoyDown(8, t_fController) != 0 || this.m_but[3] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 5) {
					if (bb_input.g_KeyDown(39) != 0 || bb_input.g_JoyDown(10, t_fController) != 0 || this.m_but[5] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 8) {
					if (bb_input.g_KeyDown(40) != 0 || bb_input.g_JoyDown(11, t_fController) != 0 || this.m_but[8] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 10) {
					if (bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || bb_input.g_JoyDown(0, t_fController) != 0 || this.m_but[10] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 11) {
					if (bb_input.g_KeyDown(17) != 0 || bb_input.g_JoyDown(1, t_fController) != 0 || this.m_but[11] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 12) {
					if (bb_input.g_KeyDown(16) != 0 || bb_input.g_JoyDown(2, t_fController) != 0 || this.m_but[12] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 13) {
					if (bb_input.g_JoyDown(3, t_fController) != 0 || this.m_but[13] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 14) {
					if (bb_input.g_JoyDown(4, t_fController) != 0 || this.m_but[14] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 15) {
					if (bb_input.g_JoyDown(5, t_fController) != 0 || this.m_but[15] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 99) {
					if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || bb_input.g_JoyDown(7, t_fController) != 0 || bb_input.g_JoyDown(6, t_fController) != 0 || bb_input.g_JoyDown(14, t_fController) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				}
			}
		}
		if (t_fController == -1) {
			if (bb_.g_iCadeControls == 0) {
				if (t_fn == 0) {
					if (bb_input.g_KeyDown(38) != 0 || bb_input.g_KeyDown(87) != 0 || this.m_but[0] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 3) {
					if (bb_input.g_KeyDown(37) != 0 || bb_input.g_KeyDown(65) != 0 || this.m_but[3] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 5) {
					if (bb_input.g_KeyDown(39) != 0 || bb_input.g_KeyDown(68) != 0 || this.m_but[5] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 8) {
					if (bb_input.g_KeyDown(40) != 0 || bb_input.g_KeyDown(83) != 0 || this.m_but[8] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 10) {
					if (bb_input.g_KeyDown(90) != 0 || bb_input.g_KeyDown(74) != 0 || bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || this.m_but[10] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 11) {
					if (bb_input.g_KeyDown(88) != 0 || bb_input.g_KeyDown(75) != 0 || bb_input.g_KeyDown(17) != 0 || this.m_but[11] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 12) {
					if (bb_input.g_KeyDown(67) != 0 || bb_input.g_KeyDown(76) != 0 || bb_input.g_KeyDown(16) != 0 || this.m_but[12] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 13) {
					if (bb_input.g_KeyDown(86) != 0 || bb_input.g_KeyDown(73) != 0 || this.m_but[13] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 14) {
					if (bb_input.g_KeyDown(66) != 0 || bb_input.g_KeyDown(85) != 0 || this.m_but[14] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 15) {
					if (bb_input.g_KeyDown(78) != 0 || bb_input.g_KeyDown(79) != 0 || this.m_but[15] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 99) {
					if (bb_.g_isOuya == 0) {
						if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(192) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
							t_down = 1;
						} else {
							t_down = 0;
						}
					} else if (bb_.g_isOuya == 1) {
						// This returns m_but[19] itself rather than 0 or 1, and so do the
						// m_but-only branches below for actions 13 to 15.
						t_down = this.m_but[19];
					}
				}
			}
			if (bb_.g_iCadeControls == 1) {
				if (t_fn == 0) {
					if (bb_input.g_KeyDown(38) != 0 || this.m_but[0] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 3) {
					if (bb_input.g_KeyDown(37) != 0 || this.m_but[3] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 5) {
					if (bb_input.g_KeyDown(39) != 0 || this.m_but[5] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 8) {
					if (bb_input.g_KeyDown(40) != 0 || this.m_but[8] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 10) {
					if (bb_input.g_KeyDown(32) != 0 || bb_input.g_KeyDown(13) != 0 || this.m_but[10] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 11) {
					if (bb_input.g_KeyDown(17) != 0 || this.m_but[11] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 12) {
					if (bb_input.g_KeyDown(16) != 0 || this.m_but[12] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				} else if (t_fn == 13) {
					t_down = this.m_but[13];
				} else if (t_fn == 14) {
					t_down = this.m_but[14];
				} else if (t_fn == 15) {
					t_down = this.m_but[15];
				} else if (t_fn == 99) {
					if (bb_input.g_KeyDown(27) != 0 || bb_input.g_KeyDown(46) != 0 || bb_input.g_KeyDown(8) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
						t_down = 1;
					} else {
						t_down = 0;
					}
				}
			}
		}
		return t_down;
	}
	public final int p_PlayKeyAll(int t_fn, int t_fAllowStick) {
		int t_fout = 0;
		int t_fstick = 0;
		while (t_fstick <= 3) {
			// Keyboard keys and m_but are checked again in each of the four calls, so one held key
			// or on-screen button adds 4. Callers should only test for a nonzero result, not count
			// controllers. The keyboard-only path for controller -1 is never reached from here.
			t_fout += this.p_PlayKey(t_fn, t_fAllowStick, t_fstick);
			t_fstick += 1;
		}
		return t_fout;
	}
	public final int p_ResetDraw() {
		// Defaults are colour channels on a 0-255 scale, alpha on a 0-1 scale, and blend mode 1.
		this.m_J_Scale_X = 1.0f;
		this.m_J_Scale_Y = 1.0f;
		this.m_J_Rot = 0.0f;
		this.m_J_R = 255.0f;
		this.m_J_G = 255.0f;
		this.m_J_B = 255.0f;
		this.m_J_A = 1.0f;
		this.m_J_Blend = 1;
		return 0;
	}
	public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa) {
		this.m_J_ClipA = 0.0f;
		this.m_J_ClipB = 0.0f;
		this.m_J_ClipC = bb_.g_jscrw;
		this.m_J_ClipD = bb_.g_jscrh;
		// A red value of -3717 or below keeps the previous clear colour. The clip, the draw state
		// and the sprite queue are still reset.
		if (t_fr > -3717.0f) {
			this.m_J_CLS_R = t_fr;
			this.m_J_CLS_G = t_fg;
			this.m_J_CLS_B = t_fb;
			this.m_J_CLS_A = t_fa;
		}
		this.p_ResetDraw();
		// Emptying the sprite queue here means every sprite queued since the last clear is
		// discarded.
		this.m_sprtup = 0;
		return 0;
	}
	public final int p_DoBG() {
		// Each call moves every channel 1/32 of the remaining distance toward its target. From 0
		// toward 64 that gives 2, then 3.9375, and so on, approaching the target without ever
		// reaching it exactly.
		this.m_br -= (this.m_br - this.m_braim) / 32.0f;
		this.m_bg -= (this.m_bg - this.m_bgaim) / 32.0f;
		this.m_bb -= (this.m_bb - this.m_bbaim) / 32.0f;
		// The background always clears at full alpha, and this also resets the draw state and the
		// sprite queue.
		this.p_CLS2D(this.m_br, this.m_bg, this.m_bb, 1.0f);
		return 0;
	}
	public final int p_SetRot(float t_fr) {
		// The stored rotation is the negative of the value passed in.
		this.m_J_Rot = -t_fr;
		return 0;
	}
	public final int p_Alpha(float t_fa) {
		this.m_J_A = t_fa;
		return 0;
	}
	public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff) {
		// Each record is 15 floats, so the 37500 slots hold 2500 records, and the last one starts
		// at 37470. Further draws are dropped without notice until p_CLS2D resets m_sprtup. The
		// layout is 0 image, 1-2 position, 3 rotation, 4-5 scale, 6 frame, 7 alpha, 10-12 colour
		// and 13 blend. Slots 8, 9 and 14 are not set here.
		if (this.m_sprtup < 37485) {
			this.m_sprt[this.m_sprtup] = (float)t_fi;
			this.m_sprt[this.m_sprtup + 1] = t_fx;
			this.m_sprt[this.m_sprtup + 2] = t_fy;
			this.m_sprt[this.m_sprtup + 6] = t_ff;
			// Scale, rotation, alpha, colour and blend are copied when the call is made, so later
			// state changes only affect later draws.
			this.m_sprt[this.m_sprtup + 4] = this.m_J_Scale_X;
			this.m_sprt[this.m_sprtup + 5] = this.m_J_Scale_Y;
			this.m_sprt[this.m_sprtup + 3] = this.m_J_Rot;
			this.m_sprt[this.m_sprtup + 7] = this.m_J_A;
			this.m_sprt[this.m_sprtup + 10] = this.m_J_R;
			this.m_sprt[this.m_sprtup + 11] = this.m_J_G;
			this.m_sprt[this.m_sprtup + 12] = this.m_J_B;
			this.m_sprt[this.m_sprtup + 13] = (float)this.m_J_Blend;
			this.m_sprtup += 15;
		}
		return 0;
	}
	/**
	 * Moves and draws every snow flake. Each star owns 10 floats in m_Star: [0] image frame, [1]
	 * x, [2] y, [3] a depth factor used both for movement and for alpha, [5] angle and [6] spin
	 * per call.
	 */
	public final int p_DoSnow(float t_movex,float t_movey){
		p_ResetDraw();
		// The bound is inclusive, so m_MostStars+1 stars are updated. The 5100 floats in m_Star
		// allow m_MostStars up to 509.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex+bb_random.g_Rnd2(-.3f,.3f);
			// The y jitter spans -.3 to .6, so flakes drift downward by about .15 per call on
			// average even with no movement.
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey+bb_random.g_Rnd2(-.3f,.6f);
			// A star more than 16 plus overscan past an edge is shifted by the full span (screen
			// size + 32 + twice overscan), so it re-enters at the opposite edge. It then gets a
			// new cross position, depth and frame. With width 640 and overscan 0, an x of -17
			// becomes 655, just inside the right limit of 656.
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			// These are the same wraps done vertically. The x tests above have already run, so a
			// star can wrap on both axes in one call.
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			// Spin accumulates without bound, and the angle is only passed to p_SetRot.
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_SetRot(m_Star[t_astar*10+5]);
			// Alpha reuses the depth factor, so faster-moving flakes are also more opaque (.2 to
			// .8 after a wrap).
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		// Resetting again keeps this call's rotation and alpha from carrying into later drawing.
		p_ResetDraw();
		return 0;
	}
	/**
	 * Passing -3717 or less as alpha keeps the current alpha, while r, g and b are always
	 * replaced.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * With fy at -3717 or less the scale is uniform, and fx is used for both axes.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	/**
	 * Returns an English ordinal for 1 to 26 and "" for anything else, including 0 and negatives.
	 */
	public final String p_Nth(int t_fn){
		String t_fout="";
		if(t_fn==1){
			t_fout="1st";
		}else{
			if(t_fn==2){
				t_fout="2nd";
			}else{
				if(t_fn==3){
					t_fout="3rd";
				}else{
					if(t_fn==4){
						t_fout="4th";
					}else{
						if(t_fn==5){
							t_fout="5th";
						}else{
							if(t_fn==6){
								t_fout="6th";
							}else{
								if(t_fn==7){
									t_fout="7th";
								}else{
									if(t_fn==8){
										t_fout="8th";
									}else{
										if(t_fn==9){
											t_fout="9th";
										}else{
											if(t_fn==10){
												t_fout="10th";
											}else{
												if(t_fn==11){
													t_fout="11th";
												}else{
													if(t_fn==12){
														t_fout="12th";
													}else{
														if(t_fn==13){
															t_fout="13th";
														}else{
															if(t_fn==14){
																t_fout="14th";
															}else{
																if(t_fn==15){
																	t_fout="15th";
																}else{
																	if(t_fn==16){
																		t_fout="16th";
																	}else{
																		if(t_fn==17){
																			t_fout="17th";
																		}else{
																			if(t_fn==18){
																				t_fout="18th";
																			}else{
																				if(t_fn==19){
																					t_fout="19th";
																				}else{
																					if(t_fn==20){
																						t_fout="20th";
																					}else{
																						if(t_fn==21){
																							t_fout="21st";
																						}else{
																							if(t_fn==22){
																								t_fout="22nd";
																							}else{
																								if(t_fn==23){
																									t_fout="23rd";
																								}else{
																									if(t_fn==24){
																										t_fout="24th";
																									}else{
																										if(t_fn==25){
																											t_fout="25th";
																										}else{
																											if(t_fn==26){
																												t_fout="26th";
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
					}
				}
			}
		}
		return t_fout;
	}
	/**
	 * Sets m_NameA, m_NameB and m_NameDesc for a game number. 1 to 26 are named games, 27 to 36
	 * are the digits "0" to "9" with no description, and 63 is a locked notice. Any other number
	 * leaves the three fields as they were. The descriptions hold a literal backslash followed by
	 * n (the Java text "\\n"), which p_Text reads as a line break.
	 */
	public final int p_GameID(int t_fn){
		if(t_fn==1){
			m_NameA="Army of";
			m_NameB="Flags";
			m_NameDesc="Gather up all the flags\\nand bring them home.";
		}else{
			if(t_fn==2){
				m_NameA="Bobby";
				m_NameB="Hops Again";
				m_NameDesc="Classic Bobby.\\n Tap to Hop\\n Hold to Jump";
			}else{
				if(t_fn==3){
					m_NameA="Crazy";
					m_NameB="Painting Ball";
					m_NameDesc="Hunt for the disk\\nand paint the town green.";
				}else{
					if(t_fn==4){
						m_NameA="Dark Dressed";
						m_NameB="Ninja";
						m_NameDesc="Guide your heroic Ninja warrior\\navoiding all the deadly dangers.";
					}else{
						if(t_fn==5){
							m_NameA="Eggcellent";
							m_NameB="Eggventure";
							m_NameDesc="Help your friends to gather\\nthe objects they require\\nbefore time runs out.";
						}else{
							if(t_fn==6){
								m_NameA="Frantically";
								m_NameB="Flapping Freddy";
								m_NameDesc="Freddy tries to have a relaxing\\nswim, but someone keeps shooting\\nthings at him!";
							}else{
								if(t_fn==7){
									m_NameA="Golf";
									m_NameB="Puttz";
									m_NameDesc="Hit your balls towards the hole.\\nGolfing is Easy!";
								}else{
									if(t_fn==8){
										m_NameA="Happy";
										m_NameB="Herder";
										m_NameDesc="Help the happy herder herd\\nher happy herd before time is up.";
									}else{
										if(t_fn==9){
											m_NameA="Inexplicably";
											m_NameB="Explosive Boxes";
											m_NameDesc="Blow up a bunch of boxes.\\nTry to get them all!";
										}else{
											if(t_fn==10){
												m_NameA="Judo";
												m_NameB="Bots";
												m_NameDesc="Destroy the Judo Training Bots\\nbefore they destroy you!";
											}else{
												if(t_fn==11){
													m_NameA="Kamikaze";
													m_NameB="Kernel Popper";
													m_NameDesc="Fly your ship through space\\npopping popcorn as you go!";
												}else{
													if(t_fn==12){
														m_NameA="Lag";
														m_NameB="Attack";
														m_NameDesc="Your ghost has some serious\\nlag in it's movement.\\nGuide it with care.";
													}else{
														if(t_fn==13){
															m_NameA="Mummy";
															m_NameB="Escape";
															m_NameDesc="Help Greenie find the Key\\nand escape from the Tomb.";
														}else{
															if(t_fn==14){
																m_NameA="Nuke";
																m_NameB="Toucan";
																m_NameDesc="A great big giant evil alien\\nToucan has invaded the land.\\n        Destroy it!";
															}else{
																if(t_fn==15){
																	m_NameA="Otakupunk vs";
																	m_NameB="Space Scorpions";
																	m_NameDesc="Battle against the evil forces\\nof the Space Scorpions.";
																}else{
																	if(t_fn==16){
																		m_NameA="Pob's Paths of";
																		m_NameB="Improbability";
																		m_NameDesc="Pob the Pea must find his way\\nthrough the paths.\\nBut will he be quick enough?";
																	}else{
																		if(t_fn==17){
																			m_NameA="Quirky";
																			m_NameB="Monsters";
																			m_NameDesc="Use your plasma gun to melt\\nthe floors and trap the monsters.\\n           (Fire with Left/Right)";
																		}else{
																			if(t_fn==18){
																				m_NameA="Rolly";
																				m_NameB="Balls";
																				m_NameDesc="Smash the balls from the table\\nusing your own momentum.\\n\\n           (suggested by Pelwick)";
																			}else{
																				if(t_fn==19){
																					m_NameA="Sea";
																					m_NameB="Calamity";
																					m_NameDesc="Guide the creature through the\\nwater, destroying everything that\\nappears along the way.";
																				}else{
																					if(t_fn==20){
																						m_NameA="Thrusty";
																						m_NameB="Saver";
																						m_NameDesc="Fly around the caverns trying\\nnot to smash into the walls.\\n";
																					}else{
																						if(t_fn==21){
																							// These two tests cover every case only while both
																							// flags are 0 or 1. With a flag at another value,
																							// neither branch may run.
																							if(bb_.g_Tasteful==0 || bb_.g_isOuya==0){
																								m_NameA="Uranus";
																								m_NameB="is Leaking";
																								m_NameDesc="Safely dispose of the leaks\\nwithout things getting too messy.\\n Don't Shoot Uranus!";
																							}
																							if(bb_.g_Tasteful==1 && bb_.g_isOuya==1){
																								m_NameA="Universal";
																								m_NameB="Goo";
																								m_NameDesc="Safely dispose of the leaks\\nwithout things getting too messy.\\n Don't Shoot The Planet!";
																							}
																						}else{
																							if(t_fn==22){
																								m_NameA="Vortex";
																								m_NameB="Blaster";
																								m_NameDesc="Shoot all the aliens that are\\nfloating around in the vortex.";
																							}else{
																								if(t_fn==23){
																									m_NameA="Wall that";
																									m_NameB="Falls";
																									m_NameDesc="The endless art of\\n         bricks and balls.";
																								}else{
																									if(t_fn==24){
																										m_NameA="Xploding";
																										m_NameB="Missiles";
																										m_NameDesc="The missiles are falling.\\nDestroy them all!\\n(But watch your ammo count!)";
																									}else{
																										if(t_fn==25){
																											m_NameA="You Get";
																											m_NameB="Three";
																											m_NameDesc="Get three to score points.\\nWatch out for the timer!";
																										}else{
																											if(t_fn==26){
																												m_NameA="Zany";
																												m_NameB="Gifts";
																												m_NameDesc="Carefully organise the gifts into\\nthe right area.";
																											}else{
																												if(t_fn==27){
																													m_NameA="0";
																													m_NameB="0";
																													m_NameDesc="";
																												}else{
																													if(t_fn==28){
																														m_NameA="1";
																														m_NameB="1";
																														m_NameDesc="";
																													}else{
																														if(t_fn==29){
																															m_NameA="2";
																															m_NameB="2";
																															m_NameDesc="";
																														}else{
																															if(t_fn==30){
																																m_NameA="3";
																																m_NameB="3";
																																m_NameDesc="";
																															}else{
																																if(t_fn==31){
																																	m_NameA="4";
																																	m_NameB="4";
																																	m_NameDesc="";
																																}else{
																																	if(t_fn==32){
																																		m_NameA="5";
																																		m_NameB="5";
																																		m_NameDesc="";
																																	}else{
																																		if(t_fn==33){
																																			m_NameA="6";
																																			m_NameB="6";
																																			m_NameDesc="";
																																		}else{
																																			if(t_fn==34){
																																				m_NameA="7";
																																				m_NameB="7";
																																				m_NameDesc="";
																																			}else{
																																				if(t_fn==35){
																																					m_NameA="8";
																																					m_NameB="8";
																																					m_NameDesc="";
																																				}else{
																																					if(t_fn==36){
																																						m_NameA="9";
																																						m_NameB="9";
																																						m_NameDesc="";
																																					}else{
																																						if(t_fn==63){
																																							// The day shown is m_GameType-1, so m_GameType 10
																																							// gives "December 9th". An m_GameType of 1 or below
																																							// gets "" from p_Nth, and above 26 none of these
																																							// branches set anything.
																																							if(m_GameType<25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on December "+p_Nth(m_GameType-1)+"\\n               to play it!";
																																							}
																																							if(m_GameType==25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Eve\\n               to play it!";
																																							}
																																							if(m_GameType==26){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Day\\n               to play it!";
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
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Sets r, g and b from palette entries 1 to 9, with grey .3 for anything else. The values are
	 * scaled by t_fd, then by 255, and clamped to 0 to 255, and alpha is left unchanged. Ink 2
	 * with t_fd .5 gives 127.5, 63.75, 12.75, and t_fd 2 pushes red to 510, which clamps to 255.
	 */
	public final int p_Ink(int t_fn,float t_fd){
		float t_fr=0.0f;
		float t_fg=0.0f;
		float t_fb=0.0f;
		if(t_fn==1){
			t_fr=1.0f;
			t_fg=.1f;
			t_fb=.1f;
		}else{
			if(t_fn==2){
				t_fr=1.0f;
				t_fg=.5f;
				t_fb=.1f;
			}else{
				if(t_fn==3){
					t_fr=1.0f;
					t_fg=1.0f;
					t_fb=.1f;
				}else{
					if(t_fn==4){
						t_fr=.1f;
						t_fg=1.0f;
						t_fb=.1f;
					}else{
						if(t_fn==5){
							t_fr=.1f;
							t_fg=1.0f;
							t_fb=1.0f;
						}else{
							if(t_fn==6){
								t_fr=.1f;
								t_fg=.1f;
								t_fb=1.0f;
							}else{
								if(t_fn==7){
									t_fr=.5f;
									t_fg=.1f;
									t_fb=1.0f;
								}else{
									if(t_fn==8){
										t_fr=1.0f;
										t_fg=.1f;
										t_fb=.5f;
									}else{
										if(t_fn==9){
											t_fr=1.0f;
											t_fg=1.0f;
											t_fb=1.0f;
										}else{
											t_fr=.3f;
											t_fg=.3f;
											t_fb=.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Draws text from (t_fx,t_fy) along the current rotation in font m_J_Font. t_fc shifts the
	 * start by t_fc/2 of the measured width: 0 starts at x, 1 is centred and 2 ends at x. t_fcy
	 * shifts it by (t_fcy-1)/2 line heights, so at rotation 0 with a 16 high line, 0 moves down 8
	 * and 2 moves up 8.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy){
		// The leading space pads the start by one advance and lets the measuring loop stop one
		// short of the end.
		String t_padded=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=0.0f;
		// Measures the leading space plus all but the last character, so " Hi" measures the space
		// and H, the same number of advances as the text has characters. Line breaks are not
		// handled here, so the width is that of the whole string on one line. t_fwt is truncated
		// to int after every character.
		for(t_fn=0;t_fn<=t_padded.length()-2;t_fn=t_fn+1){
			// t_fv is the character code minus 32, so the tests below name letters. 77 and 87 are
			// m and w (+2), and 45 and 55 are M and W (+1). 70, 73 and 76 are f, i and l (-3), and
			// the -1 group is s, j, k, r, t, n and z. 140 is code 172, a prefix that takes the
			// next character as one wide glyph.
			t_fv=(int)t_padded.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)((float)t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		// At rotation 0 this is x minus t_fwt*t_fc/2, and sin and cos turn the offset to follow
		// m_J_Rot.
		float t_fsx=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		t_fsx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fsy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		// t_fsx/t_fsy stay at the start of the first line; t_fpx/t_fpy is the current pen position
		float t_fpx=t_fsx;
		float t_fpy=t_fsy;
		for(t_fn=0;t_fn<=t_padded.length()-1;t_fn=t_fn+1){
			t_fv=(int)t_padded.charAt(t_fn)-32;
			t_fw=0.0f;
			// For an escape pair, the next character's raw code (not minus 32) picks a glyph from
			// 96 to 108. U and O get 6 extra width instead of 4, and unlisted letters keep their
			// raw code. With m_KeyPadMouse at 0, 16 is added, which selects glyphs 112 to 124.
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=(int)t_padded.charAt(t_fn);
				if(t_fv==74){
					t_fv=96;
				}else{
					if(t_fv==75){
						t_fv=97;
					}else{
						if(t_fv==76){
							t_fv=98;
						}else{
							if(t_fv==73){
								t_fv=99;
							}else{
								if(t_fv==85){
									t_fv=100;
									t_fw=6.0f;
								}else{
									if(t_fv==79){
										t_fv=101;
										t_fw=6.0f;
									}else{
										if(t_fv==81){
											t_fv=102;
										}else{
											if(t_fv==69){
												t_fv=103;
											}else{
												if(t_fv==70){
													t_fv=104;
												}else{
													if(t_fv==87){
														t_fv=105;
													}else{
														if(t_fv==83){
															t_fv=106;
														}else{
															if(t_fv==65){
																t_fv=107;
															}else{
																if(t_fv==68){
																	t_fv=108;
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
					}
				}
				if(m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A backslash followed by n starts a new line. Setting t_fv to -32 suppresses both
			// drawing and advancing, and the pen returns to the first line's start moved t_fl line
			// heights along rotation+180, which is straight down at rotation 0.
			if(t_padded.charAt(t_fn)=='\\' && t_padded.charAt(t_fn+1)=='n'){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_fpx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_fl);
				t_fpy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_fl);
			}
			// Only codes 1 to 127 are drawn, so a space (0) advances the pen but draws no glyph.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font,t_fpx,t_fpy,t_fv);
			}
			if(t_fv>-32){
				t_fpx+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Queues a rectangle record that holds the current rotation, alpha, colour and blend. Once
	 * m_sprtup reaches 37485 there is no room for another 15 float record, and the call does
	 * nothing.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			// Slot 0 holds -3717, the same value p_SetCol and p_SetSize treat as not given. Slots
			// 8, 9 and 14 are not written here.
			m_sprt[m_sprtup]=-3717.0f;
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
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	// Draws the image and returns 1 if any touch lies inside its scaled bounds while pressed
	public final int p_Button(int imageIndex, float x, float y, int frame) {
		this.p_DrawImg(imageIndex, x, y, frame);
		this.m_o = 0;

		for (int touch = 0; touch <= 9; ++touch) {
			// Hit box is centred on (x,y): m_imgd holds three ints per image, width at index*3 and
			// height at index*3+1, each halved and scaled by m_J_RetinaD and m_J_Scale_X or
			// m_J_Scale_Y. Slots are tested by position only, so any slot's last position counts
			// while m_mdAll shows a press.
			if (this.m_tx[touch] > x - this.m_imgd[imageIndex * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5F && this.m_tx[touch] < this.m_imgd[imageIndex * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5F + x && this.m_ty[touch] > y - this.m_imgd[imageIndex * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5F && this.m_ty[touch] < this.m_imgd[imageIndex * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5F + y && this.m_mdAll > 0) {
				this.m_o = 1;
			}
		}

		return this.m_o;
	}
	public final int p_PlaySFX(int sound, float pitch, float volume, float pan) {
		if ((this.m_Set[5] == 1 || this.m_Set[5] == 2) && this.m_sfx[sound] != null) {
			// Cycles through channel slots 1 to 23 and then 0, so the checks below never change
			// it.
			this.m_LChan = (this.m_LChan + 1) % 24;
			if (this.m_LChan < 0) {
				this.m_LChan = 0;
			}

			if (this.m_LChan > 31) {
				this.m_LChan = 0;
			}

			// The slot is stopped first so a new sound cuts off whatever that slot last played.
			bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
			bb_audio.g_PlaySound(this.m_sfx[sound], this.m_chan[this.m_LChan], 0);
			bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan], pitch);
			bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan], volume);
			bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan], pan);
		}

		return 0;
	}
	// Left-pads the number with the given text and keeps the last 'digits' characters
	public final String p_rstr(int number, int digits, String padding) {
		String result = padding;

		// Builds digits+1 copies of padding so the slice always has enough characters: 42, 5, "0"
		// gives "00000042" and then "00042". Longer numbers lose leading digits (123456, 3 gives
		// "456"). This loop overwrites m_n.
		for (this.m_n = 1; this.m_n <= digits; ++this.m_n) {
			result = result + padding;
		}

		result = result + String.valueOf(number);
		return bb_std_lang.slice(result, -digits);
	}
	// Sets the target background colour from a palette index, scaled by brightness
	public final int p_SetBG(int colourIndex, float brightness) {
		float red;
		float green;
		float blue;
		if (colourIndex == 1) {
			red = 1.0F;
			green = 0.1F;
			blue = 0.1F;
		} else if (colourIndex == 2) {
			red = 1.0F;
			green = 0.5F;
			blue = 0.1F;
		} else if (colourIndex == 3) {
			red = 1.0F;
			green = 1.0F;
			blue = 0.1F;
		} else if (colourIndex == 4) {
			red = 0.1F;
			green = 1.0F;
			blue = 0.1F;
		} else if (colourIndex == 5) {
			red = 0.1F;
			green = 1.0F;
			blue = 1.0F;
		} else if (colourIndex == 6) {
			red = 0.1F;
			green = 0.1F;
			blue = 1.0F;
		} else if (colourIndex == 7) {
			red = 0.5F;
			green = 0.1F;
			blue = 1.0F;
		} else if (colourIndex == 8) {
			red = 1.0F;
			green = 0.1F;
			blue = 0.5F;
		} else if (colourIndex == 9) {
			red = 1.0F;
			green = 1.0F;
			blue = 1.0F;
		} else {
			red = 0.3F;
			green = 0.3F;
			blue = 0.3F;
		}

		// Clamped to 0..255 below, e.g. index 1 at brightness 2 gives red 255 and green 51.
		red = red * brightness * 255.0F;
		green = green * brightness * 255.0F;
		blue = blue * brightness * 255.0F;
		if (red < 0.0F) {
			red = 0.0F;
		}

		if (red > 255.0F) {
			red = 255.0F;
		}

		if (green < 0.0F) {
			green = 0.0F;
		}

		if (green > 255.0F) {
			green = 255.0F;
		}

		if (blue < 0.0F) {
			blue = 0.0F;
		}

		if (blue > 255.0F) {
			blue = 255.0F;
		}

		this.m_braim = red;
		this.m_bgaim = green;
		this.m_bbaim = blue;
		return 0;
	}
	public final int p_MouseIn(float bx, float by, float bw, float bh) {
		int inside = 0;

		for (int touch = 0; touch <= 9; ++touch) {
			// Box is anchored at its top-left corner with strict edges, unlike p_Button's centred
			// box.
			if (this.m_td[touch] != 0 && this.m_tx[touch] > bx && this.m_ty[touch] > by && this.m_tx[touch] < bx + bw && this.m_ty[touch] < by + bh) {
				inside = 1;
			}
		}

		return inside;
	}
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
		m_y=(int)(bb_.g_jscrh*0.2f);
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
		p_Rect(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4),0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=(m_GameType-1)*10;
		m_t=(int)((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y);
		m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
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
			p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),60.0f,t_ftxto,0.0f,0.0f);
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
			p_Text(20.0f+(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
		}
		if(m_MenuSelect<1 || m_MenuSelect>27){
			m_MenuSelect=1;
		}
		// The bar strip is split into 28 slots: 26 bars with one slot of margin on each side, and
		// drawing starts at x = w.
		m_w=(int)((bb_.g_jscrw-m_BarWide)/28.0f);
		m_x=m_w;
		m_n=1;
		while(m_n<=26){
			p_ResetDraw();
			// Each bar uses ten floats: +1 and +2 hold the current alpha and y, +5 and +6 hold
			// their targets.
			m_MenuBar[m_n*10+5]=0.3f;
			m_MenuBar[m_n*10+6]=bb_.g_jscrh-100.0f;
			if(bb_math.g_Abs(m_MenuSelect-m_n)==2){
				m_MenuBar[m_n*10+5]=0.5f;
				m_MenuBar[m_n*10+6]=bb_.g_jscrh-110.0f;
			}
			if(bb_math.g_Abs(m_MenuSelect-m_n)==1){
				m_MenuBar[m_n*10+5]=0.7f;
				m_MenuBar[m_n*10+6]=bb_.g_jscrh-120.0f;
			}
			if(m_MenuSelect==m_n){
				p_SetBG(m_n%7+1,0.25f);
				m_MenuBar[m_n*10+5]=1.0f;
				m_MenuBar[m_n*10+6]=bb_.g_jscrh-140.0f;
			}
			// Eases a sixth of the remaining gap each frame. Example: alpha 0.3 aiming at 1.0
			// becomes about 0.417.
			m_MenuBar[m_n*10+1]=m_MenuBar[m_n*10+1]-(m_MenuBar[m_n*10+1]-m_MenuBar[m_n*10+5])/6.0f;
			m_MenuBar[m_n*10+2]=m_MenuBar[m_n*10+2]-(m_MenuBar[m_n*10+2]-m_MenuBar[m_n*10+6])/6.0f;
			p_Ink(m_n%7+1,m_MenuBar[m_n*10+1]);
			m_y=(int)(m_MenuBar[m_n*10+2]);
			if(m_n>t_OpenTo){
				p_Ink(m_n%7+1,0.2f);
				m_y=(int)(bb_.g_jscrh-60.0f);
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
			if(p_MouseIn((float)(m_x+1),bb_.g_jscrh-160.0f,(float)(m_w-2),160.0f)!=0){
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
					// Repeat delays run 20, 14, 8, then stay at 2 frames. The test above resets them
					// to 20 when every direction key is released.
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
		if(p_Button(93,bb_.g_jscrw-70.0f,(float)(m_MenuIn*4+32),0)!=0 && m_mdis==0){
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
			p_DrawImg(97,64.0f,bb_.g_jscrh/2.0f,1.0f);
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
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"It looks like you're",1.0f,1.0f);
		m_y+=32;
		p_Text((float)(m_x),(float)(m_y),"trying to QUIT!",1.0f,1.0f);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Are you absolutely sure",1.0f,1.0f);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"you want to quit the game?",1.0f,1.0f);
		m_y+=28;
		p_Text((float)(m_x),(float)(m_y),"Isn't this fun?",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"It'll be a shame to see you go.",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Press \u00acK to Quit",1.0f,1.0f);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to return to the fun!",1.0f,1.0f);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				// Both flags are set so the same press is not read again on the next screen.
				m_mdis=1;
				m_kdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each sprite record takes 15 floats. 37485 = 37500 - 15, so a record is only written when
		// all of it fits. Slots 8, 9 and 14 are left as they were.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		// m_u is the shorter screen side. Eleven dots, 16 degrees apart, fade from 0 to 1 alpha,
		// and m_wr turns them 16 degrees per call.
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			m_n=0;
			do{
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+180+m_n*16)))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+180+m_n*16)))*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}while(!(m_n>10));
		}
		p_SetCol(255.0f,255.0f,0.0f,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250.0f,160.0f,60.0f,0.7f);
		p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			m_n=0;
			do{
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+m_n*16)))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+m_n*16)))*(float)(m_u)*0.25f,8.0f,8.0f);
				m_n+=1;
			}while(!(m_n>10));
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,0.2f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_AnalogueControl(int t_incMouse){
		m_TheButton=0;
		if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0){
			m_TheButton=1;
		}
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(t_incMouse==1){
			m_mcx=(int)(80.0f-4.0f);
			m_mcy=(int)(bb_.g_jscrh-72.0f);
			if(m_Set[7]==1){
				m_mcx=(int)(bb_.g_jscrw-76.0f);
			}
			for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
				// m_Set[7] swaps which half of the screen is the button and which half steers.
				// Touches at x 0 or less are ignored.
				if(m_td[t_fn]!=0 && m_tx[t_fn]>0 && ((m_tx[t_fn]<bb_.g_jscrw*0.5f && m_Set[7]==1) || (m_tx[t_fn]>bb_.g_jscrw*0.5f && m_Set[7]==0))){
					m_TheButton=1;
				}
				if(m_td[t_fn]!=0 && m_tx[t_fn]>0 && ((m_tx[t_fn]<bb_.g_jscrw*0.5f && m_Set[7]==0) || (m_tx[t_fn]>bb_.g_jscrw*0.5f && m_Set[7]==1))){
					// Offset from the pad centre, scaled 22 px per unit across and 52 px down. A
					// touch 44 px right gives 2.0, which is clamped to 1 below.
					m_ControlX=(float)(m_tx[t_fn]-m_mcx)/22.0f;
					m_ControlY=(float)(m_ty[t_fn]-m_mcy)/52.0f;
					if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
						m_ControlX=0.0f;
						m_ControlY=0.0f;
					}
				}
			}
			if(m_KeyPadMouse==2){
				p_SetCol(0.0f,100.0f,250.0f,0.35f);
				p_Oval((float)(m_mcx),(float)(m_mcy),6.0f,6.0f);
				p_SetCol(0.0f,0.0f,0.0f,0.35f);
				p_Oval((float)(m_mcx),(float)(m_mcy),4.0f,4.0f);
			}
		}
		// A stick pushed past 0.2 overrides any touch steering.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		if(p_PlayKey(0,0,0)!=0){
			// Keys ramp the held axis by 0.15 per frame and let it fall back by 0.2 per frame to
			// exactly zero, never overshooting.
			m_ControlY2-=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0 && m_ControlY2<0.0f){
			m_ControlY2+=0.2f;
			if(m_ControlY2>0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2+=0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0 && m_ControlY2>0.0f){
			m_ControlY2-=0.2f;
			if(m_ControlY2<0.0f){
				m_ControlY2=0.0f;
			}
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2-=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0 && m_ControlX2<0.0f){
			m_ControlX2+=0.2f;
			if(m_ControlX2>0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2+=0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0 && m_ControlX2>0.0f){
			m_ControlX2-=0.2f;
			if(m_ControlX2<0.0f){
				m_ControlX2=0.0f;
			}
			m_ControlX=m_ControlX2;
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		if(bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f){
			if(bb_.g_DebugMode==1){
				p_SetCol(0.0f,180.0f,250.0f,0.5f);
				p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
				p_Oval(bb_.g_jscrw-64.0f+m_ControlX*52.0f,bb_.g_jscrh-64.0f+m_ControlY*52.0f,8.0f,8.0f);
			}
		}
		return 0;
	}
	public final int p_DrawGfx(float t_fx,float t_fy,int t_fn){
		// t_fn/64 is integer division: the quotient picks the image and the remainder the frame.
		// For example, 200 gives image 3, frame 8.
		int t_fi=(int)((float)(Math.floor((float)(t_fn/64))));
		p_DrawImg(t_fi,t_fx,t_fy,t_fn%64);
		return 0;
	}
	public final int p_FreeObj(int t_MaxObj){
		int t_ff=-1;
		// Setting the counter to 500 ends the scan at the first free slot only while t_MaxObj is
		// below 500. t_MaxObj must stay at or below 509 so t_fn*10 stays inside m_obj.
		for(int t_fn=0;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				t_fn=500;
			}
		}
		return t_ff;
	}
	public final int p_FreeParticle(){
		int t_fc=-1;
		// Scans every slot without stopping, so it returns the offset of the highest free slot, or
		// -1 when all 251 are taken. The highest offset read is 250*10 = 2500.
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife){
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_fType);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			m_Part[t_ff+3]=t_fgx;
			m_Part[t_ff+4]=t_fgy;
			m_Part[t_ff+5]=(float)(p_Rand(0.0f,360.0f));
			m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
			m_Part[t_ff+7]=(float)(t_flife+1);
			m_Part[t_ff+8]=(float)(t_fparam2);
			m_Part[t_ff+9]=(float)(t_fparam);
		}
		return 0;
	}
	public final int p_Gimme(int t_fScore,float t_fx,float t_fy){
		m_Score+=t_fScore;
		// The score particle drifts up at 0.25 per frame, carrying the amount in slot 9.
		p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
		return 0;
	}
	public final int p_FreeObjB(int t_MaxObj){
		int t_ff=-1;
		// Starts at slot 50, so slots 0 to 49 are never handed out here. p_A_Make clears exactly
		// those 50.
		for(int t_fn=50;t_fn<=t_MaxObj;t_fn=t_fn+1){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				t_fn=500;
			}
		}
		return t_ff;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 means choose a random direction or power.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Direction 0 gives velocity (0, -power) and 90 gives (power, 0).
			m_Part[t_ff+3]=(float)(Math.sin(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+4]=-(float)(Math.cos(bb_std_lang.D2R*t_fdirection))*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				// Type 3 reuses slot 5 as a y target within 16 of the start and gets no spin.
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=(float)(p_Rand(0.0f,255.0f));
		}
		return 0;
	}
	public final int p_A_Make(){
		m_plr[1]=-100.0f;
		m_plr[2]=-100.0f;
		m_plr[22/2]=0.0f;
		m_x=0;
		do{
			m_y=0;
			do{
				m_n=0;
				do{
					// Grid cell (x,y) starts at (y*50+x)*10, ten floats per cell. Only x 0 to 31
					// and y 0 to 35 are cleared.
					m_grid[(m_y*50+m_x)*10+m_n]=0.0f;
					m_n+=1;
				}while(!(m_n>9));
				m_y+=1;
			}while(!(m_y>35));
			m_x+=1;
		}while(!(m_x>31));
		m_f=0;
		do{
			// Rerolls until the centre is unmarked. x from 10 keeps the 5x5 block at x-2 or more.
			do{
				m_x=p_Rand(10.0f,28.0f);
				m_y=p_Rand(4.0f,31.0f);
			}while(!(m_grid[(m_y*50+m_x)*10+1]==0.0f));
			m_a=m_x-2;
			do{
				m_b=m_y-2;
				do{
					if(m_grid[(m_b*50+m_a)*10]==0.0f){
						m_grid[(m_b*50+m_a)*10]=(float)(p_Rand(297.0f,300.0f));
					}
					m_b+=1;
				}while(!(m_b>m_y+2));
				m_a+=1;
			}while(!(m_a>m_x+2));
			m_grid[(m_y*50+m_x)*10+1]=1.0f;
			m_f+=1;
		}while(!(m_f>8));
		m_x=0;
		do{
			m_y=0;
			do{
				// Only even columns are cleared, so cluster filler survives in odd columns.
				if(m_grid[(m_y*50+m_x)*10]>0.0f){
					m_grid[(m_y*50+m_x)*10]=0.0f;
				}
				m_y+=1;
			}while(!(m_y>35));
			m_x+=2;
		}while(!(m_x>31));
		m_h=0;
		do{
			// A cell is accepted only when it and its four neighbours all have field 1 of zero or
			// less.
			do{
				m_f=1;
				m_x=p_Rand(12.0f,28.0f);
				m_y=p_Rand(4.0f,31.0f);
				if(m_grid[(m_y*50+m_x)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[((m_y-1)*50+m_x)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[((m_y+1)*50+m_x)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[(m_y*50+m_x+1)*10+1]>0.0f){
					m_f=0;
				}
				if(m_grid[(m_y*50+m_x-1)*10+1]>0.0f){
					m_f=0;
				}
			}while(!(m_f==1));
			m_grid[(m_y*50+m_x)*10+1]=2.0f;
			m_h+=1;
		}while(!(m_h>5));
		m_y=15;
		m_grid[((m_y+1)*50+0)*10]=302.0f;
		m_grid[((m_y+1)*50+2)*10]=302.0f;
		m_grid[((m_y+1)*50+4)*10]=302.0f;
		m_grid[((m_y+2)*50+0)*10]=301.0f;
		m_grid[((m_y+2)*50+2)*10]=301.0f;
		m_grid[((m_y+2)*50+4)*10]=301.0f;
		m_grid[((m_y+2)*50+6)*10]=301.0f;
		m_grid[((m_y+3)*50+0)*10]=302.0f;
		m_grid[((m_y+3)*50+2)*10]=302.0f;
		m_grid[((m_y+3)*50+4)*10]=302.0f;
		// Field 1 of -1 marks the fixed block. The checks above test only for values above zero.
		m_grid[((m_y+1)*50+0)*10+1]=-1.0f;
		m_grid[((m_y+1)*50+2)*10+1]=-1.0f;
		m_grid[((m_y+1)*50+4)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+0)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+2)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+4)*10+1]=-1.0f;
		m_grid[((m_y+2)*50+6)*10+1]=-1.0f;
		m_grid[((m_y+3)*50+0)*10+1]=-1.0f;
		m_grid[((m_y+3)*50+2)*10+1]=-1.0f;
		m_grid[((m_y+3)*50+4)*10+1]=-1.0f;
		// Tile size is the smaller of width/32 and height/26. At 1280x720 that is 40 and about
		// 27.7, so 27.7.
		float t_fz=bb_.g_jscrw/32.0f;
		if(bb_.g_jscrh/26.0f<t_fz){
			t_fz=bb_.g_jscrh/26.0f;
		}
		float t_cy=bb_.g_jscrh-23.0f*t_fz;
		float t_cx=bb_.g_jscrw/2.0f-16.0f*t_fz;
		float t_dx=3.0f*t_fz+t_cx;
		float t_dy=18.0f*(0.6f*t_fz)+t_cy;
		if(m_y%2==0){
			t_dx+=t_fz;
		}
		m_plr[1]=t_dx;
		m_plr[2]=t_dy;
		m_plr[40/8]=1.0f;
		m_plr[784/8]=0.0f;
		m_m=0;
		do{
			m_obj[m_m*10]=0.0f;
			m_m+=1;
		}while(!(m_m>49));
		m_plr[108/4]=1.0f;
		return 0;
	}
	public final int p_DoParticles(float scl){
		int t_slot;
		p_ResetDraw();
		// Inclusive bound, so slots 0 to m_MostParticles are all updated; 251 slots use indices up
		// to 2509 of m_Part.
		for(t_slot=0;t_slot<=m_MostParticles;t_slot++){
			int t_rec=t_slot*10;
			if (m_Part[t_rec]>0){
				m_Part[t_rec+1]=(m_Part[t_rec+1]+m_Part[t_rec+3]);
				m_Part[t_rec+2]=(m_Part[t_rec+2]+m_Part[t_rec+4]);
				m_Part[t_rec+5]=(m_Part[t_rec+5]+m_Part[t_rec+6]);
				p_SetRot(m_Part[t_rec+5]);
				if (m_Part[t_rec]==99.0f) {p_SetRot(0);}
				if (m_Part[t_rec]==2.0f)
				{
					m_Part[t_rec+3]=m_Part[t_rec+3]*0.95f;
					m_Part[t_rec+4]=m_Part[t_rec+4]+0.2f;
				}
				if (m_Part[t_rec]==3.0f)
				{
					m_Part[t_rec+3]=m_Part[t_rec+3]*0.98f;
					m_Part[t_rec+4]=m_Part[t_rec+4]+0.2f;
					if (m_Part[t_rec+2]>m_Part[t_rec+5])
					{
						m_Part[t_rec+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}

				p_Alpha(m_Part[t_rec+7]);
				if (m_Part[t_rec+7]>1.0f) p_Alpha(1.0f);
				p_SetSize(scl,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_rec+8]),1.0f);
				if (m_Part[t_rec]>0.0f && m_Part[t_rec]<10.0f){
					p_DrawImg(96,m_Part[t_rec+1]-m_scrx,m_Part[t_rec+2]-m_scry,m_Part[t_rec+9]);
				}

				if (m_Part[t_rec]==16){
					p_Ink((int)(m_Part[t_rec+8]),1.0f);
					// Snaps the square to a 16-pixel screen grid.
					p_Rect((float)(Math.floor((m_Part[t_rec+1]-m_scrx)/16)*16),(float)(Math.floor((m_Part[t_rec+2]-m_scry)/16)*16),16,16);
				}

				if (m_Part[t_rec]==99){
					p_Text(m_Part[t_rec+1]-m_scrx,m_Part[t_rec+2]-m_scry,String.valueOf(((int)m_Part[t_rec+9])),1,1);
				}
				
				// Type 16 also takes the second decrement, fading by 0.013 per frame; type 4 fades
				// by only 0.003.
				if (m_Part[t_rec]!=4) m_Part[t_rec+7]=(m_Part[t_rec+7]-0.01f);
				if (m_Part[t_rec]==4 || m_Part[t_rec]==16) m_Part[t_rec+7]=(m_Part[t_rec+7]-0.003f);
				// Once alpha drops below zero the slot is freed for reuse.
				if (m_Part[t_rec+7]<0.0f) m_Part[t_rec]=0.0f;
			}
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_ScoreDisplay(int lives){
		int t_life,t_x;
		p_ResetDraw();
		// Eases the shown score a sixth of the gap per frame, e.g. 0 toward 600 gives 100, then
		// 183.
		m_ShowScore-=((m_ShowScore-m_Score)/6);
		// Integer division stalls gaps under 6, so snap to the real score.
		if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;
		// SCORE
		if (m_ScreenshotMode==0){
			p_ResetDraw();
			p_SetCol(100,255,100,0.8f);
			p_SetSize(2,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,28,p_rstr(m_ShowScore,8,"0"),1,1);
		
		// HIGHSCORES
			p_ResetDraw();
			p_SetCol(255,255,100,0.8f);
			m_a=9;
			m_b=m_High[(m_GameType-1)*10+9];
			// Scans ranks from the bottom up so the last match is the highest rank beaten; each
			// game type has ten entries.
			for(m_m=9;m_m>=1;m_m--){
				if (m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
					m_a=m_m-1;
					m_b=m_High[(m_GameType-1)*10+(m_m-1)];
				}
			}
			p_SetSize(1,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,10,p_Nth(m_a+1) +" "+ p_rstr(m_b,8,"0"),1,1);
			if (lives>0){
				p_ResetDraw();
				p_SetSize(1,-3717.0f);
				t_x=(int)(bb_.g_jscrw-48);
				for (t_life=1;t_life<=lives;t_life++){
					p_DrawImg(50,t_x,24,0);
					t_x-=24;
				}
			}
		}
		return 0;
	}
	// The per-frame game update and the level building routine.
	//***************************************************************************************************************************************************************************************************
	public final int p_Game_A(){
		
		m_braim=60;
		m_bgaim=80;
		m_bbaim=30;
		p_DoBG();
		
		float dx=(this.m_scrx-this.m_aimx)/8.0f;
		float dy=(this.m_scry-this.m_aimy)/8.0f;
		this.m_scrx-=dx;
		this.m_scry-=dy;
		
		this.m_scrx=0;
		this.m_scry=0;
		this.m_aimx=0;
		this.m_aimy=0;
		
		p_ResetDraw();
		
		p_AnalogueControl(1);
		
		p_ResetDraw();
		
		// cell size that fits a 32 x 26 cell board on screen
		float t_cellSize=bb_.g_jscrw/32.0f;
		// On a 640x480 screen this compares 640/32 = 20 with 480/26 ≈ 18.46 and keeps 18.46.
		if(bb_.g_jscrh/26.0f<t_cellSize){
			t_cellSize=bb_.g_jscrh/26.0f;
		}
		
		
		// Rows are 0.6 cells apart, so rows 0 to 35 span 21 cells. This puts the last row 2 cells
		// above the bottom edge.
		float py=bb_.g_jscrh-(23*t_cellSize);
		float px=(bb_.g_jscrw/2.0f)-(16*t_cellSize);
		
		p_SetSize(t_cellSize/16.0f,-3717);
		
		
		// board tiles, even rows shifted by one cell
		m_y=0;
		while(m_y<=35){
			m_x=0;
			while(m_x<=31){
				// Each cell takes 10 floats and each row has a stride of 50 cells, though only 32
				// are used. Cell (31, 35) starts at (35*50+31)*10 = 17810. Field 1 holds the item
				// state: 1 is an item, -1 a target, 3 a delivered item and 2 a spawner. Field 4 is
				// the spawner countdown.
				m_i=(((m_y*50)+m_x)*10);
				dx=px+(m_x*t_cellSize)+0;
				dy=py+(m_y*(t_cellSize*0.6f))+0;
				if(m_y%2==0){
					dx+=t_cellSize;
				}
				
				if(m_grid[m_i]>0){
					p_DrawGfx(dx,dy,(int)m_grid[m_i]);
				}
			m_x+=1;
			}
		m_y+=1;
		}
		
		
		m_o=p_FreeObj(49);
	
	
		p_SetSize(t_cellSize/16.0f,-3717);
		// draw row by row so sprites overlap in depth order
		m_y=0;
		while(m_y<=35){
			
			// The player is drawn during row plr[8]-1, so tiles and items of later rows overlap
			// it. Rows below 1 draw with row 0 and rows above 33 draw with row 35, so off-board
			// positions still get drawn.
			if(m_y==m_plr[8]-1||(m_y==0&&m_plr[8]<1)||(m_y==35&&m_plr[8]>33)){
				m_s=(int)(m_plr[6]%3);
				if(m_s<0){
					m_s=0;
				}
				
				if(m_s>2){
					m_s=2;
				}
				if(m_plr[7]>0){
					m_s=3;
				}
				
				// player is carrying an item
				if(m_plr[11]==1){
					
					p_SetSize(-t_cellSize/16.0f,t_cellSize/16.0f);
					if(m_plr[5]==-1){
						p_SetSize(t_cellSize/16.0f,t_cellSize/16.0f);
					}
					m_f=288+((bb_app.g_Millisecs()/100+m_x+m_y)%7);
					
					m_s+=4;
					p_DrawGfx(m_plr[1]-(m_plr[5]*(t_cellSize*0.4f)),m_plr[2]-(t_cellSize*0.7f),m_f);
				}
				
				if(m_EndofGame!=0){
					m_s=7;
				}
				
				p_SetSize(t_cellSize/16.0f,-3717);
				if(m_plr[5]==-1){
					p_SetSize(-t_cellSize/16.0f,t_cellSize/16.0f);
				}
				p_DrawGfx(m_plr[1],m_plr[2],m_s+304);
			}
			m_n=0;
			while(m_n<=49){
				m_i=m_n*10;
				
				if(m_obj[m_i]>0&&(m_y==m_obj[m_i+8]-1||(m_y==0&&m_obj[m_i+8]<1)||(m_y==35&&m_obj[m_i+8]>33))){
					
					p_SetSize(t_cellSize/16.0f,-3717);
					if(m_obj[m_i+5]==-1){
						p_SetSize(-t_cellSize/16.0f,t_cellSize/16.0f);
					}
					
					
					m_s=312+((bb_app.g_Millisecs()/80+m_n)%3);
					
					if(bb_math.g_Abs2(m_obj[m_i+1]-m_obj[m_i+3])<0.5f&&bb_math.g_Abs2(m_obj[m_i+2]-m_obj[m_i+4])<0.5f){
						m_s=312;
					}
					
					if(m_obj[m_i+7]>0){
						m_s=315;
					}
					if(m_obj[m_i]==2){
						m_s=303;
					}
					p_DrawGfx(m_obj[m_i+1],m_obj[m_i+2],m_s);
				}
				
				m_n+=1;	
			}
			p_SetSize(t_cellSize/16.0f,-3717);
			m_x=0;
			
			while(m_x<=31){
				m_i=(((m_y*50)+m_x)*10);
				dx=px+(m_x*t_cellSize)+0;
				dy=py+(m_y*(t_cellSize*0.6f))+0;
				if(m_y%2==0){
					dx+=t_cellSize;
				}
				m_s=(288+((bb_app.g_Millisecs()/100+m_x+m_y)%7));
				
				if(m_grid[m_i+1]==1||m_grid[m_i+1]==3){
					
					p_DrawGfx(dx+(t_cellSize*0.2f),dy-(0.5f*t_cellSize),m_s);
					
					// pick up the item
					if(bb_math.g_Abs2(dx-m_plr[1])<(t_cellSize*0.5f)&&bb_math.g_Abs2(dy-m_plr[2])<(t_cellSize*0.4f)&&m_grid[m_i+1]==1&&m_plr[11]==0){
						m_grid[m_i+1]=0;
						m_plr[11]=1;
						p_PlaySFX(3,1.0f,1.0f,0);
					}
				}
					
				
				// drop the carried item on a target cell
				if(m_grid[m_i+1]==-1&&bb_math.g_Abs2(dx-m_plr[1])<(t_cellSize*0.5f)&&bb_math.g_Abs2(dy-m_plr[2])<(t_cellSize*0.5f)&&m_plr[11]==1){
						// State 3 is still drawn, but pickup needs state 1, so a delivered item
						// stays put. Nine deliveries trigger p_A_Make at the end of p_Game_A.
						m_grid[m_i+1]=3;
						m_plr[11]=0;
						
						m_plr[98]=m_plr[98]+1;
						p_Gimme(100,m_scrx+dx,m_scry+dy);
						p_PlaySFX(4,1.0f,1.0f,0);
					}	
					
				
				// spawner cell
				if(m_grid[m_i+1]==2){
					
					
					p_DrawGfx(dx,dy,296);
					m_grid[m_i+4]=m_grid[m_i+4]-1;
					
					// An enemy spawns only when the countdown has passed zero, a 2 in 100 roll
					// succeeds and p_FreeObj found a free slot above. At least one item must also have
					// been delivered.
					if(m_grid[m_i+4]<0&&bb_random.g_Rnd2(0.0f,100.0f)<2&&m_o>-1&&m_plr[98]>0){
						
						m_obj[m_o+0]=1;
						m_obj[m_o+1]=dx;
						m_obj[m_o+2]=dy;
						m_obj[m_o+3]=dx-(1*t_cellSize);
						m_obj[m_o+4]=dy+(1*t_cellSize);
						m_obj[m_o+5]=-1;
						// Row -1 draws the new enemy with row 0 until the object loop below sets its real row.
						m_obj[m_o+8]=-1;
						
						m_obj[m_o+9]=p_Rand(120,240);
						m_grid[m_i+4]=p_Rand(320,480);
						m_o=-1;
					}
					
					
				}
			m_x+=1;
			}
		m_y+=1;
		}
		
		
		if(m_plr[7]>0){
			m_plr[7]=m_plr[7]-1;
		}
		if(m_plr[7]<1){
			m_plr[7]=0;
		}
		// Firing sets plr[7] to 12. It then counts 11 down to 7 over the next five frames, and the
		// player cannot move during those frames.
		if(m_plr[7]<7&&m_EndofGame==0){
			m_plr[1]+=m_ControlX*1;
			m_plr[2]+=m_ControlY*1;
			
			if(m_ControlX<-0.25f){
				m_plr[5]=-1;
			}
			if(m_ControlX>0.25f){
				m_plr[5]=1;
			}
			
			// Holding the button fires once. It must be released before the next shot.
			if(m_TheButton==0){
				m_plr[27]=0;
			}
			
			// fire a shot
			if(m_TheButton!=0 && m_plr[27]==0&&m_plr[11]==0){
				m_plr[27]=1;
				m_plr[7]=12;
				m_o=p_FreeObjB(200);
				if(m_o>-1){
					
					p_PlaySFX(22,bb_random.g_Rnd2(0.85f,1.15f),1,0);
					
					m_obj[m_o+0]=1;
					m_obj[m_o+1]=m_plr[1];
					m_obj[m_o+2]=m_plr[2]-(t_cellSize*0.15f);
					m_obj[m_o+3]=m_plr[5]*3.0f;
					m_obj[m_o+4]=0;
					m_obj[m_o+5]=60;
				}
			}
		}
		
		//Impacts
		
				//particle
				m_e=50;
				while(m_e<=200){
					if(m_obj[m_e*10]==2){
						
						dx=m_plr[1]-m_obj[(m_e*10)+1];
						dy=m_plr[2]-m_obj[(m_e*10)+2];
						
					//stop Player
						if(bb_math.g_Abs2(dx)<(t_cellSize*0.3f)&&bb_math.g_Abs2(dy)<(t_cellSize*0.5f)){
							m_plr[99]=m_plr[99]-1;
							p_PlaySFX(12,1.0f,1.0f,0);
							
							//throw sweets
							
							m_f=0;
							while(m_f<=31){
								p_ThrowParticle(m_plr[1],m_plr[2],p_Rand(1,2),p_Rand(1,2),bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(3,6));
								m_f+=1;
							}
							
							
							
							m_obj[m_e*10]=0;
						}
					}			
				m_e+=1;
				}
		
		
		if(bb_math.g_Abs2(m_ControlX)>0.25f||bb_math.g_Abs2(m_ControlY)>0.25f){
			m_plr[6]=(m_plr[6]+0.2f)%3;
		}
		
		if(bb_math.g_Abs2(m_ControlX)<0.25f&&bb_math.g_Abs2(m_ControlY)<0.25f){
			m_plr[6]=0;
		}
		
		// board row the player stands on
		m_plr[8]=(float)(Math.floor((m_plr[2]+(t_cellSize*0.3f)-py)/(t_cellSize*0.6f)));
		
		// Only one shot slot is taken per frame. The enemy that fires clears m_o, so at most one
		// enemy fires each frame.
		m_o=p_FreeObjB(200);
		
		
				m_m=0;
				while(m_m<=49){
					m_i=m_m*10;
					
					
					if(m_obj[m_i]==2){
						
						
						m_obj[m_i+9]=m_obj[m_i+9]-1;	
						if(m_obj[m_i+9]<1){
							m_obj[m_i]=0;
						}
					}
					
					
					if(m_obj[m_i]==1){
						
						m_obj[m_i+8]=((float)(Math.floor((m_obj[m_i+2]+(t_cellSize*0.3f)-py)/(t_cellSize*0.6f))));
						
						
						m_obj[m_i+7]=m_obj[m_i+7]-1;
						if(m_obj[m_i+7]<1){
							
							m_obj[m_i+7]=0;
							
							// walk towards the target point
							if(m_obj[m_i+3]<m_obj[m_i+1]){
								m_obj[m_i+1]=m_obj[m_i+1]-(bb_random.g_Rnd2(0.4f,0.7f));
								m_obj[m_i+5]=-1;
							}
							if(m_obj[m_i+3]>m_obj[m_i+1]){
								m_obj[m_i+1]=m_obj[m_i+1]+(bb_random.g_Rnd2(0.4f,0.7f));
								m_obj[m_i+5]=1;
							}
							
							// Steps are 0.4 to 0.7 px, so the position snaps to the target within
							// 0.5 px instead of stepping back and forth around it.
							if(bb_math.g_Abs2(m_obj[m_i+3]-m_obj[m_i+1])<0.5f){
								m_obj[m_i+1]=m_obj[m_i+3];
							}
							
							if(m_obj[m_i+4]<m_obj[m_i+2]){
								m_obj[m_i+2]=m_obj[m_i+2]-(bb_random.g_Rnd2(0.4f,0.7f));
							}
							if(m_obj[m_i+4]>m_obj[m_i+2]){
								m_obj[m_i+2]=m_obj[m_i+2]+(bb_random.g_Rnd2(0.4f,0.7f));
							}
							if(bb_math.g_Abs2(m_obj[m_i+4]-m_obj[m_i+2])<0.5f){
								m_obj[m_i+2]=m_obj[m_i+4];
							}
							
							m_obj[m_i+9]=m_obj[m_i+9]-1;	
							if(m_obj[m_i+9]<1){
								m_obj[m_i+9]=0;
								// enemy fires a shot
								if(bb_random.g_Rnd2(0.0f,120.0f)<1&&m_o>-1){
									m_obj[m_i+7]=12;
									m_obj[m_i+9]=p_Rand(60,120);
									
									p_PlaySFX(21,bb_random.g_Rnd2(0.7f,1.3f),1,0);
									
									m_obj[m_o+0]=2;
									m_obj[m_o+1]=m_obj[m_i+1];
									m_obj[m_o+2]=m_obj[m_i+2]-(t_cellSize*0.15f);
									m_obj[m_o+3]=m_obj[m_i+5]*3.0f;
									m_obj[m_o+4]=0;
									m_obj[m_o+5]=60;
									m_o=-1;
								}
							
								// pick a new target near the player
								if(bb_random.g_Rnd2(0.0f,120.0f)<1){
									m_obj[m_i+3]=m_plr[1]+p_Rand(-128,128);
								}
								
								if(bb_random.g_Rnd2(0.0f,120.0f)<1){
									m_obj[m_i+4]=m_plr[2]+p_Rand(-128,128);
								}
								
								if(m_obj[m_i+3]<32){
									m_obj[m_i+3]=32;
								}
								if(m_obj[m_i+3]>bb_.g_jscrw-32){
									m_obj[m_i+3]=bb_.g_jscrw-32;
								}
								
								if(m_obj[m_i+4]<32){
									m_obj[m_i+4]=32;
								}
								if(m_obj[m_i+4]>bb_.g_jscrh-32){
									m_obj[m_i+4]=bb_.g_jscrh-32;
								}
								
							}
							
						}
					
					

							//particle
							m_e=50;
							while(m_e<=200){
								if(m_obj[m_e*10]==1){
									
									dx=m_obj[(m_i)+1]-m_obj[(m_e*10)+1];
									dy=m_obj[(m_i)+2]-m_obj[(m_e*10)+2];
									
								//stop wobble and boom sound
									if(bb_math.g_Abs2(dx)<(t_cellSize*0.3f)&&bb_math.g_Abs2(dy)<(t_cellSize*0.5f)){
										// A hit turns the enemy into type 2, drawn as 303. It is
										// removed after 120 frames by the type 2 countdown above.
										m_obj[m_i]=2;
										p_Gimme(5,m_obj[m_i+1]+m_scrx,m_obj[m_i+2]+m_scry);
										m_obj[m_e*10]=0;
										p_PlaySFX(p_Rand(23.0f,31.0f),bb_random.g_Rnd2(0.8f,1.2f),bb_random.g_Rnd2(0.8f,1.0f),0);
										m_obj[m_i+9]=120;// killer obj
										
									}
								}			
							m_e+=1;
							}
						
					}
					
				m_m+=1;
				}		
				
				
				p_SetCol(255,255,255,1);
				
				// move and draw the shots, fading out as they expire
				m_n=50;
				while(m_n<=200){
					m_i=m_n*10;
					if(m_obj[m_i]>0){
					m_obj[m_i+1]+=m_obj[m_i+3];
					m_obj[m_i+5]+=-1;
					if(m_obj[m_i+5]<0){
						m_obj[m_i]=0;
					}
					
					
					// A shot is fully opaque while its life is 5 or more and fades over the last 5
					// frames. On the frame it is removed it is still drawn, at alpha 0.
					dx=m_obj[m_i+5]/5.0f;
					if(dx<0){
						dx=0;
					}
					if(dx>1){
						dx=1;
					}
					p_Alpha(dx);
					
					p_Rect((m_obj[m_i+1]-4),(m_obj[m_i+2]-1),9,3);
					}
				m_n+=1;
				}
				
		if(m_plr[98]==9){
			
			
			p_PlaySFX(95,1,1,0);
			
			p_A_Make();
		}
		
		if(m_plr[99]<0){
			m_plr[99]=0;
			m_EndofGame=1;
		}
		
		p_DoParticles(1);
		
		p_ScoreDisplay((int)m_plr[99]);
		
		return 0;
	}
	//******************************************************************************************************************************************************************************************************
	public final int p_Bobby_Build(){
		
			m_x=320;
			m_y=0;
			
			m_plr[95]+=10;
			
			m_plr[1]=0;
			m_plr[2]=0;
			m_plr[10]=1;
			m_plr[11]=1;
			m_plr[12]=1;
			m_plr[4]=0;
			m_plr[3]=0;
			m_plr[5]=0;
			m_plr[15]=0;
			m_plr[16]=120;
			m_grid[1]=(1*160);
			m_grid[2]=0*90;
			
			
			//spawn limit
			if(m_plr[95]>1000){
				m_plr[95]=1000;
			}
			
			
			m_n=1;
			while(m_n<=(int)(m_plr[95])){
				m_grid[(m_n*10)+0]=1;//type
				//x1
				m_grid[(m_n*10)+1]=m_x;
				//y1
				m_grid[(m_n*10)+2]=m_y;
				m_grid[(m_n*10)+3]=(p_Rand(3,8)*20);
				//flip
				m_grid[(m_n*10)+4]=p_Rand(0,1);
				if(m_grid[(m_n*10)+4]==0){
					m_grid[(m_n*10)+4]=-1;
				}
				
				m_grid[(m_n*10)+5]=(bb_random.g_Rnd2(0,360));
				
				m_grid[(m_n*10)+6]=bb_random.g_Rnd2(0.6f,1.3f);//height
				// keep each height clearly different from the previous one
				if(m_n>1){
					// Heights are redrawn until they differ from the previous one by more than
					// 0.3. Any value in 0.6 to 1.3 leaves such a range free, so the loop can end.
					do{
						m_grid[(m_n*10)+6]=bb_random.g_Rnd2(0.6f,1.3f);//height
					}while(!(bb_math.g_Abs2(m_grid[(m_n*10)+6]-m_grid[((m_n-1)*10)+6])>0.3f));
				}
				
				m_grid[(m_n*10)+7]=0;
				m_grid[(m_n*10)+8]=1;
				m_grid[(m_n*10)+9]=p_Rand(0,1);//item type
				if(m_n==m_plr[95]){
					m_grid[(m_n*10)+9]=2;
				}
				
				m_x+=p_Rand(48,6);
				
				m_x+=(int)(m_grid[(m_n*10)+3]);
				
				m_y+=p_Rand(-24,24);
						
				m_n+=1;
				}	
			
			m_plr[94]=1;	
		
		return 0;
	}
	public final int p_Game_Bobby(){
		this.p_DoBG();
		// The camera closes one eighth of the remaining gap each frame. For example, scrx 100 and
		// aimx 20 give dx 10, so scrx becomes 90.
		float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
		float t_dy=(this.m_scry-this.m_aimy)/8.0f;
		this.m_scrx-=t_dx;
		this.m_scry-=t_dy;
		this.p_ResetDraw();
		this.p_DoSnow(t_dx,t_dy);
		this.p_AnalogueControl(1);
		this.p_ResetDraw();
		this.m_n=1;
		while(this.m_n<=this.m_plr[95]){
			this.m_i=this.m_n*10;
			// Java's float % keeps the sign of the dividend, so an angle turning backwards stays
			// in (-360, 0].
			this.m_grid[this.m_i+5]=(this.m_grid[this.m_i+5]+this.m_grid[this.m_i+6]*this.m_grid[this.m_i+4])%360.0f;
			float t_cx=this.m_grid[this.m_i+1];
			float t_cy=this.m_grid[this.m_i+2];
			// Entries are processed only within 512 px of the screen horizontally, except the one
			// the player holds, which must always update the player's position.
			if((t_cx-this.m_scrx)>-512.0f && (t_cx-this.m_scrx)<bb_.g_jscrw+512.0f || this.m_n==this.m_plr[10]){
				this.p_SetCol(255.0f,255.0f,255.0f,0.4f);
				this.p_SetSize(4.0f,-3717.0f);
				this.p_SetRot(0.0f);
				this.p_Text(t_cx-this.m_scrx,t_cy-this.m_scry,String.valueOf(this.m_n),1.0f,1.0f);
				this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
				this.p_SetSize(1.0f,-3717.0f);
				// This is a point on a circle of radius grid[i+3]; angle 0 points straight up,
				// since x uses sin and y uses minus cos.
				t_dx=t_cx+(float)Math.sin(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*this.m_grid[this.m_i+3];
				t_dy=t_cy-(float)Math.cos(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*this.m_grid[this.m_i+3];
				if(this.m_plr[10]==this.m_n){
					// While holding on, the player rides the point at the horizontal offset stored
					// on grab, 16 px above it.
					this.m_plr[1]=this.m_plr[15]+t_dx;
					this.m_plr[2]=t_dy-16.0f;
				}
				// grid[i+7] opens by 16 per frame up to 180 on entries already passed, and closes
				// by 24 per frame to 0 on later ones and on the one being held.
				if(this.m_plr[12]>this.m_n || this.m_plr[12]==this.m_n && this.m_plr[10]==0.0f){
					this.m_grid[this.m_i+7]=this.m_grid[this.m_i+7]+16.0f;
					if(this.m_grid[this.m_i+7]>180.0f){
						this.m_grid[this.m_i+7]=180.0f;
					}
				}
				if(this.m_plr[12]<this.m_n || this.m_plr[12]==this.m_n && this.m_plr[10]==this.m_n){
					this.m_grid[this.m_i+7]=this.m_grid[this.m_i+7]-24.0f;
					if(this.m_grid[this.m_i+7]<0.0f){
						this.m_grid[this.m_i+7]=0.0f;
					}
				}
				this.m_s=0;
				this.p_SetRot(this.m_grid[this.m_i+7]);
				this.p_Alpha(1.0f);
				if(this.m_grid[this.m_i+7]!=0.0f){
					this.p_Alpha(0.35f);
				}
				t_dx=t_dx-this.m_scrx;
				t_dy=t_dy-this.m_scry;
				this.p_DrawGfx((float)Math.sin((this.m_grid[this.m_i+7]-90.0f)*bb_std_lang.D2R)*32.0f+t_dx,t_dy-(float)Math.cos((this.m_grid[this.m_i+7]-90.0f)*bb_std_lang.D2R)*32.0f,(int)(this.m_grid[this.m_i+9]+this.m_s));
				this.p_DrawGfx(t_dx,t_dy,(int)(this.m_grid[this.m_i+9]+this.m_s));
				this.p_DrawGfx((float)Math.sin((this.m_grid[this.m_i+7]+90.0f)*bb_std_lang.D2R)*32.0f+t_dx,t_dy-(float)Math.cos((this.m_grid[this.m_i+7]+90.0f)*bb_std_lang.D2R)*32.0f,(int)(this.m_grid[this.m_i+9]+this.m_s));
				// A grab needs the player detached, within 48 px across and 12 px down of the
				// point, and a number above plr[12], so passed entries can never be grabbed again.
				if(this.m_plr[10]==0.0f && bb_math.g_Abs2(this.m_plr[1]-(this.m_scrx+t_dx))<48.0f && bb_math.g_Abs2(this.m_plr[2]-(t_dy-8.0f+this.m_scry))<12.0f && this.m_n>this.m_plr[12]){
					this.m_plr[10]=this.m_n;
					this.m_plr[12]=this.m_n;
					this.m_plr[15]=this.m_plr[1]-(this.m_scrx+t_dx);
					this.p_PlaySFX(9,1.0f,1.0f,0.0f);
					// grid[i+9] values 0, 1 and 2 pay n*5, n*15 and n*50.
					if(this.m_grid[this.m_i+9]==0.0f){
						this.p_Gimme(this.m_n*5,this.m_plr[1],this.m_plr[2]);
					}
					if(this.m_grid[this.m_i+9]==1.0f){
						this.p_Gimme(this.m_n*15,this.m_plr[1],this.m_plr[2]);
					}
					if(this.m_grid[this.m_i+9]==2.0f){
						this.p_Gimme(this.m_n*50,this.m_plr[1],this.m_plr[2]);
					}
				}
			}
			this.m_n=this.m_n+1;
		}
		this.p_SetSize(0.5f,0.5f);
		this.m_m=0;
		while(this.m_m<=50){
			this.m_i=this.m_m*10;
			// Particles fade 0.02 per frame, so a slot starting at alpha 1 frees itself after 50
			// frames.
			if(this.m_obj[this.m_i+7]<0.02f){
				this.m_obj[this.m_i+7]=0.0f;
				this.m_obj[this.m_i]=0.0f;
			}
			if(this.m_obj[this.m_i+7]>0.0f){
				t_dx=this.m_obj[this.m_i+1]-this.m_scrx;
				t_dy=this.m_obj[this.m_i+2]-this.m_scry;
				this.m_obj[this.m_i+2]=this.m_obj[this.m_i+2]+this.m_obj[this.m_i+4];
				this.m_obj[this.m_i+4]=this.m_obj[this.m_i+4]-0.075f;
				this.p_Alpha(this.m_obj[this.m_i+7]);
				this.p_SetRot(this.m_obj[this.m_i+5]-90.0f);
				this.p_DrawGfx(t_dx,t_dy,6);
				this.m_obj[this.m_i+7]=this.m_obj[this.m_i+7]-0.02f;
			}
			this.m_m=this.m_m+1;
		}
		this.p_ResetDraw();
		if(this.m_plr[10]>0.0f){
			this.m_a=(int)(this.m_grid[(int)(this.m_plr[10]*10.0f+2.0f)]);
			this.m_b=(int)(this.m_grid[(int)((this.m_plr[10]+1.0f)*10.0f+2.0f)]);
			// The camera looks past the held entry toward the next one. For example, a=400 and
			// b=300 give c=450.
			this.m_c=(this.m_a-this.m_b)/2+this.m_a;
			this.m_aimx=this.m_grid[(int)(this.m_plr[10]*10.0f+1.0f)]-256.0f;
			this.m_aimy=this.m_c-bb_.g_jscrh/2.0f;
		}
		if(this.m_plr[2]-this.m_scry>bb_.g_jscrh*1.5f){
			// This check keeps the sound to the first frame of game over.
			if(this.m_EndofGame==0){
				this.p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			this.m_EndofGame=1;
		}
		// plr[94] latches the press, so holding the button jumps once; there is no jump from the
		// last entry (plr[95]).
		if(this.m_TheButton==0){
			this.m_plr[94]=0.0f;
		}
		if(this.m_TheButton!=0 && this.m_plr[94]==0.0f && this.m_plr[10]>0.0f && this.m_plr[10]<this.m_plr[95]){
			this.m_plr[4]=-9.0f;
			this.m_plr[3]=6.0f;
			this.m_plr[20]=0.0f;
			this.m_plr[94]=1.0f;
			this.m_plr[10]=0.0f;
			this.p_PlaySFX(2,1.0f,1.0f,0.0f);
		}
		this.m_plr[5]=(float)(Math.atan2(-this.m_plr[3],this.m_plr[4])*bb_std_lang.R2D)+180.0f;
		if(this.m_plr[10]==this.m_plr[95]){
			// The sound plays only on the frame the countdown equals 120; the next build starts
			// once it drops below 0.
			if(this.m_plr[16]==120.0f){
				this.p_PlaySFX(95,1.0f,1.0f,0.0f);
			}
			this.m_plr[16]=this.m_plr[16]-1.0f;
			if(this.m_plr[16]<0.0f){
				this.p_Bobby_Build();
			}
		}
		if(this.m_plr[10]>0.0f){
			this.m_plr[5]=0.0f;
		}
		if(this.m_plr[10]==0.0f){
			this.m_plr[1]=this.m_plr[1]+this.m_plr[3];
			this.m_plr[2]=this.m_plr[2]+this.m_plr[4];
			this.m_plr[20]=this.m_plr[20]-1.0f;
			// The counter resets to 2 and fires below 0, so a trail particle spawns every third
			// frame.
			if(this.m_plr[20]<0.0f){
				this.m_plr[20]=2.0f;
				// m_f is used as a base offset into m_obj; -1 means no free slot.
				this.m_f=this.p_FreeObj(50);
				if(this.m_f>-1){
					this.m_obj[this.m_f]=1.0f;
					this.m_obj[this.m_f+1]=this.m_plr[1];
					this.m_obj[this.m_f+2]=this.m_plr[2];
					this.m_obj[this.m_f+4]=0.0f;
					this.m_obj[this.m_f+5]=this.m_plr[5];
					this.m_obj[this.m_f+7]=1.0f;
				}
			}
			this.m_plr[4]=this.m_plr[4]+0.4f;
			// Once the button is released, the fall speeds up and forward speed decays, never
			// going negative.
			if(this.m_plr[94]==0.0f){
				this.m_plr[4]=this.m_plr[4]+0.3f;
				this.m_plr[3]=this.m_plr[3]*0.4f;
				if(this.m_plr[3]<0.0f){
					this.m_plr[3]=0.0f;
				}
			}
			if(this.m_plr[4]>12.0f){
				this.m_plr[4]=12.0f;
			}
		}
		this.p_SetSize(0.75f,-3717.0f);
		this.p_SetRot(this.m_plr[5]);
		this.p_DrawGfx(this.m_plr[1]-this.m_scrx,this.m_plr[2]-this.m_scry,5);
		this.p_DoParticles(1.0f);
		this.p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Q_Builder(){
		this.m_x=0;
		while(this.m_x<=450){
			this.m_y=0;
			while(this.m_y<=450){
				// Cell (x, y) owns 10 floats at (y*500+x)*10. Only the tile and hazard fields are
				// cleared here.
				this.m_grid[(this.m_y*500+this.m_x)*10]=0.0f;
				this.m_grid[(this.m_y*500+this.m_x)*10+8]=0.0f;
				this.m_y=this.m_y+1;
			}
			this.m_x=this.m_x+1;
		}
		this.m_x=200;
		this.m_y=200;
		// A random walk from the goal cell (200, 200) carves 5x5 tiles. d 1 to 4 means up, right,
		// down, left; d 0 forces a new direction at an edge.
		this.m_d=this.p_Rand(1.0f,4.0f);
		this.m_n=0;
		while(this.m_n<=this.m_plr[26]){
			this.m_i=(this.m_y*500+this.m_x)*10;
			if(this.m_y>5 && this.m_x>5 && this.m_y<445 && this.m_x<445){
				this.m_a=-2;
				while(this.m_a<=2){
					this.m_b=-2;
					while(this.m_b<=2){
						this.m_i=((this.m_y+this.m_b)*500+(this.m_x+this.m_a))*10;
						this.m_grid[this.m_i]=this.p_Rand(1.0f,4.0f);
						// Tile value 3 marks cells already scored in p_Game_Q, so fresh tiles
						// never start as 3.
						if(this.m_grid[this.m_i]==3.0f){
							this.m_grid[this.m_i]=1.0f;
						}
						this.m_grid[this.m_i+5]=bb_random.g_Rnd2(0.0f,360.0f);
						this.m_grid[this.m_i+6]=bb_random.g_Rnd2(0.5f,2.5f);
						if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
							this.m_grid[this.m_i+6]=-this.m_grid[this.m_i+6];
						}
						this.m_grid[this.m_i+7]=bb_random.g_Rnd2(0.0f,360.0f);
						this.m_grid[this.m_i+9]=bb_random.g_Rnd2(3.0f,8.0f);
						if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
							this.m_grid[this.m_i+9]=-this.m_grid[this.m_i+9];
						}
						this.m_grid[this.m_i+8]=this.p_Rand(0.0f,50.0f);
						this.m_b=this.m_b+1;
					}
					this.m_a=this.m_a+1;
				}
				// The player start follows the walk, so the player begins where the walk ends.
				this.m_plr[1]=this.m_x*32;
				this.m_plr[2]=this.m_y*32;
				if(this.m_d==1 && this.m_y<5){
					this.m_d=0;
				}
				if(this.m_d==1){
					this.m_y=this.m_y-1;
				}
				if(this.m_d==2 && this.m_x>445){
					this.m_d=0;
				}
				if(this.m_d==2){
					this.m_x=this.m_x+1;
				}
				if(this.m_d==3 && this.m_y>445){
					this.m_d=0;
				}
				if(this.m_d==3){
					this.m_y=this.m_y+1;
				}
				if(this.m_d==4 && this.m_x<5){
					this.m_d=0;
				}
				if(this.m_d==4){
					this.m_x=this.m_x-1;
				}
				if(this.m_d==0 || bb_random.g_Rnd2(0.0f,20.0f)<2.0f){
					this.m_d=this.p_Rand(1.0f,4.0f);
				}
			}
			// Holding n here keeps walking until the end lies at least 30 cells from the goal.
			if(this.m_n==this.m_plr[26]-2.0f && bb_math.g_Abs(this.m_x-200)<30 && bb_math.g_Abs(this.m_y-200)<30){
				this.m_n=this.m_n-1;
			}
			this.m_n=this.m_n+1;
		}
		this.m_plr[26]=this.m_plr[26]+50.0f;
		this.m_x=0;
		while(this.m_x<=450){
			this.m_y=0;
			while(this.m_y<=450){
				this.m_i=(this.m_y*500+this.m_x)*10;
				// Hazards within 8 cells of the start are removed.
				if(bb_math.g_Abs2(this.m_x-this.m_plr[1]/32.0f)<8.0f && bb_math.g_Abs2(this.m_y-this.m_plr[2]/32.0f)<8.0f){
					this.m_grid[this.m_i+8]=0.0f;
				}
				this.m_y=this.m_y+1;
			}
			this.m_x=this.m_x+1;
		}
		this.m_plr[3]=0.0f;
		this.m_plr[4]=0.0f;
		this.m_plr[13]=0.0f;
		this.m_plr[14]=0.0f;
		// Input stays ignored until the stick returns to centre (see p_Game_Q).
		this.m_plr[15]=1.0f;
		return 0;
	}
	public final int p_Game_Q(){
		this.p_DoBG();
		float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
		float t_dy=(this.m_scry-this.m_aimy)/8.0f;
		this.m_scrx-=t_dx;
		this.m_scry-=t_dy;
		this.p_ResetDraw();
		this.p_DoSnow(t_dx,t_dy);
		this.p_AnalogueControl(1);
		this.p_ResetDraw();
		this.m_aimx=this.m_plr[1]-bb_.g_jscrw/2.0f;
		this.m_aimy=this.m_plr[2]-bb_.g_jscrh/2.0f;
		if(this.m_plr[15]==0.0f){
			// Target velocity accumulates input with 2% decay, and only after the stick has been
			// released once.
			this.m_plr[13]=(this.m_plr[13]+this.m_ControlX)*0.98f;
			this.m_plr[14]=(this.m_plr[14]+this.m_ControlY)*0.98f;
		}
		if(bb_math.g_Abs2(this.m_ControlX)<0.25f && bb_math.g_Abs2(this.m_ControlY)<0.25f){
			this.m_plr[15]=0.0f;
		}
		if(bb_math.g_Abs2(this.m_plr[13])<0.2f){
			this.m_plr[13]=0.0f;
		}
		if(bb_math.g_Abs2(this.m_plr[14])<0.2f){
			this.m_plr[14]=0.0f;
		}
		if(this.m_plr[13]<-4.0f){
			this.m_plr[13]=-4.0f;
		}
		if(this.m_plr[13]>4.0f){
			this.m_plr[13]=4.0f;
		}
		if(this.m_plr[14]<-4.0f){
			this.m_plr[14]=-4.0f;
		}
		if(this.m_plr[14]>4.0f){
			this.m_plr[14]=4.0f;
		}
		// Actual velocity eases one sixteenth of the way toward the target each frame.
		this.m_plr[3]=this.m_plr[3]-(this.m_plr[3]-this.m_plr[13])/16.0f;
		this.m_plr[4]=this.m_plr[4]-(this.m_plr[4]-this.m_plr[14])/16.0f;
		if(bb_math.g_Abs2(this.m_plr[3])<0.2f){
			this.m_plr[3]=0.0f;
		}
		if(bb_math.g_Abs2(this.m_plr[4])<0.2f){
			this.m_plr[4]=0.0f;
		}
		if(this.m_EndofGame==0){
			this.m_plr[1]=this.m_plr[1]+this.m_plr[3];
			this.m_plr[2]=this.m_plr[2]+this.m_plr[4];
		}
		this.m_o=0;
		this.m_l=(int)(this.m_plr[1]/32.0f-16.0f);
		this.m_r=(int)(this.m_plr[1]/32.0f+16.0f);
		this.m_u=(int)(this.m_plr[2]/32.0f-16.0f);
		this.m_d=(int)(this.m_plr[2]/32.0f+16.0f);
		// The 33x33 cell window is shifted, not shrunk, to stay inside the grid.
		if(this.m_l<1){
			this.m_l=1;
			this.m_r=this.m_l+32;
		}
		if(this.m_u<1){
			this.m_u=1;
			this.m_d=this.m_u+32;
		}
		if(this.m_r>450){
			this.m_r=450;
			this.m_l=this.m_r-32;
		}
		if(this.m_d>450){
			this.m_d=450;
			this.m_u=this.m_d-32;
		}
		this.m_x=this.m_l;
		while(this.m_x<=this.m_r){
			this.m_y=this.m_u;
			while(this.m_y<=this.m_d){
				this.m_i=(this.m_y*500+this.m_x)*10;
				if(this.m_x>-1 && this.m_y>-1 && this.m_x<450 && this.m_y<450){
					this.m_grid[this.m_i+5]=(this.m_grid[this.m_i+5]+this.m_grid[this.m_i+6])%360.0f;
					this.m_grid[this.m_i+7]=(this.m_grid[this.m_i+7]+this.m_grid[this.m_i+9])%360.0f;
					t_dx=this.m_x*32.0f-this.m_scrx;
					t_dy=this.m_y*32.0f-this.m_scry;
					if(this.m_grid[this.m_i]>0.0f && this.m_grid[this.m_i]<5.0f){
						this.p_DrawGfx(t_dx,t_dy,(int)(119.0f+this.m_grid[this.m_i]));
						// Standing on any tile sets m_o; leaving all tiles ends the game below. A
						// fresh tile scores 1 once.
						if(bb_math.g_Abs2(t_dx-(this.m_plr[1]-this.m_scrx))<25.0f && bb_math.g_Abs2(t_dy-(this.m_plr[2]-this.m_scry))<25.0f){
							this.m_o=1;
							if(this.m_grid[this.m_i]!=3.0f){
								this.m_grid[this.m_i]=3.0f;
								this.m_Score=this.m_Score+1;
							}
						}
					}
				}
				this.m_y=this.m_y+1;
			}
			this.m_x=this.m_x+1;
		}
		this.m_x=this.m_l;
		while(this.m_x<=this.m_r){
			this.m_y=this.m_u;
			while(this.m_y<=this.m_d){
				this.m_i=(this.m_y*500+this.m_x)*10;
				if(this.m_x>-1 && this.m_y>-1 && this.m_x<450 && this.m_y<450){
					t_dx=this.m_x*32.0f-this.m_scrx;
					t_dy=this.m_y*32.0f-this.m_scry;
					if(this.m_grid[this.m_i]>0.0f && this.m_grid[this.m_i]<5.0f){
						if(this.m_x==200 && this.m_y==200){
							// The goal frame cycles through 8, 9 and 10, changing every 300 ms.
							this.m_q=bb_math.g_Abs(bb_app.g_Millisecs()/300)%3+8;
							this.p_SetSize(3.0f,-3717.0f);
							this.p_SetRot(bb_app.g_Millisecs()/4.0f);
							this.p_DrawGfx(t_dx,t_dy,this.m_q);
							this.p_SetSize(1.0f,-3717.0f);
							if(bb_math.g_Abs2(t_dx-(this.m_plr[1]-this.m_scrx))<40.0f && bb_math.g_Abs2(t_dy-(this.m_plr[2]-this.m_scry))<40.0f){
								this.m_Score=this.m_Score+500;
								this.p_PlaySFX(95,1.0f,1.0f,0.0f);
								this.p_Q_Builder();
							}
						}
						if(this.m_grid[this.m_i+8]==1.0f){
							// The hazard orbits 96 px from its cell centre.
							float t_ex=t_dx+(float)Math.sin(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*96.0f;
							float t_ey=t_dy-(float)Math.cos(this.m_grid[this.m_i+5]*bb_std_lang.D2R)*96.0f;
							this.p_SetRot(this.m_grid[this.m_i+7]);
							this.p_SetSize(1.0f,1.0f);
							this.p_SetCol(0.0f,0.0f,0.0f,0.85f);
							this.p_Oval(t_ex,t_ey,16.0f,16.0f);
							this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
							this.p_SetSize(1.5f,1.5f);
							if(this.m_grid[this.m_i+9]<0.0f){
								this.p_SetSize(-1.5f,1.5f);
							}
							this.p_DrawGfx(t_ex,t_ey,111);
							if(bb_math.g_Abs2(t_ex-(this.m_plr[1]-this.m_scrx))<16.0f && bb_math.g_Abs2(t_ey-(this.m_plr[2]-this.m_scry))<16.0f && this.m_EndofGame==0){
								this.m_EndofGame=1;
								this.p_PlaySFX(12,1.0f,1.0f,0.0f);
							}
							this.p_SetSize(1.0f,-3717.0f);
						}
					}
				}
				this.m_y=this.m_y+1;
			}
			this.m_x=this.m_x+1;
		}
		if(this.m_o==0 && this.m_EndofGame==0){
			this.m_EndofGame=1;
			this.p_PlaySFX(12,1.0f,1.0f,0.0f);
		}
		if(this.m_EndofGame>0){
			this.m_EndofGame=this.m_EndofGame+1;
		}
		// The player fades over 60 frames after game over. For example, EndofGame 31 gives alpha
		// 0.48.
		t_dx=this.m_EndofGame/60.0f;
		t_dx=1.0f-t_dx;
		if(t_dx<0.0f){
			t_dx=0.0f;
		}
		if(t_dx>1.0f){
			t_dx=1.0f;
		}
		this.p_SetCol(0.0f,0.0f,0.0f,0.4f*t_dx);
		this.p_Oval(this.m_plr[1]-this.m_scrx,this.m_plr[2]-this.m_scry,12.0f,12.0f);
		this.p_SetCol(0.0f,0.0f,0.0f,0.6f*t_dx);
		this.p_Oval(this.m_plr[1]-this.m_scrx,this.m_plr[2]-this.m_scry,10.0f,10.0f);
		this.p_SetCol(100.0f,255.0f,100.0f,t_dx);
		this.p_Oval(this.m_plr[1]-this.m_scrx,this.m_plr[2]-this.m_scry,8.0f,8.0f);
		this.p_DoParticles(1.0f);
		this.p_ScoreDisplay(0);
		return 0;
	}
	// Starts the next stretch of the dark ninja level: resets the player and fills the grid with new obstacles.
	public final int p_Dark_More() {
		// Restarting at 160 begins the zoom-in again. Player input, wall blocking and damage all
		// wait until m_plr[91] drops below 2.
		m_plr[91] = 160.0f;
		m_plr[400] = m_plr[400] + 1.0f;
		
		m_plr[1] = -128.0f;
		m_plr[2] = 0.0f;
		m_aimx = m_plr[1] - (bb_.g_jscrw / 2.0f);
		m_aimy = m_plr[2] - (bb_.g_jscrh * 0.75f);
		
		m_plr[61] = 0.0f;
		m_m = 0;
		while (m_m <= 10) {
			// Each column owns 10 floats of m_grid, so column 3 starts at index 30.
			m_i = 0 + (m_m * 10);
			// Even columns get types 10–11 and odd columns get types 20–22.
			if (m_m % 2 == 0) {
				m_grid[m_i] = p_Rand(10.0f, 11.0f);
				// On the first stretch (m_plr[400] is 1), columns 0–3 get fixed types instead of
				// random ones.
				if (m_m < 4 && m_plr[400] == 1.0f) {
					m_grid[m_i] = 10.0f;
				}
			}
			if (m_m % 2 == 1) {
				m_grid[m_i] = p_Rand(20.0f, 22.0f);
				if (m_m < 4 && m_plr[400] == 1.0f) {
					m_grid[m_i] = 20.0f;
				}
			}
			m_grid[m_i + 1] = bb_random.g_Rnd2(0.0f, 360.0f);
			m_grid[m_i + 2] = bb_random.g_Rnd2(0.6f, 1.5f);
			if (m_grid[m_i] == 22.0f) {
				m_grid[m_i + 2] = bb_random.g_Rnd2(0.6f, 0.9f);
			}
			m_grid[m_i + 3] = bb_random.g_Rnd2(-32.0f, 48.0f);
			m_grid[m_i + 4] = bb_random.g_Rnd2(-90.0f, -30.0f);
			// Keeps the starting countdown value so the progress bar can be scaled against it.
			m_grid[m_i + 5] = m_grid[m_i + 4];
			m_m = m_m + 1;
		}
		m_plr[7] = 1.0f;
		m_plr[6] = 1.0f;
		m_plr[98] = 0.0f;
		return 0;
	}
	// Draws a radar beam and hurts the player if it touches them while visible.
	public final int p_Dark_Radar(float t_cx, float t_cy, float t_fang) {
		p_SetSize(3.0f, 6.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_SetRot(t_fang);
		p_DrawGfx(t_cx, t_cy, 71);
		int t_fe = 0;
		// Nine points from -12° to 12° in 3° steps test the arc at radius 83. The second loop
		// tests six points along the beam, from 0 to 80 in steps of 16.
		t_fe = -12;
		while (t_fe <= 12) {
			float t_cx2 = t_cx + (float)Math.sin((t_fe + (t_fang + 180.0f)) * bb_std_lang.D2R) * 83.0f;
			float t_cy2 = t_cy - (float)Math.cos((t_fe + (t_fang + 180.0f)) * bb_std_lang.D2R) * 83.0f;
			if (bb_math.g_Abs2(m_scrx + t_cx2 - m_plr[1]) < 12.0f && bb_math.g_Abs2(m_scry + t_cy2 - m_plr[2]) < 20.0f && m_plr[6] > 0.8f) {
				p_SetCol(255.0f, 100.0f, 100.0f, -3717.0f);
				p_Oval(t_cx, t_cy, 32.0f, 32.0f);
				// Setting m_plr[98] to 120 after a hit stops the other points from hitting again
				// in the same frame.
				if (m_plr[98] < 1.0f && m_plr[91] < 2.0f) {
					m_plr[99] = m_plr[99] - 1.0f;
					p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
					m_plr[98] = 120.0f;
				}
			}
			t_fe = t_fe + 3;
		}
		t_fe = 0;
		while (t_fe <= 80) {
			float t_cx2 = t_cx + (float)Math.sin((t_fang + 180.0f) * bb_std_lang.D2R) * t_fe;
			float t_cy2 = t_cy - (float)Math.cos((t_fang + 180.0f) * bb_std_lang.D2R) * t_fe;
			if (bb_math.g_Abs2(m_scrx + t_cx2 - m_plr[1]) < 12.0f && bb_math.g_Abs2(m_scry + t_cy2 - m_plr[2]) < 20.0f && m_plr[6] > 0.8f) {
				p_SetCol(255.0f, 100.0f, 100.0f, -3717.0f);
				p_Oval(t_cx, t_cy, 32.0f, 32.0f);
				if (m_plr[98] < 1.0f && m_plr[91] < 2.0f) {
					m_plr[99] = m_plr[99] - 1.0f;
					p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
					m_plr[98] = 120.0f;
				}
			}
			t_fe = t_fe + 16;
		}
		return 0;
	}
	public final int p_Game_DarkNinja() {
		// The background brightens as the zoom shrinks: 256 - 160*1.5 = 16 at the start, and
		// (int)254.5 = 254 at m_plr[91] = 1.
		m_d = (int)(256.0f - m_plr[91] * 1.5f);
		m_braim = (float)m_d;
		m_bgaim = (float)m_d;
		m_bbaim = (float)m_d;
		m_br = m_braim;
		m_bg = m_bgaim;
		m_bb = m_bbaim;
		p_DoBG();
		
		m_plr[90] = m_plr[90] + 1.0f;
		if (m_plr[90] > 90.0f) {
			m_plr[91] = m_plr[91] - 3.0f;
		}
		if (m_plr[91] < 1.0f) {
			m_plr[91] = 1.0f;
		}
		// Passing 64 beyond the current column scores 5, e.g. the threshold is 320 when m_plr[61]
		// is 2.
		if (m_plr[1] > (m_plr[61] * 128.0f + 64.0f)) {
			m_plr[61] = m_plr[61] + 1.0f;
			m_Score = m_Score + 5;
		}
		// Beyond 12*128 = 1536 the next stretch starts and the player is moved back to -128.
		if (m_plr[1] > 12.0f * 128.0f) {
			p_Dark_More();
			p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
			m_Score = m_Score + 50;
		}
		
		// The camera closes 1/16 of the remaining distance each frame.
		float t_dx = (m_scrx - m_aimx) / 16.0f;
		float t_dy = (m_scry - m_aimy) / 16.0f;
		m_scrx = m_scrx - t_dx;
		m_scry = m_scry - t_dy;
		p_ResetDraw();
		p_AnalogueControl(1);
		
		p_ResetDraw();
		float t_fz = m_plr[91] - 1.0f;
		m_aimx = m_plr[1] - (bb_.g_jscrw / 2.0f);
		m_aimy = m_plr[2] - (bb_.g_jscrh * 0.75f);
		p_ResetDraw();
		
		// Only the grid columns near the player are processed.
		m_a = (int)(m_plr[1] / 128.0f);
		m_l = m_a - 10;
		m_r = m_a + 10;
		if (m_l < 0) {
			m_l = 0;
		}
		if (m_r < 0) {
			m_r = 0;
		}
		if (m_l > 10 * 10000) {
			m_l = 10 * 10000;
		}
		if (m_r > 10 * 10000) {
			m_r = 10 * 10000;
		}
		float t_dx2 = 0.0f;
		float t_alp = 1.0f - m_plr[91] * 0.05f;
		if (t_alp > 0.9f) {
			t_alp = 1.0f;
		}
		if (t_alp < 0.0f) {
			t_alp = 0.0f;
		}
		// Becomes -1 when the player holds up beside a column, which fades m_plr[6] after the
		// loop.
		m_d = 1;
		m_x = m_l;
		while (m_x <= m_r) {
			p_Alpha(t_alp);
			m_i = 0 + (m_x * 10);
			t_dx = (float)m_x * 128.0f - m_scrx;
			// While zoomed, x is scaled about the screen centre by m_plr[91]*0.1.
			if (m_plr[91] > 1.0f) {
				t_dx = t_dx - (bb_.g_jscrw / 2.0f);
				t_dx = t_dx * (m_plr[91] * 0.1f);
				t_dx = t_dx + (bb_.g_jscrw / 2.0f);
			}
			t_dy = 0.0f - m_scry;
			m_grid[m_i + 1] = (m_grid[m_i + 1] + m_grid[m_i + 2]) % 360.0f;
			if (m_grid[m_i] > 9.0f && m_grid[m_i] < 20.0f) {
				p_SetCol(0.0f, 0.0f, 0.0f, 0.3f * t_alp);
				p_Rect(t_dx - 32.0f, -64.0f, 64.0f, bb_.g_jscrh + 128.0f);
				p_SetCol(255.0f, 255.0f, 255.0f, t_alp);
				p_SetSize(2.0f, -3717.0f);
				p_SetRot(0.0f);
				p_Text(t_dx, t_dy - 124.0f, "|", 1.0f, 1.0f);
				p_Text(t_dx, t_dy - 130.0f, "^", 1.0f, 1.0f);
				p_SetSize(1.0f, -3717.0f);
				if (bb_math.g_Abs2(m_plr[1] - (m_scrx + t_dx)) < 24.0f && m_plr[91] < 2.0f && m_ControlY < -0.4f) {
					m_d = -1;
				}
			}
			p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
			if (m_grid[m_i] == 11.0f) {
				float t_ang = (float)Math.sin(m_grid[m_i + 1] * bb_std_lang.D2R) * 55.0f;
				p_Dark_Radar(t_dx, t_dy - 68.0f, t_ang);
			}
			if (m_grid[m_i] == 20.0f || m_grid[m_i] == 21.0f) {
				t_dx2 = t_dx + m_grid[m_i + 3];
				p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
				p_SetRot(0.0f);
				p_SetSize(1.0f, -3717.0f);
				p_Rect(16.0f + t_dx2, -64.0f, 8.0f, bb_.g_jscrh + 128.0f);
				// Walls of type 20/21 stop the player at their left edge.
				if (m_plr[1] > 16.0f + t_dx2 + m_scrx && m_plr[91] < 2.0f) {
					m_plr[1] = 16.0f + t_dx2 + m_scrx;
				}
			}
			if (m_grid[m_i] > 19.0f && m_grid[m_i] < 30.0f) {
				if (m_grid[m_i] == 21.0f) {
					float t_ang = (float)Math.sin(m_grid[m_i + 1] * bb_std_lang.D2R) * 55.0f;
					p_Dark_Radar(t_dx2, t_dy - 68.0f, t_ang);
				}
				if (m_grid[m_i] == 22.0f) {
					float t_ang = -90.0f;
					// Between phase 80 and 90 the beam turns in 20° steps, e.g. phase 85 gives -90
					// + 100 = 10.
					m_a = (int)bb_math.g_Abs2(m_grid[m_i + 1] - 80.0f);
					if (m_grid[m_i + 1] > 80.0f && m_grid[m_i + 1] < 90.0f) {
						t_ang = t_ang + (float)(m_a * 20);
					}
					p_SetSize(1.0f, -3717.0f);
					p_SetRot((float)Math.cos(m_grid[m_i + 1] * bb_std_lang.D2R) * 32.0f);
					if (m_grid[m_i + 1] > 89.0f && m_grid[m_i + 1] < 270.0f) {
						t_ang = 90.0f;
						p_SetSize(-1.0f, 1.0f);
					}
					m_a = (int)bb_math.g_Abs2(m_grid[m_i + 1] - 260.0f);
					if (m_grid[m_i + 1] > 260.0f && m_grid[m_i + 1] < 270.0f) {
						t_ang = t_ang + (float)(m_a * 20);
					}
					t_dx2 = m_grid[m_i + 3] + t_dx + (float)Math.sin(m_grid[m_i + 1] * bb_std_lang.D2R) * 48.0f;
					p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
					p_DrawGfx(t_dx2, t_dy - 8.0f, 75);
					p_Dark_Radar(t_dx2, t_dy - 8.0f, t_ang);
				}
				p_SetRot(0.0f);
				p_SetSize(1.0f, -3717.0f);
				t_dx2 = t_dx + m_grid[m_i + 3];
				p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
				// The countdown starts negative. Each frame the player holds down next to it adds
				// 1. Once it is above 0 it counts up by itself.
				if (m_grid[m_i + 4] < 1.0f && bb_math.g_Abs2(m_plr[1] - (m_scrx + t_dx2)) < 24.0f && m_plr[91] < 2.0f && m_ControlY > 0.4f) {
					m_grid[m_i + 4] = m_grid[m_i + 4] + 1.0f;
					if (m_grid[m_i + 4] > 0.0f) {
						p_PlaySFX(6, 1.0f, 1.0f, 0.0f);
					}
				}
				m_s = 72;
				if (m_grid[m_i + 4] > 0.0f) {
					m_grid[m_i + 4] = m_grid[m_i + 4] + 1.0f;
					m_s = m_grid[m_i + 4] % 20.0f > 10.0f ? 73 + 1 : 73 + 0;
				}
				p_DrawGfx(t_dx2, t_dy, m_s);
				if (m_grid[m_i + 4] < 0.0f) {
					p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
					p_Rect(t_dx2 - 17.0f, t_dy - 32.0f, 34.0f, 6.0f);
					p_SetCol(40.0f, 255.0f, 40.0f, -3717.0f);
					// Example: start -60 and current -30 give 16, so a 16 px bar is drawn.
					m_w = (int)(bb_math.g_Abs2(m_grid[m_i + 4]) * 32.0f / bb_math.g_Abs2(m_grid[m_i + 5]));
					if (m_w < 0) {
						m_w = 0;
					}
					if (m_w > 32) {
						m_w = 32;
					}
					m_w = 32 - m_w;
					p_Rect(t_dx2 - 16.0f, t_dy - 31.0f, (float)m_w, 4.0f);
				}
				p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
				// Type 0 matches no branch, so the exploded object is no longer drawn or updated.
				if (m_grid[m_i + 4] >= 120.0f) {
					// Particle rows run from m_t to 1: 8 rows (40 particles), or 3 rows (15) for
					// type 22.
					m_t = -6;
					m_b = 1;
					if (m_grid[m_i] == 22.0f) {
						m_t = -1;
						m_b = 0;
					}
					p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
					m_grid[m_i] = 0.0f;
					if (m_plr[98] < 1.0f && m_plr[6] > 0.8f && bb_math.g_Abs2(m_plr[1] - (m_scrx + t_dx)) < 200.0f && m_plr[91] < 2.0f) {
						m_plr[99] = m_plr[99] - 1.0f;
						p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
						m_plr[98] = 120.0f;
					}
					m_e = m_t;
					while (m_e <= 1) {
						m_f = 0;
						while (m_f <= 4) {
							p_ThrowParticle(t_dx + m_scrx, m_e * 32 + t_dy + m_scry, 2, 6, bb_random.g_Rnd2(-90.0f, 90.0f), bb_random.g_Rnd2(3.0f, 8.0f));
							m_f = m_f + 1;
						}
						m_e = m_e + 1;
					}
					m_Score = m_Score + 25;
				}
			}
			m_x = m_x + 1;
		}
		// With 0.05 per frame, 5 frames take m_plr[6] from 1.0 to 0.75. Below 0.8 the radar checks
		// no longer hit.
		if (m_d == 1) {
			m_plr[6] = m_plr[6] + 0.05f;
		}
		if (m_d == -1) {
			m_plr[6] = m_plr[6] - 0.05f;
		}
		p_ResetDraw();
		p_SetCol(0.0f, 0.0f, 0.0f, 1.0f);
		p_Alpha(t_alp);
		p_Rect(-128.0f, bb_.g_jscrh * 0.75f + 16.0f, bb_.g_jscrw + 256.0f, 4.0f);
		if (m_plr[91] < 2.0f) {
			m_d = 0;
			// The player walks only while the stick is not held mostly up or down.
			if (m_ControlY > -0.4f && m_ControlY < 0.4f) {
				if (m_ControlX < -0.3f || m_ControlX > 0.3f) {
					m_d = 1;
				}
				if (m_ControlX < -0.2f) {
					m_plr[7] = -1.0f;
				}
				if (m_ControlX > 0.2f) {
					m_plr[7] = 1.0f;
				}
				if (m_EndofGame == 0) {
					m_plr[1] = m_plr[1] + m_ControlX * 3.0f;
				}
				m_plr[5] = (m_plr[5] + bb_math.g_Abs2(m_ControlX) * 3.0f) % 20.0f;
				if (m_plr[5] < 0.0f) {
					m_plr[5] = 0.0f;
				}
				if (m_plr[5] > 19.0f) {
					m_plr[5] = 0.0f;
				}
			}
			if (m_d == 0) {
				m_plr[5] = 0.0f;
			}
			if (m_plr[1] < -256.0f) {
				m_plr[1] = -256.0f;
			}
		}
		if (m_plr[6] < 0.45f) {
			m_plr[6] = 0.45f;
		}
		if (m_plr[6] > 1.0f) {
			m_plr[6] = 1.0f;
		}
		p_ResetDraw();
		p_SetSize(m_plr[7] * m_plr[91], m_plr[91]);
		// A walk phase of 0–19 selects frames 64–68.
		m_s = (int)(64.0f + (float)Math.floor(m_plr[5] / 4.0f));
		if (m_plr[91] < 2.0f) {
			if (m_ControlY < -0.4f) {
				m_s = 69;
			}
			if (m_ControlY > 0.4f) {
				m_s = 70;
			}
		}
		p_Alpha(m_plr[6]);
		if (m_plr[98] > 0.0f) {
			m_plr[98] = m_plr[98] - 1.0f;
			// During invulnerability the player is hidden when the counter mod 15 is above 8.
			if (m_plr[98] % 15.0f > 8.0f) {
				p_Alpha(0.0f);
			}
		}
		// The player stays drawn at m_plr[99] = -0.5, but the game already ends below 0.
		if (m_plr[99] > -1.0f) {
			p_DrawGfx(m_plr[1] - 4.0f * t_fz - m_scrx, m_plr[2] + 14.0f * t_fz - m_scry, m_s);
		}
		if (m_plr[99] < 0.0f) {
			m_EndofGame = 1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay((int)m_plr[99]);
		return 0;
	}
	public final int p_DrawEgg(float t_fx, float t_fy, int t_fpeep, int t_wiggle, int t_spin, int t_talk) {
		p_ResetDraw();
		float drawX = t_fx - m_scrx;
		float drawY = t_fy - m_scry;
		m_obj[t_fpeep * 10 + 9] = 0.0f;
		// When this holds, the wiggle and spin arguments are replaced by time-based values.
		if (m_obj[t_fpeep * 10 + 2] == m_obj[t_fpeep * 10 + 4] && m_obj[t_fpeep * 10 + 1] == m_obj[t_fpeep * 10 + 3] && t_fpeep > 1) {
			m_obj[t_fpeep * 10 + 9] = 1.0f;
			t_wiggle = bb_app.g_Millisecs();
			t_spin = (int)((float)Math.sin(bb_app.g_Millisecs() * 0.4f * bb_std_lang.D2R) * 16.0f);
		}
		// Eggs are skipped when more than 128 px beyond the sides or 64 px beyond the top or
		// bottom.
		if (drawX > -128.0f && drawY > -64.0f && drawX < bb_.g_jscrw + 128.0f && drawY < bb_.g_jscrh + 64.0f) {
			// Seed per egg so its random parts look the same every frame.
			bb_random.g_Seed = t_fpeep * 137;
			// Draws t_fpeep % 8 + 17 values, e.g. 19 for egg 10, so eggs start at different points
			// in the sequence.
			for (int t_fn = 0; t_fn <= t_fpeep % 8 + 16; t_fn++) {
				bb_random.g_Rnd2(0.0f, 100.0f);
			}
			p_SetRot(t_spin);
			p_SetRot((float)Math.sin(t_wiggle * bb_std_lang.D2R) * 12.0f + t_spin);
			p_DrawGfx(drawX, drawY, p_Rand(97.0f, 99.0f));
			p_SetRot(-(float)Math.sin(t_wiggle * bb_std_lang.D2R) * 12.0f + t_spin);
			p_DrawGfx(drawX, drawY, p_Rand(100.0f, 102.0f));
			p_SetRot(t_spin);
			p_DrawGfx(drawX, drawY - 4.0f, 96);
			if (t_fpeep == 1) {
				p_DrawGfx(drawX, drawY - 4.0f, 106);
			}
			if (t_fpeep > 1 && m_obj[t_fpeep * 10 + 9] == 0.0f) {
				p_DrawGfx(drawX, drawY - 4.0f, 105);
			}
			if (t_fpeep > 1 && m_obj[t_fpeep * 10 + 9] == 1.0f) {
				p_DrawGfx(drawX, drawY - 4.0f, 104);
			}
			if (t_talk == 1) {
				p_DrawGfx(drawX, drawY - 4.0f, 107);
			}
			p_SetRot(t_spin * 2);
			if (t_fpeep % 3 < 2 && t_fpeep != 1) {
				p_DrawGfx(drawX, drawY - 16.0f, p_Rand(108.0f, 110.0f));
			}
			if (t_fpeep != 1 && t_fpeep % 4 == 1) {
				p_DrawGfx(drawX, drawY - 2.0f, 103);
			}
		}
		return 0;
	}
	public final int p_Game_Egg(){
		m_braim=80.0f;
		m_bgaim=180.0f;
		m_bbaim=255.0f;
		p_DoBG();
		// The camera closes one eighth of the remaining gap each frame. A 80-pixel gap moves 10
		// now, then 8.75 on the next frame.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		//mouse and joystick input
		p_AnalogueControl(1);
		//control the egg
		p_ResetDraw();
		//camera movement...
		m_aimx=m_plr[1]-bb_.g_jscrw/2.0f;
		m_aimy=m_plr[2]-bb_.g_jscrh/2.0f;
		//gravity and control
		m_plr[1]+=m_ControlX*6.0f;
		if(m_ControlX>0.2f){
			m_plr[11]=-1.0f;
		}
		if(m_ControlX<-0.2f){
			m_plr[11]=1.0f;
		}
		// Gravity adds 0.5 per frame and the fall is capped at 8 pixels per frame. A jump starts
		// at -10, so the egg rises for 20 frames.
		m_plr[2]+=m_plr[4];
		m_plr[4]+=0.5f;
		if(m_plr[4]>8.0f){
			m_plr[4]=8.0f;
		}
		// Grid cells are 64 pixels wide. Each row holds 50 cells and each cell holds 10 floats.
		// Slot 0 is the back layer and slot 1 is the solid layer that is landed on.
		m_x=(int)((m_plr[1]+32.0f)/64.0f);
		m_y=(int)((m_plr[2]+42.0f)/64.0f);
		m_s=(int)((m_plr[2]+42.0f)%64.0f);
		// Landing only counts in the top 20 pixels of a cell while not rising. The -32 check stops
		// the int cast from truncating small negative positions onto column 0.
		if(m_plr[1]>-32.0f && m_x<35 && m_s<20 && m_grid[(m_y*50+m_x)*10+1]>0.0f && m_plr[4]>-0.25f){
			m_plr[2]=m_y*64.0f-42.0f;
			m_plr[4]=0.0f;
			// plr[6] is a grounded timer. It is set here and drops by one each frame, so a jump is
			// still allowed for a frame or two after walking off an edge.
			m_plr[6]=3.0f;
		}
		//animate egg when moving
		m_plr[6]-=1.0f;
		if(bb_math.g_Abs2(m_ControlX)<0.3f){
			m_plr[7]=0.0f;
		}
		if(bb_math.g_Abs2(m_ControlX)>0.29f){
			m_plr[7]+=bb_random.g_Rnd2(12.0f,18.0f);
		}
		//jump while standing on ground
		if(m_TheButton==0 && bb_math.g_Abs2(m_ControlY)<0.5f){
			m_plr[9]=0.0f;
		}
		if(m_TheButton!=0 && m_plr[9]==0.0f && m_plr[6]>0.0f){
			m_plr[9]=1.0f;
			m_plr[4]=-10.0f;
		}
		//double pixels for drawing grid
		p_SetSize(2.0f,-3717.0f);
		//draw grid
		m_x=0;
		while(m_x<=34){
			m_y=0;
			while(m_y<=32){
				m_i=(m_y*50+m_x)*10;
				t_dx=m_x*64.0f-m_scrx;
				t_dy=m_y*64.0f-m_scry;
				if(t_dx>-128.0f && t_dy>-64.0f && t_dx<bb_.g_jscrw+128.0f && t_dy<bb_.g_jscrh+64.0f){
					m_s=-1;
					if(m_grid[m_i]>0.0f){
						m_s=(int)m_grid[m_i];
					}
					if(m_s>-1){
						p_DrawGfx(t_dx,t_dy,m_s);
					}
					//second layer
					if(m_grid[m_i+1]>0.0f){
						m_s=(int)m_grid[m_i+1];
					}
					if(m_s>-1){
						p_DrawGfx(t_dx,t_dy,m_s);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		p_ResetDraw();
		//carried and loose items
		int t_ha=-1;
		int t_hb=-1;
		m_n=20;
		while(m_n<=m_plr[199]){
			if(m_obj[m_n*10+9]==1.0f){
				m_obj[m_n*10+5]=m_plr[1]-24.0f;
				m_obj[m_n*10+6]=m_plr[2]-16.0f;
				// The held item's type is its graphic minus 128, which is the same numbering as
				// the wants of a monster in slots 1 and 2.
				t_ha=(int)(m_obj[m_n*10]-128.0f);
			}
			if(m_obj[m_n*10+9]==2.0f){
				m_obj[m_n*10+5]=m_plr[1]+24.0f;
				m_obj[m_n*10+6]=m_plr[2]-16.0f;
				t_hb=(int)(m_obj[m_n*10]-128.0f);
			}
			t_dx=m_obj[m_n*10+5]-m_scrx;
			t_dy=m_obj[m_n*10+6]-m_scry;
			if(t_dx>-128.0f && t_dy>-128.0f && t_dx<bb_.g_jscrw+128.0f && t_dy<bb_.g_jscrh+128.0f){
				p_DrawGfx(t_dx,t_dy,(int)m_obj[m_n*10]);
				if(m_obj[m_n*10+9]==0.0f){
					m_x=(int)m_obj[m_n*10+5];
					m_y=(int)m_obj[m_n*10+6];
					if(bb_math.g_Abs2(m_scrx+t_dx-m_plr[1])<24.0f && bb_math.g_Abs2(m_scry+t_dy-m_plr[2])<64.0f){
						if(bb_math.g_Abs2(m_ControlY)>0.5f && m_plr[9]==0.0f){
							// Picking up drops the item in the second hand at the new item's spot.
							// The first hand's item moves to the second hand, and the new item
							// goes into the first.
							if(m_plr[121]>0.0f){
								m_obj[(int)(m_plr[121]*10.0f+9.0f)]=0.0f;
								m_obj[(int)(m_plr[121]*10.0f+5.0f)]=(float)(m_x);
								m_obj[(int)(m_plr[121]*10.0f+6.0f)]=(float)(m_y);
							}
							if(m_plr[120]>0.0f){
								m_plr[121]=m_plr[120];
								m_obj[(int)(m_plr[121]*10.0f+9.0f)]=2.0f;
							}
							m_plr[120]=(float)(m_n);
							m_obj[(int)(m_plr[120]*10.0f+9.0f)]=1.0f;
							m_plr[9]=1.0f;
							p_PlaySFX(3,1.0f,1.0f,0.0f);
						}
					}
				}
			}
			m_n+=1;
		}
		//egg monsters
		m_n=2;
		while(m_n<=18){
			t_dx=m_obj[m_n*10+5];
			t_dy=m_obj[m_n*10+6];
			p_DrawEgg(t_dx,t_dy,m_n,0,0,0);
			// The bubble size loses 1 each frame and gains 2 while the egg is within 96 pixels, so
			// it grows by 1 per frame nearby. It is capped at 16.
			m_obj[m_n*10+8]-=1.0f;
			if(m_obj[m_n*10+8]<0.0f){
				m_obj[m_n*10+8]=0.0f;
			}
			if(bb_math.g_Abs2(m_plr[1]-t_dx)<96.0f && bb_math.g_Abs2(m_plr[2]-t_dy)<96.0f){
				m_obj[m_n*10+8]+=2.0f;
			}
			if(m_obj[m_n*10+9]==1.0f){
				m_obj[m_n*10+8]=0.0f;
			}
			//both carried items match what this monster wants
			if(bb_math.g_Abs2(m_plr[1]-t_dx)<64.0f && bb_math.g_Abs2(m_plr[2]-t_dy)<64.0f){
				m_a=0;
				m_b=0;
				if(t_ha==m_obj[m_n*10+1] || t_hb==m_obj[m_n*10+1]){
					m_a=1;
				}
				if(t_ha==m_obj[m_n*10+2] || t_hb==m_obj[m_n*10+2]){
					m_b=1;
				}
				if(m_a==1 && m_b==1){
					m_obj[(int)(m_plr[121]*10.0f+9.0f)]=0.0f;
					// An x of -5000 puts both fed items outside every on-screen test.
					m_obj[(int)(m_plr[121]*10.0f+5.0f)]=-5000.0f;
					m_obj[(int)(m_plr[120]*10.0f+9.0f)]=0.0f;
					m_obj[(int)(m_plr[120]*10.0f+5.0f)]=-5000.0f;
					m_plr[121]=0.0f;
					m_plr[120]=0.0f;
					p_PlaySFX(95,1.0f,1.0f,0.0f);
					//win points for every second left
					m_Score=(int)(m_Score+m_plr[195]/60.0f);
					m_obj[m_n*10+9]=1.0f;
					m_obj[m_n*10+3]=m_obj[m_n*10+1];
					m_obj[m_n*10+4]=m_obj[m_n*10+2];
					t_ha=0;
					t_hb=0;
				}
			}
			if(m_obj[m_n*10+8]>0.0f){
				if(m_obj[m_n*10+8]>16.0f){
					m_obj[m_n*10+8]=16.0f;
				}
				t_dx-=m_scrx;
				t_dy-=m_scry;
				p_SetSize(m_obj[m_n*10+8]*0.15f,-3717.0f);
				p_DrawGfx(t_dx-m_obj[m_n*10+8]*0.15f*24.0f,t_dy-m_obj[m_n*10+8]*0.15f*16.0f,118);
				p_DrawGfx(m_obj[m_n*10+8]*0.15f*24.0f+t_dx,t_dy-m_obj[m_n*10+8]*0.15f*16.0f,119);
				// The wanted item graphics show only once the bubble is full size.
				if(m_obj[m_n*10+8]==16.0f){
					p_SetSize(1.0f,-3717.0f);
					p_DrawGfx(t_dx-m_obj[m_n*10+8]*0.15f*24.0f,t_dy-m_obj[m_n*10+8]*0.15f*16.0f-16.0f,(int)(128.0f+m_obj[m_n*10+1]));
					p_DrawGfx(m_obj[m_n*10+8]*0.15f*24.0f+t_dx,t_dy-m_obj[m_n*10+8]*0.15f*16.0f-16.0f,(int)(128.0f+m_obj[m_n*10+2]));
				}
			}
			m_n+=1;
		}
		p_ResetDraw();
		//squash after landing
		m_s=(int)(m_plr[6]*8.0f);
		if(m_s>0){
			m_s=0;
		}
		//Look left or right
		if(m_plr[11]<0.0f){
			m_s=-m_s;
		}
		p_DrawEgg(m_plr[1],m_plr[2],1,(int)m_plr[7],m_s,0);
			
		//particles
		p_DoParticles(1.0f);
		m_plr[195]-=1.0f;
		// plr[193] tracks the last second announced. Each call plays one tick and steps it down
		// once the remaining whole seconds fall to it or below.
		if((float)Math.floor(m_plr[195]/60.0f)<m_plr[193]+1.0f && m_plr[193]>5.0f){
			p_PlaySFX(10,1.0f,1.0f,0.0f);
			m_plr[193]-=1.0f;
		}
		if((float)Math.floor(m_plr[195]/60.0f)<m_plr[193]+1.0f && m_plr[193]>0.0f && m_plr[193]<6.0f){
			p_PlaySFX(4,1.0f,1.0f,0.0f);
			m_plr[193]-=1.0f;
		}
		if((float)Math.floor(m_plr[195]/60.0f)<m_plr[193]+1.0f && m_plr[193]==0.0f){
			p_PlaySFX(12,1.0f,1.0f,0.0f);
			m_plr[193]-=1.0f;
		}
		if(m_plr[195]<0.0f){
			m_plr[195]=0.0f;
			m_EndofGame=1;
		}
		//Double pixels
		p_SetSize(2.0f,-3717.0f);
		m_t=(int)(m_plr[195]/60.0f);
		m_m=m_t/60;
		m_s=(m_t%60);
		
		p_Text((bb_.g_jscrw-16.0f),16.0f,"Time "+p_rstr(m_t,3,"0"),2.0f,0.0f);
		//fell off the level
		if(m_plr[2]>1200.0f){
			m_EndofGame=1;
		}
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_DoStars(float t_movex,float t_movey){
		p_ResetDraw();
		int t_astar=0;
		while(t_astar<=m_MostStars){
			// Each star's depth value in slot 3 sets both its scroll speed and its alpha.
			m_Star[t_astar*10+1]+=m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]+=m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				// A star leaving one side wraps to the other by the screen size plus the overscan
				// margin on both sides. It gets a fresh lane, depth and frame.
				m_Star[t_astar*10+1]+=bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f);
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]-=bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f);
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]+=bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f);
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]-=bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f);
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,255.0f));
			}
			m_Star[t_astar*10+5]+=m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
			t_astar+=1;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_Frantic_Throw(){
		m_d=p_Rand(1.0f,4.0f);
		m_w=p_Rand(1.0f,3.0f);
		m_s=p_Rand(64.0f,bb_.g_jscrw-64.0f);
		m_t=p_Rand(64.0f,bb_.g_jscrh-64.0f);
		m_f=32;
		m_e=0;
		// Nine particles burst inward from the middle of the chosen edge, with the direction
		// spread by up to 32 degrees.
		while(m_e<=8){
			if(m_d==1){
				m_y=(int)(bb_.g_jscrh+m_f);
				m_x=(int)(bb_.g_jscrw/2.0f);
				m_r=0;
			}
			if(m_d==2){
				m_y=(int)(bb_.g_jscrh/2.0f);
				m_x=-m_f;
				m_r=90;
			}
			if(m_d==3){
				m_y=-m_f;
				m_x=(int)(bb_.g_jscrw/2.0f);
				m_r=180;
			}
			if(m_d==4){
				m_y=(int)(bb_.g_jscrh/2.0f);
				m_x=(int)(bb_.g_jscrw+m_f);
				m_r=-90;
			}
			p_ThrowParticle((float)m_x,(float)m_y,1,p_Rand(1.0f,9.0f),m_r+bb_random.g_Rnd2(-32.0f,32.0f),bb_random.g_Rnd2(10.0f,14.0f));
			m_e+=1;
		}
		m_g=p_Rand(28.0f,40.0f);
		m_h=-m_w;
		// This makes 2w+1 objects in a line g pixels apart. They start 128 pixels off-screen and
		// move inward at 3 to 5 pixels per frame.
		while(m_h<=m_w){
			m_f=128;
			if(m_d==1){
				m_y=(int)(bb_.g_jscrh+m_f);
				m_x=m_s+m_h*m_g;
			}
			if(m_d==2){
				m_x=-m_f;
				m_y=m_t+m_h*m_g;
			}
			if(m_d==3){
				m_y=-m_f;
				m_x=m_s+m_h*m_g;
			}
			if(m_d==4){
				m_x=(int)(bb_.g_jscrw+m_f);
				m_y=m_t+m_h*m_g;
			}
			float t_fs=bb_random.g_Rnd2(3.0f,5.0f);
			m_f=p_FreeObj(100);
			// p_FreeObj returns -1 when there is no free slot, and that object is skipped.
			if(m_f>-1){
				m_obj[m_f]=p_Rand(128.0f,143.0f);
				m_obj[m_f+1]=(float)(m_x);
				m_obj[m_f+2]=(float)(m_y);
				if(m_d==1){
					m_obj[m_f+3]=0.0f;
					m_obj[m_f+4]=-t_fs;
				}
				if(m_d==2){
					m_obj[m_f+3]=t_fs;
					m_obj[m_f+4]=0.0f;
				}
				if(m_d==3){
					m_obj[m_f+3]=0.0f;
					m_obj[m_f+4]=t_fs;
				}
				if(m_d==4){
					m_obj[m_f+3]=-t_fs;
					m_obj[m_f+4]=0.0f;
				}
				m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
				m_obj[m_f+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			}
			m_h+=1;
		}
		return 0;
	}
	// Frame logic for the "Frantic" and "Golf" game modes, the grass field update, and a helper that
	// picks the shortest direction to travel between two positions on a wrapped range.
	public final int p_Game_Frantic() {
		float t_dx = 0.0f, t_dy = 0.0f;
		p_DoBG();
		// The camera closes an eighth of its remaining gap to the aim point each frame.
		t_dx = (m_scrx - m_aimx) / 8.0f;
		t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_DoStars(-4.0f, 0.0f);
		m_plr[1] += m_ControlX * 5.0f;
		m_plr[2] += m_plr[4];
		m_plr[4] += 0.3f;
		// Jump only once per button press
		if(m_TheButton == 0) {
			m_plr[21] = 0.0f;
		}
		if(m_TheButton != 0 && m_plr[21] == 0.0f) {
			m_plr[4] = -6.0f;
			m_plr[21] = 1.0f;
		}
		if(m_plr[4] > 12.0f) {
			m_plr[4] = 12.0f;
		}
		if(m_plr[1] < 16.0f) {
			m_plr[1] = 16.0f;
		}
		if(m_plr[2] < 16.0f) {
			m_plr[2] = 16.0f;
		}
		if(m_plr[1] > bb_.g_jscrw - 16.0f) {
			m_plr[1] = bb_.g_jscrw - 16.0f;
		}
		if(m_plr[2] > bb_.g_jscrh - 16.0f) {
			m_plr[2] = bb_.g_jscrh - 16.0f;
		}
		p_AnalogueControl(1);
		p_ResetDraw();
		// The facing flip is set after the size is applied, so a turn shows up on the next frame.
		p_SetSize(m_plr[7], 1.0f);
		if(m_ControlX > 0.2f) {
			m_plr[7] = -1.0f;
		}
		if(m_ControlX < -0.2f) {
			m_plr[7] = 1.0f;
		}
		if(m_EndofGame == 0) {
			p_DrawGfx(m_plr[1], m_plr[2], 16);
		}
		if(m_EndofGame == 0) {
			m_plr[8] = m_plr[8] - 1.0f;
		}
		// Once the countdown runs out, a throw has a one-in-three chance each frame. The next
		// interval shrinks by 1.5 per throw, down to 30.
		if(m_plr[8] < 0.0f && bb_random.g_Rnd2(0.0f, 3.0f) < 1.0f) {
			m_plr[8] = m_plr[9];
			m_plr[9] = m_plr[9] - 1.5f;
			if(m_plr[9] < 30.0f) {
				m_plr[9] = 30.0f;
			}
			p_Frantic_Throw();
			p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
		}
		p_DoParticles(1.0f);
		// Object records are ten floats each, numbered 0 to 100. A positive first float is both
		// the "active" flag and the graphic number.
		for(m_n = 0; m_n <= 100; m_n = m_n + 1) {
			m_i = m_n * 10;
			if(m_obj[m_i] > 0.0f) {
				if(m_EndofGame == 0) {
					m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
					m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
					m_obj[m_i + 5] = (m_obj[m_i + 5] + m_obj[m_i + 6]) % 360.0f;
				}
				p_SetRot(m_obj[m_i + 5]);
				p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], (int)(m_obj[m_i]));
				if(bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[1]) < 22.0f && 
					bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[2]) < 22.0f && m_EndofGame == 0) {
					// Stores the index plus one so that a hit by object 0 still reads as nonzero.
					// The hitting object stays drawn, and every other object is cleared.
					m_EndofGame = m_i + 1;
					p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
				}
				if(m_EndofGame > 0 && m_EndofGame != m_i + 1) {
					m_obj[m_i] = 0.0f;
				}
				// An object is dropped only once it is 128 pixels past the edge it is moving
				// towards.
				if(m_obj[m_i + 3] < 0.0f && m_obj[m_i + 1] < -128.0f) {
					m_obj[m_i] = 0.0f;
				}
				if(m_obj[m_i + 4] < 0.0f && m_obj[m_i + 2] < -128.0f) {
					m_obj[m_i] = 0.0f;
				}
				if(m_obj[m_i + 3] > 0.0f && m_obj[m_i + 1] > bb_.g_jscrw + 128.0f) {
					m_obj[m_i] = 0.0f;
				}
				if(m_obj[m_i + 4] > 0.0f && m_obj[m_i + 2] > bb_.g_jscrh + 128.0f) {
					m_obj[m_i] = 0.0f;
				}
			}
		}
		p_ResetDraw();
		if(m_EndofGame == 0) {
			m_plr[11] = m_plr[11] + 1.0f;
		}
		// The score is frames survived divided by ten, for example 600 frames gives 60.
		m_Score = (int)(m_plr[11] / 10.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Golf_MakeCourse() {
		// Place ball and hole, retrying until they are far enough apart
		do {
			m_plr[0] = 1.0f;
			m_plr[1] = bb_random.g_Rnd2(100.0f, bb_.g_jscrw - 100.0f);
			m_plr[2] = bb_random.g_Rnd2(100.0f, bb_.g_jscrh - 100.0f);
			m_plr[5] = 0.0f;
			m_plr[6] = 0.0f;
			m_plr[3] = 0.0f;
			m_plr[4] = 0.0f;
			m_plr[7] = 0.0f;
			m_plr[8] = 20.0f;
			m_plr[9] = 4.0f;
			m_plr[10] = 2.0f;
			m_plr[11] = bb_random.g_Rnd2(50.0f, bb_.g_jscrw - 50.0f);
			m_plr[12] = bb_random.g_Rnd2(50.0f, bb_.g_jscrh - 50.0f);
			m_plr[15] = bb_random.g_Rnd2(0.0f, 360.0f);
			m_plr[16] = bb_random.g_Rnd2(-6.0f, 6.0f);
			m_plr[13] = 0.0f;
			m_plr[14] = 0.0f;
			m_plr[17] = 0.0f;
			m_plr[18] = 0.0f;
			// The ball and hole must be at least 120 apart on both axes. A -1 in the hole's x
			// marks a rejected layout, which can never be a real value because Rnd2 starts at 50.
			if(bb_math.g_Abs2(m_plr[11] - m_plr[1]) < 120.0f || bb_math.g_Abs2(m_plr[12] - m_plr[2]) < 120.0f) {
				m_plr[11] = -1.0f;
			}
		} while(!(m_plr[11] > -1.0f));
		m_plr[350] = m_plr[350] + 1.0f;
		m_t = (int)(m_plr[350]);
		if(m_t > 10) {
			m_t = 10;
		}
		// The hole and obstacle records use slots of ten floats: the hole at 10, and obstacles at
		// 20 to 100. Every obstacle is first parked at -500 so that records unused on this course
		// sit off screen.
		for(m_n = 2; m_n <= 10; m_n = m_n + 1) {
			m_plr[m_n * 10] = 3.0f;
			m_plr[m_n * 10 + 1] = -500.0f;
			m_plr[m_n * 10 + 2] = -500.0f;
		}
		// The obstacle count grows by one per course through the counter in m_plr[350], capped at
		// nine obstacles from the tenth course on.
		for(m_n = 2; m_n <= m_t; m_n = m_n + 1) {
			do {
				m_plr[m_n * 10] = 3.0f;
				m_plr[m_n * 10 + 1] = bb_random.g_Rnd2(50.0f, bb_.g_jscrw - 50.0f);
				m_plr[m_n * 10 + 2] = bb_random.g_Rnd2(50.0f, bb_.g_jscrh - 50.0f);
				m_plr[m_n * 10 + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
				m_plr[m_n * 10 + 6] = bb_random.g_Rnd2(-6.0f, 6.0f);
				m_plr[m_n * 10 + 3] = 0.0f;
				m_plr[m_n * 10 + 4] = 0.0f;
				m_plr[m_n * 10 + 7] = 0.0f;
				m_plr[m_n * 10 + 8] = 0.0f;
				// An obstacle is rejected only when it is within 120 of the ball or the hole on
				// both axes at once.
				if(bb_math.g_Abs2(m_plr[m_n * 10 + 1] - m_plr[1]) < 120.0f && 
												bb_math.g_Abs2(m_plr[m_n * 10 + 2] - m_plr[2]) < 120.0f) {
					m_plr[m_n * 10 + 1] = -1.0f;
				}
				if(bb_math.g_Abs2(m_plr[m_n * 10 + 1] - m_plr[11]) < 120.0f && 
												bb_math.g_Abs2(m_plr[m_n * 10 + 2] - m_plr[12]) < 120.0f) {
					m_plr[m_n * 10 + 1] = -1.0f;
				}
			} while(!(m_plr[m_n * 10 + 1] > -1.0f));
		}
		// Starting with the shot latch set means a button still held from the last course cannot
		// fire a shot at once.
		m_plr[200] = 1.0f;
		m_plr[210] = 0.0f;
		return 0;
	}
	public final int p_Game_Golf() {
		float t_dx = 0.0f, t_dy = 0.0f;
		p_DoBG();
		t_dx = (m_scrx - m_aimx) / 8.0f;
		t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoStars(0.0f, 0.5f);
		p_SetCol(100.0f, 255.0f, 100.0f, 0.2f);
		p_Rect(8.0f, 8.0f, bb_.g_jscrw - 16.0f, bb_.g_jscrh - 16.0f);
		p_ResetDraw();
		p_AnalogueControl(1);
		p_ResetDraw();
		// Strokes start at 4 and a shot is allowed while m_plr[9] is 0 or above, so five shots are
		// possible. Once the fifth has stopped, this shows "Out of Strokes".
		if(m_plr[4] < 0.1f && m_plr[210] < 1.0f && m_plr[9] < 0.0f) {
			m_plr[210] = 120.0f;
			m_plr[209] = 3.0f;
		}
		if(m_plr[4] < 0.1f && m_plr[210] < 1.0f && m_plr[9] > -1.0f) {
			m_plr[4] = 0.0f;
			// m_plr[7] is the aim angle and m_plr[8] is the power, kept between 8 and 24. The ball
			// is sent at aim + 180, away from the aiming dot.
			m_plr[7] = m_plr[7] + m_ControlX * 8.0f;
			m_plr[8] = m_plr[8] - m_ControlY;
			if(m_plr[8] < 8.0f) {
				m_plr[8] = 8.0f;
			}
			if(m_plr[8] > 24.0f) {
				m_plr[8] = 24.0f;
			}
			p_SetCol(0.0f, 180.0f, 0.0f, 1.0f);
			p_Oval(m_plr[1], m_plr[2], 9.0f, 9.0f);
			p_SetCol(255.0f, 255.0f - m_plr[8] * 10.0f, 0.0f, 1.0f);
			p_Oval(m_plr[1] + (float)(Math.sin(m_plr[7] * bb_std_lang.D2R)) * m_plr[8], 
					m_plr[2] - (float)(Math.cos(m_plr[7] * bb_std_lang.D2R)) * m_plr[8], 
					4.0f, 4.0f);
			// m_plr[200] latches so that one press gives one shot. It is cleared only when the
			// button is released.
			if(m_TheButton > 0 && m_plr[200] == 0.0f) {
				m_plr[200] = 1.0f;
				// The shot's start point is kept so an out-of-bounds ball can be put back there.
				m_plr[201] = m_plr[1];
				m_plr[202] = m_plr[2];
				m_plr[4] = m_plr[8];
				m_plr[3] = m_plr[7] + 180.0f;
				m_plr[9] = m_plr[9] - 1.0f;
				p_PlaySFX(3, 1.0f, 1.0f, 0.0f);
			}
		}
		if((m_plr[1] < 8.0f || m_plr[2] < 8.0f || 
									m_plr[1] > bb_.g_jscrw - 8.0f || 
									m_plr[2] > bb_.g_jscrh - 8.0f) && 
									m_plr[210] < 1.0f) {
			m_plr[210] = 120.0f;
			m_plr[209] = 1.0f;
		}
		if(m_TheButton == 0) {
			m_plr[200] = 0.0f;
		}
		p_ResetDraw();
		// Goes from the last record down to the ball so the ball is drawn on top. For records
		// above 0, m_s is the whole-pixel distance from that record to the ball.
		for(m_n = 10; m_n >= 0; m_n = m_n - 1) {
			m_i = m_n * 10;
			t_dx = (float)(Math.sin(m_plr[m_i + 3] * bb_std_lang.D2R)) * (m_plr[m_i + 4] * 0.45f);
			t_dy = 0.0f - (float)(Math.cos(m_plr[m_i + 3] * bb_std_lang.D2R)) * (m_plr[m_i + 4] * 0.45f);
			m_plr[m_i + 1] = m_plr[m_i + 1] + t_dx;
			m_plr[m_i + 2] = m_plr[m_i + 2] + t_dy;
			// The speed decays by 3% per frame and snaps to zero below 0.1, which is the "ball
			// stopped" test used above.
			m_plr[m_i + 4] = m_plr[m_i + 4] * 0.97f;
			if(m_plr[m_i + 4] < 0.1f) {
				m_plr[m_i + 4] = 0.0f;
			}
			m_plr[m_i + 5] = (m_plr[m_i + 5] + m_plr[m_i + 6]) % 360.0f;
			m_s = 26;
			p_SetRot(m_plr[m_i + 5]);
			if(m_n > 0) {
				float t_distx = m_plr[m_i + 1] - m_plr[1];
				float t_disty = m_plr[m_i + 2] - m_plr[2];
				m_s = (int)(bb_math.g_Abs2((float)(Math.sqrt(t_distx * t_distx + t_disty * t_disty))));
				// Near the hole the ball is pulled in
				if(m_s < 32.0f && m_n == 1) {
					m_plr[1] = m_plr[1] - (m_plr[1] - m_plr[11]) / 4.0f;
					m_plr[2] = m_plr[2] - (m_plr[2] - m_plr[12]) / 4.0f;
					if(m_s < 4 && m_plr[210] == 0.0f) {
						p_PlaySFX(11, 1.0f, 1.0f, 0.0f);
						m_plr[210] = 120.0f;
						m_plr[209] = 2.0f;
					}
				}
				// Obstacles bend the ball's course
				if(m_s < 128.0f) {
					float t_movex = (float)(Math.sin(m_plr[3] * bb_std_lang.D2R)) * m_plr[4];
					float t_movey = -(float)(Math.cos(m_plr[3] * bb_std_lang.D2R)) * m_plr[4];
					float t_spdis = (float)(Math.sqrt(t_distx * t_distx + t_disty * t_disty));
					// The pull fades linearly to nothing at 120 pixels. For example, at 60 pixels
					// t_gmul is 0.5 and the sideways push is 1.75.
					float t_gmul = 1.0f - t_spdis / 120.0f;
					if(t_gmul < 0.0f) {
						t_gmul = 0.0f;
					}
					if(m_n > 1) {
						t_movex = t_movex + (float)(Math.cos(((float)( Math.atan2(m_plr[1] - m_plr[m_i + 1], 
																	m_plr[2] - m_plr[m_i + 2]) * bb_std_lang.R2D) + 180.0f) * bb_std_lang.D2R)) * 3.5f * t_gmul;
						t_movey = t_movey + (float)(Math.sin(((float)( Math.atan2(m_plr[1] - m_plr[m_i + 1], 
																	m_plr[2] - m_plr[m_i + 2]) * bb_std_lang.R2D) + 180.0f) * bb_std_lang.D2R)) * 3.5f * t_gmul;
					}
					// Only the ball's heading changes; its speed in m_plr[4] is left unchanged.
					m_plr[3] = (float)(Math.atan2(t_movex, -t_movey) * bb_std_lang.R2D);
				}
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], 26);
				p_SetRot(-(m_plr[m_i + 5] * 2.0f));
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], 25);
				if(m_n == 1) {
					p_SetRot(0.0f);
					p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], 24);
				}
			}
			if(m_n == 0) {
				p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
				p_Oval(m_plr[m_i + 1], m_plr[m_i + 2], 6.0f, 6.0f);
			}
		}
		// m_plr[210] is a 120-frame message timer and m_plr[209] is its kind: 1 for out of bounds,
		// 2 for holed, 3 for out of strokes.
		if(m_plr[210] > 0.0f) {
			p_SetSize(5.0f, -3717.0f);
			if(m_plr[209] == 1.0f) {
				p_Text(0.4f * bb_.g_jscrw, bb_.g_jscrh * 0.5f - 32.0f, "Out Of", 1.0f, 1.0f);
				p_Text(0.6f * bb_.g_jscrw, 32.0f + bb_.g_jscrh * 0.5f, "Bounds", 1.0f, 1.0f);
			}
			// The strokes left after holing pick the rating. Points are added only on the first
			// frame of the message, when the timer still reads 120.
			if(m_plr[209] == 2.0f && m_plr[9] == 3.0f) {
				p_Text(0.4f * bb_.g_jscrw, bb_.g_jscrh * 0.5f - 32.0f, "Hole In", 1.0f, 1.0f);
				p_Text(0.6f * bb_.g_jscrw, 32.0f + bb_.g_jscrh * 0.5f, "One!", 1.0f, 1.0f);
				if(m_plr[210] == 120.0f) {
					m_Score = m_Score + 100;
				}
			}
			if(m_plr[209] == 2.0f && m_plr[9] == 2.0f) {
				p_Text(0.4f * bb_.g_jscrw, bb_.g_jscrh * 0.5f - 32.0f, "Birdie", 1.0f, 1.0f);
				p_Text(0.6f * bb_.g_jscrw, 32.0f + bb_.g_jscrh * 0.5f, "Hit in Two", 1.0f, 1.0f);
				if(m_plr[210] == 120.0f) {
					m_Score = m_Score + 50;
				}
			}
			if(m_plr[209] == 2.0f && m_plr[9] == 1.0f) {
				p_Text(0.4f * bb_.g_jscrw, bb_.g_jscrh * 0.5f - 32.0f, "Par", 1.0f, 1.0f);
				p_Text(0.6f * bb_.g_jscrw, 32.0f + bb_.g_jscrh * 0.5f, "Three to Hole", 1.0f, 1.0f);
				if(m_plr[210] == 120.0f) {
					m_Score = m_Score + 25;
				}
			}
			if(m_plr[209] == 2.0f && m_plr[9] == 0.0f) {
				p_Text(0.4f * bb_.g_jscrw, bb_.g_jscrh * 0.5f - 32.0f, "Bogey", 1.0f, 1.0f);
				p_Text(0.6f * bb_.g_jscrw, 32.0f + bb_.g_jscrh * 0.5f, "One Over Par", 1.0f, 1.0f);
				if(m_plr[210] == 120.0f) {
					m_Score = m_Score + 10;
				}
			}
			if(m_plr[209] == 2.0f && m_plr[9] < 0.0f) {
				p_Text(0.4f * bb_.g_jscrw, bb_.g_jscrh * 0.5f - 32.0f, "Lucky!", 1.0f, 1.0f);
				p_Text(0.6f * bb_.g_jscrw, 32.0f + bb_.g_jscrh * 0.5f, "Stroke of Luck", 1.0f, 1.0f);
				if(m_plr[210] == 120.0f) {
					m_Score = m_Score + 5;
				}
			}
			if(m_plr[209] == 3.0f) {
				p_Text(0.4f * bb_.g_jscrw, bb_.g_jscrh * 0.5f - 32.0f, "Out of", 1.0f, 1.0f);
				p_Text(0.6f * bb_.g_jscrw, 32.0f + bb_.g_jscrh * 0.5f, "Strokes", 1.0f, 1.0f);
				if(m_plr[210] < 20.0f) {
					m_EndofGame = 1;
				}
			}
			m_plr[210] = m_plr[210] - 1.0f;
			// The ball returns to its shot start only near the end of the message, so it stays
			// visible out of bounds for most of it.
			if(m_plr[210] < 10.0f && m_plr[209] == 1.0f) {
				m_plr[1] = m_plr[201];
				m_plr[2] = m_plr[202];
			}
			if(m_plr[210] < 1.0f && m_plr[209] == 2.0f) {
				p_Golf_MakeCourse();
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay((int)(m_plr[9]));
		return 0;
	}
	public final int p_DoGrass(float t_movex, float t_movey) {
		int t_astar = 0;
		p_ResetDraw();
		// m_MostStars is 100, so this covers 101 records of ten floats each.
		for(t_astar = 0; t_astar <= m_MostStars; t_astar = t_astar + 1) {
			m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] + t_movex;
			m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] + t_movey;
			if(m_Star[t_astar * 10 + 1] < -(16.0f + bb_.g_overscan)) {
				// A wrap moves the record by the full span plus both margins, so it lands just
				// inside the opposite margin. The other axis and the look are randomised again.
				m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] + (bb_.g_jscrw + (32.0f + bb_.g_overscan * 2.0f));
				m_Star[t_astar * 10 + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
				m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
				m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
			}
			if(m_Star[t_astar * 10 + 1] > bb_.g_jscrw + (16.0f + bb_.g_overscan)) {
				m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] - (bb_.g_jscrw + (32.0f + bb_.g_overscan * 2.0f));
				m_Star[t_astar * 10 + 2] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrh + 8.0f);
				m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
				m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
			}
			if(m_Star[t_astar * 10 + 2] < -(16.0f + bb_.g_overscan)) {
				m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] + (bb_.g_jscrh + (32.0f + bb_.g_overscan * 2.0f));
				m_Star[t_astar * 10 + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
				m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
				m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
			}
			if(m_Star[t_astar * 10 + 2] > bb_.g_jscrh + (16.0f + bb_.g_overscan)) {
				m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] - (bb_.g_jscrh + (32.0f + bb_.g_overscan * 2.0f));
				m_Star[t_astar * 10 + 1] = bb_random.g_Rnd2(-8.0f, bb_.g_jscrw + 8.0f);
				m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
				m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
			}
			p_Alpha(0.5f);
			p_DrawImg(96, m_Star[t_astar * 10 + 1], m_Star[t_astar * 10 + 2], m_Star[t_astar * 10]);
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Returns the signed step from t_ImAt to t_WantToGo on a range that wraps from t_TopLimit back
	 * to t_BotLimit, taking the shorter way round. For example, with limits 0 and 359, going from
	 * 350 to 10 gives 20, and going from 10 to 350 gives -19 rather than -20, because the backward
	 * step is measured against Top minus Bot (359), not the range size (360).
	 */
	public static int m_WhichWayDoIGo(float t_ImAt, float t_WantToGo, int t_BotLimit, int t_TopLimit) {
		float t_dip = (float)(t_TopLimit - t_BotLimit + 1), t_here = 0, t_there = 0;
		t_here = (t_ImAt) % t_dip;
		t_there = (t_WantToGo) % t_dip;
		// Java's float % keeps the sign of the dividend, so negative positions are shifted up by
		// t_dip to bring both into 0 up to t_dip before subtracting.
		float t_Difference = (t_there < 0 ? t_there + t_dip : t_there) - (t_here < 0 ? t_here + t_dip : t_here);
		t_Difference = t_Difference % t_dip;
		if(t_Difference < 0) {
			t_Difference += t_dip;
		}
		t_Difference += (float)(t_BotLimit);
		int t_out = (int)(t_Difference);
		// (t_TopLimit - t_BotLimit) / 2 is integer division. Any forward step beyond half the
		// range is turned into a negative step.
		if(t_Difference > (t_TopLimit - t_BotLimit) / 2 + t_BotLimit) {
			t_out = (int)(-(t_TopLimit - t_BotLimit - t_Difference));
		}
		return t_out;
	}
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

			if (m_grid[m_y*500+(m_x+1)]==1){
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
		for (int t_e=0;t_e<=bLimit;t_e=t_e+1){

			m_f=p_FreeObj(249);
			m_obj[m_f]=p_Rand(1, 250);
			m_obj[m_f+1]=x;
			m_obj[m_f+2]=y;
			m_obj[m_f+3]=bb_random.g_Rnd2(-5, 5);
			m_obj[m_f+4]=bb_random.g_Rnd2(-6, 2);

			if (iSpread==1){
				m_obj[m_f+3]=(float)Math.sin((t_e-3)*15*bb_std_lang.D2R)*5;
				m_obj[m_f+4]=-(float)Math.cos((t_e-3)*15*bb_std_lang.D2R)*5;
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
				m_x=p_Rand(32, bb_.g_jscrw-32);
				m_y=p_Rand(32, bb_.g_jscrh-32);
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

			m_grid[m_n*10+1]=m_x;
			m_grid[m_n*10+2]=m_y;
		}

		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;

		m_plr[50]=1;
		m_plr[51]=0;
		m_plr[5]=10;

		return 0;
	}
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
	/**
	 * Per-frame update and draw for the judo mode. The player runs along a floor that wraps every
	 * 1024 px and switches between two lanes. plr[19] is a cooldown during which no input is
	 * taken. The game ends about 60 frames after plr[16] starts counting.
	 */
	public final int p_Game_Judo(){
		float t_dx = 0.0f;
		float t_dy = 0.0f;
		int t_y1 = 0;
		int t_y2 = 0;
		float t_ya = 0.0f;
		this.m_braim = 0.0f;
		this.m_bgaim = 0.0f;
		this.m_bbaim = 20.0f;
		this.p_DoBG();
		// The camera moves 1/8 of the remaining gap each frame, so it eases toward m_aimx/m_aimy
		// rather than snapping.
		t_dx = (this.m_scrx - this.m_aimx) / 8.0f;
		t_dy = (this.m_scry - this.m_aimy) / 8.0f;
		this.m_scrx -= t_dx;
		this.m_scry -= t_dy;
		this.p_ResetDraw();
		this.p_DoSnow(t_dx, t_dy);
		this.p_AnalogueControl(1);
		this.p_ResetDraw();
		this.m_q = 0;
		// The top lane is 128 px above the bottom edge and the bottom lane 32 px above it. The
		// player and objects stand 32 px above each.
		t_y1 = (int)(bb_.g_jscrh - 128.0f);
		t_y2 = (int)(bb_.g_jscrh - 32.0f);
		// Count the cooldown down by one per frame and clamp it at zero, so the "< 1" checks below
		// mean it has run out.
		if(this.m_plr[19] > 0.0f){
			this.m_plr[19] -= 1.0f;
		}
		if(this.m_plr[19] < 1.0f){
			this.m_plr[19] = 0.0f;
		}
		this.m_x = 0;
		// 32 tiles of 32 px make the 1024 px loop. A tile wrapped more than 256 px off the left is
		// moved one loop to the right.
		while(this.m_x <= 31){
			t_dx = this.p_Judo_Wrap(this.m_x * 32);
			if(t_dx < -1.0f * 256.0f){
				t_dx += 1024.0f;
			}
			// Only tiles within 128 px of the screen are drawn.
			if(t_dx > -1.0f * 128.0f && t_dx < bb_.g_jscrw + 128.0f){
				if(this.m_x % 8 == 5){
					this.p_DrawGfx(t_dx, t_y1, 192 + 1);
					this.p_DrawGfx(t_dx, t_y1 + 32.0f, 192 + 1);
					this.p_DrawGfx(t_dx, t_y1 + 64.0f, 192 + 1);
				}
				if(this.m_x % 8 == 1){
					this.p_DrawGfx(t_dx, t_y2, 192 + 1);
					this.p_DrawGfx(t_dx, t_y2 + 32.0f, 192 + 1);
					this.p_DrawGfx(t_dx, t_y2 + 64.0f, 192 + 1);
				}
				this.p_DrawGfx(t_dx, t_y1, 192);
				this.p_DrawGfx(t_dx, t_y2, 192);
			}
			this.m_x += 1;
		}
		if(this.m_ControlX < -1.0f * 0.3f){
			this.m_plr[13] = -1.0f;
		}
		if(this.m_ControlX > 0.3f){
			this.m_plr[13] = 1.0f;
		}
		// plr[4] is the vertical direction (-1 up, +1 down), moving 12 px per frame until a lane
		// clamp below stops it.
		if(this.m_plr[4] < 0.0f){
			this.m_plr[2] -= 12.0f;
		}
		if(this.m_plr[4] > 0.0f){
			this.m_plr[2] += 12.0f;
		}
		// Landing sets plr[7] to 1 for the top lane or 2 for the bottom lane. 0 means between
		// lanes.
		if(this.m_plr[2] < t_y1 - 32.0f){
			this.m_plr[2] = t_y1 - 32.0f;
			this.m_plr[4] = 0.0f;
			this.m_plr[7] = 1.0f;
		}
		if(this.m_plr[2] > t_y2 - 32.0f){
			this.m_plr[2] = t_y2 - 32.0f;
			this.m_plr[4] = 0.0f;
			this.m_plr[7] = 2.0f;
		}
		// Walking advances plr[11] by 0.3 per unit of stick, modulo 3, giving run frames 8 to 10.
		if(this.m_TheButton == 0 && this.m_EndofGame == 0 && this.m_plr[19] < 1.0f){
			this.m_plr[15] = 0.0f;
			this.m_plr[1] += this.m_ControlX * 6.0f;
			this.m_plr[11] = (this.m_plr[11] + bb_math.g_Abs2(this.m_ControlX * 0.3f)) % 3.0f;
			this.m_s = (int)(this.m_plr[11] + 8.0f);
			if(this.m_s < 8){
				this.m_s = 8;
			}
			if(this.m_s > 10){
				this.m_s = 10;
			}
		}
		// Near-centre stick plays the idle cycle: plr[12] runs 0 to 8 in steps of 0.3, and /4
		// picks frame 0 or 1.
		if(bb_math.g_Abs2(this.m_ControlX) < 0.25f){
			this.m_plr[15] = 0.0f;
			this.m_plr[12] = (this.m_plr[12] + 0.3f) % 8.0f;
			this.m_s = (int)(this.m_plr[12] / 4.0f);
			if(this.m_s < 0){
				this.m_s = 0;
			}
			if(this.m_s > 1){
				this.m_s = 1;
			}
		}
		if(this.m_plr[7] == 0.0f){
			this.m_s = 2;
		}
		t_dx = this.p_Judo_Wrap(this.m_plr[1]);
		t_dy = this.m_plr[2];
		// A lane jump is only allowed from the other lane. Up works only from the bottom and down
		// only from the top.
		if(this.m_TheButton != 0 && this.m_plr[19] < 1.0f){
			this.m_s = 0;
			if(this.m_ControlY < -1.0f * 0.5f && this.m_plr[7] == 2.0f){
				this.m_plr[4] = -1.0f;
				this.m_plr[7] = 0.0f;
				this.p_PlaySFX(22, 1.0f, 1.0f, 0.0f);
			}
			if(this.m_ControlY > 0.5f && this.m_plr[7] == 1.0f){
				this.m_plr[4] = 1.0f;
				this.m_plr[7] = 0.0f;
				this.p_PlaySFX(23, 1.0f, 1.0f, 0.0f);
			}
			// plr[15] counts strike frames. It is reset only when the button is up, or when the
			// stick is near centre, so one press gives at most 11 active strike frames. Dust is
			// thrown on frame 2 and a sound plays on frame 1.
			if(this.m_ControlX < -1.0f * 0.5f && this.m_plr[7] != 0.0f && this.m_plr[15] < 12.0f){
				this.m_q = -1;
				if(this.m_plr[15] == 2.0f){
					this.m_e = 0;
					while(this.m_e <= 4){
						this.p_ThrowParticle(this.m_scrx + (t_dx - (float)(this.m_e * 10)), t_dy, 1, this.p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(-45.0f, 45.0f), bb_random.g_Rnd2(0.1f, 0.4f));
						this.m_e += 1;
					}
				}
				this.m_s = 3;
				this.m_plr[13] = -1.0f;
				this.m_plr[15] += 1.0f;
				if(this.m_plr[15] == 1.0f){
					this.p_PlaySFX(this.p_Rand(26.0f, 31.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
				}
			}
			if(this.m_ControlX > 0.5f && this.m_plr[7] != 0.0f && this.m_plr[15] < 12.0f){
				this.m_q = 1;
				if(this.m_plr[15] == 2.0f){
					this.m_e = 0;
					while(this.m_e <= 4){
						this.p_ThrowParticle(this.m_scrx + ((float)(this.m_e * 10) + t_dx), t_dy, 1, this.p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(-45.0f, 45.0f), bb_random.g_Rnd2(0.1f, 0.4f));
						this.m_e += 1;
					}
				}
				this.m_s = 3;
				this.m_plr[13] = 1.0f;
				this.m_plr[15] += 1.0f;
				if(this.m_plr[15] == 1.0f){
					this.p_PlaySFX(this.p_Rand(26.0f, 31.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
				}
			}
		}
		this.p_SetSize(this.m_plr[13], 1.0f);
		// plr[16] is 0 while alive. Frames 1 to 9 of the death count throw a 17-particle burst
		// instead of drawing the player.
		if(this.m_plr[16] == 0.0f){
			this.p_DrawGfx(t_dx, t_dy, (int)(200 + (float)(this.m_s)));
		}
		if(this.m_plr[16] > 0.0f && this.m_plr[16] < 10.0f){
			this.m_e = 0;
			while(this.m_e <= 16){
				this.p_ThrowParticle(t_dx + this.m_scrx, t_dy, this.p_Rand(1.0f, 2.0f), this.p_Rand(1.0f, 2.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 12.0f));
				this.m_e += 1;
			}
		}
		this.m_l = 0;
		this.m_n = 0;
		// 251 object slots of 10 floats each. [0] is the state (0 free, 1 active, 2 knocked away),
		// [1] is x, [2] is the lane (1 top, otherwise bottom), [3] is the direction ±1, and [7] is
		// a timer.
		while(this.m_n <= 250){
			this.m_i = this.m_n * 10;
			if(this.m_obj[this.m_i] == 1.0f){
				this.m_l += 1;
				t_dx = this.p_Judo_Wrap(this.m_obj[this.m_i + 1]);
				// The bob turns Millisecs()/6 into degrees, so one cycle takes 2160 ms. Each slot
				// is offset by 16 degrees.
				t_dy = (t_y2 - 32.0f) + (float)Math.sin((bb_app.g_Millisecs() / 6.0f + (float)(this.m_n * 16)) * bb_std_lang.D2R) * 4.0f;
				if(this.m_obj[this.m_i + 2] == 1.0f){
					t_dy = (t_y1 - 32) + (float)Math.sin((bb_app.g_Millisecs() / 6.0f + (float)(this.m_n * 16)) * bb_std_lang.D2R) * 4.0f;
				}
				this.p_Alpha(1.0f);
				// While [7] counts down, the object fades in: alpha is 0.5 at [7]=30 and fully
				// opaque at 0. It does not move until the count has run out.
				if(this.m_obj[this.m_i + 7] > 0.0f){
					this.m_obj[this.m_i + 7] -= 1.0f;
					t_ya = 1.0f - this.m_obj[this.m_i + 7] / 60.0f;
					if(t_ya < 0.0f){
						t_ya = 0.0f;
					}
					if(t_ya > 1.0f){
						t_ya = 1.0f;
					}
					this.p_Alpha(t_ya);
					this.p_ThrowParticle(this.m_scrx + t_dx + bb_random.g_Rnd2(-16.0f, 16.0f), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f), 1, 5, 0.0f, bb_random.g_Rnd2(0.1f, 4.0f));
				}
				this.p_SetSize(this.m_obj[this.m_i + 3] * 1.5f, 1.5f);
				if(this.m_obj[this.m_i + 7] < 1.0f){
					this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_obj[this.m_i + 3] * bb_random.g_Rnd2(0.0f, 3.0f);
				}
				this.p_SetRot(0.0f);
				this.p_DrawGfx(t_dx, t_dy, 64 + 11);
				this.m_a = this.p_Judo_Wrap(this.m_plr[1]);
				this.m_b = this.p_Judo_Wrap(this.m_obj[this.m_i + 1]);
				this.m_c = bb_math.g_Abs(this.m_a - this.m_b);
				if(this.m_obj[this.m_i + 7] < 1.0f && this.m_c < 100){
					// 2 - plr[7] turns the player lane (1 top, 2 bottom) into the object lane
					// value (1, 0). In the air it gives 2, which matches no object.
					if(2.0f - this.m_plr[7] == this.m_obj[this.m_i + 2]){
						// An object within 100 px that is right of the player and moving left, or
						// left of the player and moving right (below), kills the player.
						if(this.m_c < 100 && this.m_a < this.m_b && this.m_obj[this.m_i + 3] == -1.0f){
							this.m_plr[16] = 1.0f;
							this.p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
							if(bb_random.g_Rnd2(0.0f, 2.0f) < 1.0f){
								this.p_SetCol(0.0f, 180.0f, 255.0f, -3717.0f);
							}
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							if(this.m_plr[19] == 0.0f){
								this.p_PlaySFX(24, 1.0f, 1.0f, 0.0f);
							}
						}
						if(this.m_c < 100 && this.m_a > this.m_b && this.m_obj[this.m_i + 3] == 1.0f){
							this.m_plr[16] = 1.0f;
							this.p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
							if(bb_random.g_Rnd2(0.0f, 2.0f) < 1.0f){
								this.p_SetCol(0.0f, 180.0f, 255.0f, -3717.0f);
							}
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
							if(this.m_plr[19] == 0.0f){
								this.p_PlaySFX(24, 1.0f, 1.0f, 0.0f);
							}
						}
						this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
						// A strike knocks an object away only within 60 px, only during strike
						// frames 1 to 11, and only with no cooldown. This test runs after the
						// death test in the same frame.
						if(this.m_plr[15] < 12.0f && this.m_plr[15] > 0.0f && this.m_plr[19] == 0.0f && this.m_c < 60){
							this.m_obj[this.m_i] = 2.0f;
							this.p_PlaySFX(25, bb_random.g_Rnd2(0.6f, 1.4f), 1.0f, 0.0f);
							this.m_obj[this.m_i + 7] = 0.0f;
							this.p_Gimme(10, this.m_scrx + t_dx, t_dy);
						}
					}
				}
			}
			// For a knocked object, [7] becomes a fall offset that grows 2 to 4 px per frame and
			// spins it 4 degrees per unit. The slot is freed once the offset passes 320.
			if(this.m_obj[this.m_i] == 2.0f){
				this.m_l += 1;
				t_dx = this.p_Judo_Wrap(this.m_obj[this.m_i + 1]);
				t_dy = (t_y2 - 32.0f) + this.m_obj[this.m_i + 7];
				if(this.m_obj[this.m_i + 2] == 1.0f){
					t_dy = (t_y1 - 32) + this.m_obj[this.m_i + 7];
				}
				this.p_SetRot(this.m_obj[this.m_i + 7] * 4.0f);
				this.p_DrawGfx(t_dx, t_dy, 64 + 11);
				this.p_ThrowParticle(this.m_scrx + (bb_random.g_Rnd2(-12.0f, 12.0f) + t_dx), t_dy, this.p_Rand(1.0f, 2.0f), this.p_Rand(1.0f, 5.0f), 0.0f, bb_random.g_Rnd2(0.3f, 1.5f));
				if(this.m_obj[this.m_i + 7] > 320.0f){
					this.m_obj[this.m_i] = 0.0f;
				}
				this.m_obj[this.m_i + 7] = this.m_obj[this.m_i + 7] + bb_random.g_Rnd2(2.0f, 4.0f);
			}
			this.m_n += 1;
		}
		// m_l counts slots in state 1 or 2. Below the floor of plr[55], each frame has a 1-in-20
		// chance to add one, but not during cooldown.
		if((float)(this.m_l) < (float)Math.floor(this.m_plr[55])){
			if(this.m_plr[19] < 1.0f){
				if(bb_random.g_Rnd2(0.0f, 20.0f) < 1.0f){
					this.p_Judo_Add();
				}
			}
		}
		// Once dead, the death count keeps the cooldown at 20 so input stays locked until
		// m_EndofGame is set after frame 60.
		if(this.m_plr[16] > 0.0f){
			this.m_plr[16] += 1.0f;
			this.m_plr[19] = 20.0f;
			if(this.m_plr[16] > 60.0f){
				this.m_EndofGame = 1;
			}
		}
		// Centre the camera horizontally on the player.
		this.m_aimx = this.m_plr[1] - (bb_.g_jscrw / 2.0f);
		this.m_aimy = 0.0f;
		this.p_DoParticles(1.0f);
		this.p_ScoreDisplay(0);
		return 0;
	}
	/**
	 * Segment-segment intersection by parametric form. For (0,0)-(2,2) against (0,2)-(2,0):
	 * denom=-8, numera=-4 and numerb=-4, so both ratios are 0.5 and the hit is (1,1).
	 */
	public final int p_LinesCollide(float t_x1, float t_y1, float t_x2, float t_y2, float t_x3, float t_y3, float t_x4, float t_y4){
		float t_denom = 0.0f;
		float t_numera = 0.0f;
		float t_numerb = 0.0f;
		// -3717 marks "no intersection point"
		this.m_ColPointX = -3717.0f;
		this.m_ColPointY = -3717.0f;
		t_denom = (t_y4 - t_y3) * (t_x2 - t_x1) - (t_x4 - t_x3) * (t_y2 - t_y1);
		t_numera = (t_x4 - t_x3) * (t_y1 - t_y3) - (t_y4 - t_y3) * (t_x1 - t_x3);
		t_numerb = (t_x2 - t_x1) * (t_y1 - t_y3) - (t_y2 - t_y1) * (t_x1 - t_x3);
		// A zero denominator means parallel or collinear segments, and these count as no hit.
		if(t_denom == 0.0f){
			return 0;
		}else{
			float t_mua = t_numera / t_denom;
			float t_mub = t_numerb / t_denom;
			// Both ratios must lie in 0..1 for the crossing to fall on both segments rather than
			// on their extended lines.
			if(t_mua < 0.0f || t_mua > 1.0f || t_mub < 0.0f || t_mub > 1.0f){
				this.m_ColPointX = -3717.0f;
				this.m_ColPointY = -3717.0f;
				return 0;
			}else{
				this.m_ColPointX = t_x1 + (t_x2 - t_x1) * t_mua;
				this.m_ColPointY = t_y1 + (t_y2 - t_y1) * t_mua;
				return 1;
			}
		}
	}
	public final int p_ScoreDisplayB(int t_fLives){
		int t_fx = 0;
		int t_fn = 0;
		// Hysteresis: the score moves to the bottom when the player is in the top 40% and to the
		// top when below 60%. Between these it stays put.
		if(this.m_plr[2] < bb_.g_jscrh * 0.4f){
			this.m_ScoreTopBot = 1;
		}
		if(this.m_plr[2] > bb_.g_jscrh * 0.6f){
			this.m_ScoreTopBot = 0;
		}
		// Integer easing by 1/6 of the gap stalls once the gap is under 6, so it snaps to the
		// score there.
		this.m_ShowScore -= (this.m_ShowScore - this.m_Score) / 6;
		if(bb_math.g_Abs(this.m_ShowScore - this.m_Score) < 6){
			this.m_ShowScore = this.m_Score;
		}
		if(this.m_ScreenshotMode == 0){
			this.p_ResetDraw();
			this.p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
			this.p_SetSize(2.0f, -3717.0f);
			if(this.m_ScoreTopBot == 0){
				this.p_Text((bb_.g_jscrw / 2.0f), 28.0f, this.p_rstr(this.m_ShowScore, 8, "0"), 1.0f, 1.0f);
			}
			if(this.m_ScoreTopBot == 1){
				this.p_Text((bb_.g_jscrw / 2.0f), (bb_.g_jscrh - 28.0f), this.p_rstr(this.m_ShowScore, 8, "0"), 1.0f, 1.0f);
			}
			this.p_ResetDraw();
			this.p_SetCol(255.0f, 255.0f, 100.0f, 0.8f);
			// m_High holds 10 entries per game type, with m_GameType counted from 1. Scanning
			// slots 9 down to 1, the last slot beaten or empty sets m_a to the rank just above it
			// and m_b to that entry's score. Slot 0 is never tested. With no slot beaten, rank 10
			// is shown against slot 9.
			this.m_a = 9;
			this.m_b = this.m_High[(this.m_GameType - 1) * 10 + 9];
			this.m_m = 9;
			while(this.m_m >= 1){
				if(this.m_Score > this.m_High[(this.m_GameType - 1) * 10 + this.m_m] || this.m_High[(this.m_GameType - 1) * 10 + this.m_m] == 0){
					this.m_a = this.m_m - 1;
					this.m_b = this.m_High[(this.m_GameType - 1) * 10 + (this.m_m - 1)];
				}
				this.m_m -= 1;
			}
			this.p_SetSize(1.0f, -3717.0f);
			if(this.m_ScoreTopBot == 0){
				this.p_Text((bb_.g_jscrw / 2.0f), 10.0f, this.p_Nth(this.m_a + 1) + " " + this.p_rstr(this.m_b, 8, "0"), 1.0f, 1.0f);
			}
			if(this.m_ScoreTopBot == 1){
				this.p_Text((bb_.g_jscrw / 2.0f), (bb_.g_jscrh - 10.0f), this.p_Nth(this.m_a + 1) + " " + this.p_rstr(this.m_b, 8, "0"), 1.0f, 1.0f);
			}
			if(t_fLives > 0){
				this.p_ResetDraw();
				this.p_SetSize(1.0f, -3717.0f);
				t_fx = (int)(bb_.g_jscrw - 48.0f);
				t_fn = 1;
				// Life icons are drawn right to left, 24 px apart, starting 48 px from the right
				// edge.
				while(t_fn <= t_fLives){
					if(this.m_ScoreTopBot == 0){
						this.p_DrawImg(50, (float)(t_fx), 24.0f, 0.0f);
					}
					if(this.m_ScoreTopBot == 1){
						this.p_DrawImg(50, (float)(t_fx), (bb_.g_jscrh - 24.0f), 0.0f);
					}
					t_fx -= 24;
					t_fn += 1;
				}
			}
		}
		return 0;
	}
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
								p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,9,bb_random.g_Rnd2(-45.0f,45.0f)+m_e*90,bb_random.g_Rnd2(1.0f,3.0f));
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
								p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,9,bb_random.g_Rnd2(-45.0f,45.0f)+m_e*90,bb_random.g_Rnd2(1.0f,3.0f));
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
	public final int p_Game_Lag(){
		p_DoBG();
		// The camera closes one eighth of the remaining gap each frame, so it eases toward the aim
		// point instead of snapping.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx+=-t_dx;
		m_scry+=-t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx, t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		p_SetCol(100.0f,180.0f,100.0f,0.5f);
		p_Rect(-128.0f,bb_.g_jscrh-88.0f,bb_.g_jscrw+256.0f,200.0f);
		p_ResetDraw();
		if(m_EndofGame==0){m_plr[101]+=m_ControlX*6.0f;}
		m_plr[102]+=m_plr[104];
		if(m_TheButton==0){m_plr[115]=0.0f;}
		// A jump needs the button held, a grounded timer above zero and a clear latch; setting 115
		// means the button must be released before the next jump.
		if(m_TheButton!=0 && m_plr[107]>0.0f && m_plr[115]==0.0f){m_plr[104]=-8.0f;m_plr[115]=1.0f;}
		m_plr[104]+=0.65f;
		m_plr[107]+=-1.0f;
		// Releasing the button adds 0.75 to the 0.65 gravity, so letting go early gives a shorter
		// jump.
		if(m_TheButton==0){m_plr[104]+=0.75f;}
		if(m_plr[102]>=bb_.g_jscrh-96.0f && m_EndofGame==0 && m_plr[104]>0.0f){
			m_plr[102]=bb_.g_jscrh-96.0f;
			m_plr[104]=0.0f;
			// Landing gives four frames of grace in which a jump is still accepted.
			m_plr[107]= 4.0f;
		}
		// Copies run upward, so each slot is read before it is overwritten; each frame moves
		// values four slots down, so plr[1],[2] shows the 101,102 position from 25 frames earlier.
		for(m_n=0;m_n<=48;m_n+=1){
			m_plr[m_n*2+1] =m_plr[m_n*2+5];
			m_plr[m_n*2+2]=m_plr[m_n*2+6];
		}
		m_aimx=m_plr[1]-bb_.g_jscrw/2.0f;
		m_aimy=0.0f;
		// The sprite frame cycles 0, 1, 2, changing every 160 ms.
		m_s=(bb_app.g_Millisecs()/160)%3;if(m_s<0){m_s=0;}
		if(m_s>2){m_s=2;}
		p_SetRot((float)(m_EndofGame*4));
		p_Alpha(0.3f);
		p_DrawGfx(m_plr[101]-m_scrx, m_plr[102]-m_scry, 76+m_s);
		p_Alpha(1.0f);
		p_DrawGfx(m_plr[1]-m_scrx,m_plr[2]-m_scry,76+m_s);
		if(m_EndofGame>0){
			m_EndofGame+=1;
			m_plr[104]=0;m_plr[107]=0;
			// The loop reaches index 102, so the live position moves too. At frame 1, cos 6° lifts
			// y about 12; at 15 it is 0; from 30, cos 180° drops it 12 per frame.
			for(m_n=0;m_n<=50;m_n+=1){
				if(m_EndofGame<30){m_plr[m_n*2+2]+=-(float)Math.cos(((float)(m_EndofGame*6))*bb_std_lang.D2R)*12.0f;}
				if(m_EndofGame>29) {
					m_plr[m_n * 2 + 2] += -(float)Math.cos(180.0f*bb_std_lang.D2R) * 12.0f;
				}
			}
		}
		p_ResetDraw();
		for(m_n=0;m_n<=9;m_n+=1){
			m_i=m_n*10;
			float t_cx=m_grid[(m_i)+1]-m_scrx;
			float t_cy=(bb_.g_jscrh-96.0f);
			t_dx=t_cx;t_dy=t_cy;
			m_grid[(m_i)+5]=(m_grid[(m_i)+5]+m_grid[(m_i)+6])%360.0f;
			p_SetSize(2.0f,-3717.0f);
			p_Text(t_cx,t_cy+32.0f,String.valueOf((int)(m_grid[(m_i)+9])),1.0f,1.0f);
			float t_far=(float)Math.sin(m_grid[(m_i)+5]*bb_std_lang.D2R)*90.0f;
			float t_type=m_grid[(m_i)];
			if(t_type==2.0f){
				t_dx=t_cx;t_dy=t_cy-bb_math.g_Abs2((float)Math.cos(m_grid[(m_i)+5]*bb_std_lang.D2R)*52.0f);
			}else if(t_type==3.0f){
				t_dx=t_cx+(float)Math.sin(bb_std_lang.D2R*t_far)*52.0f;t_dy=t_cy;
			}else if(t_type==4.0f){
				t_dx=t_cx+(float)Math.sin(bb_std_lang.D2R*t_far)*52.0f;
				t_dy=t_cy-(float)Math.cos(bb_std_lang.D2R*t_far)*52.0f;
			}else if(t_type==5.0f){
				t_dx=t_cx+(float)Math.sin(m_grid[(m_i)+5]*bb_std_lang.D2R)*58.0f;
				t_dy=t_cy-(float)Math.cos(m_grid[(m_i)+5]*bb_std_lang.D2R)*58.0f;
			}
			// An obstacle scores once, when its number passes the best so far; each score raises
			// the combo and resets its 160-frame timer.
			if(m_scrx+t_dx<m_plr[1]-12.0f && m_grid[(m_i)+9]>m_plr[302]){
				m_plr[302]=m_grid[(m_i)+9];
				m_plr[301]=160.0f;
				m_plr[300]+=1.0f;
				p_Gimme((int)(m_plr[300]),m_plr[1],(bb_.g_jscrh-116.0f));
				p_PlaySFX(3,1.0f,1.0f,0.0f);
			}
			// Hits use a 20-pixel box on each axis and only end the game once.
			if(bb_math.g_Abs2(m_scrx+t_dx-m_plr[1])<20.0f && bb_math.g_Abs2(m_scry+t_dy-m_plr[2])<20.0f && m_EndofGame==0){
				p_PlaySFX(12,1.0f,1.0f,0.0f);m_EndofGame=1;
			}
			p_SetSize(0.8f,-3717.0f);
			p_Alpha(1.0f);
			p_DrawGfx(t_dx,t_dy,27);
			p_SetSize(1.0f,-3717.0f);
			p_Alpha(0.4f);
			p_DrawGfx(t_dx,t_dy,27);
			p_SetSize(1.0f,-3717.0f);
			p_Alpha(1.0f);
			// Obstacles scrolled past the left edge are handed on for reuse.
			if(t_cx<-256.0f){p_Lag_Plus(m_n);}
		}
		m_plr[301]+=-1.0f;
		if(m_plr[301]<0.0f){
			if(m_plr[300]>0.0f){p_PlaySFX(5,1.0f,1.0f,0.0f);}
			m_plr[301]=0.0f;m_plr[300]=0.0f;
		}
		p_DoParticles(1.0f);
		p_SetCol(100.0f,255.0f,100.0f,0.7f);
		if(m_plr[302]>0.0f){
			// The bar shrinks with the timer, 320 pixels wide at 160.
			p_Rect(bb_.g_jscrw/2.0f-160.0f,52.0f,m_plr[301]*2.0f,8.0f);
		}
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_ResetGrid(){
		for(int t_fn=0;t_fn<=5000000-1;t_fn=t_fn+1){
			m_grid[(t_fn)]=0.0f;
		}
		return 0;
	}
	public final int p_Treasure_Spawn(){
		m_x=100;
		m_y=100;
		p_ResetGrid();
		m_plr[91]=150.0f;m_plr[92]+=1.0f;
		m_w = 4;m_h=4;
		for(m_f=m_x-m_w;m_f<=m_x+m_w;m_f=m_f+1){
			for(m_g=m_y-m_h;m_g<=m_y+m_h;m_g=m_g+1){
				// Each cell holds 10 floats in a 300-wide grid, so cell (x,y) starts at
				// (y*300+x)*10.
				m_grid[(m_g*300+m_f)*10]=1.0f;
			}
		}
		// On the first spawn only one extra room is cut.
		int t_maxfroom=10;if(m_plr[92]==1.0f){t_maxfroom=0;}
		for(int t_froom=0;t_froom<=t_maxfroom;t_froom=t_froom+1){
			m_w = p_Rand(2.0f,4.0f);
			m_h=p_Rand(2.0f,4.0f);
			m_d=p_Rand(4.0f,10.0f);
			m_e= p_Rand(0.0f,3.0f);
			m_a=m_x;m_b=m_y;
			if(m_e==0){m_x+=m_d;}
			if(m_e==1){m_y+=m_d;}
			if(m_e==2){m_x-=m_d;}
			if(m_e==3){m_y-=m_d;}
			// Clamping keeps rooms and the 3x3 item checks inside the grid.
			if(m_x<8){m_x=8;}if(m_y<8){m_y=8;}
			if(m_x>300-58){m_x=300-58;}if(m_y>300-58){m_y=300-58;}
			m_l=m_a;m_r=m_x;
			if(m_x<m_a){m_l=m_x;m_r=m_a;}
			m_t=m_b;m_u=m_y;
			if(m_y<m_b){m_t=m_y;m_u=m_b;}
			// corridor between the previous and the new room
			for(m_f=m_l;m_f<=m_r;m_f=m_f+1){
				for(m_g=m_t;m_g<=m_u;m_g=m_g+1){
					if(m_grid[(m_g*300+m_f)*10+0]==0.0f){m_grid[(m_g*300+m_f)*10+0]=2.0f;}
				}
			}
			for(m_f=m_x-m_w;m_f<=m_x+m_w;m_f=m_f+1){
				for(m_g=m_y-m_h;m_g<=m_y+m_h;m_g=m_g+1){
					m_grid[(m_g*300+m_f)*10+0]=1.0f;
				}
			}
		}
		m_t=1;m_b=10;if(m_plr[92]==1.0f){m_t=4;m_b=5;}
		for(m_m=m_t;m_m<=m_b;m_m=m_m+1){
			//-----Spawn Items
			do{
				m_h=1;
				m_x = p_Rand(5.0f,300.0f-50);
				m_y=p_Rand(5.0f,300-50);
				for(m_e=-1;m_e<=1;m_e=m_e+1){
					for(m_f=-1;m_f<=1;m_f=m_f+1){
						if(m_grid[((m_y+m_f)*300+(m_x+m_e))*10+0]!=1.0f){m_h=0;}
						if(m_grid[((m_y+m_f)*300+(m_x+m_e))*10+1]!=0.0f){m_h=0;}
					}
				}
			}while(!(m_h==1));
			m_grid[(m_y*300+m_x)*10+1]=p_Rand(1.0f,5.0f);
			if(m_m==5){
				m_grid[(m_y*300+m_x)*10+1]=7.0f;
			}
		}
		do{
			m_h=0;
			m_x = p_Rand(5.0f,300.0f-50);
			m_y=p_Rand(5.0f,300-50);
			if(m_grid[(m_y*300+m_x)*10+0]==0.0f){
				// Marks an empty cell with -1 only if the cell below is not empty.
				if(m_grid[((m_y+1)*300+m_x)*10+0]>0.0f){m_grid[(m_y*300+m_x)*10+0]=-1.0f;m_h=1;}
			}
		}while(!(m_h==1));
		for(m_m=0;m_m<=250;m_m=m_m+1){m_obj[(m_m)*10+0]=0;}
		m_plr[10]=0.0f;
		m_plr[99]=500.0f;
		m_plr[20]=0.0f;
		m_plr[1]=100.0f;m_plr[2]=100.0f;
		m_aimx=3200.0f-bb_.g_jscrw/2.0f;
		m_aimy=3200.0f-bb_.g_jscrh/2.0f;
		m_scrx=m_aimx;
		m_scry=m_aimy;
		return 0;
	}
	public final int p_Treasure_Walk(int t_fx,int t_fy,int t_fplr){
		int t_walkable=0;
		if(t_fx<1 || t_fy<1 || t_fx>300-45 || t_fy>300-45){t_walkable=0;}else{
			t_walkable=0;
			int t_cell=(int)(m_grid[(t_fy*300+t_fx)*10+0]);
			// A -1 cell is walkable only when plr[10] is 1 and t_fplr is 1.
			if(t_cell==-1 && m_plr[10]==1.0f && t_fplr==1){t_walkable=1;}
			if(t_cell==1){t_walkable=1;}
			if(t_cell==2){t_walkable=1;}
		}
		return t_walkable;
	}
	// Treasure-hunt game loop: scrolling, drawing the visible grid cells, treasure
	// and object movement, and building the level layout.
	public final int p_Game_Treasure(){
		float t_dx = 0.0f;
		float t_dy = 0.0f;
		p_DoBG();//render bg
		// The view closes 1/8 of the gap each frame, so 80 pixels off moves 10.
		t_dx = (m_scrx-m_aimx)/8.0f;
		t_dy = (m_scry-m_aimy)/8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);//input
		p_ResetDraw();
		m_aimx = m_plr[1]*32.0f - bb_.g_jscrw/2.0f;//centre
		m_aimy = m_plr[2]*32.0f - bb_.g_jscrh/2.0f;
		m_l = (int)(m_plr[1]-20.0f);
		m_r = (int)(m_plr[1]+20.0f);
		m_t = (int)(m_plr[2]-20.0f);
		m_b = (int)(m_plr[2]+20.0f);
		// The lower clamp of 1 keeps the row-above lookup (m_y-1) at index 0 or more. The upper
		// clamp of 255 keeps (255*300+255)*10+1 inside m_grid.
		if(m_l<1){
			m_l=1;
		}
		if(m_r<1){
			m_r=1;
		}
		if(m_t<1){
			m_t=1;
		}
		if(m_b<1){
			m_b=1;
		}
		if(m_l>255){
			m_l=255;
		}
		if(m_r>255){
			m_r=255;
		}
		if(m_t>255){
			m_t=255;
		}
		if(m_b>255){
			m_b=255;
		}
		p_ResetDraw();
		m_x = m_l;
		do{
			if(!(m_x<=m_r)){
				break;
			}
			m_y = m_t;
			do{
				if(!(m_y<=m_b)){
					break;
				}
				t_dx = (float)(m_x)*32.0f-m_scrx;
				t_dy = (float)(m_y)*32.0f-m_scry;
				// Each cell holds 10 floats, in rows of 300 cells. Slot 0 is the tile and slot 1
				// the object, so cell (3,2) starts at (2*300+3)*10 = 6030.
				m_i = (m_y*300+m_x)*10;
				m_s = -1;
				if(m_grid[m_i]==1.0f){
					m_s = 80;
				}
				if(m_grid[m_i]==2.0f){
					m_s = 81;
				}
				if(m_grid[m_i]==-1.0f){
					m_s = 90;
				}
				if(m_grid[m_i]==-1.0f && m_plr[10]==1.0f){
					m_s = 91;
				}
				if(m_s>0){
					p_DrawGfx(t_dx,t_dy,m_s);
				}
				m_u = ((m_y-1)*300+m_x)*10;
				// Sprite 82 goes above a solid cell whose upper neighbour is open. The second pass
				// draws the reverse case after the player and objects.
				if(m_grid[m_i]>0.0f && m_grid[m_u]==0.0f){
					p_DrawGfx(t_dx,t_dy-32.0f,82);
				}
				if(m_grid[m_i+1]>0.0f && m_grid[m_i+1]<10.0f){
					p_DrawGfx(t_dx,t_dy,83);
				}
				if(m_grid[m_i+1]>10.0f && m_grid[m_i+1]<20.0f){
					p_DrawGfx(t_dx,t_dy,84);
				}
				m_y = m_y+1;
			}while(!(false));
			m_x = m_x+1;
		}while(!(false));
		m_i = (int)(((m_plr[2])*300.0f+(m_plr[1]))*10.0f);
		if(m_grid[m_i]==-1.0f){
			p_Treasure_Spawn();
			p_PlaySFX(95,1.0f,1.0f,0.0f);
			m_Score += 50;
		}
		t_dx = m_plr[1]*32.0f;
		t_dy = m_plr[2]*32.0f-8.0f;
		if(m_grid[m_i+1]>0.0f && m_grid[m_i+1]<10.0f){//object
			m_t = 20;
			if(m_grid[m_i+1]==7.0f){
				m_t = 50;
			}
			m_n = 1;
			do{
				if(!(m_n<=m_t)){
					break;
				}
				m_c = p_Rand(1.0f,8.0f);
				if(m_grid[m_i+1]==7.0f){
					m_c = p_Rand(2.0f,3.0f);
				}
				p_ThrowParticle(t_dx,t_dy,3,m_c,bb_random.g_Rnd2(-80.0f,80.0f),bb_random.g_Rnd2(1.0f,3.0f));
				m_n = m_n+1;
			}while(!(false));
			m_plr[20] += 1.0f;
			// plr[20] counts pickups, so each one is worth more than the last: the third adds 5*3
			// = 15.
			m_Score = (int)(m_Score+(5.0f)*m_plr[20]);
			// Type 7 sets plr[10], which switches treasure sprites to 91 and shows sprite 87
			// following the player. Types 8 and 9 spawn no chaser.
			if(m_grid[m_i+1]==7.0f){
				m_plr[10] = 1.0f;
				p_PlaySFX(14,1.0f,1.0f,0.0f);
			}
			if(m_grid[m_i+1]<7.0f){
				p_PlaySFX(2,1.0f,1.0f,0.0f);
				m_f = p_FreeObj(50);
				if(m_f>-1){
					m_obj[m_f] = m_grid[m_i+1];
					m_obj[m_f+1] = m_plr[1];
					m_obj[m_f+2] = m_plr[2]-1.0f;
					m_obj[m_f+3] = 0.0f;
					m_obj[m_f+4] = 0.0f;
					m_obj[m_f+5] = 0.0f;
					m_obj[m_f+9] = 120.0f;
				}
			}
			// Adding 10 marks the object as taken, so it is not collected again next frame. Values
			// 11 to 19 are drawn as sprite 84.
			m_grid[m_i+1] = m_grid[m_i+1]+10.0f;
			p_PlaySFX(13,1.0f,1.0f,0.0f);
		}
		// A nonzero plr[3] blocks all input, because a step needs plr[3]==0.
		if(m_EndofGame!=0){
			m_plr[3] = 0.01f;
		}
		
		if(m_EndofGame==0){
			if(m_plr[3]<0.0f){
				m_plr[3] += 0.2f;
				// The -0.8 test catches the first step from -1, so a new tilt is chosen at the
				// start of a slide.
				if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f || m_plr[3]==-0.8f){
					m_plr[5] = bb_random.g_Rnd2(-12.0f,12.0f);//rot
				}
				if(m_plr[3]>0.0f){
					m_plr[3] = 0.0f;
					m_plr[5] = 0.0f;
				}
			}
			if(m_plr[4]<0.0f){
				m_plr[4] += 0.2f;
				if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f || m_plr[4]==-0.8f){
					m_plr[5] = bb_random.g_Rnd2(-12.0f,12.0f);
				}
				if(m_plr[4]>0.0f){
					m_plr[4] = 0.0f;
					m_plr[5] = 0.0f;
				}
			}
			if(m_plr[3]>0.0f){
				m_plr[3] -= 0.2f;
				if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f || m_plr[3]==0.8f){
					m_plr[5] = bb_random.g_Rnd2(-12.0f,12.0f);
				}
				if(m_plr[3]<0.0f){
					m_plr[3] = 0.0f;
					m_plr[5] = 0.0f;
				}
			}
			if(m_plr[4]>0.0f){
				m_plr[4] -= 0.2f;
				if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f || m_plr[4]==0.8f){
					m_plr[5] = bb_random.g_Rnd2(-12.0f,12.0f);
				}
				if(m_plr[4]<0.0f){
					m_plr[4] = 0.0f;
					m_plr[5] = 0.0f;
				}
			}
			p_ResetDraw();
			p_Alpha(1.0f);
			t_dx = (m_plr[1]+m_plr[3])*32.0f;
			t_dy = (m_plr[2]+m_plr[4])*32.0f-8.0f;
			m_plr[18] = t_dx;
			m_plr[19] = t_dy;
			m_plr[11] = m_plr[11]- (m_plr[11]-(t_dx-12.0f))/8.0f;//eases towards the player
			m_plr[12] = m_plr[12]- (m_plr[12]-(t_dy-8.0f))/8.0f;
			if(m_plr[10]==1.0f){
				p_DrawGfx(m_plr[11]-m_scrx,m_plr[12]-m_scry,87);
			}
			p_SetRot(m_plr[5]);
			if(m_plr[91]>0.0f){
				m_plr[91] = m_plr[91]-1.0f;
			}
			// plr[91] is the hit timer, and the player blinks 5 frames on and 5 frames off.
			if(m_plr[91]%10.0f<5.0f){
				p_DrawGfx(t_dx-m_scrx,t_dy-m_scry,86);//player=86
			}
			
		}
		m_s = 8;
		if(m_plr[99]>0.0f){
			m_plr[99] = m_plr[99]-1.0f;
		}
		// Releasing the stick clears the 8-frame repeat delay, so taps step at once.
		if(m_ControlX>-0.3f && m_ControlX<0.3f && m_ControlY>-0.3f && m_ControlY<0.3f){
			m_plr[99] = 0.0f;
		}
		// At most one step happens per frame, because the inner tests fail once an earlier
		// direction has set plr[3] or plr[4]. Priority is left, up, right, then down.
		if(m_plr[99]==0.0f && m_plr[3]==0.0f && m_plr[4]==0.0f){
			if(m_ControlX<-0.5f){
				if(p_Treasure_Walk((int)(m_plr[1]-1.0f),(int)(m_plr[2]),1)==1 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[1] = m_plr[1]-1.0f;
					m_plr[99] = (float)(m_s);
					// Stepping left sets the offset to +1, so the drawn position plr[1]+plr[3]
					// starts at the old cell and slides over five 0.2 steps.
					m_plr[3] = 1.0f;
				}
			}
			if(m_ControlY<-0.5f){
				if(p_Treasure_Walk((int)(m_plr[1]),(int)(m_plr[2]-1.0f),1)==1 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[2] = m_plr[2]-1.0f;
					m_plr[99] = (float)(m_s);
					m_plr[4] = 1.0f;
				}
			}
			if(m_ControlX>0.5f){
				if(p_Treasure_Walk((int)(m_plr[1]+1.0f),(int)(m_plr[2]),1)==1 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[1] = m_plr[1]+1.0f;
					m_plr[99] = (float)(m_s);
					m_plr[3] = -1.0f;
					
				}
			}
			if(m_ControlY>0.5f){
				if(p_Treasure_Walk((int)(m_plr[1]),(int)(m_plr[2]+1.0f),1)==1 && m_plr[3]==0.0f && m_plr[4]==0.0f){
					m_plr[2] = m_plr[2]+1.0f;
					m_plr[99] = (float)(m_s);
					m_plr[4] = -1.0f;
				}
			}
		}
		p_DoParticles(1.0f);
		m_n = 0;
		do{
			if(!(m_n<=50)){
				break;
			}
			m_i = (m_n*10);
			if(m_obj[m_i]>0.0f){
				t_dy = 0.0175f;
				if(m_obj[m_i+3]<0.0f){
					// An object's type doubles as its speed: type 2 closes 0.035 cells a frame,
					// about 29 frames per cell.
					m_obj[m_i+3] += m_obj[m_i]*t_dy;
					if(m_obj[m_i+3]>0.0f){
						m_obj[m_i+3] = 0.0f;
					}
				}
				if(m_obj[m_i+3]>0.0f){
					m_obj[m_i+3] -= m_obj[m_i]*t_dy;
					if(m_obj[m_i+3]<0.0f){
						m_obj[m_i+3] = 0.0f;
					}
				}
				if(m_obj[m_i+4]<0.0f){
					m_obj[m_i+4] += m_obj[m_i]*t_dy;
					if(m_obj[m_i+4]>0.0f){
						m_obj[m_i+4] = 0.0f;
					}
				}
				if(m_obj[m_i+4]>0.0f){
					m_obj[m_i+4] -= m_obj[m_i]*t_dy;
					if(m_obj[m_i+4]<0.0f){
						m_obj[m_i+4] = 0.0f;
					}
				}
				// This counts down from 120 at a random rate. Until it drops below 1, the object
				// blinks, stays put and cannot hurt.
				if(m_obj[m_i+9]>0.0f){
					m_obj[m_i+9] -= bb_random.g_Rnd2(0.7f,1.3f);
				}
				if(m_obj[m_i+9]<1.0f){
					if(bb_random.g_Rnd2(0.0f,5.0f)<1.0f){
						m_obj[m_i+5] = bb_random.g_Rnd2(-16.0f,16.0f);
					}
				}
				t_dx = (m_obj[m_i+1]+m_obj[m_i+3])*32.0f;
				t_dy = (m_obj[m_i+2]+m_obj[m_i+4])*32.0f-8.0f;
				// A hit needs both positions within 16 pixels. It costs one plr[90] and gives 150
				// frames of cover.
				if(bb_math.g_Abs2(t_dx-m_plr[18])<16.0f && bb_math.g_Abs2(t_dy-m_plr[19])<16.0f && m_obj[m_i+9]<1.0f && m_plr[91]<1.0f){
					m_obj[m_i] = 0.0f;//off
					p_PlaySFX(12,1.0f,1.0f,0.0f);
					m_plr[91] = 150.0f;
					m_plr[90] = m_plr[90]-1.0f;
				}
				p_SetRot(m_obj[m_i+5]);
				if(m_obj[m_i+9]%15.0f<7.0f){
					p_DrawGfx(t_dx-m_scrx,t_dy-m_scry,85);
				}
				
				if(m_obj[m_i+3]==0.0f && m_obj[m_i+4]==0.0f && m_obj[m_i+9]<1.0f){
					m_g = p_Rand(1.0f,4.0f);
					// Later tests override earlier ones, so a vertical pull wins over a horizontal
					// one.
					if(m_plr[1]<m_obj[m_i+1]&& bb_random.g_Rnd2(0.0f,8.0f)<6.0f){//prioritise direction towards player
						m_g = 3;
					}
					if(m_plr[1]>m_obj[m_i+1]&& bb_random.g_Rnd2(0.0f,8.0f)<6.0f){
						m_g = 4;
					}
					if(m_plr[2]<m_obj[m_i+2]&& bb_random.g_Rnd2(0.0f,8.0f)<6.0f){
						m_g = 1;
					}
					if(m_plr[2]>m_obj[m_i+2]&& bb_random.g_Rnd2(0.0f,8.0f)<6.0f){
						m_g = 2;
					}
					m_m = (int)bb_random.g_Rnd2(0.0f,10.0f);
					m_u = p_Treasure_Walk((int)(m_obj[m_i+1]),(int)(m_obj[m_i+2]-1.0f),1);
					m_d = p_Treasure_Walk((int)(m_obj[m_i+1]),(int)(m_obj[m_i+2]+1.0f),1);
					m_l = p_Treasure_Walk((int)(m_obj[m_i+1]-1.0f),(int)(m_obj[m_i+2]),1);
					m_r = p_Treasure_Walk((int)(m_obj[m_i+1]+1.0f),(int)(m_obj[m_i+2]),1);
					// Rolls of 7 or more leave the object idle this time.
					if(m_m>6){
						m_g = 0;
					}
					if(m_g==1 && m_u==1){
						m_obj[m_i+2] -= 1.0f;
						m_obj[m_i+4] = 1.0f;
					}
					if(m_g==2 && m_d==1){
						m_obj[m_i+2] += 1.0f;
						m_obj[m_i+4] = -1.0f;
					}
					if(m_g==3 && m_l==1){
						m_obj[m_i+1] -= 1.0f;
						m_obj[m_i+3] = 1.0f;
					}
					if(m_g==4 && m_r==1){
						m_obj[m_i+1] += 1.0f;
						m_obj[m_i+3] = -1.0f;
					}
				}
				
				
			}
			m_n = m_n+1;
		}while(!(false));
		p_ResetDraw();
		// The object loop reused m_l, m_r, m_u, m_d and m_t as scratch values, so the visible
		// window has to be rebuilt before this second pass.
		m_l = (int)(m_plr[1]-20.0f);
		m_r = (int)(m_plr[1]+20.0f);
		m_t = (int)(m_plr[2]-20.0f);
		m_b = (int)(m_plr[2]+20.0f);
		if(m_l<1){
			m_l=1;
		}
		if(m_r<1){
			m_r=1;
		}
		if(m_t<1){
			m_t=1;
		}
		if(m_b<1){
			m_b=1;
		}
		if(m_l>255){
			m_l=255;
		}
		if(m_r>255){
			m_r=255;
		}
		if(m_t>255){
			m_t=255;
		}
		if(m_b>255){
			m_b=255;
		}
		m_x = m_l;
		do{
			if(!(m_x<=m_r)){
				break;
			}
			m_y = m_t;
			do{
				if(!(m_y<=m_b)){
					break;
				}
				t_dx = (float)(m_x)*32.0f-m_scrx;
				t_dy = (float)(m_y)*32.0f-m_scry;
				m_i = (m_y*300+m_x)*10;
				m_u = ((m_y-1)*300+m_x)*10;
				if(m_grid[m_i]==0.0f && m_grid[m_u]>0.0f){
					p_DrawGfx(t_dx,t_dy-32.0f,82);
				}
				m_y = m_y+1;
			}while(!(false));
			m_x = m_x+1;
		}while(!(false));
		// The game ends one hit after plr[90] reaches zero.
		if(m_plr[90]<0.0f){
			m_EndofGame = 1;
		}
		
		p_ScoreDisplay((int)(m_plr[90]));
		return 0;
	}
	public final int p_Nuke_Build(){
		m_x = 0;
		do{
			if(!(m_x<=64)){
				break;
			}
			m_y = 0;
			do{
				if(!(m_y<=64)){
					break;
				}
				// This layout has its own indexing: one float per cell, rows of 100, filled solid
				// over 65x65.
				m_grid[m_y*100+m_x] = 1.0f;
				m_y = m_y+1;
			}while(!(false));
			m_x = m_x+1;
		}while(!(false));
		m_x = -1;
		m_y = 32;
		m_d = 2;
		m_g = 8;
		m_n = 0;
		m_t = 0;
		int t_fin = 0;
		do{
			if(m_d==1){
				m_y -= 1;
			}
			if(m_d==2){
				m_x += 1;
			}
			if(m_d==3){
				m_y += 1;
			}
			if(m_d==4){
				m_x -= 1;
			}
			// This clamp is skipped while heading right, so the walk can enter from x=-1.
			if(m_x<2 && m_d!=2){
				m_x = 2;
				m_d = 0;
			}
			if(m_y<2){
				m_y = 2;
				m_d = 0;
			}
			if(m_x>62){
				m_x = 62;
				m_d = 0;
			}
			if(m_y>62){
				m_y = 62;
				m_d = 0;
			}
			// A run stops when the cell two ahead is already open, so tunnels do not merge.
			if(m_d==1 && m_grid[(m_y-2)*100+m_x]==0.0f){
				m_d = 0;
			}
			if(m_d==2 && m_grid[m_y*100+(m_x+2)]==0.0f){
				m_d = 0;
			}
			if(m_d==3 && m_grid[(m_y+2)*100+m_x]==0.0f){
				m_d = 0;
			}
			if(m_d==4 && m_grid[m_y*100+(m_x-2)]==0.0f){
				m_d = 0;
			}
			m_grid[m_y*100+m_x] = 0.0f;
			m_g -= 1;
			if(m_g<0 && bb_random.g_Rnd2(0.0f,4.0f)<2.0f){
				m_d = 0;
			}
			if(m_d==0){
				m_t += 1;
				m_d = p_Rand(1.0f,4.0f);
					// For the first 100 turns, a move into an open neighbour is refused. After
					// that any direction is allowed, so a boxed-in walk can still leave.
					if(m_t<100 && m_d==1&& m_grid[(m_y-1)*100+m_x]==0.0f){
					m_d = 0;
				}
				if(m_t<100 && m_d==2&& m_grid[(m_y)*100+(m_x+1)]==0.0f){
					m_d = 0;
				}
				if(m_t<100 && m_d==3&& m_grid[(m_y+1)*100+m_x]==0.0f){
					m_d = 0;
				}
				if(m_t<100 && m_d==4&& m_grid[(m_y)*100+(m_x-1)]==0.0f){
					m_d = 0;
				}
				// New runs keep 8 cells away from the edges.
				if(m_d==1){
					if(m_y<8){
						m_d = 0;
					}
				}
				if(m_d==2){
					if(m_x>54){
						m_d = 0;
					}
				}
				if(m_d==3){
					if(m_y>54){
						m_d = 0;
					}
				}
				if(m_d==4){
					if(m_x<8){
						m_d = 0;
					}
				}
				if(m_d>0){
					m_n = m_n+1;
					m_g = p_Rand(5.0f,8.0f);
				}
			}
			// The walk ends after 17 accepted turns, and its last cell is marked 2.
			if(m_n>16){
				t_fin = 1;
			}
		}while(!(t_fin==1));
		m_grid[m_y*100+m_x] = 2.0f;
		m_plr[1] = 0.0f;
		m_plr[2] = 32.0f*64.0f;
		m_aimx = m_plr[1]-bb_.g_jscrw/2.0f;//centre
		m_aimy = m_plr[2]-bb_.g_jscrh/2.0f;
		m_scrx = m_aimx;
		m_scry = m_aimy;
		m_plr[5] = 90.0f;
		m_plr[6] = 90.0f;
		m_plr[7] = 0.0f;
		m_plr[11] = m_plr[11]+0.75f;
		m_plr[95] = 0.0f;
		return 0;
	}
	public final int p_Game_Nuke(){
		p_DoBG();
		//map scroll
		float t_dx,t_dy,t_fz;
		// Eases the camera toward its aim by one eighth of the gap each frame, e.g. a gap of 80
		// moves 10 this frame.
		t_dx=(m_scrx-m_aimx)/8.0f;t_dy=(m_scry-m_aimy)/8.0f;//calc distances
		m_scrx-=t_dx;m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);

		p_ResetDraw();
		t_fz=64;//bit size
		p_SetSize(2,-3717);
		m_x=0;
		while(m_x<=64){
			m_y=0;
			while(m_y<=64){
				t_dx=(m_x*t_fz)-m_scrx;
				t_dy=(m_y*t_fz)-m_scry;
				// Rows are 100 wide but only columns 0 to 64 are drawn, so x never reaches the
				// next row.
				m_i=m_y*100+m_x;//position in grid array
				if(t_dx>-128 && t_dy>-128 && t_dx<bb_.g_jscrw+128 && t_dy<bb_.g_jscrh+128){
					if(m_grid[m_i]==0) p_DrawGfx(t_dx,t_dy,81);//plinth
					if(m_grid[m_i]==2){//target
						p_DrawGfx(t_dx,t_dy,80);//target
						m_s=11;
						if(bb_app.g_Millisecs()%1000<150) m_s=12;
						p_DrawGfx(t_dx,t_dy-16,m_s);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		p_DoParticles(1);
		//player
		p_SetRot(m_plr[5]);
		if(m_EndofGame==0 && m_plr[95]==0) p_DrawGfx(m_plr[1]-m_scrx,m_plr[2]-m_scry,13);
		m_plr[7]+=0.1f;if(m_plr[7]>m_plr[11])m_plr[7]=m_plr[11];
		if(m_EndofGame==0 && m_plr[95]==0){
			m_plr[1]+=(float)(Math.sin(m_plr[5]*bb_std_lang.D2R))*m_plr[7];
			m_plr[2]-=(float)(Math.cos(m_plr[5]*bb_std_lang.D2R))*m_plr[7];
			//boosting
			if(m_TheButton!=0){m_plr[1]+=(float)(Math.sin(m_plr[5]*bb_std_lang.D2R))*m_plr[7];
			m_plr[2]-=(float)(Math.cos(m_plr[5]*bb_std_lang.D2R))*m_plr[7];}
		}
		// Centres the camera 64 pixels ahead along the facing direction.
		m_aimx=m_plr[1]-(bb_.g_jscrw/2f)+((float)Math.sin(m_plr[5]*bb_std_lang.D2R)*64);
		m_aimy=m_plr[2]-(bb_.g_jscrh/2f)-((float)Math.cos(m_plr[5]*bb_std_lang.D2R)*64);
		//controls
		if(bb_math.g_Abs2(m_ControlX)<0.5f)m_plr[9]=0;
		// m_plr[9] latches so each stick push gives one 90 degree turn. It clears when the stick
		// returns inside 0.5.
		if(m_ControlX<-0.5f && m_plr[9]==0){m_plr[6]-=90;m_plr[9]=1;}
		if(m_ControlX>0.5f && m_plr[9]==0){m_plr[6]+=90;m_plr[9]=1;}
		// Snaps when within 20 so the turn ends exactly on the target.
		if(bb_math.g_Abs2(m_plr[5]-m_plr[6])<20){m_plr[5]=m_plr[6];}
		// Truncates the target heading toward zero to a multiple of 90, e.g. 135 becomes 90.
		m_i=(int)(m_plr[6]/90%360);
		m_plr[6]=(m_i*90);
		m_g=m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
		// Turning is limited to 30 degrees per frame.
		if(m_g<-30)m_g=-30;
		if(m_g>30)m_g=30;
		if(m_EndofGame==0){m_plr[5]+=m_g;}

		p_ResetDraw();
		//plinths
		m_l=0;
		m_k=0;
		// Samples a 7 by 7 patch, offsets -12 to 12 in steps of 4, around the player's centre. Any
		// sample on a plinth (0) or target (2) keeps the player alive.
		for(m_a=-12;m_a<=12;m_a+=4){
			for(m_b=-12;m_b<=12;m_b+=4){
				m_x=(int)((m_plr[1]+32+m_a)/64);
				m_y=(int)((m_plr[2]+32+m_b)/64);
				if(m_grid[m_y*100+m_x]==0 || m_grid[m_y*100+m_x]==2){
					m_l=1;
				}
				if(m_grid[m_y*100+m_x]==2)m_k=1;
			}
		}
		// Once on a target, m_plr[95] counts frames. The player stops and is hidden, and after 120
		// frames the level is rebuilt.
		if(m_k>0){
			m_plr[95]+=1;
			//explosion and sfx
			for(m_m=0;m_m<=2;m_m++){
				p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1,9),bb_random.g_Rnd2(0f,360f),bb_random.g_Rnd2(5,12));
			}
			if(m_plr[95]%25==0){
				p_PlaySFX(7,bb_random.g_Rnd2(0.5f,1f),1,0);
			}
			if(m_plr[95]%19==2){
				p_PlaySFX(9,bb_random.g_Rnd2(0.7f,1.2f),1,0);
			}
			if(m_plr[95]==100){
				p_PlaySFX(95,1,1,0);
			}
		}
		if(m_plr[95]>120){m_Score+=250;p_Nuke_Build();}


		//particles
		if(m_l==1 && m_EndofGame==0 && m_plr[95]==0){
			p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1,9),(m_plr[5]+180f),bb_random.g_Rnd2(3,5));
		}
		if(m_l==0 && m_EndofGame==0){//dead now
			p_PlaySFX(8,1,1,0);
			for(m_n=0;m_n<=50;m_n++){
				p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1,8),bb_random.g_Rnd2(0f,360f),bb_random.g_Rnd2(6,16));
			}
			m_EndofGame=1;
		}

		if(m_l==1 && m_plr[95]==0){//score on table
			m_Score+=1;
			if(m_TheButton!=0) m_Score+=5;
		}
		p_ScoreDisplay(0);
		return 0;
	}
	//**************************************************************************************************************
	//room calculator
	public final int p_Otaku_Room(float t_fx){
		// Rooms are 640 wide and centred on multiples of 640, e.g. 1000 gives 1320/640, which is
		// room 2.
		return(int)((t_fx+320)/640f);//return room number
	}
	//***************************************************************************************************************
	//fill otaku room with objects
	public final int p_Otaku_Fill(int t_fr){
		int t_fn;
		// Uses t_fr before the cap at 40. The loop runs from -4 to t_fn, so it makes t_fn+5
		// attempts.
		t_fn=p_Rand(1,t_fr/5);
		if(t_fr>40)t_fr=40;
		int t_fb=1;
		int t_ft=1;
		if(t_fr>4)t_ft=2;
		// Above 16 only type 2 is created.
		if(t_fr>16)t_fb=2;
		for(int t_fm=-4;t_fm<=t_fn;t_fm+=1){
			m_f=p_FreeObj(100);
			if(m_f>-1){
				m_obj[m_f]=p_Rand(t_fb,t_ft);//type to create
				m_obj[m_f+1]=(m_r*640)+bb_random.g_Rnd2(-(m_w*32),(m_w*32));//x position
				m_obj[m_f+2]=bb_random.g_Rnd2(-(m_h*32),m_h*32);//y position
				m_obj[m_f+3]=1;if(bb_random.g_Rnd2(0,2)<1)m_obj[m_f+3]=-1;
				m_obj[m_f+4]=bb_random.g_Rnd2(1,3);//speed
				m_obj[m_f+5]=bb_random.g_Rnd2(0,360);//rotation
				m_obj[m_f+6]=bb_random.g_Rnd2(30,60);
				m_obj[m_f+8]=p_Rand(2,4);
				m_obj[m_f+9]=t_fr;//difficulty
			}
		}
		return 0;
	}
	public final int p_Game_Otakupunk()
	{
		// The background tints follow the player's x, and each stays between 10 and 50.
		this.m_braim=(bb_math.g_Abs2((float)Math.sin(this.m_plr[1]/24.0f*bb_std_lang.D2R)*40.0f-0.0f)+10.0f);
		this.m_bgaim=(bb_math.g_Abs2(-(float)Math.cos(this.m_plr[1]/26.0f*bb_std_lang.D2R)*40.0f-0.0f)+10.0f);
		this.m_bbaim=(bb_math.g_Abs2((float)Math.cos(this.m_plr[1]/28.0f*bb_std_lang.D2R)*40.0f-0.0f)+10.0f);
		p_DoBG();
		// The camera closes an eighth of the horizontal gap and a sixteenth of the vertical gap
		// each frame. A 100-pixel horizontal gap shrinks by 12.5, then by about 10.9.
		float t_dx=(this.m_scrx-this.m_aimx)/8.0f;
		float t_dy=(this.m_scry-this.m_aimy)/16.0f;
		this.m_scrx-=t_dx;
		this.m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		// The right-hand wall stops at the lowest room with a live enemy, capped at 5000. When
		// that room rises past the record in plr[28], a room has just been emptied and the two
		// sounds play once.
		int t_maxrooms=5000;
		if(this.m_plr[29]<(float)t_maxrooms){
			t_maxrooms=(int)this.m_plr[29];
		}
		if(this.m_plr[29]>this.m_plr[28]){
			p_PlaySFX(2,1.0f,1.0f,0.0f);
			p_PlaySFX(15,1.0f,1.0f,0.0f);
			this.m_plr[28]=this.m_plr[29];
		}
		// The door limit for this frame was read from plr[29] just above, so that read must stay
		// before this reset. The enemy loop below lowers plr[29] again to the lowest room still
		// holding an enemy, and next frame uses that value.
		this.m_plr[29]=5000.0f;
		this.m_aimx=this.m_plr[1]-bb_.g_jscrw/2.0f;
		this.m_aimy=this.m_plr[2]-bb_.g_jscrh/2.0f;
		if(this.m_EndofGame==0){
			this.m_plr[1]+=this.m_ControlX*4.0f;
			this.m_plr[2]+=this.m_ControlY*4.0f;
			// The walk counter runs from 0 to 31 with stick travel. floor(counter/8) picks sprites
			// 56 to 59.
			this.m_plr[9]=(this.m_plr[9]+bb_math.g_Abs2(this.m_ControlX)+bb_math.g_Abs2(this.m_ControlY))%32.0f;
			if(bb_math.g_Abs2(this.m_ControlX)<0.2f && bb_math.g_Abs2(this.m_ControlY)<0.2f){
				this.m_plr[9]=0.0f;
			}
			this.m_a=(int)this.m_plr[5];//Saving curang.
			if(bb_math.g_Abs2(this.m_ControlX)>0.2f || bb_math.g_Abs2(this.m_ControlY)>0.2f){
				this.m_b=(int)((float)(Math.atan2(-this.m_ControlX,this.m_ControlY)*bb_std_lang.R2D));//Calculates angle comparison.
				this.m_g=m_WhichWayDoIGo((float)(this.m_a),(float)this.m_b,0,359); //Sets adjustment.
				// Turning is limited to 24 degrees per frame.
				if(this.m_g<-24){
					this.m_g=-24;
				}
				if(this.m_g>24){
					this.m_g=24;
				}
				this.m_plr[5]=this.m_plr[5]+(float)this.m_g;
			}
		}
		this.m_l=-640;
		this.m_g=-640;
		this.m_f=0;
		p_ResetDraw();
		p_Alpha(0.5f);
		this.m_x=-4;
		float t_dx2;
		while(this.m_x<=27){
			this.m_d=1;
			this.m_w=4;
			this.m_p=-1;
			// A corridor column is hidden when it lies within 16 pixels of the walls of its own
			// room or either neighbour.
			while(this.m_p<=1){
				// The tile offset wraps into a 1024-pixel strip, 32 columns from -4 to 27. Java's
				// % keeps the dividend's sign, so results below -128 get 1024 added. With scrx
				// 2000 and column 0: (128-2000)%1024-128 = -976, plus 1024 gives 48.
				t_dx2=(this.m_x*32.0f+128.0f-this.m_scrx)%1024.0f-128.0f;
				if(t_dx2<-128.0f){
					t_dx2+=1024.0f;
				}
				this.m_r=p_Otaku_Room(this.m_scrx+t_dx2)+this.m_p;
				if(this.m_r>-1 && this.m_r<1000000){
					this.m_w=(int)this.m_grid[this.m_r*3];
				}
				t_dy=this.m_r*640-this.m_scrx;
				if(t_dx2>t_dy-(float)(this.m_w*32+16) && t_dx2<(float)(this.m_w*32+16)+t_dy){
					this.m_d=0;
				}
				p_ResetDraw();
				this.m_p+=1;
			}
			if(this.m_y==-2){
				p_SetRot(0.0f);
				t_dy=this.m_y*32.0f-this.m_scry-16.0f;
			}
			if(this.m_y==2){
				p_SetRot(180.0f);
				t_dy=this.m_y*32.0f-this.m_scry+16.0f;
			}
			t_dx=(this.m_x*32.0f+128.0f-this.m_scrx)%1024.0f-128.0f;
			if(t_dx<-128.0f){
				t_dx+=1024.0f;
			}
			// The +16 keeps the modulo non-negative for columns down to -4.
			this.m_s=(this.m_x+16)%8+32;
			if(this.m_d==1){
				if(this.m_f==0){
					this.m_f=1;
					this.m_l=(int)t_dx;
				}
				p_SetCol(0.0f,0.0f,0.0f,0.75f);
				p_Rect(t_dx-15.5f,-64.0f-this.m_scry-16.0f,31.0f,64.0f-this.m_scry-(-64.0f-this.m_scry)+32.0f);
			}
			if(this.m_d==0){
			}
			this.m_x+=1;
		}
		p_ResetDraw();
		p_Alpha(0.5f);
		this.m_y=-2;
		while(this.m_y<=2){
			if(this.m_y==-2 || this.m_y==2){
				this.m_x=-4;
				while(this.m_x<=27){
					this.m_d=1;
					this.m_w=4;
					this.m_p=-1;
					while(this.m_p<=1){
						t_dx2=(this.m_x*32.0f+128.0f-this.m_scrx)%1024.0f-128.0f;
						if(t_dx2<-128.0f){
							t_dx2+=1024.0f;
						}
						this.m_r=p_Otaku_Room(this.m_scrx+t_dx2)+this.m_p;
						// This bound keeps r*3 inside m_grid.
						if(this.m_r>-1 && this.m_r<1000000){
							this.m_w=(int)this.m_grid[this.m_r*3];
							t_dy=this.m_r*640-this.m_scrx;
							if(t_dx2>t_dy-(float)(this.m_w*32+16) && t_dx2<(float)(this.m_w*32+16)+t_dy){
								this.m_d=0;
							}
						}
						p_ResetDraw();
						this.m_p+=1;
					}
					if(this.m_y==-2){
						p_SetRot(0.0f);
						t_dy=this.m_y*32.0f-this.m_scry-16.0f;
					}
					if(this.m_y==2){
						p_SetRot(180.0f);
						t_dy=this.m_y*32.0f-this.m_scry+16.0f;
					}
					t_dx=(this.m_x*32.0f+128.0f-this.m_scrx)%1024.0f-128.0f;
					if(t_dx<-128.0f){
						t_dx+=1024.0f;
					}
					this.m_s=(this.m_x+16)%8+32;
					if(this.m_y==2){
						// The bottom row mirrors the tile order of the top row.
						this.m_s=7-(this.m_x+16)%8+32;
					}
					if(this.m_d==1){
						p_DrawGfx(t_dx,t_dy,this.m_s);
					}
					this.m_x+=1;
				}
			}
			this.m_y+=1;
		}
		p_ResetDraw();
		// Only rooms within two room widths (640 pixels each) of the player are drawn. A room's
		// layout is filled once, the first time it comes near, and grid[r*3+2] marks it done.
		this.m_r=(int)(this.m_plr[1]/640.0f-2.0f);
		while((float)this.m_r<=this.m_plr[1]/640.0f+2.0f){
			if(this.m_r>-1){
				if(this.m_grid[this.m_r*3+2]==0.0f){
					this.m_grid[this.m_r*3+2]=1.0f;
					p_Otaku_Fill(this.m_r);
				}
				this.m_w=(int)this.m_grid[this.m_r*3];
				this.m_h=(int)this.m_grid[this.m_r*3+1];
				this.m_x=-this.m_w;
				while(this.m_x<=this.m_w){
					this.m_y=-this.m_h;
					while(this.m_y<=this.m_h){
						// Only the outer ring of tiles is drawn. Corner rotations are set last so
						// they override the side rotations.
						if(this.m_x==-this.m_w || this.m_y==-this.m_h || this.m_x==this.m_w || this.m_y==this.m_h){
							if(this.m_x==-this.m_w){
								p_SetRot(-90.0f);
							}
							if(this.m_x==this.m_w){
								p_SetRot(90.0f);
							}
							if(this.m_y==-this.m_h){
								p_SetRot(0.0f);
							}
							if(this.m_y==this.m_h){
								p_SetRot(180.0f);
							}
							if(this.m_x==-this.m_w && this.m_y==-this.m_h){
								p_SetRot(-45.0f);
							}
							if(this.m_x==this.m_w && this.m_y==-this.m_h){
								p_SetRot(45.0f);
							}
							if(this.m_x==this.m_w && this.m_y==this.m_h){
								p_SetRot(135.0f);
							}
							if(this.m_x==-this.m_w && this.m_y==this.m_h){
								p_SetRot(-135.0f);
							}
							t_dx=this.m_x*32.0f+(float)(this.m_r*640)-this.m_scrx;
							t_dy=this.m_y*32.0f-this.m_scry;
							this.m_d=1;
							// A five-tile gap (y from -2 to 2) opens in the left wall for rooms
							// past plr[10], and in the right wall for rooms before the door limit.
							// It lines up with the corridor walls at y = ±64.
							if(this.m_x==-this.m_w && (float)this.m_r>this.m_plr[10] || this.m_x==this.m_w && this.m_r<t_maxrooms){
								if(this.m_y>-3 && this.m_y<3){
									this.m_d=0;
								}
							}
							if(this.m_d==1){
								p_DrawGfx(t_dx,t_dy,bb_math.g_Abs(this.m_x+this.m_y)%8+32);
							}
						}
						this.m_y+=1;
					}
					this.m_x+=1;
				}
			}
			this.m_r+=1;
		}
		this.m_r=p_Otaku_Room(this.m_plr[1]);
		// The left limit plr[10] trails the player by three rooms and only moves forward. Objects
		// in rooms below it are dropped.
		if((float)this.m_r>this.m_plr[10]+3.0f){
			this.m_plr[10]=(float)(this.m_r-3);
			this.m_s=p_Rand(1.0f,11.0f)+20;
			p_PlaySFX(this.m_s,1.0f,1.0f,0.0f);
		}
		// Releasing the button clears the cooldown, so a fresh press fires at once. Holding it
		// fires every eighth frame.
		if(this.m_TheButton==0){
			this.m_plr[8]=0.0f;
		}
		if(this.m_plr[8]>0.0f){
			this.m_plr[8]-=1.0f;
		}
		if(this.m_TheButton==1 && this.m_plr[8]<1.0f && this.m_EndofGame==0){
			this.m_f=p_FreeObj(100);
			this.m_plr[8]=8.0f;
			if(this.m_f>-1){
				this.m_obj[this.m_f]=11.0f;
				this.m_obj[this.m_f+1]=this.m_plr[1];
				this.m_obj[this.m_f+2]=this.m_plr[2];
				// For the player, angle 0 points down. Pushing the stick right gives atan2(-1,0) =
				// -90 degrees, so the x velocity is -sin(-90)*12 = +12.
				this.m_obj[this.m_f+3]=-(float)Math.sin(this.m_plr[5]*bb_std_lang.D2R)*12.0f;
				this.m_obj[this.m_f+4]=(float)Math.cos(this.m_plr[5]*bb_std_lang.D2R)*12.0f;
				this.m_obj[this.m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
				this.m_obj[this.m_f+6]=bb_random.g_Rnd2(-12.0f,12.0f);
				this.m_obj[this.m_f+9]=(float)this.m_r;
				p_PlaySFX(5,bb_random.g_Rnd2(0.8f,1.3f),0.15f,0.0f);
			}
		}
		// m_r still holds the player's room from above.
		this.m_w=(int)this.m_grid[this.m_r*3];
		this.m_h=(int)this.m_grid[this.m_r*3+1];
		if(this.m_plr[2]<-(this.m_h*32.0f)){
			this.m_plr[2]=(float)(-(this.m_h*32));
		}
		if(this.m_plr[2]>this.m_h*32.0f){
			this.m_plr[2]=(float)(this.m_h*32);
		}
		// Outside the room's width the player is in a corridor and is pushed 4 pixels per frame
		// back toward |y| ≤ 52. Beyond |y| 64 x is held inside the room, so only the door band
		// leads out.
		if(this.m_plr[1]<(float)(this.m_r*640-this.m_w*32) || this.m_plr[1]>(float)(this.m_r*640+this.m_w*32)){
			if(this.m_plr[2]<-52.0f){
				this.m_plr[2]=this.m_plr[2]+4.0f;
			}
			if(this.m_plr[2]>52.0f){
				this.m_plr[2]=this.m_plr[2]-4.0f;
			}
		}
		if(this.m_plr[2]<-64.0f || this.m_plr[2]>64.0f){
			if(this.m_plr[1]<(float)(this.m_r*640-this.m_w*32)){
				this.m_plr[1]=(float)(this.m_r*640-this.m_w*32);
			}
			if(this.m_plr[1]>(float)(this.m_r*640+this.m_w*32)){
				this.m_plr[1]=(float)(this.m_r*640+this.m_w*32);
			}
		}
		this.m_w=(int)this.m_grid[(int)(this.m_plr[10]*3.0f)];
		if(this.m_plr[1]<this.m_plr[10]*640.0f-(float)(this.m_w*32)){
			this.m_plr[1]=this.m_plr[10]*640.0f-(float)(this.m_w*32);
		}
		this.m_w=(int)this.m_grid[t_maxrooms*3];
		if(this.m_plr[1]>(float)(t_maxrooms*640+this.m_w*32)){
			this.m_plr[1]=(float)(t_maxrooms*640+this.m_w*32);
		}
		p_SetRot(this.m_plr[5]+180.0f);
		this.m_s=(int)((float)Math.floor(this.m_plr[9]/8.0f));
		if(this.m_s<0){
			this.m_s=0;
		}
		if(this.m_s>3){
			this.m_s=3;
		}
		if(this.m_EndofGame==0){
			p_DrawGfx(this.m_plr[1]-this.m_scrx,this.m_plr[2]-this.m_scry,this.m_s+56);
		}
		this.m_c=0;
		this.m_n=0;
		while(this.m_n<=100){
			// Each slot is 10 floats. Type 0 is free, 1 to 9 is an enemy and above 9 is a bullet.
			// For enemies, angle 0 at +5 points up, and +4 is the speed.
			if(this.m_obj[this.m_n*10]>0.0f && this.m_obj[this.m_n*10]<10.0f){
				this.m_c+=1;
				this.m_i=this.m_n*10;
				this.m_obj[this.m_i+1]=this.m_obj[this.m_i+1]+(float)Math.sin(this.m_obj[this.m_i+5]*bb_std_lang.D2R)*this.m_obj[this.m_i+4];
				this.m_obj[this.m_i+2]=this.m_obj[this.m_i+2]-(float)Math.cos(this.m_obj[this.m_i+5]*bb_std_lang.D2R)*this.m_obj[this.m_i+4];
				this.m_r=(int)this.m_obj[this.m_i+9];
				if((float)this.m_r<this.m_plr[29]){
					this.m_plr[29]=(float)this.m_r;
				}
				this.m_w=(int)this.m_grid[this.m_r*3];
				this.m_h=(int)this.m_grid[this.m_r*3+1];
				if(this.m_obj[this.m_i+1]<this.m_obj[this.m_i+9]*640.0f-(float)(this.m_w*32)+8.0f){
					this.m_obj[this.m_i+1]=this.m_obj[this.m_i+9]*640.0f-(float)(this.m_w*32)+8.0f;
					// Bouncing off a side turns the enemy by the value in +3. Bouncing off the top
					// or bottom turns it by +3 times +6.
					this.m_obj[this.m_i+5]=this.m_obj[this.m_i+5]+this.m_obj[this.m_i+3];
				}
				if(this.m_obj[this.m_i+1]>this.m_obj[this.m_i+9]*640.0f+(float)(this.m_w*32)-8.0f){
					this.m_obj[this.m_i+1]=this.m_obj[this.m_i+9]*640.0f+(float)(this.m_w*32)-8.0f;
					this.m_obj[this.m_i+5]=this.m_obj[this.m_i+5]+this.m_obj[this.m_i+3];
				}
				if(this.m_obj[this.m_i+2]<(float)(-(this.m_h*32))){
					this.m_obj[this.m_i+2]=(float)(-(this.m_h*32));
					this.m_obj[this.m_i+5]=this.m_obj[this.m_i+5]+this.m_obj[this.m_i+3]*this.m_obj[this.m_i+6];
				}
				if(this.m_obj[this.m_i+2]>(float)(this.m_h*32)){
					this.m_obj[this.m_i+2]=(float)(this.m_h*32);
					this.m_obj[this.m_i+5]=this.m_obj[this.m_i+5]+this.m_obj[this.m_i+3]*this.m_obj[this.m_i+6];
				}
				p_SetRot(this.m_obj[this.m_i+5]);
				p_DrawGfx(this.m_obj[this.m_i+1]-this.m_scrx,this.m_obj[this.m_i+2]-this.m_scry,p_Rand(40.0f,47.0f));
				p_DrawGfx(this.m_obj[this.m_i+1]-this.m_scrx,this.m_obj[this.m_i+2]-this.m_scry,p_Rand(48.0f,53.0f));
				this.m_t=(int)((float)(Math.atan2(this.m_plr[1]-this.m_obj[this.m_i+1],this.m_obj[this.m_i+2]-this.m_plr[2])*bb_std_lang.R2D));
				// Type 2 turns toward the player by at most half its speed, in degrees per frame.
				float t_fg=(float)m_WhichWayDoIGo(this.m_obj[this.m_i+5],(float)this.m_t,0,359);
				if(t_fg<-(this.m_obj[this.m_i+4]*0.5f)){
					t_fg=-(this.m_obj[this.m_i+4]*0.5f);
				}
				if(t_fg>this.m_obj[this.m_i+4]*0.5f){
					t_fg=this.m_obj[this.m_i+4]*0.5f;
				}
				if(this.m_obj[this.m_i]==2.0f){
					this.m_obj[this.m_i+5]=this.m_obj[this.m_i+5]+t_fg;
				}
				if(this.m_obj[this.m_i+9]<this.m_plr[10]){
					this.m_obj[this.m_i]=0.0f;
				}
				// Touching the player costs one life in plr[99] and marks the enemy for removal
				// through +8. The game ends after the frame in which plr[99] drops below zero.
				if(bb_math.g_Abs2(this.m_obj[this.m_i+1]-this.m_plr[1])<20.0f && bb_math.g_Abs2(this.m_obj[this.m_i+2]-this.m_plr[2])<20.0f && this.m_EndofGame==0){
					this.m_obj[this.m_i+8]=-1.0f;
					this.m_e=0;
					while(this.m_e<=16){
						p_ThrowParticle(this.m_plr[1],this.m_plr[2],1,1,p_Rand(0.0f,360.0f),bb_random.g_Rnd2(10.0f,13.0f));
						p_ThrowParticle(this.m_plr[1],this.m_plr[2],1,1,p_Rand(0.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
						this.m_e+=1;
					}
					p_PlaySFX(26,1.0f,1.0f,0.0f);
					this.m_plr[99]=this.m_plr[99]-1.0f;
					p_PlaySFX(5,1.0f,1.0f,0.0f);
					if(this.m_plr[99]<0.0f){
						p_PlaySFX(12,1.0f,1.0f,0.0f);
					}
				}
				this.m_m=0;
				while(this.m_m<=100){
					if(this.m_obj[this.m_m*10]>9.0f){
						this.m_l=this.m_m*10;
						// Each bullet hit removes the bullet, uses up one of the enemy's hits in
						// +8 and raises its speed by 0.5 to 1.5. Going below zero kills the enemy
						// and passes 25 to p_Gimme instead of 5.
						if(bb_math.g_Abs2(this.m_obj[this.m_l+1]-this.m_obj[this.m_i+1])<24.0f && bb_math.g_Abs2(this.m_obj[this.m_i+2]-this.m_obj[this.m_l+2])<24.0f){
							this.m_obj[this.m_l]=0.0f;
							this.m_obj[this.m_i+8]=this.m_obj[this.m_i+8]-1.0f;
							this.m_obj[this.m_i+4]=this.m_obj[this.m_i+4]+bb_random.g_Rnd2(0.5f,1.5f);
							this.m_s=5;
							if(this.m_obj[this.m_i+8]<0.0f){
								this.m_s=25;
							}
							p_Gimme(this.m_s,this.m_obj[this.m_i+1],this.m_obj[this.m_i+2]);
							if(this.m_s==5){
								p_PlaySFX(p_Rand(8.0f,9.0f),bb_random.g_Rnd2(0.6f,1.4f),1.0f,0.0f);
							}
							if(this.m_s==25){
								p_PlaySFX(7,bb_random.g_Rnd2(0.6f,1.4f),1.0f,0.0f);
							}
							this.m_e=0;
							while(this.m_e<=4){
								p_ThrowParticle(this.m_obj[this.m_i+1],this.m_obj[this.m_i+2],1,p_Rand(2.0f,5.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
								this.m_e+=1;
							}
						}
					}
					this.m_m+=1;
				}
				if(this.m_obj[this.m_i+8]<0.0f){
					this.m_obj[this.m_i]=0.0f;
				}
			}
			if(this.m_obj[this.m_n*10]>9.0f){
				this.m_c+=1;
				this.m_i=this.m_n*10;
				this.m_obj[this.m_i+1]=this.m_obj[this.m_i+1]+this.m_obj[this.m_i+3];
				this.m_obj[this.m_i+2]=this.m_obj[this.m_i+2]+this.m_obj[this.m_i+4];
				this.m_obj[this.m_i+5]=this.m_obj[this.m_i+5]+this.m_obj[this.m_i+6];
				this.m_r=(int)this.m_obj[this.m_i+9];
				this.m_w=(int)this.m_grid[this.m_r*3];
				this.m_h=(int)this.m_grid[this.m_r*3+1];
				if(this.m_obj[this.m_i+1]<this.m_obj[this.m_i+9]*640.0f-(float)(this.m_w*32)){
					this.m_obj[this.m_i]=0.0f;
					p_PlaySFX(16,bb_random.g_Rnd2(0.7f,1.3f),0.15f,0.0f);
				}
				if(this.m_obj[this.m_i+1]>this.m_obj[this.m_i+9]*640.0f+(float)(this.m_w*32)){
					this.m_obj[this.m_i]=0.0f;
					p_PlaySFX(16,bb_random.g_Rnd2(0.7f,1.3f),0.15f,0.0f);
				}
				if(this.m_obj[this.m_i+2]<(float)(-(this.m_h*32))){
					this.m_obj[this.m_i]=0.0f;
					p_PlaySFX(16,bb_random.g_Rnd2(0.7f,1.3f),0.15f,0.0f);
				}
				if(this.m_obj[this.m_i+2]>(float)(this.m_h*32)){
					this.m_obj[this.m_i]=0.0f;
					p_PlaySFX(16,bb_random.g_Rnd2(0.7f,1.3f),0.15f,0.0f);
				}
				p_SetRot(this.m_obj[this.m_i+5]);
				p_DrawGfx(this.m_obj[this.m_i+1]-this.m_scrx,this.m_obj[this.m_i+2]-this.m_scry,54);
				if(this.m_obj[this.m_i+9]<this.m_plr[10]){
					this.m_obj[this.m_i]=0.0f;
				}
			}
			this.m_n+=1;
		}
		p_ResetDraw();
		if(this.m_plr[99]<0.0f){
			this.m_EndofGame=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay((int)this.m_plr[99]);
		return 0;
	}
	public final int p_Path_Make()
	{
		m_plr[11]=m_plr[1];
		m_plr[12]=m_plr[2];
		m_x=0;
		while(m_x<=31){
			m_y=0;
			while(m_y<=31){
				// Cells are 10 floats with a row stride of 40; field 0 is the tile type, 2 the
				// vertical draw offset, 4 its velocity.
				m_grid[(m_y*40+m_x)*10]=0.0F;
				m_grid[(m_y*40+m_x)*10+2]=0.0F;
				m_grid[(m_y*40+m_x)*10+4]=0.0F;
				m_y=m_y+1;
			}
			m_x=m_x+1;
		}
		m_x=(int)(m_plr[1]);
		m_y=(int)(m_plr[2]);
		m_grid[(m_y*40+m_x)*10]=1.0F;
		m_grid[(m_y*40+m_x)*10+2]=0.0F;
		m_grid[(m_y*40+m_x)*10+4]=0.0F;
		// Set so no move is taken until the stick returns to the dead zone.
		m_plr[10]=1.0F;
		m_plr[8]=m_plr[8]+1.0F;
		// Path timer, also the width of the bar drawn in p_Game_Path.
		m_plr[9]=640.0F;
		m_plr[55]=1.0F;
		m_d=0;
		// Path grows by two steps per path, e.g. plr[8]=1 gives 32 steps.
		m_l=(int)(30.0F+m_plr[8]*2.0F);
		m_n=1;
		// Random walk from the player's cell; each new tile drops in from above
		while(m_n<=m_l){
			// A blocked step leaves m_d at 0, which forces a new direction on the next pass.
			if(bb_random.g_Rnd2(0.0F,10.0F)<4.0F || m_d==0){
				m_d=p_Rand(1.0F,4.0F);
			}
			// Keeps the walk within rows 4..23 and columns 0..31.
			if(m_y==4 && m_d==1){
				m_d=0;
			}
			if(m_x==31 && m_d==2){
				m_d=0;
			}
			if(m_y==23 && m_d==3){
				m_d=0;
			}
			if(m_x==0 && m_d==4){
				m_d=0;
			}
			m_e=m_x;
			m_f=m_y;
			if(m_d==1){
				m_f=m_f-1;
			}
			if(m_d==2){
				m_e=m_e+1;
			}
			if(m_d==3){
				m_f=m_f+1;
			}
			if(m_d==4){
				m_e=m_e-1;
			}
			// Steps onto an existing tile are dropped but still counted, so a path can be shorter
			// than m_l.
			if(m_grid[(m_f*40+m_e)*10]>0.0F){
				m_d=0;
			}
			if(m_d>0){
				m_grid[(m_f*40+m_e)*10]=1.0F;
				if(m_n<5){
					m_grid[(m_f*40+m_e)*10]=2.0F;
				}
				// Starts 640 pixels off with a positive velocity; p_Game_Path snaps it to 0 once
				// the offset passes 0.
				m_grid[(m_f*40+m_e)*10+2]=-640.0F;
				m_grid[(m_f*40+m_e)*10+4]=16.0F;
				m_grid[(m_f*40+m_e)*10+7]=bb_random.g_Rnd2(0.0F,360.0F);
				m_grid[(m_f*40+m_e)*10+8]=bb_random.g_Rnd2(0.5F,0.81F);
				m_x=m_e;
				m_y=m_f;
			}
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_Game_Path()
	{
		p_DoBG();
		// Camera covers an eighth of the remaining distance each frame.
		float t_dx=(m_scrx-m_aimx)/8.0F;
		float t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx=m_scrx-t_dx;
		m_scry=m_scry-t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		// The timer only runs once no tile is still dropping in.
		if(m_plr[55]==0.0F){
			m_plr[9]=m_plr[9]-1.0F;
			if(m_plr[9]<1.0F){
				if(m_EndofGame==0){
					p_PlaySFX(12,1.0F,1.0F,0.0F);
				}
				m_EndofGame=1;
			}
		}
		p_SetCol(0.0F,0.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,32.0F,m_plr[9],bb_.g_jscrh-64.0F);
		}
		p_SetCol(0.0F,40.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,40.0F,m_plr[9],bb_.g_jscrh-80.0F);
		}
		p_SetCol(0.0F,90.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,48.0F,m_plr[9],bb_.g_jscrh-96.0F);
		}
		p_SetCol(0.0F,180.0F,0.0F,0.3F);
		if(m_plr[9]>0.0F){
			p_Rect(0.0F,56.0F,m_plr[9],bb_.g_jscrh-112.0F);
		}
		// Cell size fits a 32x25 grid to the smaller screen dimension.
		float t_fz=bb_.g_jscrw/32.0F;
		if(bb_.g_jscrh/25.0F<t_fz){
			t_fz=bb_.g_jscrh/25.0F;
		}
		float t_cx=bb_.g_jscrw/2.0F-16.0F*t_fz;
		float t_cy=bb_.g_jscrh/2.0F-12.0F*t_fz;
		m_l=0;
		m_plr[55]=0.0F;
		m_x=0;
		while(m_x<=31){
			m_y=23;
			while(m_y>=0){
				// A cell counts toward m_l only if it has landed and is not falling away.
				m_c=0;
				m_i=(m_y*40+m_x)*10;
				if(m_grid[m_i]>0.0F){
					if(m_grid[m_i+2]<1.0F){
						m_c=m_c+1;
					}
					t_dx=m_x*t_fz+t_cx;
					t_dy=m_y*t_fz+t_cy;
					t_dy=t_dy+bb_math.g_Abs2(m_grid[m_i+2]);
					if(m_grid[m_i+2]>0.0F && m_grid[m_i+4]>0.0F){
						m_grid[m_i+2]=0.0F;
						m_grid[m_i+4]=0.0F;
					}
					if(m_grid[m_i+2]<-(bb_.g_jscrh*2.0F) && m_grid[m_i+4]<0.0F){
						m_grid[m_i+2]=-(bb_.g_jscrh*2.0F);
					}
					if(m_grid[m_i+4]>0.0F){
						m_plr[55]=1.0F;
					}
					m_grid[m_i+2]=m_grid[m_i+2]+m_grid[m_i+4]*bb_random.g_Rnd2(0.7F,1.4F);
					p_Ink((m_x+m_y)%8+1,1.0F);
					p_Alpha(1.0F);
					if(m_grid[m_i+4]<0.0F){
						p_Alpha(0.5F);
						m_c=0;
					}
					p_Rect(t_dx-0.5F*t_fz,t_dy-0.5F*t_fz,t_fz,t_fz);
				}
				if(m_c==1){
					m_l=m_l+1;
				}
				m_y=m_y-1;
			}
			m_x=m_x+1;
		}
		m_x=0;
		while(m_x<=31){
			m_y=23;
			while(m_y>=0){
				m_i=(m_y*40+m_x)*10;
				if(m_grid[m_i]>0.0F){
					if(m_grid[m_i+2]<1.0F){
						m_c=m_c+1;
					}
					t_dx=m_x*t_fz+t_cx;
					t_dy=m_y*t_fz+t_cy;
					t_dy=t_dy+bb_math.g_Abs2(m_grid[m_i+2]);
					m_grid[m_i+7]=(m_grid[m_i+7]+m_grid[m_i+8])%360.0F;
					if(m_grid[m_i]==2.0F){
						p_SetCol(bb_random.g_Rnd2(100.0F,255.0F),bb_random.g_Rnd2(100.0F,255.0F),bb_random.g_Rnd2(100.0F,255.0F),1.0F);
						t_dx=t_dx+(float)(Math.sin(m_grid[m_i+7]*bb_std_lang.D2R))*(2.0F*t_fz);
						t_dy=t_dy-(float)(Math.cos(m_grid[m_i+7]*bb_std_lang.D2R))*(2.0F*t_fz);
						p_Oval(t_dx,t_dy,0.25F*t_fz,0.25F*t_fz);
					}
				}
				m_y=m_y-1;
			}
			m_x=m_x+1;
		}
		// m_l==1 means only one landed tile remains; it must be the player's.
		m_i=(int)((m_plr[2]*40.0F+m_plr[1])*10.0F);
		// Only the player's tile is left: build the next path
		if(m_l==1 && m_grid[m_i]>0.0F){
			p_Path_Make();
			p_PlaySFX(13,1.0F,1.0F,0.0F);
			m_Score+=25;
		}
		t_dx=(m_plr[1]+m_plr[3])*t_fz+t_cx;
		t_dy=(m_plr[2]+m_plr[4]+m_plr[6])*t_fz+t_cy;
		t_dy=t_dy-0.3F*t_fz;
		p_SetCol(0.0F,0.0F,0.0F,0.5F);
		p_Oval(t_dx,0.3F*t_fz+t_dy,10.0F,4.0F);
		p_Alpha(1.0F);
		t_dy=t_dy-0.3F*t_fz;
		// Hop height follows half a sine wave as plr[5] falls from 1 to 0 in five frames.
		t_dy=t_dy-(float)(Math.sin(m_plr[5]*180.0F*bb_std_lang.D2R))*8.0F;
		if(m_plr[5]>0.0F){
			m_plr[5]=m_plr[5]-0.2F;
		}
		if(m_plr[5]<0.0F){
			m_plr[5]=0.0F;
		}
		if(m_plr[3]<0.0F){
			m_plr[3]=m_plr[3]+0.2F;
			if(m_plr[3]>0.0F){
				m_plr[3]=0.0F;
			}
		}
		if(m_plr[3]>0.0F){
			m_plr[3]=m_plr[3]-0.2F;
			if(m_plr[3]<0.0F){
				m_plr[3]=0.0F;
			}
		}
		if(m_plr[4]<0.0F){
			m_plr[4]=m_plr[4]+0.2F;
			if(m_plr[4]>0.0F){
				m_plr[4]=0.0F;
			}
		}
		if(m_plr[4]>0.0F){
			m_plr[4]=m_plr[4]-0.2F;
			if(m_plr[4]<0.0F){
				m_plr[4]=0.0F;
			}
		}
		// Dead zone of ±0.3 re-arms input, so each push moves exactly one cell.
		if(m_ControlX>-0.3F && m_ControlX<0.3F && m_ControlY>-0.3F && m_ControlY<0.3F){
			m_plr[10]=0.0F;
		}
		m_i=(int)((m_plr[2]*40.0F+m_plr[1])*10.0F);
		if(m_grid[m_i]>0.0F && m_EndofGame==0 && m_plr[55]==0.0F){
			// The first direction taken sets plr[10], which blocks the other directions this
			// frame.
			if(m_ControlX>0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				// The tile just left starts falling away and is marked type 3, so it can't be
				// stood on again.
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[1]=m_plr[1]+1.0F;
				// Draw offset starts at the old cell and eases back to 0 at 0.2 per frame.
				m_plr[3]=-1.0F;
				m_plr[5]=1.0F;
				m_plr[56]=2.0F;
				m_plr[57]=0.0F;
			}
			if(m_ControlX<-0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[1]=m_plr[1]-1.0F;
				m_plr[3]=1.0F;
				m_plr[5]=1.0F;
				m_plr[56]=-2.0F;
				m_plr[57]=0.0F;
			}
			if(m_ControlY>0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[2]=m_plr[2]+1.0F;
				m_plr[4]=-1.0F;
				m_plr[56]=0.0F;
				m_plr[57]=2.0F;
				m_plr[5]=1.0F;
			}
			if(m_ControlY<-0.3F && m_plr[10]==0.0F){
				p_PlaySFX(3,1.0F,1.0F,0.0F);
				m_plr[10]=1.0F;
				m_grid[m_i+4]=-bb_random.g_Rnd2(8.0F,16.0F);
				m_grid[m_i]=3.0F;
				m_Score+=1;
				m_plr[2]=m_plr[2]-1.0F;
				m_plr[4]=1.0F;
				m_plr[5]=1.0F;
				m_plr[56]=0.0F;
				m_plr[57]=-2.0F;
			}
		}
		m_i=(int)((m_plr[2]*40.0F+m_plr[1])*10.0F);
		// Standing on an empty or falling tile: the player drops
		if(m_grid[m_i]==0.0F || m_grid[m_i]==3.0F){
			if(m_plr[6]==0.0F){
				p_PlaySFX(12,1.0F,1.0F,0.0F);
			}
			m_plr[6]=m_plr[6]+0.4F;
		}
		if(m_plr[6]>2.0F){
			m_EndofGame=1;
		}
		p_SetCol(0.0F,0.0F,0.0F,-3717.0F);
		p_Oval(t_dx,t_dy,10.0F,10.0F);
		p_SetCol(80.0F,255.0F,80.0F,-3717.0F);
		p_Oval(t_dx,t_dy,8.0F,8.0F);
		p_SetCol(255.0F,255.0F,255.0F,-3717.0F);
		p_Oval(t_dx-4.0F,t_dy-6.0F,4.0F,4.0F);
		p_Oval(4.0F+t_dx,t_dy-6.0F,4.0F,4.0F);
		p_SetCol(0.0F,0.0F,0.0F,-3717.0F);
		p_Oval(t_dx-4.0F+m_plr[56],t_dy-6.0F+m_plr[57],1.5F,1.5F);
		p_Oval(4.0F+t_dx+m_plr[56],t_dy-6.0F+m_plr[57],1.5F,1.5F);
		p_DoParticles(1.0F);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Alarming_Level()
	{
		m_c=0;
		m_d=0;
		m_plr[100]=m_plr[100]+1.0F;
		m_plr[1]=4.0F;
		m_plr[2]=7.0F;
		m_plr[3]=0.0F;
		m_plr[4]=0.0F;
		m_plr[5]=0.0F;
		m_plr[6]=1.0F;
		m_plr[7]=1.0F;
		m_plr[70]=1.0F;
		m_plr[9]=0.0F;
		// Object count is the level plus 2, clamped to 2..8.
		m_b=(int)(m_plr[100]+2.0F);
		if(m_b<2){
			m_b=2;
		}
		if(m_b>8){
			m_b=8;
		}
		m_plr[101]=m_b;
		m_n=1;
		while(m_n<=m_plr[101]){
			// Pick a free spot not used by an earlier object
			do{
				m_f=1;
				m_x=p_Rand(2.0F,17.0F);
				// Always an odd row, between the even floor rows.
				m_y=p_Rand(0.0F,3.0F)*2-1;
				m_e=1;
				// Objects occupy slots from 1 on, so only slots 1..m_n-1 are compared.
				while(m_e<=m_n-1){
					if(m_x==m_obj[m_e*10+1] && m_y==m_obj[m_e*10+2]){
						m_f=0;
					}
					m_e=m_e+1;
				}
			}while(!(m_f==1));
			m_q=p_Rand(9.0F,15.0F)*10;
			m_f=m_n*10;
			m_obj[m_f]=1.0F;
			m_obj[m_f+1]=m_x;
			m_obj[m_f+2]=m_y;
			m_obj[m_f+3]=0.0F;
			m_obj[m_f+4]=0.0F;
			m_obj[m_f+5]=0.0F;
			m_obj[m_f+6]=0.0F;
			m_obj[m_f+7]=m_q;
			m_obj[m_f+8]=m_q;
			m_n=m_n+1;
		}
		m_y=0;
		while(m_y<=8){
			if(m_y%2==0 && m_y>0){
				do{
					m_a=p_Rand(1.0F,9.0F);
				}while(!(m_a!=m_c));
				do{
					m_b=p_Rand(10.0F,18.0F);
				}while(!(m_b!=m_d));
				m_c=m_a;
				m_d=m_b;
			}
			m_x=0;
			while(m_x<=19){
				m_n=0;
				while(m_n<=9){
					// This layout uses a row stride of 100, unlike the 40 of the path grid.
					m_grid[(m_y*100+m_x)*10+m_n]=0.0F;
					m_n=m_n+1;
				}
				if(m_y%2==0){
					m_grid[(m_y*100+m_x)*10]=1.0F;
					m_grid[(m_y*100+m_x)*10+1]=0.0F;
				}
				// Two columns on each even row from 2 on get a 4-3-2 stack spanning that row and
				// the two above; each column differs from the one chosen on the previous floor.
				if(m_y%2==0 && m_y>0 && (m_x==m_a || m_x==m_b)){
					m_grid[(m_y*100+m_x)*10]=4.0F;
					m_grid[((m_y-1)*100+m_x)*10]=3.0F;
					m_grid[((m_y-2)*100+m_x)*10]=2.0F;
				}
				m_x=m_x+1;
			}
			m_y=m_y+1;
		}
		return 0;
	}
	// Grid cells are 10 floats at (row*100+col)*10. Slot 0 is the tile value, slot 7 is -1 while a
	// hole closes, and slot 9 is the open-hole timer. Objects are 10 floats at n*10.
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
		t_dx=m_plr[1]*32.0f+m_plr[3]-m_scrx;
		t_dy=m_plr[2]*32.0f+m_plr[4]-m_scry;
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
	// Two game screens: the rolling-balls level and the scrolling space-shooter level, plus the
	// helpers that track the grid of space cells.
	public final int p_Rolly_Balls(){
		m_plr[99]+=1.0f;
		for(m_n=1;m_n<=m_plr[99];m_n+=1){
			m_t=0;
			do{
				m_x=p_Rand(48.0f,bb_.g_jscrw-48.0f);
				m_y=p_Rand(48.0f,bb_.g_jscrh-48.0f);
				m_t+=1;
				int t_free=1;
				for(m_e=0;m_e<=m_n-1;m_e+=1){
					if(bb_math.g_Abs2(m_obj[m_e*10+1]-m_x)<=16.0f && bb_math.g_Abs2(m_obj[m_e*10+2]-m_y)<=16.0f){
						t_free=0;
					}
				}
				// Setting m_t past 1500 ends the placement search once the spot is clear of
				// every ball placed so far.
				if(t_free==1){
					m_t=2000;
				}
			}while(!(m_t>1500));
			// Ball count equals m_plr[99]. From level 5 ball 1 becomes type 2, and one more every
			// two levels up to ball 8; level 9 makes balls 1 to 3 type 2.
			m_obj[m_n*10]=1.0f;
			if(m_plr[99]>4.0f && m_n==1){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>6.0f && m_n==2){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>8.0f && m_n==3){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>10.0f && m_n==4){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>12.0f && m_n==5){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>14.0f && m_n==6){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>16.0f && m_n==7){
				m_obj[m_n*10]=2.0f;
			}
			if(m_plr[99]>18.0f && m_n==8){
				m_obj[m_n*10]=2.0f;
			}
			m_obj[m_n*10+1]=(float)(m_x);
			m_obj[m_n*10+2]=(float)(m_y);
			m_obj[m_n*10+3]=0.0f;
			m_obj[m_n*10+4]=0.0f;
			m_obj[m_n*10+8]=0.0f;
			m_obj[m_n*10+9]=0.0f;
		}
		return 0;
	}
	public final int p_Game_Rolly(){
		float t_dx;
		float t_dy;
		float t_fd;
		float t_fang;

		p_DoBG();
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		m_plr[52]=0.0f;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		p_AnalogueControl(1);
		p_ResetDraw();
		p_SetCol(0.0f,80.0f,0.0f,1.0f);
		p_Rect(16.0f,16.0f,bb_.g_jscrw-32.0f,bb_.g_jscrh-32.0f);
		m_l=0;
		for(m_n=0;m_n<=m_plr[99];m_n+=1){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				if(m_i>0){
					m_l+=1;
				}
				p_SetCol(220.0f,50.0f,50.0f,1.0f);
				if(m_obj[m_i]==2.0f){
					p_SetCol(200.0f,0.0f,200.0f,1.0f);
				}
				if(m_n==0){
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}
				p_Oval(m_obj[m_i+1],m_obj[m_i+2],8.0f,8.0f);
				// Field 3 is a heading in degrees with 0 pointing up, and field 4 is the speed.
				// Fields 8 and 9 are the velocity rebuilt from them, adjusted, and then turned
				// back into heading and speed with 2% friction.
				m_obj[m_i+8]=(float)Math.sin(m_obj[m_i+3]*bb_std_lang.D2R)*m_obj[m_i+4];
				m_obj[m_i+9]=-((float)Math.cos(m_obj[m_i+3]*bb_std_lang.D2R)*m_obj[m_i+4]);
				m_obj[m_i+1]+=m_obj[m_i+8]*0.4f;
				m_obj[m_i+2]+=m_obj[m_i+9]*0.4f;
				if(m_obj[m_i+4]<0.0f){
					m_obj[m_i+4]=0.0f;
				}
				if(m_n==0){
					m_obj[m_i+8]+=m_ControlX*0.3f;
					m_obj[m_i+9]+=m_ControlY*0.3f;
				}
				// type 2 balls drift towards the player's ball
				if(m_obj[m_i]==2.0f){
					if(m_obj[m_i+1]<m_obj[1]){
						m_obj[m_i+8]+=0.1f;
					}
					if(m_obj[m_i+1]>m_obj[1]){
						m_obj[m_i+8]-=0.1f;
					}
					if(m_obj[m_i+2]<m_obj[2]){
						m_obj[m_i+9]+=0.1f;
					}
					if(m_obj[m_i+2]>m_obj[2]){
						m_obj[m_i+9]-=0.1f;
					}
				}
				t_fang=(float)(Math.atan2(m_obj[m_i+8],-m_obj[m_i+9])*bb_std_lang.R2D);
				t_fd=(float)Math.sqrt(m_obj[m_i+8]*m_obj[m_i+8]+m_obj[m_i+9]*m_obj[m_i+9]);
				m_obj[m_i+3]=t_fang;
				m_obj[m_i+4]=0.98f*t_fd;
				if(m_obj[m_i+1]<8.0f || m_obj[m_i+2]<8.0f || m_obj[m_i+1]>bb_.g_jscrw-8.0f || m_obj[m_i+2]>bb_.g_jscrh-8.0f){
					if(m_i>0){
						p_PlaySFX(3,1.0f,1.0f,0.0f);
						// Escaping balls score 5 per type value. Ball 0 leaving ends the game.
						p_Gimme((int)(5.0f*m_obj[m_i]),m_obj[m_i+1],m_obj[m_i+2]);
						m_obj[m_i]=0.0f;
					}
					if(m_i==0){
						m_obj[m_i]=0.0f;
						p_PlaySFX(12,1.0f,1.0f,0.0f);
						m_EndofGame=1;
					}
				}
			}
		}
		for(m_n=0;m_n<=m_plr[99];m_n+=1){
			// Each pair is passed twice, once in each order.
			for(m_e=0;m_e<=m_plr[99];m_e+=1){
				if(m_e!=m_n){
					p_SmashBalls(16.0f,m_n*10,m_e*10);
				}
			}
		}
		// m_l counts live balls other than ball 0. When none remain the next level is built.
		if(m_l<1){
			p_Rolly_Balls();
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		return 0;
	}
	public final int p_Space_NextRow(){
		for(m_x=0;m_x<=28;m_x+=1){
			for(m_y=0;m_y<=10;m_y+=1){
				for(m_m=0;m_m<=9;m_m+=1){
					// The grid holds 10 floats per cell with a row stride of 50 cells, so cell
					// (x,y) starts at (y*50+x)*10; x=3, y=2 gives 1030. Copying each column from
					// x+1 scrolls the terrain one column left, and column 29 is refilled below.
					m_grid[(m_y*50+m_x)*10+m_m]=m_grid[(m_y*50+m_x+1)*10+m_m];
				}
			}
		}
		for(m_y=0;m_y<=10;m_y+=1){
			m_x=29;
			m_grid[(m_y*50+m_x)*10]=p_Rand(1.0f,2.0f);
			m_grid[(m_y*50+m_x)*10+5]=(float)(p_Rand(0.0f,3.0f)*90);
			for(m_n=3;m_n<=7;m_n+=1){
				// m_plr[53..57] are path values in half-cell units. A row is cleared when a path
				// lies within 2 of y*2, so a value of 10 clears rows 4, 5 and 6.
				if(m_plr[m_n+50]==(float)(m_y*2) || m_plr[m_n+50]==(float)(m_y*2-1) || m_plr[m_n+50]==(float)(m_y*2+1) || m_plr[m_n+50]==(float)(m_y*2-2) || m_plr[m_n+50]==(float)(m_y*2+2)){
					m_grid[(m_y*50+m_x)*10]=0.0f;
					if(bb_random.g_Rnd2(0.0f,40.0f)<1.0f){
						m_f=p_FreeObj(100);
						if(m_f>-1){
							m_obj[m_f]=p_Rand(1.0f,2.0f);
							m_obj[m_f+1]=m_x*32.0f+m_plr[1];
							m_obj[m_f+2]=m_y*32.0f+(bb_.g_jscrh/2.0f-160.0f);
							m_obj[m_f+3]=-bb_random.g_Rnd2(0.3f,1.5f);
							m_obj[m_f+4]=0.0f;
						}
					}
				}
			}
		}
		for(m_n=3;m_n<=7;m_n+=1){
			m_x=29;
			m_plr[m_n+50]+=p_Rand(-1.0f,1.0f);
			if(m_plr[m_n+50]<2.0f){
				m_plr[m_n+50]=2.0f;
			}
			if(m_plr[m_n+50]>18.0f){
				m_plr[m_n+50]=18.0f;
			}
		}
		return 0;
	}
	public final int p_Space_At(int t_fx,int t_fy){
		int tx;
		int ty;
		// The cast truncates toward zero, so points up to one cell left of the grid (e.g. -10/32 =
		// -0.3) still map to column 0.
		tx=(int)(((float)(t_fx)-m_plr[1])/32.0f);
		ty=(int)((((float)(t_fy)+12.0f)-(bb_.g_jscrh/2.0f-160.0f))/32.0f);
		if(ty<0 || ty>10 || tx<0 || tx>29){
			// Anything outside the 30x11 grid reads as 99, so callers treat it as solid (>0 and
			// !=0).
			return 99;
		}else{
			return((int)(m_grid[(ty*50+tx)*10]));
		}
	}
	public final int p_Game_Space() {
		
		float t_dx;
		float t_dy;
		m_braim=0.0f;
		m_bgaim=20.0f;
		m_bbaim=50.0f;
		m_aimx=m_plr[1]-64.0f;

		p_DoBG();

		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		m_scrx=0.0f;

		// m_plr[95] counts frames since the ship was destroyed
		if(m_plr[95]>0.0f){
			// Frame 1 of death throws 48 particles, frame 10 plays a sound, and after frame 30 the
			// game ends.
			if(m_plr[95]==1.0f){
				for(m_f=0;m_f<=15;m_f+=1){
					p_ThrowParticle(m_scrx+32.0f,m_scry+m_plr[2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(0.75f,1.5f));
					p_ThrowParticle(m_scrx+32.0f,m_scry+m_plr[2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(2.75f,3.5f));
					p_ThrowParticle(m_scrx+32.0f,m_scry+m_plr[2],p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(5.75f,6.5f));
				}
				p_PlaySFX(7,1.0f,1.0f,0.0f);
			}
			// After death the scroll slows by 10% per frame down to 0.5. The growth below still
			// adds 0.005 each frame.
			m_plr[7]=m_plr[7]*0.9f;
			if(m_plr[7]<0.5f){
				m_plr[7]=0.5f;
			}
			m_plr[95]+=1.0f;
			if(m_plr[95]==10.0f){
				p_PlaySFX(12,1.0f,1.0f,0.0f);
			}
			if(m_plr[95]>30.0f && m_EndofGame==0){
				m_EndofGame=1;
			}
		}

		p_ResetDraw();
		p_DoStars(-(m_plr[7]*0.75f),t_dy);
		m_plr[7]+=0.005f;
		if(m_plr[7]>5.0f){
			m_plr[7]=5.0f;
		}
		m_plr[1]-=m_plr[7];
		// Adding back 32 as the grid shifts one column keeps every drawn cell at the same screen
		// position.
		if(m_plr[1]<-128.0f){
			m_plr[1]+=32.0f;
			p_Space_NextRow();
		}
		for(m_x=0;m_x<=29;m_x+=1){
			t_dx=m_x*32.0f;
			t_dx+=m_plr[1];
			for(m_y=0;m_y<=10;m_y+=1){
				t_dy=m_y*32.0f+(bb_.g_jscrh/2.0f-160.0f);
				if(m_grid[(m_y*50+m_x)*10]==1.0f || m_grid[(m_y*50+m_x)*10]==2.0f){
					p_SetRot(m_grid[(m_y*50+m_x)*10+5]);
					p_DrawGfx(t_dx,t_dy,(int)(17.0f+m_grid[(m_y*50+m_x)*10]));
					if(bb_math.g_Abs2(t_dx-32.0f)<16.0f && bb_math.g_Abs2(t_dy-m_plr[2])<16.0f){
						if(m_plr[95]==0.0f){
							// Only set when zero, so the death sequence starts once.
							m_plr[95]=1.0f;
						}
					}
				}
			}
		}

		p_AnalogueControl(1);
		p_ResetDraw();
		m_plr[4]=m_ControlY;
		// Eases the vertical speed 1/12 of the way toward the stick each frame. The ship then
		// moves 6 pixels per unit of speed.
		m_plr[3]-=(m_plr[3]-m_plr[4])/12.0f;
		m_plr[2]+=m_plr[3]*6.0f;
		// 163.2 is a little more than half the 11 rows of 32 pixels (352), centred on the screen.
		if(m_plr[2]<bb_.g_jscrh/2.0f-163.2f){
			m_plr[2]=bb_.g_jscrh/2.0f-163.2f;
		}
		if(m_plr[2]>bb_.g_jscrh/2.0f+163.2f){
			m_plr[2]=bb_.g_jscrh/2.0f+163.2f;
		}
		p_ResetDraw();

		// ship trail: x positions in m_plr[100..199], y positions in m_plr[200..299]
		m_plr[199]=32.0f;
		m_plr[299]=m_plr[2];
		p_SetRot(0.0f);
		for(m_n=0;m_n<=98;m_n+=1){
			if(m_plr[95]==0.0f){
				// Each trail point takes the next point's values, so the trail moves away from the
				// head at index 199/299. Each y stays within 2 pixels of the point two ahead.
				m_plr[m_n+100]=m_plr[m_n+100+1]-1.5f;
				m_plr[m_n+200]=m_plr[m_n+200+1];
				if(m_n<97){
					if(m_plr[m_n+200]<m_plr[m_n+200+2]-2.0f){
						m_plr[m_n+200]=m_plr[m_n+200+2]-2.0f;
					}
					if(m_plr[m_n+200]>m_plr[m_n+200+2]+2.0f){
						m_plr[m_n+200]=m_plr[m_n+200+2]+2.0f;
					}
				}
				m_plr[m_n+200]+=(float)Math.sin(m_plr[300]*bb_std_lang.D2R)*0.3f;
			}
			if(m_plr[95]>0.0f){
				m_plr[m_n+100]-=bb_random.g_Rnd2(0.2f,1.3f);
				m_plr[m_n+200]+=bb_random.g_Rnd2(-1.0f,1.0f);
			}
			if(m_n%4==3){
				p_DrawGfx(m_plr[m_n+100],m_plr[m_n+200]-m_scry,21);
			}
		}

		m_plr[300]+=bb_random.g_Rnd2(5.0f,8.0f);
		// Keeps the wobble phase in 0..360.
		m_plr[300]=(m_plr[300])%360.0f;
		p_SetRot(m_plr[3]*32.0f);

		if(m_plr[95]==0.0f){
			p_DrawGfx(32.0f,m_plr[2]-m_scry,20);
		}
		if(m_plr[8]>0.0f){
			m_plr[8]-=1.0f;
		}
		if(m_TheButton==0){
			m_plr[8]=0.0f;
			m_plr[18]=8.0f;
		}
		// m_plr[8] is the shot cooldown. m_plr[18] grows by 1.3 per shot while the button is held
		// and resets to 8 on release, so held fire slows: gaps of 8, 9.3, 10.6 frames.
		if(m_TheButton==1 && m_plr[8]<1.0f && m_plr[95]==0.0f){
			m_f=p_FreeObj(250);
			if(m_f>-1){
				p_PlaySFX(16,bb_random.g_Rnd2(0.5f,1.8f),0.3f,0.0f);
				m_obj[m_f]=99.0f;
				m_obj[m_f+1]=32.0f;
				m_obj[m_f+2]=m_plr[2];
				m_obj[m_f+3]=10.0f;
				m_obj[m_f+4]=0.0f;
				m_plr[8]=m_plr[18];
				m_plr[18]+=1.3f;
			}
		}
		p_ResetDraw();

		for(m_n=0;m_n<=250;m_n+=1){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				// Objects are stored in screen space, so the scroll speed m_plr[7] is taken off x
				// every frame.
				m_obj[m_i+1]+=m_obj[m_i+3]-m_plr[7];
				m_obj[m_i+2]+=m_obj[m_i+4];
				t_dx=m_obj[m_i+1];
				t_dy=m_obj[m_i+2]-m_scry;
				if(m_obj[m_i]==1.0f){
					m_obj[m_i+4]-=bb_random.g_Rnd2(0.03f,0.06f);
					if(m_obj[m_i+4]<-1.0f && bb_random.g_Rnd2(0.0f,4.0f)<1.0f){
						m_obj[m_i+4]=bb_random.g_Rnd2(0.8f,1.5f);
					}
					// A type 1 object turns back when it touches terrain with open space 16 pixels
					// beyond it.
					if(p_Space_At((int)(t_dx),(int)(t_dy-4.0f))>0 && p_Space_At((int)(t_dx),(int)(16.0f+t_dy))==0 && m_obj[m_i+4]<0.0f){
						m_obj[m_i+4]=bb_random.g_Rnd2(0.8f,1.5f);
					}
					if(p_Space_At((int)(t_dx),(int)(4.0f+t_dy))>0 && p_Space_At((int)(t_dx),(int)(t_dy-16.0f))==0 && m_obj[m_i+4]>0.0f){
						m_obj[m_i+4]=-bb_random.g_Rnd2(0.4f,0.8f);
					}
				}
				if(m_obj[m_i]==2.0f){
					m_d=0;
					if(p_Space_At((int)(t_dx),(int)(t_dy-4.0f))>0 && p_Space_At((int)(t_dx),(int)(16.0f+t_dy))==0){
						m_obj[m_i+2]+=1.0f;
						m_d=1;
					}
					if(p_Space_At((int)(t_dx),(int)(4.0f+t_dy))>0 && p_Space_At((int)(t_dx),(int)(t_dy-16.0f))==0 && m_d==0){
						m_obj[m_i+2]-=1.0f;
					}
				}
				// 99 marks a player bullet; other types are drawn as sprites
				m_s = 99;
				if(m_obj[m_i]>0.0f && m_obj[m_i]<99.0f){
					m_s=(int)(15.0f+m_obj[m_i]);
				}
				if(m_s!=99){
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
					p_DrawGfx(t_dx,t_dy,m_s);
					for(m_e=0;m_e<=250;m_e+=1){
						if(m_obj[m_e*10]==99.0f && bb_math.g_Abs2(m_obj[m_e*10+1]-m_obj[m_i+1])<16.0f && bb_math.g_Abs2(m_obj[m_e*10+2]-m_obj[m_i+2])<12.0f){
							p_Gimme((int)(5.0f*m_obj[m_i]),m_scrx+t_dx,m_scry+t_dy);
							m_obj[m_i]=0.0f;
							p_PlaySFX(p_Rand(8.0f,9.0f),bb_random.g_Rnd2(0.8f,1.3f),1.0f,0.0f);
							for(m_f=0;m_f<=15;m_f+=1){
								p_ThrowParticle(t_dx+m_scrx,t_dy+m_scry,p_Rand(1.0f,2.0f),p_Rand(4.0f,6.0f),22.5f*(float)(m_f),bb_random.g_Rnd2(0.75f,1.5f));
							}
						}
					}
				}
				if(m_obj[m_i]>0.0f && m_obj[m_i]<90.0f){
					if(bb_math.g_Abs2(m_obj[m_i+1]-32.0f)<16.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[2])<16.0f){
						if(m_plr[95]==0.0f){
							m_plr[95]=1.0f;
						}
					}
				}
				if(m_s==99){
					p_SetCol(100.0f,180.0f,255.0f,0.5f);
					p_Oval(t_dx,t_dy,4.0f,4.0f);
					p_Oval(t_dx,t_dy,7.0f,7.0f);
				}
				// Objects are removed only when they are off screen and still moving further out.
				if(t_dx<-128.0f && m_obj[m_i+3]<1.0f){
					m_obj[m_i]=0.0f;
				}
				if(t_dx>bb_.g_jscrw+128.0f && m_obj[m_i+3]>0.0f){
					m_obj[m_i]=0.0f;
				}
				if(t_dy<-128.0f && m_obj[m_i+4]<1.0f){
					m_obj[m_i]=0.0f;
				}
				if(t_dy>bb_.g_jscrh+128.0f && m_obj[m_i+4]>-1.0f){
					m_obj[m_i]=0.0f;
				}
				// Types above 90 (bullets) die on any non-empty cell, including off-grid.
				if(p_Space_At((int)(t_dx),(int)(t_dy))!=0 && m_obj[m_i]>90.0f){
					m_obj[m_i]=0.0f;
					for(m_e=0;m_e<=7;m_e+=1){
						p_ThrowParticle(t_dx,t_dy,p_Rand(1.0f,2.0f),p_Rand(1.0f,8.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,6.0f));
					}
				}


			}
		}



		p_DoParticles(1.0f);
		p_ScoreDisplay(0);
		
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		this.m_ScoreTopBot = 0;
		// Only 1 to 499 replace the limit, so -1 keeps it. The loop is inclusive and clears
		// MostParticles + 1 records of 10 floats.
		if(t_newfigure > 0 && t_newfigure < 500){
			this.m_MostParticles = t_newfigure;
		}
		for(int t_apart = 0;t_apart<=this.m_MostParticles;t_apart = t_apart + 1){
			this.m_Part[t_apart * 10 + 0] = 0.0f;
		}
		return 0;
	}
	public final int p_Thrusty_Build(){
		this.m_x = 0;
		while(this.m_x <= 256){
			this.m_y = 0;
			while(this.m_y <= 256){
				this.m_grid[this.m_y * 500 + this.m_x] = 1.0f;
				// The seen-flag layer sits 128000 entries after the tile layer; play sets a cell's
				// flag to 1 the first time it comes near the screen.
				this.m_grid[this.m_y * 500 + this.m_x + 128000] = 0.0f;
				this.m_y += 1;
			}
			this.m_x += 1;
		}
		this.m_x = 128;
		this.m_y = 128;
		this.m_plr[95] = this.m_plr[95] + 1.0f;
		this.m_n = 0;
		// plr[95] grows by one per build, so the first build carves 16 rooms (n runs 0..15) and
		// each later build carves three more.
		while(this.m_n <= 12.0f + this.m_plr[95] * 3.0f){
			this.m_w = this.p_Rand(3.0f,6.0f);
			this.m_h = this.p_Rand(3.0f,6.0f);
			this.m_e = this.m_x - this.m_w;
			while(this.m_e <= this.m_x + this.m_w){
				this.m_f = this.m_y - this.m_h;
				while(this.m_f <= this.m_y + this.m_h){
					this.m_p = 0;
					this.m_i = this.m_f * 500 + this.m_e;
					// Row and column 0 and 256 are never carved, so the map keeps a solid outer
					// wall.
					if(this.m_f > 0 && this.m_e > 0 && this.m_f < 256 && this.m_e < 256){
						// Each border cell of a room becomes wall with about even odds, leaving
						// gaps into the room.
						if((this.m_e == this.m_x - this.m_w || this.m_f == this.m_y - this.m_h || this.m_e == this.m_x + this.m_w || this.m_f == this.m_y + this.m_h) && bb_random.g_Rnd2(0.0f,2.0f) < 1.0f){
							this.m_p = 1;
						}
						this.m_grid[this.m_i] = (float)this.m_p;
					}
					this.m_f += 1;
				}
				this.m_e += 1;
			}
			this.m_d = this.p_Rand(0.0f,3.0f);
			this.m_g = this.p_Rand(4.0f,8.0f);
			this.m_m = 0;
			while(this.m_m <= this.m_g){
				if(this.m_d == 0){
					this.m_y -= 1;
				}
				if(this.m_d == 1){
					this.m_x += 1;
				}
				if(this.m_d == 2){
					this.m_y += 1;
				}
				if(this.m_d == 3){
					this.m_x -= 1;
				}
				this.m_i = this.m_y * 500 + this.m_x;
				if(this.m_x > 0 && this.m_y > 0 && this.m_x < 256 && this.m_y < 256){
					this.m_grid[this.m_i] = 0.0f;
				}
				if(this.m_d == 0 || this.m_d == 2){
					this.m_i = this.m_y * 500 + (this.m_x + 1);
					if(this.m_x + 1 > 0 && this.m_y > 0 && this.m_x + 1 < 256 && this.m_y < 256){
						this.m_grid[this.m_i] = 0.0f;
					}
				}
				// Each step also clears a cell beside the path, so corridors are two cells wide.
				if(this.m_d == 1 || this.m_d == 3){
					this.m_i = (this.m_y + 1) * 500 + this.m_x;
					if(this.m_x > 0 && this.m_y + 1 > 0 && this.m_x < 256 && this.m_y + 1 < 256){
						this.m_grid[this.m_i] = 0.0f;
					}
				}
				this.m_m += 1;
			}
			this.m_n += 1;
		}
		// A 9 by 9 square round tile 128,128 is always opened so the ship starts in clear space.
		this.m_x = 124;
		while(this.m_x <= 132){
			this.m_y = 124;
			while(this.m_y <= 132){
				this.m_i = this.m_y * 500 + this.m_x;
				this.m_grid[this.m_i] = 0.0f;
				this.m_y += 1;
			}
			this.m_x += 1;
		}
		this.m_x = 128;
		this.m_y = 128;
		this.m_d = 1;
		this.m_g = 6;
		this.m_m = 1;
		// This walker places the goal. Directions 1 to 4 are up, right, down, left; it steps only
		// into non-wall cells and picks a new direction when blocked or when its run of steps
		// ends.
		while(this.m_m <= 10000){
			// Clamping to 10..240 keeps the neighbour reads below inside the tile layer.
			if(this.m_x < 10){
				this.m_x = 10;
			}
			if(this.m_y < 10){
				this.m_y = 10;
			}
			if(this.m_x > 240){
				this.m_x = 240;
			}
			if(this.m_y > 240){
				this.m_y = 240;
			}
			if(this.m_d == 1 && this.m_grid[(this.m_y - 1) * 500 + this.m_x] != 1.0f){
				this.m_y -= 1;
			}
			if(this.m_d == 2 && this.m_grid[this.m_y * 500 + (this.m_x + 1)] != 1.0f){
				this.m_x += 1;
			}
			if(this.m_d == 3 && this.m_grid[(this.m_y + 1) * 500 + this.m_x] != 1.0f){
				this.m_y += 1;
			}
			if(this.m_d == 4 && this.m_grid[this.m_y * 500 + (this.m_x - 1)] != 1.0f){
				this.m_x -= 1;
			}
			if(this.m_d == 1 && this.m_grid[(this.m_y - 1) * 500 + this.m_x] == 1.0f){
				this.m_d = 0;
			}
			if(this.m_d == 2 && this.m_grid[this.m_y * 500 + (this.m_x + 1)] == 1.0f){
				this.m_d = 0;
			}
			if(this.m_d == 3 && this.m_grid[(this.m_y + 1) * 500 + this.m_x] == 1.0f){
				this.m_d = 0;
			}
			if(this.m_d == 4 && this.m_grid[this.m_y * 500 + (this.m_x - 1)] == 1.0f){
				this.m_d = 0;
			}
			this.m_g -= 1;
			if(this.m_g < 0){
				this.m_d = 0;
			}
			if(this.m_d == 0){
				this.m_d = this.p_Rand(1.0f,4.0f);
				this.m_g = this.p_Rand(6.0f,12.0f);
			}
			if(bb_math.g_Abs(this.m_x - 128) > 15 && bb_math.g_Abs(this.m_y - 128) > 15 && bb_random.g_Rnd2(0.0f,20.0f) < 1.0f){
				this.m_m = 12000;
			}
			if(bb_math.g_Abs(this.m_x - 128) > 30 || bb_math.g_Abs(this.m_y - 128) > 30 && bb_random.g_Rnd2(0.0f,10.0f) < 1.0f){
				this.m_m = 12000;
			}
			if(bb_math.g_Abs(this.m_x - 128) > 50 || bb_math.g_Abs(this.m_y - 128) > 50 && bb_random.g_Rnd2(0.0f,5.0f) < 1.0f){
				this.m_m = 12000;
			}
			this.m_m += 1;
		}
		this.m_grid[this.m_y * 500 + this.m_x] = 2.0f;
		// Tiles are 32 pixels, so 4096 puts the ship on tile 128, inside the opened start square.
		this.m_plr[1] = 32.0f * 128.0f;
		this.m_plr[2] = 32.0f * 128.0f;
		this.m_aimx = this.m_plr[1] - bb_.g_jscrw / 2.0f;
		this.m_aimy = this.m_plr[2] - bb_.g_jscrh / 2.0f;
		this.m_scrx = this.m_aimx;
		this.m_scry = this.m_aimy;
		this.m_plr[3] = 0.0f;
		this.m_plr[4] = 0.0f;
		this.m_plr[5] = 0.0f;
		this.m_plr[90] = this.p_Rand(144.0f,151.0f);
		// -1 means the button must be released first, 0 means ready, and 1 means flight has
		// started and gravity applies.
		this.m_plr[91] = -1.0f;
		this.m_plr[92] = 0.0f;
		this.m_plr[98] = 0.0f;
		this.p_ResetParticles(-1);
		return 0;
	}
	public final int p_Game_Thrusty(){
		float t_dx = .0f;
		float t_dy = .0f;
		this.p_DoBG();
		// The camera closes one eighth of the gap to its target each frame. The target is updated
		// afterwards, so the camera trails by a frame.
		t_dx = (this.m_scrx - this.m_aimx) / 8.0f;
		t_dy = (this.m_scry - this.m_aimy) / 8.0f;
		this.m_scrx -= t_dx;
		this.m_scry -= t_dy;
		this.p_ResetDraw();
		this.p_DoSnow(t_dx,t_dy);
		this.m_aimx = this.m_plr[1] - bb_.g_jscrw / 2.0f;
		this.m_aimy = this.m_plr[2] - bb_.g_jscrh / 2.0f;
		this.p_AnalogueControl(1);
		this.p_ResetDraw();
		// Only tiles within 20 of the ship's tile are visited; for example, a ship x of 4096 gives
		// columns 108 to 148.
		this.m_l = (int)(this.m_plr[1] / 32.0f - 20.0f);
		this.m_r = (int)(this.m_plr[1] / 32.0f + 20.0f);
		this.m_t = (int)(this.m_plr[2] / 32.0f - 20.0f);
		this.m_b = (int)(this.m_plr[2] / 32.0f + 20.0f);
		if(this.m_l < 0){
			this.m_l = 0;
		}
		if(this.m_r > 256){
			this.m_r = 256;
		}
		if(this.m_t < 0){
			this.m_t = 0;
		}
		if(this.m_b > 256){
			this.m_b = 256;
		}
		this.m_x = this.m_l;
		while(this.m_x <= this.m_r){
			this.m_y = this.m_t;
			while(this.m_y <= this.m_b){
				t_dx = (float)(this.m_x * 32) - this.m_scrx;
				t_dy = (float)(this.m_y * 32) - this.m_scry;
				this.m_i = this.m_y * 500 + this.m_x;
				if(t_dx > -128.0f && t_dy > -128.0f && t_dx < bb_.g_jscrw + 128.0f && t_dy < bb_.g_jscrh + 128.0f){
					if(this.m_grid[this.m_i + 128000] == 0.0f){
						this.m_grid[this.m_i + 128000] = 1.0f;
						this.m_plr[96] = this.m_plr[96] + 1.0f;
					}
					if(this.m_grid[this.m_i] == 1.0f){
						this.p_DrawGfx(t_dx,t_dy,(int)this.m_plr[90]);
					}
					if(this.m_grid[this.m_i] == 2.0f){
						this.p_Alpha(1.0f);
						if(bb_app.g_Millisecs() % 500 < 250){
							this.p_Alpha(0.65f);
						}
						if(this.m_plr[98] == 0.0f){
							this.p_DrawGfx(t_dx,t_dy,bb_app.g_Millisecs() / 300 % 3 + 8);
						}
						this.p_Alpha(1.0f);
						this.m_plr[88] = this.m_plr[88] - 1.0f;
						if(this.m_plr[88] < 0.0f){
							this.m_plr[88] = 120.0f;
						}
					}
					// scrx + t_dx is the tile's pixel origin, so this tests whether that origin is
					// within 20 pixels of the ship on both axes.
					if(bb_math.g_Abs2(this.m_scrx + t_dx - this.m_plr[1]) < 20.0f && bb_math.g_Abs2(this.m_scry + t_dy - this.m_plr[2]) < 20.0f){
						if(this.m_grid[this.m_i] == 1.0f && this.m_EndofGame == 0){
							this.m_EndofGame = 1;
							this.p_PlaySFX(7,0.5f,1.0f,0.0f);
							this.p_PlaySFX(8,0.5f,1.0f,0.0f);
							this.p_PlaySFX(9,1.0f,1.0f,0.0f);
							this.m_e = 0;
							while(this.m_e <= 120){
								this.p_ThrowParticle(this.m_plr[1],this.m_plr[2],2,4,bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.25f,6.0f));
								this.m_e += 1;
							}
						}
						// Setting plr[98] to 1 freezes the ship; it then counts up each frame and
						// a new map is built once it passes 100.
						if(this.m_grid[this.m_i] == 2.0f && this.m_plr[98] == 0.0f){
							this.m_Score += 500;
							this.p_PlaySFX(95,1.0f,1.0f,0.0f);
							this.m_e = 0;
							while(this.m_e <= 44){
								// 45 steps of 8 degrees make a full ring, thrown at three speeds.
								this.p_ThrowParticle(this.m_plr[1],this.m_plr[2],1,4,(float)(8 * this.m_e),2.0f);
								this.p_ThrowParticle(this.m_plr[1],this.m_plr[2],1,4,(float)(8 * this.m_e),1.0f);
								this.p_ThrowParticle(this.m_plr[1],this.m_plr[2],1,4,(float)(8 * this.m_e),4.0f);
								this.m_e += 1;
							}
							this.m_plr[98] = 1.0f;
						}
					}
				}
				this.m_y += 1;
			}
			this.m_x += 1;
		}
		if(this.m_EndofGame == 0 && this.m_plr[98] == 0.0f){
			this.m_plr[1] = this.m_plr[1] + this.m_plr[3] * 0.3f;
			this.m_plr[2] = this.m_plr[2] + this.m_plr[4] * 0.3f;
		}
		if(this.m_plr[91] == 1.0f && this.m_plr[98] == 0.0f){
			// Gravity adds 0.15 per frame. Horizontal speed decays by 5% and is zeroed below 0.1.
			this.m_plr[4] = this.m_plr[4] + 0.15f;
			this.m_plr[3] = this.m_plr[3] * 0.95f;
			if(bb_math.g_Abs2(this.m_plr[3]) < 0.1f){
				this.m_plr[3] = 0.0f;
			}
		}
		// Only downward speed is capped.
		if(this.m_plr[4] > 4.0f){
			this.m_plr[4] = 4.0f;
		}
		this.p_SetSize(.5f,-3717.0f);
		this.p_SetRot(this.m_plr[5]);
		if(this.m_EndofGame == 0 && this.m_plr[98] == 0.0f){
			this.p_DrawGfx(this.m_plr[1] - this.m_scrx,this.m_plr[2] - this.m_scry,152);
		}
		if(this.m_plr[98] > 0.0f){
			this.m_plr[98] = this.m_plr[98] + 1.0f;
			if(this.m_plr[98] > 100.0f){
				this.p_Thrusty_Build();
			}
		}
		if(this.m_TheButton == 0 && this.m_plr[91] < 0.0f){
			this.m_plr[91] = 0.0f;
		}
		if(this.m_TheButton != 0 && this.m_plr[91] == 0.0f){
			this.m_plr[91] = 1.0f;
		}
		if(this.m_TheButton != 0 && this.m_plr[91] == 1.0f && this.m_EndofGame == 0 && this.m_plr[98] == 0.0f){
			// Angle 0 points up because screen y grows downward; exhaust particles leave at the
			// opposite angle.
			this.m_plr[3] = this.m_plr[3] + (float)Math.sin(this.m_plr[5] * bb_std_lang.D2R) * 0.35f;
			this.m_plr[4] = this.m_plr[4] - (float)Math.cos(this.m_plr[5] * bb_std_lang.D2R) * 0.3f;
			this.p_ThrowParticle(this.m_plr[1],this.m_plr[2],this.p_Rand(1.0f,2.0f),this.p_Rand(1.0f,3.0f),180.0f + this.m_plr[5],bb_random.g_Rnd2(1.0f,3.0f));
		}
		// Stick values within 0.25 of zero are ignored; full deflection turns 6 degrees per frame.
		if(this.m_plr[91] == 1.0f && bb_math.g_Abs2(this.m_ControlX) > 0.25f){
			this.m_plr[5] = this.m_plr[5] + this.m_ControlX * 6.0f;
		}
		this.p_DoParticles(1.0f);
		// Every 10 newly seen tiles give one point.
		if(this.m_plr[96] > 10.0f){
			this.m_plr[96] = this.m_plr[96] - 10.0f;
			this.m_Score += 1;
		}
		this.p_ScoreDisplay(0);
		return 0;
	}
	/**
	 * The view closes an eighth of its gap to the aim point each frame. A gap of 80 moves it 10,
	 * which leaves 70.
	 */
	public final int p_Game_U2(){m_braim=0;m_bgaim=0;m_bbaim=0;p_DoBG();float distanceX=(m_scrx-m_aimx)/8;float distanceY=(m_scry-m_aimy)/8;m_scrx-=distanceX;m_scry-=distanceY;
	p_ResetDraw();
	p_DoStars(0.5f,distanceY);
	p_AnalogueControl(1);p_ResetDraw();

	p_SetCol(100.0f,150.0f,255,0.4f);
	p_Oval(bb_.g_jscrw/2,bb_.g_jscrh/2,70,70);
	p_SetCol(180,220,255,1);
	p_Oval(bb_.g_jscrw/2,bb_.g_jscrh/2,64,64);	
	p_SetCol(0,40,80,1);
	p_Rect(4,4,(bb_.g_jscrw-8),4);
	p_Rect(4,4,4,(bb_.g_jscrh-8));
	p_Rect(4,(bb_.g_jscrh-8),(bb_.g_jscrw-8),4);
	p_Rect((bb_.g_jscrw-8),4,4,(bb_.g_jscrh-8));	
	
	if(m_ControlY<-0.3f && m_EndofGame==0){
//thrust along the ship's heading
	m_plr[3]+=(float)Math.sin((m_plr[5]+180)*bb_std_lang.D2R)*(m_ControlY*3);
	m_plr[4]-=(float)Math.cos((m_plr[5]+180)*bb_std_lang.D2R)*(m_ControlY*3);
	};
	m_plr[5]+=m_ControlX*4;

	// The ship eases toward its target point, m_plr[3] and [4], by 1/32 of the gap per frame.
	m_plr[1]-=(m_plr[1]-m_plr[3])/32;
	m_plr[2]-=(m_plr[2]-m_plr[4])/32;

	p_ResetDraw();
	// The target is clamped too, so the easing cannot pull the ship back past the 8 px border.
	// Each frame spent on the wall costs 2 from m_plr[99].
	if(m_plr[1]<8){m_plr[1]=8;m_plr[3]=8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};
	if(m_plr[2]<8){m_plr[2]=8;m_plr[4]=8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};
	if(m_plr[1]>bb_.g_jscrw-8){m_plr[1]=bb_.g_jscrw-8;m_plr[3]=bb_.g_jscrw-8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};
	if(m_plr[2]>bb_.g_jscrh-8){m_plr[2]=bb_.g_jscrh-8;m_plr[4]=bb_.g_jscrh-8;m_plr[99]-=2;p_PlaySFX(10,bb_random.g_Rnd2(0.7f,0.9f),0.5f,0);};

//inside the centre radius ends the game
distanceX=m_plr[1]-bb_.g_jscrw/2.0f;
distanceY=m_plr[2]-bb_.g_jscrh/2.0f;
if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<70&&m_EndofGame==0){
		m_EndofGame=1;
		p_PlaySFX(12,1,1,0);
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_plr[1]+m_scrx,m_plr[2]+m_scry,1,p_Rand(1,9),bb_random.g_Rnd3(360),bb_random.g_Rnd2(2,12));}
		p_PlaySFX(9,bb_random.g_Rnd2(0.7f,0.9f),1,0);
		p_PlaySFX(7,bb_random.g_Rnd2(0.6f,0.8f),1,0);
		p_PlaySFX(8,bb_random.g_Rnd2(0.5f,0.7f),1,0);		
}
	// A result of -1 means there is no free slot, and the shot is skipped.
	m_f=p_FreeObjB(200);
	m_plr[8]-=1;
	// Releasing the button clears the cooldown and resets the next delay to 6. While it is held,
	// each shot's delay grows by one frame: 6, 7, 8 and so on.
	if(m_TheButton==0){m_plr[8]=0;m_plr[9]=6;};

	if(m_f>-1 && m_TheButton!=0 && m_plr[8]<1 && m_EndofGame==0){
		m_plr[8]=m_plr[9];m_plr[9]+=1;
		p_PlaySFX(11,bb_random.g_Rnd2(1.3f,2.0f),0.15f,0);
		m_obj[m_f+0]=2;
		m_obj[m_f+1]=m_plr[1];
		m_obj[m_f+2]=m_plr[2];
		m_obj[m_f+3]=(float)Math.sin(m_plr[5]*bb_std_lang.D2R)*4;
		m_obj[m_f+4]=-(float)Math.cos(m_plr[5]*bb_std_lang.D2R)*4;};
		


	p_SetRot(m_plr[5]);
	p_SetSize(0.5f,-3717.0f);
	if(m_EndofGame==0){p_DrawGfx(m_plr[1],m_plr[2],152);};

	p_ResetDraw();
	p_DoParticles(1);
	
	// Enemies live only in slots 0..49. The bullet collision loop scans only that range.
	m_f=p_FreeObj(49);


				m_plr[95]-=1;
				// Once the timer runs out, a spawn happens with a chance of about 2 in 60 per
				// frame. The base delay m_plr[96] drops by 2 per spawn, down to a floor of 40.
				if(m_f>-1 && m_plr[95]<0){if(bb_random.g_Rnd2(0,60)<2){m_plr[95]=p_Rand(10,40)+m_plr[96];m_plr[96]-=2;if(m_plr[96]<40){m_plr[96]=40;};

				m_a=(int)bb_random.g_Rnd2(60,120);
				// The angle is 60..120 or 240..300, so enemies leave toward the right or the left
				// of centre.
				if(bb_random.g_Rnd2(0,2)<1){m_a+=180;}
				float t_speed=bb_random.g_Rnd2(0.25f,0.7f);

				m_obj[m_f+0]=1;
				m_obj[m_f+1]=bb_.g_jscrw/2+((float)Math.sin(m_a*bb_std_lang.D2R)*48);
				m_obj[m_f+2]=bb_.g_jscrh/2-((float)Math.cos(m_a*bb_std_lang.D2R)*48);
				m_obj[m_f+3]=(float)Math.sin(m_a*bb_std_lang.D2R)*t_speed;
				m_obj[m_f+4]=-(float)Math.cos(m_a*bb_std_lang.D2R)*t_speed;
				// The size sets the drawn oval (4+0.5*size) and the hit radius (size+5). Each
				// bullet hit removes 4, so 16 takes four hits.
				m_obj[m_f+9]=16;};};

	


	m_n=0;
	// Records are 10 floats each. Slots 0..200 inclusive use indices 0..2009.
	while(m_n<=200){

	m_f=m_n*10;

	if(m_obj[m_f+0]==1){
	p_SetCol(180,220,255,1);
	p_Oval(m_obj[m_f+1],m_obj[m_f+2],4+0.5f*m_obj[m_f+9],4+0.5f*m_obj[m_f+9]);
	m_obj[m_f+1]+=m_obj[m_f+3];
	m_obj[m_f+2]+=m_obj[m_f+4];
	distanceX=m_plr[1]-m_obj[m_f+1];
	distanceY=m_plr[2]-m_obj[m_f+2];
if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<12&&m_EndofGame==0){
		m_EndofGame=1;
		p_PlaySFX(12,1,1,0);
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_plr[1]+m_scrx,m_plr[2]+m_scry,1,p_Rand(1,9),bb_random.g_Rnd3(360),bb_random.g_Rnd2(2,12));}
		p_PlaySFX(9,bb_random.g_Rnd2(0.7f,0.9f),1,0);
		p_PlaySFX(7,bb_random.g_Rnd2(0.6f,0.8f),1,0);
		p_PlaySFX(8,bb_random.g_Rnd2(0.5f,0.7f),1,0);		
}



	// An enemy escaping 64 px past the screen costs its remaining size from m_plr[99].
	if(m_obj[m_f+1]<-64||m_obj[m_f+2]<-64||
		m_obj[m_f+1]>bb_.g_jscrw+64||m_obj[m_f+2]>bb_.g_jscrh+64){m_obj[m_f+0]=0;
		// atan2(-vx,vy) is the heading of the reversed velocity, so the spray points back the way
		// the enemy came, within ±30°.
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,5,p_Rand(-30,30)+(float)(Math.atan2(-m_obj[m_f+3],m_obj[m_f+4])*bb_std_lang.R2D),bb_random.g_Rnd2(3,7));}
		

		m_plr[99]-=m_obj[m_f+9];
		p_PlaySFX(12,1,1,0);
		p_PlaySFX(p_Rand(7,9),bb_random.g_Rnd2(0.6f,0.9f),1,0);};
	if(m_obj[m_f+9]<1){
	m_obj[m_f+0]=0;
	m_r=(int)bb_random.g_Rnd2(0,360);
	for(m_e=0;m_e<=7;m_e+=1){
	p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,m_e*45+m_r,bb_random.g_Rnd2(0.9f,1.1f));
	p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,m_e*45+15+m_r,bb_random.g_Rnd2(1.8f,2.2f));
	p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,m_e*45+30+m_r,bb_random.g_Rnd2(2.7f,3.3f));
	}
	p_Gimme(10,m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry);
	p_PlaySFX(p_Rand(7,9),bb_random.g_Rnd2(0.6f,0.9f),1,0);};
	}

	if(m_obj[m_f+0]==2){
	m_obj[m_f+1]+=m_obj[m_f+3];
	m_obj[m_f+2]+=m_obj[m_f+4];
	p_SetCol(255,150,80,1);
	p_Oval(m_obj[m_f+1],m_obj[m_f+2],2,2);
	if(m_obj[m_f+1]<-128||m_obj[m_f+2]<-128||
		m_obj[m_f+1]>bb_.g_jscrw+128||m_obj[m_f+2]>bb_.g_jscrh+128){m_obj[m_f+0]=0;};

	distanceX=m_obj[m_f+1]-bb_.g_jscrw/2.0f;
	distanceY=m_obj[m_f+2]-bb_.g_jscrh/2.0f;
	// A bullet reaching within 64 of the centre disappears and costs 1.
	if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<64){m_obj[m_f+0]=0;
		m_plr[99]-=1;
		p_PlaySFX(p_Rand(3,4),bb_random.g_Rnd2(1.3f,1.6f),1,0);
		p_PlaySFX(p_Rand(7,9),bb_random.g_Rnd2(0.6f,0.9f),1,0);};


	m_m=0;
	while(m_m<=49){
	m_u=m_m*10;

	if(m_obj[m_u+0]==1&&m_obj[m_f+0]==2){	
	distanceX=m_obj[m_f+1]-m_obj[m_u+1];
	distanceY=m_obj[m_f+2]-m_obj[m_u+2];
	if((float)Math.sqrt(distanceX*distanceX+distanceY*distanceY)<(m_obj[m_u+9]+5)){
		for(m_e=0;m_e<=3;m_e+=1){
		p_ThrowParticle(m_obj[m_f+1]+m_scrx,m_obj[m_f+2]+m_scry,1,5,bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(1,3));
		}
		m_Score+=1;
		m_obj[m_f+0]=0;
		m_obj[m_u+9]-=4;
		p_PlaySFX(p_Rand(7,9),bb_random.g_Rnd2(1.3f,1.8f),1,0);
		}
	}
	m_m+=1;
	}

	}

m_n+=1;
	}


	// After the game ends, the readout is forced to show 0.
	if(m_EndofGame>0){m_plr[99]=0;};
	p_ResetDraw();
	p_SetSize(3,-3717.0f);
	m_s=(int)(float)Math.floor(m_plr[99]);
	if(m_s<1&&m_EndofGame==0){
		for(m_e=0;m_e<=100;m_e+=1){p_ThrowParticle(m_plr[1]+m_scrx,m_plr[2]+m_scry,1,p_Rand(1,9),bb_random.g_Rnd3(360),bb_random.g_Rnd2(2,12));}
			m_s=0;m_EndofGame=1;p_PlaySFX(12,1,1,0);};
	p_Alpha(0.5f);
	p_DrawImg(50,bb_.g_jscrw-48,24,0.0f);
	p_Alpha(1);
	p_Text(bb_.g_jscrw-48,24,p_rstr(m_s,2,"0"),1.0f,1.0f);
	p_ScoreDisplay(0);

	return 0;
}
public final int p_Vortex_Throw(){

	int t_ff=p_FreeObj(100);
	float t_fx;
	float t_fy;
	// pick a start point until one lies off the left or top edge
	do{
	t_fx=bb_random.g_Rnd2(-64.0f,bb_.g_jscrw/2);
	t_fy=bb_random.g_Rnd2(-64.0f,bb_.g_jscrh/2);
	}while(!(t_fx<-32||t_fx>bb_.g_jscrw+32||t_fy<-32));
	if(t_ff>-1){m_obj[t_ff+0]=p_Rand(1,4);
		m_obj[t_ff+1]=t_fx;
		m_obj[t_ff+2]=t_fy;
		m_obj[t_ff+3]=bb_random.g_Rnd2(0.4f,1.6f);	
		m_obj[t_ff+8]=p_Rand(32,128);
		};
	return 0;

}
public final int p_DoVortex(float t_movex,float t_movey){

	p_ResetDraw();
	float t_cx=bb_.g_jscrw/2;
	float t_cy=bb_.g_jscrh/2;

	for(int t_astar=0;t_astar<=m_MostStars;t_astar+=1){

		float t_fx=m_Star[t_astar*10+1]-t_cx;
		
		float t_fy=m_Star[t_astar*10+2]-t_cy;
		float t_fd=(float)Math.sqrt(t_fx*t_fx+t_fy*t_fy);
		// atan2(x,-y) measures clockwise from straight up, which matches the sin/cos placement
		// below.
		float t_fang=(float)(Math.atan2(t_fx,-t_fy)*bb_std_lang.R2D);

		// swirl around the centre, then pull inwards
		m_Star[t_astar*10+1]=t_cx+((float)Math.sin((m_Star[t_astar*10+3]+t_fang)*bb_std_lang.D2R)*t_fd);
		m_Star[t_astar*10+2]=t_cy-((float)Math.cos((m_Star[t_astar*10+3]+t_fang)*bb_std_lang.D2R)*t_fd);
		// The distance is clamped to 2..640 to bound the inward pull. Within that range the pull
		// is 1 px per frame.
		if(t_fd<2){t_fd=2;};if(t_fd>640){t_fd=640;};
		m_Star[t_astar*10+1]-=t_fx/t_fd;
		m_Star[t_astar*10+2]-=t_fy/t_fd;
		if(bb_math.g_Abs2(m_Star[t_astar*10+2]-bb_.g_jscrh/2.0f)<3&&bb_math.g_Abs2(m_Star[t_astar*10+1]-bb_.g_jscrw/2.0f)<3){

		// respawn the star on a random screen edge
		int t_ff;
		do{
		t_ff=p_Rand(1,4);
		t_fx=bb_random.g_Rnd2(-64.0f,bb_.g_jscrw+64);
		t_fy=bb_random.g_Rnd2(-64.0f,bb_.g_jscrh+64);
		if(t_ff==1){t_fx=-64;};
		if(t_ff==2){t_fx=bb_.g_jscrw+64;};
		if(t_ff==3){t_fy=-64;};
		if(t_ff==4){t_fy=bb_.g_jscrh+64;};
		}while(t_ff<=0);
		
		m_Star[t_astar*10+1]=t_fx;
		m_Star[t_astar*10+2]=t_fy;
		m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);	
		m_Star[t_astar*10+0]=p_Rand(0,255);
		
		};
		m_Star[t_astar*10+5]+=m_Star[t_astar*10+6];
		p_Alpha(m_Star[t_astar*10+3]);
		p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
	}

	p_ResetDraw();

	return 0;

}
	public final int p_Game_V(){
		m_braim = 60.0f;
		m_bgaim = 0.0f;
		m_bbaim = 0.0f;
		p_DoBG();
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		m_scrx = 0.0f;
		m_scry = 0.0f;
		m_aimx = 0.0f;
		m_aimy = 0.0f;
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
				m_plr[301] = 20.0f;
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
					m_obj[m_i] = 0.0f;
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
			m_plr[2] = (bb_.g_jscrh-m_d);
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
		m_plr[1] = t_fy;
		p_Alpha(1.0f);
		// plr[98] counts invulnerable frames after a hit. The sprite is faded for the upper half
		// of every 30 frames.
		if(m_EndofGame==0 && m_plr[98]>0.0f){
			m_plr[98] -= 1.0f;
		}
		if((m_plr[98] % 30.0f==15.0f) || (m_plr[98] % 30.0f==29.0f) && m_EndofGame==0){
			p_PlaySFX(4,1.0f,1.0f,0.0f);
		}
		if(m_plr[98] % 30.0f>15.0f){
			p_Alpha(0.2f);
		}
		if(m_EndofGame==0){
			p_DrawGfx(m_plr[1],m_plr[2],160);
		}
		// Releasing the button resets the cooldown to 8. Each held shot adds one frame to the gap.
		if(m_TheButton==0){
			m_plr[8] = 0.0f;
			m_plr[9] = 8.0f;
		}
		if(m_plr[8]>0.0f){
			m_plr[8] -= 1.0f;
		}
		if(((m_TheButton)!=0) && m_plr[8]<1.0f && m_plr[98]<1.0f){
			m_f = p_FreeObj(100);
			if((m_f)>-1){
				m_obj[m_f] = 11.0f;
				m_obj[m_f + 1] = m_plr[1];
				m_obj[m_f + 2] = m_plr[2];
				m_obj[m_f + 3] = 8.0f;
				m_obj[m_f + 4] = 0.0f;
				p_PlaySFX(3,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
				m_plr[8] = m_plr[9];
				m_plr[9] += 1.0f;
			}
		}
		p_SetCol(0.0f,0.0f,0.0f,0.12f);
		m_n = 16;
		while(m_n<=160){
			p_Oval(bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,((m_n)*1.2f),((m_n)*1.2f));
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
					m_obj[m_i] = 0.0f;
				}
				p_SetCol(255.0f,255.0f,255.0f,0.4f);
				p_Rect(m_obj[m_i+1]-6.0f,m_obj[m_i+2]-2.0f,13.0f,5.0f);
				p_SetCol(0.0f,255.0f,0.0f,1.0f);
				if(m_obj[m_i]==13.0f){
					p_SetCol(255.0f,((float)(p_Rand(1.0f,5.0f)*50)),50.0f,1.0f);
					if(bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[1])<16.0f && bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[2])<16.0f && m_plr[98]<1.0f){
						// plr[99] is lives, and dropping below 0 ends the game further down.
						m_plr[99] -= 1.0f;
						m_plr[98] = 120.0f;
						m_t = 0;
						while(m_t<=100){
							p_ThrowParticle(m_plr[1],m_plr[2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-45.0f,225.0f),bb_random.g_Rnd2(1.0f,6.0f));
							m_t = m_t + 1;
						}
						m_obj[m_i] = 0.0f;
						p_PlaySFX(7,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
					}
				}
				if(m_obj[m_i]==11.0f){
					m_e = 0;
					while(m_e<=250){
						// The loop does not stop at the first hit, so one shot can remove several
						// overlapping enemies.
						if(m_obj[m_e*10]>0.0f && m_obj[m_e*10]<10.0f && bb_math.g_Abs2(m_obj[m_i + 1] - m_obj[m_e * 10 + 1])<12.0f && bb_math.g_Abs2(m_obj[m_i + 2] - m_obj[m_e * 10 + 2])<12.0f){
							m_obj[m_e*10] = 0.0f;
							p_Gimme(10,m_obj[m_i + 1],m_obj[m_i + 2]);
							m_obj[m_i] = 0.0f;
							p_PlaySFX(p_Rand(8.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
							m_t = 0;
							while(m_t<=8){
								p_ThrowParticle(m_obj[m_e * 10 + 1],m_obj[m_e * 10 + 2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,5.0f));
								m_t = m_t + 1;
							}
						}
						m_e = m_e + 1;
					}
				}
				p_Rect(m_obj[m_i+1]-4.0f,m_obj[m_i+2]-1.0f,9.0f,3.0f);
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
			m_grid[t_fx2*10] = 0.0f;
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
		float t_speed = bb_math.g_Abs2(t_fspd) + bb_random.g_Rnd2(-0.5f,0.5f);
		if(t_speed<0.75f){
			t_speed = 0.75f;
		}
		if(t_speed>12.0f){
			t_speed = 12.0f;
		}
		// Any direction other than -1 gives a positive speed.
		if(t_fdir==-1){
			t_speed = -t_speed;
		}
		return t_speed;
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
			m_grid[t_fx2*10] = 0.0f;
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
	// Per-frame update of the wall game and the start of the explosion sequence.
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
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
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
			m_grid[m_n*10+1]=bb_random.g_Rnd2(-128.0f,bb_.g_jscrw+128.0f);
			m_grid[m_n*10+2]=-128.0f;
			m_x=(int)(bb_.g_jscrw/2.0f+p_Rand(-2.0f,2.0f)*100);
			m_grid[m_n*10+5]=(float)(m_x);
			m_grid[m_n*10+6]=bb_.g_jscrh-32.0f;
			// Dividing by t_cs makes each piece reach its target after t_cs frames; t_cs shrinks
			// 25 per call, never below 150.
			m_grid[m_n*10+3]=(m_grid[m_n*10+5]-m_grid[m_n*10+1])/t_cs;
			m_grid[m_n*10+4]=(m_grid[m_n*10+6]-m_grid[m_n*10+2])/t_cs;
			m_d+=p_Rand((float)(m_b),(float)(m_t));
		}
		m_plr[12]=1.0f;
		return 0;
	}
	public final int p_Game_Xplode() {
		p_DoBG();
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		this.m_scrx -= t_dx;
		this.m_scry -= t_dy;
		// Scroll and aim end each frame at zero, so the m_scrx/m_scry additions below pass screen
		// positions through unchanged.
		this.m_scrx = 0.0f;
		this.m_scry = 0.0f;
		this.m_aimx = 0.0f;
		this.m_aimy = 0.0f;
		p_ResetDraw();
		p_DoStars(-0.5f, 0.0f);
		p_AnalogueControl(1);
		p_ResetDraw();
		// draw the background columns, swapping neighbours one step towards height order
		for (this.m_e = 0; this.m_e <= 99; this.m_e++) {
			t_dx = this.m_plr[this.m_e + 100];
			t_dy = bb_.g_jscrh - this.m_plr[this.m_e + 300];
			p_SetCol(0.0f, 150.0f - this.m_plr[this.m_e + 300] * 2.0f, 0.0f, 1.0f);
			p_Rect(t_dx, t_dy, this.m_plr[this.m_e + 200], 128.0f);
			// m_e < 99 keeps the +301 read inside the height block. x, width and height swap
			// together, so each column keeps its own triple. A short column can move right several
			// places in one pass, but a tall one moves left only one: heights 10, 30, 20 become
			// 30, 20, 10.
			if (this.m_e < 99 && this.m_plr[this.m_e + 300] < this.m_plr[this.m_e + 301]) {
				t_dx = this.m_plr[this.m_e + 100];
				this.m_plr[this.m_e + 100] = this.m_plr[this.m_e + 101];
				this.m_plr[this.m_e + 101] = t_dx;
				t_dx = this.m_plr[this.m_e + 200];
				this.m_plr[this.m_e + 200] = this.m_plr[this.m_e + 201];
				this.m_plr[this.m_e + 201] = t_dx;
				t_dx = this.m_plr[this.m_e + 300];
				this.m_plr[this.m_e + 300] = this.m_plr[this.m_e + 301];
				this.m_plr[this.m_e + 301] = t_dx;
			}
		}
		p_ResetDraw();
		this.m_plr[1] += this.m_ControlX * 12.0f;
		this.m_plr[2] += this.m_ControlY * 12.0f;
		if (this.m_plr[1] < 16.0f) {
			this.m_plr[1] = 16.0f;
		}
		if (this.m_plr[2] < 16.0f) {
			this.m_plr[2] = 16.0f;
		}
		if (this.m_plr[1] > bb_.g_jscrw - 16.0f) {
			this.m_plr[1] = bb_.g_jscrw - 16.0f;
		}
		// This clamp keeps the target at least 32 px above the launch point at jscrh - 16, so the
		// launch angle always gives an upward (negative) y step.
		if (this.m_plr[2] > bb_.g_jscrh - 48.0f) {
			this.m_plr[2] = bb_.g_jscrh - 48.0f;
		}
		p_SetRot(45.0f);
		p_SetSize(1.0f, -3717.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, 0.25f);
		p_DrawGfx(this.m_plr[1], this.m_plr[2], 55);
		p_SetRot(0.0f);
		p_SetSize(0.5f, -3717.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		p_DrawGfx(this.m_plr[1], this.m_plr[2], 55);
		p_SetCol(100.0f, 180.0f, 255.0f, 1.0f);
		this.m_k = 0;
		for (this.m_b = -2; this.m_b <= 2; this.m_b++) {
			// Bases sit at b = -2, -1, 1, 2. plr[b+30] holds the state (0 gone, 1 standing, 2
			// sinking) and plr[b+20] the height.
			if (this.m_b != 0 && this.m_plr[this.m_b + 30] > 0.0f) {
				if (this.m_plr[this.m_b + 30] == 1.0f) {
					this.m_k++;
				}
				if (this.m_plr[this.m_b + 30] == 2.0f) {
					this.m_plr[this.m_b + 20] -= bb_random.g_Rnd2(2.0f, 5.0f);
				}
				if (this.m_plr[this.m_b + 20] < -128.0f) {
					this.m_plr[this.m_b + 30] = 0.0f;
				}
				p_Rect(bb_.g_jscrw / 2.0f + (float)(this.m_b * 100) - 16.0f, bb_.g_jscrh - this.m_plr[this.m_b + 20], 32.0f, 256.0f);
			}
		}
		p_ResetDraw();
		this.m_l = 0;
		// m_q is the bomb pace: countdowns drop and flights advance by 1 per frame while any base
		// stands, and by 4 once none does.
		this.m_q = 1;
		if (this.m_k == 0) {
			this.m_q = 4;
		}
		// Bomb slot layout: 0 is state (above 1 countdown, 1 flying, below 0 exploding), 1-2
		// position, 3-4 step, 5-6 target. Slot 3 holds the radius while exploding.
		for (this.m_n = 0; this.m_n <= 19; this.m_n++) {
			this.m_i = this.m_n * 10;
			if (this.m_grid[this.m_i] != 0.0f) {
				// Exploding slots count too, so the round cannot end until the last blast has
				// faded.
				this.m_l++;
			}
			if (this.m_grid[this.m_i] < 0.0f) {
				// The explosion phase counts up from -180 by 2.5 per frame and ends above -4,
				// about 71 frames. The radius |sin|*32 peaks at 32 near -90.
				this.m_grid[this.m_i] = this.m_grid[this.m_i] + 2.5f;
				if (this.m_grid[this.m_i] > -4.0f) {
					this.m_grid[this.m_i] = 0.0f;
				}
				this.m_a = bb_app.g_Millisecs() / 8 % 100;
				this.m_b = this.m_a - bb_app.g_Millisecs() * 2 % 50;
				this.m_c = 0;
				p_SetCol((float)(this.m_c), (float)(this.m_b), (float)(this.m_a + 150), bb_random.g_Rnd2(0.9f, 1.0f));
				this.m_grid[this.m_i + 3] = bb_math.g_Abs2((float)(Math.sin((double)(this.m_grid[this.m_i]) * bb_std_lang.D2R)) * 32.0f);
				p_Oval(this.m_grid[this.m_i + 1], this.m_grid[this.m_i + 2], this.m_grid[this.m_i + 3], this.m_grid[this.m_i + 3]);
			}
			if (this.m_grid[this.m_i] > 0.0f) {
				if (this.m_grid[this.m_i] > 1.0f) {
					this.m_grid[this.m_i] = this.m_grid[this.m_i] - (float)(this.m_q);
				}
				if (this.m_grid[this.m_i] == 1.0f) {
					this.m_t = 1;
					// The bomb takes m_q steps per frame with the 8 px hit test after each one, so
					// the four-step pace cannot carry it past the target box.
					while (this.m_t <= this.m_q) {
						this.m_grid[this.m_i + 1] = this.m_grid[this.m_i + 1] + this.m_grid[this.m_i + 3];
						this.m_grid[this.m_i + 2] = this.m_grid[this.m_i + 2] + this.m_grid[this.m_i + 4];
						if (bb_math.g_Abs2(this.m_grid[this.m_i + 1] - this.m_grid[this.m_i + 5]) < 8.0f && bb_math.g_Abs2(this.m_grid[this.m_i + 2] - this.m_grid[this.m_i + 6]) < 8.0f) {
							this.m_grid[this.m_i] = -180.0f;
							// The base index comes from the target x as (x - jscrw/2) / 100, cast
							// to int, which truncates toward zero. A target at jscrw/2 - 200 gives
							// -2, which is slot 28. A target 50 px left of centre gives 0, and
							// slot 30 is never set to 1, so no base is hit.
							this.m_b = (int)((this.m_grid[this.m_i + 5] - bb_.g_jscrw / 2.0f) / 100.0f);
							if (this.m_plr[this.m_b + 30] == 1.0f) {
								this.m_plr[this.m_b + 30] = 2.0f;
							}
							// A hit costs two ammo even if fewer remain; the count is clamped back
							// to 0 after the fire check.
							this.m_plr[55] -= 2.0f;
							p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
							p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
							for (this.m_p = 0; this.m_p <= 16; this.m_p++) {
								p_ThrowParticle(this.m_grid[this.m_i + 1], this.m_grid[this.m_i + 2], p_Rand(1.0f, 2.0f), p_Rand(1.0f, 2.0f), bb_random.g_Rnd2(-80.0f, 80.0f), bb_random.g_Rnd2(6.0f, 12.0f));
							}
						}
						this.m_t++;
					}
					p_SetCol(255.0f, (float)(p_Rand(2.0f, 5.0f) * 50), 100.0f, 1.0f);
					p_Oval(this.m_grid[this.m_i + 1], this.m_grid[this.m_i + 2], 8.0f, 8.0f);
				}
			}
		}
		// m_f ends as the highest free shot slot, or -1 when all 101 are busy, which blocks
		// firing.
		this.m_f = -1;
		for (this.m_n = 0; this.m_n <= 100; this.m_n++) {
			this.m_i = this.m_n * 10;
			if (this.m_obj[this.m_i] == 0.0f) {
				this.m_f = this.m_i;
			}
			if (this.m_obj[this.m_i] == 1.0f) {
				this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_obj[this.m_i + 3];
				this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + this.m_obj[this.m_i + 4];
				p_SetCol(0.0f, 255.0f, 0.0f, 1.0f);
				p_Oval(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 4.0f, 4.0f);
				if (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 5]) < 8.0f && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 6]) < 8.0f) {
					// Setting 20 rather than 1 lets the check below take this shot into its blast
					// phase in the same frame. The value then rises by 1.5 per frame and is
					// cleared above 179, after 107 frames. The radius, sin(value)*64, peaks at 64
					// near 90.
					this.m_obj[this.m_i] = 20.0f;
					for (this.m_p = 0; this.m_p <= 15; this.m_p++) {
						p_ThrowParticle(this.m_scrx + this.m_obj[this.m_i + 1], this.m_scry + this.m_obj[this.m_i + 2], 1, p_Rand(1.0f, 8.0f), 22.5f * (float)(this.m_p), bb_random.g_Rnd2(2.0f, 3.0f));
					}
					p_PlaySFX(17, bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
					p_PlaySFX(p_Rand(8.0f, 9.0f), bb_random.g_Rnd2(0.7f, 1.5f), 1.0f, 0.0f);
				}
			}
			if (this.m_obj[this.m_i] > 1.0f) {
				this.m_obj[this.m_i] = this.m_obj[this.m_i] + 1.5f;
				this.m_a = bb_app.g_Millisecs() / 8 % 100;
				this.m_b = this.m_a - bb_app.g_Millisecs() * 2 % 50;
				this.m_c = 0;
				p_SetCol((float)(this.m_a + 150), (float)(this.m_b), (float)(this.m_c), bb_random.g_Rnd2(0.9f, 1.0f));
				this.m_obj[this.m_i + 3] = (float)(Math.sin((double)(this.m_obj[this.m_i]) * bb_std_lang.D2R)) * 64.0f;
				p_Oval(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 3], this.m_obj[this.m_i + 3]);
				for (this.m_e = 0; this.m_e <= 25; this.m_e++) {
					// Only bombs in flight (state 1) are caught. A caught bomb is cleared to 0
					// with no explosion of its own and no damage to a base.
					if (this.m_grid[this.m_e * 10] == 1.0f) {
						t_dx = this.m_grid[this.m_e * 10 + 1] - this.m_obj[this.m_i + 1];
						t_dy = this.m_grid[this.m_e * 10 + 2] - this.m_obj[this.m_i + 2];
						if ((float)Math.sqrt(t_dx * t_dx + t_dy * t_dy) < this.m_obj[this.m_i + 3]) {
							this.m_grid[this.m_e * 10] = 0.0f;
							// Each bomb caught doubles the shot's multiplier, which starts at 1 at
							// launch, and awards five times the new value: 10, then 20, then 40
							// within one blast.
							this.m_obj[this.m_i + 9] = this.m_obj[this.m_i + 9] + this.m_obj[this.m_i + 9];
							p_Gimme((int)(this.m_obj[this.m_i + 9] * 5.0f), this.m_grid[this.m_e * 10 + 1] + this.m_scrx, this.m_grid[this.m_e * 10 + 2] + this.m_scry);
							for (this.m_p = 0; this.m_p <= 10; this.m_p++) {
								p_ThrowParticle(this.m_scrx + this.m_grid[this.m_e * 10 + 1], this.m_scry + this.m_grid[this.m_e * 10 + 2], 2, p_Rand(1.0f, 8.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(4.0f, 8.0f));
							}
							p_PlaySFX(p_Rand(3.0f, 4.0f), bb_random.g_Rnd2(0.7f, 1.5f), 1.0f, 0.0f);
							p_PlaySFX(p_Rand(8.0f, 9.0f), bb_random.g_Rnd2(0.7f, 1.5f), 1.0f, 0.0f);
						}
					}
				}
				if (this.m_obj[this.m_i] > 179.0f) {
					this.m_obj[this.m_i] = 0.0f;
				}
			}
		}
		// plr[12] latches while the button is held, so one press fires once; releasing the button
		// clears it.
		if (this.m_TheButton == 0) {
			this.m_plr[12] = 0.0f;
		}
		if (this.m_TheButton != 0 && this.m_f > -1 && this.m_plr[12] == 0.0f && this.m_plr[55] > 0.0f) {
			this.m_plr[12] = 1.0f;
			p_PlaySFX(15, bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
			this.m_obj[this.m_f] = 1.0f;
			this.m_obj[this.m_f + 1] = bb_.g_jscrw / 2.0f;
			this.m_obj[this.m_f + 2] = bb_.g_jscrh - 16.0f;
			this.m_obj[this.m_f + 5] = this.m_plr[1];
			this.m_obj[this.m_f + 6] = this.m_plr[2];
			this.m_obj[this.m_f + 9] = 1.0f;
			// The angle is in degrees from straight up, turning toward +x. A target 100 right and
			// 100 up gives 45, so the shot moves about 5.66 right and 5.66 up per frame, 8 px in
			// all.
			t_dx = (float)(Math.atan2(this.m_obj[this.m_f + 5] - this.m_obj[this.m_f + 1], this.m_obj[this.m_f + 2] - this.m_obj[this.m_f + 6]) * bb_std_lang.R2D);
			this.m_obj[this.m_f + 3] = (float)(Math.sin(bb_std_lang.D2R * (double)(t_dx))) * 8.0f;
			this.m_obj[this.m_f + 4] = -(float)(Math.cos(bb_std_lang.D2R * (double)(t_dx))) * 8.0f;
			this.m_plr[55] -= 1.0f;
		}
		if (this.m_plr[55] < 0.0f) {
			this.m_plr[55] = 0.0f;
		}
		p_DoParticles(1.0f);
		p_ResetDraw();
		p_SetSize(2.0f, -3717.0f);
		p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
		p_Text(bb_.g_jscrw / 2.0f, bb_.g_jscrh - 24.0f, String.valueOf((int)(this.m_plr[55])), 1.0f, 1.0f);
		if (this.m_l < 0) {
			this.m_l = 0;
		}
		p_Text(bb_.g_jscrw - 24.0f, 24.0f, p_rstr(this.m_l, 2, "0"), 1.0f, 1.0f);
		// With no bombs left, plr[66] counts frames: a sound plays at 60, and past 120 the game
		// ends if no base stands. Otherwise the round adds ammo*5 plus 25 per base and restarts;
		// with 3 ammo and 2 bases that is 15 + 50 = 65.
		if (this.m_l == 0) {
			this.m_plr[66] += 1.0f;
			if (this.m_plr[66] == 60.0f && this.m_k > 0) {
				p_PlaySFX(95, 1.0f, 1.0f, 0.0f);
			}
			if (this.m_plr[66] == 60.0f && this.m_k == 0) {
				p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
			}
			if (this.m_plr[66] > 120.0f && this.m_k == 0) {
				this.m_EndofGame = 1;
			}
			if (this.m_plr[66] > 120.0f && this.m_k > 0) {
				this.m_plr[66] = 0.0f;
				this.m_Score = (int)(this.m_Score + this.m_plr[55] * 5.0f);
				this.m_Score += this.m_k * 25;
				p_Xplode_Start();
			}
		}
		if (this.m_plr[67] > 0.0f) {
			this.m_plr[67] -= 1.0f;
			p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			p_SetSize(4.0f, -3717.0f);
			// The text stays opaque until the last 20 frames of the countdown, then fades
			// linearly.
			t_dx = this.m_plr[67] / 20.0f;
			if (t_dx < 0.0f) {
				t_dx = 0.0f;
			}
			if (t_dx > 1.0f) {
				t_dx = 1.0f;
			}
			p_Alpha(t_dx);
			p_Text(bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f, "Prepare", 1.0f, 1.0f);
		}
		p_ScoreDisplay(0);
		return 0;
	}
	/**
	 * Treats m_grid as 10 columns by 8 rows, with cell (x,y) at (y*10+x)*10. Returns 1 only if
	 * nothing fell or refilled and every cell has zero in slots 1, 2 and 9.
	 */
	public final int p_Y_All() {
		int t_fa = 1;
		for (int t_fx = 0; t_fx <= 9; t_fx++) {
			for (int t_fy = 0; t_fy <= 7; t_fy++) {
				if (this.m_grid[(t_fy * 10 + t_fx) * 10 + 1] != 0.0f || this.m_grid[(t_fy * 10 + t_fx) * 10 + 2] != 0.0f || this.m_grid[(t_fy * 10 + t_fx) * 10 + 9] != 0.0f) {
					t_fa = 0;
				}
			}
		}
		for (int t_fx2 = 0; t_fx2 <= 9; t_fx2++) {
			for (int t_fy2 = 0; t_fy2 <= 7; t_fy2++) {
				// Rows run top to bottom, so a positive tile can fall through several empty rows
				// in one call; the cell it leaves is refilled on a later call.
				if (t_fy2 > 0 && this.m_grid[(t_fy2 * 10 + t_fx2) * 10] == 0.0f && this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] > 0.0f) {
					this.m_grid[(t_fy2 * 10 + t_fx2) * 10] = this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10];
					this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 2] = this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 2] - 32.0f;
					this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 4] = bb_random.g_Rnd2(8.0f, 12.0f);
					this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] = 0.0f;
					this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10 + 2] = 0.0f;
					this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10 + 4] = 0.0f;
					t_fa = 0;
				}
				if (this.m_grid[(t_fy2 * 10 + t_fx2) * 10] == 0.0f) {
					this.m_grid[(t_fy2 * 10 + t_fx2) * 10] = p_Rand(1.0f, 6.0f);
					this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 2] = -bb_.g_jscrh;
					this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 4] = bb_random.g_Rnd2(12.0f, 16.0f);
					t_fa = 0;
				}
			}
		}
		return t_fa;
	}
	/**
	 * Scores only a settled board. Each run of three adds 3 to plr[20] and 15 to the result; a run
	 * of four holds two overlapping triples and earns 30.
	 */
	public final int p_Y_Score() {
		int t_fs = 0;
		if (p_Y_All() == 1) {
			for (int t_fx = 1; t_fx <= 8; t_fx++) {
				for (int t_fy = 0; t_fy <= 7; t_fy++) {
					if (this.m_grid[(t_fy * 10 + t_fx - 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10] && this.m_grid[(t_fy * 10 + t_fx + 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10]) {
						this.m_plr[20] += 3.0f;
						t_fs += 3;
					}
				}
			}
			for (int t_fx2 = 0; t_fx2 <= 9; t_fx2++) {
				for (int t_fy2 = 1; t_fy2 <= 6; t_fy2++) {
					if (this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10] && this.m_grid[((t_fy2 + 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10]) {
						this.m_plr[20] += 3.0f;
						t_fs += 3;
					}
				}
			}
		}
		return t_fs * 5;
	}
	/**
	 * t_fa and t_fb are cell indices already multiplied by 10. The types swap through an int, and
	 * the ±32 offsets leave the board unsettled until they return to 0.
	 */
	public final int p_Y_Swap(int t_fa, int t_fb) {
		int t_ft = (int)this.m_grid[t_fa];
		this.m_grid[t_fa] = this.m_grid[t_fb];
		this.m_grid[t_fb] = (float)t_ft;
		this.m_grid[t_fa + 1] = 32.0f;
		this.m_grid[t_fb + 1] = -32.0f;
		return 0;
	}
	/**
	 * Uses the same triple scan as p_Y_Score; the 16 in slot 9 keeps p_Y_All returning 0.
	 */
	public final int p_Y_Murder() {
		if (p_Y_All() == 1) {
			for (int t_fx = 1; t_fx <= 8; t_fx++) {
				for (int t_fy = 0; t_fy <= 7; t_fy++) {
					if (this.m_grid[(t_fy * 10 + t_fx - 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10] && this.m_grid[(t_fy * 10 + t_fx + 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10]) {
						this.m_grid[(t_fy * 10 + t_fx - 1) * 10 + 9] = 16.0f;
						this.m_grid[(t_fy * 10 + t_fx) * 10 + 9] = 16.0f;
						this.m_grid[(t_fy * 10 + t_fx + 1) * 10 + 9] = 16.0f;
					}
				}
			}
			for (int t_fx2 = 0; t_fx2 <= 9; t_fx2++) {
				for (int t_fy2 = 1; t_fy2 <= 6; t_fy2++) {
					if (this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10] && this.m_grid[((t_fy2 + 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10]) {
						this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10 + 9] = 16.0f;
						this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 9] = 16.0f;
						this.m_grid[((t_fy2 + 1) * 10 + t_fx2) * 10 + 9] = 16.0f;
					}
				}
			}
		}
		return 0;
	}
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
	public final int p_PauseMenu(){
		p_DoBG();
		p_ResetDraw();
		// Overlay darkens as the menu slides in. With jscrh=720 and PausedIn=360, alpha is 360/576
		// = 0.625.
		p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		// A slide-out only clears m_Paused once PausedIn drops below -32, so the menu keeps
		// drawing while it leaves.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		// The orbit radius is 45% of the smaller of the height and the width minus 96.
		if((bb_.g_jscrw-96)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		// The head follows a large circle of radius fd-wave plus a small circle of radius wave, so
		// it never goes more than fd from the centre.
		t_fx+=(float)(Math.sin(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
		t_fy-=(float)(Math.cos(m_PauseRot*bb_std_lang.D2R))*(t_fd-m_PauseWave);
		t_fx+=(float)(Math.sin(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
		t_fy-=(float)(Math.cos(m_PauseRotB*bb_std_lang.D2R))*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		// Keeps fd-wave from going negative.
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		// Shows the current wave and pulse values in the bottom-right corner.
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f);
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		// Draw the trail and shift every point one step toward the newest head position
		m_n=0;
		while(m_n<=100){
			// Each channel lies between 0 and 2n, so the trail brightens toward the head.
			m_r=(int)((float)(m_n)+(float)(Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)(m_n)+(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)(m_n)-(float)(Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n+=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f+96.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]-=16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]+=16;
				m_kdis=1;
			}
			// The steps are 16, so stepping down from 96 reaches 0, which is clamped to 1.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)m_Set[14];
		}
		// Buttons slide in from the left. With jscrh=720, x = 64 - (360 - PausedIn), so x is 64
		// when fully in and -296 when PausedIn is 0.
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			// Setting m_kdis stops the same press from also triggering the PausedMenu==-1 block
			// below in this frame.
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		// Orientation 0 puts the end and options buttons at the screen centre, 96 px either side,
		// tied to the slide.
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Ending clears m_Paused and parks PausedIn at -64 right away, with no slide-out.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		// The two cog layers turn in opposite directions at -0.66 and +0.33 of the spin, and they
		// freeze while options are open.
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		// Key 99 only starts the slide-out. m_Paused stays 1 until the check near the top clears
		// it.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 99 pauses on every platform and key 13 only when
		// g_isOuya is 1.
		if(p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1){
			if(m_Paused==0 && m_kdis==0){
				m_kdis=1;
				m_Paused=1;
				m_PausedMove=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
		}
		if(m_ScreenshotMode==0){
			if(m_KeyPadMouse!=2){
				// The pause button is drawn at 0.2 alpha except in KeyPadMouse mode 2. The
				// p_Alpha(1.0f) after the button restores full alpha.
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0){
				if(m_Paused==0){
					m_Paused=1;
					m_PausedMove=1;
					// Setting m_mdis keeps this click from also hitting a pause-menu button when
					// p_PauseMenu runs below in the same frame.
					m_mdis=1;
					m_PausedMenu=0;
					p_PlaySFX(98,1.0f,0.5f,0.0f);
				}
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	public final int p_LoadSFX(int t_fs,int t_ff){
		// The slot is cleared first, so when t_ff is negative the slot stays null.
		m_sfx[t_fs]=null;
		if(t_ff==0){
			if(t_fs<10){
				// Names are zero-padded to three digits: 5 gives sfx/005.wav and 42 gives
				// sfx/042.wav.
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
			}
		}
		if(t_ff>0){
			// A positive t_ff loads from a subfolder named by p_rstr(t_ff,2,"0").
			String t_ft=p_rstr(t_ff,2,"0");
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/00"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/0"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/"+String.valueOf(t_fs)+".wav");
			}
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		m_n=0;
		// This clears m_plr[0..1000]. Slots 1001 to 1011 keep their values.
		while(m_n<=1000){
			m_plr[m_n]=0.0f;
			m_n+=1;
		}
		return 0;
	}
	public final int p_FreshGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetGrid();
		// Loaders set their m_plr and m_obj slots only after this reset; set earlier, those values
		// would be wiped.
		p_ResetPlayers();
		m_n=0;
		while(m_n<=5000){
			m_obj[m_n]=0.0f;
			m_n+=1;
		}
		return 0;
	}
	public final int p_LoadGame_A(){
		p_FreshGame();
		m_ExtraLoad=21;
		m_plr[99]=3.0f;
		p_A_Make();
		return 0;
	}
	public final int p_LoadGame_Bobby(){
		p_FreshGame();
		m_plr[95]=0.0f;
		p_Bobby_Build();
		return 0;
	}
	public final int p_LoadGame_Q(){
		p_FreshGame();
		m_plr[26]=50.0f;
		p_Q_Builder();
		m_n=0;
		while(m_n<=10){
			p_AnalogueControl(1);
			p_ResetDraw();
			m_n+=1;
		}
		return 0;
	}
	public final int p_LoadGame_DarkNinja(){
		p_FreshGame();
		p_Dark_More();
		m_plr[99]=3.0f;
		m_plr[400]=0.0f;
		return 0;
	}
	public final int p_Egg_Prepare(){
		// Seeds from the clock, then draws 51 values that are thrown away before the level is
		// built.
		bb_random.g_Seed=bb_app.g_Millisecs();
		m_n=0;
		while(m_n<=50){
			m_r=(int)bb_random.g_Rnd2(0.0f,100.0f);
			m_n+=1;
		}
		m_plr[1]=1024.0f;
		m_plr[2]=528.0f;
		m_plr[3]=0.0f;
		m_plr[4]=0.0f;
		m_x=0;
		while(m_x<=34){
			m_y=0;
			while(m_y<=32){
				m_grid[(m_y*50+m_x)*10]=0.0f;
				// Columns with x%5==2 get slot 0 set. On rows 3 to 16, slot 1 is filled on the
				// five cells x-2 to x+2, on even rows for x=2 and on odd rows for x=7, and so on
				// alternating.
				if(m_x%5==2){
					m_grid[(m_y*50+m_x)*10]=p_Rand(114.0f,117.0f);
					if(m_x/5%2==m_y%2 && m_y>2 && m_y<17){
						m_e=m_x-2;
						while(m_e<=m_x+2){
							m_grid[(m_y*50+m_e)*10+1]=p_Rand(112.0f,113.0f);
							m_e+=1;
						}
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		// Each object from 2 to 18 adds two records from index 20 upward, so m_o ends at 54.
		m_o=20;
		m_n=2;
		while(m_n<=18){
			m_obj[m_n*10]=1.0f;
			m_obj[m_n*10+1]=p_Rand(1.0f,7.0f);
			m_obj[m_n*10+2]=p_Rand(8.0f,15.0f);
			m_obj[m_o*10]=m_obj[m_n*10+1]+128.0f;
			m_obj[m_o*10+5]=-128.0f;
			m_o+=1;
			m_obj[m_o*10]=m_obj[m_n*10+2]+128.0f;
			m_obj[m_o*10+5]=-128.0f;
			m_o+=1;
			m_obj[m_n*10+3]=0.0f;
			m_obj[m_n*10+4]=0.0f;
			m_obj[m_n*10+5]=0.0f;
			m_obj[m_n*10+6]=0.0f;
			// Pick a random cell on a platform that is not too close to any object placed so far
			do{
				m_f=-1;
				m_x=p_Rand(0.0f,32.0f);
				m_y=p_Rand(0.0f,16.0f);
				if(m_grid[(m_y*50+m_x)*10+1]>0.0f){
					m_f=1;
				}
				for(m_e=2;m_e<=m_n;m_e=m_e+1){
					if(bb_math.g_Abs2(m_obj[m_e*10+5]-(float)(m_x)*64.0f)<96.0f && bb_math.g_Abs2(m_obj[m_e*10+6]-((float)(m_y)*64.0f-42.0f))<96.0f){
						m_f=-1;
					}
				}
			}while(!(m_f>-1));
			m_obj[m_n*10+5]=(float)(m_x)*64.0f;
			m_obj[m_n*10+6]=(float)(m_y)*64.0f-42.0f;
			m_obj[m_n*10+9]=0.0f;
			m_n+=1;
		}
		m_n=20;
		while(m_n<=m_o){
			do{
				m_f=-1;
				m_x=p_Rand(0.0f,32.0f);
				m_y=p_Rand(0.0f,16.0f);
				if(m_grid[(m_y*50+m_x)*10+1]>0.0f){
					m_f=1;
				}
				for(m_e=2;m_e<=18;m_e=m_e+1){
					if(bb_math.g_Abs2(m_obj[m_e*10+5]-(float)(m_x)*64.0f)<96.0f && bb_math.g_Abs2(m_obj[m_e*10+6]-((float)(m_y)*64.0f-42.0f))<96.0f){
						m_f=-1;
					}
				}
				// Records from 20 up keep 96 px from the first group and 64 px in x and 54 px in y
				// from each other.
				for(m_e=20;m_e<=m_n;m_e=m_e+1){
					if(bb_math.g_Abs2(m_obj[m_e*10+5]-(float)(m_x)*64.0f)<64.0f && bb_math.g_Abs2(m_obj[m_e*10+6]-((float)(m_y)*64.0f-42.0f))<54.0f){
						m_f=-1;
					}
				}
				m_obj[m_n*10+5]=(float)(m_x)*64.0f;
				m_obj[m_n*10+6]=(float)(m_y)*64.0f-42.0f;
			}while(!(m_f>-1));
			m_n+=1;
		}
		// With m_o at 54, this stores 53.
		m_plr[199]=(float)(m_o-1);
		m_plr[195]=9000.0f;
		m_plr[193]=10.0f;
		return 0;
	}
	public final int p_LoadGame_Egg(){
		p_FreshGame();
		// Stores the clock before p_Egg_Prepare reseeds the generator.
		m_plr[98]=(float)bb_app.g_Millisecs();
		p_Egg_Prepare();
		return 0;
	}
	public final int p_LoadGame_Frantic(){
		p_FreshGame();
		m_plr[1]=bb_.g_jscrw/2.0f;
		m_plr[2]=bb_.g_jscrh/2.0f;
		m_plr[11]=0.0f;
		m_plr[7]=-1.0f;
		m_plr[8]=75.0f;
		m_plr[9]=75.0f;
		return 0;
	}
	public final int p_LoadGame_Golf(){
		p_FreshGame();
		m_plr[350]=0.0f;
		p_Golf_MakeCourse();
		return 0;
	}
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
		m_obj[11]=bb_.g_jscrw*0.3f;
		m_obj[12]=bb_.g_jscrh*0.3f;
		m_obj[20]=1.0f;
		m_obj[21]=bb_.g_jscrw*0.3f;
		m_obj[22]=bb_.g_jscrh*0.7f;
		m_obj[30]=1.0f;
		m_obj[31]=bb_.g_jscrw*0.7f;
		m_obj[32]=bb_.g_jscrh*0.7f;
		m_obj[40]=1.0f;
		m_obj[41]=bb_.g_jscrw*0.7f;
		m_obj[42]=bb_.g_jscrh*0.3f;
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
			m_plr[m_e+100]=bb_random.g_Rnd2(-128.0f,bb_.g_jscrw+128.0f);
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
		if(m_n==1){
			t_fout="1st!";
		}else{
			if(m_n==2){
				t_fout="2nd";
			}else{
				if(m_n==3){
					t_fout="3rd";
				}else{
					if(m_n==4){
						t_fout="4th";
					}else{
						if(m_n==5){
							t_fout="5th";
						}else{
							if(m_n==6){
								t_fout="6th";
							}else{
								if(m_n==7){
									t_fout="7th";
								}else{
									if(m_n==8){
										t_fout="8th";
									}else{
										if(m_n==9){
											t_fout="9th";
										}else{
											if(m_n==10){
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
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,(float)(m_y*2),16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect((bb_.g_jscrw-m_y*2),bb_.g_jscrh*0.55f-8.0f,(float)(m_y*2+1),16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(bb_.g_jscrw*0.35f,(float)m_y,"GAME",1.0f,1.0f);
			p_Text(bb_.g_jscrw*0.65f,(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f);
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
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
	//Functions...
	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx = 9;
		m_credy = 9;
		// Cells are square and sized from the longer side, so it always gets 12 cells. For a
		// 1200x600 screen, t_gw=100 and t_gh=50 both become 100, giving m_credx=12 and m_credy=6.
		float t_gw = bb_.g_jscrw / 12.0f;
		float t_gh = bb_.g_jscrh / 12.0f;
		if (t_gh > t_gw) {
			t_gw = t_gh;
		}
		if (t_gw > t_gh) {
			t_gh = t_gw;
		}
		m_credx = (int)(bb_.g_jscrw / t_gw);
		m_credy = (int)(bb_.g_jscrh / t_gh);
		float t_cx = bb_.g_jscrw / 2.0f - (float)(m_credx) * t_gw * 0.5f;
		float t_cy = bb_.g_jscrh / 2.0f - (float)(m_credy) * t_gh * 0.5f;
		// Offset that spreads the grid apart while the box fades in
		m_p = 30 - m_CreditsIn;
		p_Alpha((float)(m_CreditsIn) / 30.0f);
		float t_gz = t_gw;
		if (m_CreditsIn < 20) {
			t_gz *= (float)(m_CreditsIn) / 20.0f;
		}
		m_x = 0;
		float t_dx = 0.0f;
		float t_dy = 0.0f;
		// Loops run to m_credx and m_credy inclusive, and each cell is centred on a grid point, so
		// half a cell overhangs every edge of the screen.
		while (m_x <= m_credx) {
			m_y = 0;
			while (m_y <= m_credy) {
				// Columns left of centre and the centre column get q-1, so no column has a zero
				// offset. The q*|q| term pushes halves apart quadratically. With m_credx=12, x=6
				// gives q=-1 and x=7 gives q=1.
				m_q = m_x - (m_credx / 2);
				if (m_q < 1) {
					m_q -= 1;
				}
				t_dx = ((float)(m_x) * t_gw + (float)(m_p * m_q) * (float)(bb_math.g_Abs(m_q))) + t_cx;
				t_dx -= t_gz / 2.0f;
				m_q = m_y - m_credy / 2;
				if (m_q < 1) {
					m_q -= 1;
				}
				t_dy = ((float)(m_y) * t_gh + (float)(m_p * m_q) * (float)(bb_math.g_Abs(m_q))) + t_cy;
				t_dy -= t_gz / 2.0f;
				p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
				if (m_x == 0 || m_y == 0 || m_x == m_credx || m_y == m_credy) {
					p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
				}
				p_Rect(t_dx, t_dy, 1.0f + t_gz, 1.0f + t_gz);
				if (m_x > 0 && m_y > 0 && m_x < m_credx && m_y < m_credy) {
					p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
					m_q = 2;
					m_w = 2;
					m_e = 4;
					m_r = 4;
					// On the bottom inner row, cells from x=4 start 6 px left and are 24 px wider,
					// so they overlap into one strip. At x==m_credx-3 the width is gz+4, which
					// ends at t_dx+gz-2, the same inner edge as a normal cell.
					if (m_y == m_credy - 1) {
						if (m_x > 3 && m_x < m_credx - 2) {
							m_q = -6;
							m_e = -24;
						}
						if (m_x == m_credx - 3) {
							m_e = -4;
						}
					}
					p_Rect(t_dx + (float)(m_q), t_dy + (float)(m_w), t_gz - (float)(m_e), t_gz - (float)(m_r));
				}
				if (m_x == 0 || m_y == 0 || m_x == m_credx || m_y == m_credy) {
					p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
					// These give border gradients of 0..255 along each side, clamped. With
					// m_credx=12 the step is 51.2 per cell, so x=6 already clamps to 255.
					m_b = (int)(512.0f / (float)(m_credx - 2) * (float)(m_x - 1));
					if (m_b < 0) {
						m_b = 0;
					}
					if (m_b > 255) {
						m_b = 255;
					}
					m_d = (int)(512.0f - 512.0f / (float)(m_credx - 2) * (float)(m_x - 1));
					if (m_d < 0) {
						m_d = 0;
					}
					if (m_d > 255) {
						m_d = 255;
					}
					m_c = (int)(512.0f / (float)(m_credy - 2) * (float)(m_y - 1));
					if (m_c < 0) {
						m_c = 0;
					}
					if (m_c > 255) {
						m_c = 255;
					}
					m_e = (int)(512.0f - 512.0f / (float)(m_credy - 2) * (float)(m_y - 1));
					if (m_e < 0) {
						m_e = 0;
					}
					if (m_e > 255) {
						m_e = 255;
					}
					m_f = (int)(255.0f / (float)(m_credx - 2) * (float)(m_x - 1));
					if (m_f < 0) {
						m_f = 0;
					}
					if (m_f > 255) {
						m_f = 255;
					}
					// Later SetCol calls win, so side edges override the top edge and the bottom
					// edge overrides both.
					if (m_y == 0) {
						p_SetCol((float)(m_b), (float)(m_d), 0.0f, -3717.0f);
					}
					if (m_x == 0) {
						p_SetCol(0.0f, (float)(m_e), (float)(m_c), -3717.0f);
					}
					if (m_x == m_credx) {
						p_SetCol((float)(m_e), 0.0f, (float)(m_c), -3717.0f);
					}
					if (m_y == m_credy) {
						p_SetCol((float)(m_f), (float)(m_f), (float)(m_f), -3717.0f);
					}
					// Inset 8 px on inner sides only, so the border strip stays flush with the
					// screen edge.
					m_q = 8;
					m_w = 8;
					m_e = 16;
					m_r = 16;
					if (m_x == 0 || m_x == m_credx) {
						m_q = 0;
						m_e = 0;
					}
					if (m_y == 0 || m_y == m_credy) {
						m_w = 0;
						m_r = 0;
					}
					// m_c is reused here as a flag, since its colour value was already applied.
					// Corners are not drawn.
					m_c = 1;
					if ((m_x == 0 && m_y == 0) || (m_x == m_credx && m_y == 0)) {
						m_c = 0;
					}
					if ((m_x == 0 && m_y == m_credy) || (m_x == m_credx && m_y == m_credy)) {
						m_c = 0;
					}
					if (m_c == 1) {
						p_Rect(t_dx + (float)(m_q), t_dy + (float)(m_w), t_gz - (float)(m_e), t_gz - (float)(m_r));
					}
				}
				m_y += 1;
			}
			m_x += 1;
		}
		m_z = m_credx;
		if (m_Orientation == 0) {
			m_z = m_credy;
		}
		p_Alpha((float)(m_CreditsIn) / 30.0f);
		p_SetSize(1.0f, -3717.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_DrawImg(91, bb_.g_jscrw / 2.0f, bb_.g_jscrh / 2.0f - (float)(m_p * 24), 0.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		// Credits scroll 0.3 px per frame, or 1.8 px with a key held. Each 16 px (one line) wraps
		// the offset and advances m_credscrB by one line.
		m_credscrA -= 0.3f;
		if (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(0, 1) != 0) {
			m_credscrA -= 1.5f;
		}
		if (m_credscrA < -16.0f) {
			m_credscrA += 16.0f;
			m_credscrB += 1;
		}
		// Indices cycle over 0..length-2 only.
		m_t = bb_std_lang.length(bb_.g_CreditText) - 1;
		m_n = -3;
		while (m_n <= 4) {
			// Lines within 12 px of the centre are opaque and fade out by 52 px. For |n*16+A|=24,
			// t_fp is 0.3, giving alpha 0.7.
			float t_fp = (bb_math.g_Abs2((float)(m_n * 16) + m_credscrA) / 40.0f) - 0.3f;
			if (t_fp < 0.0f) {
				t_fp = 0.0f;
			}
			if (t_fp > 1.0f) {
				t_fp = 1.0f;
			}
			p_Alpha(1.0f - t_fp);
			// Java % keeps the sign, and m_n starts at -3, so a negative result is wrapped up.
			m_m = (m_n + m_credscrB) % m_t;
			if (m_m < 0) {
				m_m += m_t;
			}
			p_Text(bb_.g_jscrw / 2.0f + 24.0f, bb_.g_jscrh / 2.0f - (float)(m_p * 24) + (float)(m_n * 16) + m_credscrA, bb_.g_CreditText[m_m], 0.8f, 0.8f);
			m_n++;
		}
		p_Alpha((float)(m_CreditsIn) / 30.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_SetSize(0.4f, -3717.0f);
		t_dy = t_cy + (float)(m_credy - 1) * t_gh + (float)(m_p * 4);
		p_DrawImg(98, bb_.g_jscrw / 2.0f, t_dy, 0.0f);
		p_ResetDraw();
		p_Alpha((float)(m_CreditsIn) / 30.0f);
		t_dx = t_cx + 1.5f * t_gw - (float)(m_p * 6);
		t_dy = t_cy + 1.5f * t_gh - (float)(m_p * 3);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz, t_gz);
		p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Text(t_dx, t_dy - 16.0f, String.valueOf((int)(float)(Math.floor((float)bb_app.g_DeviceWidth()))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy, String.valueOf((int)(float)(Math.floor((float)bb_app.g_DeviceHeight()))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy + 16.0f, String.valueOf((int)(float)(Math.floor((float)m_fpsua))), 0.8f, 0.8f);
		t_dx = t_cx + ((float)(m_credx) - 1.5f) * t_gw + (float)(m_p * 6);
		t_dy = t_cy + 1.5f * t_gh - (float)(m_p * 3);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz, t_gz);
		p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Text(t_dx, t_dy - 16.0f, String.valueOf((int)(float)(Math.floor(bb_.g_jscrw))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy, String.valueOf((int)((float)Math.floor(bb_.g_jscrh))), 0.8f, 0.8f);
		p_Text(t_dx, t_dy + 16.0f, String.valueOf((int)(float)(Math.floor((float)m_fpsra))), 0.8f, 0.8f);
		t_dx = t_cx + 1.5f * t_gw - (float)(m_p * 6);
		t_dy = t_cy + ((float)(m_credy) - 1.5f) * t_gh + (float)(m_p * 3);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz, t_gz);
		p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_SetSize(1.0f, -3717.0f);
		p_DrawImg(95, t_dx, t_dy, 12.0f);
		t_dx = t_cx + ((float)(m_credx) - 1.5f) * t_gw + (float)(m_p * 6);
		t_dy = t_cy + ((float)(m_credy) - 1.5f) * t_gh + (float)(m_p * 3);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz, t_gz);
		p_SetCol(128.0f, 128.0f, 128.0f, -3717.0f);
		p_Oval(t_dx, t_dy, t_gz - 3.0f, t_gz - 3.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_SetSize(0.3f, -3717.0f);
		p_DrawImg(93, t_dx, t_dy, 0.0f);
		// The latch keeps one press or held key from closing the box more than once.
		if (m_mdAll > 0 && m_mdis == 0) {
			m_mdis = 1;
			m_CreditsOn = 0;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		if (m_kdis == 0 && (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0)) {
			m_kdis = 1;
			m_CreditsOn = 0;
			p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		return 0;
	}
	public final String p_BadgeID(int t_fn){
		// The format is "name|detail". Only id 0 is defined.
		return t_fn == 0 ? "Test Badge|This is a Test Badge which has no purpose." : "";
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split((p_BadgeID(t_fn)),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split((p_BadgeID(t_fn)),"|")[1];
	}
	public final int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255.0f, 125.0f, 0.0f, 0.8f);
		p_Rect(bb_.g_jscrw * 0.1f, -1.0f, bb_.g_jscrw * 0.8f, bb_.g_jscrh + 2.0f);
		p_SetCol(100.0f, 0.0f, 0.0f, 0.8f);
		p_Rect(bb_.g_jscrw * 0.12f, -1.0f, bb_.g_jscrw * 0.76f, bb_.g_jscrh + 2.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		m_y = (int)(m_BadgesScr);
		m_q = -1;
		if (p_PlayKeyAll(8, 1) != 0) {
			m_BadgesAimScr -= 16.0f;
		}
		if (p_PlayKeyAll(0, 1) != 0) {
			m_BadgesAimScr += 16.0f;
		}
		// Scrolling is clamped so the list cannot move above its top.
		if (m_BadgesAimScr > 0.0f) {
			m_BadgesAimScr = 0.0f;
		}
		if (m_md > 0 && m_mx > bb_.g_jscrw * 0.12f) {
			m_d = m_mwy - m_my;
			m_BadgesAimScr -= (float)(m_d) * 1.5f;
		}
		// Eases 1/6 of the remaining gap per frame (a 60 px gap moves 10 px). It snaps when within
		// 6 px, so the approach ends.
		m_BadgesScr -= (m_BadgesScr - m_BadgesAimScr) / 6.0f;
		if (bb_math.g_Abs2(m_BadgesScr - m_BadgesAimScr) < 6.0f) {
			m_BadgesScr = m_BadgesAimScr;
		}
		m_b = 0;
		while (m_b <= -1) {
			if (m_y > -72 && m_y < bb_.g_jscrh + 72.0f) {
				p_SetSize(2.0f, -3717.0f);
				p_Alpha(0.5f);
				if (m_Badge[m_b] == true) {
					p_Alpha(1.0f);
				}
				p_Text(0.18f * bb_.g_jscrw, (float)(m_y + 16), p_BadgeName(m_b), 0.0f, 0.0f);
				if (m_Badge[m_b] == true) {
					p_SetSize(1.0f, -3717.0f);
					if (p_Button(80, bb_.g_jscrw * 0.8f, (float)(m_y + 32), m_b) != 0) {
						m_q = m_b;
					}
				}
			}
			m_y += 72;
			m_b++;
		}
		// m_q stays -1 unless a badge button was pressed this frame. Only then is the detail panel
		// drawn.
		if (m_q > -1) {
			p_SetCol(0.0f, 40.0f, 80.0f, 0.7f);
			p_Rect(-1.0f, bb_.g_jscrh * 0.5f - 120.0f, bb_.g_jscrw + 2.0f, 320.0f);
			p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			p_SetSize(3.0f, -3717.0f);
			p_DrawImg(80, bb_.g_jscrw * 0.5f, bb_.g_jscrh * 0.5f, (float)(m_q));
			p_SetSize(1.5f, -3717.0f);
			p_Text(0.15f * bb_.g_jscrw, bb_.g_jscrh * 0.5f + 120.0f, p_BadgeDetail(m_q), 0.0f, 0.0f);
		}
		return 0;
	}
	/**
	 * Returns 1 if any of the 10 touch slots is down inside the rect. The rect is grown 6 px left
	 * and up and 12 px right and down, with strict bounds. For x=100 and w=50, touch x must lie in
	 * (94, 162).
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx, t_fy, t_fw, t_fh);
		int t_fo = 0;
		for (int t_fn = 0; t_fn <= 9; t_fn = t_fn + 1) {
			if (m_td[t_fn] != 0) {
				if (m_tx[t_fn] > t_fx - 6.0f) {
					if (m_ty[t_fn] > t_fy - 6.0f) {
						if (m_tx[t_fn] < t_fx + t_fw + 12.0f) {
							if (m_ty[t_fn] < t_fy + t_fh + 12.0f) {
								t_fo = 1;
							}
						}
					}
				}
			}
		}
		return t_fo;
	}
	/**
	 * Draws one frame of the options overlay and handles its input; rows are numbered in drawing
	 * order, so which rows exist (Ouya, paused) changes their indexes.
	 */
	public final int p_OptionBox() {
		this.p_ResetDraw();
		if (bb_.g_isOuya == 1) {
			this.p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
			this.p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
			this.p_Rect(0.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
			this.p_Rect(0.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
			this.p_Rect(bb_.g_jscrw - 16.0f, 0.0f, 16.0f, 8.0f);
			this.p_Rect(bb_.g_jscrw - 8.0f, 0.0f, 8.0f, 16.0f);
			this.p_Rect(bb_.g_jscrw - 16.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
			this.p_Rect(bb_.g_jscrw - 8.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
		}
		this.m_kdis = 1;
		this.m_mdis = 1;
		// While the box is still sliding in (m_OptionsIn below 30) both option latches are held,
		// so no row can fire until it has settled.
		if (this.m_OptionsIn != 30) {
			this.m_Okdis = 1;
			this.m_Omdis = 1;
		}
		this.p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
		// The box slides up from below: top = (30 - m_OptionsIn) * 24, e.g. 25 gives 120 and 30
		// gives 0.
		this.p_Rect(50.0f, (30 - this.m_OptionsIn) * 24 + 0, bb_.g_jscrw - 100.0f, bb_.g_jscrh);
		this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		this.m_CogSpin += 0.2f;
		this.p_SetSize(1.5f, -3717);
		if (this.m_OptionsSelect == 0) {
			this.p_SetSize(2.0f, -3717);
		}
		// The back cog slides in from the left at half the box speed: 30 gives x 100, 25 gives x
		// 40.
		this.m_x = 100 - (30 - this.m_OptionsIn) * 12;
		this.m_y = 60;
		// The three cog frames (8, 9, then 10 as the button) turn at -0.66, 0.33 and 1.0 times
		// m_CogSpin so the layers counter-rotate.
		this.p_SetRot(0.0f - this.m_CogSpin * 0.66f);
		this.p_DrawImg(95, this.m_x, this.m_y, 8.0f);
		this.p_SetRot(this.m_CogSpin * 0.33f);
		this.p_DrawImg(95, this.m_x, this.m_y, 9.0f);
		this.m_s = 10;
		this.p_SetRot(this.m_CogSpin);
		this.m_a = this.p_Button(95, this.m_x, this.m_y, this.m_s);
		if (this.p_PlayKeyAll(99, 1) != 0) {
			this.m_a = 1;
		}
		// Closing requires both latches clear and saves settings on the way out.
		if (this.m_a != 0 && this.m_Omdis == 0 && this.m_Okdis == 0) {
			this.m_OptionsOn = 0;
			this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
			this.p_Save();
		}
		this.p_ResetDraw();
		this.p_SetSize(2.0f, -3717);
		this.p_Text(this.m_x + 76, this.m_y, "<[BACK]", 0.0f, 1.0f);
		if (bb_.g_isOuya == 1) {
			this.m_y = 92 - (30 - this.m_OptionsIn) * 12;
			this.p_ResetDraw();
			this.p_SetSize(2.0f, -3717);
			this.p_Text(bb_.g_jscrw * 0.6f, this.m_y, "L1 <      Overscan      > R1", 1.0f, 1.0f);
			this.p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
			this.p_SetSize(1.0f, -3717);
			this.p_Rect(bb_.g_jscrw * 0.6f - 128.0f, this.m_y - 5, 256.0f, 9.0f);
			this.p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
			// Set[14] runs 1..96 and 96 * 2.67 is about 256, so the 8-wide handle spans the
			// 256-wide bar; the -132 offset centres it on the value.
			this.p_Rect(bb_.g_jscrw * 0.6f - 132.0f + this.m_Set[14] * 2.67f, this.m_y - 8, 8.0f, 16.0f);
			if (this.p_MouseIn_Centered(bb_.g_jscrw * 0.6f, this.m_y - 8, 256.0f, 16.0f) != 0 && this.m_mdis == 0) {
				this.m_mdis = 1;
				this.p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
				if (bb_.g_overscan > 1.0f) {
					this.m_Set[14] = 1;
				}
				if (bb_.g_overscan < 32.0f) {
					this.m_Set[14] = 96;
				}
			}
			// L1/R1 move overscan by 16 per press; m_Okdis stops a held button repeating every
			// frame.
			if (this.p_PlayKeyAll(14, 1) != 0 && this.m_Okdis == 0) {
				this.m_Set[14] = this.m_Set[14] - 16;
				this.m_Okdis = 1;
			}
			if (this.p_PlayKeyAll(15, 1) != 0 && this.m_Okdis == 0) {
				this.m_Set[14] = this.m_Set[14] + 16;
				this.m_Okdis = 1;
			}
			// Clamped to 1..96 before it is copied out, e.g. 1 - 16 = -15 becomes 1.
			if (this.m_Set[14] < 1) {
				this.m_Set[14] = 1;
			}
			if (this.m_Set[14] > 96) {
				this.m_Set[14] = 96;
			}
			bb_.g_overscan = this.m_Set[14];
		}
		// m_o counts rows as they are drawn and ends as the highest row index, which bounds
		// down-navigation below.
		this.m_o = 1;
		this.m_x = 100;
		this.m_y = (30 - this.m_OptionsIn) * 24 + 130;
		this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
		if (this.m_OptionsSelect == this.m_o) {
			this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
		}
		// The touch strip keeps an equal margin of m_x - 16 on both sides of the screen.
		this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, bb_.g_jscrw - (this.m_x - 16) * 2, 24.0f);
		if (this.m_a == 1) {
			this.m_OptionsSelect = this.m_o;
		}
		// With this row selected, any of keys 10 to 15 activates it like a tap.
		if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
			this.m_a = 1;
		}
		this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		this.p_SetSize(2.0f, -3717);
		// Without a music stream Sound has two states (0 off, 1 on); with one it has four (0 off,
		// 1 SFX + Music, 2 SFX, 3 Music).
		if (bb_.g_HasMusicStream == 0) {
			if (this.m_Set[5] == 0) {
				this.p_Text(this.m_x, this.m_y, "Sound : Off", 0.0f, 0.0f);
			}
			if (this.m_Set[5] == 1) {
				this.p_Text(this.m_x, this.m_y, "Sound : On", 0.0f, 0.0f);
			}
			// An out-of-range value, such as 2 saved while a stream existed, is reset to 0 after
			// drawing, so that frame shows no label.
			if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
				this.m_Set[5] = 0;
			}
		}
		if (bb_.g_HasMusicStream == 1) {
			if (this.m_Set[5] == 0) {
				this.p_Text(this.m_x, this.m_y, "Sound : Off", 0.0f, 0.0f);
			}
			if (this.m_Set[5] == 1) {
				this.p_Text(this.m_x, this.m_y, "Sound : SFX + Music", 0.0f, 0.0f);
			}
			if (this.m_Set[5] == 2) {
				this.p_Text(this.m_x, this.m_y, "Sound : SFX", 0.0f, 0.0f);
			}
			if (this.m_Set[5] == 3) {
				this.p_Text(this.m_x, this.m_y, "Sound : Music", 0.0f, 0.0f);
			}
			if (this.m_Set[5] < 0 || this.m_Set[5] > 3) {
				this.m_Set[5] = 0;
			}
		}
		if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
			if (bb_.g_HasMusicStream == 1) {
				// Cycles 0, 1, 2, 3, 0; the tune is stopped on entering the two states that
				// exclude music.
				this.m_Set[5] = (this.m_Set[5] + 1) % 4;
				if (this.m_Set[5] == 2 || this.m_Set[5] == 0) {
					this.p_StopTune();
				}
			}
			if (bb_.g_HasMusicStream == 0) {
				this.m_Set[5] = 1 - this.m_Set[5];
				if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
					this.m_Set[5] = 0;
				}
			}
			// Both latches are set so one press or tap changes the setting once.
			this.m_Okdis = 1;
			this.m_Omdis = 1;
			this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		if (bb_.g_isOuya == 0) {
			this.m_o++;
			this.m_x = 100;
			this.m_y += 40;
			this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
			if (this.m_OptionsSelect == this.m_o) {
				this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
			}
			this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, bb_.g_jscrw - (this.m_x - 16) * 2, 24.0f);
			if (this.m_a == 1) {
				this.m_OptionsSelect = this.m_o;
			}
			if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
				this.m_a = 1;
			}
			this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			this.p_SetSize(2.0f, -3717);
			if (bb_.g_iCadeControls == 0) {
				this.p_Text(this.m_x, this.m_y, "iCade : Off", 0.0f, 0.0f);
			}
			if (bb_.g_iCadeControls == 1) {
				this.p_Text(this.m_x, this.m_y, "iCade : On", 0.0f, 0.0f);
			}
			if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
				bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
				this.p_iCade(bb_.g_iCadeControls);
				this.m_Okdis = 1;
				this.m_Omdis = 1;
				this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
				// All 20 m_but entries, the whole array, are cleared whenever the control scheme
				// flips.
				this.m_n = 0;
				while (this.m_n <= 19) {
					this.m_but[this.m_n] = 0;
					this.m_n++;
				}
			}
		}
		if (this.m_Paused == 0) {
			this.m_o++;
			this.m_x = 100;
			this.m_y += 50;
			this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
			if (this.m_OptionsSelect == this.m_o) {
				this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
			}
			// This row and Quit use a fixed 180-wide touch area, not the full strip.
			this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, 180.0f, 24.0f);
			if (this.m_a == 1) {
				this.m_OptionsSelect = this.m_o;
			}
			if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
				this.m_a = 1;
			}
			this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			this.p_SetSize(2.0f, -3717);
			this.p_Text(this.m_x, this.m_y, "Credits", 0.0f, 0.0f);
			if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
				this.m_CreditsOn = 1;
				// Opening credits also closes options, with both latches cleared.
				this.m_Okdis = 0;
				this.m_Omdis = 0;
				this.m_OptionsOn = 0;
			}
		}
		if (this.m_Paused == 0 && bb_.g_isOuya == 1) {
			this.m_o++;
			// Quit sits in a right-hand column 264 from the screen edge; only in orientation 0
			// does it drop 40 below Credits, otherwise it shares its row.
			this.m_x = (int)(bb_.g_jscrw - 264.0f);
			if (this.m_Orientation == 0) {
				this.m_y += 40;
			}
			this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
			if (this.m_OptionsSelect == this.m_o) {
				this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
			}
			this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, 180.0f, 24.0f);
			if (this.m_a == 1) {
				this.m_OptionsSelect = this.m_o;
			}
			if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
				this.m_a = 1;
			}
			this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
			this.p_SetSize(2.0f, -3717);
			this.p_Text(this.m_x, this.m_y, "Quit Game", 0.0f, 0.0f);
			if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
				bb_std_lang.error("");
			}
		}
		// With the back cog selected, keys 15, 10 or 11 close and save just like tapping it.
		if (this.m_Okdis == 0 && (this.p_PlayKeyAll(15, 1) != 0 || this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0) && this.m_OptionsSelect == 0) {
			this.m_Okdis = 1;
			this.m_OptionsOn = 0;
			this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
			this.p_Save();
		}
		// Keys 0 or 3 move the selection up and 8 or 5 move it down, kept within 0..m_o.
		if (this.m_Okdis == 0 && (this.p_PlayKeyAll(0, 1) != 0 || this.p_PlayKeyAll(3, 1) != 0) && this.m_OptionsSelect > 0) {
			--this.m_OptionsSelect;
			this.m_Okdis = 1;
			this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		if (this.m_Okdis == 0 && (this.p_PlayKeyAll(8, 1) != 0 || this.p_PlayKeyAll(5, 1) != 0) && this.m_OptionsSelect < this.m_o) {
			++this.m_OptionsSelect;
			this.m_Okdis = 1;
			this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
		}
		// The mouse latch is released only once nothing is pressed at all.
		if (this.m_mdAll == 0) {
			this.m_Omdis = 0;
		}
		// The key latch is released only when every key this screen reads is up, so each press
		// acts once.
		if (this.p_PlayKeyAll(0, 1) == 0 && this.p_PlayKeyAll(3, 1) == 0 && this.p_PlayKeyAll(5, 1) == 0 && this.p_PlayKeyAll(8, 1) == 0 && this.p_PlayKeyAll(10, 1) == 0 && this.p_PlayKeyAll(11, 1) == 0 && this.p_PlayKeyAll(12, 1) == 0 && this.p_PlayKeyAll(13, 1) == 0 && this.p_PlayKeyAll(14, 1) == 0 && this.p_PlayKeyAll(15, 1) == 0 && this.p_PlayKeyAll(16, 1) == 0 && this.p_PlayKeyAll(17, 1) == 0 && this.p_PlayKeyAll(99, 1) == 0) {
			this.m_Okdis = 0;
		}
		this.p_ResetDraw();
		return 0;
	}
	// Loads one group of assets per call; m_J_Loader steps through the stages and drops to 0 when done.
	public final int p_Loader() {
		// Recomputed on every call; the larger threshold is tested last so it overrides, e.g.
		// 1280x720 gives m_J_Retina 4 and m_J_RetinaD 0.25.
		this.m_J_Retina = 1;
		this.m_J_RetinaD = 1.0f;
		if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
			this.m_J_Retina = 2;
			this.m_J_RetinaD = 0.5f;
		}
		if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
			this.m_J_Retina = 4;
			this.m_J_RetinaD = 0.25f;
		}
		// Stages run 1 to 38; any other value, including 0, stops the loader.
		if (m_J_Loader == 1) {
			// SFX 96 is loaded here because stage 4 plays it.
			this.p_LoadImg(97, "common/icons", 32, 32, 16, 1);
			this.p_LoadSFX(96, 0);
		} else if (m_J_Loader == 2) {
			this.p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
		} else if (m_J_Loader == 3) {
			this.p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
		} else if (m_J_Loader == 4) {
			this.p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
			// The jingle plays only on the first pass through stage 4, even if loading is
			// restarted.
			if (this.m_FirstLoad_Jingle == 0) {
				this.p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
				this.m_FirstLoad_Jingle = 1;
			}
		} else if (m_J_Loader == 5) {
			this.p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
		} else if (m_J_Loader == 6) {
			this.p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
		} else if (m_J_Loader == 7) {
			this.p_LoadSFX(1, 0);
		} else if (m_J_Loader == 8) {
			this.p_LoadSFX(95, 0);
		} else if (m_J_Loader == 9) {
			this.p_LoadSFX(98, 0);
		} else if (m_J_Loader == 10) {
			this.p_LoadSFX(99, 0);
		} else if (m_J_Loader == 11) {
			this.p_LoadImg(99, "menu", 256, 256, 4, 1);
		} else if (m_J_Loader == 12) {
			this.p_LoadImg(98, "logo", 256, 128, 1, 1);
		} else if (m_J_Loader == 13) {
			this.p_LoadImg(96, "parts", 8, 8, 256, 1);
		} else if (m_J_Loader == 14) {
			this.p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
			this.p_LoadImg(50, "heart", 32, 32, 1, 1);
		} else if (m_J_Loader == 15) {
			this.p_LoadImg(70, "games", 32, 32, 64, 1);
			this.p_LoadImg(71, "bars", 128, 32, 16, 1);
		} else if (m_J_Loader == 16) {
			this.p_LoadImg(0, "sprt_0", 40, 40, 64, 1);
		} else if (m_J_Loader == 17) {
			this.p_LoadImg(1, "sprt_1", 40, 40, 64, 1);
		} else if (m_J_Loader == 18) {
			this.p_LoadImg(2, "sprt_2", 40, 40, 64, 1);
		} else if (m_J_Loader == 19) {
			this.p_LoadImg(3, "sprt_3", 40, 40, 64, 1);
		} else if (m_J_Loader == 20) {
			this.p_LoadImg(4, "sprt_4", 40, 40, 64, 1);
		} else if (m_J_Loader == 21) {
			this.p_LoadImg(5, "sprt_5", 40, 40, 64, 1);
			this.p_LoadImg(11, "pop", 8, 8, 16, 1);
		} else if (m_J_Loader == 22) {
			this.p_LoadSFX(2, 0);
		} else if (m_J_Loader == 23) {
			this.p_LoadSFX(3, 0);
		} else if (m_J_Loader == 24) {
			this.p_LoadSFX(4, 0);
		} else if (m_J_Loader == 25) {
			this.p_LoadSFX(5, 0);
		} else if (m_J_Loader == 26) {
			this.p_LoadSFX(6, 0);
		} else if (m_J_Loader == 27) {
			this.p_LoadSFX(7, 0);
		} else if (m_J_Loader == 28) {
			this.p_LoadSFX(8, 0);
		} else if (m_J_Loader == 29) {
			this.p_LoadSFX(9, 0);
		} else if (m_J_Loader == 30) {
			this.p_LoadSFX(10, 0);
		} else if (m_J_Loader == 31) {
			this.p_LoadSFX(11, 0);
		} else if (m_J_Loader == 32) {
			this.p_LoadSFX(12, 0);
		} else if (m_J_Loader == 33) {
			this.p_LoadSFX(13, 0);
		} else if (m_J_Loader == 34) {
			this.p_LoadSFX(14, 0);
		} else if (m_J_Loader == 35) {
			this.p_LoadSFX(15, 0);
		} else if (m_J_Loader == 36) {
			this.p_LoadSFX(16, 0);
		} else if (m_J_Loader == 37) {
			this.p_LoadSFX(17, 0);
		} else if (m_J_Loader == 38) {
			this.p_LoadSFX(18, 0);
		} else {
			this.m_J_Loader = 0;
		}
		// After stage 38 the counter reaches 39, so the next call falls to the else branch and
		// sets it to 0.
		if (this.m_J_Loader > 0) {
			++this.m_J_Loader;
		}
		this.p_WaitStart(1);
		return 0;
	}
	/**
	 * Hit-tests only touch slot 0 against a box centred on (t_fx, t_fy) with strict edges and
	 * needs m_mdAll above 0.
	 */
	public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
		int t_fn = 0;
		this.p_DrawImg(t_fi, t_fx, t_fy, t_ff);
		// m_imgd holds three ints per image (width at index *3, height at *3+1); e.g. width 64,
		// m_J_RetinaD 0.5, scale 1 gives a half-width of 16.
		return this.m_tx[t_fn] > t_fx - this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f && this.m_tx[t_fn] < this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f + t_fx && this.m_ty[t_fn] > t_fy - this.m_imgd[t_fi * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f && this.m_ty[t_fn] < this.m_imgd[t_fi * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f + t_fy && this.m_mdAll > 0 ? 1 : 0;
	}
	/**
	 * Slides each active badge banner in from the left, holds it, slides it out, then frees the
	 * slot.
	 */
	public final int p_ShowBadges() {
		this.p_ResetDraw();
		this.m_w = 160;
		this.m_b = 0;
		// Only slots 0 to 12 are shown, each row 34 above the last from the bottom (32 high plus a
		// 2 gap).
		while (this.m_b <= 12) {
			if (this.m_BadgeTick[this.m_b] > 0) {
				this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
				// x moves 16 per tick from -160, reaching 0 at tick 10 where the clamp holds it.
				this.m_x = -this.m_w + this.m_BadgeTick[this.m_b] * 16;
				// Slide-out starts after tick 230 (240 - 160/16): tick 231 gives -16 and tick 240
				// gives -160.
				if (this.m_BadgeTick[this.m_b] > 240 - this.m_w / 16) {
					this.m_x = -this.m_w + (240 - this.m_BadgeTick[this.m_b]) * 16;
				}
				if (this.m_x > 0) {
					this.m_x = 0;
				}
				// Past tick 240 the slot is freed; that last frame draws at -176, off screen.
				if (this.m_BadgeTick[this.m_b] > 240) {
					this.m_BadgeTick[this.m_b] = 0;
				}
				this.p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
				this.p_Rect(this.m_x, bb_.g_jscrh - (this.m_b + 1) * 34, 160.0f, 32.0f);
				this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
				this.p_Text(this.m_x + 16, 4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34), this.p_BadgeName(this.m_BadgeGet[this.m_b]), 0.0f, 0.0f);
				// The icon is drawn only for ids below 64, the number of frames loaded for image
				// 80.
				if (this.m_BadgeGet[this.m_b] < 64) {
					this.p_SetSize(0.5f, -3717);
					this.p_DrawImg(80, this.m_x + (this.m_w - 16), bb_.g_jscrh - (this.m_b + 1) * 34 + 16.0f, this.m_BadgeGet[this.m_b]);
					this.p_SetSize(1.0f, -3717);
				}
			}
			++this.m_b;
		}
		return 0;
	}
	@Override
	public final int p_OnUpdate()
	{
		if(bb_.g_isOuya==0){
			this.m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			if(bb_input.g_JoyHit(14,0)>0){
				this.m_but[19]=1;
			}else{
				this.m_but[19]=0;
			}
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			this.m_ScreenshotMode=1-this.m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		//pause or resume the music stream with the game
		if(bb_.g_HasMusicStream==1){
			if(this.m_Paused!=0 && this.m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(this.m_Paused==0 && this.m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		//calculate FPS
		if(bb_app.g_Millisecs()-this.m_lmsu>0){
			// The guard skips the update when no millisecond has passed, which avoids a divide by
			// zero. A 16 ms frame gives 1000/16 = 62.
			this.m_fpsu=1000/(bb_app.g_Millisecs()-this.m_lmsu);
		}
		// This is an integer 9:1 running average. 60 then a reading of 50 gives (540+50)/10 = 59.
		// It only rises when a reading is at least 10 above the current average.
		this.m_fpsua=(this.m_fpsua*9+this.m_fpsu)/10;
		this.m_lmsu=bb_app.g_Millisecs();
		//mouse input, in virtual resolution
		this.m_mwx=this.m_mx;
		this.m_mwy=this.m_my;
		// The vertical overscan is the horizontal overscan scaled by height/width. For example, 20
		// on a 1280x720 device gives 11.25.
		float t_overscanY=bb_.g_overscan*(((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth()));
		this.m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/this.m_scaleX);
		this.m_my=(int)((bb_input.g_MouseY()-t_overscanY)/this.m_scaleY);
		// m_md still holds last frame's button state here, because it is updated further down. On
		// the first pressed frame, old and new positions are made equal so a drag does not jump.
		if(this.m_md==0 && bb_input.g_MouseDown(0)!=0){
			this.m_mwx=this.m_mx;
			this.m_mwy=this.m_my;
		}
		this.m_mdAll=bb_input.g_MouseDown(0);
		this.m_mdAll2=bb_input.g_MouseHit(0);
		//touch input, in virtual resolution
		for(this.m_n=0;this.m_n<=9;this.m_n=this.m_n+1){
			// Every slot is reset each frame, so a lifted finger never leaves a stale position
			// behind.
			this.m_td[this.m_n]=0;
			this.m_tx[this.m_n]=-3717;
			this.m_ty[this.m_n]=-3717;
			if(bb_input.g_TouchDown(this.m_n)!=0){
				this.m_td[this.m_n]=1;
				this.m_tx[this.m_n]=(int)((bb_input.g_TouchX(this.m_n)-bb_.g_overscan)/this.m_scaleX);
				this.m_ty[this.m_n]=(int)((bb_input.g_TouchY(this.m_n)-t_overscanY)/this.m_scaleY);
				// Any touch counts as a press for m_mdAll, so touches also keep m_mdis from
				// clearing.
				this.m_mdAll=1;
			}
		}
		this.m_md=bb_input.g_MouseDown(0);
		//mouse disable state
		if(this.m_mdAll==0){
			this.m_mdis=0;
		}
		//mouse delay
		if(this.m_mdel>0){
			this.m_mdel-=1;
		}
		//no mouse on Ouya, use the keypad instead
		if(bb_.g_isOuya==1){
			this.m_md=0;
			this.m_mdel=0;
			this.m_mdAll=0;
			this.m_mdis=0;
			this.m_KeyPadMouse=1;
		}
		//re-enable keys once none of them is held
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			this.m_kdis=0;
		}
		//back key closes the credits and badges boxes on the menu
		if(this.m_kdis==0 && this.m_mdis==0 && p_PlayKeyAll(99,1)!=0 && this.m_GameMode==1 && (this.m_CreditsOn==1 || this.m_OptionsOn==1 || this.m_BadgesOn==1)){
			this.m_CreditsOn=0;
			this.m_BadgesOn=0;
			this.m_kdis=1;
			this.m_mdis=1;
		}
		//disable keys and mouse automatically if ingame options are selected
		if(this.m_OptionsOn==1){
			this.m_kdis=1;
			this.m_mdis=1;
		}
		//if the global loader is off, run the current mode
		if(this.m_J_Loader==0){
			if(m_GameMode==1){
				p_Menu();
			}else{
				// The menu loads for one frame only, then the mode switches straight to 1.
				if(m_GameMode==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0f,1.0f,0.0f);
					this.m_GameMode=1;
				}else{
					if(m_GameMode==4){
						p_OuyaQuit();
					}else{
						if(m_GameMode==5){
							p_WaitStart(0);
						}else{
							if(m_GameMode==10){
								// While paused, the game logic is skipped but p_InGame still runs.
								if(this.m_Paused!=0){
									p_CLS2D(0.0f,0.0f,0.0f,-1.0f);
								}
								if(this.m_Paused==0){
									if(m_GameType==1){
										p_Game_A();
									}else{
										if(m_GameType==2){
											p_Game_Bobby();
										}else{
											if(m_GameType==3){
												p_Game_Q();
											}else{
												if(m_GameType==4){
													p_Game_DarkNinja();
												}else{
													if(m_GameType==5){
														p_Game_Egg();
													}else{
														if(m_GameType==6){
															p_Game_Frantic();
														}else{
															if(m_GameType==7){
																p_Game_Golf();
															}else{
																if(m_GameType==8){
																	p_Game_Wrangler();
																}else{
																	// Any game type outside 1..26 falls back to p_Game.
																	if(m_GameType==9){
																		p_Game_I();
																	}else{
																		if(m_GameType==10){
																			p_Game_Judo();
																		}else{
																			if(m_GameType==11){
																				p_Game_Kernal();
																			}else{
																				if(m_GameType==12){
																					p_Game_Lag();
																				}else{
																					if(m_GameType==13){
																						p_Game_Treasure();
																					}else{
																						if(m_GameType==14){
																							p_Game_Nuke();
																						}else{
																							if(m_GameType==15){
																								p_Game_Otakupunk();
																							}else{
																								if(m_GameType==16){
																									p_Game_Path();
																								}else{
																									if(m_GameType==17){
																										p_Game_Alarming();
																									}else{
																										if(m_GameType==18){
																											p_Game_Rolly();
																										}else{
																											if(m_GameType==19){
																												p_Game_Space();
																											}else{
																												if(m_GameType==20){
																													p_Game_Thrusty();
																												}else{
																													if(m_GameType==21){
																														p_Game_U2();
																													}else{
																														if(m_GameType==22){
																															p_Game_V();
																														}else{
																															if(m_GameType==23){
																																p_Game_Wall();
																															}else{
																																if(m_GameType==24){
																																	p_Game_Xplode();
																																}else{
																																	if(m_GameType==25){
																																		p_Game_Y();
																																	}else{
																																		if(m_GameType==26){
																																			p_Game_Zany();
																																		}else{
																																			p_Game();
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
												}
											}
										}
									}
								}
								p_InGame();
								//extra sounds are loaded over several frames
								if(this.m_ExtraLoad>0){
									p_LoadSFX(this.m_ExtraLoad,this.m_GameType);
									this.m_ExtraLoad+=1;
									if(this.m_ExtraLoad==32){
										this.m_ExtraLoad=0;
									}
								}
							}else{
								if(m_GameMode==11){
									// This is set before the per-game load, which runs for as long
									// as the mode stays 11.
									this.m_GfxShowf=640.0f;
									if(m_GameType==1){
										p_LoadGame_A();
									}else{
										if(m_GameType==2){
											p_LoadGame_Bobby();
										}else{
											if(m_GameType==3){
												p_LoadGame_Q();
											}else{
												if(m_GameType==4){
													p_LoadGame_DarkNinja();
												}else{
													if(m_GameType==5){
														p_LoadGame_Egg();
													}else{
														if(m_GameType==6){
															p_LoadGame_Frantic();
														}else{
															if(m_GameType==7){
																p_LoadGame_Golf();
															}else{
																if(m_GameType==8){
																	p_LoadGame_Wrangler();
																}else{
																	if(m_GameType==9){
																		p_LoadGame_I();
																	}else{
																		if(m_GameType==10){
																			p_LoadGame_Judo();
																		}else{
																			if(m_GameType==11){
																				p_LoadGame_Kernal();
																			}else{
																				if(m_GameType==12){
																					p_LoadGame_Lag();
																				}else{
																					if(m_GameType==13){
																						p_LoadGame_Treasure();
																					}else{
																						if(m_GameType==14){
																							p_LoadGame_Nuke();
																						}else{
																							if(m_GameType==15){
																								p_LoadGame_Otakupunk();
																							}else{
																								if(m_GameType==16){
																									p_LoadGame_Path();
																								}else{
																									if(m_GameType==17){
																										p_LoadGame_Alarming();
																									}else{
																										if(m_GameType==18){
																											p_LoadGame_Rolly();
																										}else{
																											if(m_GameType==19){
																												p_LoadGame_Space();
																											}else{
																												if(m_GameType==20){
																													p_LoadGame_Thrusty();
																												}else{
																													if(m_GameType==21){
																														p_LoadGame_U2();
																													}else{
																														if(m_GameType==22){
																															p_LoadGame_V();
																														}else{
																															if(m_GameType==23){
																																p_LoadGame_Wall();
																															}else{
																																if(m_GameType==24){
																																	p_LoadGame_Xplode();
																																}else{
																																	if(m_GameType==25){
																																		p_LoadGame_Y();
																																	}else{
																																		if(m_GameType==26){
																																			p_LoadGame_Zany();
																																		}else{
																																			p_LoadGame();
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
			//game over screen
			if(this.m_GameMode==10 && this.m_EndofGame>0){
				p_GameOver();
			}
			if(this.m_GameMode==1 || this.m_GameMode==2){
				p_GameOver();
			}
			if(this.m_GameMode==1 && (this.m_CreditsOn==1 || this.m_CreditsIn>0)){
				p_CreditBox();
			}
			// m_CreditsIn counts 0..30 one step per frame. The box keeps drawing while it counts
			// back down after closing.
			if(this.m_CreditsOn==0 && this.m_CreditsIn>0){
				this.m_CreditsIn-=1;
			}
			if(this.m_CreditsOn==1 && this.m_CreditsIn<30){
				this.m_CreditsIn+=1;
			}
			if(this.m_GameMode==1 && this.m_BadgesOn==1){
				p_BadgesBox();
			}
			if(this.m_OptionsOn==1 || this.m_OptionsIn>0){
				p_OptionBox();
			}
			if(this.m_OptionsOn==0 && this.m_OptionsIn>0){
				this.m_OptionsIn-=1;
			}
			if(this.m_OptionsOn==1 && this.m_OptionsIn<30){
				this.m_OptionsIn+=1;
			}
		}
		//if global loader is on, run the loader update (will take over update)
		if(this.m_J_Loader>0){
			p_Loader();
		}
		//iCade support
		if(bb_.g_iCadeControls==1){
			// All queued characters are drained in one frame. Each button has one letter that sets
			// it held (2) and another that releases it (0).
			do{
				//scan for input
				this.m_a=bb_input.g_GetChar();
				//we have input
				if(this.m_a>0){
					String t_ScanCode=String.valueOf((char)(this.m_a));
					if(t_ScanCode.compareTo("W")==0 || t_ScanCode.compareTo("w")==0){
						this.m_but[0]=2;
					}
					if(t_ScanCode.compareTo("E")==0 || t_ScanCode.compareTo("e")==0){
						this.m_but[0]=0;
					}
					if(t_ScanCode.compareTo("X")==0 || t_ScanCode.compareTo("x")==0){
						this.m_but[8]=2;
					}
					if(t_ScanCode.compareTo("Z")==0 || t_ScanCode.compareTo("z")==0){
						this.m_but[8]=0;
					}
					if(t_ScanCode.compareTo("A")==0 || t_ScanCode.compareTo("a")==0){
						this.m_but[3]=2;
					}
					if(t_ScanCode.compareTo("Q")==0 || t_ScanCode.compareTo("q")==0){
						this.m_but[3]=0;
					}
					if(t_ScanCode.compareTo("D")==0 || t_ScanCode.compareTo("d")==0){
						this.m_but[5]=2;
					}
					if(t_ScanCode.compareTo("C")==0 || t_ScanCode.compareTo("c")==0){
						this.m_but[5]=0;
					}
					if(t_ScanCode.compareTo("Y")==0 || t_ScanCode.compareTo("y")==0){
						this.m_but[13]=2;
					}
					if(t_ScanCode.compareTo("T")==0 || t_ScanCode.compareTo("t")==0){
						this.m_but[13]=0;
					}
					if(t_ScanCode.compareTo("U")==0 || t_ScanCode.compareTo("u")==0){
						this.m_but[14]=2;
					}
					if(t_ScanCode.compareTo("F")==0 || t_ScanCode.compareTo("f")==0){
						this.m_but[14]=0;
					}
					if(t_ScanCode.compareTo("I")==0 || t_ScanCode.compareTo("i")==0){
						this.m_but[15]=2;
					}
					if(t_ScanCode.compareTo("M")==0 || t_ScanCode.compareTo("m")==0){
						this.m_but[15]=0;
					}
					if(t_ScanCode.compareTo("O")==0 || t_ScanCode.compareTo("o")==0){
						this.m_but[16]=2;
					}
					if(t_ScanCode.compareTo("G")==0 || t_ScanCode.compareTo("g")==0){
						this.m_but[16]=0;
					}
					if(t_ScanCode.compareTo("H")==0 || t_ScanCode.compareTo("h")==0){
						this.m_but[10]=2;
					}
					if(t_ScanCode.compareTo("R")==0 || t_ScanCode.compareTo("r")==0){
						this.m_but[10]=0;
					}
					if(t_ScanCode.compareTo("J")==0 || t_ScanCode.compareTo("j")==0){
						this.m_but[11]=2;
					}
					if(t_ScanCode.compareTo("N")==0 || t_ScanCode.compareTo("n")==0){
						this.m_but[11]=0;
					}
					if(t_ScanCode.compareTo("K")==0 || t_ScanCode.compareTo("k")==0){
						this.m_but[12]=2;
					}
					if(t_ScanCode.compareTo("P")==0 || t_ScanCode.compareTo("p")==0){
						this.m_but[12]=0;
					}
					if(t_ScanCode.compareTo("L")==0 || t_ScanCode.compareTo("l")==0){
						this.m_but[17]=2;
					}
					if(t_ScanCode.compareTo("V")==0 || t_ScanCode.compareTo("v")==0){
						this.m_but[17]=0;
					}
				}
			}while(!(this.m_a==0));
		}
		//clear buttons that were only pressed for one frame
		for(this.m_n=0;this.m_n<=18;this.m_n=this.m_n+1){
			if(this.m_but[this.m_n]==1){
				this.m_but[this.m_n]=0;
			}
		}
		//on screen controls: d-pad and two fire buttons
		if(bb_.g_OnScreenControls==1 && this.m_GameMode>5 && bb_.g_iCadeControls==0){
			// The pad centre is kept at least 32 from each screen edge. The size is kept in 8..25,
			// which gives m_DPadZ 0.8..2.5.
			if(this.m_Set[10]<32){
				this.m_Set[10]=32;
			}
			if(this.m_Set[10]>bb_.g_jscrw-32.0f){
				this.m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(this.m_Set[11]<32){
				this.m_Set[11]=32;
			}
			if(this.m_Set[11]>bb_.g_jscrh-32.0f){
				this.m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(this.m_Set[12]<8){
				this.m_Set[12]=8;
			}
			if(this.m_Set[12]>25){
				this.m_Set[12]=25;
			}
			this.m_DPadX=this.m_Set[10];
			// m_Set[11] is measured up from the bottom edge.
			this.m_DPadY=(int)(bb_.g_jscrh-(float)this.m_Set[11]);
			this.m_DPadZ=(float)this.m_Set[12]/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(this.m_DPadZ,-3717.0f);
			// Direction buttons sit 32*m_DPadZ from the centre and are ignored while paused. The
			// fire buttons below are not.
			if(p_Button(94,(float)this.m_DPadX-32.0f*this.m_DPadZ,(float)this.m_DPadY,4)!=0 && this.m_Paused==0){
				this.m_but[3]=1;
			}
			if(p_Button(94,(float)this.m_DPadX,(float)this.m_DPadY-32.0f*this.m_DPadZ,1)!=0 && this.m_Paused==0){
				this.m_but[0]=1;
			}
			if(p_Button(94,(float)this.m_DPadX,(float)this.m_DPadY+32.0f*this.m_DPadZ,9)!=0 && this.m_Paused==0){
				this.m_but[8]=1;
			}
			if(p_Button(94,(float)this.m_DPadX+32.0f*this.m_DPadZ,(float)this.m_DPadY,6)!=0 && this.m_Paused==0){
				this.m_but[5]=1;
			}
			p_DrawImg(94,(float)this.m_DPadX,(float)this.m_DPadY,5.0f);
			if(this.m_Paused>0){
				//while paused, the d-pad can be moved with one touch
				p_SetSize(3.0f,-3717.0f);
				// The pad is dragged only while exactly one touch is down. A second touch switches
				// to resizing.
				if(p_Button0(94,(float)this.m_DPadX,(float)this.m_DPadY,0)!=0 && this.m_td[1]==0){
					this.m_Set[10]=this.m_tx[0];
					this.m_Set[11]=(int)(bb_.g_jscrh-(float)this.m_ty[0]);
				}
				//second touch released: reset the resize state
				if(this.m_td[1]==0){
					this.m_e=0;
					this.m_f=0;
				}
				//two touches resize the d-pad
				if(this.m_td[0]!=0 && this.m_td[1]!=0){
					//horizontal distance between the two touches
					this.m_d=this.m_tx[0]-this.m_tx[1];
					// m_d ends up as minus the absolute gap divided by 16, so spreading the
					// touches lowers it. Gaps of 160 then 192 pixels give -10 then -12, and line
					// 591 raises m_Set[12] by 2.
					if(this.m_tx[1]<this.m_tx[0]){
						this.m_d=this.m_tx[1]-this.m_tx[0];
					}
					//scale the change
					this.m_d=this.m_d/16;
					//apply the change since the last frame to the pad size
					if(this.m_e==1){
						this.m_Set[12]=this.m_Set[12]-(this.m_d-this.m_f);
					}
					//remember the last distance
					this.m_f=this.m_d;
					this.m_e=1;
				}
			}
			p_SetSize(1.5f*this.m_DPadZ,-3717.0f);
			// Fire buttons mirror the pad across the screen width, offset diagonally by
			// 24*m_DPadZ.
			if(p_Button(94,bb_.g_jscrw-((float)this.m_DPadX-24.0f*this.m_DPadZ),(float)this.m_DPadY-24.0f*this.m_DPadZ,0)!=0){
				this.m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)this.m_DPadX+24.0f*this.m_DPadZ),(float)this.m_DPadY+24.0f*this.m_DPadZ,0)!=0){
				this.m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured against the calibrated level, not against absolute readings.
			this.m_J_AX=-(this.m_J_AX_Level-bb_input.g_AccelX());
			this.m_J_AY=-(this.m_J_AY_Level-bb_input.g_AccelY());
			// Each frame closes a quarter of the gap. A gap of 1.0 becomes 0.75, then 0.5625.
			this.m_J_AXU-=(this.m_J_AXU-this.m_J_AX)/4.0f;
			this.m_J_AYU-=(this.m_J_AYU-this.m_J_AY)/4.0f;
			// The value snaps to the target once within 0.005, so the easing settles instead of
			// approaching forever.
			if(bb_math.g_Abs2(this.m_J_AXU-this.m_J_AX)<0.005f){
				this.m_J_AXU=this.m_J_AX;
			}
			if(bb_math.g_Abs2(this.m_J_AYU-this.m_J_AY)<0.005f){
				this.m_J_AYU=this.m_J_AY;
			}
			// This button stores the current tilt as the new zero.
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				this.m_J_AX_Level=bb_input.g_AccelX();
				this.m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			// The indicator dot moves 20 pixels per unit of tilt from the button centre.
			p_Oval(24.0f+this.m_J_AXU*20.0f,bb_.g_jscrh-24.0f+this.m_J_AYU*20.0f,4.0f,4.0f);
		}
		//if the controls are replaced with iCade controls, we won't use accelerometer.
		if(bb_.g_iCadeControls==1){
			this.m_J_AX=0.0f;
			this.m_J_AXU=0.0f;
			this.m_J_AY=0.0f;
			this.m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1){
			if(this.m_GameMode!=5){
				p_ResetDraw();
				//Draw output FPS
				if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
					p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0f,0.0f);
				}
				if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
					p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0f,0.0f);
				}
			}
		}
		p_ShowBadges();
		return 0;
	}
}
