package com.RenveRex.BetaCollexion_K15;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDateTime;

// Stand-in for the Monkey runtime's mojo app module: the registered app, the device size, the
// clock, the update rate and the saved state. The state is kept in the file that the system
// property "game.state" names (default: state.txt in the working directory).
class bb_app{
	static c_App g_app;
	/**
	 * The device size stays 1280 by 720 until bb_host copies the view's size in, unlike mojo,
	 * whose DeviceWidth and DeviceHeight report the real display.
	 */
	static int g_width=1280;
	static int g_height=720;
	static int g_updateRate=0;
	static Clock g_clock=Clock.systemDefaultZone();
	static long g_start=System.currentTimeMillis();
	static int g_DeviceWidth(){
		return g_width;
	}
	static int g_DeviceHeight(){
		return g_height;
	}
	static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_start);
	}
	static int g_SetUpdateRate(int t_hertz){
		g_updateRate=t_hertz;
		return 0;
	}
	// {year, month 1-12, day, hour, minute, second, millisecond}
	static int[] g_GetDate2(){
		LocalDateTime t_now=LocalDateTime.now(g_clock);
		return new int[]{t_now.getYear(),t_now.getMonthValue(),t_now.getDayOfMonth(),t_now.getHour(),t_now.getMinute(),t_now.getSecond(),t_now.getNano()/1000000};
	}
	static Path g_StatePath(){
		return Paths.get(System.getProperty("game.state","state.txt"));
	}
	static String g_LoadState(){
		try{
			return new String(Files.readAllBytes(g_StatePath()),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	static int g_SaveState(String t_state){
		try{
			Files.write(g_StatePath(),t_state.getBytes(StandardCharsets.UTF_8));
		}catch(IOException t_e){
			bb_std_lang.print("SaveState failed: "+t_e.getMessage());
		}
		return 0;
	}
}
