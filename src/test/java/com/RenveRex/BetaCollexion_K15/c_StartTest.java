package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.time.LocalDateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_StartTest{
	@TempDir
	Path t_dir;

	@Test
	void startRunsTheLoaderIntoTheMenu(){
		c_Harness.g_Start(t_dir);
		c_MyApp t_app=c_Harness.g_app;
		assertSame(t_app,bb_app.g_app);
		assertEquals(0,t_app.m_J_Loader);
		assertEquals(1,t_app.m_GameMode);
		assertEquals(60,bb_app.g_updateRate);
		assertEquals(640.0f,bb_.g_jscrw);
		assertEquals(360.0f,bb_.g_jscrh);
		assertTrue(t_app.m_sprtup>0);
	}
}
