package com.RenveRex.DHorizonsB16;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Monkey's brl.httprequest HttpRequest: p_Send makes the real request on a background
 * thread, and bb_asyncevent hands the finished request to its listener on the game's thread. A request
 * that fails completes with status -1 and empty text.
 */
class c_HttpRequest{
	String m_method;
	String m_url;
	c_IOnHttpRequestComplete m_onComplete;
	int m_status=-1;
	String m_text="";

	c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m_method=t_method;
		m_url=t_url;
		m_onComplete=t_onComplete;
		return this;
	}

	void p_Send(){
		new Thread(()->{
			try{
				HttpURLConnection t_con=(HttpURLConnection)new URL(m_url).openConnection();
				t_con.setRequestMethod(m_method);
				t_con.setConnectTimeout(10000);
				t_con.setReadTimeout(10000);
				int t_status=t_con.getResponseCode();
				try(InputStream t_in=t_status<400 ? t_con.getInputStream() : t_con.getErrorStream()){
					m_text=t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
				}
				m_status=t_status;
			}catch(IOException t_e){
				m_status=-1;
				m_text="";
			}
			bb_asyncevent.g_finished.add(this);
		}).start();
	}

	int p_Status(){
		return m_status;
	}

	String p_ResponseText(){
		return m_text;
	}
}
