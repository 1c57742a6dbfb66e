package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	//***** Public Variables *****
	
	int[] m_imgd=new int[300];				//Image Data
	int m_KeyPadMouse=0;					//Working on a controller
	int m_J_Font=0;							//Current Font ID

	//Settings	
	//5-Sound On
	int[] m_Set=new int[25];  				//Settings
	int[] m_chan=new int[33];  				//Channels used for sounds.
	int m_sprtup=0;							//Sprites being drawn
	float[] m_sprt=new float[37500];		//Sprite information
	int[] m_td=new int[10];					//is Finger down?
	int[] m_tx=new int[10];					//Finger X
	int[] m_ty=new int[10];					//Finger Y
	
	//J_Functions
	float m_J_Scale_X=0f;					//Scale of sprite	
	float m_J_Scale_Y=0f;					//Scale of sprite
	float m_J_Rot=0f;						//Rotation of sprite
	float m_J_R=0f,m_J_G=0f,m_J_B=0f,m_J_A=0f;//Sprite Colour
	int m_J_Blend=0;						//Blend Mode
	c_Sound[] m_sfx=new c_Sound[100];		//Sound Array
	int m_LChan=0;
	
	//---------------------------------------------------------------
	
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_R=t_fr;
		m_J_G=t_fg;	
		m_J_B=t_fb;	
		//An alpha of -3717 or less leaves the current alpha unchanged
		if(t_fa>-3717f){m_J_A=t_fa;};
		return 0;
	}
	
	
	
	
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each record takes 15 floats, so 37485 is the last start that still fits in 37500; once
		// the buffer is full the shape is dropped without notice.
		if(this.m_sprtup<37485){		
			// Slot 0 holds a negative marker instead of a frame index: -3717 for a rectangle,
			// -3716 for an oval.
			m_sprt[this.m_sprtup]=-3717;//Rectangle
			m_sprt[this.m_sprtup+1]=t_fx;//Start X
			m_sprt[this.m_sprtup+2]=t_fy;//Start Y
			m_sprt[this.m_sprtup+6]=0;//Frame
			m_sprt[this.m_sprtup+4]=t_fw;//End X/Scale X
			m_sprt[this.m_sprtup+5]=t_fh;//End Y/Scale Y
			m_sprt[this.m_sprtup+3]=m_J_Rot;//Rot
			m_sprt[this.m_sprtup+7]=m_J_A;//Alpha
			m_sprt[this.m_sprtup+10]=m_J_R;//Col Red
			m_sprt[this.m_sprtup+11]=m_J_G;//Col Green
			m_sprt[this.m_sprtup+12]=m_J_B;//Col Blue
			m_sprt[this.m_sprtup+13]=(float)(m_J_Blend);//Blend
			this.m_sprtup+=15;
		}
		return 0;
	}

	/**
	 * True if any of the 10 touches that is down lies strictly inside the box; edges do not count.
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0){
				if(this.m_tx[t_fn]>t_fx){if(this.m_ty[t_fn]>t_fy){if(this.m_tx[t_fn]<t_fx+t_fw){if(this.m_ty[t_fn]<t_fy+t_fh){t_fo=1;}}}}
			}
		}
		return t_fo;
	}

	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		// Sounds play only when setting 5 is 1 or 2.
		if(this.m_Set[5]==1 || this.m_Set[5]==2){
			if(this.m_sfx[t_fs]!=null){
				// Cycles through channels 1 to 23 and then 0, stopping whatever is still on the
				// reused channel.
				this.m_LChan=(this.m_LChan+1)%24;
				if(this.m_LChan<0){this.m_LChan=0;}
				if(this.m_LChan>31){this.m_LChan=0;}
				bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);//Stop the old sound if its playing
				bb_audio.g_PlaySound(this.m_sfx[t_fs],this.m_chan[this.m_LChan],0);//Play the new Sound
				bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan],t_fpitch);
				bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan],t_fvol);
				bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan],t_fpan);
			}
		}
		return 0;
	}

	/**
	 * Same test as p_MouseIn, but t_fx and t_fy are the centre of the box.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0){
				if(this.m_tx[t_fn]>t_fx-t_fw*0.5F){if(this.m_ty[t_fn]>t_fy-t_fh*0.5F){if(this.m_tx[t_fn]<t_fw*0.5F+t_fx){if(this.m_ty[t_fn]<t_fh*0.5F+t_fy){t_fo=1;}}}}
			}
		}
		return t_fo;
	}

	/**
	 * Pads t_fn to the last t_fd characters: (7,3,"0") gives "00007", sliced to "007";
	 * (1234,3,"0") gives "234".
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}

	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		// The leading space is measured and advanced over but never drawn, since its code becomes
		// 0.
		String text=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn;
		int t_fv;
		float t_fw;
		// This pass measures the width only, one advance per character of t_ftxt, truncated to int
		// at each step.
		for(t_fn=0;t_fn<=(text.length())-2;t_fn=t_fn+1){
			t_fv=(text.charAt(t_fn))-32;
			t_fw=0.0F;
			// Code 140 is character 172, which escapes the next character; that character is
			// skipped here and adds 2 to the width.
			if(t_fv==140){t_fn=t_fn+1;t_fw=2.0F;}
			if(t_fv==77 || t_fv==87){t_fw=2.0F;};
			if(t_fv==45 || t_fv==55){t_fw=1.0F;};
			if(t_fv==70 || t_fv==73 || t_fv==76){t_fw=-3.0F;};
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){t_fw=-1.0F;};
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		float lineScale = t_fcy - 1.0F;
		// t_fc shifts the start back along the text direction by t_fc/2 of the width, and t_fcy
		// shifts it across by (t_fcy-1)/2 of a line height.
		float baseX = t_fx + (float)Math.sin((-m_J_Rot - 90.0F) * bb_std_lang.D2R) * t_fwt * (t_fc / 2.0F);
		float baseY = t_fy - (float)Math.cos((-m_J_Rot - 90.0F) * bb_std_lang.D2R) * t_fwt * (t_fc / 2.0F);
		float textStartX = baseX + (float)Math.sin(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y) * (lineScale / 2.0F);
		float textStartY = baseY - (float)Math.cos(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y)  * (lineScale / 2.0F);
		float penX = textStartX;
		float penY = textStartY;
		float t_fsx=textStartX;
		float t_fsy=textStartY;
		for(t_fn=0;t_fn<=(text.length())-1;t_fn=t_fn+1){
			t_fv=(text.charAt(t_fn))-32;
			t_fw=0.0F;
			// After character 172 the next letter picks a button glyph; with the keypad on, some
			// of them swap to another glyph for 200 ms of every 500.
			if(t_fv==140){t_fn=t_fn+1;t_fw=4.0F;t_fv=(text.charAt(t_fn));
				switch(t_fv){
					case 74:t_fv=96;//J
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=109;}
						};
					break;
					case 75:t_fv=97;//K
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=109;}
						}
					break;
					case 76:t_fv=98;//L
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=109;}
						}
					break;
					case 73:t_fv=99;//I
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=109;}
						}
					break;
					case 85:t_fv=100;//U
					t_fw=6.0F;
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=110;}
						}
					break;
					case 79:t_fv=101;//O
					t_fw=6.0F;
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=110;}
						}
					break;
					case 81:t_fv=102;//Q
					break;
					case 69:t_fv=103;//E
                    break;
					case 70:t_fv=104;//F
                    break;
					case 87://W
						t_fv=105;	
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=104;}
						}
                    break;
					case 83://S
						t_fv=106;
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=104;}
						}
                    break;
					case 65://A
						t_fv=107;
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=104;}	
						}
                    break;
					case 68://D
						t_fv=108;
						if(bb_app.g_Millisecs() % 500<200){
							if(m_KeyPadMouse==1){t_fv=104;}
						}
                    break;
				}
				// Without the keypad the glyph index moves 16 further on.
				if(m_KeyPadMouse==0){t_fv=t_fv+16;};//Text
			}
			if(t_fv==77 || t_fv==87){t_fw=2.0F;};
			if(t_fv==45 || t_fv==55){t_fw=1.0F;};
			if(t_fv==70 || t_fv==73 || t_fv==76){t_fw=-3.0F;};
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){t_fw=-1.0F;};
			// The two characters backslash and n start a new line; the pen goes back to the start,
			// down t_fl lines and one advance right, matching the leading space.
			if(text.charAt(t_fn)=='\\' && text.charAt(t_fn+1)=='n'){t_fn=t_fn+1;t_fv=-32;t_fl=t_fl+1;
				penX = t_fsx + (float)Math.sin((-m_J_Rot + 180.0F) * bb_std_lang.D2R) * ((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * t_fl) + (float)Math.sin((-m_J_Rot + 90.0F)* bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+0] + t_fw) * m_J_Scale_X);
				penY = t_fsy - (float)Math.cos((-m_J_Rot + 180.0F) * bb_std_lang.D2R) *((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * t_fl);
			}
			// Only codes 1 to 127 are drawn; -32 after a line break also skips the advance below.
			if(t_fv>0 && t_fv<128){p_DrawImg(this.m_J_Font+t_plusfont,penX,penY,t_fv);}
			if(t_fv>-32){
				penX += (float)Math.sin((-m_J_Rot+90.0F)* bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+0] + t_fw) * m_J_Scale_X);
				penY -= (float)Math.cos((-m_J_Rot+90.0F)* bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+0] + t_fw) * m_J_Scale_X);
			}
		}
		return 0;
	}

	public final int p_SetRot(float t_fr){
		// Rotation is stored negated.
		m_J_Rot=-t_fr;
		return 0;
	}

	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		// Squared radius of the circle through the box corners: w=6, h=8 gives 9+16=25, radius 5.
		// Points on the circle count.
		float t_fda=(t_fw/2)*(t_fw/2)+(t_fh/2)*(t_fh/2);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0){
				if((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){t_fo=1;}
			}
		}
		return t_fo;
	}

	public final int p_Ink(int t_fn,float t_fd){
		float t_fr;
		float t_fg;
		float t_fb;
		switch(t_fn){
			case 1:
				t_fr=1.0F;t_fg=0.1F;t_fb=0.1F;
			break;
			case 2:
				t_fr=1.0F;t_fg=0.5F;t_fb=0.1F;
			break;
			case 3:
				t_fr=1.0F;t_fg=1.0F;t_fb=0.1F;
			break;
			case 4:
				t_fr=0.1F;t_fg=1.0F;t_fb=0.1F;
			break;
			case 5:
				t_fr=0.1F;t_fg=1.0F;t_fb=1.0F;
			break;
			case 6:
				t_fr=0.1F;t_fg=0.1F;t_fb=1.0F;
			break;
			case 7:
				t_fr=0.5F;t_fg=0.1F;t_fb=1.0F;
			break;
			case 8:
				t_fr=1.0F;t_fg=0.1F;t_fb=0.5F;
			break;
			case 9:
				t_fr=1.0F;t_fg=1.0F;t_fb=1.0F;
			break;
			default:
				t_fr=0.3F;t_fg=0.3F;t_fb=0.3F;
		}
		// t_fd scales brightness before the clamp to 0..255: colour 2 at 0.5 gives 127.5, 63.75,
		// 12.75. Alpha is left alone.
		t_fr=t_fr*t_fd*255;t_fg=t_fg*t_fd*255;t_fb=t_fb*t_fd*255;
		if(t_fr<0){t_fr=0;};if(t_fr>255){t_fr=255;};
		if(t_fg<0){t_fg=0;};if(t_fg>255){t_fg=255;};
		if(t_fb<0){t_fb=0;};if(t_fb>255){t_fb=255;};
		m_J_R=t_fr;m_J_G=t_fg;m_J_B=t_fb;
		return 0;
	}

	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(this.m_sprtup<37485){
			m_sprt[this.m_sprtup]=-3716;//Oval
			m_sprt[this.m_sprtup+1]=t_fx;//Start X
			m_sprt[this.m_sprtup+2]=t_fy;//Start Y
			m_sprt[this.m_sprtup+6]=0;//Frame
			m_sprt[this.m_sprtup+4]=t_fw;//End X/Scale X
			m_sprt[this.m_sprtup+5]=t_fh;//End Y/Scale Y
			m_sprt[this.m_sprtup+3]=m_J_Rot;//Rot
			m_sprt[this.m_sprtup+7]=m_J_A;//Alpha
			m_sprt[this.m_sprtup+10]=m_J_R;//Col Red
			m_sprt[this.m_sprtup+11]=m_J_G;//Col Green
			m_sprt[this.m_sprtup+12]=m_J_B;//Col Blue
			m_sprt[this.m_sprtup+13]=(float)(m_J_Blend);//Blend
			this.m_sprtup+=15;
		}
		return 0;
	}

	/**
	 * Badge text is "name|detail"; p_BadgeDetail needs the "|".
	 */
	public final String p_BadgeID(int t_fn){
		switch(t_fn){
			case 0:
				return "Test Badge|This is a Test Badge which has no purpose.";
			default:
				return "Odd Badge|This badge hasn't been defined!";
		}
	}

	public final String p_BadgeName(int t_fn){
		return (bb_std_lang.split(p_BadgeID(t_fn),"|"))[0];
	}

	public final String p_BadgeDetail(int t_fn){
		return (bb_std_lang.split(p_BadgeID(t_fn),"|"))[1];
	}

}
