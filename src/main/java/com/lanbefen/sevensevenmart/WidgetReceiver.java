package com.lanbefen.sevensevenmart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the screen of the home-screen widget button that was tapped. "Home1" is the widget's exit
 * button, shown only while logged in: it signs the user out and refreshes the widget.
 */
public class WidgetReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// Each action value matches at most one branch, so the order of the checks does not
		// matter.
		if (action.equals("Home1")) {
			SQLiteDatabase database = context.openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
			database.execSQL("create table if not exists checklogin(logincheck varchar);");
			// An empty checklogin table is the logged-out state, so deleting every row signs the
			// user out.
			database.delete("checklogin", null, null);
			context.startService(new Intent(context, UpdateWidgetService.class));
			// Return so that a sign-out never also opens a screen.
			return;
		}
		// An action matching none of the names below opens MainActivity.
		Class screen = MainActivity.class;
		if (action.equals("Transaction"))
			screen = RechargeTransaction.class;
		if (action.equals("Plans"))
			screen = PlanDetails.class;
		if (action.equals("Account"))
			screen = Verfication.class;
		if (action.equals("AddMoney"))
			screen = AddMoneyInterface.class;
		if (action.equals("Connection"))
			screen = MyConnections.class;
		if (action.equals("Login"))
			screen = Login.class;
		if (action.equals("SignUp"))
			screen = settingsaltered.class;
		Intent open = new Intent(context, screen);
		// A setId of "2" is the same default that settingsaltered uses when the extra is missing.
		open.putExtra("setId", "2");
		open.putExtra("id", "2");
		open.putExtra("position1", "2");
		// NEW_TASK is required because a receiver's context is not an Activity.
		open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(open);
	}
}
