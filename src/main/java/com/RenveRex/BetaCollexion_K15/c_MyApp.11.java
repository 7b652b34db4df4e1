package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_n = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_h = 0;
	int m_r = 0;
	int m_a = 0;
	float m_braim = 0.0f;
	float m_bgaim = 0.0f;
	float m_bbaim = 0.0f;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_m = 0;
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
	float[] m_obj=new float[5100];
	int m_f = 0;
	int m_EndofGame=0;
	int m_e = 0;
	int m_d = 0;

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
		
		p_Text((float)(bb_.g_jscrw-16.0f),16.0f,"Time "+p_rstr(m_t,3,"0"),2.0f,0.0f);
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
			int ptype=1;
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
			p_ThrowParticle((float)m_x,(float)m_y,ptype,p_Rand(1.0f,9.0f),m_r+bb_random.g_Rnd2(-32.0f,32.0f),bb_random.g_Rnd2(10.0f,14.0f));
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
}
