package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n = 0;
    int m_c = 0;
    int m_b = 0;
    int m_a = 0;
    int m_i = 0;
    int m_t = 0;
    int m_l = 0;
    /**
     * Fixed slots: 1-2 cursor, 12 fire latch, 18-22 and 28-32 base heights and states (20 also
     * collects board score), 55 ammo, 66 end-of-round timer, 67 "Prepare" countdown. Blocks at
     * 100, 200 and 300 hold x, width and height for 100 columns.
     */
    float[] m_plr = new float[1012];
    int m_Score = 0;
    public final int p_Game_Xplode() {
        p_DoBG();
        float t_dx = (m_scrx - m_aimx) / 8.0f;
        float t_dy = (m_scry - m_aimy) / 8.0f;
        this.m_scrx -= t_dx;
        this.m_scry -= t_dy;
        // Scroll and aim end each frame at zero, so the m_scrx/m_scry additions below pass screen
        // positions through unchanged.
        this.m_scrx = 0.0f;
        this.m_scry = 0.0f;
        this.m_aimx = 0.0f;
        this.m_aimy = 0.0f;
        p_ResetDraw();
        p_DoStars(-0.5f, 0.0f);
        p_AnalogueControl(1);
        p_ResetDraw();
        // draw the background columns, swapping neighbours one step towards height order
        for (this.m_e = 0; this.m_e <= 99; this.m_e++) {
            t_dx = this.m_plr[this.m_e + 100];
            t_dy = (float)bb_.g_jscrh - this.m_plr[this.m_e + 300];
            p_SetCol(0.0f, 150.0f - this.m_plr[this.m_e + 300] * 2.0f, 0.0f, 1.0f);
            p_Rect(t_dx, t_dy, this.m_plr[this.m_e + 200], 128.0f);
            // m_e < 99 keeps the +301 read inside the height block. x, width and height swap
            // together, so each column keeps its own triple. A short column can move right several
            // places in one pass, but a tall one moves left only one: heights 10, 30, 20 become
            // 30, 20, 10.
            if (this.m_e < 99 && this.m_plr[this.m_e + 300] < this.m_plr[this.m_e + 301]) {
                t_dx = this.m_plr[this.m_e + 100];
                this.m_plr[this.m_e + 100] = this.m_plr[this.m_e + 101];
                this.m_plr[this.m_e + 101] = t_dx;
                t_dx = this.m_plr[this.m_e + 200];
                this.m_plr[this.m_e + 200] = this.m_plr[this.m_e + 201];
                this.m_plr[this.m_e + 201] = t_dx;
                t_dx = this.m_plr[this.m_e + 300];
                this.m_plr[this.m_e + 300] = this.m_plr[this.m_e + 301];
                this.m_plr[this.m_e + 301] = t_dx;
            }
        }
        p_ResetDraw();
        this.m_plr[1] += this.m_ControlX * 12.0f;
        this.m_plr[2] += this.m_ControlY * 12.0f;
        if (this.m_plr[1] < 16.0f) {
            this.m_plr[1] = 16.0f;
        }
        if (this.m_plr[2] < 16.0f) {
            this.m_plr[2] = 16.0f;
        }
        if (this.m_plr[1] > (float)bb_.g_jscrw - 16.0f) {
            this.m_plr[1] = (float)bb_.g_jscrw - 16.0f;
        }
        // This clamp keeps the target at least 32 px above the launch point at jscrh - 16, so the
        // launch angle always gives an upward (negative) y step.
        if (this.m_plr[2] > (float)bb_.g_jscrh - 48.0f) {
            this.m_plr[2] = (float)bb_.g_jscrh - 48.0f;
        }
        p_SetRot(45.0f);
        p_SetSize(1.0f, -3717.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, 0.25f);
        p_DrawGfx(this.m_plr[1], this.m_plr[2], 55);
        p_SetRot(0.0f);
        p_SetSize(0.5f, -3717.0f);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_DrawGfx(this.m_plr[1], this.m_plr[2], 55);
        p_SetCol(100.0f, 180.0f, 255.0f, 1.0f);
        this.m_k = 0;
        for (this.m_b = -2; this.m_b <= 2; this.m_b++) {
            // Bases sit at b = -2, -1, 1, 2. plr[b+30] holds the state (0 gone, 1 standing, 2
            // sinking) and plr[b+20] the height.
            if (this.m_b != 0 && this.m_plr[this.m_b + 30] > 0.0f) {
                if (this.m_plr[this.m_b + 30] == 1.0f) {
                    this.m_k++;
                }
                if (this.m_plr[this.m_b + 30] == 2.0f) {
                    this.m_plr[this.m_b + 20] -= bb_random.g_Rnd2(2.0f, 5.0f);
                }
                if (this.m_plr[this.m_b + 20] < -128.0f) {
                    this.m_plr[this.m_b + 30] = 0.0f;
                }
                p_Rect((float)bb_.g_jscrw / 2.0f + (float)(this.m_b * 100) - 16.0f, (float)bb_.g_jscrh - this.m_plr[this.m_b + 20], 32.0f, 256.0f);
            }
        }
        p_ResetDraw();
        this.m_l = 0;
        // m_q is the bomb pace: countdowns drop and flights advance by 1 per frame while any base
        // stands, and by 4 once none does.
        this.m_q = 1;
        if (this.m_k == 0) {
            this.m_q = 4;
        }
        // Bomb slot layout: 0 is state (above 1 countdown, 1 flying, below 0 exploding), 1-2
        // position, 3-4 step, 5-6 target. Slot 3 holds the radius while exploding.
        for (this.m_n = 0; this.m_n <= 19; this.m_n++) {
            this.m_i = this.m_n * 10;
            if (this.m_grid[this.m_i] != 0.0f) {
                // Exploding slots count too, so the round cannot end until the last blast has
                // faded.
                this.m_l++;
            }
            if (this.m_grid[this.m_i] < 0.0f) {
                // The explosion phase counts up from -180 by 2.5 per frame and ends above -4,
                // about 71 frames. The radius |sin|*32 peaks at 32 near -90.
                this.m_grid[this.m_i] = this.m_grid[this.m_i] + 2.5f;
                if (this.m_grid[this.m_i] > -4.0f) {
                    this.m_grid[this.m_i] = 0.0f;
                }
                this.m_a = bb_app.g_Millisecs() / 8 % 100;
                this.m_b = this.m_a - bb_app.g_Millisecs() * 2 % 50;
                this.m_c = 0;
                p_SetCol((float)(this.m_c), (float)(this.m_b), (float)(this.m_a + 150), bb_random.g_Rnd2(0.9f, 1.0f));
                this.m_grid[this.m_i + 3] = bb_math.g_Abs2((float)(Math.sin((double)(this.m_grid[this.m_i]) * bb_std_lang.D2R)) * 32.0f);
                p_Oval(this.m_grid[this.m_i + 1], this.m_grid[this.m_i + 2], this.m_grid[this.m_i + 3], this.m_grid[this.m_i + 3]);
            }
            if (this.m_grid[this.m_i] > 0.0f) {
                if (this.m_grid[this.m_i] > 1.0f) {
                    this.m_grid[this.m_i] = this.m_grid[this.m_i] - (float)(this.m_q);
                }
                if (this.m_grid[this.m_i] == 1.0f) {
                    this.m_t = 1;
                    // The bomb takes m_q steps per frame with the 8 px hit test after each one, so
                    // the four-step pace cannot carry it past the target box.
                    while (this.m_t <= this.m_q) {
                        this.m_grid[this.m_i + 1] = this.m_grid[this.m_i + 1] + this.m_grid[this.m_i + 3];
                        this.m_grid[this.m_i + 2] = this.m_grid[this.m_i + 2] + this.m_grid[this.m_i + 4];
                        if (bb_math.g_Abs2(this.m_grid[this.m_i + 1] - this.m_grid[this.m_i + 5]) < 8.0f && bb_math.g_Abs2(this.m_grid[this.m_i + 2] - this.m_grid[this.m_i + 6]) < 8.0f) {
                            this.m_grid[this.m_i] = -180.0f;
                            // The base index comes from the target x as (x - jscrw/2) / 100, cast
                            // to int, which truncates toward zero. A target at jscrw/2 - 200 gives
                            // -2, which is slot 28. A target 50 px left of centre gives 0, and
                            // slot 30 is never set to 1, so no base is hit.
                            this.m_b = (int)((this.m_grid[this.m_i + 5] - (float)bb_.g_jscrw / 2.0f) / 100.0f);
                            if (this.m_plr[this.m_b + 30] == 1.0f) {
                                this.m_plr[this.m_b + 30] = 2.0f;
                            }
                            // A hit costs two ammo even if fewer remain; the count is clamped back
                            // to 0 after the fire check.
                            this.m_plr[55] -= 2.0f;
                            p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
                            p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
                            for (this.m_p = 0; this.m_p <= 16; this.m_p++) {
                                p_ThrowParticle(this.m_grid[this.m_i + 1], this.m_grid[this.m_i + 2], p_Rand(1.0f, 2.0f), p_Rand(1.0f, 2.0f), bb_random.g_Rnd2(-80.0f, 80.0f), bb_random.g_Rnd2(6.0f, 12.0f));
                            }
                        }
                        this.m_t++;
                    }
                    p_SetCol(255.0f, (float)(p_Rand(2.0f, 5.0f) * 50), 100.0f, 1.0f);
                    p_Oval(this.m_grid[this.m_i + 1], this.m_grid[this.m_i + 2], 8.0f, 8.0f);
                }
            }
        }
        // m_f ends as the highest free shot slot, or -1 when all 101 are busy, which blocks
        // firing.
        this.m_f = -1;
        for (this.m_n = 0; this.m_n <= 100; this.m_n++) {
            this.m_i = this.m_n * 10;
            if (this.m_obj[this.m_i] == 0.0f) {
                this.m_f = this.m_i;
            }
            if (this.m_obj[this.m_i] == 1.0f) {
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_obj[this.m_i + 3];
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + this.m_obj[this.m_i + 4];
                p_SetCol(0.0f, 255.0f, 0.0f, 1.0f);
                p_Oval(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 4.0f, 4.0f);
                if (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 5]) < 8.0f && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 6]) < 8.0f) {
                    // Setting 20 rather than 1 lets the check below take this shot into its blast
                    // phase in the same frame. The value then rises by 1.5 per frame and is
                    // cleared above 179, after 107 frames. The radius, sin(value)*64, peaks at 64
                    // near 90.
                    this.m_obj[this.m_i] = 20.0f;
                    for (this.m_p = 0; this.m_p <= 15; this.m_p++) {
                        float baseX = this.m_obj[this.m_i + 1];
                        float worldX = this.m_scrx + baseX;
                        float baseY = this.m_obj[this.m_i + 2];
                        float worldY = this.m_scry + baseY;
                        p_ThrowParticle(worldX, worldY, 1, p_Rand(1.0f, 8.0f), 22.5f * (float)(this.m_p), bb_random.g_Rnd2(2.0f, 3.0f));
                    }
                    p_PlaySFX(17, bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                    p_PlaySFX(p_Rand(8.0f, 9.0f), bb_random.g_Rnd2(0.7f, 1.5f), 1.0f, 0.0f);
                }
            }
            if (this.m_obj[this.m_i] > 1.0f) {
                this.m_obj[this.m_i] = this.m_obj[this.m_i] + 1.5f;
                this.m_a = bb_app.g_Millisecs() / 8 % 100;
                this.m_b = this.m_a - bb_app.g_Millisecs() * 2 % 50;
                this.m_c = 0;
                p_SetCol((float)(this.m_a + 150), (float)(this.m_b), (float)(this.m_c), bb_random.g_Rnd2(0.9f, 1.0f));
                this.m_obj[this.m_i + 3] = (float)(Math.sin((double)(this.m_obj[this.m_i]) * bb_std_lang.D2R)) * 64.0f;
                p_Oval(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], this.m_obj[this.m_i + 3], this.m_obj[this.m_i + 3]);
                for (this.m_e = 0; this.m_e <= 25; this.m_e++) {
                    // Only bombs in flight (state 1) are caught. A caught bomb is cleared to 0
                    // with no explosion of its own and no damage to a base.
                    if (this.m_grid[this.m_e * 10] == 1.0f) {
                        t_dx = this.m_grid[this.m_e * 10 + 1] - this.m_obj[this.m_i + 1];
                        t_dy = this.m_grid[this.m_e * 10 + 2] - this.m_obj[this.m_i + 2];
                        if ((float)Math.sqrt(t_dx * t_dx + t_dy * t_dy) < this.m_obj[this.m_i + 3]) {
                            this.m_grid[this.m_e * 10] = 0.0f;
                            // Each bomb caught doubles the shot's multiplier, which starts at 1 at
                            // launch, and awards five times the new value: 10, then 20, then 40
                            // within one blast.
                            this.m_obj[this.m_i + 9] = this.m_obj[this.m_i + 9] + this.m_obj[this.m_i + 9];
                            p_Gimme((int)(this.m_obj[this.m_i + 9] * 5.0f), this.m_grid[this.m_e * 10 + 1] + this.m_scrx, this.m_grid[this.m_e * 10 + 2] + this.m_scry);
                            for (this.m_p = 0; this.m_p <= 10; this.m_p++) {
                                float baseX2 = this.m_grid[this.m_e * 10 + 1];
                                float worldX2 = this.m_scrx + baseX2;
                                float baseY2 = this.m_grid[this.m_e * 10 + 2];
                                float worldY2 = this.m_scry + baseY2;
                                p_ThrowParticle(worldX2, worldY2, 2, p_Rand(1.0f, 8.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(4.0f, 8.0f));
                            }
                            p_PlaySFX(p_Rand(3.0f, 4.0f), bb_random.g_Rnd2(0.7f, 1.5f), 1.0f, 0.0f);
                            p_PlaySFX(p_Rand(8.0f, 9.0f), bb_random.g_Rnd2(0.7f, 1.5f), 1.0f, 0.0f);
                        }
                    }
                }
                if (this.m_obj[this.m_i] > 179.0f) {
                    this.m_obj[this.m_i] = 0.0f;
                }
            }
        }
        // plr[12] latches while the button is held, so one press fires once; releasing the button
        // clears it.
        if (this.m_TheButton == 0) {
            this.m_plr[12] = 0.0f;
        }
        if (this.m_TheButton != 0 && this.m_f > -1 && this.m_plr[12] == 0.0f && this.m_plr[55] > 0.0f) {
            this.m_plr[12] = 1.0f;
            p_PlaySFX(15, bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
            this.m_obj[this.m_f] = 1.0f;
            this.m_obj[this.m_f + 1] = (float)bb_.g_jscrw / 2.0f;
            this.m_obj[this.m_f + 2] = (float)bb_.g_jscrh - 16.0f;
            this.m_obj[this.m_f + 5] = this.m_plr[1];
            this.m_obj[this.m_f + 6] = this.m_plr[2];
            this.m_obj[this.m_f + 9] = 1.0f;
            // The angle is in degrees from straight up, turning toward +x. A target 100 right and
            // 100 up gives 45, so the shot moves about 5.66 right and 5.66 up per frame, 8 px in
            // all.
            t_dx = (float)(Math.atan2((double)(this.m_obj[this.m_f + 5] - this.m_obj[this.m_f + 1]), (double)(this.m_obj[this.m_f + 2] - this.m_obj[this.m_f + 6])) * bb_std_lang.R2D);
            this.m_obj[this.m_f + 3] = (float)(Math.sin(bb_std_lang.D2R * (double)(t_dx))) * 8.0f;
            this.m_obj[this.m_f + 4] = -(float)(Math.cos(bb_std_lang.D2R * (double)(t_dx))) * 8.0f;
            this.m_plr[55] -= 1.0f;
        }
        if (this.m_plr[55] < 0.0f) {
            this.m_plr[55] = 0.0f;
        }
        p_DoParticles(1.0f);
        p_ResetDraw();
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
        p_Text((float)bb_.g_jscrw / 2.0f, (float)bb_.g_jscrh - 24.0f, String.valueOf((int)(this.m_plr[55])), 1.0f, 1.0f);
        if (this.m_l < 0) {
            this.m_l = 0;
        }
        p_Text((float)bb_.g_jscrw - 24.0f, 24.0f, p_rstr(this.m_l, 2, "0"), 1.0f, 1.0f);
        // With no bombs left, plr[66] counts frames: a sound plays at 60, and past 120 the game
        // ends if no base stands. Otherwise the round adds ammo*5 plus 25 per base and restarts;
        // with 3 ammo and 2 bases that is 15 + 50 = 65.
        if (this.m_l == 0) {
            this.m_plr[66] += 1.0f;
            if (this.m_plr[66] == 60.0f && this.m_k > 0) {
                p_PlaySFX(95, 1.0f, 1.0f, 0.0f);
            }
            if (this.m_plr[66] == 60.0f && this.m_k == 0) {
                p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
            }
            if (this.m_plr[66] > 120.0f && this.m_k == 0) {
                this.m_EndofGame = 1;
            }
            if (this.m_plr[66] > 120.0f && this.m_k > 0) {
                this.m_plr[66] = 0.0f;
                this.m_Score = (int)(this.m_Score + this.m_plr[55] * 5.0f);
                this.m_Score += this.m_k * 25;
                p_Xplode_Start();
            }
        }
        if (this.m_plr[67] > 0.0f) {
            this.m_plr[67] -= 1.0f;
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(4.0f, -3717.0f);
            // The text stays opaque until the last 20 frames of the countdown, then fades
            // linearly.
            t_dx = this.m_plr[67] / 20.0f;
            if (t_dx < 0.0f) {
                t_dx = 0.0f;
            }
            if (t_dx > 1.0f) {
                t_dx = 1.0f;
            }
            p_Alpha(t_dx);
            p_Text((float)bb_.g_jscrw / 2.0f, (float)bb_.g_jscrh / 2.0f, "Prepare", 1.0f, 1.0f);
        }
        p_ScoreDisplay(0);
        return 0;
    }
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    int m_TheButton = 0;
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    /**
     * Treats m_grid as 10 columns by 8 rows, with cell (x,y) at (y*10+x)*10. Returns 1 only if
     * nothing fell or refilled and every cell has zero in slots 1, 2 and 9.
     */
    public final int p_Y_All() {
        int t_fa = 1;
        for (int t_fx = 0; t_fx <= 9; t_fx++) {
            for (int t_fy = 0; t_fy <= 7; t_fy++) {
                if (this.m_grid[(t_fy * 10 + t_fx) * 10 + 1] != 0.0f || this.m_grid[(t_fy * 10 + t_fx) * 10 + 2] != 0.0f || this.m_grid[(t_fy * 10 + t_fx) * 10 + 9] != 0.0f) {
                    t_fa = 0;
                }
            }
        }
        for (int t_fx2 = 0; t_fx2 <= 9; t_fx2++) {
            for (int t_fy2 = 0; t_fy2 <= 7; t_fy2++) {
                // Rows run top to bottom, so a positive tile can fall through several empty rows
                // in one call; the cell it leaves is refilled on a later call.
                if (t_fy2 > 0 && this.m_grid[(t_fy2 * 10 + t_fx2) * 10] == 0.0f && this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] > 0.0f) {
                    this.m_grid[(t_fy2 * 10 + t_fx2) * 10] = this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10];
                    this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 2] = this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 2] - 32.0f;
                    this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 4] = bb_random.g_Rnd2(8.0f, 12.0f);
                    this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] = 0.0f;
                    this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10 + 2] = 0.0f;
                    this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10 + 4] = 0.0f;
                    t_fa = 0;
                }
                if (this.m_grid[(t_fy2 * 10 + t_fx2) * 10] == 0.0f) {
                    this.m_grid[(t_fy2 * 10 + t_fx2) * 10] = p_Rand(1.0f, 6.0f);
                    this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 2] = -(float)bb_.g_jscrh;
                    this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 4] = bb_random.g_Rnd2(12.0f, 16.0f);
                    t_fa = 0;
                }
            }
        }
        return t_fa;
    }
    
    /**
     * Scores only a settled board. Each run of three adds 3 to plr[20] and 15 to the result; a run
     * of four holds two overlapping triples and earns 30.
     */
    public final int p_Y_Score() {
        int t_fs = 0;
        if (p_Y_All() == 1) {
            for (int t_fx = 1; t_fx <= 8; t_fx++) {
                for (int t_fy = 0; t_fy <= 7; t_fy++) {
                    if (this.m_grid[(t_fy * 10 + t_fx - 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10] && this.m_grid[(t_fy * 10 + t_fx + 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10]) {
                        this.m_plr[20] += 3.0f;
                        t_fs += 3;
                    }
                }
            }
            for (int t_fx2 = 0; t_fx2 <= 9; t_fx2++) {
                for (int t_fy2 = 1; t_fy2 <= 6; t_fy2++) {
                    if (this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10] && this.m_grid[((t_fy2 + 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10]) {
                        this.m_plr[20] += 3.0f;
                        t_fs += 3;
                    }
                }
            }
        }
        return t_fs * 5;
    }
    
    /**
     * t_fa and t_fb are cell indices already multiplied by 10. The types swap through an int, and
     * the ±32 offsets leave the board unsettled until they return to 0.
     */
    public final int p_Y_Swap(int t_fa, int t_fb) {
        int t_ft = (int)this.m_grid[t_fa];
        this.m_grid[t_fa] = this.m_grid[t_fb];
        this.m_grid[t_fb] = (float)t_ft;
        this.m_grid[t_fa + 1] = 32.0f;
        this.m_grid[t_fb + 1] = -32.0f;
        return 0;
    }
    
    /**
     * Uses the same triple scan as p_Y_Score; the 16 in slot 9 keeps p_Y_All returning 0.
     */
    public final int p_Y_Murder() {
        if (p_Y_All() == 1) {
            for (int t_fx = 1; t_fx <= 8; t_fx++) {
                for (int t_fy = 0; t_fy <= 7; t_fy++) {
                    if (this.m_grid[(t_fy * 10 + t_fx - 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10] && this.m_grid[(t_fy * 10 + t_fx + 1) * 10] == this.m_grid[(t_fy * 10 + t_fx) * 10]) {
                        this.m_grid[(t_fy * 10 + t_fx - 1) * 10 + 9] = 16.0f;
                        this.m_grid[(t_fy * 10 + t_fx) * 10 + 9] = 16.0f;
                        this.m_grid[(t_fy * 10 + t_fx + 1) * 10 + 9] = 16.0f;
                    }
                }
            }
            for (int t_fx2 = 0; t_fx2 <= 9; t_fx2++) {
                for (int t_fy2 = 1; t_fy2 <= 6; t_fy2++) {
                    if (this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10] && this.m_grid[((t_fy2 + 1) * 10 + t_fx2) * 10] == this.m_grid[(t_fy2 * 10 + t_fx2) * 10]) {
                        this.m_grid[((t_fy2 - 1) * 10 + t_fx2) * 10 + 9] = 16.0f;
                        this.m_grid[(t_fy2 * 10 + t_fx2) * 10 + 9] = 16.0f;
                        this.m_grid[((t_fy2 + 1) * 10 + t_fx2) * 10 + 9] = 16.0f;
                    }
                }
            }
        }
        return 0;
    }
    /**
     * Board cells and bomb slots both use stride 10 from index 0, so board cell n and bomb slot n
     * are the same ten floats.
     */
    float[] m_grid = new float[5000000];
    float[] m_obj = new float[5100];
    int m_f = 0;
    int m_EndofGame = 0;
    int m_e = 0;
    int m_q = 0;
    int m_k = 0;
    int m_p = 0;
}
