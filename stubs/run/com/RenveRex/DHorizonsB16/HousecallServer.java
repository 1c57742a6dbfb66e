package com.RenveRex.DHorizonsB16;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the game's housecall server, on a loopback port: GET /housecall.php answers 200 with a
 * body made from the request's query. The JVM's http.proxyHost and http.proxyPort point the game's
 * request here without touching its URL.
 */
class HousecallServer{
	static HttpServer start() throws IOException{
		HttpServer t_server=HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),0),0);
		t_server.createContext("/housecall.php",t_exchange->{
			String t_query=t_exchange.getRequestURI().getRawQuery();
			byte[] t_body=("housecall ok: "+t_query).getBytes(StandardCharsets.UTF_8);
			int t_status=t_exchange.getRequestMethod().equals("GET") ? 200 : 405;
			t_exchange.sendResponseHeaders(t_status,t_body.length);
			try(OutputStream t_out=t_exchange.getResponseBody()){
				t_out.write(t_body);
			}
		});
		t_server.start();
		p_Proxy(t_server.getAddress().getPort());
		return t_server;
	}

	/** Points the game's HTTP requests at a closed port on this machine, so that they fail. */
	static void p_ProxyToClosedPort() throws IOException{
		try(java.net.ServerSocket t_closed=new java.net.ServerSocket(0)){
			p_Proxy(t_closed.getLocalPort());
		}
	}

	/** Points the game's HTTP requests at this machine's port t_port. */
	static void p_Proxy(int t_port){
		System.setProperty("http.proxyHost","127.0.0.1");
		System.setProperty("http.proxyPort",String.valueOf(t_port));
	}
}
