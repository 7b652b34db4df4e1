package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_GamesTest{
	@TempDir
	Path t_dir;

	@Test
	void everyGameLoadsAndRunsUnderHeldInput(){
		c_Harness.g_Start(t_dir);
		c_MyApp t_app=c_Harness.g_app;
		int[] t_keys={39,38,37,40,32,17,16};
		for(int t_type=1;t_type<=26;t_type++){
			t_app.m_MenuSelect=t_type;
			c_Harness.g_Frames(1);
			bb_input.g_keyDown[13]=1;
			c_Harness.g_Frames(1);
			assertEquals(11,t_app.m_GameMode,"game "+t_type);
			bb_input.g_keyDown[13]=0;
			c_Harness.g_Frames(1);
			assertEquals(10,t_app.m_GameMode,"game "+t_type);
			assertEquals(t_type,t_app.m_GameType);
			float[] t_plr=t_app.m_plr.clone();
			float[] t_obj=t_app.m_obj.clone();
			int t_score=t_app.m_Score;
			for(int t_i=0;t_i<400;t_i++){
				int t_key=t_keys[(t_i/30)%t_keys.length];
				bb_input.g_keyDown[t_key]=1;
				c_Harness.g_Frames(1);
				bb_input.g_keyDown[t_key]=0;
			}
			assertEquals(0,t_app.m_Paused,"game "+t_type);
			assertTrue(t_app.m_Score!=t_score || !Arrays.equals(t_plr,t_app.m_plr) || !Arrays.equals(t_obj,t_app.m_obj),"game "+t_type+" did not move");
			// Back to the menu for the next game.
			t_app.m_EndofGame=1;
			c_Harness.g_Frames(140);
			assertEquals(1,t_app.m_GameMode,"game "+t_type);
		}
	}
}
