/*
 * Checks the startup online check against a local HTTP server and without one. awaitReply
 * alternates real sleeps with Robolectric frames: the request finishes on another thread and
 * reaches the game only through a frame.
 */
package com.RenveRex.DHorizonsB16;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

public class OnlineTest extends GameTestBase{
	/** Runs the game until its request has come back, for at most five seconds. */
	void awaitReply() throws InterruptedException{
		for(int t_i=0;t_i<100 && m_game.m_GotURL==0;t_i++){
			Thread.sleep(50);
			run(20);
		}
		assertEquals(1,m_game.m_GotURL);
	}

	@Test
	public void theHousecallReplyEnablesOnlineFeatures() throws Exception{
		HttpServer t_server=HousecallServer.start();
		try{
			launch();
			awaitReply();
			assertEquals(200,m_game.m_get_req.p_Status());
			assertTrue(m_game.m_URLData.contains("hello=1&gameID=16"));
			assertEquals(1,bb_.g_J_On_Able);
		}finally{
			t_server.stop(0);
		}
	}

	@Test
	public void withoutTheServerTheCheckFailsAndTheGamePlaysOn() throws Exception{
		start();
		awaitReply();
		// Without a server the status is -1 and online stays off, yet a game still starts.
		assertEquals(-1,m_game.m_get_req.p_Status());
		assertEquals(0,bb_.g_J_On_Able);
		play();
		assertEquals(10,m_game.m_GameMode);
	}
}
