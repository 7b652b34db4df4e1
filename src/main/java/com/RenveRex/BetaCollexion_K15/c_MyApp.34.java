package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_FirstLoad_Jingle = 0;
    int m_J_Retina = 0;
    float m_J_RetinaD = 0.0f;
    int[] m_imgd = new int[300];
    int m_J_Loader = 0;
    int m_Paused = 0;
    int m_n = 0;
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int m_w = 0;
    int m_b = 0;
    int m_Orientation = 0;
    int m_a = 0;
    int m_mdAll = 0;
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    int m_s = 0;
    int m_x = 0;
    int m_y = 0;
    int m_o = 0;
    int m_OptionsSelect = 0;
    float m_CogSpin = 0.0f;
    int m_OptionsIn = 0;
    int m_Okdis = 0;
    int m_Omdis = 0;

    /**
     * Draws one frame of the options overlay and handles its input; rows are numbered in drawing
     * order, so which rows exist (Ouya, paused) changes their indexes.
     */
    public final int p_OptionBox() {
        this.p_ResetDraw();
        if (bb_.g_isOuya == 1) {
            this.p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            this.p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            this.p_Rect(0.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            this.p_Rect(0.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
            this.p_Rect(bb_.g_jscrw - 16.0f, 0.0f, 16.0f, 8.0f);
            this.p_Rect(bb_.g_jscrw - 8.0f, 0.0f, 8.0f, 16.0f);
            this.p_Rect(bb_.g_jscrw - 16.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            this.p_Rect(bb_.g_jscrw - 8.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
        }
        this.m_kdis = 1;
        this.m_mdis = 1;
        // While the box is still sliding in (m_OptionsIn below 30) both option latches are held,
        // so no row can fire until it has settled.
        if (this.m_OptionsIn != 30) {
            this.m_Okdis = 1;
            this.m_Omdis = 1;
        }
        this.p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        // The box slides up from below: top = (30 - m_OptionsIn) * 24, e.g. 25 gives 120 and 30
        // gives 0.
        this.p_Rect(50.0f, (30 - this.m_OptionsIn) * 24 + 0, bb_.g_jscrw - 100.0f, bb_.g_jscrh);
        this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.m_CogSpin += 0.2f;
        this.p_SetSize(1.5f, -3717);
        if (this.m_OptionsSelect == 0) {
            this.p_SetSize(2.0f, -3717);
        }
        // The back cog slides in from the left at half the box speed: 30 gives x 100, 25 gives x
        // 40.
        this.m_x = 100 - (30 - this.m_OptionsIn) * 12;
        this.m_y = 60;
        // The three cog frames (8, 9, then 10 as the button) turn at -0.66, 0.33 and 1.0 times
        // m_CogSpin so the layers counter-rotate.
        this.p_SetRot(0.0f - this.m_CogSpin * 0.66f);
        this.p_DrawImg(95, this.m_x, this.m_y, 8.0f);
        this.p_SetRot(this.m_CogSpin * 0.33f);
        this.p_DrawImg(95, this.m_x, this.m_y, 9.0f);
        this.m_s = 10;
        this.p_SetRot(this.m_CogSpin);
        this.m_a = this.p_Button(95, this.m_x, this.m_y, this.m_s);
        if (this.p_PlayKeyAll(99, 1) != 0) {
            this.m_a = 1;
        }
        // Closing requires both latches clear and saves settings on the way out.
        if (this.m_a != 0 && this.m_Omdis == 0 && this.m_Okdis == 0) {
            this.m_OptionsOn = 0;
            this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            this.p_Save();
        }
        this.p_ResetDraw();
        this.p_SetSize(2.0f, -3717);
        this.p_Text(this.m_x + 76, this.m_y, "<[BACK]", 0.0f, 1.0f);
        if (bb_.g_isOuya == 1) {
            this.m_y = 92 - (30 - this.m_OptionsIn) * 12;
            this.p_ResetDraw();
            this.p_SetSize(2.0f, -3717);
            this.p_Text(bb_.g_jscrw * 0.6f, this.m_y, "L1 <      Overscan      > R1", 1.0f, 1.0f);
            this.p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            this.p_SetSize(1.0f, -3717);
            this.p_Rect(bb_.g_jscrw * 0.6f - 128.0f, this.m_y - 5, 256.0f, 9.0f);
            this.p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            // Set[14] runs 1..96 and 96 * 2.67 is about 256, so the 8-wide handle spans the
            // 256-wide bar; the -132 offset centres it on the value.
            this.p_Rect(bb_.g_jscrw * 0.6f - 132.0f + this.m_Set[14] * 2.67f, this.m_y - 8, 8.0f, 16.0f);
            if (this.p_MouseIn_Centered(bb_.g_jscrw * 0.6f, this.m_y - 8, 256.0f, 16.0f) != 0 && this.m_mdis == 0) {
                this.m_mdis = 1;
                this.p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                if (bb_.g_overscan > 1.0f) {
                    this.m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32.0f) {
                    this.m_Set[14] = 96;
                }
            }
            // L1/R1 move overscan by 16 per press; m_Okdis stops a held button repeating every
            // frame.
            if (this.p_PlayKeyAll(14, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] - 16;
                this.m_Okdis = 1;
            }
            if (this.p_PlayKeyAll(15, 1) != 0 && this.m_Okdis == 0) {
                this.m_Set[14] = this.m_Set[14] + 16;
                this.m_Okdis = 1;
            }
            // Clamped to 1..96 before it is copied out, e.g. 1 - 16 = -15 becomes 1.
            if (this.m_Set[14] < 1) {
                this.m_Set[14] = 1;
            }
            if (this.m_Set[14] > 96) {
                this.m_Set[14] = 96;
            }
            bb_.g_overscan = this.m_Set[14];
        }
        // m_o counts rows as they are drawn and ends as the highest row index, which bounds
        // down-navigation below.
        this.m_o = 1;
        this.m_x = 100;
        this.m_y = (30 - this.m_OptionsIn) * 24 + 130;
        this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if (this.m_OptionsSelect == this.m_o) {
            this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        // The touch strip keeps an equal margin of m_x - 16 on both sides of the screen.
        this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, bb_.g_jscrw - (this.m_x - 16) * 2, 24.0f);
        if (this.m_a == 1) {
            this.m_OptionsSelect = this.m_o;
        }
        // With this row selected, any of keys 10 to 15 activates it like a tap.
        if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
            this.m_a = 1;
        }
        this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.p_SetSize(2.0f, -3717);
        // Without a music stream Sound has two states (0 off, 1 on); with one it has four (0 off,
        // 1 SFX + Music, 2 SFX, 3 Music).
        if (bb_.g_HasMusicStream == 0) {
            if (this.m_Set[5] == 0) {
                this.p_Text(this.m_x, this.m_y, "Sound : Off", 0.0f, 0.0f);
            }
            if (this.m_Set[5] == 1) {
                this.p_Text(this.m_x, this.m_y, "Sound : On", 0.0f, 0.0f);
            }
            // An out-of-range value, such as 2 saved while a stream existed, is reset to 0 after
            // drawing, so that frame shows no label.
            if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
                this.m_Set[5] = 0;
            }
        }
        if (bb_.g_HasMusicStream == 1) {
            if (this.m_Set[5] == 0) {
                this.p_Text(this.m_x, this.m_y, "Sound : Off", 0.0f, 0.0f);
            }
            if (this.m_Set[5] == 1) {
                this.p_Text(this.m_x, this.m_y, "Sound : SFX + Music", 0.0f, 0.0f);
            }
            if (this.m_Set[5] == 2) {
                this.p_Text(this.m_x, this.m_y, "Sound : SFX", 0.0f, 0.0f);
            }
            if (this.m_Set[5] == 3) {
                this.p_Text(this.m_x, this.m_y, "Sound : Music", 0.0f, 0.0f);
            }
            if (this.m_Set[5] < 0 || this.m_Set[5] > 3) {
                this.m_Set[5] = 0;
            }
        }
        if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
            if (bb_.g_HasMusicStream == 1) {
                // Cycles 0, 1, 2, 3, 0; the tune is stopped on entering the two states that
                // exclude music.
                this.m_Set[5] = (this.m_Set[5] + 1) % 4;
                if (this.m_Set[5] == 2 || this.m_Set[5] == 0) {
                    this.p_StopTune();
                }
            }
            if (bb_.g_HasMusicStream == 0) {
                this.m_Set[5] = 1 - this.m_Set[5];
                if (this.m_Set[5] < 0 || this.m_Set[5] > 1) {
                    this.m_Set[5] = 0;
                }
            }
            // Both latches are set so one press or tap changes the setting once.
            this.m_Okdis = 1;
            this.m_Omdis = 1;
            this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (bb_.g_isOuya == 0) {
            this.m_o++;
            this.m_x = 100;
            this.m_y += 40;
            this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, bb_.g_jscrw - (this.m_x - 16) * 2, 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
                this.m_a = 1;
            }
            this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            this.p_SetSize(2.0f, -3717);
            if (bb_.g_iCadeControls == 0) {
                this.p_Text(this.m_x, this.m_y, "iCade : Off", 0.0f, 0.0f);
            }
            if (bb_.g_iCadeControls == 1) {
                this.p_Text(this.m_x, this.m_y, "iCade : On", 0.0f, 0.0f);
            }
            if (this.m_a != 0 && this.m_Omdis == 0) {
                bb_.g_iCadeControls = 1 - bb_.g_iCadeControls;
                this.p_iCade(bb_.g_iCadeControls);
                this.m_Okdis = 1;
                this.m_Omdis = 1;
                this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                // All 20 m_but entries, the whole array, are cleared whenever the control scheme
                // flips.
                this.m_n = 0;
                while (this.m_n <= 19) {
                    this.m_but[this.m_n] = 0;
                    this.m_n++;
                }
            }
        }
        if (this.m_Paused == 0) {
            this.m_o++;
            this.m_x = 100;
            this.m_y += 50;
            this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            // This row and Quit use a fixed 180-wide touch area, not the full strip.
            this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, 180.0f, 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
                this.m_a = 1;
            }
            this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            this.p_SetSize(2.0f, -3717);
            this.p_Text(this.m_x, this.m_y, "Credits", 0.0f, 0.0f);
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                this.m_CreditsOn = 1;
                // Opening credits also closes options, with both latches cleared.
                this.m_Okdis = 0;
                this.m_Omdis = 0;
                this.m_OptionsOn = 0;
            }
        }
        if (this.m_Paused == 0 && bb_.g_isOuya == 1) {
            this.m_o++;
            // Quit sits in a right-hand column 264 from the screen edge; only in orientation 0
            // does it drop 40 below Credits, otherwise it shares its row.
            this.m_x = (int)(bb_.g_jscrw - 264.0f);
            if (this.m_Orientation == 0) {
                this.m_y += 40;
            }
            this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (this.m_OptionsSelect == this.m_o) {
                this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            this.m_a = this.p_Touch(this.m_x - 16, this.m_y - 2, 180.0f, 24.0f);
            if (this.m_a == 1) {
                this.m_OptionsSelect = this.m_o;
            }
            if (this.m_OptionsSelect == this.m_o && (this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0 || this.p_PlayKeyAll(12, 1) != 0 || this.p_PlayKeyAll(13, 1) != 0 || this.p_PlayKeyAll(14, 1) != 0 || this.p_PlayKeyAll(15, 1) != 0)) {
                this.m_a = 1;
            }
            this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            this.p_SetSize(2.0f, -3717);
            this.p_Text(this.m_x, this.m_y, "Quit Game", 0.0f, 0.0f);
            if (this.m_a != 0 && this.m_Okdis == 0 && this.m_Omdis == 0) {
                bb_std_lang.error("");
            }
        }
        // With the back cog selected, keys 15, 10 or 11 close and save just like tapping it.
        if (this.m_Okdis == 0 && (this.p_PlayKeyAll(15, 1) != 0 || this.p_PlayKeyAll(10, 1) != 0 || this.p_PlayKeyAll(11, 1) != 0) && this.m_OptionsSelect == 0) {
            this.m_Okdis = 1;
            this.m_OptionsOn = 0;
            this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            this.p_Save();
        }
        // Keys 0 or 3 move the selection up and 8 or 5 move it down, kept within 0..m_o.
        if (this.m_Okdis == 0 && (this.p_PlayKeyAll(0, 1) != 0 || this.p_PlayKeyAll(3, 1) != 0) && this.m_OptionsSelect > 0) {
            --this.m_OptionsSelect;
            this.m_Okdis = 1;
            this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        if (this.m_Okdis == 0 && (this.p_PlayKeyAll(8, 1) != 0 || this.p_PlayKeyAll(5, 1) != 0) && this.m_OptionsSelect < this.m_o) {
            ++this.m_OptionsSelect;
            this.m_Okdis = 1;
            this.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        // The mouse latch is released only once nothing is pressed at all.
        if (this.m_mdAll == 0) {
            this.m_Omdis = 0;
        }
        // The key latch is released only when every key this screen reads is up, so each press
        // acts once.
        if (this.p_PlayKeyAll(0, 1) == 0 && this.p_PlayKeyAll(3, 1) == 0 && this.p_PlayKeyAll(5, 1) == 0 && this.p_PlayKeyAll(8, 1) == 0 && this.p_PlayKeyAll(10, 1) == 0 && this.p_PlayKeyAll(11, 1) == 0 && this.p_PlayKeyAll(12, 1) == 0 && this.p_PlayKeyAll(13, 1) == 0 && this.p_PlayKeyAll(14, 1) == 0 && this.p_PlayKeyAll(15, 1) == 0 && this.p_PlayKeyAll(16, 1) == 0 && this.p_PlayKeyAll(17, 1) == 0 && this.p_PlayKeyAll(99, 1) == 0) {
            this.m_Okdis = 0;
        }
        this.p_ResetDraw();
        return 0;
    }

    // Loads one group of assets per call; m_J_Loader steps through the stages and drops to 0 when done.
    public final int p_Loader() {
        // Recomputed on every call; the larger threshold is tested last so it overrides, e.g.
        // 1280x720 gives m_J_Retina 4 and m_J_RetinaD 0.25.
        this.m_J_Retina = 1;
        this.m_J_RetinaD = 1.0f;
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            this.m_J_Retina = 2;
            this.m_J_RetinaD = 0.5f;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            this.m_J_Retina = 4;
            this.m_J_RetinaD = 0.25f;
        }
        // Stages run 1 to 38; any other value, including 0, stops the loader.
        int t_3 = this.m_J_Loader;
        if (t_3 == 1) {
            // SFX 96 is loaded here because stage 4 plays it.
            this.p_LoadImg(97, "common/icons", 32, 32, 16, 1);
            this.p_LoadSFX(96, 0);
        } else if (t_3 == 2) {
            this.p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
        } else if (t_3 == 3) {
            this.p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
        } else if (t_3 == 4) {
            this.p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            // The jingle plays only on the first pass through stage 4, even if loading is
            // restarted.
            if (this.m_FirstLoad_Jingle == 0) {
                this.p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
                this.m_FirstLoad_Jingle = 1;
            }
        } else if (t_3 == 5) {
            this.p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
        } else if (t_3 == 6) {
            this.p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
        } else if (t_3 == 7) {
            this.p_LoadSFX(1, 0);
        } else if (t_3 == 8) {
            this.p_LoadSFX(95, 0);
        } else if (t_3 == 9) {
            this.p_LoadSFX(98, 0);
        } else if (t_3 == 10) {
            this.p_LoadSFX(99, 0);
        } else if (t_3 == 11) {
            this.p_LoadImg(99, "menu", 256, 256, 4, 1);
        } else if (t_3 == 12) {
            this.p_LoadImg(98, "logo", 256, 128, 1, 1);
        } else if (t_3 == 13) {
            this.p_LoadImg(96, "parts", 8, 8, 256, 1);
        } else if (t_3 == 14) {
            this.p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            this.p_LoadImg(50, "heart", 32, 32, 1, 1);
        } else if (t_3 == 15) {
            this.p_LoadImg(70, "games", 32, 32, 64, 1);
            this.p_LoadImg(71, "bars", 128, 32, 16, 1);
        } else if (t_3 == 16) {
            this.p_LoadImg(0, "sprt_0", 40, 40, 64, 1);
        } else if (t_3 == 17) {
            this.p_LoadImg(1, "sprt_1", 40, 40, 64, 1);
        } else if (t_3 == 18) {
            this.p_LoadImg(2, "sprt_2", 40, 40, 64, 1);
        } else if (t_3 == 19) {
            this.p_LoadImg(3, "sprt_3", 40, 40, 64, 1);
        } else if (t_3 == 20) {
            this.p_LoadImg(4, "sprt_4", 40, 40, 64, 1);
        } else if (t_3 == 21) {
            this.p_LoadImg(5, "sprt_5", 40, 40, 64, 1);
            this.p_LoadImg(11, "pop", 8, 8, 16, 1);
        } else if (t_3 == 22) {
            this.p_LoadSFX(2, 0);
        } else if (t_3 == 23) {
            this.p_LoadSFX(3, 0);
        } else if (t_3 == 24) {
            this.p_LoadSFX(4, 0);
        } else if (t_3 == 25) {
            this.p_LoadSFX(5, 0);
        } else if (t_3 == 26) {
            this.p_LoadSFX(6, 0);
        } else if (t_3 == 27) {
            this.p_LoadSFX(7, 0);
        } else if (t_3 == 28) {
            this.p_LoadSFX(8, 0);
        } else if (t_3 == 29) {
            this.p_LoadSFX(9, 0);
        } else if (t_3 == 30) {
            this.p_LoadSFX(10, 0);
        } else if (t_3 == 31) {
            this.p_LoadSFX(11, 0);
        } else if (t_3 == 32) {
            this.p_LoadSFX(12, 0);
        } else if (t_3 == 33) {
            this.p_LoadSFX(13, 0);
        } else if (t_3 == 34) {
            this.p_LoadSFX(14, 0);
        } else if (t_3 == 35) {
            this.p_LoadSFX(15, 0);
        } else if (t_3 == 36) {
            this.p_LoadSFX(16, 0);
        } else if (t_3 == 37) {
            this.p_LoadSFX(17, 0);
        } else if (t_3 == 38) {
            this.p_LoadSFX(18, 0);
        } else {
            this.m_J_Loader = 0;
        }
        // After stage 38 the counter reaches 39, so the next call falls to the else branch and
        // sets it to 0.
        if (this.m_J_Loader > 0) {
            ++this.m_J_Loader;
        }
        this.p_WaitStart(1);
        return 0;
    }

    /**
     * Hit-tests only touch slot 0 against a box centred on (t_fx, t_fy) with strict edges and
     * needs m_mdAll above 0.
     */
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        int t_fn = 0;
        this.p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        // m_imgd holds three ints per image (width at index *3, height at *3+1); e.g. width 64,
        // m_J_RetinaD 0.5, scale 1 gives a half-width of 16.
        return this.m_tx[t_fn] > t_fx - this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f && this.m_tx[t_fn] < this.m_imgd[t_fi * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5f + t_fx && this.m_ty[t_fn] > t_fy - this.m_imgd[t_fi * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f && this.m_ty[t_fn] < this.m_imgd[t_fi * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5f + t_fy && this.m_mdAll > 0 ? 1 : 0;
    }

    /**
     * Slides each active badge banner in from the left, holds it, slides it out, then frees the
     * slot.
     */
    public final int p_ShowBadges() {
        this.p_ResetDraw();
        this.m_w = 160;
        this.m_b = 0;
        // Only slots 0 to 12 are shown, each row 34 above the last from the bottom (32 high plus a
        // 2 gap).
        while (this.m_b <= 12) {
            if (this.m_BadgeTick[this.m_b] > 0) {
                this.m_BadgeTick[this.m_b] = this.m_BadgeTick[this.m_b] + 1;
                // x moves 16 per tick from -160, reaching 0 at tick 10 where the clamp holds it.
                this.m_x = -this.m_w + this.m_BadgeTick[this.m_b] * 16;
                // Slide-out starts after tick 230 (240 - 160/16): tick 231 gives -16 and tick 240
                // gives -160.
                if (this.m_BadgeTick[this.m_b] > 240 - this.m_w / 16) {
                    this.m_x = -this.m_w + (240 - this.m_BadgeTick[this.m_b]) * 16;
                }
                if (this.m_x > 0) {
                    this.m_x = 0;
                }
                // Past tick 240 the slot is freed; that last frame draws at -176, off screen.
                if (this.m_BadgeTick[this.m_b] > 240) {
                    this.m_BadgeTick[this.m_b] = 0;
                }
                this.p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
                this.p_Rect(this.m_x, bb_.g_jscrh - (this.m_b + 1) * 34, 160.0f, 32.0f);
                this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                this.p_Text(this.m_x + 16, 4.0f + (bb_.g_jscrh - (this.m_b + 1) * 34), this.p_BadgeName(this.m_BadgeGet[this.m_b]), 0.0f, 0.0f);
                // The icon is drawn only for ids below 64, the number of frames loaded for image
                // 80.
                if (this.m_BadgeGet[this.m_b] < 64) {
                    this.p_SetSize(0.5f, -3717);
                    this.p_DrawImg(80, this.m_x + (this.m_w - 16), bb_.g_jscrh - (this.m_b + 1) * 34 + 16.0f, this.m_BadgeGet[this.m_b]);
                    this.p_SetSize(1.0f, -3717);
                }
            }
            ++this.m_b;
        }
        return 0;
    }
}
