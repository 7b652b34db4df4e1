/*
 * Checks menu selection by keys and mouse, the name and scores drawn for the selection, and that
 * games the date locks will not start.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.time.LocalDateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_MenuTest{
	@TempDir
	Path m_dir;

	@Test
	void keysMoveTheSelectionAndItsNameAndScoresAreDrawn(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		t_app.m_MenuSelect=2;
		t_app.m_High[(7-1)*10]=4321;
		t_app.m_High[(7-1)*10+260]=987;
		c_Harness.g_Frames(1);
		for(int t_i=0;t_i<5;t_i++){
			// Five right presses take 2 to 7; left and then A step back to 5, and D twice returns
			// to 7.
			c_Harness.g_Press(39);
		}
		assertEquals(7,t_app.m_MenuSelect);
		c_Harness.g_Press(37);
		c_Harness.g_Press(65);
		assertEquals(5,t_app.m_MenuSelect);
		c_Harness.g_Press(68);
		c_Harness.g_Press(68);
		// Game 7's name is drawn without its space, with its top and recent scores, 4321 and 987.
		String t_text=c_Harness.g_Text();
		assertTrue(t_text.contains("Golf"),t_text);
		assertTrue(t_text.contains("Puttz"),t_text);
		assertTrue(t_text.contains("Top"),t_text);
		assertTrue(t_text.contains("4321"),t_text);
		assertTrue(t_text.contains("987"),t_text);
		// The selection stops at both ends.
		t_app.m_MenuSelect=26;
		c_Harness.g_Press(39);
		assertEquals(26,t_app.m_MenuSelect);
		t_app.m_MenuSelect=1;
		c_Harness.g_Press(37);
		assertEquals(1,t_app.m_MenuSelect);
	}

	@Test
	void theMouseOverABarSelectsItsGame(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		t_app.m_MenuSelect=1;
		// Bars are (640-140)/28 = 17 wide from x=17, in the lower 160 of the screen; the device
		// is twice the logical size.
		float t_x=17+17*9+8;
		// 178 lies in bar 9 counted from 0, since (178-17)/17 = 9.5, so game 10; on the device
		// that is (356, 640).
		c_Harness.g_Click(t_x*2.0f,(360-40)*2.0f);
		assertEquals(10,t_app.m_MenuSelect);
	}

	@Test
	void lockedGamesDoNotStart(){
		// In December 2015 one more game opened each day: on the 5th, games 1 to 6.
		c_Harness.g_Start(m_dir,LocalDateTime.of(2015,12,5,9,0));
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(7);
		assertEquals(1,t_app.m_GameMode);
		c_Harness.g_StartGame(6);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(6,t_app.m_GameType);
	}
}
