/*
 * Plays games from the menu and checks scoring, pause and quit, and the filing of scores at game
 * over. Also covered are music against the sound mode, suspend and resume, the on-screen pad, tilt
 * calibration, bullet hits and lives. Several tests set up a case by writing the game's arrays
 * directly instead of playing it out. m_obj holds ten floats per object, with its type first.
 */
package com.RenveRex.DHorizonsB16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

public class PlayTest extends GameTestBase{
	@Test
	public void firingAtTheWavesScores(){
		start();
		play();
		// Fire stays held while up to ten seconds of frames run (40 x 250 ms), stopping once a
		// score appears.
		press(KeyEvent.KEYCODE_SPACE);
		for(int t_i=0;t_i<40 && m_game.m_Score==0;t_i++){
			run(250);
		}
		assertTrue(enemies()>0);
		assertTrue(m_game.m_Score>0);
	}

	@Test
	public void backPausesAndTheButtonsResumeAndQuit(){
		start();
		play();
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(1,m_game.m_Paused);
		run(500);
		assertTrue(shown().contains("PAUSED"));
		// On the pause screen (64,196) resumes. In play (16,16) is the pause button, and back on
		// the pause screen (64,96) quits.
		tap(64.0f,196.0f);
		run(500);
		assertEquals(0,m_game.m_Paused);
		tap(16.0f,16.0f);
		assertEquals(1,m_game.m_Paused);
		run(500);
		tap(64.0f,96.0f);
		assertEquals(1,m_game.m_EndofGame);
		run(300);
		assertTrue(shown().contains("QuitGame"));
	}

	/** Plays a game of the selected type that ends with t_score through the pause menu's Quit. */
	void quitWith(int t_score){
		play();
		// The score is set after play starts, so the game's own scoring plays no part; 300 ms
		// later the end banner is on screen.
		m_game.m_Score=t_score;
		key(KeyEvent.KEYCODE_BACK);
		run(500);
		tap(64.0f,96.0f);
		run(300);
	}

	@Test
	public void gameOverFilesTheScoreInBothTablesAndSaves(){
		start();
		quitWith(500);
		// A first score of type 2 takes rank 1 in the top table and heads the last table. 1.5 s
		// later the menu is back and the save holds both.
		assertTrue(shown().contains("NewHighscore1st!"));
		run(1500);
		assertEquals(1,m_game.m_GameMode);
		assertEquals(500,m_game.m_High[10]);
		assertEquals(500,m_game.m_High[40]);
		assertTrue(bb_app.g_LoadState().contains("|500|500|"));
	}

	@Test
	public void theBannerRanksAsTheTableFilesAZeroOrATiedScore(){
		start();
		// A score of zero is not filed and shows no banner. With 500 already first, a tied 500
		// ranks second and is filed into slot 11.
		quitWith(0);
		assertTrue(!shown().contains("NewHighscore"));
		run(2500);
		assertEquals(0,m_game.m_High[10]);
		m_game.m_High[10]=500;
		quitWith(500);
		assertTrue(shown().contains("NewHighscore2nd"));
		run(1500);
		assertEquals(500,m_game.m_High[11]);
	}

	@Test
	public void theSoundModeStopsAndRestartsTheMusicInPlay(){
		start();
		play();
		// Sound mode 1 plays the music in a game. From the pause screen, (64,296) opens the
		// options, where mode 2 stops the music and mode 3 starts it again.
		assertEquals(1,bb_audio.g_musicState);
		assertEquals("sfx/Linoleum.ogg",bb_audio.g_musicPath);
		assertTrue(c_MyApp.class.getResource("/data/sfx/Linoleum.ogg")!=null);
		key(KeyEvent.KEYCODE_BACK);
		run(500);
		tap(64.0f,296.0f);
		run(600);
		tap(400.0f,140.0f);
		assertEquals(2,m_game.m_Set[5]);
		assertEquals(0,bb_audio.g_musicState);
		tap(400.0f,140.0f);
		assertEquals(3,m_game.m_Set[5]);
		assertEquals(1,m_game.m_J_MusicPlaying);
		assertEquals("sfx/Linoleum.ogg",bb_audio.g_musicPath);
	}

	@Test
	public void suspendPausesTheGameAndSavesAndResumeComesBackPaused(){
		start();
		play();
		// Pausing the Activity pauses the game, drops the update rate to 5 Hz and saves. Resuming
		// restores 60 Hz but leaves the game paused.
		m_controller.pause();
		assertEquals(1,m_game.m_Paused);
		assertEquals(5,bb_app.g_updateRate);
		assertTrue(bb_app.g_LoadState().length()>0);
		m_controller.resume();
		run(100);
		assertEquals(60,bb_app.g_updateRate);
		assertEquals(1,m_game.m_Paused);
	}

