package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	@Override
	public final int p_OnUpdate(){
			if (m_BankLoader == 1){
				p_BankLoad();
			}

			if (bb_.g_isOuya == 0){
				m_but[19] = bb_input.g_KeyHit(416);
			}
			if (bb_.g_isOuya == 1){
				m_but[19] = bb_input.g_JoyHit(14, 0) > 0 ? 1 : 0;
			
			}
			

			if (bb_input.g_KeyHit(112) != 0) {
				bb_.g_DebugMode = 1 - bb_.g_DebugMode;
			}
			if (bb_input.g_KeyHit(113) != 0) {
				m_ScreenshotMode = 1 - m_ScreenshotMode;
			}
			if (bb_input.g_KeyHit(122) != 0){
				p_FullscreenFlip();
			}

			if (bb_input.g_KeyHit(432) != 0){
				bb_std_lang.error("");
			}
			bb_asyncevent.g_UpdateAsyncEvents();
			
			if (bb_.g_HasMusicStream == 1){
				if (m_Paused != 0 && m_J_MusicPlaying == 1){
					bb_audio.g_PauseMusic();
				}
				if (m_Paused == 0 && m_J_MusicPlaying == 1){
					bb_audio.g_ResumeMusic();
				}
			}
			if (bb_app.g_Millisecs() - m_lmsu > 0) {

				// Guarded so a zero interval cannot divide by zero, e.g. 20 ms gives 50.
				m_fpsu = (int) (((float) 1000) / (bb_app.g_Millisecs() - m_lmsu));
				}
			
		
			
				// Weights the average 9 to 1, e.g. 60 and 50 give (540+50)/10 = 59.
				m_fpsua = (int) ((m_fpsua * 9 + m_fpsu) / 10.0f);
			
		
			m_lmsu = bb_app.g_Millisecs();
				
			// Keeps last frame's pointer position before it is recomputed.
			m_mwx = m_mx;
			m_mwy = m_my;

			// vertical overscan, scaled by the device's aspect ratio
			float t_o2 = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / bb_app.g_DeviceWidth());




			m_mx = (int) ((bb_input.g_MouseX() - bb_.g_overscan)  / m_scaleX) ;
			m_my = (int) ((bb_input.g_MouseY() - t_o2) / m_scaleY) ;

			// m_md still holds last frame's state here, because it is updated further down. On the
			// first pressed frame this sets the previous position to the current one, so the drag
			// delta starts at zero.
			if (m_md == 0) {
				if (bb_input.g_MouseDown(0) != 0) {
					m_mwx = m_mx;
					m_mwy = m_my;
				}
			}
			m_mdAll = bb_input.g_MouseDown(0);
			m_mdAll2 = bb_input.g_MouseHit(0);
			{
				int t_fn = 0;
				for(t_fn = 0;t_fn<=9;t_fn = t_fn + 1){
					m_td[t_fn] = 0;
					// Fingers that are not down report -3717 for both coordinates.
					m_tx[t_fn] = -3717;
					m_ty[t_fn] = -3717;
					if (bb_input.g_TouchDown(t_fn) != 0){

						m_td[t_fn] = 1;
						m_tx[t_fn] = (int) ((bb_input.g_TouchX(t_fn) - bb_.g_overscan) / m_scaleX);
						m_ty[t_fn] = (int) ((bb_input.g_TouchY(t_fn) - t_o2) / m_scaleY);
					
						// Any touch also counts as a mouse press for m_mdAll.
						m_mdAll = 1;
						}
					}
				}
			m_md = bb_input.g_MouseDown(0);

			// Pointer input stays disabled until everything is released.
			if (m_mdAll == 0){
				m_mdis = 0;
			}
			if (m_mdel > 0) {
				m_mdel -= 1;
			}
			// Pointer state is forced off, and navigation uses the keypad instead.
			if (bb_.g_isOuya == 1){
				m_md = 0;
				m_mdAll = 0;
				m_mdis = 0;
				m_mdel = 0;
				m_KeyPadMouse = 1;
			}
			// Key input stays disabled until none of these keys is held.
			if ((p_PlayKeyAll(0, 1) == 0) && (p_PlayKeyAll(3, 1) == 0) 
				&& (p_PlayKeyAll(5, 1) == 0) && (p_PlayKeyAll(8, 1) == 0)
				&& (p_PlayKeyAll(10, 1) == 0) && (p_PlayKeyAll(11, 1) == 0)
				&& (p_PlayKeyAll(12, 1) == 0) && (p_PlayKeyAll(13, 1) == 0)
				&& (p_PlayKeyAll(14, 1) == 0) && (p_PlayKeyAll(15, 1) == 0)
				&& (p_PlayKeyAll(16, 1) == 0) && (p_PlayKeyAll(17, 1) == 0)
				&& (p_PlayKeyAll(99, 1) == 0)
			){
				m_kdis = 0;
			}

			if (m_kdis == 0 && m_mdis == 0){

				// Closes credits or badges and disables input so the same press does not also act
				// on the menu.
				if (p_PlayKeyAll(99, 1) != 0 && m_GameMode == 1){
					if (m_CreditsOn == 1 || m_OptionsOn == 1 || m_BadgesOn==1){
						m_CreditsOn = 0;
						m_BadgesOn = 0;
						m_kdis = 1;
						m_mdis = 1;
					}
				}
			}
			// Input stays disabled for as long as options are open.
			if (m_OptionsOn == 1){
				m_kdis = 1;
				m_mdis = 1;
			}
			if (m_J_Loader == 0){
				int t_13 = m_GameMode;
				
				if (t_13 == 1) {
					p_Menu();
				} else {
					// Runs once and then hands over to mode 1.
					if (t_13 == 2) {
						p_LoadMenu();
						p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
						m_GameMode = 1;
					}
					else {
						if (t_13 == 4) {
							p_OuyaQuit();
						}
						else {
							if (t_13 == 5) {
								p_WaitStart(0);
							}
							else {
								if (t_13 == 10) {
									// Game logic stops while paused, but p_InGame still runs.
									if (m_Paused == 0) {
										p_Game();
									}
									p_InGame();
								}
								else {
									if (t_13 == 11) {
										p_LoadGame();
									}
								}
							}
						}
					}
				}
				
				if (m_GameMode == 10 && m_EndofGame > 0) {
					p_GameOver();
				}
				if ((m_GameMode == 1) || (m_GameMode == 2)) {
					p_GameOver();
				}
				
				
					// The box is still drawn while m_OptionsIn counts back down. The value moves
					// one per frame within 0..30.
					if ((m_OptionsOn == 1) || (m_OptionsIn > 0)) {
						p_OptionBox();
					}
					if (m_OptionsOn == 0 && m_OptionsIn > 0) {
						m_OptionsIn -= 1;
					}
					if (m_OptionsOn == 1 && m_OptionsIn < 30) {
						m_OptionsIn += 1;
					}
					
					if (m_BadgesOn == 0 && m_BadgesIn > 0) {
						// Closes 1/8 of the remaining distance per frame and snaps to the target
						// within 8, e.g. 400 becomes 350.
						m_BadgesIn -= (m_BadgesIn - 0) / 8.0f;
					
						if (m_BadgesIn < 8.0f) {
							m_BadgesIn = 0;
						}
					}
					float t_fw = bb_.g_jscrw - 140.0f;
					if (m_BadgesOn == 1 && m_BadgesIn < t_fw) {
						m_BadgesIn -= (m_BadgesIn - t_fw) / 8.0f;
						if ((bb_math.g_Abs2(m_BadgesIn - t_fw)) < 8.0f) {
							m_BadgesIn = t_fw;
						}
					}
				
			}
			if (m_J_Loader > 0) {
				p_Loader();
			}


			// iCade: each button sends one letter when pressed (2 = held) and another when released (0)
			if (bb_.g_iCadeControls == 1){
				// Drains every queued character in one frame and stops when GetChar returns 0.
				do{
					m_a = bb_input.g_GetChar();

					if (m_a > 0){
						String t_14 = String.valueOf((char)m_a);
						if (t_14.compareTo("W") == 0 || t_14.compareTo("w") == 0) {
							m_but[0] = 2;
						}else{
							if (t_14.compareTo("E") == 0 || t_14.compareTo("e") == 0) {
								m_but[0] = 0;
							}else{
								if (t_14.compareTo("X") == 0 || t_14.compareTo("x") == 0) {
									m_but[8] = 2;
								}else{
									if (t_14.compareTo("Z") == 0 || t_14.compareTo("z") == 0) {
										m_but[8] = 0;
									}else{
										if (t_14.compareTo("A") == 0 || t_14.compareTo("a") == 0) {
											m_but[3] = 2;
										}else{
											if (t_14.compareTo("Q") == 0 || t_14.compareTo("q") == 0) {
												m_but[3] = 0;
											}else{
												if (t_14.compareTo("D") == 0 || t_14.compareTo("d") == 0) {
													m_but[5] = 2;
												}else{
													if (t_14.compareTo("C") == 0 || t_14.compareTo("c") == 0) {
														m_but[5] = 0;
													}else{
														if (t_14.compareTo("Y") == 0 || t_14.compareTo("y") == 0) {
														
														m_but[13] = 2;
														}else{
															if (t_14.compareTo("T") == 0 || t_14.compareTo("t") == 0) {
																m_but[13] = 0;
															}else{
																if (t_14.compareTo("U") == 0 || t_14.compareTo("u") == 0) {
																	m_but[14] = 2;
																}else{
																	if (t_14.compareTo("F") == 0 || t_14.compareTo("f") == 0) {
																		m_but[14] = 0;
																	}else{
																		if (t_14.compareTo("I") == 0 || t_14.compareTo("i") == 0) {
																			m_but[15] = 2;
																		}else{
																			if (t_14.compareTo("M") == 0 || t_14.compareTo("m") == 0) {
																				m_but[15] = 0;
																			}else{
																				if (t_14.compareTo("O") == 0 || t_14.compareTo("o") == 0) {
																					m_but[16] = 2;
																				}else{
																					if (t_14.compareTo("G") == 0 || t_14.compareTo("g") == 0) {
																						m_but[16] = 0;
																					}else{
																						if (t_14.compareTo("H") == 0 || t_14.compareTo("h") == 0) {
																							m_but[10] = 2;
																						}else{
																							if (t_14.compareTo("R") == 0 || t_14.compareTo("r") == 0) {
																								m_but[10] = 0;
																							}else{
																								if (t_14.compareTo("J") == 0 || t_14.compareTo("j") == 0) {
																									m_but[11] = 2;
																								}else{
																									if (t_14.compareTo("N") == 0 || t_14.compareTo("n") == 0) {
																										m_but[11] = 0;
																									}else{
																										if (t_14.compareTo("K") == 0 || t_14.compareTo("k") == 0) {
																											m_but[12] = 2;
																										}else{
																											if (t_14.compareTo("P") == 0 || t_14.compareTo("p") == 0) {
																												m_but[12] = 0;
																											}else{
																												if (t_14.compareTo("L") == 0 || t_14.compareTo("l") == 0) {
																													m_but[17] = 2;
																												}else{
																													if (t_14.compareTo("V") == 0 || t_14.compareTo("v") == 0) {
																														m_but[17] = 0;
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
					
				}while(!(m_a==0));
			}
			{
				int t_fen = 0;
				// Only a value of 1 is cleared each frame, so an on-screen press lasts until the
				// next update's pass, while an iCade 2 persists until its release letter sets 0.
				// This pass must stay after the iCade loop and before the on-screen buttons. Index
				// 19 is outside the loop because it is reassigned at the top of every update.
				for(t_fen = 0;t_fen<=18;t_fen = t_fen + 1){
					if (m_but[t_fen] == 1){
						m_but[t_fen] = 0;
					}
				}
			}
			if (bb_.g_OnScreenControls == 1){
				if (m_GameMode > 5 && bb_.g_iCadeControls == 0){
					// The pad centre is kept at least 32 px from the screen edges. m_Set[12] is
					// clamped to 8..25, which gives a scale of 0.8..2.5.
					if (m_Set[10] < 32){
						m_Set[10] = 32;
					}
					if (m_Set[10] > bb_.g_jscrw - 32){
						m_Set[10] = (int) (bb_.g_jscrw - 32);
					}
					if (m_Set[11] < 32){
						m_Set[11] = 32;
					}
					if (m_Set[11] > bb_.g_jscrh - 32){
						m_Set[11] = (int) (bb_.g_jscrh - 32);
					}
					if (m_Set[12] < 8){
						m_Set[12] = 8;
					}
					if (m_Set[12] > 25){
						m_Set[12] = 25;
					}
					m_DPadX = m_Set[10];
					// Converts the stored distance from the bottom into a screen Y.
					m_DPadY = (int)(bb_.g_jscrh - m_Set[11]);
					m_DPadZ = m_Set[12] / 10.0f;

					p_ResetDraw();
					p_SetCol(255.0f,255.0f,255.0f,0.6f);
					p_SetSize(m_DPadZ,-3717);
					// Direction buttons are ignored while paused.
					if (p_Button (94 ,m_DPadX - 32 * m_DPadZ,m_DPadY,4) != 0 && m_Paused == 0){
						m_but[3] = 1;
					}
					if (p_Button(94 ,m_DPadX,m_DPadY - 32 * m_DPadZ,1) != 0 && m_Paused == 0){
						m_but[0] = 1;
					}
					if (p_Button (94 ,m_DPadX,m_DPadY + 32 * m_DPadZ,9) != 0 && m_Paused == 0){
						m_but[8] = 1;
					}
					if (p_Button (94 ,m_DPadX + 32 * m_DPadZ,m_DPadY,6) != 0 && m_Paused == 0){
						m_but[5] = 1;
					}
					p_DrawImg (94 ,m_DPadX,m_DPadY,5.0f);
					if (m_Paused > 0){
						p_SetSize(3.0f,-3717);
						// While paused, a single finger on the pad moves it; the Y value is stored
						// as a distance from the screen bottom.
						if (p_Button0 (94 ,m_DPadX,m_DPadY,0) != 0 && m_td[1] == 0){
							
								m_Set[10] = m_tx[0];
								m_Set[11] = (int) (bb_.g_jscrh - m_ty[0]);
							
						}
						if (m_td[1] == 0){
							m_e = 0;
							m_f = 0;
						}
						// two-finger drag resizes the pad
						if (m_td[0] != 0 && m_td[1] != 0){
							m_d = m_tx[0] - m_tx[1];
							if (m_tx[1] < m_tx[0]){
								m_d = m_tx[1] - m_tx[0];
							}
							m_d = (int)(m_d / 16);
							if (m_e == 1){
								m_Set[12] = m_Set[12] - (m_d - m_f);
							}
							m_f = m_d;
							m_e = 1;
						}
						
						
					}
					p_SetSize(m_DPadZ * 1.5f,-3717);
					// The two action buttons mirror the pad across the screen width.
					if (p_Button(94, bb_.g_jscrw - (m_DPadX - 24.0f * m_DPadZ), m_DPadY - 24.0f * m_DPadZ, 0) != 0){
						m_but[10] = 1;
					}
					if (p_Button (94 ,bb_.g_jscrw - (m_DPadX + 24.0f * m_DPadZ),m_DPadY + 24.0f * m_DPadZ,0) != 0){
						m_but[11] = 1;
					}
					
				}
			}
			if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0){
				p_ResetDraw();
				p_SetSize(1.5f,-3717);
				p_SetCol(255.0f,255.0f,255.0f,0.8f);

				// Tilt is measured relative to the last calibrated level. Button 97 stores a new
				// level.
				m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
				m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
				// Eases a quarter of the way each frame and snaps within 0.005.
				m_J_AXU -= (m_J_AXU - m_J_AX) / 4.0f;
				m_J_AYU -= (m_J_AYU - m_J_AY) / 4.0f;
				if (bb_math.g_Abs2(m_J_AXU - m_J_AX) < 0.005f){
					m_J_AXU = m_J_AX;
				}
				if (bb_math.g_Abs2(m_J_AYU - m_J_AY) < 0.005f){
					m_J_AYU = m_J_AY;
				}
				if (p_Button(97, 24.0f, bb_.g_jscrh - 24.0f, 7) != 0){
					m_J_AX_Level = bb_input.g_AccelX();
					m_J_AY_Level = bb_input.g_AccelY();
				}
				p_SetCol(100.0f, 255.0f, 100.0f, 0.6f);
				p_SetSize(1.0f, -3717);
				p_Oval(24.0f + m_J_AXU * 20.0f, bb_.g_jscrh - 24.0f + m_J_AYU * 20.0f, 4.0f, 4.0f);

			}
			// Tilt is zeroed while iCade is active.
			if (bb_.g_iCadeControls == 1){
				m_J_AX = 0.0f;
				m_J_AXU = 0.0f;
				m_J_AY = 0.0f;
				m_J_AYU = 0.0f;
			}
			if (bb_.g_DebugMode == 1 && m_GameMode != 5){
				p_ResetDraw();
				if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0){
					// Raised to mid-height because the tilt indicator occupies the bottom-left
					// corner.
					p_Text(16, 0.5f * bb_.g_jscrh, "" + String.valueOf(m_fpsra) + ":" + String.valueOf(m_scaleX) + "," + String.valueOf(m_scaleY), 0, 0, 0);
				}

				if (bb_.g_AccelerometerControls == 0 || bb_.g_iCadeControls == 1){
					p_Text(16, bb_.g_jscrh - 16, "" + String.valueOf(m_fpsra) + ":" + String.valueOf(m_scaleX) + "," + String.valueOf(m_scaleY), 0, 0, 0);
				}
			}
			p_ShowBadges();
			return 0;
		}
	@Override
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		
		// Only the stored GET request is handled here. Any non-empty response sets g_J_On_Able.
		if (t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL=1;
			m_URLData=t_req.p_ResponseText();
			
			if (m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
	int m_KeyPadMouse;
	String m_URLData = "N/A";
	c_HttpRequest m_get_req;
	int m_GotURL;
	int m_GameMode;
	float m_J_AX_Level;
	float m_J_AY_Level;
	int m_J_Loader;
	int m_Paused;
	int m_but[] = new int[20];
	int m_Set[] = new int[25];
	int m_fpsra;
	float m_scaleX;
	float m_scaleY;
	int m_a;
	int m_BankLoader;
	int m_e;
	int m_ScreenshotMode;
	int m_J_MusicPlaying;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int m_td[] = new int[10];
	int m_tx[] = new int[10];
	int m_ty[] = new int[10];
	int m_mdis;
	int m_mdel;
	int m_kdis;
	int m_CreditsOn;
	int m_OptionsOn;
	int m_BadgesOn;
	float m_BadgesIn;
	int m_d;
	int m_f;
	int m_EndofGame;
	int m_OptionsIn;
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
}
