/*
 * Holds a connection's name and network string, both starting empty; the adapter reads them to
 * fill each row and to route its click.
 */
package com.lanbefen.sevensevenmart;

  public class ConnectionsListModel {
	
		 private String name = "";
		 private String network = "";



		 public String getName() {
		  return name;
		 }
		 public void setName(String name) {
		  this.name = name;
		 }
		 
		 public String getNetwork() {
			  return network;
			 }
			 public void setNetwork(String network) {
			  this.network = network;
			 }

		
	
}
