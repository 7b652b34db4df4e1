package com.RenveRex.BetaCollexion_K15;

// Stand-in for the Monkey runtime's random module: a linear congruential generator on g_Seed,
// so the same seed gives the same draws.
class bb_random{
	static int g_Seed=1234;
	static float g_Rnd(){
		g_Seed=g_Seed*22695477+1;
		return ((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	static float g_Rnd2(float t_low,float t_high){
		return t_low+g_Rnd()*(t_high-t_low);
	}
	static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
