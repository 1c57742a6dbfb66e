package com.RenveRex.DHorizonsB16;

import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.ArrayDeque;

/**
 * Stand-in for mojo's input module (bb_input): key, joystick, touch and accelerometer state by the codes
 * the game reads, fed by the start from the View's KeyEvents and MotionEvents and the accelerometer.
 * Joystick port 0 button b is kept at code 256+b; touch 0 is also the mouse.
 */
class bb_input{
	/** Pairs of an Android key code and the code it sets; a key may set a key code and a joystick button. */
	static final int[] g_codes={
		KeyEvent.KEYCODE_DEL,8, KeyEvent.KEYCODE_ENTER,13, KeyEvent.KEYCODE_DPAD_CENTER,13,
		KeyEvent.KEYCODE_SHIFT_LEFT,16, KeyEvent.KEYCODE_SHIFT_RIGHT,16, KeyEvent.KEYCODE_CTRL_LEFT,17,
		KeyEvent.KEYCODE_CTRL_RIGHT,17, KeyEvent.KEYCODE_ESCAPE,27, KeyEvent.KEYCODE_SPACE,32,
		KeyEvent.KEYCODE_DPAD_LEFT,37, KeyEvent.KEYCODE_DPAD_UP,38, KeyEvent.KEYCODE_DPAD_RIGHT,39,
		KeyEvent.KEYCODE_DPAD_DOWN,40, KeyEvent.KEYCODE_FORWARD_DEL,46, KeyEvent.KEYCODE_F1,112,
		KeyEvent.KEYCODE_F2,113, KeyEvent.KEYCODE_F11,122, KeyEvent.KEYCODE_GRAVE,192, KeyEvent.KEYCODE_BACK,416,
		KeyEvent.KEYCODE_BUTTON_A,256, KeyEvent.KEYCODE_BUTTON_B,257, KeyEvent.KEYCODE_BUTTON_X,258,
		KeyEvent.KEYCODE_BUTTON_Y,259, KeyEvent.KEYCODE_BUTTON_L1,260, KeyEvent.KEYCODE_BUTTON_R1,261,
		KeyEvent.KEYCODE_BACK,262, KeyEvent.KEYCODE_BUTTON_SELECT,262, KeyEvent.KEYCODE_BUTTON_START,263,
		KeyEvent.KEYCODE_DPAD_LEFT,264, KeyEvent.KEYCODE_DPAD_UP,265, KeyEvent.KEYCODE_DPAD_RIGHT,266,
		KeyEvent.KEYCODE_DPAD_DOWN,267, KeyEvent.KEYCODE_MENU,270};
	static int[] g_down=new int[512];
	/** Presses since the last update; the start clears them after each p_OnUpdate. */
	static int[] g_hits=new int[512];
	static int[] g_touch=new int[10];
	static float[] g_touchX=new float[10];
	static float[] g_touchY=new float[10];
	static int g_touchHits;
	static float g_joyX;
	static float g_joyY;
	static float g_accelX;
	static float g_accelY;
	static boolean g_keyboard;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();

	static void g_OnKey(KeyEvent t_event){
		int t_android=t_event.getKeyCode();
		int t_down=t_event.getAction()==KeyEvent.ACTION_DOWN ? 1 : 0;
		if(t_android>=KeyEvent.KEYCODE_A && t_android<=KeyEvent.KEYCODE_Z){
			g_Set(65+t_android-KeyEvent.KEYCODE_A,t_down);
		}
		for(int t_i=0;t_i<g_codes.length;t_i+=2){
			if(g_codes[t_i]==t_android){
				g_Set(g_codes[t_i+1],t_down);
			}
		}
		if(t_down==1 && g_keyboard && t_event.getUnicodeChar()>0){
			g_chars.add(t_event.getUnicodeChar());
		}
	}

	static void g_Set(int t_code,int t_down){
		g_hits[t_code]+=t_down;
		g_down[t_code]=t_down;
	}

	static void g_OnTouch(MotionEvent t_event){
		int t_action=t_event.getActionMasked();
		for(int t_i=0;t_i<t_event.getPointerCount();t_i++){
			int t_id=t_event.getPointerId(t_i);
			if(t_id>9){
				continue;
			}
			boolean t_acting=t_i==t_event.getActionIndex();
			int t_down=1;
			if(t_action==MotionEvent.ACTION_UP || t_action==MotionEvent.ACTION_CANCEL || (t_action==MotionEvent.ACTION_POINTER_UP && t_acting)){
				t_down=0;
			}
			if(t_id==0 && t_down==1 && g_touch[0]==0){
				g_touchHits+=1;
			}
			g_touch[t_id]=t_down;
			g_touchX[t_id]=t_event.getX(t_i);
			g_touchY[t_id]=t_event.getY(t_i);
		}
	}

	/** Called by the start after each update: hits count presses since the last one. */
	static void g_EndUpdate(){
		java.util.Arrays.fill(g_hits,0);
		g_touchHits=0;
	}

	static int g_KeyDown(int t_key){
		return g_down[t_key];
	}

	static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}

	static int g_JoyDown(int t_button,int t_port){
		return t_port==0 ? g_down[256+t_button] : 0;
	}

	static int g_JoyHit(int t_button,int t_port){
		return t_port==0 ? g_hits[256+t_button] : 0;
	}

	static float g_JoyX(int t_stick,int t_port){
		return t_stick==0 && t_port==0 ? g_joyX : 0.0f;
	}

	static float g_JoyY(int t_stick,int t_port){
		return t_stick==0 && t_port==0 ? g_joyY : 0.0f;
	}

	static int g_TouchDown(int t_index){
		return g_touch[t_index];
	}

	static float g_TouchX(int t_index){
		return g_touchX[t_index];
	}

	static float g_TouchY(int t_index){
		return g_touchY[t_index];
	}

	static float g_MouseX(){
		return g_touchX[0];
	}

	static float g_MouseY(){
		return g_touchY[0];
	}

	static int g_MouseDown(int t_button){
		return t_button==0 ? g_touch[0] : 0;
	}

	static int g_MouseHit(int t_button){
		return t_button==0 ? g_touchHits : 0;
	}

	static float g_AccelX(){
		return g_accelX;
	}

	static float g_AccelY(){
		return g_accelY;
	}

	/** Typed characters in order while the keyboard is enabled; 0 when none is waiting. */
	static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}

	static int g_EnableKeyboard(){
		g_keyboard=true;
		return 0;
	}

	static int g_DisableKeyboard(){
		g_keyboard=false;
		g_chars.clear();
		return 0;
	}
}
