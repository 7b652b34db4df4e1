package com.RenveRex.BetaCollexion_K15;

/**
 * Drawing goes through shared state fields (the m_J_ colour, alpha, scale, rotation, font and
 * blend values). p_SetCol, p_SetSize and p_Ink set them and p_Text and p_Rect read them, so a
 * caller must set what it needs before drawing.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Moves and draws every snow flake. Each star owns 10 floats in m_Star: [0] image frame, [1]
	 * x, [2] y, [3] a depth factor used both for movement and for alpha, [5] angle and [6] spin
	 * per call.
	 */
	public final int p_DoSnow(float t_movex,float t_movey){
		p_ResetDraw();
		// The bound is inclusive, so m_MostStars+1 stars are updated. The 5100 floats in m_Star
		// allow m_MostStars up to 509.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex+bb_random.g_Rnd2(-.3f,.3f);
			// The y jitter spans -.3 to .6, so flakes drift downward by about .15 per call on
			// average even with no movement.
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey+bb_random.g_Rnd2(-.3f,.6f);
			// A star more than 16 plus overscan past an edge is shifted by the full span (screen
			// size + 32 + twice overscan), so it re-enters at the opposite edge. It then gets a
			// new cross position, depth and frame. With width 640 and overscan 0, an x of -17
			// becomes 655, just inside the right limit of 656.
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			// These are the same wraps done vertically. The x tests above have already run, so a
			// star can wrap on both axes in one call.
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(.2f,.8f);
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
			}
			// Spin accumulates without bound, and the angle is only passed to p_SetRot.
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_SetRot(m_Star[t_astar*10+5]);
			// Alpha reuses the depth factor, so faster-moving flakes are also more opaque (.2 to
			// .8 after a wrap).
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
		}
		// Resetting again keeps this call's rotation and alpha from carrying into later drawing.
		p_ResetDraw();
		return 0;
	}
	int m_KeyPadMouse=0;
	int m_MostStars=100;
	/**
	 * Holds 10 floats per star, which is room for 510 stars.
	 */
	float[] m_Star=new float[5100];
	/**
	 * Passing -3717 or less as alpha keeps the current alpha, while r, g and b are always
	 * replaced.
	 */
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	/**
	 * There are three ints per image: [n*3] is the glyph advance width and [n*3+1] the line
	 * height, as p_Text reads them. The 300 entries cover image numbers 0 to 99.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_sprtup=0;
	/**
	 * This is a draw record buffer of 15 floats per record, 2500 records in all, and m_sprtup is
	 * the next free offset.
	 */
	float[] m_sprt=new float[37500];
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	/**
	 * With fy at -3717 or less the scale is uniform, and fx is used for both axes.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	/**
	 * Returns an English ordinal for 1 to 26 and "" for anything else, including 0 and negatives.
	 */
	public final String p_Nth(int t_fn){
		String t_fout="";
		int t_5=t_fn;
		if(t_5==1){
			t_fout="1st";
		}else{
			if(t_5==2){
				t_fout="2nd";
			}else{
				if(t_5==3){
					t_fout="3rd";
				}else{
					if(t_5==4){
						t_fout="4th";
					}else{
						if(t_5==5){
							t_fout="5th";
						}else{
							if(t_5==6){
								t_fout="6th";
							}else{
								if(t_5==7){
									t_fout="7th";
								}else{
									if(t_5==8){
										t_fout="8th";
									}else{
										if(t_5==9){
											t_fout="9th";
										}else{
											if(t_5==10){
												t_fout="10th";
											}else{
												if(t_5==11){
													t_fout="11th";
												}else{
													if(t_5==12){
														t_fout="12th";
													}else{
														if(t_5==13){
															t_fout="13th";
														}else{
															if(t_5==14){
																t_fout="14th";
															}else{
																if(t_5==15){
																	t_fout="15th";
																}else{
																	if(t_5==16){
																		t_fout="16th";
																	}else{
																		if(t_5==17){
																			t_fout="17th";
																		}else{
																			if(t_5==18){
																				t_fout="18th";
																			}else{
																				if(t_5==19){
																					t_fout="19th";
																				}else{
																					if(t_5==20){
																						t_fout="20th";
																					}else{
																						if(t_5==21){
																							t_fout="21st";
																						}else{
																							if(t_5==22){
																								t_fout="22nd";
																							}else{
																								if(t_5==23){
																									t_fout="23rd";
																								}else{
																									if(t_5==24){
																										t_fout="24th";
																									}else{
																										if(t_5==25){
																											t_fout="25th";
																										}else{
																											if(t_5==26){
																												t_fout="26th";
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	int m_GameType=0;
	String m_NameA="";
	String m_NameB="";
	String m_NameDesc="";
	/**
	 * Sets m_NameA, m_NameB and m_NameDesc for a game number. 1 to 26 are named games, 27 to 36
	 * are the digits "0" to "9" with no description, and 63 is a locked notice. Any other number
	 * leaves the three fields as they were. The descriptions hold a literal backslash followed by
	 * n (the Java text "\\n"), which p_Text reads as a line break.
	 */
	public final int p_GameID(int t_fn){
		int t_1=t_fn;
		if(t_1==1){
			m_NameA="Army of";
			m_NameB="Flags";
			m_NameDesc="Gather up all the flags\\nand bring them home.";
		}else{
			if(t_1==2){
				m_NameA="Bobby";
				m_NameB="Hops Again";
				m_NameDesc="Classic Bobby.\\n Tap to Hop\\n Hold to Jump";
			}else{
				if(t_1==3){
					m_NameA="Crazy";
					m_NameB="Painting Ball";
					m_NameDesc="Hunt for the disk\\nand paint the town green.";
				}else{
					if(t_1==4){
						m_NameA="Dark Dressed";
						m_NameB="Ninja";
						m_NameDesc="Guide your heroic Ninja warrior\\navoiding all the deadly dangers.";
					}else{
						if(t_1==5){
							m_NameA="Eggcellent";
							m_NameB="Eggventure";
							m_NameDesc="Help your friends to gather\\nthe objects they require\\nbefore time runs out.";
						}else{
							if(t_1==6){
								m_NameA="Frantically";
								m_NameB="Flapping Freddy";
								m_NameDesc="Freddy tries to have a relaxing\\nswim, but someone keeps shooting\\nthings at him!";
							}else{
								if(t_1==7){
									m_NameA="Golf";
									m_NameB="Puttz";
									m_NameDesc="Hit your balls towards the hole.\\nGolfing is Easy!";
								}else{
									if(t_1==8){
										m_NameA="Happy";
										m_NameB="Herder";
										m_NameDesc="Help the happy herder herd\\nher happy herd before time is up.";
									}else{
										if(t_1==9){
											m_NameA="Inexplicably";
											m_NameB="Explosive Boxes";
											m_NameDesc="Blow up a bunch of boxes.\\nTry to get them all!";
										}else{
											if(t_1==10){
												m_NameA="Judo";
												m_NameB="Bots";
												m_NameDesc="Destroy the Judo Training Bots\\nbefore they destroy you!";
											}else{
												if(t_1==11){
													m_NameA="Kamikaze";
													m_NameB="Kernel Popper";
													m_NameDesc="Fly your ship through space\\npopping popcorn as you go!";
												}else{
													if(t_1==12){
														m_NameA="Lag";
														m_NameB="Attack";
														m_NameDesc="Your ghost has some serious\\nlag in it's movement.\\nGuide it with care.";
													}else{
														if(t_1==13){
															m_NameA="Mummy";
															m_NameB="Escape";
															m_NameDesc="Help Greenie find the Key\\nand escape from the Tomb.";
														}else{
															if(t_1==14){
																m_NameA="Nuke";
																m_NameB="Toucan";
																m_NameDesc="A great big giant evil alien\\nToucan has invaded the land.\\n        Destroy it!";
															}else{
																if(t_1==15){
																	m_NameA="Otakupunk vs";
																	m_NameB="Space Scorpions";
																	m_NameDesc="Battle against the evil forces\\nof the Space Scorpions.";
																}else{
																	if(t_1==16){
																		m_NameA="Pob's Paths of";
																		m_NameB="Improbability";
																		m_NameDesc="Pob the Pea must find his way\\nthrough the paths.\\nBut will he be quick enough?";
																	}else{
																		if(t_1==17){
																			m_NameA="Quirky";
																			m_NameB="Monsters";
																			m_NameDesc="Use your plasma gun to melt\\nthe floors and trap the monsters.\\n           (Fire with Left/Right)";
																		}else{
																			if(t_1==18){
																				m_NameA="Rolly";
																				m_NameB="Balls";
																				m_NameDesc="Smash the balls from the table\\nusing your own momentum.\\n\\n           (suggested by Pelwick)";
																			}else{
																				if(t_1==19){
																					m_NameA="Sea";
																					m_NameB="Calamity";
																					m_NameDesc="Guide the creature through the\\nwater, destroying everything that\\nappears along the way.";
																				}else{
																					if(t_1==20){
																						m_NameA="Thrusty";
																						m_NameB="Saver";
																						m_NameDesc="Fly around the caverns trying\\nnot to smash into the walls.\\n";
																					}else{
																						if(t_1==21){
																							// These two tests cover every case only while both
																							// flags are 0 or 1. With a flag at another value,
																							// neither branch may run.
																							if(bb_.g_Tasteful==0 || bb_.g_isOuya==0){
																								m_NameA="Uranus";
																								m_NameB="is Leaking";
																								m_NameDesc="Safely dispose of the leaks\\nwithout things getting too messy.\\n Don't Shoot Uranus!";
																							}
																							if(bb_.g_Tasteful==1 && bb_.g_isOuya==1){
																								m_NameA="Universal";
																								m_NameB="Goo";
																								m_NameDesc="Safely dispose of the leaks\\nwithout things getting too messy.\\n Don't Shoot The Planet!";
																							}
																						}else{
																							if(t_1==22){
																								m_NameA="Vortex";
																								m_NameB="Blaster";
																								m_NameDesc="Shoot all the aliens that are\\nfloating around in the vortex.";
																							}else{
																								if(t_1==23){
																									m_NameA="Wall that";
																									m_NameB="Falls";
																									m_NameDesc="The endless art of\\n         bricks and balls.";
																								}else{
																									if(t_1==24){
																										m_NameA="Xploding";
																										m_NameB="Missiles";
																										m_NameDesc="The missiles are falling.\\nDestroy them all!\\n(But watch your ammo count!)";
																									}else{
																										if(t_1==25){
																											m_NameA="You Get";
																											m_NameB="Three";
																											m_NameDesc="Get three to score points.\\nWatch out for the timer!";
																										}else{
																											if(t_1==26){
																												m_NameA="Zany";
																												m_NameB="Gifts";
																												m_NameDesc="Carefully organise the gifts into\\nthe right area.";
																											}else{
																												if(t_1==27){
																													m_NameA="0";
																													m_NameB="0";
																													m_NameDesc="";
																												}else{
																													if(t_1==28){
																														m_NameA="1";
																														m_NameB="1";
																														m_NameDesc="";
																													}else{
																														if(t_1==29){
																															m_NameA="2";
																															m_NameB="2";
																															m_NameDesc="";
																														}else{
																															if(t_1==30){
																																m_NameA="3";
																																m_NameB="3";
																																m_NameDesc="";
																															}else{
																																if(t_1==31){
																																	m_NameA="4";
																																	m_NameB="4";
																																	m_NameDesc="";
																																}else{
																																	if(t_1==32){
																																		m_NameA="5";
																																		m_NameB="5";
																																		m_NameDesc="";
																																	}else{
																																		if(t_1==33){
																																			m_NameA="6";
																																			m_NameB="6";
																																			m_NameDesc="";
																																		}else{
																																			if(t_1==34){
																																				m_NameA="7";
																																				m_NameB="7";
																																				m_NameDesc="";
																																			}else{
																																				if(t_1==35){
																																					m_NameA="8";
																																					m_NameB="8";
																																					m_NameDesc="";
																																				}else{
																																					if(t_1==36){
																																						m_NameA="9";
																																						m_NameB="9";
																																						m_NameDesc="";
																																					}else{
																																						if(t_1==63){
																																							// The day shown is m_GameType-1, so m_GameType 10
																																							// gives "December 9th". An m_GameType of 1 or below
																																							// gets "" from p_Nth, and above 26 none of these
																																							// branches set anything.
																																							if(m_GameType<25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on December "+p_Nth(m_GameType-1)+"\\n               to play it!";
																																							}
																																							if(m_GameType==25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Eve\\n               to play it!";
																																							}
																																							if(m_GameType==26){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Day\\n               to play it!";
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Sets r, g and b from palette entries 1 to 9, with grey .3 for anything else. The values are
	 * scaled by t_fd, then by 255, and clamped to 0 to 255, and alpha is left unchanged. Ink 2
	 * with t_fd .5 gives 127.5, 63.75, 12.75, and t_fd 2 pushes red to 510, which clamps to 255.
	 */
	public final int p_Ink(int t_fn,float t_fd){
		float t_fr=0.0f;
		float t_fg=0.0f;
		float t_fb=0.0f;
		int t_7=t_fn;
		if(t_7==1){
			t_fr=1.0f;
			t_fg=.1f;
			t_fb=.1f;
		}else{
			if(t_7==2){
				t_fr=1.0f;
				t_fg=.5f;
				t_fb=.1f;
			}else{
				if(t_7==3){
					t_fr=1.0f;
					t_fg=1.0f;
					t_fb=.1f;
				}else{
					if(t_7==4){
						t_fr=.1f;
						t_fg=1.0f;
						t_fb=.1f;
					}else{
						if(t_7==5){
							t_fr=.1f;
							t_fg=1.0f;
							t_fb=1.0f;
						}else{
							if(t_7==6){
								t_fr=.1f;
								t_fg=.1f;
								t_fb=1.0f;
							}else{
								if(t_7==7){
									t_fr=.5f;
									t_fg=.1f;
									t_fb=1.0f;
								}else{
									if(t_7==8){
										t_fr=1.0f;
										t_fg=.1f;
										t_fb=.5f;
									}else{
										if(t_7==9){
											t_fr=1.0f;
											t_fg=1.0f;
											t_fb=1.0f;
										}else{
											t_fr=.3f;
											t_fg=.3f;
											t_fb=.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		t_fr=t_fr*t_fd*255.0f;
		t_fg=t_fg*t_fd*255.0f;
		t_fb=t_fb*t_fd*255.0f;
		if(t_fr<0.0f){
			t_fr=0.0f;
		}
		if(t_fr>255.0f){
			t_fr=255.0f;
		}
		if(t_fg<0.0f){
			t_fg=0.0f;
		}
		if(t_fg>255.0f){
			t_fg=255.0f;
		}
		if(t_fb<0.0f){
			t_fb=0.0f;
		}
		if(t_fb>255.0f){
			t_fb=255.0f;
		}
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		return 0;
	}
	/**
	 * Draws text from (t_fx,t_fy) along the current rotation in font m_J_Font. t_fc shifts the
	 * start by t_fc/2 of the measured width: 0 starts at x, 1 is centred and 2 ends at x. t_fcy
	 * shifts it by (t_fcy-1)/2 line heights, so at rotation 0 with a 16 high line, 0 moves down 8
	 * and 2 moves up 8.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy){
		// The leading space pads the start by one advance and lets the measuring loop stop one
		// short of the end.
		String s=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn=0;
		int t_fv=0;
		float t_fw=0.0f;
		// Measures the leading space plus all but the last character, so " Hi" measures the space
		// and H, the same number of advances as the text has characters. Line breaks are not
		// handled here, so the width is that of the whole string on one line. t_fwt is truncated
		// to int after every character.
		for(t_fn=0;t_fn<=s.length()-2;t_fn=t_fn+1){
			// t_fv is the character code minus 32, so the tests below name letters. 77 and 87 are
			// m and w (+2), and 45 and 55 are M and W (+1). 70, 73 and 76 are f, i and l (-3), and
			// the -1 group is s, j, k, r, t, n and z. 140 is code 172, a prefix that takes the
			// next character as one wide glyph.
			t_fv=(int)s.charAt(t_fn)-32;
			t_fw=0.0f;
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=2.0f;
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			t_fwt=(int)((float)t_fwt+(float)(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		// At rotation 0 this is x minus t_fwt*t_fc/2, and sin and cos turn the offset to follow
		// m_J_Rot.
		float t_fsx=t_fx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_fwt*(t_fc/2.0f);
		t_fsx+=(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fsy-=(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		// t_fsx/t_fsy stay at the start of the first line; t_fpx/t_fpy is the current pen position
		float t_fpx=t_fsx;
		float t_fpy=t_fsy;
		for(t_fn=0;t_fn<=s.length()-1;t_fn=t_fn+1){
			t_fv=(int)s.charAt(t_fn)-32;
			t_fw=0.0f;
			// For an escape pair, the next character's raw code (not minus 32) picks a glyph from
			// 96 to 108. U and O get 6 extra width instead of 4, and unlisted letters keep their
			// raw code. With m_KeyPadMouse at 0, 16 is added, which selects glyphs 112 to 124.
			if(t_fv==140){
				t_fn=t_fn+1;
				t_fw=4.0f;
				t_fv=(int)s.charAt(t_fn);
				int t_9=t_fv;
				if(t_9==74){
					t_fv=96;
				}else{
					if(t_9==75){
						t_fv=97;
					}else{
						if(t_9==76){
							t_fv=98;
						}else{
							if(t_9==73){
								t_fv=99;
							}else{
								if(t_9==85){
									t_fv=100;
									t_fw=6.0f;
								}else{
									if(t_9==79){
										t_fv=101;
										t_fw=6.0f;
									}else{
										if(t_9==81){
											t_fv=102;
										}else{
											if(t_9==69){
												t_fv=103;
											}else{
												if(t_9==70){
													t_fv=104;
												}else{
													if(t_9==87){
														t_fv=105;
													}else{
														if(t_9==83){
															t_fv=106;
														}else{
															if(t_9==65){
																t_fv=107;
															}else{
																if(t_9==68){
																	t_fv=108;
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				if(m_KeyPadMouse==0){
					t_fv=t_fv+16;
				}
			}
			if(t_fv==77 || t_fv==87){
				t_fw=2.0f;
			}
			if(t_fv==45 || t_fv==55){
				t_fw=1.0f;
			}
			if(t_fv==70 || t_fv==73 || t_fv==76){
				t_fw=-3.0f;
			}
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){
				t_fw=-1.0f;
			}
			// A backslash followed by n starts a new line. Setting t_fv to -32 suppresses both
			// drawing and advancing, and the pen returns to the first line's start moved t_fl line
			// heights along rotation+180, which is straight down at rotation 0.
			if(s.charAt(t_fn)=='\\' && s.charAt(t_fn+1)=='n'){
				t_fn=t_fn+1;
				t_fv=-32;
				t_fl=t_fl+1;
				t_fpx=t_fsx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_fl);
				t_fpy=t_fsy-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*(float)t_fl);
			}
			// Only codes 1 to 127 are drawn, so a space (0) advances the pen but draws no glyph.
			if(t_fv>0 && t_fv<128){
				p_DrawImg(m_J_Font,t_fpx,t_fpy,t_fv);
			}
			if(t_fv>-32){
				t_fpx+=(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
				t_fpy-=(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Queues a rectangle record that holds the current rotation, alpha, colour and blend. Once
	 * m_sprtup reaches 37485 there is no room for another 15 float record, and the call does
	 * nothing.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			// Slot 0 holds -3717, the same value p_SetCol and p_SetSize treat as not given. Slots
			// 8, 9 and 14 are not written here.
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
}
