/*
 * Checks that a start with no save ends on the menu with default settings, and that the
 * preselected game depends on the day, not the hour.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.time.LocalDateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_StartTest{
	@TempDir
	Path m_dir;

	@Test
	void startRunsTheLoaderIntoTheMenu(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		assertSame(t_app,bb_app.g_app);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
		assertEquals(60,bb_app.g_updateRate);
		assertEquals(640.0f,bb_.g_jscrw);
		// 720 device rows at scale 2 give 360 logical ones.
		assertEquals(360.0f,bb_.g_jscrh);
		assertTrue(t_app.m_sprtup>0);
		// No save yet: the default settings.
		assertEquals(1,t_app.m_Set[5]);
		assertEquals(64,t_app.m_Set[10]);
	}

	@Test
	void theMenuPickComesFromTheDate(){
		c_Harness.g_Start(m_dir,LocalDateTime.of(2026,6,1,9,0));
		int t_pick=c_Harness.g_app.m_MenuSelect;
		assertTrue(t_pick>=1 && t_pick<=26);
		// A later hour of the same day picks the same game.
		c_Harness.g_Start(m_dir,LocalDateTime.of(2026,6,1,23,59));
		assertEquals(t_pick,c_Harness.g_app.m_MenuSelect);
		// Before the 26th of December the day picks the game.
		c_Harness.g_Start(m_dir,LocalDateTime.of(2026,12,10,9,0));
		assertEquals(11,c_Harness.g_app.m_MenuSelect);
		c_Harness.g_Start(m_dir,LocalDateTime.of(2015,11,3,9,0));
		assertEquals(1,c_Harness.g_app.m_MenuSelect);
	}
}
