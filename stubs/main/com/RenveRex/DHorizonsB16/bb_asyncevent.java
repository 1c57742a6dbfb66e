package com.RenveRex.DHorizonsB16;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for Monkey's brl.asyncevent: hands each finished request to its listener once, on the game's thread. */
class bb_asyncevent{
	static ConcurrentLinkedQueue<c_HttpRequest> g_finished=new ConcurrentLinkedQueue<c_HttpRequest>();

	static int g_UpdateAsyncEvents(){
		c_HttpRequest t_req;
		while((t_req=g_finished.poll())!=null){
			t_req.m_onComplete.p_OnHttpRequestComplete(t_req);
		}
		return 0;
	}
}
