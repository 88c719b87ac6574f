/*
 * Holds only a private label, empty by default, with no accessors.
 */
package com.lanbefen.sevensevenmart;

public class OptionsListModel1 {
	private String label = "";
}
