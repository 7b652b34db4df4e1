/*
 * Checks the pause menu: it freezes play, resumes, ends a game from its button, toggles sound and
 * iCade in the options box, saves on leaving it, and pauses on a host suspend.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_PauseTest{
	@TempDir
	Path m_dir;

	@Test
	void escPausesAndResumes(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(6);
		c_Harness.g_Press(27);
		assertEquals(1,t_app.m_Paused);
		assertTrue(c_Harness.g_Text().contains("PAUSED"));
		float[] t_plr=t_app.m_plr.clone();
		c_Harness.g_Frames(30);
		assertArrayEquals(t_plr,t_app.m_plr);
		// Resume: the menu slides out, then the game runs again.
		c_Harness.g_Press(32);
		c_Harness.g_Frames(30);
		assertEquals(0,t_app.m_Paused);
		assertEquals(10,t_app.m_GameMode);
		assertEquals(0,t_app.m_EndofGame);
	}

	@Test
	void thePauseButtonPausesAndTheEndButtonEndsTheGame(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(2);
		// The pause button sits at (16,16), the end button at (64,96) once the menu is in.
		c_Harness.g_Click(32.0f,32.0f);
		assertEquals(1,t_app.m_Paused);
		c_Harness.g_Frames(30);
		c_Harness.g_Click(128.0f,192.0f);
		assertEquals(1,t_app.m_EndofGame);
		// 140 frames are enough to bring back the menu.
		c_Harness.g_Frames(140);
		assertEquals(1,t_app.m_GameMode);
	}

	@Test
	void optionsToggleSoundAndICadeAndBackSaves() throws Exception{
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(5);
		c_Harness.g_Press(27);
		// Down to the options cog, then fire.
		c_Harness.g_Press(40);
		c_Harness.g_Press(32);
		assertEquals(1,t_app.m_OptionsOn);
		c_Harness.g_Frames(30);
		// Set[5] holds the sound row, 1 on and 0 off.
		assertEquals(1,t_app.m_Set[5]);
		c_Harness.g_Press(40);
		c_Harness.g_Press(32);
		assertEquals(0,t_app.m_Set[5]);
		assertTrue(c_Harness.g_Text().contains("Sound:Off"),c_Harness.g_Text());
		c_Harness.g_Press(40);
		// Fire held for six frames, as a key is held, flips the iCade row once.
		bb_input.g_keyDown[32]=1;
		bb_input.g_keyHits[32]=1;
		c_Harness.g_Frames(6);
		bb_input.g_keyDown[32]=0;
		// One hit flips the row however long the key stays down; the next press flips it back.
		c_Harness.g_Frames(3);
		assertEquals(1,bb_.g_iCadeControls);
		c_Harness.g_Press(32);
		assertEquals(0,bb_.g_iCadeControls);
		// Up to the back cog, which closes the box and saves.
		c_Harness.g_Press(38);
		c_Harness.g_Press(38);
		c_Harness.g_Press(32);
		assertEquals(0,t_app.m_OptionsOn);
		// The save opens with the settings in order, so its sixth field is Set[5], the sound, now
		// 0.
		assertTrue(Files.readString(m_dir.resolve("state.txt")).startsWith("0|0|0|0|0|0|"));
	}

	@Test
	void suspendPausesTheGameAndSaves(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(9);
		t_app.p_OnSuspend();
		assertEquals(1,t_app.m_Paused);
		// Suspending drops the update rate to 5 and writes the save; resuming restores 60 but
		// leaves the game paused.
		assertEquals(5,bb_app.g_updateRate);
		assertTrue(Files.exists(m_dir.resolve("state.txt")));
		t_app.p_OnResume();
		assertEquals(60,bb_app.g_updateRate);
		c_Harness.g_Frames(5);
		assertEquals(1,t_app.m_Paused);
		assertEquals(10,t_app.m_GameMode);
	}
}
