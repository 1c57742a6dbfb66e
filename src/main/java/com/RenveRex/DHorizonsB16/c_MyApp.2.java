package com.RenveRex.DHorizonsB16;

/**
 * Main application object: it holds the game mode, pause state, input mapping, the queued sprite
 * list, background colour easing and save data.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{

	int m_GameMode = 0;
	float m_J_ClipA = 0.0f;
	float m_J_ClipB = 0.0f;
	float m_J_ClipC = 0.0f;
	float m_J_ClipD = 0.0f;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	float m_J_CLS_R = 0.0f;
	float m_J_CLS_G = 0.0f;
	float m_J_CLS_B = 0.0f;
	float m_J_CLS_A = 0.0f;
	int m_J_Blend = 0;
	int m_Paused = 0;
	int m_PausedMove = 0;
	int m_PausedIn = 0;
	/**
	 * p_Save packs these 256 flags into 8 words of 32 bits.
	 */
	boolean[] m_Badge = new boolean[256];
	int[] m_but = new int[20];
	int[] m_Set = new int[25];
	/**
	 * p_Save reads only indexes 0 to 109 of this array.
	 */
	int[] m_High = new int[150];
	int m_sprtup = 0;
	/**
	 * Holds 2500 records of 15 floats each; m_sprtup is the next free float index.
	 */
	float[] m_sprt = new float[37500];
	/**
	 * These are the targets that p_DoBG eases m_bgr, m_bgg and m_bgb toward.
	 */
	float m_bgraim = 0.0f;
	float m_bggaim = 0.0f;
	float m_bgbaim = 0.0f;
	float m_bgr = 0.0f;
	float m_bgg = 0.0f;
	float m_bgb = 0.0f;

	// Writes settings, badge bits and high scores as "|"-separated values, each group followed by a checksum.
	public final int p_Save(){
		// The output holds 203 fields: 25 settings and their sum, 8 badge words and their sum,
		// then 8 groups of 20 scores, each group with its sum. Every field is followed by "|", so
		// the text ends with a separator.
		String t_out = "";
		int t_sum = 0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out = t_out+String.valueOf(m_Set[t_fn])+"|";
			// The weight is the index, so m_Set[0] never affects the checksum. For example,
			// m_Set[1]=3 and m_Set[2]=5 add 3+10=13.
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out = t_out+String.valueOf(t_sum)+"|";
		t_sum = 0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv = 0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				// Bit 31 lands in the sign bit, so a word whose last badge is set is negative and
				// is written with a minus sign. Adding distinct bits gives the same result as
				// OR-ing them.
				t_fv+=(m_Badge[t_fw*32+t_fb] ? 1 : 0)<<t_fb;
			}
			t_out = t_out+String.valueOf(t_fv)+"|";
			// This sum can wrap past int range, and the wrapped value is what gets written.
			t_sum+=t_fv;
		}
		t_out = t_out+String.valueOf(t_sum)+"|";
		t_sum = 0;
		c_StringStack t_buf = (new c_StringStack()).m_StringStack_new2();
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				// Each group's checksum weights the first score by position+4 and the paired score
				// by group+position+3. For group 0, entry 0 this adds m_High[0]*4 + m_High[30]*3.
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			// The checksum covers one group of 20 values and restarts for the next group.
			t_sum = 0;
		}
		String t_result = t_buf.p_Join("");
		t_out = t_out+t_result;
		// Debug builds echo the whole save string before storing it.
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}

	public final int p_FullscreenFlip(){
		return 0;
	}

	@Override
	public final int p_OnResume(){
		// Modes below 10 resume unpaused; modes 10 and up resume paused, with m_PausedIn set to
		// half the screen height.
		if(m_GameMode<10){
			m_Paused = 0;
			m_PausedMove = 0;
			m_PausedIn = 0;
		}
		if(m_GameMode>9){
			m_Paused = 1;
			m_PausedMove = 1;
			m_PausedIn = (int)(bb_.g_jscrh/2.0f);
		}
		// The app runs at 60 updates per second while active.
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}

	public final int p_BankLoad(){
		return 0;
	}

	public final float p_StickY(int t_fStick,int t_fController){
		float t_r = 0.0f;
		// A controller of -1 reads no joystick, so the stick value is 0.
		if(t_fController>-1){
			t_r=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_r;
	}

	public final float p_StickX(int t_fStick,int t_fController){
		float t_r = 0.0f;
		if(t_fController>-1){
			t_r=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_r;
	}

	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_ret = 0;
		// Controller 0 and up read the keyboard, m_but and that joystick; -1 reads only the
		// keyboard and m_but. A controller below -1, a key code not listed, or a g_iCadeControls
		// value other than 0 or 1 all return 0.
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					// The stick counts only past 0.4 deflection and only when t_fAllowStick is 1.
					// Key 0 pairs with negative Y, 8 with positive Y, 3 with negative X and 5 with
					// positive X.
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[0]!=0){
						t_ret=1;
					}
					return t_ret;
				}else{
					if(t_key==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1) || m_but[3]!=0){
							t_ret=1;
						}
						return t_ret;
					}else{
						if(t_key==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[5]!=0){
								t_ret=1;
							}
							return t_ret;
						}else{
							if(t_key==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1) || m_but[8]!=0){
									t_ret=1;
								}
								return t_ret;
							}else{
								if(t_key==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_ret=1;
									}
									return t_ret;
								}else{
									if(t_key==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_ret=1;
										}
										return t_ret;
									}else{
										if(t_key==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_ret=1;
											}
											return t_ret;
										}else{
											if(t_key==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_ret=1;
												}
												return t_ret;
											}else{
												if(t_key==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_ret=1;
													}
													return t_ret;
												}else{
													if(t_key==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_ret=1;
														}
														return t_ret;
													}else{
														// Code 98 is handled only in this branch and returns
														// 0 elsewhere. If g_isOuya is neither 0 nor 1, codes
														// 98 and 99 return 0.
														if(t_key==98){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_ret=1;
																}
																return t_ret;
															}else{
																if(bb_.g_isOuya==1){
																	if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
																		t_ret=1;
																	}
																	return t_ret;
																}
															}
														}else{
															if(t_key==99){
																if(bb_.g_isOuya==0){
																	if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																		t_ret=1;
																	}
																	return t_ret;
																}else{
																	if(bb_.g_isOuya==1){
																		if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
																			t_ret=1;
																		}
																		return t_ret;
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
			// iCade mode drops the second set of keys and the stick, whatever t_fAllowStick says.
			if(bb_.g_iCadeControls==1){
				int t_key=t_fn;
				if(t_key==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						t_ret=1;
					}
					return t_ret;
				}else{
					if(t_key==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
							t_ret=1;
						}
						return t_ret;
					}else{
						if(t_key==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
								t_ret=1;
							}
							return t_ret;
						}else{
							if(t_key==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
									t_ret=1;
								}
								return t_ret;
							}else{
								if(t_key==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
										t_ret=1;
									}
									return t_ret;
								}else{
									if(t_key==11){
										if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
											t_ret=1;
										}
										return t_ret;
									}else{
										if(t_key==12){
											if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
												t_ret=1;
											}
											return t_ret;
										}else{
											if(t_key==13){
												if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
													t_ret=1;
												}
												return t_ret;
											}else{
												if(t_key==14){
													if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
														t_ret=1;
													}
													return t_ret;
												}else{
													if(t_key==15){
														if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
															t_ret=1;
														}
														return t_ret;
													}else{
														if(t_key==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_ret=1;
															}
															return t_ret;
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
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						t_ret=1;
					}
					return t_ret;
				}else{
					if(t_key==3){
						if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
							t_ret=1;
						}
						return t_ret;
					}else{
						if(t_key==5){
							if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
								t_ret=1;
							}
							return t_ret;
						}else{
							if(t_key==8){
								if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
									t_ret=1;
								}
								return t_ret;
							}else{
								if(t_key==10){
									if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_ret=1;
									}
									return t_ret;
								}else{
									if(t_key==11){
										if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_ret=1;
										}
										return t_ret;
									}else{
										if(t_key==12){
											if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_ret=1;
											}
											return t_ret;
										}else{
											if(t_key==13){
												if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
													t_ret=1;
												}
												return t_ret;
											}else{
												if(t_key==14){
													if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
														t_ret=1;
													}
													return t_ret;
												}else{
													if(t_key==15){
														if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
															t_ret=1;
														}
														return t_ret;
													}else{
														if(t_key==99){
															if(bb_.g_isOuya==0){
																if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																	t_ret=1;
																}
																return t_ret;
															}else{
																if(bb_.g_isOuya==1){
																	// This returns the raw m_but value rather than a
																	// forced 1.
																	t_ret=m_but[19];
																	return t_ret;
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
			if(bb_.g_iCadeControls==1){
				int t_key=t_fn;
				if(t_key==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_ret=1;
					}
					return t_ret;
				}else{
					if(t_key==3){
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
							t_ret=1;
						}
						return t_ret;
					}else{
						if(t_key==5){
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
								t_ret=1;
							}
							return t_ret;
						}else{
							if(t_key==8){
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
									t_ret=1;
								}
								return t_ret;
							}else{
								if(t_key==10){
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
										t_ret=1;
									}
									return t_ret;
								}else{
									if(t_key==11){
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
											t_ret=1;
										}
										return t_ret;
									}else{
										if(t_key==12){
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
												t_ret=1;
											}
											return t_ret;
										}else{
											if(t_key==13){
												// These branches return the raw m_but value rather
												// than a forced 1.
												t_ret=m_but[13];
												return t_ret;
											}else{
												if(t_key==14){
													t_ret=m_but[14];
													return t_ret;
												}else{
													if(t_key==15){
														t_ret=m_but[15];
														return t_ret;
													}else{
														if(t_key==99){
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
																t_ret=1;
															}
															return t_ret;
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
		return t_ret;
	}

	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout = 0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1){
			// Each call also checks the keyboard and m_but, so a single key press adds 1 for each
			// of controllers 0 to 3 and returns 4. Only zero versus nonzero is meaningful.
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}

	public final int p_ResetDraw(){
		m_J_Scale_X = 1.0f;
		m_J_Scale_Y = 1.0f;
		m_J_Rot = 0.0f;
		// Colour uses a 0-255 range, while alpha uses 0-1.
		m_J_R = 255.0f;
		m_J_G = 255.0f;
		m_J_B = 255.0f;
		m_J_A = 1.0f;
		m_J_Blend = 1;
		return 0;
	}

	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		this.m_J_ClipA = 0.0f;
		this.m_J_ClipB = 0.0f;
		this.m_J_ClipC = bb_.g_jscrw;
		this.m_J_ClipD = bb_.g_jscrh;
		// A red value of -3717 or lower keeps the previous clear colour. The clip and draw state
		// are reset either way.
		if(t_fr>-3717.0f){
			this.m_J_CLS_R = t_fr;
			this.m_J_CLS_G = t_fg;
			this.m_J_CLS_B = t_fb;
			this.m_J_CLS_A = t_fa;
		}
		p_ResetDraw();
		// This empties the sprite queue, so any sprites queued before this call are dropped.
		this.m_sprtup = 0;
		return 0;
	}

	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		// A channel value of -123 or lower keeps that channel's previous target.
		if(t_fr>-123){
			this.m_bgraim = (float)(t_fr);
		}
		if(t_fg>-123){
			this.m_bggaim = (float)(t_fg);
		}
		if(t_fb>-123){
			this.m_bgbaim = (float)(t_fb);
		}
		// Each call moves every channel 1/8 of the remaining distance to its target. Going from 0
		// toward 255, this gives 31.875, then about 59.77.
		this.m_bgr = this.m_bgr-(this.m_bgr-this.m_bgraim)/8.0f;
		this.m_bgg = this.m_bgg-(this.m_bgg-this.m_bggaim)/8.0f;
		this.m_bgb = this.m_bgb-(this.m_bgb-this.m_bgbaim)/8.0f;
		// An alpha of -123 means fully opaque; any other value is clamped to 0..1.
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		// This goes through p_CLS2D, so it also empties the sprite queue.
		p_CLS2D(this.m_bgr,this.m_bgg,this.m_bgb,t_fa);
		return 0;
	}

	public final int p_SetSize(float t_fx,float t_fy){
		this.m_J_Scale_X = t_fx;
		this.m_J_Scale_Y = t_fx;
		// A t_fy of -3717 or lower gives uniform scaling from t_fx.
		if(t_fy>-3717.0f){
			this.m_J_Scale_Y = t_fy;
		}
		return 0;
	}

	public final int p_Alpha(float t_fa){
		this.m_J_A = t_fa;
		return 0;
	}

	// Queues one sprite as a record of 15 floats in m_sprt.
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// The guard admits m_sprtup up to 37470, which allows at most 2499 sprites until p_CLS2D
		// resets the count. Any further calls are ignored.
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup] = (float)(t_fi);
			this.m_sprt[this.m_sprtup+1] = t_fx;
			this.m_sprt[this.m_sprtup+2] = t_fy;
			// Record layout: 0 image, 1 x, 2 y, 3 rotation, 4-5 scale, 6 t_ff, 7 alpha, 10-12
			// colour, 13 blend. Slots 8, 9 and 14 are not written here.
			this.m_sprt[this.m_sprtup+6] = t_ff;
			// Draw state is copied at queue time, so later p_SetSize or p_Alpha calls do not
			// change sprites already queued.
			this.m_sprt[this.m_sprtup+4] = this.m_J_Scale_X;
			this.m_sprt[this.m_sprtup+5] = this.m_J_Scale_Y;
			this.m_sprt[this.m_sprtup+3] = this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7] = this.m_J_A;
			this.m_sprt[this.m_sprtup+10] = this.m_J_R;
			this.m_sprt[this.m_sprtup+11] = this.m_J_G;
			this.m_sprt[this.m_sprtup+12] = this.m_J_B;
			this.m_sprt[this.m_sprtup+13] = (float)(this.m_J_Blend);
			this.m_sprtup+=15;
		}
		return 0;
	}

	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(this.m_GameMode<10){
			this.m_Paused = 0;
			this.m_PausedMove = 0;
			this.m_PausedIn = 0;
		}
		if(this.m_GameMode>9){
			this.m_Paused = 1;
			this.m_PausedMove = 1;
			this.m_PausedIn = (int)(bb_.g_jscrh/2.0f);
		}
		// The update rate drops to 5 while suspended, and settings are saved on every suspend.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
}
