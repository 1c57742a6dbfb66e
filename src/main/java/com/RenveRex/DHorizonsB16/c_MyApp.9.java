package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_KeyPadMouse=0,m_GameType=0,m_GameMode=0,m_MenuIn=0,m_Paused=0,m_PausedMove=0,m_n=0;
	int m_Set[] = new int[25];
	int m_High[] = new int[100+50];
	int m_ScreenshotMode=0;
	int m_td[] = new int[10];
	int m_tx[] = new int[10];
	int m_ty[] = new int[10];
	int m_J_MusicPlaying=0,m_mdis=0,m_kdis=0,m_m=0,m_y=0,m_EndofGame=0,m_PausedMenu=0,m_EndReason=0,m_Ending=0;
	int m_Score=0;
	float m_scrx=0,m_aimx=0,m_scry=0,m_aimy=0;
	float m_BGBox[] = new float[50];
	int m_MostStars=100,m_lines=1500,m_TailLong=75,m_MostParticles=250;
	float m_plr[] = new float[512];
	float m_Star[] = new float[5100];
	float m_line[] = new float[26000];
	float m_tail[] = new float[5000];
	float m_obj[] = new float[5100];
	float m_Part[] = new float[5100];
	float m_grid[] = new float[5000000];
	int m_Lives[] = new int[10];
	String m_LastTune="";
	
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so key 13 pauses only when g_isOuya is 1, while key 99 always
		// can. m_kdis blocks the held key from firing again.
		if ((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;m_Paused=1;m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if (m_ScreenshotMode==0){
			if (m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if (p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;m_PausedMove=1;m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if (m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	
	public final int p_PlayTune(String t_fname,int t_floop){
		if (bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune
			if (t_fname.compareTo("-1")==0 && m_LastTune.compareTo("")!=0){t_fname=m_LastTune;}
			if (t_fname.compareTo("")!=0){
				m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				if (m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					m_J_MusicPlaying=0;
				}
				// Music starts only when m_Set[5] is 1 or 3. Otherwise the tune name is still
				// stored, so "-1" can replay it later.
				if (m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					m_J_MusicPlaying=1;
				}
			}
		}
		return 0;
	}
	
	public final int p_ResetObj(){
		for(int t_fn=0; t_fn<=5099; t_fn=t_fn+1){
			m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	
	public final int p_ResetGrid(){
		for(int t_fn=0; t_fn<=4999999; t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	
	public final int p_ResetStars(int t_newfigure){
		p_SeedRnd(bb_app.g_Millisecs());
	
		if (t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
	
		// The loop is inclusive and each star uses 10 floats. The largest accepted count, 499,
		// reaches index 4996, which still fits in m_Star.
		for(int t_astar=0; t_astar<=m_MostStars; t_astar=t_astar+1){
			m_Star[(t_astar*10)]=p_Rand(0.0f,63.0f);
			m_Star[(t_astar*10)+1]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrw)+8.0f);
			m_Star[(t_astar*10)+2]=bb_random.g_Rnd2(-8.0f,(float)(bb_.g_jscrh)+8.0f);
			m_Star[(t_astar*10)+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[(t_astar*10)+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[(t_astar*10)+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	
	public final int p_ResetParticles(int t_newfigure){
		if (t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
	
		for(int t_apart=0; t_apart<=m_MostParticles; t_apart=t_apart+1){
			m_Part[(t_apart*10)]=0.0f;
		}
		return 0;
	}
	
	public final int p_ResetPlayers(){
		for(int t_fn=0; t_fn<=499; t_fn=t_fn+1){
			m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	
	public final int p_FlushGame(){
		p_ResetObj();
		p_ResetGrid();
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetPlayers();
		m_n=0;
		while(m_n<=m_lines){
			m_line[(m_n*10)]=0.0f;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=m_TailLong){
			// Each tail entry uses two floats at offsets 1 and 2. A m_TailLong of 75 reaches index
			// 152.
			m_tail[(m_n*2)+1]=-100.0f;
			m_tail[(m_n*2)+2]=(float)(bb_.g_jscrh)/2.0f;
			m_n+=1;
		}
		m_Paused=0;m_Score=0;m_EndofGame=0;m_Ending=0;m_EndReason=0;
		m_scrx=0;m_scry=0;m_aimx=0;m_aimy=0;
		return 0;
	}
	
	public final int p_LoadGame(){
		m_GameMode=10;
		p_PlayTune("Linoleum",1);
		p_FlushGame();
		m_n=0;
		while(m_n<=4){
			m_BGBox[m_n*10]=p_Rand(0.0f,3.0f);
			m_BGBox[(m_n*10)+1]=(float)((m_n-1)*480);
			m_BGBox[(m_n*10)+2]=bb_random.g_Rnd2(-96.0f,96.0f);
			m_BGBox[(m_n*10)+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_n+=1;
		}
		m_mdis=1;
		m_plr[21]=500.0f;
		m_plr[1]=64.0f;m_plr[2]=(float)(bb_.g_jscrh)/2.0f;
		m_plr[5]=90;m_plr[6]=90;
		m_plr[65]=150;m_plr[66]=300;
		if (m_GameType==1){m_plr[65]=250;m_plr[66]=400;}
		if (m_GameType==3){m_plr[65]=90;m_plr[66]=180;}
		m_n=0;
		while(m_n<=7){
			m_Lives[m_n]=1;
			m_n+=1;
		}
		return 0;
	}
	
	// Sets m_n to the 1-based high score rank reached (0 if none) and returns its label
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		for(m_m=0; m_m<=9; m_m=m_m+1){
			// Each game type has its own 10-entry slice of m_High; type 1 reads entries 0 to 9.
			// The m_n==0 test keeps the first slot whose score the player meets or beats.
			if (m_Score>=m_High[((m_GameType-1)*10)+m_m] && m_n==0){
				m_n=(m_m)+1;
			}
		}
		switch(m_n){
		  case 0:
			break;	
		  case 1:
				t_fout="1st!";
			break;	
		  case 2:
				t_fout="2nd";
			break;	
		  case 3:
				t_fout="3rd";
			break;	
		  case 4:
				t_fout="4th";
			break;	
		  case 5:
				t_fout="5th";
			break;	
		  case 6:
				t_fout="6th";
			break;	
		  case 7:
				t_fout="7th";
			break;	
		  case 8:
				t_fout="8th";
			break;	
		  case 9:
				t_fout="9th";
			break;	
		  case 10:
				t_fout="10th";
			break;	
		}
		return t_fout;
	}
	
	public final int p_GameOver(){
		if (m_Ending>0){
			m_kdis=1;m_mdis=1;
			// The fade darkens by 1/40 per frame and stops at 0.7 alpha after 28 frames.
			float t_floaty = (float)(m_Ending)/40.0f;
			if (t_floaty>0.7f){t_floaty=0.7f;}
			p_SetCol(0,0,0,t_floaty);
			p_Rect(-1,-1,(float)(bb_.g_jscrw)+2,(float)(bb_.g_jscrh)+2);
			// The banners slide in 12 pixels per frame and stop at 45% of screen height. For
			// example, with a height of 480 they stop at 216 after 18 frames.
			m_y=m_Ending*12;
			if (m_y>(float)(bb_.g_jscrh)*0.45f){m_y=(int)((float)(bb_.g_jscrh)*0.45f);}
			p_ResetDraw();
			p_SetCol(255,255,0,0.5f);
			p_Rect(-1,((float)(bb_.g_jscrh)*0.45f)-8.0f,m_y*2,16);
			p_SetCol(255,128,0,0.5f);
			p_Rect((float)(bb_.g_jscrw)-(m_y*2),((float)(bb_.g_jscrh)*0.55f)-8.0f,(m_y*2)+1,16);
			p_ResetDraw();
			p_SetSize(4.0f,0-3717);p_SetCol(255,180,180,1.0f);
			if (m_EndReason==-1){
				p_Text(0.35f*(float)(bb_.g_jscrw),(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text(0.65f*(float)(bb_.g_jscrw),(float)(bb_.g_jscrh-m_y),"Game",1.0f,1.0f,0);
			}else{
				p_Text(0.35f*(float)(bb_.g_jscrw),(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text(0.65f*(float)(bb_.g_jscrw),(float)(bb_.g_jscrh-m_y),"OVER",1.0f,1.0f,0);
			}
			p_MyNth();
			// m_n is read here because the p_MyNth() call above set it.
			if (m_n>0){
				p_SetSize(1.0f,0-3717);p_SetCol(0,125,255,0.5f);
				p_Rect((float)(bb_.g_jscrw)*0.35f,(float)(bb_.g_jscrh)-((float)(m_y)/1.5f)-16,(float)(bb_.g_jscrw)*0.3f,32);
				p_SetSize(2.0f,0-3717);p_SetCol(100,255,100,1.0f);
				p_Text((float)(bb_.g_jscrw)*0.5f,(float)(bb_.g_jscrh)-((float)(m_y)/1.5f),"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if (m_GameMode==10){
			m_Ending+=1;
			// At frame 90 the mode switches to 2 and m_Ending is set to 75. The check below then
			// runs in the same call, so m_Ending starts counting down from 73.
			if (m_Ending==75+15){m_GameMode=2;m_Ending=75;if (bb_.g_HasMusicStream==1){p_StopTune();}}
		}
		if (m_GameMode<10){m_Ending-=2;if (m_Ending<0){m_Ending=0;}}
		return 0;
	}
	
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		for(int t_fn=0; t_fn<=9; t_fn=t_fn+1){
			// The hit area reaches 6 pixels past the left and top edges and 12 past the right and
			// bottom. Any of the 10 touches counts.
			if (m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-6 && m_ty[t_fn]>t_fy-6 && m_tx[t_fn]<(t_fx+t_fw)+12 && m_ty[t_fn]<(t_fy+t_fh)+12){t_fo=1;}
		}
		return t_fo;
	}
	
}
