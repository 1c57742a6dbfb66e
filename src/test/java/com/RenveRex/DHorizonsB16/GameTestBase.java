package com.RenveRex.DHorizonsB16;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Starts the game's Activity on an 800x480 screen and drives it with the events a user sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land-mdpi")
public abstract class GameTestBase{
	ActivityController<GameActivity> m_controller;
	GameActivity m_activity;
	c_MyApp m_game;

	/** The game's globals and the engine's state outlive an Activity, as in one process: reset them. */
	@Before
	public void reset() throws IOException{
		bb_.g_isOuya=0;
		bb_.g_DebugMode=0;
		bb_.g_overscan=0.0f;
		bb_.g_iCadeControls=0;
		bb_.g_AccelerometerControls=0;
		bb_.g_J_On_Able=0;
		Arrays.fill(bb_input.g_down,0);
		Arrays.fill(bb_input.g_touch,0);
		bb_input.g_EndUpdate();
		bb_input.g_DisableKeyboard();
		bb_input.g_accelX=0.0f;
		bb_input.g_accelY=0.0f;
		bb_input.g_joyX=0.0f;
		bb_input.g_joyY=0.0f;
		Arrays.fill(bb_audio.g_channelSound,null);
		bb_audio.g_musicState=0;
		HousecallServer.p_ProxyToClosedPort();
	}

	void launch(){
		m_controller=Robolectric.buildActivity(GameActivity.class).setup();
		m_activity=m_controller.get();
		m_game=(c_MyApp)bb_app.g__app;
	}

	/** Launches the Activity and runs it past loading to the menu. */
	void start(){
		launch();
		run(1000);
	}

	/** Ends the Activity as the system would, then starts a new one in the same process. */
	void restart(){
		m_controller.pause().stop().destroy();
		start();
	}

	void run(int t_ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
	}

	void press(int t_code){
		m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,t_code));
		run(50);
	}

	void release(int t_code){
		m_activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,t_code));
		run(50);
	}

	void key(int t_code){
		press(t_code);
		release(t_code);
	}

	/** Sends a touch event with a finger at each x,y pair, then runs three frames. */
	void touch(int t_action,float... t_xy){
		int t_n=t_xy.length/2;
		MotionEvent.PointerProperties[] t_props=new MotionEvent.PointerProperties[t_n];
		MotionEvent.PointerCoords[] t_coords=new MotionEvent.PointerCoords[t_n];
		for(int t_i=0;t_i<t_n;t_i++){
			t_props[t_i]=new MotionEvent.PointerProperties();
			t_props[t_i].id=t_i;
			t_coords[t_i]=new MotionEvent.PointerCoords();
			t_coords[t_i].x=t_xy[t_i*2];
			t_coords[t_i].y=t_xy[t_i*2+1];
		}
		long t_now=SystemClock.uptimeMillis();
		m_activity.m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,t_n,t_props,t_coords,0,0,1,1,0,0,InputDevice.SOURCE_TOUCHSCREEN,0));
		run(50);
	}

	void tap(float t_x,float t_y){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
		touch(MotionEvent.ACTION_UP,t_x,t_y);
	}

	/** The text of the last frame, read back from the font glyphs in the sprite queue. */
	String shown(){
		StringBuilder t_text=new StringBuilder();
		for(int t_i=0;t_i<m_game.m_sprtup;t_i+=15){
			if(m_game.m_sprt[t_i]==m_game.m_J_Font){
				t_text.append((char)(m_game.m_sprt[t_i+6]+32));
			}
		}
		return t_text.toString();
	}

	/** Starts a game of the selected type from the menu with the Enter key. */
	void play(){
		key(KeyEvent.KEYCODE_ENTER);
		run(500);
	}

	int enemies(){
		int t_count=0;
		for(int t_i=0;t_i<=150;t_i++){
			if(m_game.m_obj[t_i*10]>9.0f && m_game.m_obj[t_i*10]<30.0f){
				t_count+=1;
			}
		}
		return t_count;
	}
}
