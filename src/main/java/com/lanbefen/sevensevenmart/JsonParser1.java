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
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Posts to a URL and parses the whole response body as one JSON array.
 */
public class JsonParser1 {

	static InputStream inputStream = null;
	static JSONArray jsonArray = null;
	static String jsonText = "";

	public JSONArray getJsonArray(String url) {
		inputStream = null;
		jsonArray = null;
		jsonText = "";

		try {
			DefaultHttpClient httpClient = new DefaultHttpClient();
			HttpPost httpPost = new HttpPost(url);
			HttpResponse httpResponse = httpClient.execute(httpPost);
			HttpEntity httpEntity = httpResponse.getEntity();
			inputStream = httpEntity.getContent();

		} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
		} catch (ClientProtocolException e) {
				e.printStackTrace();
		} catch (IOException e) {
				e.printStackTrace();
		}

		try {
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
			jsonArray = new JSONArray(jsonText);
		} catch (JSONException e) {

		}

		return jsonArray;
	}
}
