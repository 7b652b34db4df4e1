package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int m_w = 0;
	int m_b = 0;
	int m_g = 0;
	int m_h = 0;
	int m_r = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_l = 0;
	int m_m = 0;
	float[] m_plr = new float[1012];
	int m_Score = 0;
	float m_scrx = .0f;
	float m_aimx = .0f;
	float m_scry = .0f;
	float m_aimy = .0f;
	int m_TheButton = 0;
	float m_ControlX = .0f;
	float[] m_grid = new float[5000000];
	int m_f = 0;
	int m_EndofGame = 0;
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	int m_e = 0;
	int m_d = 0;
	int m_ScoreTopBot = 0;
	int m_p = 0;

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
				this.m_n = 12000;
			}
			if(bb_math.g_Abs(this.m_x - 128) > 30 || bb_math.g_Abs(this.m_y - 128) > 30 && bb_random.g_Rnd2(0.0f,10.0f) < 1.0f){
				this.m_n = 12000;
			}
			if(bb_math.g_Abs(this.m_x - 128) > 50 || bb_math.g_Abs(this.m_y - 128) > 50 && bb_random.g_Rnd2(0.0f,5.0f) < 1.0f){
				this.m_n = 12000;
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
				if(t_dx > -128.0f && t_dy > -128.0f && t_dx < (float)bb_.g_jscrw + 128.0f && t_dy < (float)bb_.g_jscrh + 128.0f){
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
			this.m_plr[3] = this.m_plr[3] + (float)Math.sin((double)(this.m_plr[5] * bb_std_lang.D2R)) * 0.35f;
			this.m_plr[4] = this.m_plr[4] - (float)Math.cos((double)(this.m_plr[5] * bb_std_lang.D2R)) * 0.3f;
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
}
