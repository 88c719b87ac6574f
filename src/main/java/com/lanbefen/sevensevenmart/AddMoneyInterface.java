package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Add money to the wallet: shows the balance, takes an amount, confirms it with the commission and
 * opens the payment gateway page for it in RechargeActivity. Bottom bar and member panel as on the
 * sibling screens; reads the tab number from the "setId" extra.
 */
public class AddMoneyInterface extends Activity implements View.OnClickListener {

	static final double COMMISSION = 2.5;

	static String setId;
	String mobileNumber;
	SlideMenu slideMenu;
	public ArrayList optionList = new ArrayList();
	SQLiteDatabase database;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FontsOverride.overrideFont(this, "MONOSPACE", "DroidSans.ttf");
		slideMenu = new SlideMenu(this);
		SlideMenu.mainActivity = this;
		ActionBar ac = getActionBar();
		ac.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape4));
		ac.setLogo(getResources().getDrawable(R.drawable.ic_launcher_header));
		ac.setDisplayHomeAsUpEnabled(true);
		ac.setDisplayShowTitleEnabled(false);
		setContentView(R.layout.addmoneyinterface);

		setId = getIntent().getStringExtra("setId");
		if (setId == null) {
			setId = "2";
		}
		database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		database.execSQL("create table if not exists mobile(MobileNumber varchar);");
		Cursor mobileCursor = database.query("mobile", new String[] { "MobileNumber" }, null, null, null, null, null);
		mobileNumber = mobileCursor.moveToFirst() ? mobileCursor.getString(0) : null;
		new BackLoad().execute(new String[0]);

		findViewById(R.id.rechargetransactions).setOnClickListener(this);
		findViewById(R.id.plansaltered).setOnClickListener(this);
		findViewById(R.id.exit).setOnClickListener(this);
		findViewById(R.id.addnumbers).setOnClickListener(this);
		findViewById(R.id.home).setOnClickListener(this);

		final EditText amountEdit = (EditText) findViewById(R.id.cardamount);
		findViewById(R.id.addproceed).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				final String amount = amountEdit.getText().toString();
				if (amount.equals("")) {
					amountEdit.setError("Enter Amount");
					return;
				}
				final Dialog dialog = new Dialog(AddMoneyInterface.this);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
				dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Add Money</font>"));
				dialog.setContentView(R.layout.commission);
				((TextView) dialog.findViewById(R.id.requestedamount)).setText("\u20b9 " + amount);
				((TextView) dialog.findViewById(R.id.commisionper)).setText(COMMISSION + " %");
				((TextView) dialog.findViewById(R.id.totalamount)).setText(
						"\u20b9 " + String.format("%.2f", Double.parseDouble(amount) * (100 + COMMISSION) / 100));
				dialog.findViewById(R.id.commcancel).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.findViewById(R.id.commproceed).setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
						Intent intent = new Intent(AddMoneyInterface.this, RechargeActivity.class);
						intent.putExtra("Url", "http://m.rechargeportal.example/payment.aspx?name=" + URLEncoder.encode("Add Money")
								+ "&email=" + mobileNumber + "&amt=" + amount + "&phone=" + mobileNumber + "&pdt=WALLET");
						intent.putExtra("setId", setId);
						startActivity(intent);
					}
				});
				dialog.show();
			}
		});
	}

	/** Bottom bar: transactions, plans, account, my numbers, home; each gets the tab number. */
	public void onClick(View v) {
		Intent intent = new Intent(this, MainActivity.class);
		int event = 1;
		if (v.getId() == R.id.rechargetransactions) {
			intent.setClass(this, RechargeTransaction.class);
			event = 2;
		}
		if (v.getId() == R.id.plansaltered) {
			intent.setClass(this, PlanDetails.class);
			event = 3;
		}
		if (v.getId() == R.id.exit) {
			intent.setClass(this, Verfication.class);
			event = 4;
		}
		if (v.getId() == R.id.addnumbers) {
			intent.setClass(this, MyConnections.class);
			event = 6;
		}
		new AppAnalytics(event).trackButtonClick();
		intent.putExtra("setId", setId);
		intent.putExtra("id", setId);
		startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker).send(new HitBuilders.EventBuilder().setCategory("Member Panel Button")
					.setAction("Member Panel Button Click").setLabel("Member Panel Button Click Event").build());
			int select = setId.equals("1") ? 0 : setId.equals("3") ? 2 : 1;
			slideMenu.openMenu(select, MainActivity.userName, MainActivity.balance, optionList);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void pickContact(int request) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), request);
	}

	/** Hands the picked contact's number to the member-panel dialog that asked for it (codes 1 to 7). */
	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		slideMenu.showPickedContact(reqCode, data);
	}

	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/** Asks the server for the user type, name and balance, then shows the balance and builds the panel. */
	class BackLoad extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... args) {
			return mobileNumber == null ? null : MainActivity.readMember("http://m.rechargeportal.example/", mobileNumber);
		}

		@Override
		protected void onPostExecute(String userType) {
			((TextView) findViewById(R.id.walletcashbalance)).setText("Your QuickPay Balance \u20b9 " + MainActivity.balance);
			MainActivity.addOptions(optionList, userType, false);
		}
	}
}
