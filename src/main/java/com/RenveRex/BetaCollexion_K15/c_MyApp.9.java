package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n=0;
	int m_c=0;
	int m_b=0;
	int m_r=0;
	int m_a=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_o=0;
	int m_l=0;
	int m_m=0;
	float[] m_plr=new float[1012];
	int m_u=0;
	int m_Score=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	int m_TheButton=0;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float[] m_grid=new float[5000000];
	float[] m_obj=new float[5100];
	int m_f=0;
	int m_EndofGame=0;
	int m_d=0;
	int m_q=0;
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
				float t_chain=this.m_grid[this.m_i+8];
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
							if(this.m_grid[this.m_i+9]==-1.0f){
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
}
