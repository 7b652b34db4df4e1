/*
 * Checks the credits box, the two quit paths and the F1 debug text by pressing keys and clicking
 * through c_Harness, then reading the app's fields or the text drawn in the last frame.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_BoxesTest{
	@TempDir
	Path m_dir;

	@Test
	void theCreditsOpenFromTheMenuAndScroll(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		// 78 is the key code of N.
		c_Harness.g_Press(78);
		assertEquals(1,t_app.m_CreditsOn);
		c_Harness.g_Frames(30);
		assertEquals(30,t_app.m_CreditsIn);
		assertTrue(c_Harness.g_Text().contains("Thanksforplaying!"),c_Harness.g_Text());
		int t_line=t_app.m_credscrB;
		c_Harness.g_Frames(60);
		assertTrue(t_app.m_credscrB>t_line);
		// Esc closes the box, and the menu stays.
		c_Harness.g_Press(27);
		assertEquals(0,t_app.m_CreditsOn);
		assertEquals(1,t_app.m_GameMode);
	}

	@Test
	void theLogoButtonOpensTheCredits(){
		c_Harness.g_Start(m_dir);
		c_Harness.g_Frames(40);
		// Logical (570, 32) doubles to (1140, 64) on the device.
		c_Harness.g_Click((640-70)*2.0f,32*2.0f);
		assertEquals(1,c_Harness.g_app.m_CreditsOn);
	}

	@Test
	void escOnTheMenuQuits(){
		c_Harness.g_Start(m_dir);
		// A held Esc with no key hit is enough to quit from the menu.
		bb_input.g_keyDown[27]=1;
		c_Harness.g_AssertQuits();
	}

	@Test
	void closingTheWindowQuits(){
		c_Harness.g_Start(m_dir);
		c_Harness.g_StartGame(3);
		// 432 is the hit the host records when the window is closing.
		bb_input.g_keyHits[432]=1;
		c_Harness.g_AssertQuits();
	}

	@Test
	void f1TogglesTheDebugText(){
		c_Harness.g_Start(m_dir);
		c_Harness.g_Press(112);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(c_Harness.g_Text().contains(":2.0,2.0"),c_Harness.g_Text());
		c_Harness.g_Press(112);
		assertEquals(0,bb_.g_DebugMode);
		assertFalse(c_Harness.g_Text().contains(":2.0,2.0"));
	}
}
