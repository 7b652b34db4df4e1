package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_n = 0;
    int[] m_High = new int[1300];
    int m_c = 0;
    int m_b = 0;
    int m_a = 0;
    int m_ScreenshotMode = 0;
    float m_braim = 0.0f;
    float m_bgaim = 0.0f;
    float m_bbaim = 0.0f;
    int m_GameType = 0;
    int m_s = 0;
    int m_x = 0;
    int m_i = 0;
    int m_l = 0;
    int m_m = 0;
    float[] m_plr = new float[1012];
    int m_Score = 0;
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    int m_TheButton = 0;
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    float[] m_obj = new float[5100];
    int m_EndofGame = 0;
    int m_e = 0;
    int m_ShowScore = 0;
    int m_q = 0;
    float m_ColPointX = 0.0f;
    float m_ColPointY = 0.0f;
    int m_ScoreTopBot = 0;
    /**
     * Per-frame update and draw for the judo mode. The player runs along a floor that wraps every
     * 1024 px and switches between two lanes. plr[19] is a cooldown during which no input is
     * taken. The game ends about 60 frames after plr[16] starts counting.
     */
    public final int p_Game_Judo(){
        float t_dx = 0.0f;
        float t_dy = 0.0f;
        int t_y1 = 0;
        int t_y2 = 0;
        float t_ya = 0.0f;
        this.m_braim = 0.0f;
        this.m_bgaim = 0.0f;
        this.m_bbaim = 20.0f;
        this.p_DoBG();
        // The camera moves 1/8 of the remaining gap each frame, so it eases toward m_aimx/m_aimy
        // rather than snapping.
        t_dx = (this.m_scrx - this.m_aimx) / 8.0f;
        t_dy = (this.m_scry - this.m_aimy) / 8.0f;
        this.m_scrx -= t_dx;
        this.m_scry -= t_dy;
        this.p_ResetDraw();
        this.p_DoSnow(t_dx, t_dy);
        this.p_AnalogueControl(1);
        this.p_ResetDraw();
        this.m_q = 0;
        // The top lane is 128 px above the bottom edge and the bottom lane 32 px above it. The
        // player and objects stand 32 px above each.
        t_y1 = (int)(bb_.g_jscrh - 128.0f);
        t_y2 = (int)(bb_.g_jscrh - 32.0f);
        // Count the cooldown down by one per frame and clamp it at zero, so the "< 1" checks below
        // mean it has run out.
        if(this.m_plr[19] > 0.0f){
            this.m_plr[19] -= 1.0f;
        }
        if(this.m_plr[19] < 1.0f){
            this.m_plr[19] = 0.0f;
        }
        this.m_x = 0;
        // 32 tiles of 32 px make the 1024 px loop. A tile wrapped more than 256 px off the left is
        // moved one loop to the right.
        while(this.m_x <= 31){
            t_dx = this.p_Judo_Wrap(this.m_x * 32);
            if(t_dx < -1.0f * 256.0f){
                t_dx += 1024.0f;
            }
            // Only tiles within 128 px of the screen are drawn.
            if(t_dx > -1.0f * 128.0f && t_dx < bb_.g_jscrw + 128.0f){
                if(this.m_x % 8 == 5){
                    this.p_DrawGfx(t_dx, t_y1, 192 + 1);
                    this.p_DrawGfx(t_dx, t_y1 + 32.0f, 192 + 1);
                    this.p_DrawGfx(t_dx, t_y1 + 64.0f, 192 + 1);
                }
                if(this.m_x % 8 == 1){
                    this.p_DrawGfx(t_dx, t_y2, 192 + 1);
                    this.p_DrawGfx(t_dx, t_y2 + 32.0f, 192 + 1);
                    this.p_DrawGfx(t_dx, t_y2 + 64.0f, 192 + 1);
                }
                this.p_DrawGfx(t_dx, t_y1, 192);
                this.p_DrawGfx(t_dx, t_y2, 192);
            }
            this.m_x += 1;
        }
        if(this.m_ControlX < -1.0f * 0.3f){
            this.m_plr[13] = -1.0f;
        }
        if(this.m_ControlX > 0.3f){
            this.m_plr[13] = 1.0f;
        }
        // plr[4] is the vertical direction (-1 up, +1 down), moving 12 px per frame until a lane
        // clamp below stops it.
        if(this.m_plr[4] < 0.0f){
            this.m_plr[2] -= 12.0f;
        }
        if(this.m_plr[4] > 0.0f){
            this.m_plr[2] += 12.0f;
        }
        // Landing sets plr[7] to 1 for the top lane or 2 for the bottom lane. 0 means between
        // lanes.
        if(this.m_plr[2] < t_y1 - 32.0f){
            this.m_plr[2] = t_y1 - 32.0f;
            this.m_plr[4] = 0.0f;
            this.m_plr[7] = 1.0f;
        }
        if(this.m_plr[2] > t_y2 - 32.0f){
            this.m_plr[2] = t_y2 - 32.0f;
            this.m_plr[4] = 0.0f;
            this.m_plr[7] = 2.0f;
        }
        // Walking advances plr[11] by 0.3 per unit of stick, modulo 3, giving run frames 8 to 10.
        if(this.m_TheButton == 0 && this.m_EndofGame == 0 && this.m_plr[19] < 1.0f){
            this.m_plr[15] = 0.0f;
            this.m_plr[1] += this.m_ControlX * 6.0f;
            this.m_plr[11] = (this.m_plr[11] + bb_math.g_Abs2(this.m_ControlX * 0.3f)) % 3.0f;
            this.m_s = (int)(this.m_plr[11] + 8.0f);
            if(this.m_s < 8){
                this.m_s = 8;
            }
            if(this.m_s > 10){
                this.m_s = 10;
            }
        }
        // Near-centre stick plays the idle cycle: plr[12] runs 0 to 8 in steps of 0.3, and /4
        // picks frame 0 or 1.
        if(bb_math.g_Abs2(this.m_ControlX) < 0.25f){
            this.m_plr[15] = 0.0f;
            this.m_plr[12] = (this.m_plr[12] + 0.3f) % 8.0f;
            this.m_s = (int)(this.m_plr[12] / 4.0f);
            if(this.m_s < 0){
                this.m_s = 0;
            }
            if(this.m_s > 1){
                this.m_s = 1;
            }
        }
        if(this.m_plr[7] == 0.0f){
            this.m_s = 2;
        }
        t_dx = this.p_Judo_Wrap(this.m_plr[1]);
        t_dy = this.m_plr[2];
        // A lane jump is only allowed from the other lane. Up works only from the bottom and down
        // only from the top.
        if(this.m_TheButton != 0 && this.m_plr[19] < 1.0f){
            this.m_s = 0;
            if(this.m_ControlY < -1.0f * 0.5f && this.m_plr[7] == 2.0f){
                this.m_plr[4] = -1.0f;
                this.m_plr[7] = 0.0f;
                this.p_PlaySFX(22, 1.0f, 1.0f, 0.0f);
            }
            if(this.m_ControlY > 0.5f && this.m_plr[7] == 1.0f){
                this.m_plr[4] = 1.0f;
                this.m_plr[7] = 0.0f;
                this.p_PlaySFX(23, 1.0f, 1.0f, 0.0f);
            }
            // plr[15] counts strike frames. It is reset only when the button is up, or when the
            // stick is near centre, so one press gives at most 11 active strike frames. Dust is
            // thrown on frame 2 and a sound plays on frame 1.
            if(this.m_ControlX < -1.0f * 0.5f && this.m_plr[7] != 0.0f && this.m_plr[15] < 12.0f){
                this.m_q = -1;
                if(this.m_plr[15] == 2.0f){
                    this.m_e = 0;
                    while(this.m_e <= 4){
                        this.p_ThrowParticle(this.m_scrx + (t_dx - (float)(this.m_e * 10)), t_dy, 1, this.p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(-45.0f, 45.0f), bb_random.g_Rnd2(0.1f, 0.4f));
                        this.m_e += 1;
                    }
                }
                this.m_s = 3;
                this.m_plr[13] = -1.0f;
                this.m_plr[15] += 1.0f;
                if(this.m_plr[15] == 1.0f){
                    this.p_PlaySFX(this.p_Rand(26.0f, 31.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                }
            }
            if(this.m_ControlX > 0.5f && this.m_plr[7] != 0.0f && this.m_plr[15] < 12.0f){
                this.m_q = 1;
                if(this.m_plr[15] == 2.0f){
                    this.m_e = 0;
                    while(this.m_e <= 4){
                        this.p_ThrowParticle(this.m_scrx + ((float)(this.m_e * 10) + t_dx), t_dy, 1, this.p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(-45.0f, 45.0f), bb_random.g_Rnd2(0.1f, 0.4f));
                        this.m_e += 1;
                    }
                }
                this.m_s = 3;
                this.m_plr[13] = 1.0f;
                this.m_plr[15] += 1.0f;
                if(this.m_plr[15] == 1.0f){
                    this.p_PlaySFX(this.p_Rand(26.0f, 31.0f), bb_random.g_Rnd2(0.7f, 1.3f), 1.0f, 0.0f);
                }
            }
        }
        this.p_SetSize(this.m_plr[13], 1.0f);
        // plr[16] is 0 while alive. Frames 1 to 9 of the death count throw a 17-particle burst
        // instead of drawing the player.
        if(this.m_plr[16] == 0.0f){
            this.p_DrawGfx(t_dx, t_dy, (int)(200 + (float)(this.m_s)));
        }
        if(this.m_plr[16] > 0.0f && this.m_plr[16] < 10.0f){
            this.m_e = 0;
            while(this.m_e <= 16){
                this.p_ThrowParticle(t_dx + this.m_scrx, t_dy, this.p_Rand(1.0f, 2.0f), this.p_Rand(1.0f, 2.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 12.0f));
                this.m_e += 1;
            }
        }
        this.m_l = 0;
        this.m_n = 0;
        // 251 object slots of 10 floats each. [0] is the state (0 free, 1 active, 2 knocked away),
        // [1] is x, [2] is the lane (1 top, otherwise bottom), [3] is the direction ±1, and [7] is
        // a timer.
        while(this.m_n <= 250){
            this.m_i = this.m_n * 10;
            if(this.m_obj[this.m_i] == 1.0f){
                this.m_l += 1;
                t_dx = this.p_Judo_Wrap(this.m_obj[this.m_i + 1]);
                // The bob turns Millisecs()/6 into degrees, so one cycle takes 2160 ms. Each slot
                // is offset by 16 degrees.
                t_dy = (t_y2 - 32.0f) + (float)Math.sin((bb_app.g_Millisecs() / 6.0f + (float)(this.m_n * 16)) * bb_std_lang.D2R) * 4.0f;
                if(this.m_obj[this.m_i + 2] == 1.0f){
                    t_dy = (t_y1 - 32) + (float)Math.sin((bb_app.g_Millisecs() / 6.0f + (float)(this.m_n * 16)) * bb_std_lang.D2R) * 4.0f;
                }
                this.p_Alpha(1.0f);
                // While [7] counts down, the object fades in: alpha is 0.5 at [7]=30 and fully
                // opaque at 0. It does not move until the count has run out.
                if(this.m_obj[this.m_i + 7] > 0.0f){
                    this.m_obj[this.m_i + 7] -= 1.0f;
                    t_ya = 1.0f - this.m_obj[this.m_i + 7] / 60.0f;
                    if(t_ya < 0.0f){
                        t_ya = 0.0f;
                    }
                    if(t_ya > 1.0f){
                        t_ya = 1.0f;
                    }
                    this.p_Alpha(t_ya);
                    this.p_ThrowParticle(this.m_scrx + t_dx + bb_random.g_Rnd2(-16.0f, 16.0f), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f), 1, 5, 0.0f, bb_random.g_Rnd2(0.1f, 4.0f));
                }
                this.p_SetSize(this.m_obj[this.m_i + 3] * 1.5f, 1.5f);
                if(this.m_obj[this.m_i + 7] < 1.0f){
                    this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_obj[this.m_i + 3] * bb_random.g_Rnd2(0.0f, 3.0f);
                }
                this.p_SetRot(0.0f);
                this.p_DrawGfx(t_dx, t_dy, 64 + 11);
                this.m_a = this.p_Judo_Wrap(this.m_plr[1]);
                this.m_b = this.p_Judo_Wrap(this.m_obj[this.m_i + 1]);
                this.m_c = bb_math.g_Abs(this.m_a - this.m_b);
                if(this.m_obj[this.m_i + 7] < 1.0f && this.m_c < 100){
                    // 2 - plr[7] turns the player lane (1 top, 2 bottom) into the object lane
                    // value (1, 0). In the air it gives 2, which matches no object.
                    if(2.0f - this.m_plr[7] == this.m_obj[this.m_i + 2]){
                        // An object within 100 px that is right of the player and moving left, or
                        // left of the player and moving right (below), kills the player.
                        if(this.m_c < 100 && this.m_a < this.m_b && this.m_obj[this.m_i + 3] == -1.0f){
                            this.m_plr[16] = 1.0f;
                            this.p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
                            if(bb_random.g_Rnd2(0.0f, 2.0f) < 1.0f){
                                this.p_SetCol(0.0f, 180.0f, 255.0f, -3717.0f);
                            }
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            if(this.m_plr[19] == 0.0f){
                                this.p_PlaySFX(24, 1.0f, 1.0f, 0.0f);
                            }
                        }
                        if(this.m_c < 100 && this.m_a > this.m_b && this.m_obj[this.m_i + 3] == 1.0f){
                            this.m_plr[16] = 1.0f;
                            this.p_SetCol(255.0f, 0.0f, 0.0f, 1.0f);
                            if(bb_random.g_Rnd2(0.0f, 2.0f) < 1.0f){
                                this.p_SetCol(0.0f, 180.0f, 255.0f, -3717.0f);
                            }
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            this.p_Line((float)(this.m_b), t_dy, (float)(this.m_a - 32), t_dy + bb_random.g_Rnd2(-16.0f, 16.0f));
                            if(this.m_plr[19] == 0.0f){
                                this.p_PlaySFX(24, 1.0f, 1.0f, 0.0f);
                            }
                        }
                        this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                        // A strike knocks an object away only within 60 px, only during strike
                        // frames 1 to 11, and only with no cooldown. This test runs after the
                        // death test in the same frame.
                        if(this.m_plr[15] < 12.0f && this.m_plr[15] > 0.0f && this.m_plr[19] == 0.0f && this.m_c < 60){
                            this.m_obj[this.m_i] = 2.0f;
                            this.p_PlaySFX(25, bb_random.g_Rnd2(0.6f, 1.4f), 1.0f, 0.0f);
                            this.m_obj[this.m_i + 7] = 0.0f;
                            this.p_Gimme(10, this.m_scrx + t_dx, t_dy);
                        }
                    }
                }
            }
            // For a knocked object, [7] becomes a fall offset that grows 2 to 4 px per frame and
            // spins it 4 degrees per unit. The slot is freed once the offset passes 320.
            if(this.m_obj[this.m_i] == 2.0f){
                this.m_l += 1;
                t_dx = this.p_Judo_Wrap(this.m_obj[this.m_i + 1]);
                t_dy = (t_y2 - 32.0f) + this.m_obj[this.m_i + 7];
                if(this.m_obj[this.m_i + 2] == 1.0f){
                    t_dy = (t_y1 - 32) + this.m_obj[this.m_i + 7];
                }
                this.p_SetRot(this.m_obj[this.m_i + 7] * 4.0f);
                this.p_DrawGfx(t_dx, t_dy, 64 + 11);
                this.p_ThrowParticle(this.m_scrx + (bb_random.g_Rnd2(-12.0f, 12.0f) + t_dx), t_dy, this.p_Rand(1.0f, 2.0f), this.p_Rand(1.0f, 5.0f), 0.0f, bb_random.g_Rnd2(0.3f, 1.5f));
                if(this.m_obj[this.m_i + 7] > 320.0f){
                    this.m_obj[this.m_i] = 0.0f;
                }
                this.m_obj[this.m_i + 7] = this.m_obj[this.m_i + 7] + bb_random.g_Rnd2(2.0f, 4.0f);
            }
            this.m_n += 1;
        }
        // m_l counts slots in state 1 or 2. Below the floor of plr[55], each frame has a 1-in-20
        // chance to add one, but not during cooldown.
        if((float)(this.m_l) < (float)Math.floor(this.m_plr[55])){
            if(this.m_plr[19] < 1.0f){
                if(bb_random.g_Rnd2(0.0f, 20.0f) < 1.0f){
                    this.p_Judo_Add();
                }
            }
        }
        // Once dead, the death count keeps the cooldown at 20 so input stays locked until
        // m_EndofGame is set after frame 60.
        if(this.m_plr[16] > 0.0f){
            this.m_plr[16] += 1.0f;
            this.m_plr[19] = 20.0f;
            if(this.m_plr[16] > 60.0f){
                this.m_EndofGame = 1;
            }
        }
        // Centre the camera horizontally on the player.
        this.m_aimx = this.m_plr[1] - (float)(bb_.g_jscrw / 2.0f);
        this.m_aimy = 0.0f;
        this.p_DoParticles(1.0f);
        this.p_ScoreDisplay(0);
        return 0;
    }
    /**
     * Segment-segment intersection by parametric form. For (0,0)-(2,2) against (0,2)-(2,0):
     * denom=-8, numera=-4 and numerb=-4, so both ratios are 0.5 and the hit is (1,1).
     */
    public final int p_LinesCollide(float t_x1, float t_y1, float t_x2, float t_y2, float t_x3, float t_y3, float t_x4, float t_y4){
        float t_denom = 0.0f;
        float t_numera = 0.0f;
        float t_numerb = 0.0f;
        // -3717 marks "no intersection point"
        this.m_ColPointX = -3717.0f;
        this.m_ColPointY = -3717.0f;
        t_denom = (t_y4 - t_y3) * (t_x2 - t_x1) - (t_x4 - t_x3) * (t_y2 - t_y1);
        t_numera = (t_x4 - t_x3) * (t_y1 - t_y3) - (t_y4 - t_y3) * (t_x1 - t_x3);
        t_numerb = (t_x2 - t_x1) * (t_y1 - t_y3) - (t_y2 - t_y1) * (t_x1 - t_x3);
        // A zero denominator means parallel or collinear segments, and these count as no hit.
        if(t_denom == 0.0f){
            return 0;
        }else{
            float t_mua = t_numera / t_denom;
            float t_mub = t_numerb / t_denom;
            // Both ratios must lie in 0..1 for the crossing to fall on both segments rather than
            // on their extended lines.
            if(t_mua < 0.0f || t_mua > 1.0f || t_mub < 0.0f || t_mub > 1.0f){
                this.m_ColPointX = -3717.0f;
                this.m_ColPointY = -3717.0f;
                return 0;
            }else{
                this.m_ColPointX = t_x1 + (t_x2 - t_x1) * t_mua;
                this.m_ColPointY = t_y1 + (t_y2 - t_y1) * t_mua;
                return 1;
            }
        }
    }
    public final int p_ScoreDisplayB(int t_fLives){
        int t_fx = 0;
        int t_fn = 0;
        // Hysteresis: the score moves to the bottom when the player is in the top 40% and to the
        // top when below 60%. Between these it stays put.
        if(this.m_plr[2] < bb_.g_jscrh * 0.4f){
            this.m_ScoreTopBot = 1;
        }
        if(this.m_plr[2] > bb_.g_jscrh * 0.6f){
            this.m_ScoreTopBot = 0;
        }
        // Integer easing by 1/6 of the gap stalls once the gap is under 6, so it snaps to the
        // score there.
        this.m_ShowScore -= (this.m_ShowScore - this.m_Score) / 6;
        if(bb_math.g_Abs(this.m_ShowScore - this.m_Score) < 6){
            this.m_ShowScore = this.m_Score;
        }
        if(this.m_ScreenshotMode == 0){
            this.p_ResetDraw();
            this.p_SetCol(100.0f, 255.0f, 100.0f, 0.8f);
            this.p_SetSize(2.0f, -3717.0f);
            if(this.m_ScoreTopBot == 0){
                this.p_Text((float)(bb_.g_jscrw / 2.0f), 28.0f, this.p_rstr(this.m_ShowScore, 8, "0"), 1.0f, 1.0f);
            }
            if(this.m_ScoreTopBot == 1){
                this.p_Text((float)(bb_.g_jscrw / 2.0f), (float)(bb_.g_jscrh - 28.0f), this.p_rstr(this.m_ShowScore, 8, "0"), 1.0f, 1.0f);
            }
            this.p_ResetDraw();
            this.p_SetCol(255.0f, 255.0f, 100.0f, 0.8f);
            // m_High holds 10 entries per game type, with m_GameType counted from 1. Scanning
            // slots 9 down to 1, the last slot beaten or empty sets m_a to the rank just above it
            // and m_b to that entry's score. Slot 0 is never tested. With no slot beaten, rank 11
            // is shown against slot 9.
            this.m_a = 10;
            this.m_b = this.m_High[(this.m_GameType - 1) * 10 + 9];
            this.m_m = 9;
            while(this.m_m >= 1){
                if(this.m_Score > this.m_High[(this.m_GameType - 1) * 10 + this.m_m] || this.m_High[(this.m_GameType - 1) * 10 + this.m_m] == 0){
                    this.m_a = this.m_m - 1;
                    this.m_b = this.m_High[(this.m_GameType - 1) * 10 + (this.m_m - 1)];
                }
                this.m_m -= 1;
            }
            this.p_SetSize(1.0f, -3717.0f);
            if(this.m_ScoreTopBot == 0){
                this.p_Text((float)(bb_.g_jscrw / 2.0f), 10.0f, this.p_Nth(this.m_a + 1) + " " + this.p_rstr(this.m_b, 8, "0"), 1.0f, 1.0f);
            }
            if(this.m_ScoreTopBot == 1){
                this.p_Text((float)(bb_.g_jscrw / 2.0f), (float)(bb_.g_jscrh - 10.0f), this.p_Nth(this.m_a + 1) + " " + this.p_rstr(this.m_b, 8, "0"), 1.0f, 1.0f);
            }
            if(t_fLives > 0){
                this.p_ResetDraw();
                this.p_SetSize(1.0f, -3717.0f);
                t_fx = (int)(bb_.g_jscrw - 48.0f);
                t_fn = 1;
                // Life icons are drawn right to left, 24 px apart, starting 48 px from the right
                // edge.
                while(t_fn <= t_fLives){
                    if(this.m_ScoreTopBot == 0){
                        this.p_DrawImg(50, (float)(t_fx), 24.0f, 0.0f);
                    }
                    if(this.m_ScoreTopBot == 1){
                        this.p_DrawImg(50, (float)(t_fx), (float)(bb_.g_jscrh - 24.0f), 0.0f);
                    }
                    t_fx -= 24;
                    t_fn += 1;
                }
            }
        }
        return 0;
    }
}
