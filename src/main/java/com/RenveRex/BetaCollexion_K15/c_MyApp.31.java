package com.RenveRex.BetaCollexion_K15;

/**
 * Game state is shared through plain int and float fields, and helpers like m_n, m_x, m_y and m_e
 * serve as loop counters across methods, so a called method can overwrite a caller's counter.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse;
    int m_GameMode;
    int m_MenuIn;
    int m_Paused;
    int m_PausedMove;
    int m_PausedIn;
    int m_n;
    int[] m_Set=new int[25];
    int m_b;
    int m_g;
    int m_r;
    int m_Orientation;
    int m_ScreenshotMode;
    int m_mdis;
    int m_kdis;
    int m_OptionsOn;
    int m_x;
    int m_y;
    int m_o;
    c_Sound[] m_sfx=new c_Sound[100];
    float[] m_plr=new float[1012];
    int m_Score;
    float m_scrx;
    float m_aimx;
    float m_scry;
    float m_aimy;
    /**
     * Cell (x,y) starts at index (y*50+x)*10: 50 cells per row and 10 floats per cell.
     */
    float[] m_grid=new float[5000000];
    float[] m_obj=new float[5100];
    int m_f;
    int m_EndofGame;
    int m_e;
    int m_PausedMenu;
    float m_PauseRot;
    float m_PauseRotB;
    float m_PausePulse=25.0f;
    float m_PauseRotC;
    float m_PauseWave=25.0f;
    /**
     * Only indices 0 to 203 are used: 102 trail points of two floats, with the head at 202 and
     * 203.
     */
    float[] m_PauseBit=new float[512];
    float m_CogSpin;
    int m_ExtraLoad;
    int m_Ending;
    public final int p_PauseMenu(){
        p_DoBG();
        p_ResetDraw();
        // Overlay darkens as the menu slides in. With jscrh=720 and PausedIn=360, alpha is 360/576
        // = 0.625.
        p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/((float)(bb_.g_jscrh)*0.8f));
        p_Rect(0.0f,0.0f,(float)(bb_.g_jscrw),(float)(bb_.g_jscrh));
        if(m_PausedMove==1 && (float)(m_PausedIn)<(float)(bb_.g_jscrh)/2.0f){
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
        float t_fx=(float)(bb_.g_jscrw)/2.0f+96.0f;
        float t_fy=(float)(bb_.g_jscrh)/2.0f;
        float t_fd=(float)(bb_.g_jscrh)*0.45f;
        // The orbit radius is 45% of the smaller of the height and the width minus 96.
        if((float)(bb_.g_jscrw-96)*0.45f<t_fd){
            t_fd=(float)(bb_.g_jscrw-96)*0.45f;
        }
        m_PauseRot=(m_PauseRot+1.0f)%360.0f;
        m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
        m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
        // The head follows a large circle of radius fd-wave plus a small circle of radius wave, so
        // it never goes more than fd from the centre.
        t_fx+=(float)(Math.sin((double)(m_PauseRot*bb_std_lang.D2R)))*(t_fd-m_PauseWave);
        t_fy-=(float)(Math.cos((double)(m_PauseRot*bb_std_lang.D2R)))*(t_fd-m_PauseWave);
        t_fx+=(float)(Math.sin((double)(m_PauseRotB*bb_std_lang.D2R)))*m_PauseWave;
        t_fy-=(float)(Math.cos((double)(m_PauseRotB*bb_std_lang.D2R)))*m_PauseWave;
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
        p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f);
        m_PauseBit[202]=t_fx;
        m_PauseBit[203]=t_fy;
        // Draw the trail and shift every point one step toward the newest head position
        m_n=0;
        while(m_n<=100){
            // Each channel lies between 0 and 2n, so the trail brightens toward the head.
            m_r=(int)((float)(m_n)+(float)(Math.sin((double)((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)))*(float)(m_n));
            if(m_r<0){
                m_r=0;
            }
            if(m_r>255){
                m_r=255;
            }
            m_g=(int)((float)(m_n)+(float)(Math.cos((double)((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)))*(float)(m_n));
            if(m_g<0){
                m_g=0;
            }
            if(m_g>255){
                m_g=255;
            }
            m_b=(int)((float)(m_n)-(float)(Math.cos((double)((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)))*(float)(m_n));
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
        p_Text((float)(bb_.g_jscrw)/2.0f+96.0f,(float)(bb_.g_jscrh)/2.0f,"PAUSED",1.0f,1.0f);
        p_ResetDraw();
        if(bb_.g_isOuya==1){
            p_ResetDraw();
            p_SetSize(2.0f,-3717.0f);
            p_Text((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
            p_SetCol(0.0f,128.0f,255.0f,0.5f);
            p_SetSize(1.0f,-3717.0f);
            p_Rect((float)(bb_.g_jscrw)/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
            p_SetCol(255.0f,255.0f,0.0f,0.75f);
            p_Rect((float)(bb_.g_jscrw)/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
            if(p_MouseIn_Centered((float)(bb_.g_jscrw)/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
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
        float t_py=(float)(bb_.g_jscrh)/2.0f-(float)(m_PausedIn);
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
            m_x=(int)((float)(bb_.g_jscrw)/2.0f-96.0f);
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
            m_x=(int)((float)(bb_.g_jscrw)/2.0f+96.0f);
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
                // The pause button is drawn at 0.2 alpha except in KeyPadMouse mode 2. Line 307
                // restores full alpha.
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
        m_plr[1]=(float)(bb_.g_jscrw)/2.0f;
        m_plr[2]=(float)(bb_.g_jscrh)/2.0f;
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
}
