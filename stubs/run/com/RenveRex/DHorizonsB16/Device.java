package com.RenveRex.DHorizonsB16;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The device stand-in: starts the game's Activity under Robolectric on an 800x480 landscape screen and
 * plays the steps in -Dplay, separated by spaces: wait:MS, key:NAME (press and release of KEYCODE_NAME),
 * press:NAME, release:NAME, down:X,Y, move:X,Y, up, shot:FILE. It prints what the game prints and a
 * state line, and saves the loading screen to target/loading.png and the last screen to target/screen.png. -Dhousecall=1 starts the stand-in
 * housecall server; without it the online check goes to a closed port on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Device{
	GameActivity m_activity;
	float m_x;
	float m_y;

	@Test
	public void play() throws IOException{
		HttpServer t_server=null;
		if(System.getProperty("housecall")!=null){
			t_server=HousecallServer.start();
		}else{
			HousecallServer.p_ProxyToClosedPort();
		}
		m_activity=Robolectric.buildActivity(GameActivity.class).setup().get();
		p_Wait(100);
		p_Shot("target/loading.png");
		p_Wait(1400);
		for(String t_step:System.getProperty("play","").trim().split("\\s+")){
			if(!t_step.isEmpty() && !m_activity.isFinishing()){
				p_Step(t_step);
			}
		}
		c_MyApp t_game=(c_MyApp)bb_app.g__app;
		bb_std_lang.print("state: mode="+t_game.m_GameMode+" type="+t_game.m_GameType+" score="+t_game.m_Score+" paused="+t_game.m_Paused+" finished="+m_activity.isFinishing());
		p_Shot("target/screen.png");
		if(t_server!=null){
			t_server.stop(0);
		}
	}

	void p_Step(String t_step) throws IOException{
		String[] t_parts=t_step.split(":",2);
		String t_arg=t_parts.length>1 ? t_parts[1] : "";
		if(t_parts[0].equals("wait")){
			p_Wait(Integer.parseInt(t_arg));
		}else if(t_parts[0].equals("key")){
			p_Key(KeyEvent.ACTION_DOWN,t_arg);
			p_Wait(50);
			p_Key(KeyEvent.ACTION_UP,t_arg);
		}else if(t_parts[0].equals("press")){
			p_Key(KeyEvent.ACTION_DOWN,t_arg);
		}else if(t_parts[0].equals("release")){
			p_Key(KeyEvent.ACTION_UP,t_arg);
		}else if(t_parts[0].equals("down") || t_parts[0].equals("move")){
			String[] t_xy=t_arg.split(",");
			m_x=Float.parseFloat(t_xy[0]);
			m_y=Float.parseFloat(t_xy[1]);
			p_Touch(t_parts[0].equals("down") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE);
		}else if(t_parts[0].equals("up")){
			p_Touch(MotionEvent.ACTION_UP);
		}else if(t_parts[0].equals("shot")){
			p_Shot(t_arg);
			return;
		}else{
			throw new IllegalArgumentException("unknown step "+t_step);
		}
		p_Wait(50);
	}

	void p_Wait(int t_ms){
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t_ms));
	}

	void p_Key(int t_action,String t_name){
		m_activity.dispatchKeyEvent(new KeyEvent(t_action,KeyEvent.keyCodeFromString("KEYCODE_"+t_name)));
	}

	void p_Touch(int t_action){
		long t_now=SystemClock.uptimeMillis();
		m_activity.m_view.dispatchTouchEvent(MotionEvent.obtain(t_now,t_now,t_action,m_x,m_y,0));
	}

	void p_Shot(String t_file) throws IOException{
		new File(t_file).getAbsoluteFile().getParentFile().mkdirs();
		try(FileOutputStream t_out=new FileOutputStream(t_file)){
			m_activity.m_buffer.compress(Bitmap.CompressFormat.PNG,100,t_out);
		}
	}
}
