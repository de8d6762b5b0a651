/*
 * Fetches a URL over HTTP and returns the response body as UTF-8 text. The method code picks GET
 * or POST, and accept and authentication headers from Constants go with each request. A status
 * other than 200, or any exception, gives null, and the connection is disconnected in every case.
 */
package com.belvetra.common;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Makes an HTTP request and returns the response body, or null when the call fails.
 */
public class ServiceHandler {

	public static final int GET = 1;

	public String makeServiceCall(String url, int method) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Any method value other than GET (1) sends POST.
			connection.setRequestMethod(method == GET ? Constants.REQUEST_TYPE_GET
					: Constants.REQUEST_TYPE_POST);
			connection.setRequestProperty(Constants.KEY_ACCEPT, Constants.VALUE_CONTENT_TYPE);
			connection.setRequestProperty(Constants.KEY_AUTHENTICATION,
					Constants.VALUE_ENCODING_AUTHENTICATION);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) != -1;)
				body.write(buffer, 0, n);
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null)
				connection.disconnect();
		}
	}
}
