package com.RenveRex.BetaCollexion_K15;

// Stand-in for the Monkey runtime's mojo Sound: a loaded sound file, which bb_audio never plays.
class c_Sound{
}
