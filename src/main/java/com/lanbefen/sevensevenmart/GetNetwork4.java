/*
 * The constructor maps codes "31" to "36", "38" and "39" to post-paid names by exact string match,
 * and getName returns the result. "37" and every other code store the text "null", not a null
 * reference.
 */
package com.lanbefen.sevensevenmart;

public class GetNetwork4 {
	
	 String name;
	 
	 GetNetwork4 (String id) {
	 
	 if ( id.equals ("31") ) {
		 name  = "AIRTEL POSTPAID";
		 
		 }
		 else if ( id.equals ("32") ) {
		 name  = "IDEA POSTPAID";
		 
		 }
		 else if ( id.equals ("33") ) {
		 name  = "VODAFONE POSTPAID";
		 
		 }
		 else if ( id.equals ("34") ) {
		 name  = "RELAINCE GSM POSTPAID";
		 
		 }
		 else if ( id.equals ("35") ) {
		 name  = "RELAINCE CDMA POSTPAID";
		 
		 }
		 else if ( id.equals ("36") ) {
		 name  = "BSNL POSTPAID";
		 
		 }
		 
		 else if ( id.equals ("38") ) {
		 name  = "TATA DOCOMO POSTPAID";
		
		 }
		 
		 else if ( id.equals ("39") ) {
			 name  = "TATA INDICOM POSTPAID";
			 }
		 else
		 name  = "null";
		 
	}


		 String getName() {
		 return name;
	     }

}
