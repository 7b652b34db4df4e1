package com.RenveRex.BetaCollexion_K15;

// Stand-in for the Monkey runtime's HTTP request callback interface; no request is ever made.
interface c_IOnHttpRequestComplete{
}
