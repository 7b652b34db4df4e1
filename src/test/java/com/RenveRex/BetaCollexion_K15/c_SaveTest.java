/*
 * Saves a known set of settings, badges and scores, then restarts from that file, whole or with
 * single fields changed, to check that each checksummed part falls back to defaults on its own.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_SaveTest{
	@TempDir
	Path m_dir;

	c_MyApp p_Saved(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		t_app.m_Set[5]=0;
		t_app.m_Set[10]=100;
		t_app.m_Badge[3]=true;
		t_app.m_Badge[31]=true;
		t_app.m_Badge[200]=true;
		t_app.m_High[0]=900;
		t_app.m_High[260]=15;
		// 25*10+9 = 259, the tenth place of game 26, the last table.
		t_app.m_High[25*10+9]=7;
		t_app.p_Save();
		return t_app;
	}

	// The saved state's fields, to change before p_Restart.
	String[] p_SavedFields() throws Exception{
		p_Saved();
		// A limit of -1 keeps trailing empty fields, so joining them again writes the file back as
		// it was.
		return Files.readString(m_dir.resolve("state.txt")).split("\\|",-1);
	}

	c_MyApp p_Restart(String[] t_bits) throws Exception{
		Files.writeString(m_dir.resolve("state.txt"),String.join("|",t_bits));
		c_Harness.g_Start(m_dir);
		return c_Harness.g_app;
	}

	@Test
	void aSavedStateLoadsOnTheNextStart(){
		p_Saved();
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		assertEquals(0,t_app.m_Set[5]);
		assertEquals(100,t_app.m_Set[10]);
		assertTrue(t_app.m_Badge[3] && t_app.m_Badge[31] && t_app.m_Badge[200]);
		assertFalse(t_app.m_Badge[4]);
		assertEquals(900,t_app.m_High[0]);
		assertEquals(15,t_app.m_High[260]);
		assertEquals(7,t_app.m_High[259]);
	}

	@Test
	void aPartWhoseChecksumFailsFallsBackToDefaults() throws Exception{
		String[] t_bits=p_SavedFields();
		// Settings checksum, then the first score table's checksum.
		t_bits[25]=String.valueOf(Integer.parseInt(t_bits[25])+1);
		// Game 1's 20 interleaved scores are fields 35 to 54, so its checksum is field 55.
		t_bits[35+20]=String.valueOf(Integer.parseInt(t_bits[35+20])+1);
		c_MyApp t_app=p_Restart(t_bits);
		assertEquals(1,t_app.m_Set[5]);
		assertEquals(64,t_app.m_Set[10]);
		assertTrue(t_app.m_Badge[31]);
		assertEquals(0,t_app.m_High[0]);
		assertEquals(0,t_app.m_High[260]);
		// Game 26's table keeps its own intact checksum, so its 7 survives while the settings and
		// game 1 reset; badges are kept.
		assertEquals(7,t_app.m_High[259]);
	}

	@Test
	void aChangedBadgeWordClearsAllBadges() throws Exception{
		String[] t_bits=p_SavedFields();
		t_bits[26]="1";
		c_MyApp t_app=p_Restart(t_bits);
		assertFalse(t_app.m_Badge[3] || t_app.m_Badge[0] || t_app.m_Badge[200]);
		assertEquals(900,t_app.m_High[0]);
	}
}
