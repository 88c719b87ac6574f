/*
 * Fetches a URL with an HTTP POST that has no body and parses the response text as a single JSON
 * object. getJsonFromUrl runs three steps in order: send the request and take the response stream,
 * read that stream line by line into jsonText, then parse jsonText. Each step catches its own
 * failures, so a failed fetch or read still falls through to the parse step.
 */
package com.lanbefen.sevensevenmart;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

	static InputStream inputStream = null;
	static JSONObject jsonObject = null;
	
	
	static String jsonText = "";

	public JSONObject getJsonFromUrl(String url) {

		// These fields are static and shared by every JSONParser; clearing them first keeps an
		// earlier call's text or object from being returned by this one.
		inputStream = null;
		jsonObject = null;
		jsonText = "";


		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
								
			HttpPost httpPost = new HttpPost(url);
					
			HttpResponse httpResponse = httpClient.execute(httpPost);
					
			HttpEntity httpEntity = httpResponse.getEntity();
						
			// If the request fails, inputStream stays null.
			inputStream = httpEntity.getContent();
		
		} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
		} catch (ClientProtocolException e) {
				e.printStackTrace();
		} catch (IOException e) {
				e.printStackTrace();
		}

		try {

			// Decodes one byte per character. readLine drops each line ending and a "\n" is
			// appended after each line, so "a\r\nb" becomes "a\nb\n". If the fetch failed and
			// inputStream is null, this line throws, the catch below ignores the exception, and
			// jsonText keeps its reset value.
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, "iso-8859-1"), 8);
			
			StringBuilder sb = new StringBuilder();
			
			String line = null;
			
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			
			inputStream.close();
			
			
			jsonText = sb.toString();
			

		} catch (Exception e) {
			
		}
		
	
		
		
		try {
		
			// If parsing fails, jsonObject stays null, so a caller gets null instead of an error.
			jsonObject = new JSONObject(jsonText);
			
		} catch (JSONException e) {
			
		}
		
		return jsonObject;
		
	}
}
