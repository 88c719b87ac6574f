package com.lanbefen.sevensevenmart;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

/**
 * Opens the database and the tables the account screen reads: the stored e-mail (cursor) and the
 * login state (loginCursor).
 */
class Verfication$JSONParse extends AsyncTask<String, String, String> {
	final Verfication activity;

	Verfication$JSONParse(Verfication activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The database and both cursors are opened in onPreExecute, on the UI thread, so they are
		// ready before the task's result is delivered.
		activity.database = activity.openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		// "if not exists" lets every screen create the tables it needs in any order, and keeps the
		// rows already stored.
		activity.database.execSQL("create table if not exists mobile(MobileNumber varchar);");
		activity.database.execSQL("create table if not exists pin(PinNumber varchar);");
		activity.database.execSQL("create table if not exists mail(Email varchar);");
		activity.database.execSQL("create table if not exists checklogin(logincheck varchar);");
		activity.cursor = activity.database.query("mail", new String[] { "Email" }, null, null, null, null, null);
		// On an empty table moveToFirst returns false, and reading column 0 would throw, so
		// callers must check getCount first.
		activity.cursor.moveToFirst();
		activity.loginCursor = activity.database.query("checklogin", new String[] { "logincheck" }, null, null, null, null, null);
		activity.loginCursor.moveToFirst();
	}

	@Override
	protected String doInBackground(String... args) {
		return "";
	}
}
