package com.RenveRex.BetaCollexion_K15;

// Treasure-hunt game loop: scrolling, drawing the visible grid cells, treasure
// and object movement, and building the level layout. It uses these members
// declared elsewhere in the class:
//   public final int p_Rand(float t_fa, float t_fb)
//   public final int p_ResetDraw()
//   public final int p_DoBG()
//   public final int p_SetRot(float t_fr)
//   public final int p_Alpha(float t_fa)
//   public final int p_DoSnow(float t_movex, float t_movey)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_AnalogueControl(int t_incMouse)
//   public final int p_DrawGfx(float t_fx, float t_fy, int t_fn)
//   public final int p_FreeObj(int t_MaxObj)
//   public final int p_ThrowParticle(float t_fx, float t_fy, int t_ftype, int t_fink, float t_fdirection, float t_fpower)
//   public final int p_DoParticles(float t_fz)
//   public final int p_ScoreDisplay(int t_fLives)
//   public final int p_Treasure_Spawn()
//   public final int p_Treasure_Walk(int t_fx, int t_fy, int t_fplr)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	
	int m_n = 0;
	int m_c = 0;

	int m_b = 0;
	
	int m_g = 0;
	int m_r = 0;
	
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_l = 0;
	int m_m = 0;
	float[] m_plr = new float[1012];
	int m_u = 0;
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	float m_ControlX = 0.0f;
	float m_ControlY = 0.0f;
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	int m_f = 0;
	int m_EndofGame = 0;
	int m_d = 0;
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
					m_m = (int)(float)(bb_random.g_Rnd2(0.0f,10.0f));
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
	

}
