package com.RenveRex.DHorizonsB16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_FirstLoad_Jingle=0;
	int m_GameMode=0;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int m_Paused=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int m_Orientation=0;
	int m_a=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	int m_OptionsOn=0;
	float m_J_Scale_X=.0f;
	float m_J_Scale_Y=.0f;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_s=0;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_b=0;
	int m_o=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_w=0;
	/**
	 * Draws the options panel and handles its input for one frame. m_o counts the rows drawn, so
	 * the rows that can be selected differ between Ouya and other builds.
	 */
	public final int p_OptionBox()
	{
		p_ResetDraw();
		if(bb_.g_isOuya==1)
		{
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(0.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,0.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,0.0f,8.0f,16.0f);
			p_Rect(bb_.g_jscrw-16.0f,bb_.g_jscrh-8.0f,16.0f,8.0f);
			p_Rect(bb_.g_jscrw-8.0f,bb_.g_jscrh-16.0f,8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		// Input stays blocked until the panel has fully slid in (m_OptionsIn reaches 30).
		if(m_OptionsIn!=30){m_Okdis=1;m_Omdis=1;}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// Each step short of 30 shifts the panel down 24 px. For example, m_OptionsIn=25 puts its
		// top at y=120.
		p_Rect(50.0f,0+(30-m_OptionsIn)*24,bb_.g_jscrw-100.0f,bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin+=0.2f;
		p_SetSize(1.5f,-3717.0f);
		if(m_OptionsSelect==0)p_SetSize(2.0f,-3717.0f);
		m_x=100-(30-m_OptionsIn)*12;m_y=60;
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,(float)m_x,(float)m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)m_x,(float)m_y,9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)m_x,(float)m_y,m_s);
		if(p_PlayKeyAll(99,1)!=0)m_a=1;
		// The back cog closes the panel and saves, but only after both the mouse and key latches
		// have been released.
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0){m_OptionsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);p_Save();m_kdis=1;m_mdis=1;}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x+76),(float)m_y,"<[BACK]",0.0f,1.0f,0);
				
		//OUYA SPECIFIC START
		if(bb_.g_isOuya==1)
		{
			m_y=92-(30-m_OptionsIn)*12;
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(bb_.g_jscrw*0.6f),(float)m_y,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect((float)(bb_.g_jscrw*0.6f-128.0f),(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// 96*2.67 is about 256, so the range 1..96 spans the 256-pixel bar.
			p_Rect((float)(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f),(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((float)(bb_.g_jscrw*0.6f),(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){m_mdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);if(bb_.g_overscan>1.0f)m_Set[14]=1;if(bb_.g_overscan<32.0f)m_Set[14]=96;}
			// Left and right move in steps of 16 and are clamped to 1..96 below, so overscan never
			// leaves that range.
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0){m_Set[14]=m_Set[14]-16;m_Okdis=1;}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0){m_Set[14]=m_Set[14]+16;m_Okdis=1;}
			if(m_Set[14]<1)m_Set[14]=1;
			if(m_Set[14]>96)m_Set[14]=96;
			bb_.g_overscan=(float)m_Set[14];
		}
		//OUYA SPECIFIC END
		
		//--- Sound ---
		m_o=1;
		m_x=100;m_y=130+(30-m_OptionsIn)*24;
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o)p_SetCol(0.0f,180.0f,255.0f,0.5f);
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
		if(m_a==1)m_OptionsSelect=m_o;
		if(m_OptionsSelect==m_o)
		{
			if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		if(bb_.g_HasMusicStream==0)
		{
			if(m_Set[5]==0)p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			if(m_Set[5]==1)p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f,0);
			if(m_Set[5]<0 || m_Set[5]>1)m_Set[5]=0;
		}
		if(bb_.g_HasMusicStream==1)
		{
			if(m_Set[5]==0)p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f,0);
			if(m_Set[5]==1)p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f,0);
			if(m_Set[5]==2)p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f,0);
			if(m_Set[5]==3)p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f,0);
			if(m_Set[5]<0 || m_Set[5]>3)m_Set[5]=0;
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0)
		{
			if(bb_.g_HasMusicStream==1)
			{
				// Cycles 0 Off, 1 SFX+Music, 2 SFX, 3 Music, then back to 0. Music stops in the
				// modes without it and restarts only when m_GameMode>9.
				m_Set[5]=((m_Set[5]+1)%4);
				if(m_Set[5]==2 || m_Set[5]==0)p_StopTune();
				if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9)p_PlayTune("-1",1);
			}
			if(bb_.g_HasMusicStream==0)
			{
				// Without a music stream the setting only toggles between 0 and 1.
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1)m_Set[5]=0;
			}
			m_Okdis=1;m_Omdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		//--- Sound End ---
		
		//--- iCade ---
		if(bb_.g_isOuya==0)
		{
			m_o+=1;
			m_x=100;m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o)p_SetCol(0.0f,180.0f,255.0f,0.5f);
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),(float)(bb_.g_jscrw-(m_x-16)*2),24.0f);
			if(m_a==1)m_OptionsSelect=m_o;
			if(m_OptionsSelect==m_o)
			{
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0)p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f,0);
			if(bb_.g_iCadeControls==1)p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f,0);
			if(m_a!=0 && m_Omdis==0)
			{
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;m_Omdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
				// Clears all 20 button states so that no press carries over after the control
				// scheme changes.
				for(int t_fn=0;t_fn<=19;t_fn=t_fn+1)
				{
					m_but[t_fn]=0;
				}
			}
		}
		//--- iCade End---
		
		//--- Quit ---
		if(m_Paused==0 && bb_.g_isOuya==1)
		{
			m_o+=1;
			m_x=(int)(bb_.g_jscrw-264.0f);m_y+=40;
			if(m_Orientation==0)m_y+=40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o)p_SetCol(0.0f,180.0f,255.0f,0.5f);
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),180.0f,24.0f);
			if(m_a==1)m_OptionsSelect=m_o;
			if(m_OptionsSelect==m_o)
			{
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);p_SetSize(2.0f,-3717.0f);
			//Draw quit button
			p_Text((float)(m_x),(float)(m_y),"Quit",0.0f,0.0f,0);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0)
			{
				bb_std_lang.error("");
			}
		}
		//--- Quit End ---
		
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0)
		{
			m_Okdis=1;m_OptionsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);p_Save();
		}
		
		// Up and down keep m_OptionsSelect within 0..m_o, the rows drawn this frame.
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0)
		{
			m_OptionsSelect-=1;
			m_Okdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o)
		{
			m_OptionsSelect+=1;
			m_Okdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		
		// Keys re-arm only once every listed key is up, so a held key acts once and does not
		// repeat each frame.
		if(m_mdAll==0)m_Omdis=0;
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 &&  p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0)m_Okdis=0;
		p_ResetDraw();
		return 0;
	}
	/**
	 * Pads the index to three digits. For example, 7 loads sfx/007.wav and 42 loads sfx/042.wav.
	 */
	public final int p_LoadSFX(int t_fs)
	{
		m_sfx[t_fs]=null;
		if(t_fs<10)m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+"00"+String.valueOf(t_fs)+".wav");
		if(t_fs>9 && t_fs<100)m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+"0"+String.valueOf(t_fs)+".wav");
		if(t_fs>99)m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		return 0;
	}
	/**
	 * m_imgd holds three ints per image: width, height and 1. For example, image 81 uses slots
	 * 243..245.
	 */
	public final int p_ReserveImg(int t_fi,int t_width,int t_height)
	{
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_CreateImage(t_width,t_height,1,1);
		m_imgd[t_fi*3]=t_width;
		m_imgd[t_fi*3+1]=t_height;
		m_imgd[t_fi*3+2]=1;
		m_ToTileNum=t_fi;
		return 0;
	}
	/**
	 * Each call runs one loading stage and then advances, which spreads loading over several
	 * frames.
	 */
	public final int p_Loader()
	{
		m_J_Retina=1;m_J_RetinaD=1.0f;
		// A larger screen picks bigger art and m_J_RetinaD scales it back. Above 630 px that is x2
		// (0.5), and above 1230 px it is x4 (0.25).
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){m_J_Retina=2;m_J_RetinaD=0.50f;}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){m_J_Retina=4;m_J_RetinaD=0.25f;}
		if(bb_.g_UseHDImages==0){m_J_Retina=1;m_J_RetinaD=1.0f;}
		int t_2=m_J_Loader;
		
		if(t_2==1)
		{
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
			p_ReserveImg(81,2048,2048);
		}else{
		if(t_2==2)
		{
			p_LoadImg(95,"common/Buttons",64,64,16,1);
			p_LoadSFX(1);
		}else{
		if(t_2==3)
		{
			p_LoadImg(94,"common/dpad",32,32,16,1);
			p_LoadSFX(98);
		}else{
		if(t_2==4)
		{
			p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
			// The jingle plays only on the first pass through the loader.
			if(m_FirstLoad_Jingle==0){p_PlaySFX(96,1.0f,1.0f,0.0f);m_FirstLoad_Jingle=1;}
		}else{
		if(t_2==5)
		{
			p_LoadFont(90,"fonts/shadow_editundo",7,10);
			p_LoadSFX(99);
		}else{
		if(t_2==6)
		{
			p_LoadImg(99,"menu",256,256,4,1);
			p_LoadImg(98,"logo",256,128,1,1);
			p_LoadSFX(95);
		}else{
		if(t_2==7)
		{
			p_LoadImg(80,"BadgesA",64,64,64,1);
			p_LoadImg(96,"parts",4,4,64,1);
		}else{
		if(t_2==8)
		{
			p_LoadImg(85,"common/circle",256,256,4,1);
			p_LoadImg(86,"common/light",32,32,4,1);
		}else{
		if(t_2==9)
		{
			p_LoadImg(1,"ships",64,64,16,1);
		}else{
		if(t_2==10)
		{
			p_LoadSFX(2);p_LoadSFX(3);
		}else{
		if(t_2==11)
		{
			p_LoadSFX(4);p_LoadSFX(5);
		}else{
		if(t_2==12)
		{
			p_LoadSFX(6);p_LoadSFX(7);
		}else{
		if(t_2==13)
		{
			p_LoadSFX(8);p_LoadSFX(9);
		}else{
		if(t_2==14)
		{
			p_LoadSFX(10);p_LoadSFX(11);
		}else
		{
			// After the last stage m_J_Loader is set to 0, so the increment below leaves it there.
			m_J_Loader=0;
			p_BankLoad();
		}}}}}}}}}}}}}}
		if(m_J_Loader>0)m_J_Loader+=1;
		p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff)
	{
		int t_fn=0;
		// Only touch 0 is tested. The half-width is frame width*m_J_RetinaD*m_J_Scale_X*0.5, so a
		// 64-px frame at 0.5 and scale 1 gives 16 px each side.
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
//		If mouse is over button and mouse is down then return "1".
		return(m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0) ? 1 : 0;
	}
	/**
	 * Slides badge notices 0..12 in and out, one row per slot, stacked 34 px apart from the bottom
	 * of the screen.
	 */
	public final int p_ShowBadges()
	{
		p_ResetDraw();
		m_w=160;
		m_b=0;
		while(m_b<=12)
		{
			if(m_BadgeTick[m_b]>0)
			{
				m_BadgeTick[m_b]+=1;
				// The notice moves 16 px per frame. With m_w=160 it is fully in after 10 frames,
				// and tick 5 gives x=-80.
				m_x=(int)(-m_w+m_BadgeTick[m_b]*16);
				// From tick 231 it slides back out, and after tick 240 the slot is freed.
				if(m_BadgeTick[m_b]>240-m_w/16)m_x=(int)(-m_w+(240-m_BadgeTick[m_b])*16);
				if(m_x>0)m_x=0;
				if(m_BadgeTick[m_b]>240)m_BadgeTick[m_b]=0;
				p_SetCol(0.0f,0.0f,80.0f,0.80f);
				p_Rect((float)m_x,(float)(bb_.g_jscrh-(m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				// Only ids below 64 get an icon, since BadgesA is loaded with 64 frames.
				if(m_BadgeGet[m_b]<64)
				{
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),(float)(bb_.g_jscrh-(m_b+1)*34+16.0f),(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b+=1;
		}
		return 0;
	}
}
