/*
 * Checks the save string kept in the app's SharedPreferences. Settings, badges and score tables
 * must come back in a new Activity, and a damaged checksum must reset only its own block. Also
 * checks how a filed score enters both tables. The Activity is destroyed before the string is
 * read, so the result is what the suspend and save paths wrote.
 */
package com.RenveRex.DHorizonsB16;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SaveTest extends GameTestBase{
	@Test
	public void settingsAndScoresSurviveANewActivity(){
		start();
		tap(38.0f,416.0f);
		run(600);
		tap(400.0f,140.0f);
		// p_LoadMenu files m_Score under m_GameType as the end of a game does, and restart then
		// loads the save into a fresh Activity.
		m_game.m_GameType=2;
		m_game.m_Score=1234;
		m_game.p_LoadMenu();
		restart();
		assertEquals(2,m_game.m_Set[5]);
		assertEquals(1234,m_game.m_High[10]);
		assertEquals(1234,m_game.m_High[40]);
	}

	/** A save with settings, badges and two score groups; field 25, 34 and 76 are their checksums. */
	String[] saved(){
		start();
		m_game.m_Set[5]=3;
		m_game.m_Set[10]=150;
		m_game.m_Badge[5]=true;
		m_game.m_Badge[255]=true;
		m_game.m_High[0]=55;
		m_game.m_High[10]=77;
		m_game.m_High[41]=66;
		m_game.p_Save();
		m_controller.pause().stop().destroy();
		return bb_std_lang.split(bb_app.g_LoadState(),"|");
	}

	@Test
	public void aSaveLoadsBackWhole(){
		String[] t_bits=saved();
		assertEquals(204,t_bits.length);
		// Field 33 holds Integer.MIN_VALUE.
		assertEquals("-2147483648",t_bits[33]);
		start();
		assertEquals(3,m_game.m_Set[5]);
		assertEquals(150,m_game.m_Set[10]);
		assertTrue(m_game.m_Badge[5] && m_game.m_Badge[255]);
		assertEquals(55,m_game.m_High[0]);
		assertEquals(77,m_game.m_High[10]);
		assertEquals(66,m_game.m_High[41]);
	}

	@Test
	public void eachDamagedBlockFallsBackToItsDefaults(){
		String[] t_bits=saved();
		// Writing 1 over each checksum damages the settings, the badges and the score group
		// holding slots 10 and 41. The group with m_High[0] = 55 survives.
		t_bits[25]="1";
		t_bits[34]="1";
		t_bits[76]="1";
		bb_app.g_SaveState(String.join("|",t_bits));
		start();
		assertEquals(1,m_game.m_Set[5]);
		assertEquals(64,m_game.m_Set[10]);
		assertFalse(m_game.m_Badge[5] || m_game.m_Badge[255]);
		assertEquals(55,m_game.m_High[0]);
		assertEquals(0,m_game.m_High[10]);
		assertEquals(0,m_game.m_High[41]);
	}

	@Test
	public void aFiledScoreTakesItsRankAndHeadsTheRecentList(){
		start();
		m_game.m_GameType=2;
		for(int t_i=0;t_i<10;t_i++){
			// Type 2's top table holds 1000 down to 100 and its last table 1 to 10. 800 ties the
			// third entry, so it goes in after it at rank 4 and pushes 100 off; it also heads the
			// last table, pushing 10 off.
			m_game.m_High[10+t_i]=1000-t_i*100;
			m_game.m_High[40+t_i]=t_i+1;
		}
		m_game.m_Score=800;
		m_game.p_LoadMenu();
		int[] t_top=java.util.Arrays.copyOfRange(m_game.m_High,10,20);
		int[] t_last=java.util.Arrays.copyOfRange(m_game.m_High,40,50);
		assertArrayEquals(new int[]{1000,900,800,800,700,600,500,400,300,200},t_top);
		assertArrayEquals(new int[]{800,1,2,3,4,5,6,7,8,9},t_last);
	}
}
