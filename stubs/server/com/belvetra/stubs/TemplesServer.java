package com.belvetra.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stands in for the temples server behind Constants.UPDATE_URL, which can't be had. On loopback it
 * answers GET .../gettemples.php with the JSON of a data file ({"temples": [...]}), and any other
 * request with 404.
 *
 * By hand: java stubs/server/com/belvetra/stubs/TemplesServer.java stubs/temples.json 8080
 */
public class TemplesServer {

	public static HttpServer start(Path data, int port) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> answer(exchange, data));
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, Path data) throws IOException {
		boolean temples = exchange.getRequestMethod().equals("GET")
				&& exchange.getRequestURI().getPath().endsWith("/gettemples.php");
		byte[] body = temples ? Files.readAllBytes(data) : "Not found".getBytes();
		exchange.getResponseHeaders().set("Content-Type",
				temples ? "application/json" : "text/plain");
		exchange.sendResponseHeaders(temples ? 200 : 404, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Paths.get(args.length > 0 ? args[0] : "stubs/temples.json"),
				args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("Temples server on http://127.0.0.1:" + server.getAddress().getPort()
				+ "/php/gettemples.php");
	}
}
