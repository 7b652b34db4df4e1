package com.RenveRex.BetaCollexion_K15;

/**
 * This class drives each frame. It reads input into virtual-resolution state, runs the current
 * mode and draws the on-screen controls.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	int m_GameMode=0;
	float m_J_AX_Level=0.0f;//x level
	float m_J_AY_Level=0.0f;//y level
	int m_J_Loader=0;
	int m_Paused=0;
	int m_n=0;
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	int m_GameType=0;
	int m_f=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_d=0;
	int m_ExtraLoad=0;
	float m_GfxShowf=480.0f;
	int m_CreditsIn=0;
	int m_OptionsIn=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	@Override
	public final int p_OnUpdate()
	{
		if(bb_.g_isOuya==0){
			this.m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			if(bb_input.g_JoyHit(14,0)>0){
				this.m_but[19]=1;
			}else{
				this.m_but[19]=0;
			}
		}
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			this.m_ScreenshotMode=1-this.m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		//pause or resume the music stream with the game
		if(bb_.g_HasMusicStream==1){
			if(this.m_Paused!=0 && this.m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(this.m_Paused==0 && this.m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		//calculate FPS
		if(bb_app.g_Millisecs()-this.m_lmsu>0){
			// The guard skips the update when no millisecond has passed, which avoids a divide by
			// zero. A 16 ms frame gives 1000/16 = 62.
			this.m_fpsu=1000/(bb_app.g_Millisecs()-this.m_lmsu);
		}
		// This is an integer 9:1 running average. 60 then a reading of 50 gives (540+50)/10 = 59.
		// It only rises when a reading is at least 10 above the current average.
		this.m_fpsua=(this.m_fpsua*9+this.m_fpsu)/10;
		this.m_lmsu=bb_app.g_Millisecs();
		//mouse input, in virtual resolution
		this.m_mwx=this.m_mx;
		this.m_mwy=this.m_my;
		// The vertical overscan is the horizontal overscan scaled by height/width. For example, 20
		// on a 1280x720 device gives 11.25.
		float tx=(float)bb_.g_overscan*(((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth()));
		this.m_mx=(int)((bb_input.g_MouseX()-(float)bb_.g_overscan)/this.m_scaleX);
		this.m_my=(int)((bb_input.g_MouseY()-(float)tx)/this.m_scaleY);
		// m_md still holds last frame's button state here, because line 121 updates it later. On
		// the first pressed frame, old and new positions are made equal so a drag does not jump.
		if(this.m_md==0 && bb_input.g_MouseDown(0)!=0){
			this.m_mwx=this.m_mx;
			this.m_mwy=this.m_my;
		}
		this.m_mdAll=bb_input.g_MouseDown(0);
		this.m_mdAll2=bb_input.g_MouseHit(0);
		//touch input, in virtual resolution
		for(this.m_n=0;this.m_n<=9;this.m_n=this.m_n+1){
			// Every slot is reset each frame, so a lifted finger never leaves a stale position
			// behind.
			this.m_td[this.m_n]=0;
			this.m_tx[this.m_n]=-3717;
			this.m_ty[this.m_n]=-3717;
			if(bb_input.g_TouchDown(this.m_n)!=0){
				this.m_td[this.m_n]=1;
				this.m_tx[this.m_n]=(int)((bb_input.g_TouchX(this.m_n)-(float)bb_.g_overscan)/this.m_scaleX);
				this.m_ty[this.m_n]=(int)((bb_input.g_TouchY(this.m_n)-(float)tx)/this.m_scaleY);
				// Any touch counts as a press for m_mdAll, so touches also keep m_mdis from
				// clearing.
				this.m_mdAll=1;
			}
		}
		this.m_md=bb_input.g_MouseDown(0);
		//mouse disable state
		if(this.m_mdAll==0){
			this.m_mdis=0;
		}
		//mouse delay
		if(this.m_mdel>0){
			this.m_mdel-=1;
		}
		//no mouse on Ouya, use the keypad instead
		if(bb_.g_isOuya==1){
			this.m_md=0;
			this.m_mdel=0;
			this.m_mdAll=0;
			this.m_mdis=0;
			this.m_KeyPadMouse=1;
		}
		//re-enable keys once none of them is held
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			this.m_kdis=0;
		}
		//back key closes the credits and badges boxes on the menu
		if(this.m_kdis==0 && this.m_mdis==0 && p_PlayKeyAll(99,1)!=0 && this.m_GameMode==1 && (this.m_CreditsOn==1 || this.m_OptionsOn==1 || this.m_BadgesOn==1)){
			this.m_CreditsOn=0;
			this.m_BadgesOn=0;
			this.m_kdis=1;
			this.m_mdis=1;
		}
		//disable keys and mouse automatically if ingame options are selected
		if(this.m_OptionsOn==1){
			this.m_kdis=1;
			this.m_mdis=1;
		}
		//if the global loader is off, run the current mode
		if(this.m_J_Loader==0){
			int t_2=this.m_GameMode;
			if(t_2==1){
				p_Menu();
			}else{
				// The menu loads for one frame only, then the mode switches straight to 1.
				if(t_2==2){
					p_LoadMenu();
					p_PlaySFX(96,1.0f,1.0f,0.0f);
					this.m_GameMode=1;
				}else{
					if(t_2==4){
						p_OuyaQuit();
					}else{
						if(t_2==5){
							p_WaitStart(0);
						}else{
							if(t_2==10){
								// While paused, the game logic is skipped but p_InGame still runs.
								if(this.m_Paused!=0){
									p_CLS2D(0.0f,0.0f,0.0f,-1.0f);
								}
								if(this.m_Paused==0){
									int t_3=this.m_GameType;
									if(t_3==1){
										p_Game_A();
									}else{
										if(t_3==2){
											p_Game_Bobby();
										}else{
											if(t_3==3){
												p_Game_Q();
											}else{
												if(t_3==4){
													p_Game_DarkNinja();
												}else{
													if(t_3==5){
														p_Game_Egg();
													}else{
														if(t_3==6){
															p_Game_Frantic();
														}else{
															if(t_3==7){
																p_Game_Golf();
															}else{
																if(t_3==8){
																	p_Game_Wrangler();
																}else{
																	// Any game type outside 1..26 falls back to p_Game.
																	if(t_3==9){
																		p_Game_I();
																	}else{
																		if(t_3==10){
																			p_Game_Judo();
																		}else{
																			if(t_3==11){
																				p_Game_Kernal();
																			}else{
																				if(t_3==12){
																					p_Game_Lag();
																				}else{
																					if(t_3==13){
																						p_Game_Treasure();
																					}else{
																						if(t_3==14){
																							p_Game_Nuke();
																						}else{
																							if(t_3==15){
																								p_Game_Otakupunk();
																							}else{
																								if(t_3==16){
																									p_Game_Path();
																								}else{
																									if(t_3==17){
																										p_Game_Alarming();
																									}else{
																										if(t_3==18){
																											p_Game_Rolly();
																										}else{
																											if(t_3==19){
																												p_Game_Space();
																											}else{
																												if(t_3==20){
																													p_Game_Thrusty();
																												}else{
																													if(t_3==21){
																														p_Game_U2();
																													}else{
																														if(t_3==22){
																															p_Game_V();
																														}else{
																															if(t_3==23){
																																p_Game_Wall();
																															}else{
																																if(t_3==24){
																																	p_Game_Xplode();
																																}else{
																																	if(t_3==25){
																																		p_Game_Y();
																																	}else{
																																		if(t_3==26){
																																			p_Game_Zany();
																																		}else{
																																			p_Game();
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
								p_InGame();
								//extra sounds are loaded over several frames
								if(this.m_ExtraLoad>0){
									p_LoadSFX(this.m_ExtraLoad,this.m_GameType);
									this.m_ExtraLoad+=1;
									if(this.m_ExtraLoad==32){
										this.m_ExtraLoad=0;
									}
								}
							}else{
								if(t_2==11){
									// This is set before the per-game load, which runs for as long
									// as the mode stays 11.
									this.m_GfxShowf=640.0f;
									int t_4=this.m_GameType;
									if(t_4==1){
										p_LoadGame_A();
									}else{
										if(t_4==2){
											p_LoadGame_Bobby();
										}else{
											if(t_4==3){
												p_LoadGame_Q();
											}else{
												if(t_4==4){
													p_LoadGame_DarkNinja();
												}else{
													if(t_4==5){
														p_LoadGame_Egg();
													}else{
														if(t_4==6){
															p_LoadGame_Frantic();
														}else{
															if(t_4==7){
																p_LoadGame_Golf();
															}else{
																if(t_4==8){
																	p_LoadGame_Wrangler();
																}else{
																	if(t_4==9){
																		p_LoadGame_I();
																	}else{
																		if(t_4==10){
																			p_LoadGame_Judo();
																		}else{
																			if(t_4==11){
																				p_LoadGame_Kernal();
																			}else{
																				if(t_4==12){
																					p_LoadGame_Lag();
																				}else{
																					if(t_4==13){
																						p_LoadGame_Treasure();
																					}else{
																						if(t_4==14){
																							p_LoadGame_Nuke();
																						}else{
																							if(t_4==15){
																								p_LoadGame_Otakupunk();
																							}else{
																								if(t_4==16){
																									p_LoadGame_Path();
																								}else{
																									if(t_4==17){
																										p_LoadGame_Alarming();
																									}else{
																										if(t_4==18){
																											p_LoadGame_Rolly();
																										}else{
																											if(t_4==19){
																												p_LoadGame_Space();
																											}else{
																												if(t_4==20){
																													p_LoadGame_Thrusty();
																												}else{
																													if(t_4==21){
																														p_LoadGame_U2();
																													}else{
																														if(t_4==22){
																															p_LoadGame_V();
																														}else{
																															if(t_4==23){
																																p_LoadGame_Wall();
																															}else{
																																if(t_4==24){
																																	p_LoadGame_Xplode();
																																}else{
																																	if(t_4==25){
																																		p_LoadGame_Y();
																																	}else{
																																		if(t_4==26){
																																			p_LoadGame_Zany();
																																		}else{
																																			p_LoadGame();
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
			//game over screen
			if(this.m_GameMode==10 && this.m_EndofGame>0){
				p_GameOver();
			}
			if(this.m_GameMode==1 || this.m_GameMode==2){
				p_GameOver();
			}
			if(this.m_GameMode==1 && (this.m_CreditsOn==1 || this.m_CreditsIn>0)){
				p_CreditBox();
			}
			// m_CreditsIn counts 0..30 one step per frame. The box keeps drawing while it counts
			// back down after closing.
			if(this.m_CreditsOn==0 && this.m_CreditsIn>0){
				this.m_CreditsIn-=1;
			}
			if(this.m_CreditsOn==1 && this.m_CreditsIn<30){
				this.m_CreditsIn+=1;
			}
			if(this.m_GameMode==1 && this.m_BadgesOn==1){
				p_BadgesBox();
			}
			if(this.m_OptionsOn==1 || this.m_OptionsIn>0){
				p_OptionBox();
			}
			if(this.m_OptionsOn==0 && this.m_OptionsIn>0){
				this.m_OptionsIn-=1;
			}
			if(this.m_OptionsOn==1 && this.m_OptionsIn<30){
				this.m_OptionsIn+=1;
			}
		}
		//if global loader is on, run the loader update (will take over update)
		if(this.m_J_Loader>0){
			p_Loader();
		}
		//iCade support
		if(bb_.g_iCadeControls==1){
			// All queued characters are drained in one frame. Each button has one letter that sets
			// it held (2) and another that releases it (0).
			do{
				//scan for input
				this.m_a=bb_input.g_GetChar();
				//we have input
				if(this.m_a>0){
					String t_ScanCode=String.valueOf((char)(this.m_a));
					if(t_ScanCode.compareTo("W")==0 || t_ScanCode.compareTo("w")==0){
						this.m_but[0]=2;
					}
					if(t_ScanCode.compareTo("E")==0 || t_ScanCode.compareTo("e")==0){
						this.m_but[0]=0;
					}
					if(t_ScanCode.compareTo("X")==0 || t_ScanCode.compareTo("x")==0){
						this.m_but[8]=2;
					}
					if(t_ScanCode.compareTo("Z")==0 || t_ScanCode.compareTo("z")==0){
						this.m_but[8]=0;
					}
					if(t_ScanCode.compareTo("A")==0 || t_ScanCode.compareTo("a")==0){
						this.m_but[3]=2;
					}
					if(t_ScanCode.compareTo("Q")==0 || t_ScanCode.compareTo("q")==0){
						this.m_but[3]=0;
					}
					if(t_ScanCode.compareTo("D")==0 || t_ScanCode.compareTo("d")==0){
						this.m_but[5]=2;
					}
					if(t_ScanCode.compareTo("C")==0 || t_ScanCode.compareTo("c")==0){
						this.m_but[5]=0;
					}
					if(t_ScanCode.compareTo("Y")==0 || t_ScanCode.compareTo("y")==0){
						this.m_but[13]=2;
					}
					if(t_ScanCode.compareTo("T")==0 || t_ScanCode.compareTo("t")==0){
						this.m_but[13]=0;
					}
					if(t_ScanCode.compareTo("U")==0 || t_ScanCode.compareTo("u")==0){
						this.m_but[14]=2;
					}
					if(t_ScanCode.compareTo("F")==0 || t_ScanCode.compareTo("f")==0){
						this.m_but[14]=0;
					}
					if(t_ScanCode.compareTo("I")==0 || t_ScanCode.compareTo("i")==0){
						this.m_but[15]=2;
					}
					if(t_ScanCode.compareTo("M")==0 || t_ScanCode.compareTo("m")==0){
						this.m_but[15]=0;
					}
					if(t_ScanCode.compareTo("O")==0 || t_ScanCode.compareTo("o")==0){
						this.m_but[16]=2;
					}
					if(t_ScanCode.compareTo("G")==0 || t_ScanCode.compareTo("g")==0){
						this.m_but[16]=0;
					}
					if(t_ScanCode.compareTo("H")==0 || t_ScanCode.compareTo("h")==0){
						this.m_but[10]=2;
					}
					if(t_ScanCode.compareTo("R")==0 || t_ScanCode.compareTo("r")==0){
						this.m_but[10]=0;
					}
					if(t_ScanCode.compareTo("J")==0 || t_ScanCode.compareTo("j")==0){
						this.m_but[11]=2;
					}
					if(t_ScanCode.compareTo("N")==0 || t_ScanCode.compareTo("n")==0){
						this.m_but[11]=0;
					}
					if(t_ScanCode.compareTo("K")==0 || t_ScanCode.compareTo("k")==0){
						this.m_but[12]=2;
					}
					if(t_ScanCode.compareTo("P")==0 || t_ScanCode.compareTo("p")==0){
						this.m_but[12]=0;
					}
					if(t_ScanCode.compareTo("L")==0 || t_ScanCode.compareTo("l")==0){
						this.m_but[17]=2;
					}
					if(t_ScanCode.compareTo("V")==0 || t_ScanCode.compareTo("v")==0){
						this.m_but[17]=0;
					}
				}
			}while(!(this.m_a==0));
		}
		//clear buttons that were only pressed for one frame
		for(this.m_n=0;this.m_n<=18;this.m_n=this.m_n+1){
			if(this.m_but[this.m_n]==1){
				this.m_but[this.m_n]=0;
			}
		}
		//on screen controls: d-pad and two fire buttons
		if(bb_.g_OnScreenControls==1 && this.m_GameMode>5 && bb_.g_iCadeControls==0){
			// The pad centre is kept at least 32 from each screen edge. The size is kept in 8..25,
			// which gives m_DPadZ 0.8..2.5.
			if(this.m_Set[10]<32){
				this.m_Set[10]=32;
			}
			if(this.m_Set[10]>bb_.g_jscrw-32.0f){
				this.m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(this.m_Set[11]<32){
				this.m_Set[11]=32;
			}
			if(this.m_Set[11]>bb_.g_jscrh-32.0f){
				this.m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(this.m_Set[12]<8){
				this.m_Set[12]=8;
			}
			if(this.m_Set[12]>25){
				this.m_Set[12]=25;
			}
			this.m_DPadX=this.m_Set[10];
			// m_Set[11] is measured up from the bottom edge.
			this.m_DPadY=(int)(bb_.g_jscrh-(float)this.m_Set[11]);
			this.m_DPadZ=(float)this.m_Set[12]/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(this.m_DPadZ,-3717.0f);
			// Direction buttons sit 32*m_DPadZ from the centre and are ignored while paused. The
			// fire buttons below are not.
			if(p_Button(94,(float)this.m_DPadX-32.0f*this.m_DPadZ,(float)this.m_DPadY,4)!=0 && this.m_Paused==0){
				this.m_but[3]=1;
			}
			if(p_Button(94,(float)this.m_DPadX,(float)this.m_DPadY-32.0f*this.m_DPadZ,1)!=0 && this.m_Paused==0){
				this.m_but[0]=1;
			}
			if(p_Button(94,(float)this.m_DPadX,(float)this.m_DPadY+32.0f*this.m_DPadZ,9)!=0 && this.m_Paused==0){
				this.m_but[8]=1;
			}
			if(p_Button(94,(float)this.m_DPadX+32.0f*this.m_DPadZ,(float)this.m_DPadY,6)!=0 && this.m_Paused==0){
				this.m_but[5]=1;
			}
			p_DrawImg(94,(float)this.m_DPadX,(float)this.m_DPadY,5.0f);
			if(this.m_Paused>0){
				//while paused, the d-pad can be moved with one touch
				p_SetSize(3.0f,-3717.0f);
				// The pad is dragged only while exactly one touch is down. A second touch switches
				// to resizing.
				if(p_Button0(94,(float)this.m_DPadX,(float)this.m_DPadY,0)!=0 && this.m_td[1]==0){
					this.m_Set[10]=this.m_tx[0];
					this.m_Set[11]=(int)(bb_.g_jscrh-(float)this.m_ty[0]);
				}
				//second touch released: reset the resize state
				if(this.m_td[1]==0){
					this.m_e=0;
					this.m_f=0;
				}
				//two touches resize the d-pad
				if(this.m_td[0]!=0 && this.m_td[1]!=0){
					//horizontal distance between the two touches
					this.m_d=this.m_tx[0]-this.m_tx[1];
					// m_d ends up as minus the absolute gap divided by 16, so spreading the
					// touches lowers it. Gaps of 160 then 192 pixels give -10 then -12, and line
					// 591 raises m_Set[12] by 2.
					if(this.m_tx[1]<this.m_tx[0]){
						this.m_d=this.m_tx[1]-this.m_tx[0];
					}
					//scale the change
					this.m_d=this.m_d/16;
					//apply the change since the last frame to the pad size
					if(this.m_e==1){
						this.m_Set[12]=this.m_Set[12]-(this.m_d-this.m_f);
					}
					//remember the last distance
					this.m_f=this.m_d;
					this.m_e=1;
				}
			}
			p_SetSize(1.5f*this.m_DPadZ,-3717.0f);
			// Fire buttons mirror the pad across the screen width, offset diagonally by
			// 24*m_DPadZ.
			if(p_Button(94,(float)bb_.g_jscrw-((float)this.m_DPadX-24.0f*this.m_DPadZ),(float)this.m_DPadY-24.0f*this.m_DPadZ,0)!=0){
				this.m_but[10]=1;
			}
			if(p_Button(94,(float)bb_.g_jscrw-((float)this.m_DPadX+24.0f*this.m_DPadZ),(float)this.m_DPadY+24.0f*this.m_DPadZ,0)!=0){
				this.m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			// Tilt is measured against the calibrated level, not against absolute readings.
			this.m_J_AX=-(this.m_J_AX_Level-bb_input.g_AccelX());
			this.m_J_AY=-(this.m_J_AY_Level-bb_input.g_AccelY());
			// Each frame closes a quarter of the gap. A gap of 1.0 becomes 0.75, then 0.5625.
			this.m_J_AXU-=(this.m_J_AXU-this.m_J_AX)/4.0f;
			this.m_J_AYU-=(this.m_J_AYU-this.m_J_AY)/4.0f;
			// The value snaps to the target once within 0.005, so the easing settles instead of
			// approaching forever.
			if(bb_math.g_Abs2(this.m_J_AXU-this.m_J_AX)<0.005f){
				this.m_J_AXU=this.m_J_AX;
			}
			if(bb_math.g_Abs2(this.m_J_AYU-this.m_J_AY)<0.005f){
				this.m_J_AYU=this.m_J_AY;
			}
			// This button stores the current tilt as the new zero.
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				this.m_J_AX_Level=bb_input.g_AccelX();
				this.m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			// The indicator dot moves 20 pixels per unit of tilt from the button centre.
			p_Oval(24.0f+this.m_J_AXU*20.0f,bb_.g_jscrh-24.0f+this.m_J_AYU*20.0f,4.0f,4.0f);
		}
		//if the controls are replaced with iCade controls, we won't use accelerometer.
		if(bb_.g_iCadeControls==1){
			this.m_J_AX=0.0f;
			this.m_J_AXU=0.0f;
			this.m_J_AY=0.0f;
			this.m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1){
			if(this.m_GameMode!=5){
				p_ResetDraw();
				//Draw output FPS
				if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
					p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0f,0.0f);
				}
				if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
					p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(this.m_fpsra)+":"+String.valueOf(this.m_scaleX)+","+String.valueOf(this.m_scaleY),0.0f,0.0f);
				}
			}
		}
		p_ShowBadges();
		return 0;
	}
}
