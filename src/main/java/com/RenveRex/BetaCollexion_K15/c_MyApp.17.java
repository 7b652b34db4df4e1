package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n=0, m_w=0, m_b=0, m_g=0, m_h=0, m_r=0;
    int m_a=0, m_s=0, m_x=0, m_y=0, m_i=0, m_t=0;
    int m_l=0, m_m=0;
    float m_plr[] = new float[1012];
    int m_u=0;
    float m_scrx=0, m_aimx=0, m_scry=0, m_aimy=0;
    int m_TheButton=0;
    float m_ControlX=0;
    float m_grid[] = new float[5000000];
    float m_obj[] = new float[510*10];
    int m_f=0;
    int m_EndofGame=0;
    int m_e=0;
    int m_d=0;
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
        p_SetCol((float)(100),(float)(180),(float)(100),0.5f);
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
                    m_plr[m_n * 2 + 2] += -(float)Math.cos((float)(180.0f)*bb_std_lang.D2R) * 12.0f;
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
        p_SetCol((float)(100),255.0f,(float)(100),0.7f);
        if(m_plr[302]>0.0f){
            // The bar shrinks with the timer, 320 pixels wide at 160.
            p_Rect(bb_.g_jscrw/2.0f-160.0f,52.0f,m_plr[301]*2.0f,8.0f);
        }
        p_ScoreDisplay(0);
        return 0;
    }

    public final int p_ResetGrid(){
        for(int _fn=0;_fn<=5000000-1;_fn=_fn+1){
            m_grid[(_fn)]=0.0f;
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
            m_d=(int)(p_Rand(4.0f,10.0f));
            m_e= p_Rand(0.0f,3.0f);
            m_a=m_x;m_b=m_y;
            if(m_e==0){m_x+=m_d;}
            if(m_e==1){m_y+=m_d;}
            if(m_e==2){m_x-=m_d;}
            if(m_e==3){m_y+=m_d;}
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
            int _fn=(int)(m_grid[(t_fy*300+t_fx)*10+0]);
            // A -1 cell is walkable only when plr[10] is 1 and t_fplr is 1.
            if(_fn==-1 && m_plr[10]==1.0f && t_fplr==1){t_walkable=1;}
            if(_fn==1){t_walkable=1;}
            if(_fn==2){t_walkable=1;}
        }
        return t_walkable;
    }
}
