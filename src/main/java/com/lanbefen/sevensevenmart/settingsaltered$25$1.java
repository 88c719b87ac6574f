/*
 * Click handler that finishes the settingsaltered activity reached through the enclosing listener.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$25$1 implements android.view.View.OnClickListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered$25 this$1;
	
	settingsaltered$25$1(com.lanbefen.sevensevenmart.settingsaltered$25 listener) {
		super();
		this.this$1 = listener;
	}
	
	public void onClick(android.view.View v) {
		this.this$1.this$0.finish();
	}
}
