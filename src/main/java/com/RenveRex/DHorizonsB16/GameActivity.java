/*
 * Hosts the game in an Android Activity. onCreate builds a focusable view whose input overrides
 * write straight into bb_input's static fields, and registers the accelerometer when the device
 * has one. It then creates the game through p_Run and starts the self-repeating p_Frame callback.
 * Every call into the game goes through p_Run, so a GameError from any of them stops the frame
 * callback and finishes the Activity. m_buffer is shared: p_Frame renders into it, and onDraw
 * copies it to the screen after invalidate. onPause and onResume pair through m_suspended, so
 * p_OnResume is called only after a p_OnSuspend.
 */
package com.RenveRex.DHorizonsB16;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The start: runs c_MyApp in a full-screen view. A frame loop on the main Handler, at bb_app's update
 * rate, calls p_OnUpdate and then p_OnRender onto a back buffer that the view shows. The view's keys and
 * touches and the accelerometer feed bb_input; error("") from the game ends the Activity.
 */
public class GameActivity extends Activity implements SensorEventListener{
	View m_view;
	Bitmap m_buffer;
	Handler m_handler=new Handler(Looper.getMainLooper());
	/**
	 * Kept as one instance so that removeCallbacks in p_Run and onDestroy can match and cancel the
	 * pending post.
	 */
	Runnable m_frame=this::p_Frame;
	boolean m_suspended;

	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		m_view=new View(this){
			@Override
			protected void onDraw(Canvas t_canvas){
				// Null until the first frame has rendered, so an earlier draw shows nothing.
				if(m_buffer!=null){
					t_canvas.drawBitmap(m_buffer,0,0,null);
				}
			}

			@Override
			public boolean onTouchEvent(MotionEvent t_event){
				bb_input.g_OnTouch(t_event);
				return true;
			}

			@Override
			public boolean onGenericMotionEvent(MotionEvent t_event){
				// Axis values go in unscaled, and every generic motion event is consumed.
				bb_input.g_joyX=t_event.getAxisValue(MotionEvent.AXIS_X);
				bb_input.g_joyY=t_event.getAxisValue(MotionEvent.AXIS_Y);
				return true;
			}

			@Override
			public boolean onKeyDown(int t_code,KeyEvent t_event){
				bb_input.g_OnKey(t_event);
				return true;
			}

			@Override
			public boolean onKeyUp(int t_code,KeyEvent t_event){
				bb_input.g_OnKey(t_event);
				return true;
			}
		};
		// The view needs focus for its onKeyDown and onKeyUp to receive keys, and focus in touch
		// mode keeps it after a touch.
		m_view.setFocusable(true);
		m_view.setFocusableInTouchMode(true);
		setContentView(m_view);
		m_view.requestFocus();
		bb_app.g_view=m_view;
		SensorManager t_sensors=(SensorManager)getSystemService(Context.SENSOR_SERVICE);
		Sensor t_accel=t_sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if(t_accel!=null){
			t_sensors.registerListener(this,t_accel,SensorManager.SENSOR_DELAY_GAME);
		}
		// The game is built and its p_OnCreate has run before the first frame is posted.
		p_Run(()->{
			(new c_MyApp()).m_MyApp_new();
			bb_app.g__app.p_OnCreate();
		});
		m_handler.post(m_frame);
	}

	/** Runs a call into the game; an error() from it ends the Activity, printing any message first. */
	void p_Run(Runnable t_call){
		try{
			t_call.run();
		}catch(bb_std_lang.GameError t_error){
			// An empty message ends the Activity quietly; a non-empty one is printed first.
			if(!t_error.getMessage().isEmpty()){
				bb_std_lang.print(t_error.getMessage());
			}
			// p_Frame posts its successor before running the game, so removing that pending post
			// is what stops the loop.
			m_handler.removeCallbacks(m_frame);
			finish();
		}
	}

	void p_Frame(){
		// Scheduled before the game runs, so the delay counts from the start of the frame. Integer
		// division gives 1000/60 = 16 ms at 60 Hz and 200 ms at 5 Hz.
		m_handler.postDelayed(m_frame,1000/bb_app.g_updateRate);
		p_Run(()->{
			bb_app.g__app.p_OnUpdate();
			bb_input.g_EndUpdate();
			int t_w=bb_app.g_DeviceWidth();
			int t_h=bb_app.g_DeviceHeight();
			// A new bitmap is allocated only when the view's size differs from the current one;
			// otherwise the same buffer is redrawn.
			if(m_buffer==null || m_buffer.getWidth()!=t_w || m_buffer.getHeight()!=t_h){
				m_buffer=Bitmap.createBitmap(t_w,t_h,Bitmap.Config.ARGB_8888);
			}
			// A fresh Canvas each frame points bb_graphics at the current buffer before p_OnRender
			// draws.
			bb_graphics.g_canvas=new Canvas(m_buffer);
			bb_app.g__app.p_OnRender();
			// Requests onDraw, which copies the finished buffer to the screen.
			m_view.invalidate();
		});
	}

	@Override
	protected void onPause(){
		super.onPause();
		// Set before p_OnSuspend so that onResume knows to call p_OnResume; the first onResume
		// after onCreate skips it.
		m_suspended=true;
		p_Run(()->bb_app.g__app.p_OnSuspend());
	}

	@Override
	protected void onResume(){
		super.onResume();
		if(m_suspended){
			m_suspended=false;
			p_Run(()->bb_app.g__app.p_OnResume());
		}
	}

	@Override
	protected void onDestroy(){
		// Both the frame callback and the sensor listener are removed, so neither calls into the
		// game after the Activity ends.
		m_handler.removeCallbacks(m_frame);
		((SensorManager)getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this);
		super.onDestroy();
	}

	@Override
	public void onSensorChanged(SensorEvent t_event){
		// Dividing by standard gravity turns m/s² into g, and X is negated. For example, values[0]
		// = -GRAVITY_EARTH/2 gives g_accelX = 0.5.
		bb_input.g_accelX=-t_event.values[0]/SensorManager.GRAVITY_EARTH;
		bb_input.g_accelY=t_event.values[1]/SensorManager.GRAVITY_EARTH;
	}

	@Override
	public void onAccuracyChanged(Sensor t_sensor,int t_accuracy){
	}
}
