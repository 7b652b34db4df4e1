package com.RenveRex.BetaCollexion_K15;

import java.awt.image.BufferedImage;

// Stand-in for the Monkey runtime's mojo Image: a strip of frames and its handle point.
class c_Image{
	/**
	 * Only frames and handle are held here; the mojo Image also has methods such as Width, Height,
	 * Frames and SetHandle.
	 */
	BufferedImage[] m_frames;
	float m_handleX;
	float m_handleY;
}
