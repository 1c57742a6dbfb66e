package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[300];
	int m_GameType=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	int[] m_Set=new int[25];
	int[] m_High=new int[150];
	int m_r=0;
	int m_Orientation=0;
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_dx=0.0f;
	int m_g=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=0.0f;
	float m_dy=0.0f;
	float[] m_plr=new float[512];
	int m_Score=0;
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_b=0;
	int[] m_Lives=new int[10];
	int m_h=0;
	int m_EndofGame=0;
	int m_ShowScore=0;
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=0.0f;
	float m_PauseRotB=0.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=0.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_EndReason=0;
	public final String p_Nth(int t_fn){
		String t_fout=(String)"";
		int t_4=t_fn;
		// Anything outside 1 to 30, including 0 and negatives, returns an empty string.
		if(t_4==1){
			t_fout="1st";
		}else{
			if(t_4==2){
				t_fout="2nd";
			}else{
				if(t_4==3){
					t_fout="3rd";
				}else{
					if(t_4==4){
						t_fout="4th";
					}else{
						if(t_4==5){
							t_fout="5th";
						}else{
							if(t_4==6){
								t_fout="6th";
							}else{
								if(t_4==7){
									t_fout="7th";
								}else{
									if(t_4==8){
										t_fout="8th";
									}else{
										if(t_4==9){
											t_fout="9th";
										}else{
											if(t_4==10){
												t_fout="10th";
											}else{
												if(t_4==11){
													t_fout="11th";
												}else{
													if(t_4==12){
														t_fout="12th";
													}else{
														if(t_4==13){
															t_fout="13th";
														}else{
															if(t_4==14){
																t_fout="14th";
															}else{
																if(t_4==15){
																	t_fout="15th";
																}else{
																	if(t_4==16){
																		t_fout="16th";
																	}else{
																		if(t_4==17){
																			t_fout="17th";
																		}else{
																			if(t_4==18){
																				t_fout="18th";
																			}else{
																				if(t_4==19){
																					t_fout="19th";
																				}else{
																					if(t_4==20){
																						t_fout="20th";
																					}else{
																						if(t_4==21){
																							t_fout="21st";
																						}else{
																							if(t_4==22){
																								t_fout="22nd";
																							}else{
																								if(t_4==23){
																									t_fout="23rd";
																								}else{
																									if(t_4==24){
																										t_fout="24th";
																									}else{
																										if(t_4==25){
																											t_fout="25th";
																										}else{
																											if(t_4==26){
																												t_fout="26th";
																											}else{
																												if(t_4==27){
																													t_fout="27th";
																												}else{
																													if(t_4==28){
																														t_fout="28th";
																													}else{
																														if(t_4==29){
																															t_fout="29th";
																														}else{
																															if(t_4==30){
																																t_fout="30th";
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
		return t_fout;
	}
	public final int p_ScoreDisplay(){
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		// The step is (gap)/6 in integer division, so a gap under 6 would give a step of 0 and
		// never close. Snapping at that point makes the shown score land exactly. For example, a
		// gap of 60 moves 10 this frame.
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode!=1){
			p_ResetDraw();
			p_SetCol(100.0f,255.0f,100.0f,0.8f);
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,28.0f,p_rstr(m_ShowScore,8,"0"),1.0f,1.0f,0);
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,0.8f);
			m_a=10;
			m_b=m_High[(m_GameType-1)*10+9];
			m_m=9;
			while(m_m>=1){
				// The high-score table holds 10 entries per game type at (GameType-1)*10, so
				// GameType must be 1 or more. Slot 0 is never compared. The lowest slot from 1 to
				// 9 that the score beats, or that is empty, wins, and the slot just above it is
				// shown as the target. If none match, "11th" is shown.
				if(m_Score>m_High[(m_GameType-1)*10+m_m] || m_High[(m_GameType-1)*10+m_m]==0){
					m_a=m_m-1;
					m_b=m_High[(m_GameType-1)*10+(m_m-1)];
				}
				m_m=m_m-1;
			}
			p_SetSize(1.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,10.0f,p_Nth(m_a+1)+" "+p_rstr(m_b,8,"0"),1.0f,1.0f,0);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_x=(int)(bb_.g_jscrw/2.0f+64.0f);
			p_SetSize(0.75f,-3717.0f);
			m_n=1;
			while(m_n<=m_plr[99]){
				m_x+=16;
				p_DrawImg(97,(float)(m_x),24.0f,11.0f);
				m_n+=1;
			}
			p_ResetDraw();
		}
		return 0;
	}
	public final int p_Game(){
		float t_amt=1.0f*1.0f;
		p_DoBG(0,0,40,t_amt);
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=m_dx;
		m_scry-=m_dy;
		p_BGBoxes();
		p_DoStars(m_dx-4.0f,m_dy);
		m_plr[91]=m_plr[91]-1.5f;
		// Wrapping by the 128-pixel grid spacing keeps the offset in [-64, 64) without a visible
		// jump.
		if(m_plr[91]<-64.0f){
			m_plr[91]=m_plr[91]+128.0f;
		}
		p_AnalogueControl();
		p_SetCol(0.0f,40.0f,120.0f,1.0f);
		m_dy=bb_.g_jscrh-128.0f;
		m_y=1;
		while(m_y<=8){
			p_Line(-128.0f,m_dy,bb_.g_jscrw+128.0f,m_dy);
			// Gaps grow as 1, 4, 9, 16 and so on, so the lines spread out lower on screen.
			m_dy+=(float)(m_y*m_y);
			m_y+=1;
		}
		m_x=-5;
		while(m_x<=5){
			m_dx=(float)(m_x*128)+m_plr[91];
			// The bottom end sits at 2.5 times the top offset, which fans the lines outward.
			m_dy=m_dx+m_dx*1.5f;
			p_Line(bb_.g_jscrw/2.0f+m_dx,bb_.g_jscrh-128.0f,bb_.g_jscrw/2.0f+m_dy,bb_.g_jscrh+128.0f);
			m_x+=1;
		}
		p_DoLines(-5.0f,0.0f);
		p_ResetDraw();
		p_DoPlayer();
		p_ResetDraw();
		p_DoObj();
		p_ResetDraw();
		p_ResetDraw();
		p_DoParticles(1.0f);
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		p_SetRot(90.0f);
		// Icons sit at the centres of 8 equal bands spanning the height minus 64.
		m_h=(int)((bb_.g_jscrh-64.0f)/8.0f);
		m_y=(int)(32.0f+(float)(m_h)*0.5f);
		// The timer counts up only while positive, so a value of -30 stays until it is set
		// elsewhere.
		if(m_plr[89]>0.0f){
			m_plr[89]=m_plr[89]+1.0f;
		}
		m_n=0;
		while(m_n<=7){
			if(m_Lives[m_n]==1){
				m_dx=32.0f;
				// The angle advances one degree per 10 ms, and each icon is offset by 40 degrees.
				// The same sine drives x and y, so icons sway diagonally.
				m_dx+=(float)Math.sin((float)((bb_app.g_Millisecs()/(int)(1.0f*10.0f)+m_n*(int)(4.0f*10.0f))*bb_std_lang.D2R))*8.0f;
				m_dy=(float)(m_y)+(float)Math.sin((float)((bb_app.g_Millisecs()/(int)(1.0f*10.0f)+m_n*(int)(4.0f*10.0f))*bb_std_lang.D2R))*8.0f;
				p_DrawImg(1,m_dx,m_dy,0.0f);
				// Only the first remaining life in index order is taken per trigger, because the
				// reset to -30 stops the later checks this frame. The taken icon's position goes
				// into plr[1] and plr[2].
				if(m_plr[89]>30.0f){
					m_plr[89]=-30.0f;
					m_plr[1]=m_dx;
					m_plr[2]=m_dy;
					m_Lives[m_n]=0;
				}
			}
			m_y+=m_h;
			m_n+=1;
		}
		// This can only pass 90 once no slot in Lives[0..7] is 1. While a life remains, the count
		// is reset to -30 at 30.
		if(m_plr[89]>90.0f){
			m_EndofGame=1;
		}
		p_ResetDraw();
		p_ScoreDisplay();
		return 0;
	}
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// Hits are tested against all 10 touch points and use strict bounds, so an exact edge
			// misses. A hit only counts while some press is down (mdAll > 0). The button is drawn
			// either way.
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn+=(int)(24.0f);
		}
		if(m_PausedMove==-1 && m_PausedIn>-(int)(2.0f*32.0f)){
			m_PausedIn-=(int)(24.0f);
		}
		// Resume only sets PausedMove to -1. Paused is cleared here once the panel has slid past
		// -32.
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		// The radius is capped at 45% of the smaller of the height and the width minus 96.
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		t_fx+=(float)Math.sin((float)(m_PauseRot)*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=(float)Math.cos((float)(m_PauseRot)*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx+=(float)Math.sin((float)(m_PauseRotB)*bb_std_lang.D2R)*m_PauseWave;
		t_fy-=(float)Math.cos((float)(m_PauseRotB)*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		// Clamping to [0, t_fd] keeps the main orbit radius t_fd - PauseWave from going negative.
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=1.0f*0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=1.0f*0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)(m_PauseWave))+":"+String.valueOf((int)(m_PausePulse)),2.0f,2.0f,0);
		// Pair 202/203 is the new head. Each pass below copies every pair one slot toward the
		// start, so the 101-segment trail ages by one step per frame.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		while(m_n<=(int)(1.0f*100.0f)){
			m_r=(int)((float)(m_n)+(float)Math.sin((float)((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)(m_n)+(float)Math.cos((float)((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)(m_n)-(float)Math.cos((float)((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R))*(float)(m_n));
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n+=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(bb_.g_jscrw/2.0f+96.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// Each unit moves the marker 2.67 pixels, so 96 spans about the 256-pixel bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				// Both tests run, so an overscan of 32 or more becomes 1 and anything lower
				// becomes 96.
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			// The slider is kept within 1 to 96 and written back to overscan every frame.
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		// Every action sets mdis or kdis, so a held press acts only once until that flag is
		// cleared.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// PausedMenu is the keyboard focus: -1 is quit, 0 is resume and 1 is options. Keys 0 and 8
		// also change PauseWave above.
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(99,0.8f*1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(99,1.2f*1.0f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=(int)(3.0f*(float)(32));
		// In orientation 0 the quit and options buttons sit either side of centre and follow the
		// slide.
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quitting clears Paused at once and skips the slide-out.
		if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			m_PausedIn=-64;
			m_EndofGame=1;
			m_EndReason=-1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_EndReason=-1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=1.0f*0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(99,0.8f*1.0f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
}
