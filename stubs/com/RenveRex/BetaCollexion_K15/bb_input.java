package com.RenveRex.BetaCollexion_K15;

import java.util.ArrayDeque;

// Stand-in for the Monkey runtime's mojo input module. It reads the state that the host
// (bb_host) sets from the window's events, in Monkey's key codes; a test may set it too. Hits
// and typed characters count since the last update and are cleared after it. Joypads and the
// accelerometer read 0, as no such device is here.
class bb_input{
	static int[] g_keyDown=new int[512];
	static int[] g_keyHits=new int[512];
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	static float g_mouseX;
	static float g_mouseY;
	static int[] g_mouseDown=new int[3];
	static int[] g_mouseHits=new int[3];
	static int[] g_touchDown=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static int[][] g_joyDown=new int[4][32];
	static int[][] g_joyHits=new int[4][32];
	static float[][] g_joyX=new float[4][2];
	static float[][] g_joyY=new float[4][2];
	static float g_accelX;
	static float g_accelY;
	static int g_KeyDown(int t_key){
		return g_keyDown[t_key];
	}
	static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}
	/**
	 * Does nothing and returns 0 in this stub; in mojo, EnableKeyboard brings up the on-screen
	 * keyboard on devices that have one.
	 */
	static int g_EnableKeyboard(){
		return 0;
	}
	static int g_DisableKeyboard(){
		return 0;
	}
	static float g_MouseX(){
		return g_mouseX;
	}
	static float g_MouseY(){
		return g_mouseY;
	}
	static int g_MouseDown(int t_button){
		return g_mouseDown[t_button];
	}
	static int g_MouseHit(int t_button){
		return g_mouseHits[t_button];
	}
	static int g_TouchDown(int t_index){
		return g_touchDown[t_index];
	}
	static float g_TouchX(int t_index){
		return g_touchX[t_index];
	}
	static float g_TouchY(int t_index){
		return g_touchY[t_index];
	}
	static int g_JoyDown(int t_button,int t_port){
		return g_joyDown[t_port][t_button];
	}
	static int g_JoyHit(int t_button,int t_port){
		return g_joyHits[t_port][t_button];
	}
	static float g_JoyX(int t_stick,int t_port){
		return g_joyX[t_port][t_stick];
	}
	static float g_JoyY(int t_stick,int t_port){
		return g_joyY[t_port][t_stick];
	}
	static float g_AccelX(){
		return g_accelX;
	}
	static float g_AccelY(){
		return g_accelY;
	}
	// Called by the host after each update.
	static int g_EndUpdate(){
		java.util.Arrays.fill(g_keyHits,0);
		java.util.Arrays.fill(g_mouseHits,0);
		for(int[] t_hits:g_joyHits){
			java.util.Arrays.fill(t_hits,0);
		}
		g_chars.clear();
		return 0;
	}
}
