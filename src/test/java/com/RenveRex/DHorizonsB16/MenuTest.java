/*
 * Drives the menu with keys, taps and drags at the 800x480 reference size. Results are read from
 * the game's fields, the glyph text shown and the saved state. Covered are loading, choosing and
 * starting a game type, the score tables, the options screen, the side bar, and the back and debug
 * keys.
 */
package com.RenveRex.DHorizonsB16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;

public class MenuTest extends GameTestBase{
	@Test
	public void startShowsLoadingRingsThenTheMenuWithEveryAssetLoaded(){
		launch();
		run(40);
		// 40 ms is only a couple of frames, so the loader is still counting and its text is
		// queued.
		assertTrue(m_game.m_J_Loader>0);
		assertTrue(shown().contains("Loading..."));
		run(1000);
		assertEquals(0,m_game.m_J_Loader);
		assertEquals(1,m_game.m_GameMode);
		// Each listed image and sound slot must be filled; a file missing under data/ would leave
		// its slot null.
		for(int t_i:new int[]{1,80,85,86,90,93,94,95,96,97,98,99}){
			assertNotNull("image "+t_i,m_game.m_img[t_i]);
		}
		for(int t_s:new int[]{1,2,3,4,5,6,7,8,9,10,11,95,96,98,99}){
			assertNotNull("sound "+t_s,m_game.m_sfx[t_s]);
		}
	}

	@Test
	public void keysPickAGameTypeAndStartIt(){
		start();
		assertEquals(1,m_game.m_MenuSelect);
		key(KeyEvent.KEYCODE_DPAD_DOWN);
		assertEquals(2,m_game.m_MenuSelect);
		// Moving down from item 1 to item 2 selects type 3 and plays sound 99.
		assertEquals(3,m_game.m_GameType);
		assertTrue(java.util.Arrays.asList(bb_audio.g_channelSound).contains(m_game.m_sfx[99]));
		play();
		assertEquals(10,m_game.m_GameMode);
		assertEquals(3,m_game.m_GameType);
	}

	@Test
	public void aTapSelectsAnItemAndASecondTapStartsIt(){
		start();
		// The first tap on the wheel only selects. The 500 ms wait lets the wheel settle before
		// the second tap starts the game.
		tap(167.0f,393.0f);
		assertEquals(2,m_game.m_MenuSelect);
		run(500);
		tap(171.0f,296.0f);
		run(200);
		assertEquals(10,m_game.m_GameMode);
		assertEquals(3,m_game.m_GameType);
	}

	@Test
	public void aDragTurnsTheWheelToAnotherItem(){
		start();
		touch(MotionEvent.ACTION_DOWN,100.0f,230.0f);
		// Seven moves of 20 px take the finger from x=100 to 220, turning the wheel onto item 0,
		// which is type 1.
		for(int t_x=100;t_x<=220;t_x+=20){
			touch(MotionEvent.ACTION_MOVE,(float)t_x,230.0f);
		}
		touch(MotionEvent.ACTION_UP,220.0f,230.0f);
		run(500);
		assertEquals(0,m_game.m_MenuSelect);
		assertEquals(1,m_game.m_GameType);
	}

	@Test
	public void theTablesShowTopAndLastScoresOfTheChosenType(){
		start();
		// Type 2, the type selected at start, keeps its top table from slot 10 and its last table
		// from slot 40; one frame redraws them.
		m_game.m_High[10]=4321;
		m_game.m_High[40]=987;
		run(50);
		// Spaces are not drawn: "Top 10", then each score right-aligned on its own line.
		assertTrue(shown().contains("Top104321000000000"));
		assertTrue(shown().contains("Last10987000000000"));
	}

	@Test
	public void theOptionsCycleTheSoundModeToggleICadeAndSaveOnBack(){
		start();
		// Taps the options button, then waits 600 ms for the screen to open.
		tap(38.0f,416.0f);
		run(600);
		assertEquals(1,m_game.m_OptionsOn);
		tap(400.0f,140.0f);
		// Each tap on the sound row steps m_Set[5]: here 1 goes to 2, and two more taps wrap it
		// through 3 to 0.
		assertEquals(2,m_game.m_Set[5]);
		assertTrue(shown().contains("Sound:SFX"));
		tap(400.0f,140.0f);
		tap(400.0f,140.0f);
		assertEquals(0,m_game.m_Set[5]);
		// The channels are cleared so the check below can show that the iCade tap plays no sound.
		java.util.Arrays.fill(bb_audio.g_channelSound,null);
		tap(400.0f,180.0f);
		assertTrue(java.util.Arrays.asList(bb_audio.g_channelSound).stream().allMatch(t_s->t_s==null));
		assertEquals(1,bb_.g_iCadeControls);
		assertTrue(shown().contains("iCade:On"));
		// A held key on the iCade row toggles it once, as a tap does.
		press(KeyEvent.KEYCODE_ENTER);
		assertEquals(0,bb_.g_iCadeControls);
		run(17);
		assertEquals(0,bb_.g_iCadeControls);
		release(KeyEvent.KEYCODE_ENTER);
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(0,m_game.m_OptionsOn);
		assertTrue(bb_app.g_LoadState().startsWith("0|0|0|0|0|0|"));
	}

	@Test
	public void theSideBarOpensCreditsAndStatsAndBackClosesThem(){
		start();
		// Two taps on the right-hand bar open it; a second of frames lets the credits scroll into
		// view.
		tap(700.0f,240.0f);
		tap(700.0f,240.0f);
		assertEquals(1,m_game.m_BadgesOn);
		run(1000);
		assertTrue(shown().contains("DebugStats"));
		assertTrue(shown().contains("800x480"));
		assertTrue(shown().contains("Thanksforplaying!"));
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(0,m_game.m_BadgesOn);
		// Back here closes only the side bar, and the Activity stays open.
		assertTrue(!m_activity.isFinishing());
	}

	@Test
	public void backOnTheMenuEndsTheApp(){
		start();
		// On the phone build, back from the menu finishes the Activity without a prompt.
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(m_activity.isFinishing());
	}

	@Test
	public void debugKeysToggleTheDebugLineAndTheHud(){
		start();
		key(KeyEvent.KEYCODE_F1);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(shown().contains(":1.0,1.0"));
		play();
		// The HUD's zero-padded score appears in play, and F2's screenshot mode hides it.
		assertTrue(shown().contains("00000000"));
		key(KeyEvent.KEYCODE_F2);
		assertEquals(1,m_game.m_ScreenshotMode);
		assertTrue(!shown().contains("00000000"));
		key(KeyEvent.KEYCODE_F1);
		assertEquals(0,bb_.g_DebugMode);
	}
}
