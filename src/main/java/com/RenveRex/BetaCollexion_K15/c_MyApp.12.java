package com.RenveRex.BetaCollexion_K15;

// Frame logic for the "Frantic" and "Golf" game modes, the grass field update, and a helper that
// picks the shortest direction to travel between two positions on a wrapped range.
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_MostStars = 100;
    float[] m_Star = new float[5100];
    int m_n = 0;
    int m_s = 0;
    int m_i = 0;
    int m_t = 0;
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
    
    public final int p_Game_Frantic() {
        float t_dx = 0.0f, t_dy = 0.0f;
        p_DoBG();
        // The camera closes an eighth of its remaining gap to the aim point each frame.
        t_dx = (m_scrx - m_aimx) / 8.0f;
        t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        p_DoStars(-4.0f, 0.0f);
        m_plr[1] += m_ControlX * 5.0f;
        m_plr[2] += m_plr[4];
        m_plr[4] += 0.3f;
        // Jump only once per button press
        if(m_TheButton == 0) {
            m_plr[21] = 0.0f;
        }
        if(m_TheButton != 0 && m_plr[21] == 0.0f) {
            m_plr[4] = -6.0f;
            m_plr[21] = 1.0f;
        }
        if(m_plr[4] > 12.0f) {
            m_plr[4] = 12.0f;
        }
        if(m_plr[1] < 16.0f) {
            m_plr[1] = 16.0f;
        }
        if(m_plr[2] < 16.0f) {
            m_plr[2] = 16.0f;
        }
        if(m_plr[1] > (float)(bb_.g_jscrw) - 16.0f) {
            m_plr[1] = (float)(bb_.g_jscrw) - 16.0f;
        }
        if(m_plr[2] > (float)(bb_.g_jscrh) - 16.0f) {
            m_plr[2] = (float)(bb_.g_jscrh) - 16.0f;
        }
        p_AnalogueControl(1);
        p_ResetDraw();
        // The facing flip is set after the size is applied, so a turn shows up on the next frame.
        p_SetSize(m_plr[7], 1.0f);
        if(m_ControlX > 0.2f) {
            m_plr[7] = -1.0f;
        }
        if(m_ControlX < -0.2f) {
            m_plr[7] = 1.0f;
        }
        if(m_EndofGame == 0) {
            p_DrawGfx(m_plr[1], m_plr[2], 16);
        }
        if(m_EndofGame == 0) {
            m_plr[8] = m_plr[8] - 1.0f;
        }
        // Once the countdown runs out, a throw has a one-in-three chance each frame. The next
        // interval shrinks by 1.5 per throw, down to 30.
        if(m_plr[8] < 0.0f && bb_random.g_Rnd2(0.0f, 3.0f) < 1.0f) {
            m_plr[8] = m_plr[9];
            m_plr[9] = m_plr[9] - 1.5f;
            if(m_plr[9] < 30.0f) {
                m_plr[9] = 30.0f;
            }
            p_Frantic_Throw();
            p_PlaySFX(7, 1.0f, 1.0f, 0.0f);
        }
        p_DoParticles(1.0f);
        // Object records are ten floats each, numbered 0 to 100. A positive first float is both
        // the "active" flag and the graphic number.
        for(m_n = 0; m_n <= 100; m_n = m_n + 1) {
            m_i = m_n * 10;
            if(m_obj[m_i] > 0.0f) {
                if(m_EndofGame == 0) {
                    m_obj[m_i + 1] = m_obj[m_i + 1] + m_obj[m_i + 3];
                    m_obj[m_i + 2] = m_obj[m_i + 2] + m_obj[m_i + 4];
                    m_obj[m_i + 5] = (m_obj[m_i + 5] + m_obj[m_i + 6]) % 360.0f;
                }
                p_SetRot(m_obj[m_i + 5]);
                p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], (int)(m_obj[m_i]));
                if(bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[1]) < 22.0f && 
                    bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[2]) < 22.0f && m_EndofGame == 0) {
                    // Stores the index plus one so that a hit by object 0 still reads as nonzero.
                    // The hitting object stays drawn, and every other object is cleared.
                    m_EndofGame = m_i + 1;
                    p_PlaySFX(12, 1.0f, 1.0f, 0.0f);
                }
                if(m_EndofGame > 0 && m_EndofGame != m_i + 1) {
                    m_obj[m_i] = 0.0f;
                }
                // An object is dropped only once it is 128 pixels past the edge it is moving
                // towards.
                if(m_obj[m_i + 3] < 0.0f && m_obj[m_i + 1] < -128.0f) {
                    m_obj[m_i] = 0.0f;
                }
                if(m_obj[m_i + 4] < 0.0f && m_obj[m_i + 2] < -128.0f) {
                    m_obj[m_i] = 0.0f;
                }
                if(m_obj[m_i + 3] > 0.0f && m_obj[m_i + 1] > (float)(bb_.g_jscrw) + 128.0f) {
                    m_obj[m_i] = 0.0f;
                }
                if(m_obj[m_i + 4] > 0.0f && m_obj[m_i + 2] > (float)(bb_.g_jscrh) + 128.0f) {
                    m_obj[m_i] = 0.0f;
                }
            }
        }
        p_ResetDraw();
        if(m_EndofGame == 0) {
            m_plr[11] = m_plr[11] + 1.0f;
        }
        // The score is frames survived divided by ten, for example 600 frames gives 60.
        m_Score = (int)(m_plr[11] / 10.0f);
        p_ScoreDisplay(0);
        return 0;
    }
    
    public final int p_Golf_MakeCourse() {
        // Place ball and hole, retrying until they are far enough apart
        do {
            m_plr[0] = 1.0f;
            m_plr[1] = bb_random.g_Rnd2(100.0f, (float)(bb_.g_jscrw) - 100.0f);
            m_plr[2] = bb_random.g_Rnd2(100.0f, (float)(bb_.g_jscrh) - 100.0f);
            m_plr[5] = 0.0f;
            m_plr[6] = 0.0f;
            m_plr[3] = 0.0f;
            m_plr[4] = 0.0f;
            m_plr[7] = 0.0f;
            m_plr[8] = 20.0f;
            m_plr[9] = 4.0f;
            m_plr[10] = 2.0f;
            m_plr[11] = bb_random.g_Rnd2(50.0f, (float)(bb_.g_jscrw) - 50.0f);
            m_plr[12] = bb_random.g_Rnd2(50.0f, (float)(bb_.g_jscrh) - 50.0f);
            m_plr[15] = bb_random.g_Rnd2(0.0f, 360.0f);
            m_plr[16] = bb_random.g_Rnd2(-6.0f, 6.0f);
            m_plr[13] = 0.0f;
            m_plr[14] = 0.0f;
            m_plr[17] = 0.0f;
            m_plr[18] = 0.0f;
            // The ball and hole must be at least 120 apart on both axes. A -1 in the hole's x
            // marks a rejected layout, which can never be a real value because Rnd2 starts at 50.
            if(bb_math.g_Abs2(m_plr[11] - m_plr[1]) < 120.0f || bb_math.g_Abs2(m_plr[12] - m_plr[2]) < 120.0f) {
                m_plr[11] = -1.0f;
            }
        } while(!(m_plr[11] > -1.0f));
        m_plr[350] = m_plr[350] + 1.0f;
        m_t = (int)(m_plr[350]);
        if(m_t > 10) {
            m_t = 10;
        }
        // The hole and obstacle records use slots of ten floats: the hole at 10, and obstacles at
        // 20 to 100. Every obstacle is first parked at -500 so that records unused on this course
        // sit off screen.
        for(m_n = 2; m_n <= 10; m_n = m_n + 1) {
            m_plr[m_n * 10] = 3.0f;
            m_plr[m_n * 10 + 1] = -500.0f;
            m_plr[m_n * 10 + 2] = -500.0f;
        }
        // The obstacle count grows by one per course through the counter in m_plr[350], capped at
        // nine obstacles from the tenth course on.
        for(m_n = 2; m_n <= m_t; m_n = m_n + 1) {
            do {
                m_plr[m_n * 10] = 3.0f;
                m_plr[m_n * 10 + 1] = bb_random.g_Rnd2(50.0f, (float)(bb_.g_jscrw) - 50.0f);
                m_plr[m_n * 10 + 2] = bb_random.g_Rnd2(50.0f, (float)(bb_.g_jscrh) - 50.0f);
                m_plr[m_n * 10 + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
                m_plr[m_n * 10 + 6] = bb_random.g_Rnd2(-6.0f, 6.0f);
                m_plr[m_n * 10 + 3] = 0.0f;
                m_plr[m_n * 10 + 4] = 0.0f;
                m_plr[m_n * 10 + 7] = 0.0f;
                m_plr[m_n * 10 + 8] = 0.0f;
                // An obstacle is rejected only when it is within 120 of the ball or the hole on
                // both axes at once.
                if(bb_math.g_Abs2(m_plr[m_n * 10 + 1] - m_plr[1]) < 120.0f && 
                                                bb_math.g_Abs2(m_plr[m_n * 10 + 2] - m_plr[2]) < 120.0f) {
                    m_plr[m_n * 10 + 1] = -1.0f;
                }
                if(bb_math.g_Abs2(m_plr[m_n * 10 + 1] - m_plr[11]) < 120.0f && 
                                                bb_math.g_Abs2(m_plr[m_n * 10 + 2] - m_plr[12]) < 120.0f) {
                    m_plr[m_n * 10 + 1] = -1.0f;
                }
            } while(!(m_plr[m_n * 10 + 1] > -1.0f));
        }
        // Starting with the shot latch set means a button still held from the last course cannot
        // fire a shot at once.
        m_plr[200] = 1.0f;
        m_plr[210] = 0.0f;
        return 0;
    }
    
    public final int p_Game_Golf() {
        float t_dx = 0.0f, t_dy = 0.0f;
        p_DoBG();
        t_dx = (m_scrx - m_aimx) / 8.0f;
        t_dy = (m_scry - m_aimy) / 8.0f;
        m_scrx -= t_dx;
        m_scry -= t_dy;
        p_ResetDraw();
        p_DoStars(0.0f, 0.5f);
        p_SetCol(100.0f, 255.0f, 100.0f, 0.2f);
        p_Rect(8.0f, 8.0f, (float)(bb_.g_jscrw) - 16.0f, (float)(bb_.g_jscrh) - 16.0f);
        p_ResetDraw();
        p_AnalogueControl(1);
        p_ResetDraw();
        // Strokes start at 4 and a shot is allowed while m_plr[9] is 0 or above, so five shots are
        // possible. Once the fifth has stopped, this shows "Out of Strokes".
        if(m_plr[4] < 0.1f && m_plr[210] < 1.0f && m_plr[9] < 0.0f) {
            m_plr[210] = 120.0f;
            m_plr[209] = 3.0f;
        }
        if(m_plr[4] < 0.1f && m_plr[210] < 1.0f && m_plr[9] > -1.0f) {
            m_plr[4] = 0.0f;
            // m_plr[7] is the aim angle and m_plr[8] is the power, kept between 8 and 24. The ball
            // is sent at aim + 180, away from the aiming dot.
            m_plr[7] = m_plr[7] + m_ControlX * 8.0f;
            m_plr[8] = m_plr[8] - m_ControlY;
            if(m_plr[8] < 8.0f) {
                m_plr[8] = 8.0f;
            }
            if(m_plr[8] > 24.0f) {
                m_plr[8] = 24.0f;
            }
            p_SetCol(0.0f, 180.0f, 0.0f, 1.0f);
            p_Oval(m_plr[1], m_plr[2], 9.0f, 9.0f);
            p_SetCol(255.0f, 255.0f - m_plr[8] * 10.0f, 0.0f, 1.0f);
            p_Oval(m_plr[1] + (float)(Math.sin(m_plr[7] * bb_std_lang.D2R)) * m_plr[8], 
                    m_plr[2] - (float)(Math.cos(m_plr[7] * bb_std_lang.D2R)) * m_plr[8], 
                    4.0f, 4.0f);
            // m_plr[200] latches so that one press gives one shot. It is cleared only when the
            // button is released.
            if(m_TheButton > 0 && m_plr[200] == 0.0f) {
                m_plr[200] = 1.0f;
                // The shot's start point is kept so an out-of-bounds ball can be put back there.
                m_plr[201] = m_plr[1];
                m_plr[202] = m_plr[2];
                m_plr[4] = m_plr[8];
                m_plr[3] = m_plr[7] + 180.0f;
                m_plr[9] = m_plr[9] - 1.0f;
                p_PlaySFX(3, 1.0f, 1.0f, 0.0f);
            }
        }
        if((m_plr[1] < 8.0f || m_plr[2] < 8.0f || 
                                    m_plr[1] > (float)(bb_.g_jscrw) - 8.0f || 
                                    m_plr[2] > (float)(bb_.g_jscrh) - 8.0f) && 
                                    m_plr[210] < 1.0f) {
            m_plr[210] = 120.0f;
            m_plr[209] = 1.0f;
        }
        if(m_TheButton == 0) {
            m_plr[200] = 0.0f;
        }
        p_ResetDraw();
        // Goes from the last record down to the ball so the ball is drawn on top. For records
        // above 0, m_s is the whole-pixel distance from that record to the ball.
        for(m_n = 10; m_n >= 0; m_n = m_n - 1) {
            m_i = m_n * 10;
            t_dx = (float)(Math.sin(m_plr[m_i + 3] * bb_std_lang.D2R)) * (m_plr[m_i + 4] * 0.45f);
            t_dy = 0.0f - (float)(Math.cos(m_plr[m_i + 3] * bb_std_lang.D2R)) * (m_plr[m_i + 4] * 0.45f);
            m_plr[m_i + 1] = m_plr[m_i + 1] + t_dx;
            m_plr[m_i + 2] = m_plr[m_i + 2] + t_dy;
            // The speed decays by 3% per frame and snaps to zero below 0.1, which is the "ball
            // stopped" test used above.
            m_plr[m_i + 4] = m_plr[m_i + 4] * 0.97f;
            if(m_plr[m_i + 4] < 0.1f) {
                m_plr[m_i + 4] = 0.0f;
            }
            m_plr[m_i + 5] = (m_plr[m_i + 5] + m_plr[m_i + 6]) % 360.0f;
            m_s = 26;
            p_SetRot(m_plr[m_i + 5]);
            if(m_n > 0) {
                float t_distx = m_plr[m_i + 1] - m_plr[1];
                float t_disty = m_plr[m_i + 2] - m_plr[2];
                m_s = (int)(bb_math.g_Abs2((float)(Math.sqrt(t_distx * t_distx + t_disty * t_disty))));
                // Near the hole the ball is pulled in
                if(m_s < 32.0f && m_n == 1) {
                    m_plr[1] = m_plr[1] - (m_plr[1] - m_plr[11]) / 4.0f;
                    m_plr[2] = m_plr[2] - (m_plr[2] - m_plr[12]) / 4.0f;
                    if(m_s < 4 && m_plr[210] == 0.0f) {
                        p_PlaySFX(11, 1.0f, 1.0f, 0.0f);
                        m_plr[210] = 120.0f;
                        m_plr[209] = 2.0f;
                    }
                }
                // Obstacles bend the ball's course
                if(m_s < 128.0f) {
                    float t_movex = (float)(Math.sin(m_plr[3] * bb_std_lang.D2R)) * m_plr[4];
                    float t_movey = -(float)(Math.cos(m_plr[3] * bb_std_lang.D2R)) * m_plr[4];
                    float t_spdis = (float)(Math.sqrt(t_distx * t_distx + t_disty * t_disty));
                    // The pull fades linearly to nothing at 120 pixels. For example, at 60 pixels
                    // t_gmul is 0.5 and the sideways push is 1.75.
                    float t_gmul = 1.0f - t_spdis / 120.0f;
                    if(t_gmul < 0.0f) {
                        t_gmul = 0.0f;
                    }
                    if(m_n > 1) {
                        t_movex = t_movex + (float)(Math.cos(((float)( Math.atan2(m_plr[1] - m_plr[m_i + 1], 
                                                                    m_plr[2] - m_plr[m_i + 2]) * bb_std_lang.R2D) + 180.0f) * bb_std_lang.D2R)) * 3.5f * t_gmul;
                        t_movey = t_movey + (float)(Math.sin(((float)( Math.atan2(m_plr[1] - m_plr[m_i + 1], 
                                                                    m_plr[2] - m_plr[m_i + 2]) * bb_std_lang.R2D) + 180.0f) * bb_std_lang.D2R)) * 3.5f * t_gmul;
                    }
                    // Only the ball's heading changes; its speed in m_plr[4] is left unchanged.
                    m_plr[3] = (float)(Math.atan2(t_movex, -t_movey) * bb_std_lang.R2D);
                }
                p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], 26);
                p_SetRot(-(m_plr[m_i + 5] * 2.0f));
                p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], 25);
                if(m_n == 1) {
                    p_SetRot(0.0f);
                    p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], 24);
                }
            }
            if(m_n == 0) {
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                p_Oval(m_plr[m_i + 1], m_plr[m_i + 2], 6.0f, 6.0f);
            }
        }
        // m_plr[210] is a 120-frame message timer and m_plr[209] is its kind: 1 for out of bounds,
        // 2 for holed, 3 for out of strokes.
        if(m_plr[210] > 0.0f) {
            p_SetSize(5.0f, -3717.0f);
            if(m_plr[209] == 1.0f) {
                p_Text(0.4f * (float)(bb_.g_jscrw), (float)(bb_.g_jscrh) * 0.5f - 32.0f, "Out Of", 1.0f, 1.0f);
                p_Text(0.6f * (float)(bb_.g_jscrw), 32.0f + (float)(bb_.g_jscrh) * 0.5f, "Bounds", 1.0f, 1.0f);
            }
            // The strokes left after holing pick the rating. Points are added only on the first
            // frame of the message, when the timer still reads 120.
            if(m_plr[209] == 2.0f && m_plr[9] == 3.0f) {
                p_Text(0.4f * (float)(bb_.g_jscrw), (float)(bb_.g_jscrh) * 0.5f - 32.0f, "Hole In", 1.0f, 1.0f);
                p_Text(0.6f * (float)(bb_.g_jscrw), 32.0f + (float)(bb_.g_jscrh) * 0.5f, "One!", 1.0f, 1.0f);
                if(m_plr[210] == 120.0f) {
                    m_Score = m_Score + 100;
                }
            }
            if(m_plr[209] == 2.0f && m_plr[9] == 2.0f) {
                p_Text(0.4f * (float)(bb_.g_jscrw), (float)(bb_.g_jscrh) * 0.5f - 32.0f, "Birdie", 1.0f, 1.0f);
                p_Text(0.6f * (float)(bb_.g_jscrw), 32.0f + (float)(bb_.g_jscrh) * 0.5f, "Hit in Two", 1.0f, 1.0f);
                if(m_plr[210] == 120.0f) {
                    m_Score = m_Score + 50;
                }
            }
            if(m_plr[209] == 2.0f && m_plr[9] == 1.0f) {
                p_Text(0.4f * (float)(bb_.g_jscrw), (float)(bb_.g_jscrh) * 0.5f - 32.0f, "Par", 1.0f, 1.0f);
                p_Text(0.6f * (float)(bb_.g_jscrw), 32.0f + (float)(bb_.g_jscrh) * 0.5f, "Three to Hole", 1.0f, 1.0f);
                if(m_plr[210] == 120.0f) {
                    m_Score = m_Score + 25;
                }
            }
            if(m_plr[209] == 2.0f && m_plr[9] == 0.0f) {
                p_Text(0.4f * (float)(bb_.g_jscrw), (float)(bb_.g_jscrh) * 0.5f - 32.0f, "Bogey", 1.0f, 1.0f);
                p_Text(0.6f * (float)(bb_.g_jscrw), 32.0f + (float)(bb_.g_jscrh) * 0.5f, "One Over Par", 1.0f, 1.0f);
                if(m_plr[210] == 120.0f) {
                    m_Score = m_Score + 10;
                }
            }
            if(m_plr[209] == 2.0f && m_plr[9] < 0.0f) {
                p_Text(0.4f * (float)(bb_.g_jscrw), (float)(bb_.g_jscrh) * 0.5f - 32.0f, "Lucky!", 1.0f, 1.0f);
                p_Text(0.6f * (float)(bb_.g_jscrw), 32.0f + (float)(bb_.g_jscrh) * 0.5f, "Stroke of Luck", 1.0f, 1.0f);
                if(m_plr[210] == 120.0f) {
                    m_Score = m_Score + 5;
                }
            }
            if(m_plr[209] == 3.0f) {
                p_Text(0.4f * (float)(bb_.g_jscrw), (float)(bb_.g_jscrh) * 0.5f - 32.0f, "Out of", 1.0f, 1.0f);
                p_Text(0.6f * (float)(bb_.g_jscrw), 32.0f + (float)(bb_.g_jscrh) * 0.5f, "Strokes", 1.0f, 1.0f);
                if(m_plr[210] < 20.0f) {
                    m_EndofGame = 1;
                }
            }
            m_plr[210] = m_plr[210] - 1.0f;
            // The ball returns to its shot start only near the end of the message, so it stays
            // visible out of bounds for most of it.
            if(m_plr[210] < 10.0f && m_plr[209] == 1.0f) {
                m_plr[1] = m_plr[201];
                m_plr[2] = m_plr[202];
            }
            if(m_plr[210] < 1.0f && m_plr[209] == 2.0f) {
                p_Golf_MakeCourse();
            }
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay((int)(m_plr[9]));
        return 0;
    }
    
    public final int p_DoGrass(float t_movex, float t_movey) {
        int t_astar = 0;
        p_ResetDraw();
        // m_MostStars is 100, so this covers 101 records of ten floats each.
        for(t_astar = 0; t_astar <= m_MostStars; t_astar = t_astar + 1) {
            m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] + t_movex;
            m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] + t_movey;
            if(m_Star[t_astar * 10 + 1] < -(16.0f + bb_.g_overscan)) {
                // A wrap moves the record by the full span plus both margins, so it lands just
                // inside the opposite margin. The other axis and the look are randomised again.
                m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] + ((float)(bb_.g_jscrw) + (32.0f + bb_.g_overscan * 2.0f));
                m_Star[t_astar * 10 + 2] = bb_random.g_Rnd2(-8.0f, (float)(bb_.g_jscrh) + 8.0f);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
            }
            if(m_Star[t_astar * 10 + 1] > (float)(bb_.g_jscrw) + (16.0f + bb_.g_overscan)) {
                m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] - ((float)(bb_.g_jscrw) + (32.0f + bb_.g_overscan * 2.0f));
                m_Star[t_astar * 10 + 2] = bb_random.g_Rnd2(-8.0f, (float)(bb_.g_jscrh) + 8.0f);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
            }
            if(m_Star[t_astar * 10 + 2] < -(16.0f + bb_.g_overscan)) {
                m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] + ((float)(bb_.g_jscrh) + (32.0f + bb_.g_overscan * 2.0f));
                m_Star[t_astar * 10 + 1] = bb_random.g_Rnd2(-8.0f, (float)(bb_.g_jscrw) + 8.0f);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
            }
            if(m_Star[t_astar * 10 + 2] > (float)(bb_.g_jscrh) + (16.0f + bb_.g_overscan)) {
                m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] - ((float)(bb_.g_jscrh) + (32.0f + bb_.g_overscan * 2.0f));
                m_Star[t_astar * 10 + 1] = bb_random.g_Rnd2(-8.0f, (float)(bb_.g_jscrw) + 8.0f);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                m_Star[t_astar * 10] = (float)(p_Rand(0.0f, 255.0f));
            }
            p_Alpha(0.5f);
            p_DrawImg(96, m_Star[t_astar * 10 + 1], m_Star[t_astar * 10 + 2], m_Star[t_astar * 10]);
        }
        p_ResetDraw();
        return 0;
    }
    
    /**
     * Returns the signed step from t_ImAt to t_WantToGo on a range that wraps from t_TopLimit back
     * to t_BotLimit, taking the shorter way round. For example, with limits 0 and 359, going from
     * 350 to 10 gives 20, and going from 10 to 350 gives -19 rather than -20, because the backward
     * step is measured against Top minus Bot (359), not the range size (360).
     */
    public static int m_WhichWayDoIGo(float t_ImAt, float t_WantToGo, int t_BotLimit, int t_TopLimit) {
        float t_dip = (float)(t_TopLimit - t_BotLimit + 1), f = 0, f2 = 0;
        f = (t_ImAt) % t_dip;
        f2 = (t_WantToGo) % t_dip;
        // Java's float % keeps the sign of the dividend, so negative positions are shifted up by
        // t_dip to bring both into 0 up to t_dip before subtracting.
        float t_Difference = (f2 < 0 ? f2 + t_dip : f2) - (f < 0 ? f + t_dip : f);
        t_Difference = t_Difference % t_dip;
        if(t_Difference < 0) {
            t_Difference += t_dip;
        }
        t_Difference += (float)(t_BotLimit);
        int t_out = (int)(t_Difference);
        // (t_TopLimit - t_BotLimit) / 2 is integer division. Any forward step beyond half the
        // range is turned into a negative step.
        if(t_Difference > (t_TopLimit - t_BotLimit) / 2 + t_BotLimit) {
            t_out = (int)(-(t_TopLimit - t_BotLimit - t_Difference));
        }
        return t_out;
    }

}
