package com.RenveRex.DHorizonsB16;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for mojo's app module (bb_app): the running app, the size of the game view that the start
 * hands in, the update rate that the start's frame loop follows, the clock, and the save state kept in
 * the app's SharedPreferences.
 */
class bb_app{
	static c_App g__app;
	static View g_view;
	static int g_updateRate=60;

	static int g_DeviceWidth(){
		int t_w=g_view.getWidth();
		return t_w>0 ? t_w : g_view.getResources().getDisplayMetrics().widthPixels;
	}

	static int g_DeviceHeight(){
		int t_h=g_view.getHeight();
		return t_h>0 ? t_h : g_view.getResources().getDisplayMetrics().heightPixels;
	}

	static int g_SetUpdateRate(int t_hertz){
		g_updateRate=t_hertz;
		return 0;
	}

	static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}

	static int g_SaveState(String t_state){
		g_view.getContext().getSharedPreferences("monkey",Context.MODE_PRIVATE).edit().putString("state",t_state).commit();
		return 0;
	}

	static String g_LoadState(){
		return g_view.getContext().getSharedPreferences("monkey",Context.MODE_PRIVATE).getString("state","");
	}
}
