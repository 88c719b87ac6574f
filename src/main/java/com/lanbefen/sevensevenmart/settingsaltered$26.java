package com.lanbefen.sevensevenmart;

class settingsaltered$26 implements android.view.View.OnClickListener {
	
	com.lanbefen.sevensevenmart.settingsaltered this$0;
	
	public void onClick(android.view.View v) {
		this$0.finish();
	}
}
