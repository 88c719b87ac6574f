/*
 * Mutable holder that pairs an integer value with a label that starts as an empty string.
 */
package com.lanbefen.sevensevenmart;

public class OptionsListModel {
	private int value;
	 private String label = "";
	
	
	
	public void setValue(int value) {
	
		this.value = value;
	}
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	
	public int getValue() {
		return value;
	}
}
