package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

	int m_w = 0;
	int m_b = 0;
	int m_r = 0;
	int m_a = 0;
	
	float m_br = 0.0f, m_braim = 0.0f, m_bg = 0.0f, m_bgaim = 0.0f, m_bb = 0.0f, m_bbaim = 0.0f;
	
	int m_s = 0, m_x = 0, m_i = 0, m_t = 0, m_l = 0, m_m = 0;
	float[] m_plr = new float[1012];
	
	int m_Score = 0;
	float m_scrx = 0.0f, m_aimx = 0.0f, m_scry = 0.0f, m_aimy = 0.0f, m_ControlX = 0.0f, m_ControlY = 0.0f;
	
	float[] m_grid = new float[5000000];
	float[] m_obj = new float[5100];
	
	int m_f = 0, m_EndofGame = 0, m_e = 0, m_d = 0;
	
	// Starts the next stretch of the dark ninja level: resets the player and fills the grid with new obstacles.
	public final int p_Dark_More() {
		// Restarting at 160 begins the zoom-in again. Player input, wall blocking and damage all
		// wait until m_plr[91] drops below 2.
		m_plr[91] = 160.0f;
		m_plr[400] = m_plr[400] + 1.0f;
		
		m_plr[1] = -128.0f;
		m_plr[2] = 0.0f;
		m_aimx = m_plr[1] - (bb_.g_jscrw / 2.0f);
		m_aimy = m_plr[2] - (bb_.g_jscrh * 0.75f);
		
		m_plr[61] = 0.0f;
		m_m = 0;
		while (m_m <= 10) {
			// Each column owns 10 floats of m_grid, so column 3 starts at index 30.
			m_i = 0 + (m_m * 10);
			// Even columns get types 10–11 and odd columns get types 20–22.
			if (m_m % 2 == 0) {
				m_grid[m_i] = p_Rand(10.0f, 11.0f);
				// On the first stretch (m_plr[400] is 1), columns 0–3 get fixed types instead of
				// random ones.
				if (m_m < 4 && m_plr[400] == 1.0f) {
					m_grid[m_i] = 10.0f;
				}
			}
			if (m_m % 2 == 1) {
				m_grid[m_i] = p_Rand(20.0f, 22.0f);
				if (m_m < 4 && m_plr[400] == 1.0f) {
					m_grid[m_i] = 20.0f;
				}
			}
			m_grid[m_i + 1] = bb_random.g_Rnd2(0.0f, 360.0f);
			m_grid[m_i + 2] = bb_random.g_Rnd2(0.6f, 1.5f);
			if (m_grid[m_i] == 22.0f) {
				m_grid[m_i + 2] = bb_random.g_Rnd2(0.6f, 0.9f);
			}
			m_grid[m_i + 3] = bb_random.g_Rnd2(-32.0f, 48.0f);
			m_grid[m_i + 4] = bb_random.g_Rnd2(-90.0f, -30.0f);
			// Keeps the starting countdown value so the progress bar can be scaled against it.
			m_grid[m_i + 5] = m_grid[m_i + 4];
			m_m = m_m + 1;
		}
		m_plr[7] = 1.0f;
		m_plr[6] = 1.0f;
		m_plr[98] = 0.0f;
		return 0;
	}
	
	// Draws a radar beam and hurts the player if it touches them while visible.
	public final int p_Dark_Radar(float t_cx, float t_cy, float t_fang) {
		p_SetSize(3.0f, 6.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_SetRot(t_fang);
		p_DrawGfx(t_cx, t_cy, 71);
		int t_fe = 0;
		// Nine points from -12° to 12° in 3° steps test the arc at radius 83. The second loop
		// tests six points along the beam, from 0 to 80 in steps of 16.
		t_fe = -12;
		while (t_fe <= 12) {
			float t_cx2 = t_cx + (float)Math.sin((t_fe + (t_fang + 180.0f)) * bb_std_lang.D2R) * 83.0f;
			float t_cy2 = t_cy - (float)Math.cos((t_fe + (t_fang + 180.0f)) * bb_std_lang.D2R) * 83.0f;
			if (bb_math.g_Abs2(m_scrx + t_cx2 - m_plr[1]) < 12.0f && bb_math.g_Abs2(m_scry + t_cy2 - m_plr[2]) < 20.0f && m_plr[6] > 0.8f) {
				p_SetCol(255.0f, 100.0f, 100.0f, -3717.0f);
				p_Oval(t_cx, t_cy, 32.0f, 32.0f);
				// Setting m_plr[98] to 120 after a hit stops the other points from hitting again
				// in the same frame.
				if (m_plr[98] < 1.0f && m_plr[91] < 2.0f) {
					m_plr[99] = m_plr[99] - 1.0f;
					p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
					m_plr[98] = 120.0f;
				}
			}
			t_fe = t_fe + 3;
		}
		t_fe = 0;
		while (t_fe <= 80) {
			float t_cx2 = t_cx + (float)Math.sin((t_fang + 180.0f) * bb_std_lang.D2R) * t_fe;
			float t_cy2 = t_cy - (float)Math.cos((t_fang + 180.0f) * bb_std_lang.D2R) * t_fe;
			if (bb_math.g_Abs2(m_scrx + t_cx2 - m_plr[1]) < 12.0f && bb_math.g_Abs2(m_scry + t_cy2 - m_plr[2]) < 20.0f && m_plr[6] > 0.8f) {
				p_SetCol(255.0f, 100.0f, 100.0f, -3717.0f);
				p_Oval(t_cx, t_cy, 32.0f, 32.0f);
				if (m_plr[98] < 1.0f && m_plr[91] < 2.0f) {
					m_plr[99] = m_plr[99] - 1.0f;
					p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
					m_plr[98] = 120.0f;
				}
			}
			t_fe = t_fe + 16;
		}
		return 0;
	}
	
	public final int p_Game_DarkNinja() {
		// The background brightens as the zoom shrinks: 256 - 160*1.5 = 16 at the start, and
		// (int)254.5 = 254 at m_plr[91] = 1.
		m_d = (int)(256.0f - m_plr[91] * 1.5f);
		m_braim = (float)m_d;
		m_bgaim = (float)m_d;
		m_bbaim = (float)m_d;
		m_br = m_braim;
		m_bg = m_bgaim;
		m_bb = m_bbaim;
		p_DoBG();
		
		m_plr[90] = m_plr[90] + 1.0f;
		if (m_plr[90] > 90.0f) {
			m_plr[91] = m_plr[91] - 3.0f;
		}
		if (m_plr[91] < 1.0f) {
			m_plr[91] = 1.0f;
		}
		// Passing 64 beyond the current column scores 5, e.g. the threshold is 320 when m_plr[61]
		// is 2.
		if (m_plr[1] > (m_plr[61] * 128.0f + 64.0f)) {
			m_plr[61] = m_plr[61] + 1.0f;
			m_Score = m_Score + 5;
		}
		// Beyond 12*128 = 1536 the next stretch starts and the player is moved back to -128.
		if (m_plr[1] > 12.0f * 128.0f) {
			p_Dark_More();
			p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
			m_Score = m_Score + 50;
		}
		
		// The camera closes 1/16 of the remaining distance each frame.
		float t_dx = (m_scrx - m_aimx) / 16.0f;
		float t_dy = (m_scry - m_aimy) / 16.0f;
		m_scrx = m_scrx - t_dx;
		m_scry = m_scry - t_dy;
		p_ResetDraw();
		p_AnalogueControl(1);
		
		p_ResetDraw();
		float t_fz = m_plr[91] - 1.0f;
		m_aimx = m_plr[1] - (bb_.g_jscrw / 2.0f);
		m_aimy = m_plr[2] - (bb_.g_jscrh * 0.75f);
		p_ResetDraw();
		
		// Only the grid columns near the player are processed.
		m_a = (int)(m_plr[1] / 128.0f);
		m_l = m_a - 10;
		m_r = m_a + 10;
		if (m_l < 0) {
			m_l = 0;
		}
		if (m_r < 0) {
			m_r = 0;
		}
		if (m_l > 10 * 10000) {
			m_l = 10 * 10000;
		}
		if (m_r > 10 * 10000) {
			m_r = 10 * 10000;
		}
		float t_dx2 = 0.0f;
		float t_alp = 1.0f - m_plr[91] * 0.05f;
		if (t_alp > -0.95f) {
			t_alp = 1.0f;
		}
		if (t_alp < 0.0f) {
			t_alp = 0.0f;
		}
		// Becomes -1 when the player holds up beside a column, which fades m_plr[6] after the
		// loop.
		m_d = 1;
		m_x = m_l;
		while (m_x <= m_r) {
			p_Alpha(t_alp);
			m_i = 0 + (m_x * 10);
			t_dx = (float)m_x * 128.0f - m_scrx;
			// While zoomed, x is scaled about the screen centre by m_plr[91]*0.1.
			if (m_plr[91] > 1.0f) {
				t_dx = t_dx - (bb_.g_jscrw / 2.0f);
				t_dx = t_dx * (m_plr[91] * 0.1f);
				t_dx = t_dx + (bb_.g_jscrw / 2.0f);
			}
			t_dy = 0.0f - m_scry;
			m_grid[m_i + 1] = (m_grid[m_i + 1] + m_grid[m_i + 2]) % 360.0f;
			if (m_grid[m_i] > 9.0f && m_grid[m_i] < 20.0f) {
				p_SetCol(0.0f, 0.0f, 0.0f, 0.3f * t_alp);
				p_Rect(t_dx - 32.0f, -64.0f, 64.0f, bb_.g_jscrh + 128.0f);
				p_SetCol(255.0f, 255.0f, 255.0f, t_alp);
				p_SetSize(2.0f, -3717.0f);
				p_SetRot(0.0f);
				p_Text(t_dx, t_dy - 124.0f, "|", 1.0f, 1.0f);
				p_Text(t_dx, t_dy - 130.0f, "^", 1.0f, 1.0f);
				p_SetSize(1.0f, -3717.0f);
				if (bb_math.g_Abs2(m_plr[1] - (m_scrx + t_dx)) < 24.0f && m_plr[91] < 2.0f && m_ControlY < -0.4f) {
					m_d = -1;
				}
			}
			p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
			if (m_grid[m_i] == 11.0f) {
				float t_ang = (float)Math.sin(m_grid[m_i + 1] * bb_std_lang.D2R) * 55.0f;
				p_Dark_Radar(t_dx, t_dy - 68.0f, t_ang);
			}
			if (m_grid[m_i] == 20.0f || m_grid[m_i] == 21.0f) {
				t_dx2 = t_dx + m_grid[m_i + 3];
				p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
				p_SetRot(0.0f);
				p_SetSize(1.0f, -3717.0f);
				p_Rect(16.0f + t_dx2, -64.0f, 8.0f, bb_.g_jscrh + 128.0f);
				// Walls of type 20/21 stop the player at their left edge.
				if (m_plr[1] > 16.0f + t_dx2 + m_scrx && m_plr[91] < 2.0f) {
					m_plr[1] = 16.0f + t_dx2 + m_scrx;
				}
			}
			if (m_grid[m_i] > 19.0f && m_grid[m_i] < 30.0f) {
				if (m_grid[m_i] == 21.0f) {
					float t_ang = (float)Math.sin(m_grid[m_i + 1] * bb_std_lang.D2R) * 55.0f;
					p_Dark_Radar(t_dx2, t_dy - 68.0f, t_ang);
				}
				if (m_grid[m_i] == 22.0f) {
					float t_ang = -90.0f;
					// Between phase 80 and 90 the beam turns in 20° steps, e.g. phase 85 gives -90
					// + 100 = 10.
					m_a = (int)bb_math.g_Abs2(m_grid[m_i + 1] - 80.0f);
					if (m_grid[m_i + 1] > 80.0f && m_grid[m_i + 1] < 90.0f) {
						t_ang = t_ang + (float)(m_a * 20);
					}
					p_SetSize(1.0f, -3717.0f);
					p_SetRot((float)Math.cos(m_grid[m_i + 1] * bb_std_lang.D2R) * 32.0f);
					if (m_grid[m_i + 1] > 89.0f && m_grid[m_i + 1] < 270.0f) {
						t_ang = 90.0f;
						p_SetSize(-1.0f, 1.0f);
					}
					m_a = (int)bb_math.g_Abs2(m_grid[m_i + 1] - 260.0f);
					if (m_grid[m_i + 1] > 260.0f && m_grid[m_i + 1] < 270.0f) {
						t_ang = t_ang + (float)(m_a * 20);
					}
					t_dx2 = m_grid[m_i + 3] + t_dx + (float)Math.sin(m_grid[m_i + 1] * bb_std_lang.D2R) * 48.0f;
					p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
					p_DrawGfx(t_dx2, t_dy - 8.0f, 75);
					p_Dark_Radar(t_dx2, t_dy - 8.0f, t_ang);
				}
				p_SetRot(0.0f);
				p_SetSize(1.0f, -3717.0f);
				t_dx2 = t_dx + m_grid[m_i + 3];
				p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
				// The countdown starts negative. Each frame the player holds down next to it adds
				// 1. Once it is above 0 it counts up by itself.
				if (m_grid[m_i + 4] < 1.0f && bb_math.g_Abs2(m_plr[1] - (m_scrx + t_dx2)) < 24.0f && m_plr[91] < 2.0f && m_ControlY > 0.4f) {
					m_grid[m_i + 4] = m_grid[m_i + 4] + 1.0f;
					if (m_grid[m_i + 4] > 0.0f) {
						p_PlaySFX(6, 1.0f, 1.0f, 0.0f);
					}
				}
				m_s = 72;
				if (m_grid[m_i + 4] > 0.0f) {
					m_grid[m_i + 4] = m_grid[m_i + 4] + 1.0f;
					m_s = m_grid[m_i + 4] % 20.0f > 10.0f ? 73 + 1 : 73 + 0;
				}
				p_DrawGfx(t_dx2, t_dy, m_s);
				if (m_grid[m_i + 4] < 0.0f) {
					p_SetCol(0.0f, 0.0f, 0.0f, -3717.0f);
					p_Rect(t_dx2 - 17.0f, t_dy - 32.0f, 34.0f, 6.0f);
					p_SetCol(40.0f, 255.0f, 40.0f, -3717.0f);
					// Example: start -60 and current -30 give 16, so a 16 px bar is drawn.
					m_w = (int)(bb_math.g_Abs2(m_grid[m_i + 4]) * 32.0f / bb_math.g_Abs2(m_grid[m_i + 5]));
					if (m_w < 0) {
						m_w = 0;
					}
					if (m_w > 32) {
						m_w = 32;
					}
					m_w = 32 - m_w;
					p_Rect(t_dx2 - 16.0f, t_dy - 31.0f, (float)m_w, 4.0f);
				}
				p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
				// Type 0 matches no branch, so the exploded object is no longer drawn or updated.
				if (m_grid[m_i + 4] >= 120.0f) {
					// Particle rows run from m_t to 1: 8 rows (40 particles), or 3 rows (15) for
					// type 22.
					m_t = -6;
					m_b = 1;
					if (m_grid[m_i] == 22.0f) {
						m_t = -1;
						m_b = 0;
					}
					p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
					m_grid[m_i] = 0.0f;
					if (m_plr[98] < 1.0f && m_plr[6] > 0.8f && bb_math.g_Abs2(m_plr[1] - (m_scrx + t_dx)) < 200.0f && m_plr[91] < 2.0f) {
						m_plr[99] = m_plr[99] - 1.0f;
						p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
						m_plr[98] = 120.0f;
					}
					m_e = m_t;
					while (m_e <= 1) {
						m_f = 0;
						while (m_f <= 4) {
							p_ThrowParticle(t_dx + m_scrx, m_e * 32 + t_dy + m_scry, 2, 6, bb_random.g_Rnd2(-90.0f, 90.0f), bb_random.g_Rnd2(3.0f, 8.0f));
							m_f = m_f + 1;
						}
						m_e = m_e + 1;
					}
					m_Score = m_Score + 25;
				}
			}
			m_x = m_x + 1;
		}
		// With 0.05 per frame, 5 frames take m_plr[6] from 1.0 to 0.75. Below 0.8 the radar checks
		// no longer hit.
		if (m_d == 1) {
			m_plr[6] = m_plr[6] + 0.05f;
		}
		if (m_d == -1) {
			m_plr[6] = m_plr[6] - 0.05f;
		}
		p_ResetDraw();
		p_SetCol(0.0f, 0.0f, 0.0f, 1.0f);
		p_Alpha(t_alp);
		p_Rect(-128.0f, bb_.g_jscrh * 0.75f + 16.0f, bb_.g_jscrw + 256.0f, 4.0f);
		if (m_plr[91] < 2.0f) {
			m_d = 0;
			// The player walks only while the stick is not held mostly up or down.
			if (m_ControlY > -0.4f && m_ControlY < 0.4f) {
				if (m_ControlX < -0.3f || m_ControlX > 0.3f) {
					m_d = 1;
				}
				if (m_ControlX < -0.2f) {
					m_plr[7] = -1.0f;
				}
				if (m_ControlX > 0.2f) {
					m_plr[7] = 1.0f;
				}
				if (m_EndofGame == 0) {
					m_plr[1] = m_plr[1] + m_ControlX * 3.0f;
				}
				m_plr[5] = (m_plr[5] + bb_math.g_Abs2(m_ControlX) * 3.0f) % 20.0f;
				if (m_plr[5] < 0.0f) {
					m_plr[5] = 0.0f;
				}
				if (m_plr[5] > 19.0f) {
					m_plr[5] = 0.0f;
				}
			}
			if (m_d == 0) {
				m_plr[5] = 0.0f;
			}
			if (m_plr[1] < -256.0f) {
				m_plr[1] = -256.0f;
			}
		}
		if (m_plr[6] < 0.45f) {
			m_plr[6] = 0.45f;
		}
		if (m_plr[6] > 1.0f) {
			m_plr[6] = 1.0f;
		}
		p_ResetDraw();
		p_SetSize(m_plr[7] * m_plr[91], m_plr[91]);
		// A walk phase of 0–19 selects frames 64–68.
		m_s = (int)(64.0f + (float)Math.floor(m_plr[5] / 4.0f));
		if (m_plr[91] < 2.0f) {
			if (m_ControlY < -0.4f) {
				m_s = 69;
			}
			if (m_ControlY > 0.4f) {
				m_s = 70;
			}
		}
		p_Alpha(m_plr[6]);
		if (m_plr[98] > 0.0f) {
			m_plr[98] = m_plr[98] - 1.0f;
			// During invulnerability the player is hidden when the counter mod 15 is above 8.
			if (m_plr[98] % 15.0f > 8.0f) {
				p_Alpha(0.0f);
			}
		}
		// The player stays drawn at m_plr[99] = -0.5, but the game already ends below 0.
		if (m_plr[99] > -1.0f) {
			p_DrawGfx(m_plr[1] - 4.0f * t_fz - m_scrx, m_plr[2] + 14.0f * t_fz - m_scry, m_s);
		}
		if (m_plr[99] < 0.0f) {
			m_EndofGame = 1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay((int)m_plr[99]);
		return 0;
	}
	
	public final int p_DrawEgg(float t_fx, float t_fy, int t_fpeep, int t_wiggle, int t_spin, int t_talk) {
		p_ResetDraw();
		float drawX = t_fx - m_scrx;
		float drawY = t_fy - m_scry;
		m_obj[t_fpeep * 10 + 9] = 0.0f;
		// When this holds, the wiggle and spin arguments are replaced by time-based values.
		if (m_obj[t_fpeep * 10 + 2] == m_obj[t_fpeep * 10 + 4] && m_obj[t_fpeep * 10 + 1] == m_obj[t_fpeep * 10 + 3] && t_fpeep > 1) {
			m_obj[t_fpeep * 10 + 9] = 1.0f;
			t_wiggle = bb_app.g_Millisecs();
			t_spin = (int)((float)Math.sin(bb_app.g_Millisecs() * 0.4f * bb_std_lang.D2R) * 16.0f);
		}
		// Eggs are skipped when more than 128 px beyond the sides or 64 px beyond the top or
		// bottom.
		if (drawX > -128.0f && drawY > -64.0f && drawX < bb_.g_jscrw + 128.0f && drawY < bb_.g_jscrh + 64.0f) {
			// Seed per egg so its random parts look the same every frame.
			bb_random.g_Seed = t_fpeep * 137;
			// Draws t_fpeep % 8 + 17 values, e.g. 19 for egg 10, so eggs start at different points
			// in the sequence.
			for (int t_fn = 0; t_fn <= t_fpeep % 8 + 16; t_fn++) {
				int discarded = (int)bb_random.g_Rnd2(0.0f, 100.0f);
			}
			p_SetRot(t_spin);
			p_SetRot((float)Math.sin(t_wiggle * bb_std_lang.D2R) * 12.0f + t_spin);
			p_DrawGfx(drawX, drawY, p_Rand(97.0f, 99.0f));
			p_SetRot(-(float)Math.sin(t_wiggle * bb_std_lang.D2R) * 12.0f + t_spin);
			p_DrawGfx(drawX, drawY, p_Rand(100.0f, 102.0f));
			p_SetRot(t_spin);
			p_DrawGfx(drawX, drawY - 4.0f, 96);
			if (t_fpeep == 1) {
				p_DrawGfx(drawX, drawY - 4.0f, 106);
			}
			if (t_fpeep > 1 && m_obj[t_fpeep * 10 + 9] == 0.0f) {
				p_DrawGfx(drawX, drawY - 4.0f, 105);
			}
			if (t_fpeep > 1 && m_obj[t_fpeep * 10 + 9] == 1.0f) {
				p_DrawGfx(drawX, drawY - 4.0f, 104);
			}
			if (t_talk == 1) {
				p_DrawGfx(drawX, drawY - 4.0f, 107);
			}
			p_SetRot(t_spin * 2);
			if (t_fpeep % 3 < 2 && t_fpeep != 1) {
				p_DrawGfx(drawX, drawY - 16.0f, p_Rand(108.0f, 110.0f));
			}
			if (t_fpeep != 1 && t_fpeep % 4 == 1) {
				p_DrawGfx(drawX, drawY - 2.0f, 103);
			}
		}
		return 0;
	}
}
