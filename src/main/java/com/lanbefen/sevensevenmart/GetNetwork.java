/*
 * The constructor maps a numeric code string to a network name, and getName returns it. Codes are
 * matched by exact string equality, so "01" or " 1" fall through to the else branch, which stores
 * the text "null" rather than a null reference. A null id throws NullPointerException.
 */
package com.lanbefen.sevensevenmart;

public class GetNetwork {
	 String name;
	 
	 GetNetwork (String id) {
	 
	 if ( id.equals ("1") ) {
	 name  = "AIRTEL";
	 
	 }
	 else if ( id.equals ("2") ) {
	 name  = "VODAFONE";
	 
	 }
	 else if ( id.equals ("3") ) {
	 name  = "BSNL";
	 
	 }
	 else if ( id.equals ("4") ) {
	 name  = "RELIANCE CDMA";
	 
	 }
	 else if ( id.equals ("5") ) {
	 name  = "RELIANCE GSM";
	 
	 }
	 else if ( id.equals ("6") ) {
	 name  = "AIRCEL";
	 
	 }
	 else if ( id.equals ("7") ) {
	 name  = "IDEA";
	 
	 }
	 else if ( id.equals ("8") ) {
	 name  = "LOOP MOBILE";

	 }
	 
	 else if ( id.equals ("9") ) {
	 name  = "TATA DOCOMO GSM";
	
	 }
	 
	 else if ( id.equals ("10") ) {
	 name  = "MTS";
	 }
	 
	 else if ( id.equals ("11") ) {
	 name  = "VIRGIN GSM";
	 }
	 
	 else if ( id.equals ("12") ) {
	 name  = "STEL";
	 }
	 
	 else if ( id.equals ("13") ) {
	 name  = "UNINOR";
	 }
     
	 else if ( id.equals ("14") ) {
	 name  = "VIDEOCON";
	 }
	 
	 else if ( id.equals ("25") ) {
	 name  = "MTNL MUMBAI";
	 }

	 else if ( id.equals ("24") ) {
		 name  = "BSNL";
		 }

	 else
	 name  = "null";
	 
}


	 String getName() {
	 return name;
     }

}
