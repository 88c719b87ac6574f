/*
 * Thread whose only job is to start the PlanDetails screen with the extra "id" set to "2".
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$2$1 extends Thread {
	
	final com.lanbefen.sevensevenmart.settingsaltered$2 this$1;
	
	settingsaltered$2$1(com.lanbefen.sevensevenmart.settingsaltered$2 listener) {
		super();
		this.this$1 = listener;
	}
	
	/**
	 * run() executes on the new thread, so startActivity is called from there and not from the UI
	 * thread.
	 */
	public void run() {
		android.content.Intent intent = new android.content.Intent(this$1.this$0, com.lanbefen.sevensevenmart.PlanDetails.class);
		intent.putExtra("id", "2");
		this$1.this$0.startActivity(intent);
	}
}
