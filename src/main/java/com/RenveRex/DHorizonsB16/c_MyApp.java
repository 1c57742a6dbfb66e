/*
 * Runs an arcade game frame by frame: p_OnCreate resets state and reads saved data, p_OnUpdate
 * samples input and runs the screen chosen by m_GameMode, and p_OnRender draws the result. Drawing
 * is deferred: p_DrawImg, p_Rect, p_Oval, p_Line and p_Text append 15-float records using the
 * current pen, p_CLS2D empties the queue, and p_OnRender scales the records from the virtual
 * screen to the device. Bullets, ships, particles and lines live in 10-float slots of flat arrays,
 * and a zero first float marks a slot as free. Scratch fields such as m_n and m_t are reused
 * across methods, so a called method can change the caller's values.
 */
package com.RenveRex.DHorizonsB16;

/**
 * Implements c_IOnHttpRequestComplete so p_GetURL can pass this object as the listener. The reply
 * arrives in p_OnHttpRequestComplete when bb_asyncevent.g_UpdateAsyncEvents is polled in
 * p_OnUpdate.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	/**
	 * Runs the base c_App constructor and returns this, so creation can be chained in one
	 * expression.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;					//Working on a controller
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	/**
	 * Index of the highlighted menu ring item. p_Menu keeps it between -1 and 2 and sets
	 * m_GameType to m_MenuSelect+1, clamped to 1..3. The ring turns until this item sits at the
	 * m_MenuScrollAim of -32 times the index.
	 */
	int m_MenuSelect=0;
	/**
	 * Target rotation of the menu ring in degrees. Each frame m_MenuScroll closes an eighth of the
	 * gap to it, and m_MenuAccel adds momentum from dragging.
	 */
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	/**
	 * p_GetURL sets this to 0, and p_OnHttpRequestComplete sets it to 1 when the matching reply
	 * arrives; the reply body goes into m_URLData.
	 */
	int m_GotURL=0;
	/**
	 * Screen selector read by p_OnUpdate: 1 runs p_Menu; 2 files the last score through p_LoadMenu
	 * and returns to 1; 4 runs p_OuyaQuit; 5 runs p_WaitStart(0); 10 runs play; 11 runs
	 * p_LoadGame, which switches to 10. p_OnSuspend and p_OnResume treat any value above 9 as
	 * being in play.
	 */
	int m_GameMode=0;
	/**
	 * Device size seen on the last render. When p_OnRender finds a different size it sets
	 * m_J_Loader to 1, and p_OnUpdate then reloads the images at the resolution tier for the new
	 * size.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer readings stored as the neutral tilt by the calibrate button in p_OnUpdate.
	 * Live readings are measured relative to them.
	 */
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	/**
	 * Colour and alpha that p_OnRender clears the device with. p_CLS2D sets them unless its red
	 * argument is -3717 or lower.
	 */
	float m_J_CLS_R=.0f;
	float m_J_CLS_G=.0f;
	float m_J_CLS_B=.0f;
	float m_J_CLS_A=.0f;
	/**
	 * Image resolution tier: 1, 2 or 4. p_LoadImg multiplies frame sizes by it and picks a file
	 * suffix from it. m_J_RetinaD holds the reciprocal, which p_OnRender applies to image scale so
	 * an image covers the same virtual size at any tier.
	 */
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	/**
	 * Loaded images, indexed by an id the caller chooses. m_imgd keeps three ints per id at id*3:
	 * width, height and frame count. These are tier-scaled for images, but for the font they are
	 * the unscaled glyph advance and line height that p_Text spaces by.
	 */
	c_Image m_img[] = new c_Image[100];
	//***** Public Variables *****
	int[] m_imgd=new int[300];				//Image Data
	int m_J_Font=0;							//Current Font ID
	/**
	 * Step counter for p_Loader. While it is above 0, p_OnUpdate runs one loading step per update
	 * and no screen. p_Loader sets it to 0 after the last step.
	 */
	int m_J_Loader=0;
	/**
	 * Game type, 1, 2 or 3, chosen on the menu. It selects the 10-entry slices of m_High, the wave
	 * sizes in p_Spawn and the enemy fire delays set in p_LoadGame.
	 */
	int m_GameType=0;
	/**
	 * Slide-in offset for the menu art. It starts at -32, and p_Menu raises it by one per frame
	 * until it reaches 0.
	 */
	int m_MenuIn=0;
	int m_ToSprites=0;
	/**
	 * Pause state. m_Paused stops p_Game. m_PausedMove is 1 while the pause panel slides in and -1
	 * while it slides out. m_PausedIn is the panel's offset, which reaches half the virtual height
	 * when the panel is fully in.
	 */
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	/**
	 * Badge notices: m_BadgeGet holds the badge id and m_BadgeTick a frame counter for each row.
	 * p_ShowBadges animates rows 0 to 12 while their counter is above 0.
	 */
	int m_BadgeGet[] = new int[15];
	int m_BadgeTick[] = new int[15];
	/**
	 * 256 unlock flags, which p_Save stores as eight 32-bit words.
	 */
	boolean[] m_Badge = new boolean[256];
	/**
	 * Virtual buttons that p_PlayKey reads under the same codes. Character input sets 2 on press
	 * and 0 on release. The on-screen pad sets 1, which p_OnUpdate clears during the next update.
	 * Index 19 is refreshed on every update from a key or joystick hit.
	 */
	int m_but[] = new int[20];
	//Settings
	//5-Sound On
	int[] m_Set=new int[25];  				//Settings
	/**
	 * Score tables per game type g = m_GameType-1. Entries g*10 to g*10+9 hold the ten best
	 * scores, highest first. Entries g*10+30 to g*10+39 hold the ten latest scores, newest first.
	 */
	int[] m_High = new int[150];
	/**
	 * p_OnCreate fills this with 0..32, so slot i maps to channel i. p_PlaySFX cycles through
	 * slots 0 to 23.
	 */
	int[] m_chan=new int[33];  				//Channels used for sounds.
	/**
	 * Offset of the next free record in m_sprt. Every queue method adds 15 and p_CLS2D sets it to
	 * 0, so it stays a multiple of 15.
	 */
	int m_sprtup=0;							//Sprites being drawn
	/**
	 * 37500 floats hold 2500 records of 15 floats each.
	 */
	float[] m_sprt=new float[37500];		//Sprite information
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int m_WordBank[] = new int[5];
	int m_wlbyte=0;
	/**
	 * Toggled by a key hit in p_OnUpdate. When it is 1, p_ScoreDisplay draws nothing and p_InGame
	 * hides the pause button.
	 */
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	/**
	 * Update-rate measurement: the time of the last update, the instant rate and its running
	 * average.
	 */
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position converted from device pixels to virtual coordinates by undoing p_OnRender's
	 * overscan offset and scale. m_mwx and m_mwy keep the previous position.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * m_md is the raw mouse state from the last update. m_mdAll is nonzero when the mouse or any
	 * touch point is down in this update. m_mdAll2 is the mouse hit count.
	 */
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];					//is Finger down?
	int[] m_tx=new int[10];					//Finger X
	int[] m_ty=new int[10];					//Finger Y
	/**
	 * Input latches. After a screen acts on a press it sets m_mdis or m_kdis to 1, and it ignores
	 * further presses until p_OnUpdate clears them: m_mdis when nothing is touched, m_kdis when no
	 * tested key code reads down. The value -1 marks a drag on the menu ring; it blocks taps,
	 * which need 0, but not drags, which need a value below 1.
	 */
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	/**
	 * Overlay flags. While any of them is 1, p_Menu ignores ring input. m_OptionsOn also makes
	 * p_OnUpdate draw p_OptionBox and hold both input latches for the screen beneath.
	 */
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
	/**
	 * Background colour. p_DoBG sets the aim values, and each of its calls moves the current
	 * values an eighth of the way toward them.
	 */
	float m_bgraim = 0.0f;
	float m_bggaim=.0f;
	float m_bgbaim=.0f;
	float m_bgr=.0f;
	float m_bgg=.0f;
	float m_bgb=.0f;
	float m_J_ClipA=.0f;
	float m_J_ClipB=.0f;
	float m_J_ClipC=.0f;
	float m_J_ClipD=.0f;
	//J_Functions
	float m_J_Scale_X=0f;					//Scale of sprite
	float m_J_Scale_Y=0f;					//Scale of sprite
	float m_J_Rot=0f;						//Rotation of sprite
	float m_J_R=0f,m_J_G=0f,m_J_B=0f,m_J_A=0f;//Sprite Colour
	int m_J_Blend=0;						//Blend Mode
	/**
	 * Extra width of the menu side bar. p_OnUpdate eases it toward bb_.g_jscrw-140 while
	 * m_BadgesOn is 1 and back to 0 otherwise, so m_BarWide = 140 + m_BadgesIn spans the screen
	 * when the panel is open.
	 */
	float m_BadgesIn=.0f;
	float m_BarWide=.0f;
	int m_MenuTap=0;
	float m_dx=.0f;
	/**
	 * Which menu element has focus: 0 the options cog, 1 the ring, 2 the side bar. In p_Menu the
	 * left and right keys move focus between them.
	 */
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];		//Sound Array
	/**
	 * Last used slot in m_chan. p_PlaySFX advances it modulo 24.
	 */
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=.0f;
	float m_MenuScroll=.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=.0f;
	float m_cy=.0f;
	float m_dy=.0f;
	int m_q=0;
	/**
	 * Player state by index: 1-2 position, 3-4 velocity, 5 heading, 6 wanted heading, 11-12
	 * previous position, 21-22 fire repeat countdown and delay, 65-66 the range for enemy fire
	 * delays, 87-88 where the ship was hit, 89 the death and respawn counter, 91 floor scroll, 92
	 * wave count, 93 tail phase, 98 live line count. p_Menu reuses indexes 21 and 22 for key
	 * repeat.
	 */
	float m_plr[] = new float[512];
	int m_BadgeSel=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	/**
	 * Camera offset and the point it eases toward. p_DoParticles subtracts the offset from
	 * particle positions.
	 */
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	/**
	 * Five background boxes of 10 floats each: 0 frame, 1 x, 2 y offset from mid-screen, 5
	 * rotation.
	 */
	float m_BGBox[] = new float[50];
	/**
	 * Highest star index. Loops run up to it inclusive, so 100 means 101 stars. Each star slot
	 * holds 0 frame, 1-2 position, 3 speed (also used as alpha), 5 angle, 6 spin.
	 */
	int m_MostStars=100;
	float m_Star[] = new float[5100];
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	/**
	 * Highest line slot index, inclusive. Each m_line slot holds 0 remaining life (which also sets
	 * alpha), 1-2 start point, 3-4 end point, 6 type, 7-9 colour.
	 */
	int m_lines=1500;
	float m_line[] = new float[26000];
	/**
	 * Number of trail points behind the player. Point n is stored at m_tail[n*2+1] and
	 * m_tail[n*2+2].
	 */
	int m_TailLong=75;
	float m_tail[] = new float[5000];
	/**
	 * Highest object slot the update loop visits; p_FreeObj and p_FreeObjTop set it. Object types
	 * in the first float: 1 player bullet, 2 and 3 sparks, 5 shot from a ship, 10 to 29 ships.
	 */
	int m_MaxObjs=0;
	float m_obj[] = new float[5100];
	int m_f=0;
	int m_b=0;
	/**
	 * Highest particle index, inclusive. Each particle slot holds 0 type, 1-2 position, 3-4
	 * velocity, 5 angle or floor height, 6 spin, 7 life, 8 ink, 9 frame or number.
	 */
	int m_MostParticles=250;
	float m_Part[] = new float[5100];
	int m_c=0;
	/**
	 * Eight reserve-life flags. Each is 1 while that life is still shown down the left edge.
	 */
	int m_Lives[] = new int[10];
	int m_h=0;
	/**
	 * Set to 1 when the player dies or quits. It makes p_OnUpdate run p_GameOver during play.
	 */
	int m_EndofGame=0;
	/**
	 * Score as displayed; p_ScoreDisplay eases it toward m_Score.
	 */
	int m_ShowScore=0;
	/**
	 * Keyboard focus on the pause screen: 0 resume, -1 quit, 1 options.
	 */
	int m_PausedMenu=0;
	int m_o=0;
	float m_PauseRot=.0f;
	float m_PauseRotB=.0f;
	/**
	 * Pause trail settings. m_PausePulse is the small circle's speed in degrees per frame and
	 * m_PauseWave its radius. m_PauseBit holds the 101 trail segments.
	 */
	float m_PausePulse=25.0f;
	float m_PauseRotC=.0f;
	float m_PauseWave=25.0f;
	float m_PauseBit[] = new float[512];
	/**
	 * Set to -1 when the player quits from the pause screen, which makes p_GameOver show "Quit
	 * Game" instead of "GAME OVER".
	 */
	int m_EndReason=0;
	/**
	 * Name of the last tune started; p_PlayTune("-1") plays it again.
	 */
	String m_LastTune="";
	/**
	 * p_ResetGrid clears all of it on every p_FlushGame.
	 */
	float m_grid[] = new float[5000000];
	/**
	 * Game over animation counter, advanced by p_GameOver.
	 */
	int m_Ending=0;
	/**
	 * Options panel state. m_OptionsIn slides from 0 to 30. m_Okdis and m_Omdis are the panel's
	 * own key and touch latches. m_OptionsSelect is the focused row.
	 */
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	/**
	 * On-screen pad centre in virtual pixels and its scale. p_OnUpdate derives them each update
	 * from m_Set[10], m_Set[11] and m_Set[12].
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	/**
	 * Tilt relative to the calibrated level, and a smoothed copy used for the indicator dot.
	 */
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
	int m_w=0;
	/**
	 * Starts an asynchronous GET for t_URL?t_Data and returns at once. The reply goes to
	 * p_OnHttpRequestComplete, which compares the request with m_get_req, so only the latest
	 * request is recognised.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		m_get_req=(new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this));
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Loads t_file plus a tier suffix and ".png" as a strip of t_frames frames. Sizes are given at
	 * tier 1. At m_J_Retina 2, "ships" at 64 by 64 loads ships-hd.png with 128 by 128 frames and
	 * m_imgd records 128. p_OnRender then multiplies image scale by m_J_RetinaD 0.5, so the image
	 * still covers 64 virtual pixels.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Loads a 128-frame font strip with 16 by 16 cells scaled by the tier, so frame n is the glyph
	 * for character code n+32, as p_Text indexes it. Unlike p_LoadImg, it stores the unscaled
	 * advance t_fw and line height t_fh in m_imgd. It also makes this id the current font.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	/**
	 * Picks the resolution tier from the device size and loads the logo and font the loading
	 * screen needs. It then sets m_J_Loader to 1 so that p_Loader loads the rest over the
	 * following updates.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// Either side above 630 pixels selects tier 2, and above 1230 selects tier 4; a 1280 by
		// 720 device gets tier 4 with m_J_RetinaD 0.25. When g_UseHDImages is 0, tier 1 is used
		// regardless.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Parses the state string from g_LoadState. The order is 25 settings and their checksum, then
	 * 8 badge words and their checksum, then for each of three game types 20 interleaved best and
	 * latest scores and a checksum. A block is read only when enough fields remain, and t_fc
	 * advances only past blocks that were read, so the blocks must stay in this order. A field
	 * that is not an integer makes Integer.parseInt throw NumberFormatException.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_fn=0;
		int t_sum=0;
		String[] t_bits = bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		int t_fv;
		// Settings need at least 26 fields, indexes 0 to 25. The checksum weights each value by
		// its index, so if only m_Set[5] is 1 the sum is 5. On a mismatch every setting is zeroed
		// and m_Set[5] is set back to 1.
		if(bb_std_lang.length(t_bits)>24){
			for(t_fn=0;t_fn<=24;t_fn=t_fn+1){
				m_Set[t_fn]=Integer.parseInt((t_bits[t_fn].trim()));
				t_sum+=m_Set[t_fn]*t_fn;
			}
			t_fc+=25;
			t_fv=Integer.parseInt((t_bits[t_fc].trim()));
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(t_fn=0;t_fn<=24;t_fn=t_fn+1){
					m_Set[t_fn]=0;
				}
				m_Set[5]=1;
			}
		}
		// m_Set index 5 is the sound mode, 10 and 11 the pad's offsets from the left and bottom,
		// 12 the pad size in tenths and 14 the overscan. These clamps apply whether or not
		// settings were read: offsets below 64 become 64, a pad size below 8 becomes 10, and an
		// overscan below 1 becomes 64.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// The stored overscan takes effect only when bb_.g_isOuya is 1. Otherwise the overscan is
		// forced to 0 pixels and the setting to 1.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// Badge words are read only when the checksum field at t_fc+8 exists. Bit b of word w
		// becomes badge w*32+b, so word 1 with value 5 sets badges 32 and 34. The checksum is the
		// plain int sum of the words, as p_Save writes it; a mismatch clears all 256 badges.
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
				t_fv=Integer.parseInt((t_bits[t_fc+t_fw].trim()));
				for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
					m_Badge[t_fw*32+t_fb]=((t_fv>>t_fb&1)!=0);
				}
				t_sum+=t_fv;
			}
			t_fc+=8;
			t_fv=Integer.parseInt((t_bits[t_fc].trim()));
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int t_fb=0;t_fb<=255;t_fb=t_fb+1){
					m_Badge[t_fb]=false;
				}
			}
		}
		// Each game type's block needs 21 fields: ten pairs of best and latest score, then a
		// checksum. Best entry h is weighted h+4 and latest entry h is weighted g+h+3. For type 0,
		// a best score of 100 at h=0 adds 400 and a latest score of 50 at h=0 adds 150. A mismatch
		// zeroes only that type's 20 entries.
		for(int t_fg=0;t_fg<=2;t_fg=t_fg+1){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
					m_High[t_fg*10+t_fh]=Integer.parseInt((t_bits[t_fh*2+t_fc].trim()));
					t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
					m_High[t_fg*10+t_fh+30]=Integer.parseInt((t_bits[t_fh*2+t_fc+1].trim()));
					t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
				}
				t_fc+=20;
				t_fv=Integer.parseInt((t_bits[t_fc].trim()));
				t_fc+=1;
				if(t_sum!=t_fv){
					for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
						m_High[t_fg*10+t_fh]=0;
						m_High[t_fg*10+t_fh+30]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		return 0;
	}
	/**
	 * Called once at start. Zeroes menu, pause, badge, button and setting state, sets 60 updates
	 * per second and picks the resolution tier through p_Reload. It calls p_Load last, so saved
	 * values overwrite the defaults set here.
	 */
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		// With bb_.g_isOuya set, the game starts with 64 pixels of overscan and in keypad mode;
		// p_Load may then replace the overscan from m_Set[14].
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		// Uses the same -32-per-item rule as p_Menu. m_MenuScroll starts at 0, so the ring turns
		// into place over the first frames.
		m_MenuScrollAim=0-m_MenuSelect*32.0f;
		// The greeting request is sent only when bb_.g_J_On_Allow is 1, with the game number as a
		// parameter.
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n+=1;
		}
		// Sound mode 1 is the default before p_Load runs.
		m_Set[5]=1;
		m_n=0;
		while(m_n<=30){
			m_High[m_n]=0;
			m_n+=1;
		}
		p_Load();
		m_n=0;
		// Identity channel map: slot i plays on channel i.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
	int m_r=0;
	int m_Orientation=0;
	/**
	 * Draws the queued frame. It measures the frame rate, clears the device, detects a size
	 * change, works out the virtual-to-device scale and replays every record in m_sprt. It does
	 * not empty the queue, so two renders with no update between them draw the same records twice.
	 */
	@Override
	public final int p_OnRender(){
		if(bb_app.g_Millisecs()-m_lmsr>0){
			// The instant rate is 1000 divided by the milliseconds since the last render, and the
			// average keeps nine tenths of its old value. 16 ms gives 62, and an average of 60
			// becomes (540+62)/10 = 60.2, truncated to 60.
			m_fpsr=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		m_fpsra=(int)((float)(m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The rectangle starts at -1 and is 2 pixels larger than the device, so no edge row is
		// left uncleared.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A new device size restarts step loading, so images are fetched at the tier for the new
		// size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		// Portrait devices divide by 1.5 times the raw virtual size. Both scales subtract the
		// overscan on each side. The t_rscale pair ignores overscan and is used to size the
		// virtual screen.
		float t_multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		m_scaleX=((float)bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		m_scaleY=((float)bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/(bb_.g_rawscrh*t_multi);
		m_r=1;
		// When the scales differ, the two tests below decide, and the larger scale is used for
		// both axes; with equal scales m_r stays 1. Example: raw 480 by 320 on a 1280 by 720
		// device with no overscan gives scaleX 2.667 and scaleY 2.25, so both become 2.667 and the
		// virtual screen is 480 by 270.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		// Orientation 0 means the virtual screen is taller than it is wide; the pause screen uses
		// this to lay out its buttons.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan is the horizontal overscan times height over width. p_OnUpdate uses
		// the same value to map touches back.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		// Record tags: -3717 is a rectangle, -3716 an ellipse and -3715 a line; these use fields 4
		// and 5 as size or end point. Any other value is an image id, drawn with rotation from
		// field 3, scale from fields 4-5 times m_J_RetinaD, and frame from field 6. Ids of -1 or
		// below that are not tags, and ids whose image is null, are skipped.
		if(m_sprtup>0){
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn=t_fn+15){
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				float t_5=m_sprt[t_fn];
				if(t_5==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_5==-3716.0f){
					bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else if(t_5==-3715.0f){
					bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
				}else{
					if(m_sprt[t_fn]>-1.0f && m_img[(int)(m_sprt[t_fn])]!=null){
						bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[t_fn])],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[t_fn+6]));
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	int m_a=0;
	/**
	 * Mode 1 turns on keyboard character input and sets g_iCadeControls, which switches p_PlayKey
	 * to its reduced key lists and makes p_OnUpdate read letters. Mode 0 turns both off and
	 * releases virtual buttons 0 to 18 so none stay held.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain any characters already waiting in the keyboard buffer
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1){
				m_but[t_fr]=0;
			}
		}
		return 0;
	}

	// Writes settings, badge bits and high scores as "|"-separated values, each group followed by a checksum.
	public final int p_Save(){
		String t_out = "";
		int t_sum = 0;
		// The settings checksum is the sum of each value times its index, the same rule p_Load
		// checks.
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
			t_out = t_out+String.valueOf(m_Set[t_fn])+"|";
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out = t_out+String.valueOf(t_sum)+"|";
		t_sum = 0;
		// Badge b goes to bit b%32 of word b/32. Bit 31 of a word is the sign bit, giving a
		// negative int. String.valueOf writes the minus sign, Integer.parseInt reads it back, and
		// the int sum wraps the same way when saving and loading.
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
			int t_fv = 0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
				t_fv+=(m_Badge[t_fw*32+t_fb] ? 1 : 0)<<t_fb;
			}
			t_out = t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out = t_out+String.valueOf(t_sum)+"|";
		t_sum = 0;
		// The high score fields are pushed onto a c_StringStack and joined once at the end. Each
		// group is ten best and latest pairs followed by a checksum with the weights p_Load uses.
		c_StringStack t_buf = (new c_StringStack()).m_StringStack_new2();
		for(int t_fg=0;t_fg<=7;t_fg=t_fg+1){
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+30]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+30]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum = 0;
		}
		t_out = t_out+t_buf.p_Join("");
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}

	public final int p_FullscreenFlip(){
		return 0;
	}

	/**
	 * Restores 60 updates per second after p_OnSuspend lowered the rate to 5. Outside play the
	 * pause state is cleared. In play (mode above 9) the pause panel is shown fully in, so the
	 * game stays stopped until the player resumes. Character-input mode is switched off.
	 */
	@Override
	public final int p_OnResume(){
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
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}

	public final int p_BankLoad(){
		return 0;
	}

	/**
	 * Controller -1 returns 0, so keyboard-only callers get no stick input.
	 */
	public final float p_StickY(int t_fStick,int t_fController){
		float t_r = 0.0f;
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

	/**
	 * Returns 1 when logical button t_fn is down on controller t_fController, else 0. Codes 0, 3,
	 * 5 and 8 are the four directions, 10 to 15 the action buttons, and 98 and 99 the back
	 * buttons. Each code also reads m_but at the same index; back reads m_but 16, 17 and 19.
	 * Controller -1 checks keys and m_but only. With g_iCadeControls set, the letter keys are
	 * dropped because letters then arrive as characters. An unknown code returns 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_ret = 0;
		if(t_fController>-1){
			if(bb_.g_iCadeControls==0){
				int t_key=t_fn;
				if(t_key==0){
					// Stick 0 of this controller counts only when t_fAllowStick is 1. Code 0 fires
					// when Y is below -0.4, code 3 when X is below -0.4, code 5 when X is above
					// 0.4, and code 8 when Y is above 0.4.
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
														// Codes 98 and 99 read the same inputs unless
														// bb_.g_isOuya is 1; then code 98 does not read
														// joystick button 7.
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
			// Reduced input lists for character-input mode; code 98 has no branch here and returns
			// 0.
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
		// Controller -1 reads keys and virtual buttons only. With bb_.g_isOuya 1, back (code 99)
		// is just m_but[19]. In character-input mode, codes 13 to 15 come only from m_but.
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

	/**
	 * Sums p_PlayKey over controllers 0 to 3. Keys and m_but are checked in each of the four
	 * calls, so a held key returns 4 while a button on one pad returns 1; callers only test for
	 * nonzero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout = 0;
		for(int t_fController=0;t_fController<=3;t_fController=t_fController+1){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fController);
		}
		return t_fout;
	}

	/**
	 * Pen defaults that the queue methods copy: scale 1, no rotation, white, opaque, blend 1.
	 */
	public final int p_ResetDraw(){
		m_J_Scale_X = 1.0f;
		m_J_Scale_Y = 1.0f;
		m_J_Rot = 0.0f;
		m_J_R = 255.0f;
		m_J_G = 255.0f;
		m_J_B = 255.0f;
		m_J_A = 1.0f;
		m_J_Blend = 1;
		return 0;
	}

	/**
	 * Starts a new frame. It sets the clip fields to the whole virtual screen, stores the clear
	 * colour unless t_fr is -3717 or lower, resets the pen and empties the draw queue. Anything
	 * queued earlier in the same update is discarded, so screens call this first, usually through
	 * p_DoBG.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		this.m_J_ClipA = 0.0f;
		this.m_J_ClipB = 0.0f;
		this.m_J_ClipC = bb_.g_jscrw;
		this.m_J_ClipD = bb_.g_jscrh;
		if(t_fr>-3717.0f){
			this.m_J_CLS_R = t_fr;
			this.m_J_CLS_G = t_fg;
			this.m_J_CLS_B = t_fb;
			this.m_J_CLS_A = t_fa;
		}
		p_ResetDraw();
		this.m_sprtup = 0;
		return 0;
	}

	/**
	 * Eases the background toward the given colour and clears with it. A channel of -123 or lower
	 * keeps its current aim. Each call closes an eighth of the gap, so blue moving from 0 toward
	 * 40 goes 5, 9.4, 13.2 and so on. Alpha -123 means 1; other alpha values are clamped to 0..1.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa){
		if(t_fr>-123){
			this.m_bgraim = (float)(t_fr);
		}
		if(t_fg>-123){
			this.m_bggaim = (float)(t_fg);
		}
		if(t_fb>-123){
			this.m_bgbaim = (float)(t_fb);
		}
		this.m_bgr = this.m_bgr-(this.m_bgr-this.m_bgraim)/8.0f;
		this.m_bgg = this.m_bgg-(this.m_bgg-this.m_bggaim)/8.0f;
		this.m_bgb = this.m_bgb-(this.m_bgb-this.m_bgbaim)/8.0f;
		if(t_fa==-123.0f){
			t_fa=1.0f;
		}
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		if(t_fa>1.0f){
			t_fa=1.0f;
		}
		p_CLS2D(this.m_bgr,this.m_bgg,this.m_bgb,t_fa);
		return 0;
	}

	/**
	 * Sets both scales to t_fx, then sets the vertical scale to t_fy unless it is -3717 or lower.
	 * Callers pass -3717 for a uniform size.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		this.m_J_Scale_X = t_fx;
		this.m_J_Scale_Y = t_fx;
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
		// The guard admits m_sprtup up to 37485, which allows at most 2500 sprites until p_CLS2D
		// resets the count. Any further calls are ignored.
		if(this.m_sprtup<=37485){
			// Record fields: 0 image id, 1-2 position, 3 rotation, 4-5 scale, 6 frame, 7 alpha,
			// 10-12 colour, 13 blend. Pen values are copied now, so later pen changes do not
			// affect this record.
			this.m_sprt[this.m_sprtup] = (float)(t_fi);
			this.m_sprt[this.m_sprtup+1] = t_fx;
			this.m_sprt[this.m_sprtup+2] = t_fy;
			this.m_sprt[this.m_sprtup+6] = t_ff;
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

	/**
	 * On suspend: leaves character-input mode, sets the same pause state as p_OnResume, slows
	 * updates to 5 per second and saves settings, badges and scores.
	 */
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
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}

	//---------------------------------------------------------------
	
	public final int p_SetCol(float t_fr,float t_fg,float t_fb,float t_fa){
		// Colour channels run from 0 to 255, because p_OnRender passes them straight to
		// g_SetColor.
		m_J_R=t_fr;
		m_J_G=t_fg;	
		m_J_B=t_fb;	
		//An alpha of -3717 or less leaves the current alpha unchanged
		if(t_fa>-3717f){m_J_A=t_fa;};
		return 0;
	}

	/**
	 * Queues a rectangle. Fields 4 and 5 hold width and height, which p_OnRender scales but does
	 * not offset by overscan.
	 */
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(this.m_sprtup<=37485){		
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
	 * Returns 1 if any of the 10 touch points is down strictly inside the box whose top-left
	 * corner is t_fx, t_fy and whose size is t_fw by t_fh, in virtual pixels.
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

	/**
	 * Plays sound t_fs only in sound modes 1 and 2, and only if it is loaded. Sounds rotate
	 * through channel slots 1 to 23 and then 0, and each new sound stops whatever its slot was
	 * playing, so up to 24 sounds overlap and the 25th cuts off the oldest. Pitch, volume and pan
	 * apply to the new sound.
	 */
	public final int p_PlaySFX(int t_fs,float t_fpitch,float t_fvol,float t_fpan){
		if(this.m_Set[5]==1 || this.m_Set[5]==2){
			if(this.m_sfx[t_fs]!=null){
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
	 * Like p_MouseIn, but the box is centred on t_fx, t_fy; a 64 by 64 box around 100, 100 spans
	 * 68 to 132 on each axis.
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
	 * Right-aligns t_fn in t_fd characters, padded with t_ftxt. It builds t_fd+1 copies of the
	 * pad, appends the number and keeps the last t_fd characters, so p_rstr(42, 8, "0") gives
	 * "00000042". A number longer than t_fd loses its leading digits: 123456789 in 8 gives
	 * "23456789".
	 */
	public final String p_rstr(int t_fn,int t_fd,String t_ftxt){
		String t_fout=t_ftxt;
		for(int t_fm=1;t_fm<=t_fd;t_fm=t_fm+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}

	/**
	 * Queues text as one font glyph per character, using the pen's scale and rotation. t_fc aligns
	 * horizontally (0 left, 1 centre, 2 right). t_fcy aligns vertically: 1 leaves y unchanged, and
	 * 0 or 2 move it half a line one way or the other. A two-character backslash-n sequence starts
	 * a new line, and ¬ followed by a letter draws an icon glyph. t_plusfont is added to the
	 * current font's image id.
	 */
	public final int p_Text(float t_fx,float t_fy,String t_ftxt,float t_fc,float t_fcy,int t_plusfont){
		// A leading space is added. It is measured and advanced over but never drawn, because code
		// 0 fails the t_fv>0 test below.
		String text=" "+t_ftxt;
		int t_fl=0;
		int t_fwt=0;
		int t_fn;
		int t_fv;
		float t_fw;
		// Measuring pass over every character except the last. Each advance is the glyph width
		// plus a small per-character adjustment, times the horizontal scale, truncated to an int
		// at each step. A ¬ adds 2 and skips the letter after it.
		for(t_fn=0;t_fn<=(text.length())-2;t_fn=t_fn+1){
			t_fv=(text.charAt(t_fn))-32;
			t_fw=0.0F;
			if(t_fv==140){t_fn=t_fn+1;t_fw=2.0F;}
			if(t_fv==77 || t_fv==87){t_fw=2.0F;};
			if(t_fv==45 || t_fv==55){t_fw=1.0F;};
			if(t_fv==70 || t_fv==73 || t_fv==76){t_fw=-3.0F;};
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){t_fw=-1.0F;};
			t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
		}
		float lineScale = t_fcy - 1.0F;
		// Moves the start back along the rotated baseline by t_fc/2 of the width. At rotation 0,
		// glyph width 7 and scale 2, "Hi" measures 28 (the space and "H"), so centred text starts
		// 14 pixels left of t_fx. The space then advances the pen to t_fx, "H" is drawn there and
		// "i" 14 pixels to the right.
		float baseX = t_fx + (float)Math.sin((-m_J_Rot - 90.0F) * bb_std_lang.D2R) * t_fwt * (t_fc / 2.0F);
		float baseY = t_fy - (float)Math.cos((-m_J_Rot - 90.0F) * bb_std_lang.D2R) * t_fwt * (t_fc / 2.0F);
		// Shifts the text vertically by (t_fcy-1)/2 of the scaled line height; at rotation 0,
		// height 10, scale 1 and t_fcy 0, the text moves 5 pixels down.
		float textStartX = baseX + (float)Math.sin(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y) * (lineScale / 2.0F);
		float textStartY = baseY - (float)Math.cos(-m_J_Rot * bb_std_lang.D2R) * (m_imgd[m_J_Font * 3 + 1] * m_J_Scale_Y)  * (lineScale / 2.0F);
		float penX = textStartX;
		float penY = textStartY;
		for(t_fn=0;t_fn<=(text.length())-1;t_fn=t_fn+1){
			t_fv=(text.charAt(t_fn))-32;
			t_fw=0.0F;
			// Icon escape: the letter after ¬ picks a frame from 96 to 108. With m_KeyPadMouse 1,
			// some letters show frame 104, 109 or 110 for 200 of every 500 milliseconds, which
			// makes them blink. With m_KeyPadMouse 0, every icon frame is raised by 16. Icons
			// advance 4 extra pixels, and U and O advance 6.
			if(t_fv==140 && t_fn+1<text.length()){t_fn=t_fn+1;t_fw=4.0F;t_fv=(text.charAt(t_fn));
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
				if(m_KeyPadMouse==0){t_fv=t_fv+16;};//Text
			}
			if(t_fv==77 || t_fv==87){t_fw=2.0F;};
			if(t_fv==45 || t_fv==55){t_fw=1.0F;};
			if(t_fv==70 || t_fv==73 || t_fv==76){t_fw=-3.0F;};
			if(t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90){t_fw=-1.0F;};
			// A backslash followed by n adds one to the line count and moves the pen back to the
			// start, down t_fl line heights and one advance across in place of the leading space.
			// t_fv becomes -32, so nothing is drawn or advanced for it.
			if(text.charAt(t_fn)=='\\' && t_fn+1<text.length() && text.charAt(t_fn+1)=='n'){t_fn=t_fn+1;t_fv=-32;t_fl=t_fl+1;
				penX = textStartX + (float)Math.sin((-m_J_Rot + 180.0F) * bb_std_lang.D2R) * ((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * t_fl) + (float)Math.sin((-m_J_Rot + 90.0F)* bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+0] + t_fw) * m_J_Scale_X);
				penY = textStartY - (float)Math.cos((-m_J_Rot + 180.0F) * bb_std_lang.D2R) *((m_imgd[m_J_Font * 3 + 1] + t_fw) * m_J_Scale_Y * t_fl);
			}
			// Only codes 1 to 127 are drawn, because the font strip has 128 frames.
			if(t_fv>0 && t_fv<128){p_DrawImg(this.m_J_Font+t_plusfont,penX,penY,t_fv);}
			// The pen advances along the rotated baseline by the glyph width plus adjustment,
			// times the scale.
			if(t_fv>-32){
				penX += (float)Math.sin((-m_J_Rot+90.0F)* bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+0] + t_fw) * m_J_Scale_X);
				penY -= (float)Math.cos((-m_J_Rot+90.0F)* bb_std_lang.D2R) * ((m_imgd[m_J_Font*3+0] + t_fw) * m_J_Scale_X);
			}
		}
		return 0;
	}

	/**
	 * Stores the angle negated; p_DrawImg and the shape methods copy m_J_Rot as it is.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}

	/**
	 * Returns 1 if a touch lies within a circle whose radius is the half-diagonal of a t_fw by
	 * t_fh box. For 64 by 64 the squared radius is 32²+32² = 2048, about 45.3 pixels. Points on
	 * the edge count as inside.
	 */
	public final int p_MouseIn_Radius(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		float t_fda=(t_fw/2)*(t_fw/2)+(t_fh/2)*(t_fh/2);
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_td[t_fn]!=0){
				if((m_tx[t_fn]-t_fx)*(m_tx[t_fn]-t_fx)+(m_ty[t_fn]-t_fy)*(m_ty[t_fn]-t_fy)<=t_fda){t_fo=1;}
			}
		}
		return t_fo;
	}

	/**
	 * Sets the pen colour (not alpha) from a palette: inks 1 to 9 are fixed mixes and any other
	 * value is 0.3 grey. Each channel is multiplied by t_fd times 255 and clamped, so ink 2 at 1
	 * gives 255, 127.5, 25.5, and ink 2 at 3 gives 255, 255, 76.5.
	 */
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
		t_fr=t_fr*t_fd*255;t_fg=t_fg*t_fd*255;t_fb=t_fb*t_fd*255;
		if(t_fr<0){t_fr=0;};if(t_fr>255){t_fr=255;};
		if(t_fg<0){t_fg=0;};if(t_fg>255){t_fg=255;};
		if(t_fb<0){t_fb=0;};if(t_fb>255){t_fb=255;};
		m_J_R=t_fr;m_J_G=t_fg;m_J_B=t_fb;
		return 0;
	}

	/**
	 * Queues an ellipse; fields 4 and 5 hold its width and height.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		if(this.m_sprtup<=37485){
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
	 * Returns "name|detail" for a badge id. Id 0 has its own text and every other id gets the
	 * default. p_BadgeDetail reads part 1 of the split, so any new entry needs a '|'.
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

	/**
	 * Runs the title menu for one frame: the side bar with logo and score tables, the options cog,
	 * the rotating ring of game types and, while m_BadgesOn is 1, the scrolling credits and debug
	 * panel. What a play press does depends on m_CogOpt: 0 opens options, 1 starts the selected
	 * game through mode 11, 2 opens the panel.
	 */
	public final int p_Menu()
	{
		int t_Play=0;
		p_DoBG(0,0,40,-123.0f);
		// (int) truncates toward zero, so -32 plus 0.25 becomes -31. m_MenuIn therefore rises by
		// one per frame and reaches 0 after 32 frames.
		if(m_MenuIn<0){
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
		m_BarWide=140.0f+m_BadgesIn;
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		// With bb_.g_isOuya 1, the back button opens the quit prompt (mode 4) instead.
		if(m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode=4;
			m_kdis=1;
			m_mdis=1;
		}
		if(m_mdis==0){
			m_MenuTap=0;
		}
		// Only the last scale and alpha set before p_DrawImg reach its record: scale 1.5 and alpha
		// 1.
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
		// Left edge of the side bar, which slides in from the right as m_MenuIn rises.
		m_dx=bb_.g_jscrw-m_BarWide-m_MenuIn*8.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.2f);
		if(m_CogOpt==2){
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
		}
		p_Rect(m_dx-2.0f,-128.0f,3.0f,bb_.g_jscrh+128.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.45f);
		if(m_CogOpt==2){
			p_SetCol(0.0f,0.0f,0.0f,0.75f);
		}
		p_Rect(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh+128.0f);
		// A first touch on the side bar only gives it focus (m_CogOpt 2); a touch while it already
		// has focus counts as play below.
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0){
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
		p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,3.0f);
		// The play icon at the bottom of the bar starts the ring's selection when no overlay is
		// open.
		if(p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			t_Play=1;
			m_CogOpt=1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		if(p_MouseIn(m_dx,-128.0f,m_BarWide+32.0f,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_CogOpt=2;
			m_kdis=1;
			m_mdis=1;
			t_Play=1;
		}
		// Score tables show as many rows as fit in the upper half below a 90-pixel margin, from 1
		// to 10. With jscrh 320 and a line height of 15, (320-90-160)/15 gives 4 rows and the
		// heading "Top 4"; with one row the heading is "Highscore".
		if(m_GameType>0){
			p_SetCol(255.0f,200.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			m_g=(m_GameType-1)*10;
			m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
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
				t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
				m_m=m_m+1;
			}while(true);
			if(m_CreditsOn==0 && m_OptionsOn==0 && m_MenuSelect<4){
				p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f,0);
			}
			p_SetCol(200.0f,255.0f,100.0f,1.0f);
			p_SetSize(1.5f,-3717.0f);
			// Adding 30 moves from the best scores to the latest scores of the same game type.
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
				p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f,0);
			}
		}
		p_ResetDraw();
		// Momentum: m_MenuAccel is added to the target and loses a quarter each frame, stopping
		// below 1. The ring then moves an eighth of the way to the target and snaps to it within
		// 0.5 degrees.
		if(m_MenuAccel!=0.0f){
			m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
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
		// Centre of the ring and the cog, sliding in with m_MenuIn.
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
				m_CogSpin=(m_CogSpin+0.3f)%360.0f;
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
			// Drag turning: m_mcx is -1 when no press is held. While a press stays within 250
			// pixels of the centre but outside the 64-pixel cog, each frame's movement (dx plus
			// dy) times 0.25 is taken off m_MenuAccel, clamped to ±40. Moving more than 4 pixels
			// sets both latches to -1, so lifting the finger does not also count as a tap.
			if(m_mdAll==0){
				m_mcx=-1;
			}
			if(p_MouseIn_Centered((float)m_x,(float)m_y,500.0f,500.0f)!=0 && p_MouseIn_Centered((float)m_x,(float)m_y,64.0f,64.0f)==0 && m_mdis<1){
				if(m_mcx==-1){
					m_mcx=m_mx;
					m_mcy=m_my;
				}
				if(m_mcx>-1){
					m_dx=(m_mcx-m_mx+(m_mcy-m_my))*0.25f;
					m_MenuAccel-=m_dx;
					if(m_MenuAccel<-40.0f){
						m_MenuAccel=-40.0f;
					}
					if(m_MenuAccel>40.0f){
						m_MenuAccel=40.0f;
					}
					if(bb_math.g_Abs2(m_dx)>1.0f){
						m_mdis=-1;
						m_kdis=-1;
					}
					m_CogOpt=1;
					m_mcx=m_mx;
					m_mcy=m_my;
				}
			}
			// Even entries of g_MenuSet are drawn on the ring and odd entries are shown as the
			// selected item's text, so t_topmen is the item count. Item -1 exists only when
			// bb_.g_isOuya is 1, because t_MenuExit is then -2.
			int t_topmen=bb_std_lang.length(bb_.g_MenuSet)/2;
			int t_MenuExit=-1;
			if(bb_.g_isOuya==1){
				t_MenuExit=-2;
			}
			m_e=m_MenuSelect;
			p_ResetDraw();
			// Only the seven indices around the selection are considered, and of those only the
			// ones above t_MenuExit and below 3.
			m_d=m_MenuSelect-3;
			do{
				if(!(m_d<=m_MenuSelect+3)){
					break;
				}
				if(m_d>t_MenuExit && m_d<3){
					// Java % keeps the sign, so index -1 gives m_u -1. Every lookup of g_MenuSet
					// through m_u is guarded by m_d or m_MenuSelect being above -1.
					m_u=m_d%t_topmen;
					// Angle on the ring is 32 degrees per item plus the scroll, so with the scroll
					// at -32 times the selection, the selected item sits at 48. The bulge m_cy
					// peaks at 45 degrees: 48 gives (45-3)*1.5 = 63, the next item at 80 gives 15,
					// and one at 112 gives 0.
					m_cx=m_d*32.0f+48.0f+m_MenuScroll;
					m_cy=bb_math.g_Abs2(m_cx-45.0f);
					if(m_cy>45.0f){
						m_cy=45.0f;
					}
					m_cy=45.0f-m_cy;
					m_cy*=1.5f;
					// While the ring is still coasting, an item passing through 30 to 60 degrees
					// becomes the selection, and items 0 and 2 push the ring back when they pass
					// the ends.
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){
						if((m_cx<30.0f || m_cx>200.0f) && m_d==2){
							m_MenuAccel=4.0f;
						}
						if(m_cx>60.0f && m_cx<200.0f && m_d==0){
							m_MenuAccel=-4.0f;
						}
						if(m_cx>30.0f && m_cx<60.0f && m_d!=m_e){
							if(m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1){
								m_MenuSelect=m_d;
								p_PlaySFX(99,1.0f,1.0f,0.0f);
							}
						}
					}
					// Items sit on a circle of radius 116 plus the bulge, with the angle measured
					// clockwise from straight up.
					m_dx=m_x+(float)(Math.sin(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
					m_dy=m_y-(float)(Math.cos(m_cx*bb_std_lang.D2R))*(116.0f+m_cy);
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
					p_SetRot((m_cx-55.0f)/2.0f);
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
					// A tap on the selected item starts it. A tap on another item, tested with a
					// smaller radius, only selects it and sets m_MenuTap so the same press cannot
					// also start it.
					if(p_MouseIn_Radius(m_dx,m_dy,64.0f,64.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;
						m_MenuScrollAim=(float)(-(m_MenuSelect*32));
						m_CogOpt=1;
						m_mdis=1;
						p_PlaySFX(98,1.0f,1.0f,0.0f);
						t_Play=1;
					}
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
			// Key repeat for up and down uses m_plr[21] and m_plr[22]; releasing the key resets
			// the delay to 30 frames. Each step copies the delay to the countdown and cuts the
			// delay by 12, down to 3, so holding a key gives steps after 30, 18 and 6 frames, then
			// every 3 frames.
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
					p_Text(240.0f,(bb_.g_jscrh-52.0f)-m_MenuIn*3.0f,bb_.g_MenuSet[m_q],0.0f,0.0f,0);
				}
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
			// Left and right move focus between the cog (0), the ring (1) and the side bar (2).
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
			// Action keys count as play without needing the mouse latch to be clear.
			if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				m_kdis=1;
			}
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
				// Starting a game: m_KeyPadMouse becomes 2 for a touch or mouse start, otherwise
				// 1, or 0 if an action key on the keyboard path is down. p_Text uses it to pick
				// icon frames, and p_InGame uses it to fade the pause button. Mode 11 makes the
				// next update run p_LoadGame. Item -1 calls bb_std_lang.error instead.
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
		p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32.0f,0.0f);
		p_ResetDraw();
		if(m_BadgesOn==0){
			m_BadgeSel=0;
		}
		// While the panel is open, the credits scroll up 0.3 pixels per frame, or 1.8 while up or
		// down is held. Every 16 pixels the offset wraps and m_credscrB moves on one line, so the
		// eight lines drawn form a moving window over g_CreditText.
		if(m_BadgesOn==1){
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
				// Lines fade with distance from the middle of the panel: alpha is 1 minus
				// (|offset|/40 - 0.3) clamped to 0..1, so lines within 12 pixels of the middle are
				// fully opaque.
				float t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
				if(t_fp<0.0f){
					t_fp=0.0f;
				}
				if(t_fp>1.0f){
					t_fp=1.0f;
				}
				p_Alpha(1.0f-t_fp);
				m_m=(m_n+m_credscrB)%m_t;
				// Java % can be negative; adding m_t brings the index back into range.
				if(m_m<0){
					m_m=m_t+m_m;
				}
				p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-160.0f),bb_.g_jscrh/2.0f+24.0f-24.0f*t_fp+m_n*16+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f,0);
				m_n+=1;
			}while(true);
			p_ResetDraw();
			p_SetSize(1.0f,-3717.0f);
			m_y=16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Debug Stats",2.0f,1.0f,0);
			m_y+=16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Engine",2.0f,1.0f,0);
			m_y+=12;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)((float)(Math.floor(bb_.g_jscrw))))+"x"+String.valueOf((int)((float)(Math.floor(bb_.g_jscrh)))),2.0f,1.0f,0);
			m_y+=16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"Screen",2.0f,1.0f,0);
			m_y+=12;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)((float)(Math.floor((float)bb_app.g_DeviceWidth()))))+"x"+String.valueOf((int)((float)(Math.floor((float)bb_app.g_DeviceHeight())))),2.0f,1.0f,0);
			m_y+=16;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),"FPS",2.0f,1.0f,0);
			m_y+=12;
			p_Text(bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-20.0f),(float)(m_y),String.valueOf((int)((float)(Math.floor((float)m_fpsua))))+" : "+String.valueOf((int)((float)(Math.floor((float)m_fpsra)))),2.0f,1.0f,0);
			m_y+=12;
			// Eleven translucent circles in inks 0 to 10 circle the panel as the credits scroll.
			m_n=0;
			do{
				if(!(m_n<=10)){
					break;
				}
				p_Ink(m_n,1.0f);
				p_Alpha(0.3f);
				float t_dx=bb_.g_jscrw-m_BarWide+(bb_.g_jscrw-150.0f)+(float)(Math.sin((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R))*100.0f;
				float t_dy=bb_.g_jscrh/2.0f+-(float)(Math.cos((m_credscrB+-m_credscrA/16.0f+m_n*6)*4.0f*bb_std_lang.D2R))*100.0f;
				p_Oval(t_dx,t_dy,32.0f,32.0f);
				m_n+=1;
			}while(true);
			// Any action key or touch closes the panel once the latches are clear.
			if((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0){
				m_BadgesOn=0;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_kdis=1;
				m_mdis=1;
			}
			float t_dx2=bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
			float t_dy2=bb_.g_jscrh-64.0f;
			p_ResetDraw();
			p_DrawImg(95,t_dx2,t_dy2,12.0f);
			p_Text(t_dx2+32.0f,t_dy2+16.0f,"Coded in",0.0f,0.0f,0);
			p_Text(t_dx2+32.0f,t_dy2+28.0f,"Monkey-X.com",0.0f,0.0f,0);
		}
		return 0;
	}

	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}

	public final int p_GC_Badges(){
		return 0;
	}

	/**
	 * Files m_Score for the current game type. In the best list it goes in at the first entry it
	 * beats, pushing the rest down and dropping the tenth: bests 500, 300, 100 with a score of 200
	 * become 500, 300, 200, 100. A score equal to an entry goes below it, and a score that beats
	 * no entry is not added. The latest list always shifts down by one with the new score first,
	 * and then everything is saved.
	 */
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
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

	/**
	 * Quit prompt for mode 4: action button 10 returns to the menu, while buttons 11, 12 or back
	 * call bb_std_lang.error.
	 */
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
		m_y=(int)(bb_.g_jscrh*0.3f);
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

	/**
	 * Loading screen: the logo and "Loading...". When t_fn is 1 it adds three rings of eleven
	 * fading dots, 120 degrees apart, turning 3 degrees per frame. With t_fn 0 it also switches to
	 * menu mode and calls p_Reload, which restarts step loading.
	 */
	public final int p_WaitStart(int t_fn){
		p_DoBG(0,0,0,-123.0f);
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=3;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(0.0f,125.0f,255.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+m_n*4)))*(float)(m_u)*0.45f,bb_.g_jscrh*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+m_n*4)))*(float)(m_u)*0.45f,16.0f,16.0f);
				m_n=m_n+1;
			}
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		p_ResetDraw();
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+120+m_n*4)))*(float)(m_u)*0.4f,bb_.g_jscrh*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+120+m_n*4)))*(float)(m_u)*0.4f,12.0f,12.0f);
				m_n=m_n+1;
			}
			m_n=0;
			while(m_n<=10){
				p_SetCol(255.0f,125.0f,0.0f,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin(bb_std_lang.D2R*(float)(m_wr+240+m_n*4)))*(float)(m_u)*0.35f,bb_.g_jscrh*0.5f-(float)(Math.cos(bb_std_lang.D2R*(float)(m_wr+240+m_n*4)))*(float)(m_u)*0.35f,8.0f,8.0f);
				m_n=m_n+1;
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-32.0f,"Loading...",1.0f,1.0f,0);
		if(t_fn==0){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}

	/**
	 * Returns a random integer from t_fa to t_fb inclusive. g_Rnd2 returns a float between t_fa
	 * and t_fb+0.99, which floor then truncates, so p_Rand(1, 3) returns 1, 2 or 3.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)((float)(Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb))));
	}

	/**
	 * Five large background sprites drift left half a pixel per frame. A sprite that passes x
	 * -1024 reappears at x 1440 with a new frame, height and angle.
	 */
	public final int p_BGBoxes(){
		p_ResetDraw();
		p_Alpha(0.5f);
		p_SetSize(2.0f,-3717.0f);
		m_n=0;
		while(m_n<=4){
			m_BGBox[m_n*10+1]=m_BGBox[m_n*10+1]-0.5f;
			if(m_BGBox[m_n*10+1]<-1024.0f){
				m_BGBox[m_n*10]=(float)(p_Rand(0.0f,3.0f));
				m_BGBox[m_n*10+1]=1440.0f;
				m_BGBox[m_n*10+2]=bb_random.g_Rnd2(-96.0f,96.0f);
				m_BGBox[m_n*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			}
			p_SetRot(m_BGBox[m_n*10+5]);
			p_DrawImg(99,m_BGBox[m_n*10+1],bb_.g_jscrh/2.0f+m_BGBox[m_n*10+2],m_BGBox[m_n*10]);
			m_n=m_n+1;
		}
		p_ResetDraw();
		return 0;
	}

	/**
	 * Sets the generator seed, where -37171650 means use the current time, then draws 21 values
	 * and discards them.
	 */
	public final int p_SeedRnd(int t_fseed){
		bb_random.g_Seed=t_fseed;
		if(t_fseed==-37171650){
			bb_random.g_Seed=bb_app.g_Millisecs();
		}
		for(int t_fn=0;t_fn<=20;t_fn=t_fn+1){
			bb_random.g_Rnd2(0.0f,10.0f);
		}
		return 0;
	}

	/**
	 * Moves and draws the star field. Each star moves by its speed times the given offset, so with
	 * t_movex -4 a star of speed 0.5 moves 2 pixels left. A star that goes more than 16 pixels
	 * plus overscan past one edge wraps to the opposite edge with a new cross position, speed and
	 * frame. Alpha equals speed, so slower stars are dimmer. The generator is reseeded from the
	 * clock on every call.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		int t_astar=0;
		p_SeedRnd(bb_app.g_Millisecs());
		p_ResetDraw();
		t_astar=0;
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey;
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=(float)(p_Rand(0.0f,63.0f));
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
			t_astar=t_astar+1;
		}
		p_ResetDraw();
		return 0;
	}

	/**
	 * Builds m_ControlX and m_ControlY in -1..1 from three sources, each later one overriding the
	 * earlier: a touch stick, stick 0 of controller 0, then the direction keys.
	 */
	public final int p_AnalogueControl(){
		boolean t_AnGo=false;
		m_ControlX=0.0f;
		m_ControlY=0.0f;
		if(m_mdAll==0){
			m_mcx=-1;
		}
		// Touch stick: the first touched point becomes the anchor, and the offset from it divided
		// by 72 is the control, so a finger 36 pixels to the right gives 0.5. Offsets under 0.1 on
		// both axes count as zero. The anchor creeps 4 pixels per frame toward a finger more than
		// 64 pixels away.
		if(m_mdAll>0){
			if(m_mcx>-1){
				m_ControlX=(float)(m_mx-m_mcx)/72.0f;
				m_ControlY=(float)(m_my-m_mcy)/72.0f;
				if(bb_math.g_Abs2(m_ControlX)<0.1f && bb_math.g_Abs2(m_ControlY)<0.1f){
					m_ControlX=0.0f;
					m_ControlY=0.0f;
				}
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
		// The stick replaces touch input only when it is beyond 0.2 on either axis.
		if(bb_math.g_Abs2(p_StickX(0,0))>0.2f || bb_math.g_Abs2(p_StickY(0,0))>0.2f){
			m_ControlX=p_StickX(0,0);
			m_ControlY=p_StickY(0,0);
		}
		// Keys ramp instead of jumping: each held frame adds 0.15 toward the key's side, and after
		// release 0.2 per frame is taken back toward 0. Holding right for four frames gives 0.15,
		// 0.3, 0.45, 0.6.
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
		// Clamps both outputs and both key ramps to -1..1.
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

	/**
	 * Queues a line. Fields 1-2 and 4-5 are its two end points, and p_OnRender offsets both by the
	 * overscan.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<=37485){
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

	/**
	 * Scrolls, draws and ages every live line. Type 2 lines move at 0.35 of the offset as a
	 * parallax layer. Alpha is 1.5 times the remaining life, capped at 1, and life drops 0.02 per
	 * frame, so a line queued with life 0.35 starts at alpha 0.525 and is freed after 17 frames.
	 * m_plr[98] counts the lines seen. The pen colour and alpha are left changed.
	 */
	public final int p_DoLines(float t_fx,float t_fy){
		float t_fspd=0.02f;
		float t_fs=0.0f;
		m_plr[98]=0.0f;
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
				m_J_A=m_line[t_fi]*1.5f;
				if(m_J_A>1.0f){
					m_J_A=1.0f;
				}
				m_J_R=m_line[t_fi+7];
				m_J_G=m_line[t_fi+8];
				m_J_B=m_line[t_fi+9];
				p_Line(m_line[t_fi+1],m_line[t_fi+2],m_line[t_fi+3],m_line[t_fi+4]);
				m_line[t_fi]=m_line[t_fi]-t_fspd;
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
	 * gives 20, and 10→350 gives -(360-340) = -20.
	 */
	public static int m_WhichWayDoIGo(float t_ImAt,float t_WantToGo,int t_BotLimit,int t_TopLimit){
		float t_span=(float)(t_TopLimit-t_BotLimit+1);
		t_ImAt=t_ImAt%t_span;
		t_WantToGo=t_WantToGo%t_span;
		if(t_WantToGo<0.0f){
			t_WantToGo=t_WantToGo+t_span;
		}
		if(t_ImAt<0.0f){
			t_ImAt=t_ImAt+t_span;
		}
		float t_Difference=t_WantToGo-t_ImAt;
		t_Difference=t_Difference%t_span;
		if(t_Difference<0.0f){
			t_Difference=t_Difference+t_span;
		}
		t_Difference+=(float)(t_BotLimit);
		int t_out=(int)(t_Difference);
		if(t_Difference>(float)((t_TopLimit-t_BotLimit)/2+t_BotLimit)){
			t_out=(int)(-(t_span-t_Difference));
		}
		return t_out;
	}

	/**
	 * Finds the lowest free object slot from 0 to t_MaxObj, clears its ten floats and returns its
	 * offset (index times 10), or -1 if none is free. Setting t_fn to 500 ends the loop. The slot
	 * stays free until the caller writes a type, so two calls with no write in between return the
	 * same slot. It also sets m_MaxObjs, the bound of p_DoObj's loop.
	 */
	public final int p_FreeObj(int t_MaxObj){
		m_MaxObjs=t_MaxObj;
		int t_ff=-1;
		int t_fn=0;
		t_fn=0;
		while(t_fn<=t_MaxObj){
			if(m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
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

   /**
    * Stores a fading line in the highest free m_line slot, because the loop keeps the last match;
    * nothing is stored when every slot is in use. t_fz is the starting life, and t_ftype 2 puts
    * the line on the slow parallax layer in p_DoLines.
    */
   public final int p_ALine(float t_fx1,float t_fy1,float t_fx2,float t_fy2,int t_fr,int t_fg,int t_fb,float t_fz,int t_ftype)
   {
      int t_ff=-1;
      for(int t_fn=0;t_fn<=m_lines;t_fn=t_fn+1){
         if(m_line[t_fn*10]==.0f){t_ff=t_fn*10;}
      }
      if(t_ff>-1){
         m_line[t_ff]=t_fz;
         m_line[t_ff+1]=t_fx1;
         m_line[t_ff+2]=t_fy1;
         // Offset 5 of each line slot is never written here. The end x is moved back by the 5 px
         // that p_Game scrolls the lines each frame, so each segment meets the one queued before it.
         m_line[t_ff+3]=t_fx2-5.0f;
         m_line[t_ff+4]=t_fy2;
         m_line[t_ff+6]=(float)(t_ftype);
         m_line[t_ff+7]=(float)(t_fr);
         m_line[t_ff+8]=(float)(t_fg);
         m_line[t_ff+9]=(float)(t_fb);
      }
      return 0;
   }

   /**
    * Moves, steers and draws the player ship, updates its trail, fires bullets and queues the
    * trail ribbons.
    */
   public final int p_DoPlayer()
   {
      p_ResetDraw();
      // Control beyond 0.25 on either axis adds half its value to the velocity. Speed on each axis
      // is capped at 4 pixels per frame and loses 10 percent per frame.
      if(bb_math.g_Abs2(m_ControlX)>0.25f || bb_math.g_Abs2(m_ControlY)>0.25f){
         m_plr[3]=m_plr[3]+m_ControlX*0.5f;
         m_plr[4]=m_plr[4]+m_ControlY*0.5f;
      }
      int t_spd=4;
      if(m_plr[3]>(float)(t_spd)){m_plr[3]=(float)(t_spd);}
      if(m_plr[3]<(float)(-t_spd)){m_plr[3]=(float)(-t_spd);}
      if(m_plr[4]>(float)(t_spd)){m_plr[4]=(float)(t_spd);}
      if(m_plr[4]<(float)(-t_spd)){m_plr[4]=(float)(-t_spd);}
      m_plr[11]=m_plr[1];
      m_plr[12]=m_plr[2];
      // Position changes only while m_plr[89] is 0 (alive and not respawning), and it stays 32
      // pixels inside the screen.
      if(m_plr[89]==.0f){
         m_plr[1]=m_plr[1]+m_plr[3];
         m_plr[2]=m_plr[2]+m_plr[4];
         if(m_plr[1]<32.0f){m_plr[1]=32.0f;}
         if(m_plr[2]<32.0f){m_plr[2]=32.0f;}
         if(m_plr[1]>bb_.g_jscrw-32.0f){m_plr[1]=bb_.g_jscrw-32.0f;}
         if(m_plr[2]>bb_.g_jscrh-32.0f){m_plr[2]=bb_.g_jscrh-32.0f;}
      }
      m_plr[3]=m_plr[3]*0.9f;
      m_plr[4]=m_plr[4]*0.9f;
      // The wanted heading comes from velocity: atan2(|vx|+2, -vy) in degrees. It is 90 with no
      // vertical speed, 45 when moving up at 2 (clamped to 60), and 135 when moving down at 2
      // (clamped to 120). The heading turns toward it by at most 1.5 degrees per frame and snaps
      // once the step is under 0.75.
      m_plr[6]=(float)(Math.atan2(bb_math.g_Abs2(m_plr[3])+2.0f,-m_plr[4])*bb_std_lang.R2D);
      m_r=30;
      if(m_plr[6]<(float)(90-m_r)){m_plr[6]=(float)(90-m_r);}
      if(m_plr[6]>(float)(m_r+90)){m_plr[6]=(float)(m_r+90);}
      float t_fd=m_WhichWayDoIGo(m_plr[5],m_plr[6],0,359);
      float t_fs=1.5f;
      if(t_fd<-t_fs){t_fd=-t_fs;}
      if(t_fd>t_fs){t_fd=t_fs;}
      m_plr[5]=m_plr[5]+t_fd;
      if(bb_math.g_Abs2(t_fd)<0.5f*t_fs){m_plr[5]=m_plr[6];}
      p_SetRot(m_plr[5]);
      p_SetSize(0.5f,-3717.0f);
      p_Alpha(1.0f);
      // The ship is drawn while alive or respawning, but not while m_plr[89] is positive after a
      // hit.
      if(m_plr[89]<1.0f){
         p_DrawImg(1,m_plr[1],m_plr[2],0.0f);
      }
      // Respawn: m_plr[89] counts up from -30 to 0 while the ship glides a thirtieth of the way
      // per frame from the reserve icon toward where it was hit, stored in m_plr[87] and
      // m_plr[88].
      if(m_plr[89]<0.0f){
         m_plr[89]=m_plr[89]+1.0f;
         if(m_plr[89]>-1.0f){m_plr[89]=0.0f;}
         m_plr[1]=m_plr[1]-(m_plr[1]-m_plr[87])/30.0f;
         m_plr[2]=m_plr[2]-(m_plr[2]-m_plr[88])/30.0f;
      }
      p_SetRot(0.0f);
      // Trail: each point takes the previous point's position moved half a pixel left, and point 0
      // takes the ship's position, so the trail streams out behind the ship.
      for(m_n=m_TailLong;m_n>=1;m_n=m_n+-1){
         m_tail[m_n*2+1]=m_tail[m_n*2+1-2]-0.5f;
         m_tail[m_n*2+2]=m_tail[m_n*2+2-2];
      }
      m_tail[1]=m_plr[1];
      m_tail[2]=m_plr[2];
      // Fire repeat: m_plr[21] counts down, and a shot needs it below 1. Each shot copies the
      // delay from m_plr[22] and adds 0.5 to that delay, so a held trigger fires after 3, then
      // 3.5, then 4 frames and so on. The shot sound's pitch, 2 - delay/20, falls from 1.825
      // toward 0.5. Releasing the trigger resets the delay to 3.
      if(m_plr[21]>0.0f){m_plr[21]=m_plr[21]-1.0f;}
      int t_shoot=0;
      if(p_PlayKey(10,1,0)!=0){t_shoot=1;}
      if(m_mdAll>0 && m_mdis==0){t_shoot=1;}
      if(m_plr[89]!=.0f){t_shoot=0;}
      if(t_shoot==0){
         m_plr[22]=3.0f;
         m_plr[21]=0.0f;
      }
      if(t_shoot==1 && m_plr[21]<1.0f){
         m_plr[21]=m_plr[22];
         m_plr[22]=m_plr[22]+0.5f;
         m_f=p_FreeObj(150);
         if(m_f>-1){
            float t_fpitch=2.0f-m_plr[22]/20.0f;
            if(t_fpitch>2.0f){t_fpitch=2.0f;}
            if(t_fpitch<0.5f){t_fpitch=0.5f;}
            p_PlaySFX(5,t_fpitch,1.0f,0.0f);
            // A bullet moves 6 pixels per frame along the heading; heading 90 gives velocity 6, 0,
            // straight right.
            m_obj[m_f]=1.0f;
            m_obj[m_f+1]=m_plr[1];
            m_obj[m_f+2]=m_plr[2];
            m_obj[m_f+3]=(float)Math.sin(m_plr[5]*bb_std_lang.D2R)*6.0f;
            m_obj[m_f+4]=-(float)Math.cos(m_plr[5]*bb_std_lang.D2R)*6.0f;
         }
      }
      p_Alpha(1.0f);
      // Trail ribbons: m_plr[93] steps 0, 4, 3, 2, 1, so the starting point shifts each frame, and
      // every fifth trail point is joined to the point five further along. Each link is queued
      // twice, as a fading line through p_ALine and as a direct line, with colours cycling over
      // time.
      m_m=bb_app.g_Millisecs()/100%360;
      m_q=5;
      m_r=m_q*2;
      m_plr[93]=(m_plr[93]+(float)(m_q-1))%(float)(m_q);
      for(m_n=(int)(m_plr[93]);m_n<=m_TailLong;m_n=m_n+5){
         m_m+=m_n;
         m_t=m_n*2;
         if(m_t+m_r+2<m_TailLong*2){
            p_ALine(m_tail[m_t+1],m_tail[m_t+2],m_tail[m_t+m_r+1],m_tail[m_t+m_r+2],(int)(150.0f+(float)Math.sin(m_m*bb_std_lang.D2R)*100.0f),(int)(150.0f+(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f),(int)(150.0f-(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f),0.35f,1);
            p_SetCol(150.0f+(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f,150.0f-(float)Math.cos(m_m*bb_std_lang.D2R)*100.0f,150.0f-(float)Math.sin(m_m*bb_std_lang.D2R)*100.0f,-3717.0f);
            p_Line(m_tail[m_t+1],m_tail[m_t+2],m_tail[m_t+m_r+1],m_tail[m_t+m_r+2]);
         }
      }
      return 0;
   }

   /**
    * Same palette and scaling as p_Ink, but the result goes into the shared m_r, m_g and m_b ints,
    * truncated to whole values, instead of the pen.
    */
   public final int p_GetInk(int t_fn,float t_fd)
   {
      float t_fr=.0f;
      float t_fg=0.0f;
      float t_fb=0.0f;
      int inkType=t_fn;
      if(inkType==1){
         t_fr=1.0f;
         t_fg=0.1f;
         t_fb=0.1f;
      }else{
         if(inkType==2){
            t_fr=1.0f;
            t_fg=0.5f;
            t_fb=0.1f;
         }else{
            if(inkType==3){
               t_fr=1.0f;
               t_fg=1.0f;
               t_fb=0.1f;
            }else{
               if(inkType==4){
                  t_fr=0.1f;
                  t_fg=1.0f;
                  t_fb=0.1f;
               }else{
                  if(inkType==5){
                     t_fr=0.1f;
                     t_fg=1.0f;
                     t_fb=1.0f;
                  }else{
                     if(inkType==6){
                        t_fr=0.1f;
                        t_fg=0.1f;
                        t_fb=1.0f;
                     }else{
                        if(inkType==7){
                           t_fr=0.5f;
                           t_fg=0.1f;
                           t_fb=1.0f;
                        }else{
                           if(inkType==8){
                              t_fr=1.0f;
                              t_fg=0.1f;
                              t_fb=0.5f;
                           }else{
                              if(inkType==9){
                                 t_fr=1.0f;
                                 t_fg=1.0f;
                                 t_fb=1.0f;
                              }else{
                                 t_fr=0.3f;
                                 t_fg=0.3f;
                                 t_fb=0.3f;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      t_fr=t_fr*t_fd*255.0f;
      t_fg=t_fg*t_fd*255.0f;
      t_fb=t_fb*t_fd*255.0f;
      if(t_fr<.0f){t_fr=.0f;}
      if(t_fr>255.0f){t_fr=255.0f;}
      if(t_fg<.0f){t_fg=.0f;}
      if(t_fg>255.0f){t_fg=255.0f;}
      if(t_fb<.0f){t_fb=.0f;}
      if(t_fb>255.0f){t_fb=255.0f;}
      m_r=(int)(t_fr);
      m_g=(int)(t_fg);
      m_b=(int)(t_fb);
      return 0;
   }

   /**
    * Spawns t_fs sparks from one point, spread evenly over 360 degrees; colour -1 picks ink 1 to 8
    * at random. Sparks get a random speed of 1.5 to 2.5, a random turn rate and life 1. A count of
    * 64 is a special case: it writes straight into object slots 0 to 63, replacing what they held,
    * as type 3, with angles stepping 28.125 degrees (five turns in all) and inks 1 to 3.
    */
   public final int p_Burst(int t_fx,int t_fy,int t_fs,int t_fc)
   {
      if(t_fc==-1){
         t_fc=p_Rand(1.0f,8.0f);
      }
      float t_fmany=(float)(t_fs);
      float t_frot=360.0f/t_fmany;
      if(t_fs==64){
         t_frot=28.125f;
      }
      for(int t_fn=0;t_fn<=t_fmany-1.0f;t_fn=t_fn+1){
         int t_ff=p_FreeObj(150);
         if(t_fs==64){
            t_ff=t_fn*10;
         }
         if(t_ff>-1){
            m_obj[t_ff]=2.0f;
            if(t_fs==64){
               m_obj[t_ff]=3.0f;
            }
            m_obj[t_ff+1]=(float)(t_fx);
            m_obj[t_ff+2]=(float)(t_fy);
            m_obj[t_ff+3]=m_obj[t_ff+1];
            m_obj[t_ff+4]=m_obj[t_ff+2];
            m_obj[t_ff+5]=(float)(t_fn)*t_frot;
            m_obj[t_ff+6]=bb_random.g_Rnd2(1.5f,2.5f);
            m_obj[t_ff+7]=1.0f;
            m_obj[t_ff+8]=bb_random.g_Rnd2(-6.0f,6.0f);
            m_obj[t_ff+9]=(float)(t_fc);
            if(t_fs==64){
               m_obj[t_ff+9]=p_Rand(1.0f,3.0f);
            }
         }
      }
      return 0;
   }

   // Returns the offset of the last free particle slot, or -1 if none is free.
   public final int p_FreeParticle()
   {
      int t_fc=-1;
      for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
         if(m_Part[t_fn*10]==.0f){t_fc=t_fn*10;}
      }
      return t_fc;
   }

   /**
    * Fills the last free particle slot; nothing happens when none is free. Life is t_flife+1,
    * t_fparam2 becomes the ink, and t_fparam becomes the frame or, for type 99, the number shown.
    */
   public final int p_AddParticle(int t_fType,float t_fx,float t_fy,float t_fgx,float t_fgy,int t_fparam,int t_fparam2,int t_flife)
   {
      int t_ff=p_FreeParticle();
      if(t_ff>-1){
         m_Part[t_ff]=(float)(t_fType);
         m_Part[t_ff+1]=t_fx;
         m_Part[t_ff+2]=t_fy;
         m_Part[t_ff+3]=t_fgx;
         m_Part[t_ff+4]=t_fgy;
         m_Part[t_ff+5]=p_Rand(0.0f,360.0f);
         m_Part[t_ff+6]=bb_random.g_Rnd2(-7.0f,7.0f);
         m_Part[t_ff+7]=(float)(t_flife)+1.0f;
         m_Part[t_ff+8]=(float)(t_fparam2);
         m_Part[t_ff+9]=(float)(t_fparam);
      }
      return 0;
   }

   /**
    * Adds points and shows them as a rising number: a type 99 particle in ink 3 that drifts up
    * 0.25 pixels per frame and, with life 1, fades over 100 frames.
    */
   public final int p_Gimme(int t_fScore,float t_fx,float t_fy)
   {
      m_Score+=t_fScore;
      p_AddParticle(99,t_fx,t_fy,0.0f,-0.25f,t_fScore,3,0);
      return 0;
   }

   /**
    * Throws one particle from a point. Direction and power of -3717 mean random values, 0 to 360
    * degrees and 3 to 8. Direction 0 is straight up and 90 is right. Type 3 keeps a floor height
    * in field 5, within 16 pixels of the start, which p_DoParticles bounces it off.
    */
   public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower)
   {
      if(t_fdirection==-3717.0f){
         t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
      }
      if(t_fpower==-3717.0f){
         t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
      }
      int t_ff=p_FreeParticle();
      if(t_ff>-1){
         m_Part[t_ff]=(float)(t_ftype);
         m_Part[t_ff+1]=t_fx;
         m_Part[t_ff+2]=t_fy;
         m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
         m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
         m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
         m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
         if(t_ftype==3){
            m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
            m_Part[t_ff+6]=0.0f;
         }
         m_Part[t_ff+7]=bb_random.g_Rnd2(0.7f,1.3f);
         m_Part[t_ff+8]=(float)(t_fink);
         m_Part[t_ff+9]=p_Rand(0.0f,63.0f);
      }
      return 0;
   }

   public final int p_StopTune()
   {
      bb_audio.g_StopMusic();
      m_J_MusicPlaying=0;
      return 0;
   }

   // Finds the highest free object slot, clears it and returns its offset, or -1.
   public final int p_FreeObjTop(int t_MaxObj)
   {
      m_MaxObjs=t_MaxObj;
      int t_ff=-1;
      // Searches from the top; setting t_fn to 0 lets the decrement end the loop. Ships spawned
      // through this take high slots, while bullets from p_FreeObj take low ones.
      for(int t_fn=t_MaxObj;t_fn>=0;t_fn=t_fn+-1){
         if(m_obj[t_fn*10]==.0f){
            t_ff=t_fn*10;
            t_fn=0;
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
      }
      return t_ff;
   }

   /**
    * Adds a wave of ships while the player is alive. The wave counter grows by 1, or by 2 for game
    * type 3. The group size is a multiple of 2, 4 or 6 depending on game type: 1 times before wave
    * 4, 1 or 2 times before wave 8, then 1 to 3 times. For game type 2 that gives 4, then 4 or 8,
    * then 4, 8 or 12 ships.
    */
   public final int p_Spawn()
   {
      int t_ft=0;
      int t_fb=0;
      int t_fy=0;
      if(m_plr[89]==.0f){
         m_plr[92]=m_plr[92]+1.0f;
         if(m_GameType==3){
            m_plr[92]=m_plr[92]+1.0f;
         }
         m_q=4;
         if(m_GameType==1){m_q=2;}
         if(m_GameType==3){m_q=6;}
         t_fb=p_Rand(1.0f,3.0f)*m_q;
         if(m_plr[92]<8.0f){t_fb=p_Rand(1.0f,2.0f)*m_q;}
         if(m_plr[92]<4.0f){t_fb=m_q;}
         // The highest ship tier rises by one every two waves, up to 7; wave 5 allows tiers 1 and
         // 2. Tier t becomes object type t+9, and t is also the ship's hit points.
         m_t=(int)((m_plr[92]-1.0f)/2.0f);
         if(m_t<1){m_t=1;}
         if(m_t>7){m_t=7;}
         t_ft=p_Rand(1.0f,(float)(m_t));
         t_fy=p_Rand(-128.0f,bb_.g_jscrh+128.0f);
         for(int t_fn=1;t_fn<=t_fb;t_fn=t_fn+1){
            int t_ff=p_FreeObjTop(150);
            if(t_ff>-1){
               m_obj[t_ff]=(float)(t_ft+9);
               // Ships enter 128 pixels beyond the right edge and head for a point about 128
               // pixels inside it. Target heights divide the screen evenly, so four ships on a
               // 320-high screen aim at about 107, 160, 213 and 267.
               m_obj[t_ff+1]=bb_.g_jscrw+128.0f;
               m_obj[t_ff+2]=(float)(t_fy);
               m_obj[t_ff+3]=bb_.g_jscrw-128.0f+p_Rand(-96.0f,96.0f)*1.0f;
               m_obj[t_ff+4]=bb_.g_jscrh/(t_fb+2)*(t_fn+1);
               if(m_obj[t_ff+4]<32.0f){m_obj[t_ff+4]=32.0f;}
               if(m_obj[t_ff+4]>bb_.g_jscrh-32.0f){m_obj[t_ff+4]=bb_.g_jscrh-32.0f;}
               m_obj[t_ff+6]=(float)(p_Rand(2.0f,5.0f)*2);
               m_obj[t_ff+7]=(float)(t_ft);
               // First fire delay, drawn from the range m_plr[65] to m_plr[66]. After each wave
               // that range shrinks by 5 and 10, down to 45 and 120.
               m_obj[t_ff+8]=p_Rand(m_plr[65],m_plr[66]);
            }
         }
         m_plr[65]=m_plr[65]-5.0f;
         m_plr[66]=m_plr[66]-10.0f;
         if(m_plr[65]<45.0f){m_plr[65]=45.0f;}
         if(m_plr[66]<120.0f){m_plr[66]=120.0f;}
      }
      return 0;
   }

	// Updates and draws every object slot (10 floats each); spawns more enemies when fewer than 3 remain.
	public final int p_DoObj(){
		int t_bads = 0;
		m_n=0;
		// Visits slots 0 to m_MaxObjs inclusive; p_FreeObj and p_FreeObjTop set that bound to 150,
		// giving 151 slots.
		while(m_n<=m_MaxObjs){
			m_m=m_n*10;
			// Bullet: moves by its velocity, draws a line from its last position plus a fading
			// copy, and is freed once its last position is more than 64 pixels outside the screen.
			if(m_obj[m_n*10]==1.0f){
				m_dx=m_obj[m_m+1];
				m_dy=m_obj[m_m+2];
				m_obj[m_m+1]=m_obj[m_m+1]+m_obj[m_m+3];
				m_obj[m_m+2]=m_obj[m_m+2]+m_obj[m_m+4];
				p_SetCol(255.0f,255.0f,100.0f,1.0f);
				p_Line(m_obj[m_m+1],m_obj[m_m+2],m_dx,m_dy);
				p_Oval(m_obj[m_m+1],m_obj[m_m+2],2.0f,2.0f);
				p_ALine(m_obj[m_m+1],m_obj[m_m+2],m_dx,m_dy,255,100,255,0.75f,1);
				if(m_dx<-64.0f || m_dy<-64.0f || m_dx>bb_.g_jscrw+64.0f || m_dy>bb_.g_jscrh+64.0f){
					m_obj[m_m]=0.0f;
				}
			}
			// Spark: the head moves at its own speed, which loses 2 percent per frame, while the
			// tail follows the same angle at a fixed 1.5 pixels. The angle turns by field 8, which
			// is redrawn at random with a 5 percent chance each frame. Life falls 0.01 per frame,
			// so a spark lasts about 100 frames. Ink comes from p_GetInk at triple strength, so
			// ink 1 gives 255, 76, 76.
			if(m_obj[m_n*10]==2.0f){
				m_dx=m_obj[m_m+1];
				m_dy=m_obj[m_m+2];
				m_obj[m_m+6]=m_obj[m_m+6]*0.98f;
				m_obj[m_m+1]=m_obj[m_m+1]+(float)Math.sin(m_obj[m_m+5]*bb_std_lang.D2R)*m_obj[m_m+6];
				m_obj[m_m+2]=m_obj[m_m+2]-(float)Math.cos(m_obj[m_m+5]*bb_std_lang.D2R)*m_obj[m_m+6];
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
			// Type 3 spark from the 64-spark burst: the same as type 2, but the head moves 20
			// percent faster.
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
			// Ship: counted so that fewer than 3 ships trigger a new wave. It moves toward its
			// target on each axis by a quarter of field 6 per frame, without overshooting.
			if(m_obj[m_n*10]>9.0f && m_obj[m_n*10]<30.0f){
				t_bads+=1;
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
				// p_Rand(0, 100) gives 101 possible values, so each target axis moves by up to 64
				// pixels with a chance of 1 in 101 per frame. The target stays in the right half
				// horizontally and 32 pixels from the top and bottom.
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
				// The position used for drawing and hits wobbles 32 pixels across and 24 down on
				// sine waves whose period depends on field 6. The frame shown is the type minus 6.
				m_dx=m_obj[m_m+1]+(float)Math.sin(bb_app.g_Millisecs()/m_obj[m_m+6]*bb_std_lang.D2R)*32.0f;
				m_dy=m_obj[m_m+2]-(float)Math.cos(bb_app.g_Millisecs()/(m_obj[m_m+6]*0.8f)*bb_std_lang.D2R)*24.0f;
				p_SetSize(0.5f,-3717.0f);
				p_SetRot(-90.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_DrawImg(1,m_dx,m_dy,m_obj[m_m]-6.0f);
				p_SetSize(1.0f,-3717.0f);
				p_SetRot(0.0f);
				// The fire countdown runs only while the wobbling position is on screen and the
				// player is alive. At zero the ship fires a type 5 shot moving left 3 pixels per
				// frame and draws a new delay.
				if(m_dx>-64.0f && m_dy>32.0f && m_dx<bb_.g_jscrw-16.0f && m_dy<bb_.g_jscrh-32.0f){
					if(m_plr[89]==0.0f){
						m_obj[m_m+8]=m_obj[m_m+8]-bb_random.g_Rnd2(0.5f,1.5f);
					}
					if(m_obj[m_m+8]<0.0f){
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
				// Every bullet within 12 pixels of the wobbling position hits. Each hit frees the
				// bullet, scores 5 per tier (type minus 9) and removes one hit point. The last hit
				// adds five times that score as a bonus through p_Gimme, so a tier 3 ship pays 15,
				// 15, then 15 + 75. The m_obj[m_m]>9 test stops further hits once the ship is
				// freed.
				m_e=0;
				while(m_e<=m_MaxObjs){
					if(m_obj[m_m]>9.0f && m_obj[m_e*10]==1.0f && bb_math.g_Abs2(m_obj[m_e*10+1]-m_dx)<12.0f && bb_math.g_Abs2(m_obj[m_e*10+2]-m_dy)<12.0f){
						m_obj[m_e*10]=0.0f;
						p_Burst((int)m_dx,(int)m_dy,4,-1);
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
			// Ship shot: while the player is dead, it stops moving sideways and falls with growing
			// speed. Its frame cycles through 1 to 4 every 5 to 8 frames, using field 6 as the
			// countdown.
			if(m_obj[m_n*10]==5.0f){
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
				// A shot within 12 pixels of the player's ship starts the death counter, records
				// where the hit happened, bursts 64 sparks and moves the ship off screen to the
				// left. Music stops when no reserve life is left.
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
					// While m_plr[89] is 1, which is only in the frame of the hit, the whole trail
					// is parked off screen. While the player is alive, a shot touching any trail
					// point within 8 pixels is destroyed for 5 points.
					if(m_plr[89]==1.0f){
						m_tail[m_t*2+1]=-100.0f;
						m_tail[m_t*2+2]=bb_.g_jscrh/2.0f;
					}
					if(m_plr[89]==0.0f && bb_math.g_Abs2(m_obj[m_m+1]-m_tail[m_t*2+1])<8.0f && bb_math.g_Abs2(m_obj[m_m+2]-m_tail[m_t*2+2])<8.0f && m_obj[m_m]==5.0f){
						m_obj[m_m]=0.0f;
						p_PlaySFX(10,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
						p_Burst((int)m_tail[m_t*2+1],(int)m_tail[m_t*2+2],2,-1);
						p_Gimme(5,m_tail[m_t*2+1],m_tail[m_t*2+2]);
					}
					m_t=m_t+1;
				}
				// A shot also destroys any reserve life icon it touches. The icon positions repeat
				// p_Game's layout: eight rows (jscrh-64)/8 apart, starting half a row below y 32.
				if(m_plr[89]==0.0f){
					m_h=(int)((bb_.g_jscrh-64.0f)/8.0f);
					m_y=(int)(32.0f+(float)m_h*0.5f);
					m_t=0;
					while(m_t<=7){
						if(m_Lives[m_t]==1){
							m_dx=32.0f;
							m_dx=m_dx+(float)Math.sin(((bb_app.g_Millisecs()/10+m_t*40))*bb_std_lang.D2R)*8.0f;
							m_dy=m_y+(float)Math.sin(((bb_app.g_Millisecs()/10+m_t*40))*bb_std_lang.D2R)*8.0f;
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
			// The pen is reset after every slot, because the branches above change colour and
			// scale.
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
			// Particle types: 1 to 9 draw the frame in field 9 of image 96, 16 draws a 16-pixel
			// cell snapped to a grid, and 99 draws its number unrotated. Type 2 has gravity and
			// horizontal drag. Type 3 has gravity and bounces up at 1 to 3 pixels per frame once
			// it drops below the floor in field 5.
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
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*0.98f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+0.2f;
					if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
						m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				// Life above 1 keeps full alpha for longer. Type 4 fades 0.003 per frame, type 16
				// fades 0.013 because both decrements apply, and every other type fades 0.01. A
				// slot is freed when its life goes below 0.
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

	/**
	 * English ordinal for 1 to 30; any other value gives an empty string.
	 */
	public final String p_Nth(int t_fn){
		String t_fout="";
		int t_4=t_fn;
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

	/**
	 * Moves the shown score a sixth of the integer gap per frame. Below a gap of 6 that step would
	 * be 0, so the value snaps instead. From 0 toward 100 it shows 16, 30, 41 and so on.
	 */
	public final int p_ScoreDisplay(){
		m_ShowScore-=(m_ShowScore-m_Score)/6;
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
			// Finds the next place to beat by scanning from 10th to 2nd place; each entry the
			// score beats, or that is still 0, moves the target up one place. With bests 500, 300,
			// 100 and the rest 0, a score of 150 shows "2nd 00000300".
			m_a=10;
			m_b=m_High[(m_GameType-1)*10+9];
			m_m=9;
			while(m_m>=1){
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
			// One life icon per unit of m_plr[99].
			while(m_n<=m_plr[99]){
				m_x+=16;
				p_DrawImg(97,(float)(m_x),24.0f,11.0f);
				m_n+=1;
			}
			p_ResetDraw();
		}
		return 0;
	}

	/**
	 * One frame of play: background, camera easing, boxes and stars, controls, floor grid, fading
	 * lines, player, objects and particles, then reserve lives and the score. The player runs
	 * before the objects, so a bullet fired this frame also moves this frame.
	 */
	public final int p_Game(){
		float t_amt=1.0f*1.0f;
		p_DoBG(0,0,40,t_amt);
		m_dx=(m_scrx-m_aimx)/8.0f;
		m_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=m_dx;
		m_scry-=m_dy;
		p_BGBoxes();
		// Stars drift 4 pixels left, plus the camera's movement.
		p_DoStars(m_dx-4.0f,m_dy);
		// Floor scroll offset: it moves 1.5 pixels per frame and is kept within -64..64 by adding
		// 128.
		m_plr[91]=m_plr[91]-1.5f;
		if(m_plr[91]<-64.0f){
			m_plr[91]=m_plr[91]+128.0f;
		}
		p_AnalogueControl();
		p_SetCol(0.0f,40.0f,120.0f,1.0f);
		// Eight horizontal floor lines starting 128 pixels above the bottom, with gaps of 1, 4, 9
		// and so on, so they spread toward the bottom.
		m_dy=bb_.g_jscrh-128.0f;
		m_y=1;
		while(m_y<=8){
			p_Line(-128.0f,m_dy,bb_.g_jscrw+128.0f,m_dy);
			m_dy+=(float)(m_y*m_y);
			m_y+=1;
		}
		m_x=-5;
		while(m_x<=5){
			m_dx=(float)(m_x*128)+m_plr[91];
			m_dy=m_dx+m_dx*1.5f;
			p_Line(bb_.g_jscrw/2.0f+m_dx,bb_.g_jscrh-128.0f,bb_.g_jscrw/2.0f+m_dy,bb_.g_jscrh+128.0f);
			m_x+=1;
		}
		// Lines scroll 5 pixels left each frame, which matches p_ALine's end-point offset.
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
		m_h=(int)((bb_.g_jscrh-64.0f)/8.0f);
		m_y=(int)(32.0f+(float)(m_h)*0.5f);
		// After a hit, m_plr[89] counts up each frame. Past 30, the first remaining life icon is
		// used: the ship respawns from it with the counter set to -30. With no icons left, the
		// counter passes 90 and the game ends.
		if(m_plr[89]>0.0f){
			m_plr[89]=m_plr[89]+1.0f;
		}
		m_n=0;
		while(m_n<=7){
			if(m_Lives[m_n]==1){
				m_dx=32.0f;
				m_dx+=(float)Math.sin((bb_app.g_Millisecs()/(int)(1.0f*10.0f)+m_n*(int)(4.0f*10.0f))*bb_std_lang.D2R)*8.0f;
				m_dy=(float)(m_y)+(float)Math.sin((bb_app.g_Millisecs()/(int)(1.0f*10.0f)+m_n*(int)(4.0f*10.0f))*bb_std_lang.D2R)*8.0f;
				p_DrawImg(1,m_dx,m_dy,0.0f);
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
		if(m_plr[89]>90.0f){
			m_EndofGame=1;
		}
		p_ResetDraw();
		p_ScoreDisplay();
		return 0;
	}

	/**
	 * Draws image t_fi and returns 1 if a touch lies inside its box while the pointer is down.
	 * Half width is the stored width times m_J_RetinaD times scale, over 2: image 97 at tier 2
	 * stores 64, which is 32 virtual pixels, so at scale 2 the half width is 32. Touch points that
	 * are up hold -3717, so they fail the box test.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<(float)(m_imgd[t_fi*3])*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<(float)(m_imgd[t_fi*3+1])*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}

	/**
	 * Pause screen drawn over the stopped game. It shows a dark layer whose alpha grows with the
	 * slide offset, a coloured trail, the "PAUSED" title, an overscan slider when bb_.g_isOuya is
	 * 1, and resume, quit and options buttons that also respond to keys.
	 */
	public final int p_PauseMenu(){
		p_DoBG(-123,-123,-123,-123.0f);
		p_ResetDraw();
		p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// Slides 24 pixels per frame: in until half the screen height, out until below -64. Once
		// the offset is below -32 on the way out, the game resumes.
		if(m_PausedMove==1 && (float)(m_PausedIn)<bb_.g_jscrh/2.0f){
			m_PausedIn+=(int)(24.0f);
		}
		if(m_PausedMove==-1 && m_PausedIn>-(int)(2.0f*32.0f)){
			m_PausedIn-=(int)(24.0f);
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		// Trail head: it moves on a circle of radius t_fd minus the wave size at 1 degree per
		// frame, plus a small circle of radius m_PauseWave at m_PausePulse degrees per frame. Up
		// and down change the wave, and left and right change the pulse.
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		t_fx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx+=(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy-=(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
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
		// The head is stored as the end of segment 100. Each segment then takes its successor's
		// end points, so the 101 segments form a trail that moves one step per frame.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		while(m_n<=(int)(1.0f*100.0f)){
			m_r=(int)((float)(m_n)+(float)Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)(m_n));
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)(m_n)+(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)(m_n));
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)(m_n)-(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)(m_n));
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
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			// Tapping the slider toggles the overscan. A value below 32 becomes 96, and any other
			// value above 1 becomes 1, so 64 becomes 1 while 1 and 16 become 96. Buttons 14 and 15
			// step it by 16 within 1 to 96. The slider is 2.67 pixels per unit, so 96 spans 256
			// pixels.
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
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
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// t_py shrinks to 0 as the panel slides in, so the buttons come in from the left and stop
		// at x 64.
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		// Resume button. With keys, m_PausedMenu picks which button is highlighted and action 10
		// presses it.
		if(p_Button(97,(float)(m_x),(float)(m_y),3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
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
		// In portrait, the quit and options buttons sit side by side, 96 pixels either side of the
		// centre, moving with the slide offset.
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		// Quit ends the game with reason -1 and the pause cleared, so p_GameOver shows "Quit Game"
		// and the score is still filed.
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
		// Back closes the pause panel.
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}

	/**
	 * In-game overlay for each frame: it opens the pause screen and draws the pause button, then
	 * runs p_PauseMenu while paused.
	 */
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// && binds tighter than ||, so this reads as back on any controller, or button 13 when
		// bb_.g_isOuya is 1.
		if ((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1) && m_Paused==0 && m_kdis==0){
			m_kdis=1;m_Paused=1;m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if (m_ScreenshotMode==0){
			// The pause button is drawn faint unless the game was started by touch or mouse.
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

	/**
	 * Plays sfx/<name>.ogg when a music stream is available, stopping the current tune first; the
	 * name "-1" replays m_LastTune. Playback starts only in sound modes 1 and 3, but the name is
	 * remembered in every mode.
	 */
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
				if (m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					m_J_MusicPlaying=1;
				}
			}
		}
		return 0;
	}

	/**
	 * Clears all 510 object slots.
	 */
	public final int p_ResetObj(){
		for(int t_fn=0; t_fn<=5099; t_fn=t_fn+1){
			m_obj[t_fn]=0.0f;
		}
		return 0;
	}

	/**
	 * Zeroes all five million grid floats, one loop step each.
	 */
	public final int p_ResetGrid(){
		for(int t_fn=0; t_fn<=4999999; t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}

	/**
	 * Scatters the stars over the screen with a random frame, position, speed, angle and spin. A
	 * count from 1 to 499 replaces m_MostStars; any other value keeps the current count.
	 */
	public final int p_ResetStars(int t_newfigure){
		p_SeedRnd(bb_app.g_Millisecs());
	
		if (t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
	
		for(int t_astar=0; t_astar<=m_MostStars; t_astar=t_astar+1){
			m_Star[(t_astar*10)]=p_Rand(0.0f,63.0f);
			m_Star[(t_astar*10)+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			m_Star[(t_astar*10)+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			m_Star[(t_astar*10)+3]=bb_random.g_Rnd2(0.2f,0.8f);
			m_Star[(t_astar*10)+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Star[(t_astar*10)+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}

	/**
	 * Frees particles 0 to m_MostParticles by zeroing their type. A count from 1 to 499 replaces
	 * the limit.
	 */
	public final int p_ResetParticles(int t_newfigure){
		if (t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
	
		for(int t_apart=0; t_apart<=m_MostParticles; t_apart=t_apart+1){
			m_Part[(t_apart*10)]=0.0f;
		}
		return 0;
	}

	/**
	 * Clears player fields 0 to 499.
	 */
	public final int p_ResetPlayers(){
		for(int t_fn=0; t_fn<=499; t_fn=t_fn+1){
			m_plr[t_fn]=0.0f;
		}
		return 0;
	}

	/**
	 * Clears objects, grid, stars, particles, player fields and lines, parks the trail off screen
	 * at the left, and resets the pause, score, ending and camera state.
	 */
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
			m_tail[(m_n*2)+1]=-100.0f;
			m_tail[(m_n*2)+2]=bb_.g_jscrh/2.0f;
			m_n+=1;
		}
		m_Paused=0;m_Score=0;m_EndofGame=0;m_Ending=0;m_EndReason=0;
		m_scrx=0;m_scry=0;m_aimx=0;m_aimy=0;
		return 0;
	}

	/**
	 * Starts a game. It sets mode 10 first so the next update runs p_Game, then starts the tune
	 * and clears everything. Background boxes start 480 pixels apart from x -480.
	 */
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
		// Holding fire from the menu does not shoot straight away: this counter runs down only
		// while the trigger stays held, and letting go resets it to 0.
		m_plr[21]=500.0f;
		m_plr[1]=64.0f;m_plr[2]=bb_.g_jscrh/2.0f;
		// Heading 90 faces right. Enemy fire delay ranges by game type: 250 to 400, 150 to 300, or
		// 90 to 180.
		m_plr[5]=90;m_plr[6]=90;
		m_plr[65]=150;m_plr[66]=300;
		if (m_GameType==1){m_plr[65]=250;m_plr[66]=400;}
		if (m_GameType==3){m_plr[65]=90;m_plr[66]=180;}
		// All eight reserve lives start out shown.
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
			// The m_n==0 test keeps the first slot whose score the player beats, as p_LoadMenu files it.
			if (m_Score>m_High[((m_GameType-1)*10)+m_m] && m_n==0){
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

	/**
	 * End-of-game overlay. In mode 10, m_Ending climbs by one per frame: the overlay darkens to
	 * 0.7 over 28 frames and the bars grow 12 pixels per frame up to 45 percent of the height. At
	 * 90 the mode becomes 2, so p_LoadMenu files the score, and m_Ending is set back to 75. Back
	 * in the menu it falls by 2 per frame, fading the overlay out.
	 */
	public final int p_GameOver(){
		if (m_Ending>0){
			// Input stays latched while the overlay is showing.
			m_kdis=1;m_mdis=1;
			float t_fade = (float)(m_Ending)/40.0f;
			if (t_fade>0.7f){t_fade=0.7f;}
			p_SetCol(0,0,0,t_fade);
			p_Rect(-1,-1,bb_.g_jscrw+2,bb_.g_jscrh+2);
			m_y=m_Ending*12;
			if (m_y>bb_.g_jscrh*0.45f){m_y=(int)(bb_.g_jscrh*0.45f);}
			p_ResetDraw();
			p_SetCol(255,255,0,0.5f);
			p_Rect(-1,(bb_.g_jscrh*0.45f)-8.0f,m_y*2,16);
			p_SetCol(255,128,0,0.5f);
			p_Rect(bb_.g_jscrw-(m_y*2),(bb_.g_jscrh*0.55f)-8.0f,(m_y*2)+1,16);
			p_ResetDraw();
			p_SetSize(4.0f,0-3717);p_SetCol(255,180,180,1.0f);
			if (m_EndReason==-1){
				p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"Quit",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Game",1.0f,1.0f,0);
			}else{
				p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"GAME",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"OVER",1.0f,1.0f,0);
			}
			// The first call sets m_n, which decides whether the highscore banner shows; the
			// second call supplies the banner's text.
			p_MyNth();
			if (m_n>0){
				p_SetSize(1.0f,0-3717);p_SetCol(0,125,255,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-((float)(m_y)/1.5f)-16,bb_.g_jscrw*0.3f,32);
				p_SetSize(2.0f,0-3717);p_SetCol(100,255,100,1.0f);
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-((float)(m_y)/1.5f),"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if (m_GameMode==10){
			m_Ending+=1;
			if (m_Ending==75+15){m_GameMode=2;m_Ending=75;if (bb_.g_HasMusicStream==1){p_StopTune();}}
		}
		if (m_GameMode<10){m_Ending-=2;if (m_Ending<0){m_Ending=0;}}
		return 0;
	}

	/**
	 * Draws a rectangle and returns 1 if a touch lies inside it. The hit area extends 6 pixels
	 * left and up, and 12 pixels right and down.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		for(int t_fn=0; t_fn<=9; t_fn=t_fn+1){
			if (m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-6 && m_ty[t_fn]>t_fy-6 && m_tx[t_fn]<(t_fx+t_fw)+12 && m_ty[t_fn]<(t_fy+t_fh)+12){t_fo=1;}
		}
		return t_fo;
	}

	/**
	 * Options panel, drawn over whichever screen is open. It keeps that screen's latches locked
	 * and uses m_Okdis and m_Omdis for itself, holding them while the panel slides. Rows are
	 * numbered in m_o: 0 the back cog, 1 sound, then the character-input toggle when bb_.g_isOuya
	 * is 0, or the quit row when it is 1 and the game is not paused.
	 */
	public final int p_OptionBox()
	{
		p_ResetDraw();
		if(bb_.g_isOuya==1)
		{
			// Corner marks: an L made of two rectangles in each corner.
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
		if(m_OptionsIn!=30){m_Okdis=1;m_Omdis=1;}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		// The panel and its rows slide 24 pixels for each step m_OptionsIn is short of 30, and the
		// cog slides 12 pixels per step.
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
		// Closing saves settings, badges and scores and latches input for the screen beneath.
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
			p_Text(bb_.g_jscrw*0.6f,(float)m_y,"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw*0.6f-128.0f,(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(bb_.g_jscrw*0.6f-132.0f+m_Set[14]*2.67f,(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw*0.6f,(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0){m_mdis=1;p_PlaySFX(98,1.0f,1.0f,0.0f);if(bb_.g_overscan>1.0f)m_Set[14]=1;if(bb_.g_overscan<32.0f)m_Set[14]=96;}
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
		m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(m_x-16)*2,24.0f);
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
		// With a music stream, the sound mode cycles 0 off, 1 effects and music, 2 effects, 3
		// music. Switching to 0 or 2 stops the tune; switching to 1 or 3 during play restarts the
		// last tune. Without a stream it toggles between 0 and 1.
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0)
		{
			if(bb_.g_HasMusicStream==1)
			{
				m_Set[5]=((m_Set[5]+1)%4);
				if(m_Set[5]==2 || m_Set[5]==0)p_StopTune();
				if((m_Set[5]==1 || m_Set[5]==3) && m_GameMode>9)p_PlayTune("-1",1);
			}
			if(bb_.g_HasMusicStream==0)
			{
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
			m_a=p_Touch((float)(m_x-16),(float)(m_y-2),bb_.g_jscrw-(m_x-16)*2,24.0f);
			if(m_a==1)m_OptionsSelect=m_o;
			if(m_OptionsSelect==m_o)
			{
				if(p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			if(bb_.g_iCadeControls==0)p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f,0);
			if(bb_.g_iCadeControls==1)p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f,0);
			// The character-input toggle goes through p_iCade and also releases all virtual
			// buttons.
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0)
			{
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;m_Omdis=1;p_PlaySFX(99,1.0f,1.0f,0.0f);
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
		
		// The panel's latches clear when nothing is pressed, just like the main ones.
		if(m_mdAll==0)m_Omdis=0;
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 &&  p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0)m_Okdis=0;
		p_ResetDraw();
		return 0;
	}

	public final int p_LoadSFX(int t_fs)
	{
		m_sfx[t_fs]=null;
		if(t_fs<10)m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+"00"+String.valueOf(t_fs)+".wav");
		if(t_fs>9 && t_fs<100)m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+"0"+String.valueOf(t_fs)+".wav");
		if(t_fs>99)m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		return 0;
	}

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

	public final int p_Loader()
	{
		m_J_Retina=1;m_J_RetinaD=1.0f;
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
		p_DrawImg(t_fi,t_fx,t_fy,(float)(t_ff));
//		If mouse is over button and mouse is down then return "1".
		return(m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0) ? 1 : 0;
	}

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
				m_x=-m_w+m_BadgeTick[m_b]*16;
				if(m_BadgeTick[m_b]>240-m_w/16)m_x=-m_w+(240-m_BadgeTick[m_b])*16;
				if(m_x>0)m_x=0;
				if(m_BadgeTick[m_b]>240)m_BadgeTick[m_b]=0;
				p_SetCol(0.0f,0.0f,80.0f,0.80f);
				p_Rect((float)m_x,bb_.g_jscrh-(m_b+1)*34,160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-(m_b+1)*34),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f,0);
				if(m_BadgeGet[m_b]<64)
				{
					p_SetSize(0.5f,-3717.0f);
					p_DrawImg(80,(float)(m_x+(m_w-16)),bb_.g_jscrh-(m_b+1)*34+16.0f,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717.0f);
				}
			}
			m_b+=1;
		}
		return 0;
	}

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

				m_fpsu = (int) (1000.0f / (bb_app.g_Millisecs() - m_lmsu));
				}
			
		
			
				m_fpsua = (int) ((m_fpsua * 9 + m_fpsu) / 10.0f);
			
		
			m_lmsu = bb_app.g_Millisecs();
				
			m_mwx = m_mx;
			m_mwy = m_my;

			// vertical overscan, scaled by the device's aspect ratio
			float t_o2 = bb_.g_overscan * ((float) bb_app.g_DeviceHeight() / bb_app.g_DeviceWidth());




			m_mx = (int) ((bb_input.g_MouseX() - bb_.g_overscan)  / m_scaleX) ;
			m_my = (int) ((bb_input.g_MouseY() - t_o2) / m_scaleY) ;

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
					m_tx[t_fn] = -3717;
					m_ty[t_fn] = -3717;
					if (bb_input.g_TouchDown(t_fn) != 0){

						m_td[t_fn] = 1;
						m_tx[t_fn] = (int) ((bb_input.g_TouchX(t_fn) - bb_.g_overscan) / m_scaleX);
						m_ty[t_fn] = (int) ((bb_input.g_TouchY(t_fn) - t_o2) / m_scaleY);
					
						m_mdAll = 1;
						}
					}
				}
			m_md = bb_input.g_MouseDown(0);

			if (m_mdAll == 0){
				m_mdis = 0;
			}
			if (m_mdel > 0) {
				m_mdel -= 1;
			}
			if (bb_.g_isOuya == 1){
				m_md = 0;
				m_mdAll = 0;
				m_mdis = 0;
				m_mdel = 0;
				m_KeyPadMouse = 1;
			}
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

				if (p_PlayKeyAll(99, 1) != 0 && m_GameMode == 1){
					if (m_CreditsOn == 1 || m_OptionsOn == 1 || m_BadgesOn==1){
						m_CreditsOn = 0;
						m_BadgesOn = 0;
						m_kdis = 1;
						m_mdis = 1;
					}
				}
			}
			if (m_OptionsOn == 1){
				m_kdis = 1;
				m_mdis = 1;
			}
			if (m_J_Loader == 0){
				int t_13 = m_GameMode;
				
				if (t_13 == 1) {
					p_Menu();
				} else {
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
				int t_fn = 0;
				for(t_fn = 0;t_fn<=18;t_fn = t_fn + 1){
					if (m_but[t_fn] == 1){
						m_but[t_fn] = 0;
					}
				}
			}
			if (bb_.g_OnScreenControls == 1){
				if (m_GameMode > 5 && bb_.g_iCadeControls == 0){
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
					m_DPadY = (int)(bb_.g_jscrh - m_Set[11]);
					m_DPadZ = m_Set[12] / 10.0f;

					p_ResetDraw();
					p_SetCol(255.0f,255.0f,255.0f,0.6f);
					p_SetSize(m_DPadZ,-3717);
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
							m_d = m_d / 16;
							if (m_e == 1){
								m_Set[12] = m_Set[12] - (m_d - m_f);
							}
							m_f = m_d;
							m_e = 1;
						}
						
						
					}
					p_SetSize(m_DPadZ * 1.5f,-3717);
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

				m_J_AX = -(m_J_AX_Level - bb_input.g_AccelX());
				m_J_AY = -(m_J_AY_Level - bb_input.g_AccelY());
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
			if (bb_.g_iCadeControls == 1){
				m_J_AX = 0.0f;
				m_J_AXU = 0.0f;
				m_J_AY = 0.0f;
				m_J_AYU = 0.0f;
			}
			if (bb_.g_DebugMode == 1 && m_GameMode != 5){
				p_ResetDraw();
				if (bb_.g_AccelerometerControls == 1 && bb_.g_iCadeControls == 0){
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
		
		if (t_req==m_get_req){
			bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
			m_GotURL=1;
			m_URLData=t_req.p_ResponseText();
			
			if (m_URLData.compareTo("")!=0){
				bb_.g_J_On_Able=1;
			}
		}
	}
}
