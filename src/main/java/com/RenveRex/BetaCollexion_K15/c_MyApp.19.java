package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n=0;
    int m_w=0;
    int m_b=0;
    int m_g=0;
    int m_h=0;
    int m_r=0;
    int m_a=0;
    int m_s=0;
    int m_x=0;
    int m_y=0;
    int m_i=0;
    int m_l=0;
    int m_m=0;
    float[] m_plr=new float[1012];
    int m_Score=0;
    float m_scrx=0.0f;
    float m_aimx=0.0f;
    float m_scry=0.0f;
    float m_aimy=0.0f;
    int m_TheButton=0;
    float m_ControlX=0.0f;
    float[] m_grid=new float[5000000];
    float[] m_obj=new float[5100];
    int m_f=0;
    int m_EndofGame=0;
    int m_k=0;

    public final int p_Game_Nuke(){
        p_DoBG();
        //map scroll
        float t_dx,t_dy,t_fz;
        // Eases the camera toward its aim by one eighth of the gap each frame, e.g. a gap of 80
        // moves 10 this frame.
        t_dx=(m_scrx-m_aimx)/(float)8;t_dy=(m_scry-m_aimy)/(float)8;//calc distances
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
        int hx=(int)m_grid[m_r*3];
        int hy=(int)m_grid[m_r*2+1];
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


}
