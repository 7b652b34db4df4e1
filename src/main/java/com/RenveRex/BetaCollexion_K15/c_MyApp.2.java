package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    float m_J_CLS_R = 0.0f;
    float m_J_CLS_G = 0.0f;
    float m_J_CLS_B = 0.0f;
    float m_J_CLS_A = 0.0f;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    /**
     * Eight 32-bit words of badges, as packed by p_Save.
     */
    boolean[] m_Badge = new boolean[256];
    int[] m_but = new int[20];
    /**
     * p_Save writes all 25 settings, indices 0 to 24.
     */
    int[] m_Set = new int[25];
    int[] m_High = new int[1300];
    int m_v = 0;
    int m_w = 0;
    int m_b = 0;
    int m_g = 0;
    int m_h = 0;
    int m_sprtup = 0;
    /**
     * The sprite queue, 2500 records of 15 floats each, filled by p_DrawImg.
     */
    float[] m_sprt = new float[37500];
    float m_br = 0.0f;
    float m_braim = 0.0f;
    float m_bg = 0.0f;
    float m_bgaim = 0.0f;
    float m_bb = 0.0f;
    float m_bbaim = 0.0f;
    float m_J_ClipA = 0.0f;
    float m_J_ClipB = 0.0f;
    float m_J_ClipC = 0.0f;
    float m_J_ClipD = 0.0f;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_J_Rot = 0.0f;
    float m_J_R = 0.0f;
    float m_J_G = 0.0f;
    float m_J_B = 0.0f;
    float m_J_A = 0.0f;
    int m_J_Blend = 0;

    // Save layout: settings and their checksum, badge bitfields (32 per word) and their checksum,
    // then per game ten score pairs followed by that game's checksum, all separated by '|'.
    public final int p_Save() {
        String t_out = "";
        int t_sum = 0;
        // p_Save uses the fields m_n, m_v, m_w, m_b, m_g and m_h as loop counters, so any value
        // they held before is overwritten.
        this.m_n = 0;
        while (this.m_n <= 24) {
            t_out = t_out + String.valueOf(this.m_Set[this.m_n]) + "|";
            // Each setting is weighted by its index, so Set[0] never affects this checksum.
            t_sum += this.m_Set[this.m_n] * this.m_n;
            this.m_n += 1;
        }
        t_out = t_out + String.valueOf(t_sum) + "|";
        t_sum = 0;
        this.m_w = 0;
        while (this.m_w <= 7) {
            this.m_v = 0;
            this.m_b = 0;
            while (this.m_b <= 31) {
                // Bit b of word w holds Badge[w*32+b]. When badge w*32+31 is set, the shift
                // reaches the sign bit, so that word is saved as a negative number.
                this.m_v += (int)(this.m_Badge[this.m_w * 32 + this.m_b] ? 1 : 0) << this.m_b;
                this.m_b += 1;
            }
            t_out = t_out + String.valueOf(this.m_v) + "|";
            // This sum and the other checksums use int arithmetic and wrap silently on overflow.
            t_sum += this.m_v;
            this.m_w += 1;
        }
        t_out = t_out + String.valueOf(t_sum) + "|";
        t_sum = 0;
        // The score part is pushed piece by piece and joined once at the end, after the settings
        // and badge parts.
        c_StringStack t_buf = new c_StringStack().m_StringStack_new2();
        this.m_g = 0;
        while (this.m_g <= 30) {
            this.m_h = 0;
            while (this.m_h <= 9) {
                t_buf.p_Push4(String.valueOf(this.m_High[this.m_g * 10 + this.m_h]));
                t_buf.p_Push4("|");
                t_sum += this.m_High[this.m_g * 10 + this.m_h] * (this.m_h + 4);
                // The second value of each pair is read 260 entries after the first, at
                // g*10+h+260.
                t_buf.p_Push4(String.valueOf(this.m_High[this.m_g * 10 + this.m_h + 260]));
                t_buf.p_Push4("|");
                // The score checksum weights the pair's second value by (game + slot + 3), so for
                // game 0, slot 0 it adds High[0]*4 + High[260]*3. The checksum restarts at zero
                // for each of the 31 games.
                t_sum += this.m_High[this.m_g * 10 + this.m_h + 260] * (this.m_g + this.m_h + 3);
                this.m_h += 1;
            }
            t_buf.p_Push4(String.valueOf(t_sum));
            t_buf.p_Push4("|");
            t_sum = 0;
            this.m_g += 1;
        }
        String t_result = t_buf.p_Join("");
        t_out += t_result;
        if (bb_.g_DebugMode == 1) {
            bb_std_lang.print(t_out);
        }
        bb_app.g_SaveState(t_out);
        return 0;
    }

    @Override public final int p_OnSuspend() {
        // Modes below 10 clear all pause state. Modes 10 and above are put into pause, with
        // PausedIn set to half the screen height.
        this.p_iCade(0);
        if (this.m_GameMode < 10) {
            this.m_Paused = 0;
            this.m_PausedMove = 0;
            this.m_PausedIn = 0;
        }
        if (this.m_GameMode > 9) {
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
        }
        // The update rate drops to 5 while suspended, and the state is saved on every suspend.
        bb_app.g_SetUpdateRate(5);
        this.p_Save();
        return 0;
    }

    @Override public final int p_OnResume() {
        if (this.m_GameMode < 10) {
            this.m_Paused = 0;
            this.m_PausedMove = 0;
            this.m_PausedIn = 0;
        }
        // Resuming into mode 10 or above always lands in the pause state, even if the game was not
        // paused before.
        if (this.m_GameMode > 9) {
            this.m_Paused = 1;
            this.m_PausedMove = 1;
            this.m_PausedIn = (int)(bb_.g_jscrh / 2.0f);
        }
        // This restores the 60 updates per second that p_OnSuspend lowered.
        bb_app.g_SetUpdateRate(60);
        this.p_iCade(0);
        return 0;
    }

    public final int p_FullscreenFlip() {
        return 0;
    }

    public final float p_StickY(int t_fStick, int t_fController) {
        // A controller of -1 or lower means no joystick, so the stick reads as centred.
        if (t_fController > -1) {
            return bb_input.g_JoyY(t_fStick, t_fController);
        } else {
            return 0.0f;
        }
    }

    public final float p_StickX(int t_fStick, int t_fController) {
        if (t_fController > -1) {
            return bb_input.g_JoyX(t_fStick, t_fController);
        } else {
            return 0.0f;
        }
    }

    /**
     * Returns 1 when any input bound to action t_fn is down, otherwise 0, including for an
     * unlisted t_fn or an iCadeControls value other than 0 or 1. A controller of -1 checks only
     * keys and m_but. Any other non-negative value also checks that joystick's buttons. In most
     * branches action n reads m_but[n], while actions 98 and 99 read m_but[16], [17] and [19].
     */
    public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController) {
        int t_1 = 0;
        if (t_fController > -1) {
            if (bb_.g_iCadeControls == 0) {
                int t_10 = t_fn;
                if (t_10 == 0) {
                    // A stick counts only when t_fAllowStick is 1 and it is pushed past 0.4. &&
                    // binds tighter than ||, so the stick test stays grouped with its flag.
                    // Actions 0 and 8 use the Y axis and actions 3 and 5 use the X axis.
                    if (((int)bb_input.g_KeyDown(38)) != 0 || ((int)bb_input.g_KeyDown(87)) != 0 || ((int)bb_input.g_JoyDown(9, t_fController)) != 0 || this.p_StickY(0, t_fController) < -0.4f && t_fAllowStick == 1 || this.m_but[0] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 3) {
                    if (((int)bb_input.g_KeyDown(37)) != 0 || ((int)bb_input.g_KeyDown(65)) != 0 || ((int)bb_input.g_JoyDown(8, t_fController)) != 0 || this.p_StickX(0, t_fController) < -0.4f && t_fAllowStick == 1 || this.m_but[3] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 5) {
                    if (((int)bb_input.g_KeyDown(39)) != 0 || ((int)bb_input.g_KeyDown(68)) != 0 || ((int)bb_input.g_JoyDown(10, t_fController)) != 0 || this.p_StickX(0, t_fController) > 0.4f && t_fAllowStick == 1 || this.m_but[5] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 8) {
                    if (((int)bb_input.g_KeyDown(40)) != 0 || ((int)bb_input.g_KeyDown(83)) != 0 || ((int)bb_input.g_JoyDown(11, t_fController)) != 0 || this.p_StickY(0, t_fController) > 0.4f && t_fAllowStick == 1 || this.m_but[8] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 10) {
                    if (((int)bb_input.g_KeyDown(90)) != 0 || ((int)bb_input.g_KeyDown(74)) != 0 || ((int)bb_input.g_KeyDown(32)) != 0 || ((int)bb_input.g_KeyDown(13)) != 0 || ((int)bb_input.g_JoyDown(0, t_fController)) != 0 || this.m_but[10] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 11) {
                    if (((int)bb_input.g_KeyDown(88)) != 0 || ((int)bb_input.g_KeyDown(75)) != 0 || ((int)bb_input.g_KeyDown(17)) != 0 || ((int)bb_input.g_JoyDown(1, t_fController)) != 0 || this.m_but[11] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 12) {
                    if (((int)bb_input.g_KeyDown(67)) != 0 || ((int)bb_input.g_KeyDown(76)) != 0 || ((int)bb_input.g_KeyDown(16)) != 0 || ((int)bb_input.g_JoyDown(2, t_fController)) != 0 || this.m_but[12] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 13) {
                    if (((int)bb_input.g_KeyDown(86)) != 0 || ((int)bb_input.g_KeyDown(73)) != 0 || ((int)bb_input.g_JoyDown(3, t_fController)) != 0 || this.m_but[13] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 14) {
                    if (((int)bb_input.g_KeyDown(66)) != 0 || ((int)bb_input.g_KeyDown(85)) != 0 || ((int)bb_input.g_JoyDown(4, t_fController)) != 0 || this.m_but[14] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 15) {
                    if (((int)bb_input.g_KeyDown(78)) != 0 || ((int)bb_input.g_KeyDown(79)) != 0 || ((int)bb_input.g_JoyDown(5, t_fController)) != 0 || this.m_but[15] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_10 == 98) {
                    if (bb_.g_isOuya == 0) {
                        if (((int)bb_input.g_KeyDown(27)) != 0 || ((int)bb_input.g_KeyDown(192)) != 0 || ((int)bb_input.g_KeyDown(46)) != 0 || ((int)bb_input.g_KeyDown(8)) != 0 || ((int)bb_input.g_JoyDown(6, t_fController)) != 0 || ((int)bb_input.g_JoyDown(7, t_fController)) != 0 || ((int)bb_input.g_JoyDown(14, t_fController)) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
                            t_1 = 1;
                        } else {
                            t_1 = 0;
                        }
                    } else if (bb_.g_isOuya == 1) {
                        if (((int)bb_input.g_KeyDown(27)) != 0 || this.m_but[19] != 0 || ((int)bb_input.g_JoyDown(6, t_fController)) != 0) {
                            t_1 = 1;
                        } else {
                            t_1 = 0;
                        }
                    }
                } else if (t_10 == 99) {
                    if (bb_.g_isOuya == 0) {
                        if (((int)bb_input.g_KeyDown(27)) != 0 || ((int)bb_input.g_KeyDown(192)) != 0 || ((int)bb_input.g_KeyDown(46)) != 0 || ((int)bb_input.g_KeyDown(8)) != 0 || ((int)bb_input.g_JoyDown(6, t_fController)) != 0 || ((int)bb_input.g_JoyDown(7, t_fController)) != 0 || ((int)bb_input.g_JoyDown(14, t_fController)) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
                            t_1 = 1;
                        } else {
                            t_1 = 0;
                        }
                    } else if (bb_.g_isOuya == 1) {
                        if (((int)bb_input.g_KeyDown(27)) != 0 || this.m_but[19] != 0 || ((int)bb_input.g_JoyDown(6, t_fController)) != 0 || ((int)bb_input.g_JoyDown(7, t_fController)) != 0) {
                            t_1 = 1;
                        } else {
                            t_1 = 0;
                        }
                    }
                }
            }
            // With iCade controls the letter-key alternatives are dropped and only the other keys
            // remain.
            if (bb_.g_iCadeControls == 1) {
                int t_11 = t_fn;
                if (t_11 == 0) {
                    if (((int)bb_input.g_KeyDown(38)) != 0 || ((int)bb_input.g_JoyDown(9, t_fController)) != 0 || this.m_but[0] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 3) {
                    if (((int)bb_input.g_KeyDown(37)) != 0 || ((int)bb_input.g_JoyDown(8, t_fController)) != 0 || this.m_but[3] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 5) {
                    if (((int)bb_input.g_KeyDown(39)) != 0 || ((int)bb_input.g_JoyDown(10, t_fController)) != 0 || this.m_but[5] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 8) {
                    if (((int)bb_input.g_KeyDown(40)) != 0 || ((int)bb_input.g_JoyDown(11, t_fController)) != 0 || this.m_but[8] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 10) {
                    if (((int)bb_input.g_KeyDown(32)) != 0 || ((int)bb_input.g_KeyDown(13)) != 0 || ((int)bb_input.g_JoyDown(0, t_fController)) != 0 || this.m_but[10] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 11) {
                    if (((int)bb_input.g_KeyDown(17)) != 0 || ((int)bb_input.g_JoyDown(1, t_fController)) != 0 || this.m_but[11] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 12) {
                    if (((int)bb_input.g_KeyDown(16)) != 0 || ((int)bb_input.g_JoyDown(2, t_fController)) != 0 || this.m_but[12] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 13) {
                    if (((int)bb_input.g_JoyDown(3, t_fController)) != 0 || this.m_but[13] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 14) {
                    if (((int)bb_input.g_JoyDown(4, t_fController)) != 0 || this.m_but[14] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 15) {
                    if (((int)bb_input.g_JoyDown(5, t_fController)) != 0 || this.m_but[15] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_11 == 99) {
                    if (((int)bb_input.g_KeyDown(27)) != 0 || ((int)bb_input.g_KeyDown(46)) != 0 || ((int)bb_input.g_KeyDown(8)) != 0 || ((int)bb_input.g_JoyDown(7, t_fController)) != 0 || ((int)bb_input.g_JoyDown(6, t_fController)) != 0 || ((int)bb_input.g_JoyDown(14, t_fController)) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                }
            }
        }
        if (t_fController == -1) {
            if (bb_.g_iCadeControls == 0) {
                int t_12 = t_fn;
                if (t_12 == 0) {
                    if (((int)bb_input.g_KeyDown(38)) != 0 || ((int)bb_input.g_KeyDown(87)) != 0 || this.m_but[0] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 3) {
                    if (((int)bb_input.g_KeyDown(37)) != 0 || ((int)bb_input.g_KeyDown(65)) != 0 || this.m_but[3] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 5) {
                    if (((int)bb_input.g_KeyDown(39)) != 0 || ((int)bb_input.g_KeyDown(68)) != 0 || this.m_but[5] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 8) {
                    if (((int)bb_input.g_KeyDown(40)) != 0 || ((int)bb_input.g_KeyDown(83)) != 0 || this.m_but[8] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 10) {
                    if (((int)bb_input.g_KeyDown(90)) != 0 || ((int)bb_input.g_KeyDown(74)) != 0 || ((int)bb_input.g_KeyDown(32)) != 0 || ((int)bb_input.g_KeyDown(13)) != 0 || this.m_but[10] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 11) {
                    if (((int)bb_input.g_KeyDown(88)) != 0 || ((int)bb_input.g_KeyDown(75)) != 0 || ((int)bb_input.g_KeyDown(17)) != 0 || this.m_but[11] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 12) {
                    if (((int)bb_input.g_KeyDown(67)) != 0 || ((int)bb_input.g_KeyDown(76)) != 0 || ((int)bb_input.g_KeyDown(16)) != 0 || this.m_but[12] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 13) {
                    if (((int)bb_input.g_KeyDown(86)) != 0 || ((int)bb_input.g_KeyDown(73)) != 0 || this.m_but[13] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 14) {
                    if (((int)bb_input.g_KeyDown(66)) != 0 || ((int)bb_input.g_KeyDown(85)) != 0 || this.m_but[14] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 15) {
                    if (((int)bb_input.g_KeyDown(78)) != 0 || ((int)bb_input.g_KeyDown(79)) != 0 || this.m_but[15] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_12 == 99) {
                    if (bb_.g_isOuya == 0) {
                        if (((int)bb_input.g_KeyDown(27)) != 0 || ((int)bb_input.g_KeyDown(192)) != 0 || ((int)bb_input.g_KeyDown(46)) != 0 || ((int)bb_input.g_KeyDown(8)) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
                            t_1 = 1;
                        } else {
                            t_1 = 0;
                        }
                    } else if (bb_.g_isOuya == 1) {
                        // This returns m_but[19] itself rather than 0 or 1, and so do the
                        // m_but-only branches below for actions 13 to 15.
                        t_1 = this.m_but[19];
                    }
                }
            }
            if (bb_.g_iCadeControls == 1) {
                int t_13 = t_fn;
                if (t_13 == 0) {
                    if (((int)bb_input.g_KeyDown(38)) != 0 || this.m_but[0] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_13 == 3) {
                    if (((int)bb_input.g_KeyDown(37)) != 0 || this.m_but[3] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_13 == 5) {
                    if (((int)bb_input.g_KeyDown(39)) != 0 || this.m_but[5] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_13 == 8) {
                    if (((int)bb_input.g_KeyDown(40)) != 0 || this.m_but[8] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_13 == 10) {
                    if (((int)bb_input.g_KeyDown(32)) != 0 || ((int)bb_input.g_KeyDown(13)) != 0 || this.m_but[10] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_13 == 11) {
                    if (((int)bb_input.g_KeyDown(17)) != 0 || this.m_but[11] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_13 == 12) {
                    if (((int)bb_input.g_KeyDown(16)) != 0 || this.m_but[12] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                } else if (t_13 == 13) {
                    t_1 = this.m_but[13];
                } else if (t_13 == 14) {
                    t_1 = this.m_but[14];
                } else if (t_13 == 15) {
                    t_1 = this.m_but[15];
                } else if (t_13 == 99) {
                    if (((int)bb_input.g_KeyDown(27)) != 0 || ((int)bb_input.g_KeyDown(46)) != 0 || ((int)bb_input.g_KeyDown(8)) != 0 || this.m_but[16] != 0 || this.m_but[17] != 0 || this.m_but[19] != 0) {
                        t_1 = 1;
                    } else {
                        t_1 = 0;
                    }
                }
            }
        }
        return t_1;
    }

    public final int p_PlayKeyAll(int t_fn, int t_fAllowStick) {
        int t_fout = 0;
        int t_fstick = 0;
        while (t_fstick <= 3) {
            // Keyboard keys and m_but are checked again in each of the four calls, so one held key
            // or on-screen button adds 4. Callers should only test for a nonzero result, not count
            // controllers. The keyboard-only path for controller -1 is never reached from here.
            t_fout += this.p_PlayKey(t_fn, t_fAllowStick, t_fstick);
            t_fstick += 1;
        }
        return t_fout;
    }

    public final int p_ResetDraw() {
        // Defaults are colour channels on a 0-255 scale, alpha on a 0-1 scale, and blend mode 1.
        this.m_J_Scale_X = 1.0f;
        this.m_J_Scale_Y = 1.0f;
        this.m_J_Rot = 0.0f;
        this.m_J_R = 255.0f;
        this.m_J_G = 255.0f;
        this.m_J_B = 255.0f;
        this.m_J_A = 1.0f;
        this.m_J_Blend = 1;
        return 0;
    }

    public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa) {
        this.m_J_ClipA = 0.0f;
        this.m_J_ClipB = 0.0f;
        this.m_J_ClipC = bb_.g_jscrw;
        this.m_J_ClipD = bb_.g_jscrh;
        // A red value of -3717 or below keeps the previous clear colour. The clip, the draw state
        // and the sprite queue are still reset.
        if (t_fr > -3717.0f) {
            this.m_J_CLS_R = t_fr;
            this.m_J_CLS_G = t_fg;
            this.m_J_CLS_B = t_fb;
            this.m_J_CLS_A = t_fa;
        }
        this.p_ResetDraw();
        // Emptying the sprite queue here means every sprite queued since the last clear is
        // discarded.
        this.m_sprtup = 0;
        return 0;
    }

    public final int p_DoBG() {
        // Each call moves every channel 1/32 of the remaining distance toward its target. From 0
        // toward 64 that gives 2, then 3.9375, and so on, approaching the target without ever
        // reaching it exactly.
        this.m_br -= (this.m_br - this.m_braim) / 32.0f;
        this.m_bg -= (this.m_bg - this.m_bgaim) / 32.0f;
        this.m_bb -= (this.m_bb - this.m_bbaim) / 32.0f;
        // The background always clears at full alpha, and this also resets the draw state and the
        // sprite queue.
        this.p_CLS2D(this.m_br, this.m_bg, this.m_bb, 1.0f);
        return 0;
    }

    public final int p_SetRot(float t_fr) {
        // The stored rotation is the negative of the value passed in.
        this.m_J_Rot = -t_fr;
        return 0;
    }

    public final int p_Alpha(float t_fa) {
        this.m_J_A = t_fa;
        return 0;
    }

    public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff) {
        // Each record is 15 floats, so the 37500 slots hold 2500 records, and the last one starts
        // at 37470. Further draws are dropped without notice until p_CLS2D resets m_sprtup. The
        // layout is 0 image, 1-2 position, 3 rotation, 4-5 scale, 6 frame, 7 alpha, 10-12 colour
        // and 13 blend. Slots 8, 9 and 14 are not set here.
        if (this.m_sprtup < 37485) {
            this.m_sprt[this.m_sprtup] = (float)t_fi;
            this.m_sprt[this.m_sprtup + 1] = t_fx;
            this.m_sprt[this.m_sprtup + 2] = t_fy;
            this.m_sprt[this.m_sprtup + 6] = t_ff;
            // Scale, rotation, alpha, colour and blend are copied when the call is made, so later
            // state changes only affect later draws.
            this.m_sprt[this.m_sprtup + 4] = this.m_J_Scale_X;
            this.m_sprt[this.m_sprtup + 5] = this.m_J_Scale_Y;
            this.m_sprt[this.m_sprtup + 3] = this.m_J_Rot;
            this.m_sprt[this.m_sprtup + 7] = this.m_J_A;
            this.m_sprt[this.m_sprtup + 10] = this.m_J_R;
            this.m_sprt[this.m_sprtup + 11] = this.m_J_G;
            this.m_sprt[this.m_sprtup + 12] = this.m_J_B;
            this.m_sprt[this.m_sprtup + 13] = (float)this.m_J_Blend;
            this.m_sprtup += 15;
        }
        return 0;
    }
}
