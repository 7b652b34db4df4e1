/*
 * Checks how a finished score is filed into its game's top ten, its recent-score list and the
 * save.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_GameOverTest{
	@TempDir
	Path m_dir;

	@Test
	void gameOverRanksTheScoreSavesItAndReturnsToTheMenu() throws Exception{
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		int[] t_top={500,250,100};
		System.arraycopy(t_top,0,t_app.m_High,0,3);
		t_app.m_High[260]=70;
		c_Harness.g_StartGame(1);
		t_app.m_Score=250;
		// Pause, pick "end game" and confirm it.
		c_Harness.g_Press(27);
		assertEquals(1,t_app.m_Paused);
		c_Harness.g_Press(38);
		c_Harness.g_Press(32);
		assertEquals(1,t_app.m_EndofGame);
		c_Harness.g_Frames(100);
		assertEquals(1,t_app.m_GameMode);
		assertEquals(250,t_app.m_Score);
		// An equal score goes below the one already there.
		assertArrayEquals(new int[]{500,250,250,100,0},java.util.Arrays.copyOfRange(t_app.m_High,0,5));
		// The recent list keeps the newest first: 250 enters at 260 and the old 70 moves to 261.
		assertArrayEquals(new int[]{250,70,0},java.util.Arrays.copyOfRange(t_app.m_High,260,263));
		String t_saved=Files.readString(m_dir.resolve("state.txt"));
		// The save pairs each place of the table with the same place of the recent list: 500,250
		// then 250,70, 250,0 and 100,0.
		assertTrue(t_saved.contains("|500|250|250|70|250|0|100|0|"),t_saved);
	}

	@Test
	void aScoreThatBeatsNoneIsOnlyALastScore(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		t_app.m_GameType=4;
		for(int t_n=0;t_n<10;t_n++){
			t_app.m_High[30+t_n]=100-t_n;
		}
		t_app.m_Score=91;
		// p_LoadMenu files m_Score for m_GameType; 91 only ties the tenth of 100 down to 91, so
		// the table is unchanged.
		t_app.p_LoadMenu();
		assertEquals(91,t_app.m_High[39]);
		t_app.m_Score=5;
		t_app.p_LoadMenu();
		assertEquals(91,t_app.m_High[39]);
		assertEquals(5,t_app.m_High[30+260]);
		assertEquals(91,t_app.m_High[31+260]);
	}
}
