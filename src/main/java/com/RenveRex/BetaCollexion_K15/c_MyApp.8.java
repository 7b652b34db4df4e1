package com.RenveRex.BetaCollexion_K15;

// This file shows one part of a larger class. It covers the per-frame game update and the level
// building routine. Members used here and declared in other parts of the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_ResetDraw()
//   public final int p_DoBG()
//   public final int p_Alpha(float t_fa)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_AnalogueControl(int t_incMouse)
//   public final int p_DrawGfx(float t_fx, float t_fy, int t_fn)
//   public final int p_FreeObj(int t_MaxObj)
//   public final int p_Gimme(int t_fScore, float t_fx, float t_fy)
//   public final int p_FreeObjB(int t_MaxObj)
//   public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower)
//   public final int p_A_Make()
//   public final int p_DoParticles(float t_fz)
//   public final int p_ScoreDisplay(int t_fLives)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n=0;
	float m_braim=0;
	float m_bgaim=0;
	float m_bbaim=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_o=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	float m_scrx=0;
	float m_aimx=0;
	float m_scry=0;
	float m_aimy=0;
	int m_TheButton=0;
	float m_ControlX=0;
	float m_ControlY=0;
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	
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
		float zoomPos=bb_.g_jscrw/32.0f;
		// On a 640x480 screen this compares 640/32 = 20 with 480/26 ≈ 18.46 and keeps 18.46.
		if(bb_.g_jscrh/26.0f<zoomPos){
			zoomPos=bb_.g_jscrh/26.0f;
		}
		
		
		// Rows are 0.6 cells apart, so rows 0 to 35 span 21 cells. This puts the last row 2 cells
		// above the bottom edge.
		float py=bb_.g_jscrh-(23*zoomPos);
		float px=(bb_.g_jscrw/2.0f)-(16*zoomPos);
		
		p_SetSize(zoomPos/16.0f,-3717);
		
		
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
				dx=px+(m_x*zoomPos)+0;
				dy=py+(m_y*(zoomPos*0.6f))+0;
				if(m_y%2==0){
					dx+=zoomPos;
				}
				
				if(m_grid[m_i]>0){
					p_DrawGfx(dx,dy,(int)m_grid[m_i]);
				}
			m_x+=1;
			}
		m_y+=1;
		}
		
		
		m_o=p_FreeObj(49);
	
	
		p_SetSize(zoomPos/16.0f,-3717);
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
					
					p_SetSize(-zoomPos/16.0f,zoomPos/16.0f);
					if(m_plr[5]==-1){
						p_SetSize(zoomPos/16.0f,zoomPos/16.0f);
					}
					m_f=288+((bb_app.g_Millisecs()/100+m_x+m_y)%7);
					
					m_s+=4;
					p_DrawGfx(m_plr[1]-(m_plr[5]*(zoomPos*0.4f)),m_plr[2]-(zoomPos*0.7f),(int)m_f);
				}
				
				if(m_EndofGame!=0){
					m_s=7;
				}
				
				p_SetSize(zoomPos/16.0f,-3717);
				if(m_plr[5]==-1){
					p_SetSize(-zoomPos/16.0f,zoomPos/16.0f);
				}
				p_DrawGfx(m_plr[1],m_plr[2],m_s+304);
			}
			m_n=0;
			while(m_n<=49){
				m_i=m_n*10;
				
				if(m_obj[m_i]>0&&(m_y==m_obj[m_i+8]-1||(m_y==0&&m_obj[m_i+8]<1)||(m_y==35&&m_obj[m_i+8]>33))){
					
					p_SetSize(zoomPos/16.0f,-3717);
					if(m_obj[m_i+5]==-1){
						p_SetSize(-zoomPos/16.0f,zoomPos/16.0f);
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
					p_DrawGfx(m_obj[m_i+1],m_obj[m_i+2],(int)m_s);
				}
				
				m_n+=1;	
			}
			p_SetSize(zoomPos/16.0f,-3717);
			m_x=0;
			
			while(m_x<=31){
				m_i=(((m_y*50)+m_x)*10);
				dx=px+(m_x*zoomPos)+0;
				dy=py+(m_y*(zoomPos*0.6f))+0;
				if(m_y%2==0){
					dx+=zoomPos;
				}
				m_s=(int)(288+((bb_app.g_Millisecs()/100+m_x+m_y)%7));
				
				if(m_grid[m_i+1]==1||m_grid[m_i+1]==3){
					
					p_DrawGfx(dx+(zoomPos*0.2f),dy-(0.5f*zoomPos),m_s);
					
					// pick up the item
					if(bb_math.g_Abs2(dx-m_plr[1])<(zoomPos*0.5f)&&bb_math.g_Abs2(dy-m_plr[2])<(zoomPos*0.4f)&&m_grid[m_i+1]==1&&m_plr[11]==0){
						m_grid[m_i+1]=0;
						m_plr[11]=1;
						p_PlaySFX(3,1.0f,1.0f,0);
					}
				}
					
				
				// drop the carried item on a target cell
				if(m_grid[m_i+1]==-1&&bb_math.g_Abs2(dx-m_plr[1])<(zoomPos*0.5f)&&bb_math.g_Abs2(dy-m_plr[2])<(zoomPos*0.5f)&&m_plr[11]==1){
						// State 3 is still drawn, but pickup needs state 1, so a delivered item
						// stays put. Nine deliveries trigger p_A_Make at line 482.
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
					// succeeds and a slot from line 106 is free. At least one item must also have
					// been delivered.
					if(m_grid[m_i+4]<0&&bb_random.g_Rnd2((float)(0),(float)(100))<2&&m_o>-1&&m_plr[98]>0){
						
						m_obj[m_o+0]=1;
						m_obj[m_o+1]=dx;
						m_obj[m_o+2]=dy;
						m_obj[m_o+3]=dx-(1*zoomPos);
						m_obj[m_o+4]=dy+(1*zoomPos);
						m_obj[m_o+5]=-1;
						// Row -1 draws the new enemy with row 0 until line 347 sets its real row.
						m_obj[m_o+8]=-1;
						
						m_obj[m_o+9]=p_Rand(120,240);
						m_grid[m_i+4]=p_Rand(320,480);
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
					m_obj[m_o+2]=m_plr[2]-(zoomPos*0.15f);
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
						if(bb_math.g_Abs2(dx)<(zoomPos*0.3f)&&bb_math.g_Abs2(dy)<(zoomPos*0.5f)){
							m_plr[99]=m_plr[99]-1;
							p_PlaySFX(12,1.0f,1.0f,0);
							
							//throw sweets
							
							m_f=0;
							while(m_f<=31){
								p_ThrowParticle(m_plr[1],m_plr[2],(int)p_Rand(1,2),(int)p_Rand(1,2),bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(3,6));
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
		m_plr[8]=(float)(Math.floor((m_plr[2]+(zoomPos*0.3f)-py)/(zoomPos*0.6f)));
		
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
						
						m_obj[m_i+8]=((float)(Math.floor((m_obj[m_i+2]+(zoomPos*0.3f)-py)/(zoomPos*0.6f))));
						
						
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
								if(bb_random.g_Rnd2((float)(0),(float)(120))<1&&m_o>-1){
									m_obj[m_i+7]=12;
									m_obj[m_i+9]=p_Rand(60,120);
									
									p_PlaySFX(21,bb_random.g_Rnd2(0.7f,1.3f),1,0);
									
									m_obj[m_o+0]=2;
									m_obj[m_o+1]=m_obj[m_i+1];
									m_obj[m_o+2]=m_obj[m_i+2]-(zoomPos*0.15f);
									m_obj[m_o+3]=m_obj[m_i+5]*3.0f;
									m_obj[m_o+4]=0;
									m_obj[m_o+5]=60;
									m_o=-1;
								}
							
								// pick a new target near the player
								if(bb_random.g_Rnd2((float)(0),(float)(120))<1){
									m_obj[m_i+3]=m_plr[1]+p_Rand(-128,128);
								}
								
								if(bb_random.g_Rnd2((float)(0),(float)(120))<1){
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
									if(bb_math.g_Abs2(dx)<(zoomPos*0.3f)&&bb_math.g_Abs2(dy)<(zoomPos*0.5f)){
										// A hit turns the enemy into type 2, drawn as 303. It is
										// removed after 120 frames through line 338.
										m_obj[m_i]=2;
										p_Gimme(5,m_obj[m_i+1]+m_scrx,m_obj[m_i+2]+m_scry);
										m_obj[m_e*10]=0;
										p_PlaySFX(p_Rand((float)(23),(float)(31)),bb_random.g_Rnd2(0.8f,1.2f),bb_random.g_Rnd2(0.8f,1.0f),0);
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
				m_grid[(m_n*10)+3]=((int)(p_Rand(3,8))*20);
				//flip
				m_grid[(m_n*10)+4]=(int)p_Rand(0,1);
				if(m_grid[(m_n*10)+4]==0){
					m_grid[(m_n*10)+4]=-1;
				}
				
				m_grid[(m_n*10)+5]=(bb_random.g_Rnd2(0,360));
				
				m_grid[(m_n*10)+6]=bb_random.g_Rnd2((float)(0.6f),(float)(1.3f));//height
				// keep each height clearly different from the previous one
				if(m_n>1){
					// Heights are redrawn until they differ from the previous one by more than
					// 0.3. Any value in 0.6 to 1.3 leaves such a range free, so the loop can end.
					do{
						m_grid[(m_n*10)+6]=bb_random.g_Rnd2((float)(0.6f),(float)(1.3f));//height
					}while(!(bb_math.g_Abs2(m_grid[(m_n*10)+6]-m_grid[((m_n-1)*10)+6])>0.3f));
				}
				
				m_grid[(m_n*10)+7]=0;
				m_grid[(m_n*10)+8]=1;
				m_grid[(m_n*10)+9]=(int)p_Rand(0,1);//item type
				if(m_n==m_plr[95]){
					m_grid[(m_n*10)+9]=2;
				}
				
				m_x+=p_Rand(48,6);
				
				m_x+=(int)(m_grid[(m_n*10)+3]);
				
				m_y+=(int)p_Rand(-24,24);
						
				m_n+=1;
				}	
			
			m_plr[94]=1;	
		
		return 0;
	}
}
