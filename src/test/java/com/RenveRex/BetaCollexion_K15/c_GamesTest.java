/*
 * Runs all 26 games from the menu under held keys, then checks rules of single games: the score
 * target shown, hit counting in game 9, ball placement in game 18 and the goal of game 20's walk.
 * A game starts with Enter and ends by setting m_EndofGame and running 140 frames.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class c_GamesTest{
	@TempDir
	Path m_dir;

	@Test
	void everyGameLoadsAndRunsUnderHeldInput(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		// Key codes for right, up, left, down, space, Ctrl and Shift, each held 30 frames in turn.
		int[] t_keys={39,38,37,40,32,17,16};
		for(int t_type=1;t_type<=26;t_type++){
			t_app.m_MenuSelect=t_type;
			c_Harness.g_Frames(1);
			bb_input.g_keyDown[13]=1;
			// Enter held one frame gives mode 11; a frame after its release play begins in mode
			// 10.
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
			// A game counts as running if its score, player array or object array changed.
			assertTrue(t_app.m_Score!=t_score || !Arrays.equals(t_plr,t_app.m_plr) || !Arrays.equals(t_obj,t_app.m_obj),"game "+t_type+" did not move");
			// Back to the menu for the next game.
			t_app.m_EndofGame=1;
			c_Harness.g_Frames(140);
			assertEquals(1,t_app.m_GameMode,"game "+t_type);
		}
	}

	@Test
	void aScoreBelowTheWholeTableAimsAtTenthPlace(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		// Game 1 shows its target through p_ScoreDisplay, game 11 through p_ScoreDisplayB.
		for(int t_type:new int[]{1,11}){
			for(int t_n=0;t_n<10;t_n++){
				t_app.m_High[(t_type-1)*10+t_n]=1000-t_n*100;
			}
			c_Harness.g_StartGame(t_type);
			assertEquals(10,t_app.m_GameMode,"game "+t_type);
			// A new game's score of 0 is below all ten places, so the target shown is tenth, 100,
			// padded to eight digits.
			assertTrue(c_Harness.g_Text().contains("10th00000100"),c_Harness.g_Text());
			t_app.m_EndofGame=1;
			c_Harness.g_Frames(140);
		}
	}

	@Test
	void inTheIGameAnObjectHittingACellIsCountedOnce(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(9);
		// Only cell 0 is left, at (300,200); objects 0 to 9 rest away from it and object 10 sits
		// on it.
		for(int t_n=1;t_n<=9;t_n++){
			// Cells take ten floats each; zeroing the first float removes cells 1 to 9.
			t_app.m_grid[t_n*10]=0.0f;
		}
		t_app.m_grid[1]=300.0f;
		t_app.m_grid[2]=200.0f;
		for(int t_e=0;t_e<=10;t_e++){
			Arrays.fill(t_app.m_obj,t_e*10,t_e*10+10,0.0f);
			t_app.m_obj[t_e*10]=1.0f;
			t_app.m_obj[t_e*10+1]=t_e<10 ? 500.0f : 300.0f;
			t_app.m_obj[t_e*10+2]=200.0f;
		}
		c_Harness.g_Frames(1);
		// Objects take ten floats too; only object 10 is on cell 0, which is gone after one frame.
		assertEquals(0.0f,t_app.m_grid[0]);
		int t_alive=0;
		for(int t_e=0;t_e<=249;t_e++){
			if(t_app.m_obj[t_e*10]>0.0f){
				t_alive++;
			}
		}
		// The 11 objects and the burst the hit threw, each counted once.
		assertEquals(t_alive,(int)t_app.m_plr[6]);
	}

	@Test
	void eachNewRollingBallsLevelPlacesTheBallsApart(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(18);
		bb_random.g_Seed=1;
		for(int t_level=0;t_level<16;t_level++){
			// With every ball but the player's gone, the frame builds the next level.
			for(int t_n=1;t_n<=t_app.m_plr[99];t_n++){
				t_app.m_obj[t_n*10]=0.0f;
			}
			c_Harness.g_Frames(1);
			for(int t_a=0;t_a<=t_app.m_plr[99];t_a++){
				for(int t_b=t_a+1;t_b<=t_app.m_plr[99];t_b++){
					float t_dx=Math.abs(t_app.m_obj[t_a*10+1]-t_app.m_obj[t_b*10+1]);
					float t_dy=Math.abs(t_app.m_obj[t_a*10+2]-t_app.m_obj[t_b*10+2]);
					// No two balls may lie within 16 of each other on both axes.
					assertTrue(t_dx>16.0f || t_dy>16.0f,"level "+t_app.m_plr[99]+": balls "+t_a+" and "+t_b);
				}
			}
		}
	}

	@Test
	void theThrustyGoalLiesWhereTheWalkFirstStrays(){
		c_Harness.g_Start(m_dir);
		c_MyApp t_app=c_Harness.g_app;
		c_Harness.g_StartGame(20);
		bb_random.g_Seed=1;
		for(int t_map=0;t_map<4;t_map++){
			int t_goalx=-1;
			for(int t_i=0;t_i<257*500;t_i++){
				// The map is read as rows of 500 using columns 0 to 256, where a 2 marks the goal.
				if(t_i%500<=256 && t_app.m_grid[t_i]==2.0f){
					t_goalx=t_i%500;
				}
			}
			// The walk starts at column 128 and stops once it is more than 30 columns away.
			assertTrue(t_goalx>=128-31 && t_goalx<=128+31,"goal column "+t_goalx);
			// Reaching the goal: the next map is built 100 frames later.
			t_app.m_plr[98]=1.0f;
			c_Harness.g_Frames(101);
		}
	}
}
