/*
 * Touch listener that makes four text fields focusable in touch mode as soon as the view it is
 * attached to is touched.
 */
package com.lanbefen.sevensevenmart;

class settingsaltered$19 implements android.view.View.OnTouchListener {
	
	final com.lanbefen.sevensevenmart.settingsaltered this$0;
	final android.widget.EditText val$user;
	final android.widget.EditText val$mobile;
	final android.widget.EditText val$email;
	final android.widget.EditText val$password;
	
	settingsaltered$19(com.lanbefen.sevensevenmart.settingsaltered activity, android.widget.EditText user, android.widget.EditText mobile, android.widget.EditText email, android.widget.EditText password) {
		super();
		this.this$0 = activity;
		this.val$user = user;
		this.val$mobile = mobile;
		this.val$email = email;
		this.val$password = password;
	}
	
	public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
		this.val$user.setFocusableInTouchMode(true);
		this.val$mobile.setFocusableInTouchMode(true);
		this.val$email.setFocusableInTouchMode(true);
		this.val$password.setFocusableInTouchMode(true);
		// Returning false leaves the touch event unconsumed, so the view's normal touch handling
		// still runs after the fields are enabled.
		return false;
	}
}
