/*
 * Tests call g_Start first; every other helper then acts on g_app and the static input it reads,
 * and each frame step runs update then render through bb_host.g_Frame, as the host loop does.
 */
package com.RenveRex.BetaCollexion_K15;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayDeque;

// Drives the game as the host does: bbInit/bbMain, OnCreate, then frame steps through bb_host,
// with input set in bb_input's state and the save kept in a file of the test's own folder.
class c_Harness{
	static c_MyApp g_app;
	static int g_Start(Path t_dir){
		// A fixed clock keeps the game picked from the date the same on every run.
		return g_Start(t_dir,LocalDateTime.of(2026,6,1,12,0));
	}
	static int g_Start(Path t_dir,LocalDateTime t_date){
		return g_Start(t_dir,t_date,()->{});
	}
	// t_platform sets the platform flags after bbInit, before the app is created.
	static int g_Start(Path t_dir,LocalDateTime t_date,Runnable t_platform){
		System.setProperty("game.state",t_dir.resolve("state.txt").toString());
		bb_app.g_clock=Clock.fixed(t_date.toInstant(ZoneOffset.UTC),ZoneOffset.UTC);
		// 1280 by 720 is twice the 640 by 360 logical screen, so tests double logical coordinates.
		bb_app.g_width=1280;
		bb_app.g_height=720;
		// The input state is static, so it is replaced to drop keys left down by an earlier test.
		bb_input.g_keyDown=new int[512];
		bb_input.g_keyHits=new int[512];
		bb_input.g_chars=new ArrayDeque<Integer>();
		bb_input.g_mouseDown=new int[3];
		bb_input.g_mouseHits=new int[3];
		bb_input.g_touchDown=new int[10];
		bb_input.g_accelX=0.0f;
		bb_input.g_accelY=0.0f;
		bb_.bbInit();
		t_platform.run();
		bb_.bbMain();
		g_app=(c_MyApp)bb_app.g_app;
		g_app.p_OnCreate();
		// Sixty frames let the loader finish, so tests begin on the menu in mode 1.
		g_Frames(60);
		return 0;
	}
	static int g_Frames(int t_count){
		for(int t_i=0;t_i<t_count;t_i++){
			bb_host.g_Frame();
		}
		return 0;
	}
	// One key press: held for a frame, then released for a few frames.
	static int g_Press(int t_key){
		bb_input.g_keyDown[t_key]=1;
		bb_input.g_keyHits[t_key]=1;
		// The hit is seen only by this frame's update; the frame clears hits after it.
		bb_host.g_Frame();
		bb_input.g_keyDown[t_key]=0;
		return g_Frames(3);
	}
	// The mouse (and touch 0) held down at device position (t_x,t_y) for t_frames frames.
	static int g_Hold(float t_x,float t_y,int t_frames){
		bb_input.g_mouseX=t_x;
		bb_input.g_mouseY=t_y;
		bb_input.g_touchX[0]=t_x;
		bb_input.g_touchY[0]=t_y;
		bb_input.g_mouseDown[0]=1;
		bb_input.g_mouseHits[0]=1;
		bb_input.g_touchDown[0]=1;
		g_Frames(t_frames);
		bb_input.g_mouseDown[0]=0;
		bb_input.g_touchDown[0]=0;
		return g_Frames(3);
	}
	static int g_Click(float t_x,float t_y){
		return g_Hold(t_x,t_y,1);
	}
	// The next frame ends the program the game's way: error("").
	static int g_AssertQuits(){
		// error("") arrives as a RuntimeException with an empty message, which the host also takes
		// as a normal exit.
		RuntimeException t_quit=assertThrows(RuntimeException.class,()->g_Frames(1));
		assertEquals("",t_quit.getMessage());
		return 0;
	}
	// The text of this frame's draw queue: font glyphs (image 90, frame = char-32) in queue
	// order; spaces are not drawn, so they are missing.
	static String g_Text(){
		StringBuilder t_text=new StringBuilder();
		// Each queued sprite takes 15 floats, the image at 0 and the frame at 6; m_sprtup is the
		// length in use.
		for(int t_n=0;t_n<g_app.m_sprtup;t_n+=15){
			if(g_app.m_sprt[t_n]==90.0f){
				t_text.append((char)(g_app.m_sprt[t_n+6]+32));
			}
		}
		return t_text.toString();
	}
	// Starts game t_type from the menu with Enter.
	static int g_StartGame(int t_type){
		g_app.m_MenuSelect=t_type;
		g_Frames(1);
		return g_Press(13);
	}
}
