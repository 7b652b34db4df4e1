/*
 * Drives the inputs besides the keyboard: iCade characters, the on-screen pad, the tilt sensor and
 * its calibration, the Ouya overscan buttons, and pad buttons and sticks read through PlayKey.
 * Platform flags go in through g_Start's hook, before the app is built.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.time.LocalDateTime;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_ControlsTest{
	@TempDir
	Path m_dir;

	@Test
	void iCadeLettersPressAndReleaseButtons(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		t_app.p_iCade(1);
		assertEquals(1,bb_.g_iCadeControls);
		bb_input.g_chars.add((int)'d');
		// A queued character is handled on the next frame: 'd' leaves button 5 at 2, which
		// PlayKey(5,1,0) counts as held.
		c_Harness.g_Frames(1);
		assertEquals(2,t_app.m_but[5]);
		assertEquals(1,t_app.p_PlayKey(5,1,0));
		bb_input.g_chars.add((int)'c');
		bb_input.g_chars.add((int)'Y');
		// Both characters of one frame are handled: 'c' puts button 5 back to 0 and 'Y' sets
		// button 13 to 2.
		c_Harness.g_Frames(1);
		assertEquals(0,t_app.m_but[5]);
		assertEquals(2,t_app.m_but[13]);
		assertEquals(0,t_app.p_PlayKey(5,1,0));
		// The held button moves the menu like the key does.
		int t_pick=t_app.m_MenuSelect=3;
		bb_input.g_chars.add((int)'D');
		c_Harness.g_Frames(2);
		assertEquals(t_pick+1,t_app.m_MenuSelect);
		t_app.p_iCade(0);
		assertEquals(0,t_app.m_but[5]);
	}

	@Test
	void theOnScreenPadMovesThePlayer(){
		c_Harness.g_Start(m_dir,LocalDateTime.of(2026,6,1,12,0),()->bb_.g_OnScreenControls=1);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(6);
		c_Harness.g_Frames(5);
		float t_x=t_app.m_plr[1];
		// The left arrow of the pad: centre (64, 360-64), arrows 32 out, at device scale 2.
		c_Harness.g_Hold(64.0f,592.0f,40);
		assertTrue(t_app.m_plr[1]<t_x-10.0f,t_x+" -> "+t_app.m_plr[1]);
		t_x=t_app.m_plr[1];
		// The right arrow, 32 right of the centre at (96, 296), doubles to (192, 592).
		c_Harness.g_Hold(192.0f,592.0f,40);
		assertTrue(t_app.m_plr[1]>t_x+10.0f,t_x+" -> "+t_app.m_plr[1]);
	}

	@Test
	void calibrationZeroesTheTilt(){
		c_Harness.g_Start(m_dir,LocalDateTime.of(2026,6,1,12,0),()->bb_.g_AccelerometerControls=1);
		c_MyApp t_app=c_Harness.g_app;
		bb_input.g_accelX=0.5f;
		bb_input.g_accelY=-0.25f;
		c_Harness.g_Frames(40);
		assertEquals(0.5f,t_app.m_J_AX);
		assertEquals(0.5f,t_app.m_J_AXU);
		assertEquals(-0.25f,t_app.m_J_AY);
		// The calibration button sits at (24, 360-24).
		c_Harness.g_Click(48.0f,672.0f);
		c_Harness.g_Frames(40);
		assertEquals(0.0f,t_app.m_J_AX,1e-6f);
		assertEquals(0.0f,t_app.m_J_AYU,1e-6f);
	}

	@Test
	void onOuyaL1AndR1SetTheOverscanAndTheMenuHasAQuitRow(){
		c_Harness.g_Start(m_dir,LocalDateTime.of(2026,6,1,12,0),()->bb_.g_isOuya=1);
		c_MyApp t_app=c_Harness.g_app;
		assertEquals(64.0f,bb_.g_overscan);
		c_Harness.g_StartGame(1);
		c_Harness.g_Press(27);
		assertEquals(1,t_app.m_Paused);
		c_Harness.g_Frames(20);
		// Pad button 4 held one frame lowers the overscan by 16, from 64 to 48, and Set[14] keeps
		// the value.
		bb_input.g_joyDown[0][4]=1;
		c_Harness.g_Frames(1);
		bb_input.g_joyDown[0][4]=0;
		c_Harness.g_Frames(2);
		assertEquals(48,t_app.m_Set[14]);
		assertEquals(48.0f,bb_.g_overscan);
		// Each press of key 79 adds 16: 48, 64, 80.
		c_Harness.g_Press(79);
		c_Harness.g_Press(79);
		assertEquals(80.0f,bb_.g_overscan);
		// The logical screen shrinks by the overscan on every side.
		assertEquals((1280.0f-160.0f)/640.0f,t_app.m_scaleX);
		// Back on the menu, up selects the quit row and fire quits.
		t_app.m_Paused=0;
		t_app.m_EndofGame=1;
		c_Harness.g_Frames(140);
		assertEquals(1,t_app.m_GameMode);
		c_Harness.g_Press(38);
		assertEquals(1,t_app.m_QuitOption);
		bb_input.g_keyDown[32]=1;
		c_Harness.g_AssertQuits();
	}

	@Test
	void thePadAndItsStickDriveActions(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		bb_input.g_joyDown[2][11]=1;
		// The third argument names the pad: pad 2's button 11 counts for action 8 only when pad 2
		// is asked for.
		assertEquals(1,t_app.p_PlayKey(8,1,2));
		assertEquals(0,t_app.p_PlayKey(8,1,1));
		assertEquals(0,t_app.p_PlayKey(8,1,-1));
		bb_input.g_joyDown[2][11]=0;
		// The stick counts past 0.4, and only where sticks are allowed.
		bb_input.g_joyX[1][0]=-0.5f;
		assertEquals(1,t_app.p_PlayKey(3,1,1));
		assertEquals(0,t_app.p_PlayKey(3,0,1));
		bb_input.g_joyX[1][0]=-0.3f;
		assertEquals(0,t_app.p_PlayKey(3,1,1));
		bb_input.g_joyX[1][0]=0.0f;
		// Start on pad 0 starts the selected game.
		t_app.m_MenuSelect=4;
		bb_input.g_joyDown[0][0]=1;
		c_Harness.g_Frames(1);
		bb_input.g_joyDown[0][0]=0;
		// Mode 11 comes a frame before play, which is mode 10.
		assertEquals(11,t_app.m_GameMode);
		assertEquals(1,t_app.m_KeyPadMouse);
	}
}
