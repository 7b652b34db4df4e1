package com.RenveRex.BetaCollexion_K15;

// Stand-in for the Monkey runtime's async event module; the game starts no async request.
class bb_asyncevent{
	/**
	 * Dispatches nothing, unlike Monkey's UpdateAsyncEvents, which runs finished operations'
	 * handlers.
	 */
	static int g_UpdateAsyncEvents(){
		return 0;
	}
}
