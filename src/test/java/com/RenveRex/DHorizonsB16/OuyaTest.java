/*
 * Runs the Ouya build by setting g_isOuya to 1 before launch. Covered are the quit prompt on back,
 * the Quit menu item, and the overscan slider in the options.
 */
package com.RenveRex.DHorizonsB16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import org.junit.Test;

public class OuyaTest extends GameTestBase{
	@Test
	public void backOnTheMenuAsksBeforeQuitting(){
		bb_.g_isOuya=1;
		start();
		key(KeyEvent.KEYCODE_BACK);
		// Back opens mode 4, the quit prompt. A answers it and returns to mode 1, while a second
		// back quits.
		assertEquals(4,m_game.m_GameMode);
		assertTrue(shown().contains("UnexpectedQuit"));
		key(KeyEvent.KEYCODE_BUTTON_A);
		assertEquals(1,m_game.m_GameMode);
		key(KeyEvent.KEYCODE_BACK);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(m_activity.isFinishing());
	}

	@Test
	public void theMenuHasAQuitItem(){
		bb_.g_isOuya=1;
		start();
		key(KeyEvent.KEYCODE_DPAD_UP);
		key(KeyEvent.KEYCODE_DPAD_UP);
		// Two ups from item 1 reach item -1, the Quit entry, which A confirms.
		assertEquals(-1,m_game.m_MenuSelect);
		assertFalse(m_activity.isFinishing());
		key(KeyEvent.KEYCODE_BUTTON_A);
		assertTrue(m_activity.isFinishing());
	}

	@Test
	public void theOverscanSliderStepsBy16WithinItsRange(){
		bb_.g_isOuya=1;
		start();
		assertEquals(64.0f,bb_.g_overscan,0.0f);
		// An overscan of 64 matches a scale of (800 - 2 x 64) / 800 = 0.84.
		assertEquals(0.84f,m_game.m_scaleX,0.001f);
		key(KeyEvent.KEYCODE_DPAD_LEFT);
		key(KeyEvent.KEYCODE_BUTTON_A);
		run(600);
		assertEquals(1,m_game.m_OptionsOn);
		key(KeyEvent.KEYCODE_BUTTON_R1);
		// R1 adds 16 up to a ceiling of 96: 64, 80, 96, and a third press stays at 96. Seven L1
		// presses step down to a floor of 1.
		assertEquals(80.0f,bb_.g_overscan,0.0f);
		key(KeyEvent.KEYCODE_BUTTON_R1);
		key(KeyEvent.KEYCODE_BUTTON_R1);
		assertEquals(96.0f,bb_.g_overscan,0.0f);
		for(int t_i=0;t_i<7;t_i++){
			key(KeyEvent.KEYCODE_BUTTON_L1);
		}
		assertEquals(1.0f,bb_.g_overscan,0.0f);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(0,m_game.m_OptionsOn);
		assertTrue(bb_app.g_LoadState().startsWith("0|0|0|0|0|1|0|0|0|0|64|64|10|0|1|"));
	}
}
