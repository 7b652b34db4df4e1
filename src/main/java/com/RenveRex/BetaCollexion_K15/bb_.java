/*
 * Keeps the screen sizes and platform flags as statics read across the game; the host calls bbInit
 * to reset them and then bbMain to create the app, and platform code may set flags between the
 * two.
 */
package com.RenveRex.BetaCollexion_K15;

/**
 * The game's main module: the platform settings of a plain desktop build and the start.
 */
class bb_{
	// Logical screen size, set by c_MyApp.p_OnRender from the device size.
	static float g_jscrw;
	static float g_jscrh;
	// Raw design size that the logical screen is scaled from.
	static float g_rawscrw;
	static float g_rawscrh;
	static float g_overscan;
	static int g_isOuya;
	static int g_iCadeControls;
	static int g_HasMusicStream;
	static int g_DebugMode;
	static int g_AccelerometerControls;
	static int g_Tasteful;
	static int g_OnScreenControls;
	// The credits box cycles over all lines but the last.
	static String[] g_CreditText;
	static int bbInit(){
		// 640 by 480 lasts only until the first render; a 1280 by 720 device makes it 640 by 360.
		g_jscrw=640.0f;
		g_jscrh=480.0f;
		g_rawscrw=640.0f;
		g_rawscrh=480.0f;
		g_overscan=0.0f;
		g_isOuya=0;
		g_iCadeControls=0;
		g_HasMusicStream=0;
		g_DebugMode=0;
		g_AccelerometerControls=0;
		g_Tasteful=0;
		g_OnScreenControls=0;
		g_CreditText=new String[]{"A collection of 26 games, A to Z","Thanks for playing!",""};
		return 0;
	}
	static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
