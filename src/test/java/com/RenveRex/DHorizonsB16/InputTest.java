/*
 * Checks how p_PlayKey reads the keyboard, a pad button and the joystick's Y axis. Also checks how
 * iCade mode turns letter key downs into button presses and releases. Keys go through the
 * Activity's dispatch, so they arrive as they would from the view.
 */
package com.RenveRex.DHorizonsB16;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;

public class InputTest extends GameTestBase{
	/**
	 * Sends a joystick move with only Y set, which onGenericMotionEvent copies into
	 * bb_input.g_joyY; no frame runs.
	 */
	void stick(float t_y){
		MotionEvent.PointerProperties[] t_props={new MotionEvent.PointerProperties()};
		MotionEvent.PointerCoords[] t_coords={new MotionEvent.PointerCoords()};
		t_coords[0].y=t_y;
		long t_now=SystemClock.uptimeMillis();
		m_activity.m_view.dispatchGenericMotionEvent(MotionEvent.obtain(t_now,t_now,MotionEvent.ACTION_MOVE,1,t_props,t_coords,0,0,1,1,0,0,InputDevice.SOURCE_JOYSTICK,0));
	}

	@Test
	public void playKeyReadsKeyboardPadAndStickByController(){
		start();
		press(KeyEvent.KEYCODE_W);
		// The held W key reads 1 with a third argument of either 0 or -1, while the pad button and
		// the stick below answer only to 0.
		assertEquals(1,m_game.p_PlayKey(0,1,0));
		assertEquals(1,m_game.p_PlayKey(0,1,-1));
		release(KeyEvent.KEYCODE_W);
		press(KeyEvent.KEYCODE_BUTTON_A);
		assertEquals(1,m_game.p_PlayKey(10,1,0));
		assertEquals(0,m_game.p_PlayKey(10,1,1));
		assertEquals(0,m_game.p_PlayKey(10,1,-1));
		release(KeyEvent.KEYCODE_BUTTON_A);
		// A stick Y of -0.5 counts as input 0, but only when the second argument is 1.
		stick(-0.5f);
		assertEquals(1,m_game.p_PlayKey(0,1,0));
		assertEquals(0,m_game.p_PlayKey(0,0,0));
		assertEquals(0,m_game.p_PlayKey(0,1,-1));
		// With the stick centred nothing reads as held, and an unknown input number such as 42
		// reads 0.
		stick(0.0f);
		assertEquals(0,m_game.p_PlayKey(0,1,0));
		assertEquals(0,m_game.p_PlayKey(0,1,-2));
		assertEquals(0,m_game.p_PlayKey(42,1,0));
	}

	@Test
	public void iCadeLettersPressAndReleaseButtonsAndDropTheSecondKeys(){
		start();
		m_game.p_iCade(1);
		press(KeyEvent.KEYCODE_W);
		// In iCade mode the down of one letter sets a button and the down of another clears it: W
		// sets button 0 to 2, and E sets it back to 0.
		assertEquals(2,m_game.m_but[0]);
		assertEquals(1,m_game.p_PlayKey(0,1,0));
		press(KeyEvent.KEYCODE_E);
		assertEquals(0,m_game.m_but[0]);
		assertEquals(0,m_game.p_PlayKey(0,1,0));
		press(KeyEvent.KEYCODE_Y);
		assertEquals(2,m_game.p_PlayKey(13,1,-1));
		// Turning iCade off clears the held button 13 as well as the global flag.
		m_game.p_iCade(0);
		assertEquals(0,m_game.m_but[13]);
		assertEquals(0,bb_.g_iCadeControls);
	}
}
