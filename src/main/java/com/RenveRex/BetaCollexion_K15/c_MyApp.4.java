package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    float m_J_RetinaD = 0.0F;
    int[] m_imgd = new int[300];
    int m_n = 0;
    int[] m_Set = new int[25];
    int[] m_chan = new int[33];
    int m_mdAll = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    float m_braim = 0.0F;
    float m_bgaim = 0.0F;
    float m_bbaim = 0.0F;
    float m_J_Scale_X = 0.0F;
    float m_J_Scale_Y = 0.0F;
    int m_o = 0;

    // Draws the image and returns 1 if any touch lies inside its scaled bounds while pressed
    public final int p_Button(int imageIndex, float x, float y, int frame) {
        this.p_DrawImg(imageIndex, x, y, frame);
        this.m_o = 0;

        for (int touch = 0; touch <= 9; ++touch) {
            // Hit box is centred on (x,y): m_imgd holds three ints per image, width at index*3 and
            // height at index*3+1, each halved and scaled by m_J_RetinaD and m_J_Scale_X or
            // m_J_Scale_Y. Slots are tested by position only, so any slot's last position counts
            // while m_mdAll shows a press.
            if (this.m_tx[touch] > x - this.m_imgd[imageIndex * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5F && this.m_tx[touch] < this.m_imgd[imageIndex * 3] * this.m_J_RetinaD * this.m_J_Scale_X * 0.5F + x && this.m_ty[touch] > y - this.m_imgd[imageIndex * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5F && this.m_ty[touch] < this.m_imgd[imageIndex * 3 + 1] * this.m_J_RetinaD * this.m_J_Scale_Y * 0.5F + y && this.m_mdAll > 0) {
                this.m_o = 1;
            }
        }

        return this.m_o;
    }

    c_Sound[] m_sfx = new c_Sound[100];
    int m_LChan = 0;

    public final int p_PlaySFX(int sound, float pitch, float volume, float pan) {
        if ((this.m_Set[5] == 1 || this.m_Set[5] == 2) && this.m_sfx[sound] != null) {
            // Cycles through channel slots 1 to 23 and then 0, so the checks below never change
            // it.
            this.m_LChan = (this.m_LChan + 1) % 24;
            if (this.m_LChan < 0) {
                this.m_LChan = 0;
            }

            if (this.m_LChan > 31) {
                this.m_LChan = 0;
            }

            // The slot is stopped first so a new sound cuts off whatever that slot last played.
            bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
            bb_audio.g_PlaySound(this.m_sfx[sound], this.m_chan[this.m_LChan], 0);
            bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan], pitch);
            bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan], volume);
            bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan], pan);
        }

        return 0;
    }

    // Left-pads the number with the given text and keeps the last 'digits' characters
    public final String p_rstr(int number, int digits, String padding) {
        String result = padding;

        // Builds digits+1 copies of padding so the slice always has enough characters: 42, 5, "0"
        // gives "00000042" and then "00042". Longer numbers lose leading digits (123456, 3 gives
        // "456"). This loop overwrites m_n.
        for (this.m_n = 1; this.m_n <= digits; ++this.m_n) {
            result = result + padding;
        }

        result = result + String.valueOf(number);
        return bb_std_lang.slice(result, -digits);
    }

    // Sets the target background colour from a palette index, scaled by brightness
    public final int p_SetBG(int colourIndex, float brightness) {
        float red;
        float green;
        float blue;
        if (colourIndex == 1) {
            red = 1.0F;
            green = 0.1F;
            blue = 0.1F;
        } else if (colourIndex == 2) {
            red = 1.0F;
            green = 0.5F;
            blue = 0.1F;
        } else if (colourIndex == 3) {
            red = 1.0F;
            green = 1.0F;
            blue = 0.1F;
        } else if (colourIndex == 4) {
            red = 0.1F;
            green = 1.0F;
            blue = 0.1F;
        } else if (colourIndex == 5) {
            red = 0.1F;
            green = 1.0F;
            blue = 1.0F;
        } else if (colourIndex == 6) {
            red = 0.1F;
            green = 0.1F;
            blue = 1.0F;
        } else if (colourIndex == 7) {
            red = 0.5F;
            green = 0.1F;
            blue = 1.0F;
        } else if (colourIndex == 8) {
            red = 1.0F;
            green = 0.1F;
            blue = 0.5F;
        } else if (colourIndex == 9) {
            red = 1.0F;
            green = 1.0F;
            blue = 1.0F;
        } else {
            red = 0.3F;
            green = 0.3F;
            blue = 0.3F;
        }

        // Clamped to 0..255 below, e.g. index 1 at brightness 2 gives red 255 and green 51.
        red = red * brightness * 255.0F;
        green = green * brightness * 255.0F;
        blue = blue * brightness * 255.0F;
        if (red < 0.0F) {
            red = 0.0F;
        }

        if (red > 255.0F) {
            red = 255.0F;
        }

        if (green < 0.0F) {
            green = 0.0F;
        }

        if (green > 255.0F) {
            green = 255.0F;
        }

        if (blue < 0.0F) {
            blue = 0.0F;
        }

        if (blue > 255.0F) {
            blue = 255.0F;
        }

        this.m_braim = red;
        this.m_bgaim = green;
        this.m_bbaim = blue;
        return 0;
    }

    public final int p_MouseIn(float bx, float by, float bw, float bh) {
        int inside = 0;

        for (int touch = 0; touch <= 9; ++touch) {
            // Box is anchored at its top-left corner with strict edges, unlike p_Button's centred
            // box.
            if (this.m_td[touch] != 0 && this.m_tx[touch] > bx && this.m_ty[touch] > by && this.m_tx[touch] < bx + bw && this.m_ty[touch] < by + bh) {
                inside = 1;
            }
        }

        return inside;
    }
}
