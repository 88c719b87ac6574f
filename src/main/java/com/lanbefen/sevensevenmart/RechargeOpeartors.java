/*
 * Shows the operator selection screen. onCreate inflates the recharge_operators layout, styles the
 * action bar and gives each of nine image buttons a click listener. Every listener starts
 * RechargeActivity with the same plain intent, so the intent does not say which operator was
 * tapped.
 */
package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class RechargeOpeartors extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView and the view lookups below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_operators);

		// Action bar color		
		ActionBar actionBar = getActionBar();
		// getActionBar returns null when the activity theme has no action bar, so this screen
		// relies on a theme that provides one.
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.ramco_navi));
		// A single space blanks the title and the logo is set to the white color resource, which
		// leaves the drawable background as the bar's main visible content.
		setTitle(" ");
		actionBar.setLogo(android.R.color.white);

		// The nine buttons use two id styles in the layout, imageButton1 to 6 and ImageButton01 to
		// 03. findViewById returns null for an id missing from recharge_operators, and the
		// matching setOnClickListener call would then fail.
		final ImageButton operatorButton1=(ImageButton) findViewById(R.id.imageButton1);
		final ImageButton operatorButton2=(ImageButton) findViewById(R.id.imageButton2);
		final ImageButton operatorButton3=(ImageButton) findViewById(R.id.imageButton3);
		final ImageButton operatorButton4=(ImageButton) findViewById(R.id.imageButton4);
		final ImageButton operatorButton5=(ImageButton) findViewById(R.id.imageButton5);
		final ImageButton operatorButton6=(ImageButton) findViewById(R.id.imageButton6);
		final ImageButton operatorButton7=(ImageButton) findViewById(R.id.ImageButton01);
		final ImageButton operatorButton8=(ImageButton) findViewById(R.id.ImageButton02);
		final ImageButton operatorButton9=(ImageButton) findViewById(R.id.ImageButton03);
		
		// The nine listeners differ only in the button they are attached to, and each opens
		// RechargeActivity on top of this screen, which stays on the back stack.
		operatorButton1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				// No extras are added, so RechargeActivity receives the same intent whichever
				// operator was chosen.
				startActivity(operator);
				}
			});
		operatorButton2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
					startActivity(operator);
				}
			});
		operatorButton3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				startActivity(operator);
			}
			});
		operatorButton4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				startActivity(operator);
			}
			});
		operatorButton5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				startActivity(operator);
			}
			});
		operatorButton6.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				startActivity(operator);
			}
			});
		operatorButton7.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				startActivity(operator);
			}
			});
		operatorButton8.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				startActivity(operator);
			}
			});
		operatorButton9.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//page transfer to mobile recharge
				Intent operator = new Intent(RechargeOpeartors.this, RechargeActivity.class);
				startActivity(operator);
			}
			});
		
		}
	}
