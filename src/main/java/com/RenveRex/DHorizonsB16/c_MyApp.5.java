package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	int m_GameType;
	int m_n;
	int[] m_High=new int[150];
	int m_sprtup;
	float[] m_sprt=new float[37500];
	int m_mx;
	int m_my;
	int m_mdAll;
	int m_mdis;
	int m_kdis;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	int m_g;
	int m_y;
	int m_x;
	int m_mcx;
	int m_mcy;
	int m_u;
	float[] m_plr=new float[512];
	int m_Score;
	int m_wr;
	float[] m_BGBox=new float[50];
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX;
	float m_ControlY;
	float m_ControlY2;
	float m_ControlX2;
	int m_lines=1500;
	float[] m_line=new float[26000];
	int m_MaxObjs;
	float[] m_obj=new float[5100];
	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	/**
	 * m_High holds blocks of ten per game type. The ranked table starts at (GameType-1)*10, and an
	 * unsorted recent list sits 30 entries further on. g+39 must stay under 150.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// Only a strictly higher score takes a slot, so on a tie the older score stays above.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			// Shifts from the bottom up so no entry is overwritten before it is copied. The tenth
			// entry drops off.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		// The recent list always takes the new score at its head, whether or not it ranked.
		m_g+=30;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(220.0f,220.0f,200.0f,-1.0f);
		p_SetCol(0.0f,0.0f,128.0f,-3717.0f);
		p_Rect(32.0f,32.0f,bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f);
		p_SetCol(255.0f,0.0f,0.0f,0.4f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,3.0f,3.0f);
		p_Oval(bb_.g_jscrw-48.0f,bb_.g_jscrh-16.0f,2.0f,2.0f);
		p_Oval(bb_.g_jscrw-49.0f,bb_.g_jscrh-17.0f,1.0f,1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=64;
		m_y=(int)(((float)(bb_.g_jscrh)*0.3f));
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Unexpected Quit",0.0f,1.0f,0);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"The player is trying to quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"without using the lovely",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"quit button on the Menu.",0.0f,1.0f,0);
		m_y+=28;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"What should I do?",0.0f,1.0f,0);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Hit \u00acK to Quit",0.0f,1.0f,0);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to Ignore",0.0f,1.0f,0);
		m_y+=20;
		// Acts only once input is released. Setting both flags stops the resuming press from also
		// counting in play.
		if(m_mdis==0 && m_kdis==0){
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		// Uses the smaller screen side so the rings fit on either orientation.
		m_u=(int)((float)(bb_.g_jscrw));
		if((float)(bb_.g_jscrh)<(float)(bb_.g_jscrw)){
			m_u=(int)((float)(bb_.g_jscrh));
		}
		m_wr+=3;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(0.0f,125.0f,255.0f,(float)(m_n)/10.0f);
				// Eleven dots 4 degrees apart, with alpha rising from 0 to 1, form a tail. The
				// three rings are offset by 120 degrees.
				p_Oval((float)(bb_.g_jscrw)*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+m_n*4)))*(float)(m_u)*0.45f,(float)(bb_.g_jscrh)*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+m_n*4)))*(float)(m_u)*0.45f,16.0f,16.0f);
				m_n=m_n+1;
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,(float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval((float)(bb_.g_jscrw)*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+120+m_n*4)))*(float)(m_u)*0.4f,(float)(bb_.g_jscrh)*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+120+m_n*4)))*(float)(m_u)*0.4f,12.0f,12.0f);
				m_n=m_n+1;
			}
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval((float)(bb_.g_jscrw)*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+240+m_n*4)))*(float)(m_u)*0.35f,(float)(bb_.g_jscrh)*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+240+m_n*4)))*(float)(m_u)*0.35f,8.0f,8.0f);
				m_n=m_n+1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)-32.0f,"Loading...",1.0f,1.0f,0);
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		// Adding 0.99 lets the upper bound itself come out after flooring: Rand(0,3) yields 0..3.
		return (int)((float)(Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb))));
	}
	public final int p_BGBoxes(){
		p_ResetDraw();
		p_Alpha(0.5f);
		p_SetSize(2.0f,-3717.0f);
		m_n=0;
		while(m_n<=4){
			// Five boxes at stride 10 drift left 0.5 per call. Past -1024 they respawn at 1440
			// with a new frame, height and angle.
			m_BGBox[m_n*10+1]=m_BGBox[m_n*10+1]-0.5f;
			if(m_BGBox[m_n*10+1]<-1024.0f){
				m_BGBox[m_n*10]=(float)(p_Rand(0.0f,3.0f));
				m_BGBox[m_n*10+1]=1440.0f;
				m_BGBox[m_n*10+2]=bb_random.g_Rnd2(-96.0f,96.0f);
				m_BGBox[m_n*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			}
			p_SetRot(m_BGBox[m_n*10+5]);
			p_DrawImg(99,m_BGBox[m_n*10+1],(float)(bb_.g_jscrh)/2.0f+m_BGBox[m_n*10+2],m_BGBox[m_n*10]);
			m_n=m_n+1;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		// -37171650 means seed from the clock. The 21 discarded draws follow either seed.
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			int t_n=(int)(bb_random.g_Rnd2(0.0f,10.0f));
		}
		return 0;
	}
	public final int p_DoStars(float t_movex,float t_movey){
		int t_astar=0;
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		t_astar=0;
		// Inclusive bound: m_MostStars+1 stars at stride 10 must fit in m_Star.
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			// A star that leaves one edge moves by a full span (screen size + 32 + 2*overscan) to
			// the opposite edge. Its other coordinate, speed and frame are then rerolled.
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+((float)(bb_.g_jscrw)+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			if(m_Star[t_astar*10+1]>(float)(bb_.g_jscrw)+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-((float)(bb_.g_jscrw)+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+((float)(bb_.g_jscrh)+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			if(m_Star[t_astar*10+2]>(float)(bb_.g_jscrh)+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-((float)(bb_.g_jscrh)+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			// Field 3 is both the parallax speed and the alpha, so slower stars are dimmer.
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
			t_astar=t_astar+1;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_AnalogueControl(){
		boolean t_AnGo=false;
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		// m_mcx of -1 means no touch anchor. The next press sets it at the touch point.
		if(m_mdAll==0){
			m_mcx=-1;
		}
		if(m_mdAll>0){
			if(m_mcx>-1){
				// A drag of 72 px gives full deflection. Below 0.1 on both axes reads as zero.
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
				// The anchor trails the finger by 4 px per call once it is more than 64 px away.
				if(m_mx<m_mcx-64){
					m_mcx-=4;
				}
				if(m_mx>m_mcx+64){
					m_mcx+=4;
				}
				if(m_my<m_mcy-64){
					m_mcy-=4;
				}
				if(m_my>m_mcy+64){
					m_mcy+=4;
				}
			}
			if(m_mcx<0){
				m_mcx=m_mx;
				m_mcy=m_my;
			}
			p_SetCol(0.0f,100.0f,250.0f,0.25f);
			p_Oval((float)(m_mcx),(float)(m_mcy),12.0f,12.0f);
			p_Oval((float)(m_mx),(float)(m_my),8.0f,8.0f);
		}
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// Keys ramp 0.15 per call while held and ease back 0.2 per call once released. They are
		// applied after the stick, so a held key overrides it.
		if(p_PlayKey(0,0,0)!=0){
			m_ControlY2=m_ControlY2-0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(0,0,0)==0){
			if(m_ControlY2<0.0f){
				m_ControlY2+=0.2f;
				if(m_ControlY2>0.0f){
					m_ControlY2=0.0f;
				}
				m_ControlY=m_ControlY2;
			}
		}
		if(p_PlayKey(8,0,0)!=0){
			m_ControlY2=m_ControlY2+0.15f;
			m_ControlY=m_ControlY2;
		}
		if(p_PlayKey(8,0,0)==0){
			if(m_ControlY2>0.0f){
				m_ControlY2-=0.2f;
				if(m_ControlY2<0.0f){
					m_ControlY2=0.0f;
				}
				m_ControlY=m_ControlY2;
			}
		}
		if(p_PlayKey(3,0,0)!=0){
			m_ControlX2=m_ControlX2-0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(3,0,0)==0){
			if(m_ControlX2<0.0f){
				m_ControlX2+=0.2f;
				if(m_ControlX2>0.0f){
					m_ControlX2=0.0f;
				}
				m_ControlX=m_ControlX2;
			}
		}
		if(p_PlayKey(5,0,0)!=0){
			m_ControlX2=m_ControlX2+0.15f;
			m_ControlX=m_ControlX2;
		}
		if(p_PlayKey(5,0,0)==0){
			if(m_ControlX2>0.0f){
				m_ControlX2-=0.2f;
				if(m_ControlX2<0.0f){
					m_ControlX2=0.0f;
				}
				m_ControlX=m_ControlX2;
			}
		}
		if(m_ControlX<-1.0f){
			m_ControlX=-1.0f;
		}
		if(m_ControlX>1.0f){
			m_ControlX=1.0f;
		}
		if(m_ControlY<-1.0f){
			m_ControlY=-1.0f;
		}
		if(m_ControlY>1.0f){
			m_ControlY=1.0f;
		}
		if(m_ControlX2<-1.0f){
			m_ControlX2=-1.0f;
		}
		if(m_ControlX2>1.0f){
			m_ControlX2=1.0f;
		}
		if(m_ControlY2<-1.0f){
			m_ControlY2=-1.0f;
		}
		if(m_ControlY2>1.0f){
			m_ControlY2=1.0f;
		}
		t_AnGo=false;
		if(bb_math.g_Abs2(m_ControlX)>0.05f || bb_math.g_Abs2(m_ControlY)>0.05f){
			t_AnGo=true;
		}
		if(/*Not*/((t_AnGo))==false || bb_.g_DebugMode==1){
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each record takes 15 floats, so 37485 = 37500-15 is the last start that still fits.
		// Colour, alpha, rotation and blend come from the current m_J_* values, so set those
		// first.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_DoLines(float t_fx,float t_fy){
		float t_fspd=0.02f;
		float t_fs=0.0f;
		m_plr[98]=0.0f;
		// Runs 0..m_lines inclusive: 1501 records of 10 floats. Field 0 is life, 1-4 the
		// endpoints, 6 a layer, 7-9 the colour.
		for(int t_fn=0;t_fn<=m_lines;t_fn=t_fn+1){
			if(m_line[t_fn*10]>0.0f){
				m_plr[98]=m_plr[98]+1.0f;
				int t_fi=t_fn*10;
				t_fs=1.0f;
				if(m_line[t_fi+6]==2.0f){
					t_fs=0.35f;
				}
				m_line[t_fi+1]=m_line[t_fi+1]+t_fx*t_fs;
				m_line[t_fi+3]=m_line[t_fi+3]+t_fx*t_fs;
				m_line[t_fi+2]=m_line[t_fi+2]+t_fy*t_fs;
				m_line[t_fi+4]=m_line[t_fi+4]+t_fy*t_fs;
				// Alpha is life*1.5 capped at 1. A line that starts at life 1 stays opaque for
				// about 11 calls, then fades out by call 50.
				m_J_A=m_line[t_fi]*1.5f;
				if(m_J_A>1.0f){
					m_J_A=1.0f;
				}
				m_J_R=m_line[t_fi+7];
				m_J_G=m_line[t_fi+8];
				m_J_B=m_line[t_fi+9];
				p_Line(m_line[t_fi+1],m_line[t_fi+2],m_line[t_fi+3],m_line[t_fi+4]);
				m_line[t_fi]=m_line[t_fi]-t_fspd;
				// Snaps to 0 so float residue cannot keep a line alive.
				if(m_line[t_fi]<t_fspd){
					m_line[t_fi]=0.0f;
				}
			}
		}
		return 0;
	}
	/**
	 * Returns the signed shortest step from t_ImAt to t_WantToGo on a wrapping range. Java float %
	 * keeps the dividend's sign, so negatives are wrapped back up. With limits 0..359, 350→10
	 * gives 20, and 10→350 gives -(359-340) = -19.
	 */
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_dip=(float)(t_TopLimit-t_BotLimit+1);
		t_ImAt=t_ImAt%t_dip;
		t_WantToGo=t_WantToGo%t_dip;
		if(t_WantToGo<0.0f){
			t_WantToGo=t_WantToGo+t_dip;
		}
		if(t_ImAt<0.0f){
			t_ImAt=t_ImAt+t_dip;
		}
		float t_Difference=t_WantToGo-t_ImAt;
		t_Difference=t_Difference%t_dip;
		if(t_Difference<0.0f){
			t_Difference=t_Difference+t_dip;
		}
		t_Difference+=(float)(t_BotLimit);
		int t_out=(int)(t_Difference);
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=(int)(-((float)(t_TopLimit-t_BotLimit)-t_Difference));
		}
		return t_out;
	}
	/**
	 * Returns the base index (slot*10) of the first slot whose field 0 is 0, after zeroing its ten
	 * fields. Returns -1 when slots 0..t_MaxObj are all in use.
	 */
	public final int p_FreeObj(int t_MaxObj){
		m_MaxObjs=t_MaxObj;
		int t_ff=-1;
		int t_fn=0;
		t_fn=0;
		while(t_fn<=t_MaxObj){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
				// Jumping to 500 ends the scan after the first free slot for any t_MaxObj under
				// 500.
				t_fn=500;
				m_obj[t_ff]=0.0f;
				m_obj[t_ff+1]=0.0f;
				m_obj[t_ff+2]=0.0f;
				m_obj[t_ff+3]=0.0f;
				m_obj[t_ff+4]=0.0f;
				m_obj[t_ff+5]=0.0f;
				m_obj[t_ff+6]=0.0f;
				m_obj[t_ff+7]=0.0f;
				m_obj[t_ff+8]=0.0f;
				m_obj[t_ff+9]=0.0f;
			}
			t_fn=t_fn+1;
		}
		return t_ff;
	}
}
