package com.RenveRex.BetaCollexion_K15;

import java.io.File;

// Stand-in for the Monkey runtime's mojo audio module: a device that plays nothing. A sound is
// loaded only where its file is in the data folder.
class bb_audio{
	static c_Sound g_LoadSound(String t_path){
		if(!new File(bb_graphics.g_DataPath(),t_path).isFile()){
			return null;
		}
		return new c_Sound();
	}
	/**
	 * Plays nothing, unlike mojo's PlaySound, which plays the sound on the channel.
	 */
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		return 0;
	}
	static int g_StopChannel(int t_channel){
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		return 0;
	}
	// No music stream is played, so there is none to pause, resume or stop.
	static int g_PauseMusic(){
		return 0;
	}
	static int g_ResumeMusic(){
		return 0;
	}
	static int g_StopMusic(){
		return 0;
	}
}
