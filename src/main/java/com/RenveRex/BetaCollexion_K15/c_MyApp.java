package com.RenveRex.BetaCollexion_K15;

/**
 * Main app state. Flat float arrays hold records at fixed strides: m_Star uses 10 floats per star,
 * m_sprt 15 per queued draw, and m_imgd 3 ints per image slot.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse;
	int m_J_Fullscreen;
	int m_FirstLoad_Jingle;
	int m_MostStars;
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
	boolean[] m_Badge = new boolean[256];
	int[] m_but = new int[20];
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
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f;
	int m_EndofGame;
	int m_MostParticles;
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
		String[] ss=new String[]{"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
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
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		if(m_sprtup>0){
			// Each queued draw takes 15 floats. Slot 0 holds an image index or a negative shape
			// code, and m_sprtup is the used length. Draws run in queue order.
			for(m_n=0;m_n<=m_sprtup-15;m_n=m_n+15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_6=m_sprt[m_n];
				if(t_6==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_6==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_6==-3715.0f){
							// For lines, slots 4 and 5 are the end point, so they get the overscan
							// offset too. For rects and ellipses they are a size and get no
							// offset.
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							if(m_sprt[m_n]>-1.0f){
								if(m_img[(int)m_sprt[m_n]]!=null){
									// Slot 3 is rotation and slot 6 the frame. Scale is multiplied
									// by m_J_RetinaD so that -hd assets, loaded 2x or 4x larger,
									// draw at the same size.
									bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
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
}
