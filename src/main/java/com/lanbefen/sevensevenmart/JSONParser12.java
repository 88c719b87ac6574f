/*
 * Holds three static fields and declares no methods.
 */
package com.lanbefen.sevensevenmart;

import java.io.InputStream;

public class JSONParser12 {

	static InputStream inputStream = null;
	static String jsonText = null;
	static String emptyJson = "";

}
