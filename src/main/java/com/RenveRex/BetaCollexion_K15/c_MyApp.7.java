package com.RenveRex.BetaCollexion_K15;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int[] m_High=new int[1300];
	int m_b=0;
	int m_a=0;
	int m_ScreenshotMode=0;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	int m_GameType=0;
	int m_m=0;
	int m_Score=0;
	float m_scrx=0.0f;
	float m_scry=0.0f;
	int m_MostParticles=250;
	// Ten floats per particle: type, x, y, dx, dy, rotation, spin, alpha, ink, frame/value
	float[] m_Part=new float[5100];
	int m_ShowScore=0;
	
	public final int p_DoParticles(float scl){
		int x;
		p_ResetDraw();
		// Inclusive bound, so slots 0 to m_MostParticles are all updated; 251 slots use indices up
		// to 2509 of m_Part.
		for(x=0;x<=m_MostParticles;x++){
			int q=x*10;
			if (m_Part[q]>0){
				m_Part[q+1]=(m_Part[q+1]+m_Part[q+3]);
				m_Part[q+2]=(m_Part[q+2]+m_Part[q+4]);
				m_Part[q+5]=(m_Part[q+5]+m_Part[q+6]);
				p_SetRot(m_Part[q+5]);
				if (m_Part[q]==99.0f) {p_SetRot(0);}
				if (m_Part[q]==2.0f)
				{
					m_Part[q+3]=m_Part[q+3]*0.95f;
					m_Part[q+4]=m_Part[q+4]+0.2f;
				}
				if (m_Part[q]==3.0f)
				{
					m_Part[q+3]=m_Part[q+3]*0.98f;
					m_Part[q+4]=m_Part[q+4]+0.2f;
					if (m_Part[q+2]>m_Part[q+5])
					{
						m_Part[q+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}

				p_Alpha(m_Part[q+7]);
				if (m_Part[q+7]>1.0f) p_Alpha(1.0f);
				p_SetSize(scl,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[q+8]),1.0f);
				if (m_Part[q]>0.0f && m_Part[q]<10.0f){
					p_DrawImg(96,m_Part[q+1]-m_scrx,m_Part[q+2]-m_scry,m_Part[q+9]);
				}

				if (m_Part[q]==16){
					p_Ink((int)(m_Part[q+8]),1.0f);
					// Snaps the square to a 16-pixel screen grid.
					p_Rect((float)(Math.floor((m_Part[q+1]-m_scrx)/16)*16),(float)(Math.floor((m_Part[q+2]-m_scry)/16)*16),16,16);
				}

				if (m_Part[q]==99){
					p_Text(m_Part[q+1]-m_scrx,m_Part[q+2]-m_scry,String.valueOf(((int)m_Part[q+9])),1,1);
				}
				
				// Type 16 also takes the second decrement, fading by 0.013 per frame; type 4 fades
				// by only 0.003.
				if (m_Part[q]!=4) m_Part[q+7]=(m_Part[q+7]-0.01f);
				if (m_Part[q]==4 || m_Part[q]==16) m_Part[q+7]=(m_Part[q+7]-0.003f);
				// Once alpha drops below zero the slot is freed for reuse.
				if (m_Part[q+7]<0.0f) m_Part[q]=0.0f;
			}
		}
		p_ResetDraw();
		return 0;
	}
	
	public final int p_ScoreDisplay(int lives){
		int s,x;
		p_ResetDraw();
		// Eases the shown score a sixth of the gap per frame, e.g. 0 toward 600 gives 100, then
		// 183.
		m_ShowScore-=((m_ShowScore-m_Score)/6);
		// Integer division stalls gaps under 6, so snap to the real score.
		if (bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore=m_Score;
		// SCORE
		if (m_ScreenshotMode==0){
			p_ResetDraw();
			p_SetCol(100,255,100,0.8f);
			p_SetSize(2,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,28,p_rstr(m_ShowScore,8,"0"),1,1);
		
		// HIGHSCORES
			p_ResetDraw();
			p_SetCol(255,255,100,0.8f);
			m_a=10;
			m_b=m_High[(m_GameType-1)*10+9];
			// Scans ranks from the bottom up so the last match is the highest rank beaten; each
			// game type has ten entries.
			for(m_m=9;m_m>=1;m_m--){
				if (m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
					m_a=m_m-1;
					m_b=m_High[(m_GameType-1)*10+(m_m-1)];
				}
			}
			p_SetSize(1,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,10,p_Nth(m_a+1) +" "+ p_rstr(m_b,8,"0"),1,1);
			if (lives>0){
				p_ResetDraw();
				p_SetSize(1,-3717.0f);
				x=(int)(bb_.g_jscrw-48);
				for (s=1;s<=lives;s++){
					p_DrawImg(50,x,24,0);
					x-=24;
				}
			}
		}
		return 0;
	}
}
