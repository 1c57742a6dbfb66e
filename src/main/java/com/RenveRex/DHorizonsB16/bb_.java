package com.RenveRex.DHorizonsB16;

/**
 * The game module's globals, as set for the phone build. The Ouya build is the same code with
 * g_isOuya=1.
 */
class bb_{
	static int g_isOuya=0;
	static int g_UseHDImages=1;
	static int g_DebugMode=0;
	static float g_overscan=0.0f;
	static int g_iCadeControls=0;
	static int g_HasMusicStream=1;
	static int g_OnScreenControls=1;
	static int g_AccelerometerControls=0;
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	// The id that the online check sends.
	static int g_GameNum=16;
	// The reference screen; p_OnRender scales it to the device and sets the virtual screen g_jscrw x g_jscrh.
	static int g_rawscrw=800;
	static int g_rawscrh=480;
	static float g_jscrw=0.0f;
	static float g_jscrh=0.0f;
	// The three game types, easiest first: a short name, then a one-line description.
	static String[] g_MenuSet={"Easy","Small waves and slow enemy fire","Normal","Steady waves of every kind","Hard","Big fast waves and rapid enemy fire"};
	// The credit lines; p_Menu scrolls all but the last entry, which ends the list.
	static String[] g_CreditText={"Design and code","Written in Monkey X","Sound and music","Thanks for playing!",""};
}
