package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int m_r = 0;
	int m_e = 0;
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	float m_J_R = .0f;
	float m_J_G = .0f;
	float m_J_B = .0f;
	float m_J_A = .0f;
	float m_dx = .0f;
	int m_g = 0;
	int m_t = 0;
	int m_s = 0;
	int m_m = 0;
	int m_y = 0;
	float m_dy = .0f;
	float[] m_plr = new float[512];
	int m_Score = 0;
	float m_scrx = .0f;
	float m_scry = .0f;
	int m_TailLong = 75;
	float[] m_tail = new float[5000];
	int m_MaxObjs = 0;
	float[] m_obj = new float[5100];
	int m_f = 0;
	int m_b = 0;
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	int m_c = 0;
	int[] m_Lives = new int[10];
	int m_h = 0;
	// Updates and draws every object slot (10 floats each); spawns more enemies when fewer than 3 remain.
	public final int p_DoObj(){
		int t_bads = 0;
		m_n=0;
		// Each slot is 10 floats, and the loop includes m_MaxObjs, so m_MaxObjs must stay at 509
		// or below to fit the 5100-float m_obj.
		while(m_n<=m_MaxObjs){
			m_m=m_n*10;
			if(m_obj[m_n*10]==1.0f){
				m_dx=m_obj[m_m+1];
				m_dy=m_obj[m_m+2];
				m_obj[m_m+1]=m_obj[m_m+1]+m_obj[m_m+3];
				m_obj[m_m+2]=m_obj[m_m+2]+m_obj[m_m+4];
				p_SetCol(255.0f,255.0f,100.0f,1.0f);
				p_Line(m_obj[m_m+1],m_obj[m_m+2],m_dx,m_dy);
				p_Oval(m_obj[m_m+1],m_obj[m_m+2],2.0f,2.0f);
				p_ALine(m_obj[m_m+1],m_obj[m_m+2],m_dx,m_dy,255,100,255,0.75f,1);
				// This bound is tested on the position from before this frame's step.
				if(m_dx<-64.0f || m_dy<-64.0f || m_dx>bb_.g_jscrw+64.0f || m_dy>bb_.g_jscrh+64.0f){
					m_obj[m_m]=0.0f;
				}
			}
			if(m_obj[m_n*10]==2.0f){
				m_dx=m_obj[m_m+1];
				m_dy=m_obj[m_m+2];
				m_obj[m_m+6]=m_obj[m_m+6]*0.98f;
				m_obj[m_m+1]=m_obj[m_m+1]+(float)Math.sin(m_obj[m_m+5]*bb_std_lang.D2R)*m_obj[m_m+6];
				m_obj[m_m+2]=m_obj[m_m+2]-(float)Math.cos(m_obj[m_m+5]*bb_std_lang.D2R)*m_obj[m_m+6];
				m_obj[m_m+3]=m_obj[m_m+3]+(float)Math.sin(m_obj[m_m+5]*bb_std_lang.D2R)*1.5f;
				m_obj[m_m+4]=m_obj[m_m+4]-(float)Math.cos(m_obj[m_m+5]*bb_std_lang.D2R)*1.5f;
				m_obj[m_m+5]=m_obj[m_m+5]+m_obj[m_m+8];
				// There is a 2 in 40 chance per frame of picking a new turn rate, in degrees per
				// frame.
				if(bb_random.g_Rnd2(0.0f,40.0f)<2.0f){
					m_obj[m_m+8]=bb_random.g_Rnd2(-6.0f,6.0f);
				}
				m_obj[m_m+7]=m_obj[m_m+7]-0.01f;
				p_GetInk((int)m_obj[m_m+9],3.0f);
				if(m_obj[m_m+7]>0.01f){
					p_SetCol((float)m_g,(float)m_b,(float)m_r,m_obj[m_m+7]);
					p_Line(m_obj[m_m+1],m_obj[m_m+2],m_obj[m_m+3],m_obj[m_m+4]);
					p_ALine(m_obj[m_m+1],m_obj[m_m+2],m_obj[m_m+3],m_obj[m_m+4],m_r,m_g,m_b,0.5f*m_obj[m_m+7],2);
				}
				if(m_obj[m_m+7]<0.01f){
					m_obj[m_m]=0.0f;
				}
			}
			if(m_obj[m_n*10]==3.0f){
				m_dx=m_obj[m_m+1];
				m_dy=m_obj[m_m+2];
				m_obj[m_m+6]=m_obj[m_m+6]*0.98f;
				m_obj[m_m+1]=m_obj[m_m+1]+(float)Math.sin(m_obj[m_m+5]*bb_std_lang.D2R)*(m_obj[m_m+6]*1.2f);
				m_obj[m_m+2]=m_obj[m_m+2]-(float)Math.cos(m_obj[m_m+5]*bb_std_lang.D2R)*(m_obj[m_m+6]*1.2f);
				m_obj[m_m+3]=m_obj[m_m+3]+(float)Math.sin(m_obj[m_m+5]*bb_std_lang.D2R)*1.5f;
				m_obj[m_m+4]=m_obj[m_m+4]-(float)Math.cos(m_obj[m_m+5]*bb_std_lang.D2R)*1.5f;
				m_obj[m_m+5]=m_obj[m_m+5]+m_obj[m_m+8];
				if(bb_random.g_Rnd2(0.0f,40.0f)<2.0f){
					m_obj[m_m+8]=bb_random.g_Rnd2(-6.0f,6.0f);
				}
				m_obj[m_m+7]=m_obj[m_m+7]-0.01f;
				p_GetInk((int)m_obj[m_m+9],3.0f);
				if(m_obj[m_m+7]>0.01f){
					p_SetCol((float)m_r,(float)m_g,(float)m_b,m_obj[m_m+7]);
					p_Line(m_obj[m_m+1],m_obj[m_m+2],m_obj[m_m+3],m_obj[m_m+4]);
					p_ALine(m_obj[m_m+1],m_obj[m_m+2],m_obj[m_m+3],m_obj[m_m+4],m_r,m_g,m_b,0.5f*m_obj[m_m+7],2);
				}
				if(m_obj[m_m+7]<0.01f){
					m_obj[m_m]=0.0f;
				}
			}
			// Types 10 to 29 are enemies. They are counted here, before any kill, so an enemy
			// destroyed this frame still counts toward the spawn check.
			if(m_obj[m_n*10]>9.0f && m_obj[m_n*10]<30.0f){
				t_bads+=1;
				// Each axis eases toward the target in slots 3 and 4 and is clamped so it never
				// overshoots.
				if(m_obj[m_m+1]<m_obj[m_m+3]){
					m_obj[m_m+1]=m_obj[m_m+1]+m_obj[m_m+6]*0.25f;
					if(m_obj[m_m+1]>m_obj[m_m+3]){
						m_obj[m_m+1]=m_obj[m_m+3];
					}
				}
				if(m_obj[m_m+2]<m_obj[m_m+4]){
					m_obj[m_m+2]=m_obj[m_m+2]+m_obj[m_m+6]*0.25f;
					if(m_obj[m_m+2]>m_obj[m_m+4]){
						m_obj[m_m+2]=m_obj[m_m+4];
					}
				}
				if(m_obj[m_m+1]>m_obj[m_m+3]){
					m_obj[m_m+1]=m_obj[m_m+1]-m_obj[m_m+6]*0.25f;
					if(m_obj[m_m+1]<m_obj[m_m+3]){
						m_obj[m_m+1]=m_obj[m_m+3];
					}
				}
				if(m_obj[m_m+2]>m_obj[m_m+4]){
					m_obj[m_m+2]=m_obj[m_m+2]-m_obj[m_m+6]*0.25f;
					if(m_obj[m_m+2]<m_obj[m_m+4]){
						m_obj[m_m+2]=m_obj[m_m+4];
					}
				}
				// About a 1% chance per axis per frame to nudge the target. It is kept to the
				// right half of the screen and 32 px inside the edges.
				if(p_Rand(0.0f,100.0f)<1){
					m_obj[m_m+3]=m_obj[m_m+3]+p_Rand(-64.0f,64.0f);
					if(m_obj[m_m+3]<bb_.g_jscrw/2.0f){
						m_obj[m_m+3]=bb_.g_jscrw/2.0f;
					}
					if(m_obj[m_m+3]>bb_.g_jscrw-32.0f){
						m_obj[m_m+3]=bb_.g_jscrw-32.0f;
					}
				}
				if(p_Rand(0.0f,100.0f)<1){
					m_obj[m_m+4]=m_obj[m_m+4]+p_Rand(-64.0f,64.0f);
					if(m_obj[m_m+4]<32.0f){
						m_obj[m_m+4]=32.0f;
					}
					if(m_obj[m_m+4]>bb_.g_jscrh-32.0f){
						m_obj[m_m+4]=bb_.g_jscrh-32.0f;
					}
				}
				// The drawn position wobbles up to 32 px across and 24 px down around the real
				// one. Firing and bullet hits use this wobbled position, not slots 1 and 2.
				m_dx=m_obj[m_m+1]+(float)Math.sin(bb_app.g_Millisecs()/m_obj[m_m+6]*bb_std_lang.D2R)*32.0f;
				m_dy=m_obj[m_m+2]-(float)Math.cos(bb_app.g_Millisecs()/(m_obj[m_m+6]*0.8f)*bb_std_lang.D2R)*24.0f;
				p_SetSize(0.5f,-3717.0f);
				p_SetRot(-90.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_DrawImg(1,m_dx,m_dy,m_obj[m_m]-6.0f);
				p_SetSize(1.0f,-3717.0f);
				p_SetRot(0.0f);
				if(m_dx>-64.0f && m_dy>32.0f && m_dx<bb_.g_jscrw-16.0f && m_dy<bb_.g_jscrh-32.0f){
					if(m_plr[89]==0.0f){
						m_obj[m_m+8]=m_obj[m_m+8]-bb_random.g_Rnd2(0.5f,1.5f);
					}
					if(m_obj[m_m+8]<0.0f){
						// m_f is used directly as an array offset, not as a slot number. When it
						// is -1, slot 8 stays negative, so the enemy tries to fire again next
						// frame.
						m_f=p_FreeObj(150);
						if(m_f>-1){
							m_obj[m_f]=5.0f;
							m_obj[m_f+1]=m_dx;
							m_obj[m_f+2]=m_dy;
							m_obj[m_f+3]=-3.0f;
							m_obj[m_f+4]=0.0f;
							m_obj[m_f+5]=p_Rand(1.0f,4.0f);
							m_obj[m_f+6]=6.0f;
							m_obj[m_m+8]=p_Rand(m_plr[65],m_plr[66]);
						}
					}
				}
				m_e=0;
				while(m_e<=m_MaxObjs){
					if(m_obj[m_e*10]==1.0f && bb_math.g_Abs2(m_obj[m_e*10+1]-m_dx)<12.0f && bb_math.g_Abs2(m_obj[m_e*10+2]-m_dy)<12.0f){
						m_obj[m_e*10]=0.0f;
						p_Burst((int)m_dx,(int)m_dy,4,-1);
						// Points per hit are 5 times (type minus 9). For example, type 12 gives 15
						// per hit and 75 for the killing hit.
						m_s=(int)(5.0f*(m_obj[m_m]-9.0f));
						m_Score+=m_s;
						m_obj[m_m+7]=m_obj[m_m+7]-1.0f;
						p_PlaySFX(p_Rand(6.0f,9.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
						if(m_obj[m_m+7]<1.0f){
							m_s*=5;
							p_Gimme(m_s,m_dx,m_dy);
							p_Burst((int)m_dx,(int)m_dy,12,-1);
							p_PlaySFX(p_Rand(2.0f,4.0f),bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
							m_t=0;
							// There are 16 spokes at 22.5° each, covering the full 360°, in two
							// rings of different speeds.
							while(m_t<=15){
								p_ThrowParticle(m_dx,m_dy,1,9,bb_random.g_Rnd2(-8.0f,8.0f)+(float)m_t*22.5f,bb_random.g_Rnd2(1.2f,1.8f));
								p_ThrowParticle(m_dx,m_dy,1,9,bb_random.g_Rnd2(-8.0f,8.0f)+(float)m_t*22.5f,bb_random.g_Rnd2(2.2f,2.8f));
								m_t=m_t+1;
							}
							m_obj[m_m]=0.0f;
						}
					}
					m_e+=1;
				}
			}
			if(m_obj[m_n*10]==5.0f){
				// After the player dies, shots stop moving sideways and fall faster each frame.
				if(m_plr[89]!=0.0f){
					m_obj[m_m+3]=0.0f;
					m_obj[m_m+4]=m_obj[m_m+4]+bb_random.g_Rnd2(0.05f,0.2f);
				}
				m_obj[m_m+1]=m_obj[m_m+1]+m_obj[m_m+3];
				m_obj[m_m+2]=m_obj[m_m+2]+m_obj[m_m+4];
				m_obj[m_m+6]=m_obj[m_m+6]-1.0f;
				if(m_obj[m_m+6]<0.0f){
					m_obj[m_m+5]=p_Rand(1.0f,4.0f);
					m_obj[m_m+6]=p_Rand(5.0f,8.0f);
				}
				if(m_obj[m_m+1]<-64.0f){
					m_obj[m_m]=0.0f;
				}
				if(m_obj[m_m+2]>bb_.g_jscrh+128.0f){
					m_obj[m_m]=0.0f;
				}
				p_SetSize(0.15f,0.3f);
				p_SetRot(-90.0f);
				p_DrawImg(1,m_obj[m_m+1],m_obj[m_m+2],m_obj[m_m+5]+11.0f);
				// m_plr[89] set to 1 marks the player dead. The music stops only if none of the 8
				// lives remain.
				if(bb_math.g_Abs2(m_obj[m_m+1]-m_plr[1])<12.0f && bb_math.g_Abs2(m_obj[m_m+2]-m_plr[2])<12.0f && m_plr[89]==0.0f){
					m_plr[89]=1.0f;
					m_c=0;
					m_t=0;
					while(m_t<=7){
						if(m_Lives[m_t]==1){
							m_c=1;
						}
						m_t=m_t+1;
					}
					if(m_c==0){
						p_StopTune();
					}
					m_plr[87]=m_plr[1];
					m_plr[88]=m_plr[2];
					p_Burst((int)m_plr[1],(int)m_plr[2],64,-1);
					p_PlaySFX(1,1.0f,1.0f,0.0f);
					m_plr[1]=-100.0f;
					m_plr[2]=bb_.g_jscrh/2.0f;
				}
				m_t=1;
				while(m_t<=m_TailLong){
					if(m_plr[89]==1.0f){
						m_tail[m_t*2+1]=-100.0f;
						m_tail[m_t*2+2]=bb_.g_jscrh/2.0f;
					}
					// The type check stops one shot from scoring again on later tail segments once
					// it has been cleared.
					if(m_plr[89]==0.0f && bb_math.g_Abs2(m_obj[m_m+1]-m_tail[m_t*2+1])<8.0f && bb_math.g_Abs2(m_obj[m_m+2]-m_tail[m_t*2+2])<8.0f && m_obj[m_m]==5.0f){
						m_obj[m_m]=0.0f;
						p_PlaySFX(10,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
						p_Burst((int)m_tail[m_t*2+1],(int)m_tail[m_t*2+2],2,-1);
						p_Gimme(5,m_tail[m_t*2+1],m_tail[m_t*2+2]);
					}
					m_t=m_t+1;
				}
				if(m_plr[89]==0.0f){
					// Lives sit in 8 evenly spaced rows between 32 px margins. For example, a
					// height of 576 gives rows 64 px apart, starting at y=64.
					m_h=(int)((bb_.g_jscrh-64.0f)/8.0f);
					m_y=(int)(32.0f+(float)m_h*0.5f);
					m_t=0;
					while(m_t<=7){
						if(m_Lives[m_t]==1){
							m_dx=32.0f;
							m_dx=m_dx+(float)Math.sin(((bb_app.g_Millisecs()/10+m_t*40))*bb_std_lang.D2R)*8.0f;
							m_dy=m_y+(float)Math.sin(((bb_app.g_Millisecs()/10+m_t*40))*bb_std_lang.D2R)*8.0f;
							// A shot that touches a life icon removes that life. The shot itself
							// keeps going.
							if(bb_math.g_Abs2(m_dx-m_obj[m_m+1])<12.0f && bb_math.g_Abs2(m_dy-m_obj[m_m+2])<12.0f){
								p_Burst((int)m_dx,(int)m_dy,16,-1);
								m_Lives[m_t]=0;
								p_PlaySFX(11,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
							}
						}
						m_y+=m_h;
						m_t=m_t+1;
					}
				}
			}
			// Draw state is reset after every slot so the next slot starts white, opaque and
			// unscaled.
			m_J_A=1.0f;
			m_J_R=255.0f;
			m_J_G=255.0f;
			m_J_B=255.0f;
			m_J_Scale_X=1.0f;
			m_J_Scale_Y=1.0f;
			m_n+=1;
		}
		if(t_bads<3){
			p_Spawn();
		}
		return 0;
	}
	// Moves, draws and fades every live particle slot (10 floats each).
	public final int p_DoParticles(float t_fz){
		p_ResetDraw();
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
				}
				// In type 3, slot 5 doubles as a floor height. Once the particle's y passes it,
				// the particle is kicked back up.
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.98f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
					if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
						m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				// An alpha above 1 is only capped for drawing. For example, 1.5 stays fully opaque
				// for about 50 frames before it fades.
				p_Alpha(m_Part[t_ID2+7]);
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				p_SetSize(t_fz,-3717.0f);
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)m_Part[t_ID2+8],1.0f);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==16.0f){
					p_Ink((int)m_Part[t_ID2+8],1.0f);
					p_Rect((float)Math.floor((m_Part[t_ID2+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[t_ID2+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
				}
				if(m_Part[t_ID2]==99.0f){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)m_Part[t_ID2+9]),1.0f,1.0f,0);
				}
				if(m_Part[t_ID2]!=4.0f){
					m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.01f;
				}
				// Type 16 also takes the general 0.01 step above, so it fades by 0.013 per frame.
				// Type 4 fades only 0.003 per frame, about 333 frames from 1.0.
				if(m_Part[t_ID2]==4.0f || m_Part[t_ID2]==16.0f){
					m_Part[t_ID2+7]=m_Part[t_ID2+7]-0.003f;
				}
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
}
