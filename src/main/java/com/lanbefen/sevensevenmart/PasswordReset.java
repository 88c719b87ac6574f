package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class PasswordReset extends Activity {
	static String settingId;
	@Override
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Action bar color		
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.ramco_navi));
		setTitle(" ");
		actionBar.setLogo(getResources().getColor(android.R.color.white));
		setContentView(R.layout.reset_password_page);
		Intent myIntent = getIntent();
		try {
			settingId = myIntent.getStringExtra("setId");
		} catch (NullPointerException ae) {
			settingId = "2";
		}
		try {
			if (settingId.equals(null)) {
				settingId = "2";
			}
		} catch (NullPointerException ae) {
			settingId = "2";
		}
		final EditText newPassword = (EditText) findViewById(R.id.nPass);
		final EditText confirmPassword = (EditText) findViewById(R.id.cPass);
		
		newPassword.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				newPassword.setFocusableInTouchMode(true);
				confirmPassword.setFocusableInTouchMode(true);
				return false;
			}
			
		});
	}
}
