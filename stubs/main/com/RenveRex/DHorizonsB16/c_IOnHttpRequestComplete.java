package com.RenveRex.DHorizonsB16;

/** Stand-in for Monkey's brl.httprequest IOnHttpRequestComplete: told when a request has finished. */
interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_req);
}