	@Test
	public void theOnScreenPadSteersAndWhilePausedMovesAndResizes(){
		start();
		play();
		// Holding the upper part of the pad for 500 ms moves the ship's second coordinate down by
		// more than 20.
		float t_y=m_game.m_plr[2];
		touch(MotionEvent.ACTION_DOWN,64.0f,384.0f);
		run(500);
		touch(MotionEvent.ACTION_UP,64.0f,384.0f);
		assertTrue(m_game.m_plr[2]<t_y-20.0f);
		key(KeyEvent.KEYCODE_BACK);
		run(500);
		touch(MotionEvent.ACTION_DOWN,64.0f,416.0f);
		// The pad follows the finger while it stays on the pad.
		for(int t_step=1;t_step<=8;t_step++){
			touch(MotionEvent.ACTION_MOVE,64.0f+17.0f*t_step,416.0f-14.5f*t_step);
		}
		touch(MotionEvent.ACTION_UP,200.0f,300.0f);
		// Eight steps of (+17, -14.5) take the finger from (64,416) to (200,300), 136 px right and
		// 116 px up.
		assertEquals(200,m_game.m_Set[10]);
		assertEquals(180,m_game.m_Set[11]);
		// Two fingers spreading 16 px apart per step enlarge it by one step each.
		touch(MotionEvent.ACTION_DOWN,300.0f,100.0f);
		touch(MotionEvent.ACTION_POINTER_DOWN|(1<<MotionEvent.ACTION_POINTER_INDEX_SHIFT),300.0f,100.0f,340.0f,100.0f);
		// The second finger goes from 40 to 120 px away, 80 px or five 16 px steps, which brings
		// the size to 15.
		touch(MotionEvent.ACTION_MOVE,300.0f,100.0f,420.0f,100.0f);
		assertEquals(15,m_game.m_Set[12]);
	}

	@Test
	public void tiltMovesTheLevelIndicatorAndTheButtonCalibratesIt(){
		bb_.g_AccelerometerControls=1;
		SensorManager t_sensors=(SensorManager)RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		Sensor t_accel=ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(t_sensors).addSensor(t_accel);
		start();
		// An X reading of -g/2 becomes g_accelX 0.5 in GameActivity, which the game shows as
		// m_J_AXU. The calibrate tap then takes 0.5 as the level, so the reading relative to it is
		// 0.
		shadowOf(t_sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(t_accel,new float[]{-SensorManager.GRAVITY_EARTH/2.0f,0.0f,0.0f}).build());
		run(300);
		assertEquals(0.5f,m_game.m_J_AXU,0.001f);
		tap(24.0f,456.0f);
		run(300);
		assertEquals(0.5f,m_game.m_J_AX_Level,0.001f);
		assertEquals(0.0f,m_game.m_J_AXU,0.001f);
	}

	@Test
	public void aSecondBulletPassesAnEnemyThatTheFirstKilled(){
		start();
		play();
		java.util.Arrays.fill(m_game.m_obj,0.0f);
		m_game.m_Score=0;
		// A type-12 enemy with one hit left, its wobble slowed to a standstill 24 px above it.
		float[] t_enemy={12.0f,400.0f,240.0f,400.0f,240.0f,0.0f,1.0e9f,1.0f,1000.0f,0.0f};
		System.arraycopy(t_enemy,0,m_game.m_obj,0,10);
		for(int t_b=1;t_b<=2;t_b++){
			// Two type-1 bullets sit 24 px above the enemy. The first kills it for 15 + 75 points;
			// the second, in slot 20, flies on.
			m_game.m_obj[t_b*10]=1.0f;
			m_game.m_obj[t_b*10+1]=400.0f;
			m_game.m_obj[t_b*10+2]=216.0f;
		}
		m_game.p_DoObj();
		assertEquals(15+75,m_game.m_Score);
		assertEquals(0.0f,m_game.m_obj[0],0.0f);
		assertEquals(1.0f,m_game.m_obj[20],0.0f);
	}

	/** Puts an enemy shot on the ship. */
	void shoot(){
		// p_FreeObj(150) returns the start index of a free slot. A type-5 object placed on the
		// ship's position hits it in the next frame.
		int t_f=m_game.p_FreeObj(150);
		m_game.m_obj[t_f]=5.0f;
		m_game.m_obj[t_f+1]=m_game.m_plr[1];
		m_game.m_obj[t_f+2]=m_game.m_plr[2];
		m_game.m_obj[t_f+6]=6.0f;
		run(20);
	}

	@Test
	public void aHitCostsALifeAndTheShipRespawnsUntilNoneAreLeft(){
		start();
		play();
		shoot();
		// m_plr[89] is non-zero after the hit and back to 0 about 1.2 s later, when the ship
		// respawns. With the lives cleared, the next hit ends the game.
		assertTrue(m_game.m_plr[89]>0.0f);
		run(600);
		assertEquals(0,m_game.m_Lives[0]);
		assertEquals(1,m_game.m_Lives[1]);
		run(600);
		assertEquals(0.0f,m_game.m_plr[89],0.0f);
		java.util.Arrays.fill(m_game.m_Lives,0);
		shoot();
		run(1600);
		assertEquals(1,m_game.m_EndofGame);
		assertTrue(shown().contains("GAMEOVER"));
		run(1500);
		assertEquals(1,m_game.m_GameMode);
	}
}
