package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_n;
	int m_c;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	int m_r;
	int m_a;
	float m_braim;
	float m_bgaim;
	float m_bbaim;
	int m_s;
	int m_x;
	int m_y;
	int m_i;
	int m_t;
	int m_l;
	int m_m;
	float[] m_plr = new float[1012];
	float m_scrx;
	float m_aimx;
	float m_scry;
	float m_aimy;
	int m_TheButton;
	float m_ControlX;
	float m_ControlY;
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f;
	int m_EndofGame;
	int m_e;
	int m_d;
	int m_p;
	public final int p_Game_Otakupunk()
	{
		// The background tints follow the player's x, and each stays between 10 and 50.
		this.m_braim=(float)(bb_math.g_Abs2((float)Math.sin(this.m_plr[1]/24.0f*bb_std_lang.D2R)*40.0f-0.0f)+10.0f);
		this.m_bgaim=(float)(bb_math.g_Abs2(-(float)Math.cos(this.m_plr[1]/26.0f*bb_std_lang.D2R)*40.0f-0.0f)+10.0f);
		this.m_bbaim=(float)(bb_math.g_Abs2((float)Math.cos(this.m_plr[1]/28.0f*bb_std_lang.D2R)*40.0f-0.0f)+10.0f);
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
			float f=(this.m_x*32.0f+128.0f-this.m_scrx)%1024.0f-128.0f;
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
					float f=(this.m_x*32.0f+128.0f-this.m_scrx)%1024.0f-128.0f;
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
}
