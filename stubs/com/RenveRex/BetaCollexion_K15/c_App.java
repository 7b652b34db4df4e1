package com.RenveRex.BetaCollexion_K15;

// Stand-in for the Monkey runtime's mojo App class: the base of the game's app, which registers
// itself so that the host (bb_host) can drive it.
class c_App{
	public final c_App m_App_new(){
		bb_app.g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
