package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	int m_GameMode=0;
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_n=0;
	int[] m_High=new int[150];
	int m_fpsra=0;
	int m_e=0;
	int m_fpsua=0;
	int m_mx=0,m_my=0,m_mdAll=0;
	int m_mdis=0,m_kdis=0,m_CreditsOn=0,m_OptionsOn=0,m_BadgesOn=0;
	float m_J_Scale_X=0,m_J_Scale_Y=0;
	float m_BadgesIn=.0f,m_BarWide=0;
	int m_MenuTap=0;
	float m_dx=.0f;
	int m_CogOpt=1,m_g=0,m_t=0,m_s=0,m_l=0,m_m=0;
	float m_MenuAccel=.0f,m_MenuScroll=.0f;
	int m_y=0,m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0,m_mcy=0,m_d=0,m_u=0;
	float m_cx=.0f,m_cy=.0f,m_dy=.0f;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	/**
	 * Draws and handles the main menu for one frame; always returns 0. m_mdis and m_kdis gate
	 * mouse and key input: 0 accepts taps, 1 blocks them, and -1 (set while dragging) blocks taps
	 * but still allows the drag checks that test "< 1".
	 */
	public final int p_Menu()
	{
		int t_Play=0;
		p_DoBG(0,0,40,-123.0f);
		if(m_MenuIn<0){
			// The int cast truncates toward zero, so this steps m_MenuIn up by exactly 1 per
			// frame: -3 becomes -2.75, which truncates to -2.
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
		m_BarWide=(float)(140.0f+m_BadgesIn);
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		if(m_mdis==0){
			m_MenuTap=0;
		}
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(0.75f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(0.5f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(98,(bb_.g_jscrw-m_BarWide)*0.5f,80.0f+m_MenuIn*12.0f,0.0f);
		p_ResetDraw();
		m_dx=(float)(bb_.g_jscrw-m_BarWide-m_MenuIn*8.0f);
		p_SetCol(255.0f,255.0f,255.0f,0.2f);
		if(m_CogOpt==2){
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		p_Rect(m_dx-2.0f,-128.0f,3.0f,(float)(bb_.g_jscrh+128.0f));
		p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(m_CogOpt==2){
			p_SetCol(0.0f,0.0f,0.0f,0.75f);
		}
		p_Rect(m_dx,-128.0f,(float)(m_BarWide+32.0f),(float)(bb_.g_jscrh+128.0f));
		// Hovering over the side bar alone moves the highlight to option 2.
		if(p_MouseIn(m_dx,-128.0f,(float)(m_BarWide+32.0f),(float)(bb_.g_jscrh))!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.5f);
		if(m_CogOpt!=1){
			p_SetCol(100.0f,255.0f,100.0f,0.0f);
		}
		p_SetSize(3.0f,3.0f);
		p_DrawImg(97,(float)(bb_.g_jscrw-m_BarWide/2.0f),(float)(bb_.g_jscrh-48.0f),3.0f);
		if(p_MouseIn_Centered((float)(bb_.g_jscrw-m_BarWide/2.0f),(float)(bb_.g_jscrh-48.0f),128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			t_Play=1;
			m_CogOpt=1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		if(p_MouseIn(m_dx,-128.0f,(float)(m_BarWide+32.0f),(float)(bb_.g_jscrh))!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
			t_Play=1;
		}
		if(m_GameType>0){
			p_SetCol(255.0f,200.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			// m_High holds 10 top scores per game type at (type-1)*10, and 10 recent ones 30
			// entries later. That is why m_l is clamped to 10.
			m_g=(m_GameType-1)*10;
			m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
			// This is the number of text rows that fit in the lower half minus 90 px. For example,
			// a 480 px height gives 150, and 20 px rows give 7 entries.
			m_l=(int)((float)(Math.floor((float)(m_s/m_t))));
			if(m_l<1){
				m_l=1;
			}
			if(m_l>10){
				m_l=10;
			}
			String t_ftxto="Top "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Highscore";
			}
			m_m=0;
			do{
				if(!(m_m<=m_l-1)){
					break;
				}
				// "\\n" is a backslash followed by n in the string, not a newline character.
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}while(true);
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
				p_Text((float)(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4)),60.0f,t_ftxto,0.0f,0.0f,0);
			}
			p_SetCol(200.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			m_g=m_g+30;
			t_ftxto="Last "+String.valueOf(m_l);
			if(m_l==1){
				t_ftxto="Last";
			}
			m_m=0;
			do{
				if(!(m_m<=m_l-1)){
					break;
				}
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}while(true);
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
				p_Text((float)(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4)),(float)(20.0f+bb_.g_jscrh/2.0f),t_ftxto,0.0f,0.0f,0);
			}
		}
		p_ResetDraw();
		if(m_MenuAccel!=0.0f){
			m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
			// Fling speed decays to 75% each frame and stops below 1. The scroll then eases 1/8 of
			// the remaining gap per frame and snaps when within 0.5.
			m_MenuAccel*=0.75f;
			if(bb_math.g_Abs2(m_MenuAccel)<1.0f){
				m_MenuAccel=0.0f;
			}
		}
		if(m_MenuScrollAim!=m_MenuScroll){
			m_MenuScroll-=(m_MenuScroll-m_MenuScrollAim)/8.0f;
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<0.5f){
				m_MenuScroll=m_MenuScrollAim;
			}
		}
		m_y=(int)(bb_.g_jscrh-64.0f-m_MenuIn*8.0f);
		m_x=38+m_MenuIn*12;
		if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(m_CogOpt==0){
				p_SetCol(255.0f,255.0f,255.0f,0.8f);
			}
			p_SetRot(0.0f);
			p_SetSize(0.5f,-3717.0f);
			p_DrawImg(85,(float)m_x,(float)m_y,1.0f);
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			if(m_CogOpt==0){
				m_CogSpin=((float)(m_CogSpin+0.3f))%360.0f;
			}
			p_SetRot(m_CogSpin);
			p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
			p_SetRot(-m_CogSpin*2.0f);
			p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
			p_SetRot(m_CogSpin*4.0f);
			p_DrawImg(95,(float)m_x,(float)m_y,10.0f);
			if(p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){
				m_OptionsOn=1;
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_CogOpt=0;
			}
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			if(m_CogOpt==1){
				p_SetCol(255.0f,255.0f,255.0f,0.8f);
			}
			p_SetSize(1.5625f,-3717.0f);
			p_SetRot(m_MenuScroll);
			p_DrawImg(85,(float)m_x,(float)m_y,3.0f);
			// m_mcx == -1 means no drag is in progress while the button is up, so the next press
			// starts a fresh drag from the current point.
			if(m_mdAll==0){
				m_mcx=-1;
			}
			// The drag area is the 500 px square around the cog, excluding the 64 px cog itself.
			if(p_MouseIn_Centered((float)m_x,(float)m_y,500.0f,500.0f)!=0 && p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)==0 && m_mdis<1){
				if(m_mcx==-1){
					m_mcx=m_mx;
					m_mcy=m_my;
				}
				if(m_mcx>-1){
					m_dx=(float)((float)((m_mcx-m_mx+(m_mcy-m_my))*0.25f));
					m_MenuAccel-=m_dx;
					if(m_MenuAccel<-40.0f){
						m_MenuAccel=-40.0f;
					}
					if(m_MenuAccel>40.0f){
						m_MenuAccel=40.0f;
					}
					// A drag of more than 1 px sets the gates to -1 so that releasing it does not
					// count as a tap.
					if(bb_math.g_Abs2(m_dx)>1.0f){
						m_mdis=-1;
						m_kdis=-1;
					}
					m_CogOpt=1;
					m_mcx=m_mx;
					m_mcy=m_my;
				}
			}
			// g_MenuSet holds pairs: the item name at u*2 and its description at u*2+1.
			int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
			int t_MenuExit=-1;
			if(bb_.g_isOuya==1){
				// Items with m_d above this and below 3 are shown, so the range is 0..2, or -1..2
				// when g_isOuya is 1.
				t_MenuExit=-2;
			}
			m_e=m_MenuSelect;
			p_ResetDraw();
			m_d=m_MenuSelect-3;
			do{
				if(!(m_d<=m_MenuSelect+3)){
					break;
				}
				if(m_d>t_MenuExit && m_d<3){
					// Java's % keeps the sign, so m_d = -1 gives -1. Only the m_d > -1 branch and
					// the m_MenuSelect > -1 guard below index g_MenuSet with it.
					m_u=m_d%t_topmen;
					// The scroll aim is -select*32, so the selected item settles at cx = 48. Lift
					// peaks at cx = 45: at 48 it is (45-3)*1.5 = 63, making the radius 179.
					m_cx=(float)(m_d*32.0f+48.0f+m_MenuScroll);
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f){
						m_cy=45.0f;
					}
					m_cy=(float)(45.0f-m_cy);
					m_cy*=1.5f;
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
						// While moving, these nudges push the wheel back when item 2 or item 0
						// leaves its range.
						if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
							m_MenuAccel=4.0f;
						}
						if(m_cx>60.0f && m_cx<200.0f && m_d==0){
							m_MenuAccel=-4.0f;
						}
						// An item passing through the 30..60 band becomes selected. After a tap,
						// only a jump of more than one item overrides it.
						if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e){
							if(m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1){
								m_MenuSelect=m_d;
								p_PlaySFX(99,1.0f,1.0f,0.0f);
							}
						}
					}
					// The angle is cx in degrees clockwise from straight up above the cog.
					m_dx=(float)(m_x+(float)(Math.sin(m_cx*bb_std_lang.D2R))*(116.0f+m_cy));
					m_dy=(float)(m_y-(float)(Math.cos(m_cx*bb_std_lang.D2R))*(116.0f+m_cy));
					p_SetSize(0.75f,-3717.0f);
					p_Alpha(1.0f);
					if(m_MenuSelect==m_d){
						p_SetSize(1.0f+m_cy/60.0f,-3717.0f);
						p_Alpha(1.0f);
						p_SetSize(1.75f,-3717.0f);
					}
					if(m_CogOpt!=1){
						p_Alpha(0.3f);
					}
					p_SetRot((float)((float)((m_cx-55.0f))/2.0f));
					m_s=m_d%6;
					if(m_d>-1){
						p_DrawImg(95,m_dx,m_dy,(float)m_s);
						p_SetSize(m_J_Scale_X*1.5f,-3717.0f);
						p_Text(m_dx,m_dy,bb_.g_MenuSet[m_u*2],1.0f,1.0f,0);
					}
					if(m_d==-1){
						p_SetSize(m_J_Scale_X*2.0f,-3717.0f);
						p_SetCol(255.0f,180.0f,180.0f,-3717.0f);
						p_DrawImg(97,m_dx,m_dy,1.0f);
						p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
					}
					if(m_d==m_MenuSelect){
						m_q=m_u*2+1;
					}
					if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_CogOpt=1;
						m_mdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						t_Play=1;
					}
					// Tapping an unselected item only selects it. m_MenuTap then blocks scroll
					// selection until a frame with m_mdis == 0 clears it.
					if(p_MouseIn_Radius(m_dx,m_dy,52.0f,52.0f)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_CogOpt=1;
						m_mdis=-1;
						m_MenuTap=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
					}
				}
				m_d=m_d+1;
			}while(true);
			p_ResetDraw();
			// Key repeat: while the key is held, plr[21] counts down. Each move reloads it from
			// plr[22], which goes 30, 18, 6, then stays at 3. Releasing the key resets both.
			if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
				m_plr[21]=0;
				m_plr[22]=30.0f;
			}
			if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
				m_plr[21]=m_plr[21]-1.0f;
				if(m_plr[21]<0.0f){
					m_kdis=0;
				}
			}
			if(m_CogOpt==1){
				if(bb_.g_jscrw>600.0f && m_MenuSelect>-1){
					p_SetSize(1.5f,-3717.0f);
					p_Text(240.0f,(float)((float)(bb_.g_jscrh-52.0f)-m_MenuIn*3.0f),bb_.g_MenuSet[m_q],0.0f,0.0f,0);
				}
				// The lower bound is 0, or -1 when g_isOuya is 1.
				if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect>t_MenuExit+1 && m_plr[21]<1.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if(m_plr[22]<3.0f){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect-=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=(float)(-(m_MenuSelect*32));
				}
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && m_MenuSelect<2 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];
					m_plr[22]=m_plr[22]-12.0f;
					if(m_plr[22]<3.0f){
						m_plr[22]=3.0f;
					}
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect+=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_MenuScrollAim=(float)(-(m_MenuSelect*32));
				}
			}
			if(p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt-=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if(p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				m_CogOpt+=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
			if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
			// Any selection outside 0..2 maps to type 1 or 3, which keeps the m_High offsets in
			// range.
			m_GameType=m_MenuSelect+1;
			if(m_GameType<1){
				m_GameType=1;
			}
			if(m_GameType>3){
				m_GameType=3;
			}
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				if(t_Play==1 && m_CogOpt==0){
					m_OptionsOn=1;
					m_mdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CogOpt=0;
					m_kdis=1;
				}
				if(t_Play==1 && m_CogOpt==1){
					if(m_MenuSelect==-1){
						bb_std_lang.error("");
					}
					if(m_mdAll>0){
						m_KeyPadMouse=2;
					}
					if(m_mdAll==0){
						m_KeyPadMouse=1;
						if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 || p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
							m_KeyPadMouse=0;
						}
					}
					m_MenuScrollAim=(float)(-(m_MenuSelect*32));
					m_mdis=1;
					m_kdis=1;
					m_GameMode=11;
				}
				if(t_Play==1 && m_CogOpt==2){
					m_mdis=1;
					m_kdis=1;
					m_BadgesOn=1;
					m_mdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_kdis=1;
				}
			}
		}
		p_ResetDraw();
		p_SetSize(0.25f,-3717.0f);
		if(m_CogOpt==2){
			p_SetSize(0.35f,-3717.0f);
		}
		p_DrawImg(93,(float)(bb_.g_jscrw-m_BarWide/2.0f),32.0f,0.0f);
		p_ResetDraw();
		if(m_BadgesOn==0){
			m_BadgeSel=0;
		}
		if(m_BadgesOn==1){
			// The credits scroll 0.3 px per frame, or 1.8 px with a key held. Each 16 px wraps
			// m_credscrA and advances the line counter.
			m_credscrA-=0.3f;
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
				m_credscrA-=1.5f;
			}
			if(m_credscrA<-16){
				m_credscrA=m_credscrA+16;
				m_credscrB+=1;
			}
			m_t=bb_std_lang.length(bb_.g_CreditText)-1;
			m_n=-3;
			do{
				if(!(m_n<=4)){
					break;
				}
				// Lines within 12 px of the centre are opaque. At 52 px, 1.3 - 0.3 = 1, so the
				// line is invisible.
				float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
				if(t_fp<0.0f){
					t_fp=0.0f;
				}
				if(t_fp>1.0f){
					t_fp=1.0f;
				}
				p_Alpha(1.0f-t_fp);
				m_m=(m_n+m_credscrB)%m_t;
				// Corrects Java's negative remainder for m_n below -m_credscrB.
				if(m_m<0){
					m_m=m_t+m_m;
				}
				p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-160.0f)),bb_.g_jscrh/2.0f+24.0f-24.0f*t_fp+m_n*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
				m_n+=1;
			}while(true);
			p_ResetDraw();
			p_SetSize(1.0f,-3717.0f);
			m_y=16;
			p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-20.0f)),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
			m_y+=16;
			p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-20.0f)),(float)(m_y),"Engine",2.0f,1.0f,0);
			m_y+=12;
			p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-20.0f)),(float)(m_y),String.valueOf((int)((float)(Math.floor(bb_.g_jscrw))))+"x"+String.valueOf((int)((float)(Math.floor(bb_.g_jscrh)))),2.0f,1.0f,0);
			m_y+=16;
			p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-20.0f)),(float)(m_y),"Screen",2.0f,1.0f,0);
			m_y+=12;
			p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-20.0f)),(float)(m_y),String.valueOf((int)((float)(Math.floor((float)bb_app.g_DeviceWidth()))))+"x"+String.valueOf((int)((float)(Math.floor((float)bb_app.g_DeviceHeight())))),2.0f,1.0f,0);
			m_y+=16;
			p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-20.0f)),(float)(m_y),"FPS",2.0f,1.0f,0);
			m_y+=12;
			p_Text(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-20.0f)),(float)(m_y),String.valueOf((int)((float)(Math.floor((float)m_fpsua))))+" : "+String.valueOf((int)((float)(Math.floor((float)m_fpsra)))),2.0f,1.0f,0);
			m_y+=12;
			m_n=0;
			do{
				if(!(m_n<=10)){
					break;
				}
				p_Ink(m_n,1.0f);
				p_Alpha(0.3f);
				// 11 ovals are spaced 24 degrees apart on a 100 px circle and turn with the
				// credits scroll.
				float t_dx=(float)(bb_.g_jscrw-m_BarWide+((float)(bb_.g_jscrw-150.0f))+(float)(Math.sin((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R))*100.0f);
				float t_dy=(float)(bb_.g_jscrh/2.0f+-(float)(Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R))*100.0f);
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				m_n+=1;
			}while(true);
			if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
				m_BadgesOn=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
				m_mdis=1;
			}
			float t_dx2=(float)(bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f);
			float t_dy2=(float)(bb_.g_jscrh-64.0f);
			p_ResetDraw();
			p_DrawImg(95,t_dx2,t_dy2,12.0f);
			p_Text(t_dx2+32.0f,t_dy2+16.0f,"Coded in",0.0f,0.0f,0);
			p_Text(t_dx2+32.0f,t_dy2+28.0f,"Monkey-X.com",0.0f,0.0f,0);
		}
		return 0;
	}
}
