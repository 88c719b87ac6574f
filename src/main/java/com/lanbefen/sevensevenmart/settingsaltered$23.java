/*
 * Click handler that finishes the settingsaltered activity it was given, closing that screen.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$23 implements android.view.View.OnClickListener {
	
	com.lanbefen.sevensevenmart.settingsaltered this$0;
	
	settingsaltered$23(com.lanbefen.sevensevenmart.settingsaltered activity) {
		this.this$0 = activity;
	}
	
	public void onClick(android.view.View v) {
		this$0.finish();
	}
}
