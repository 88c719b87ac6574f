/*
 * The constructor maps codes "15" to "20" to names by exact string match. Any other code, such as
 * "14", stores the text "null", which getName then returns.
 */
package com.lanbefen.sevensevenmart;

public class GetNetwork1 {



	String name;



	GetNetwork1 (String id) {

		if ( id.equals ("15") ) {
			name  = "VIDEOCON DTH";

		}

		else if ( id.equals ("16") ) {
			name  = "SUN DIRECT DTH";

		}

		else if ( id.equals ("17") ) {
			name  = "AIRTEL DTH";

		}

		else if ( id.equals ("18") ) {
			name  = "TATA SKY";

		}
		else if ( id.equals ("19") ) {
			name  = "DISH TV DTH";

		}

		else if ( id.equals ("20") ) {
			name  = "BIG TV";

		}

		else
			name  = "null";


	}


	String getName() {
		return name;
	}



}
