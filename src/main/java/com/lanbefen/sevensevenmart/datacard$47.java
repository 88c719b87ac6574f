/*
 * Handles the recharge button of a data-card recharge form. It checks the entered number, amount,
 * network and circle, and for operators whose code is BSP, BSL or MTNLDL it also checks a postpaid
 * account number. It then stores the inputs and sends the request on. Each value is copied into
 * static fields on datacard and into single-row tables of the owner's database, and those tables
 * are emptied again once a request leaves the screen. The route taken depends on four things:
 * whether a customer row exists, the row counts of the customer2 and customer5 tables, the checked
 * payment radio button, and connectivity. The request ends up as a TP command sent by SMS, as the
 * owner's online recharge task, as a payment page opened in RechargeActivity, or as a redirect to
 * Login. The two top-level branches, one with a postpaid account and one without, run the same
 * sequence of steps.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.SmsManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Click listener built once with its owner screen and six form controls. Every decision it makes
 * comes from those controls, the owner's cursors and lists, and the static fields on datacard such
 * as selectedIndex, operatorIndex, operatorCode and circleId. The owner must therefore have filled
 * its cursors and lists before a click arrives.
 */
class datacard$47 implements View.OnClickListener {
	/**
	 * Owning screen. It supplies the activity for dialogs, toasts and intents, the database behind
	 * the single-row input tables, and the cursors that steer routing. It also holds the parallel
	 * lists circleNames, circleCodes, minLengths and maxLengths, and the tracker for analytics
	 * events.
	 */
	final datacard owner;
	/**
	 * Recharge number. It must be non-empty, and its length must lie between the entries of
	 * minLengths and maxLengths at selectedIndex, both ends inclusive. Example: bounds "10" and
	 * "10" accept only a ten-character number.
	 */
	final EditText numberField;
	/**
	 * Recharge amount. It is checked only for emptiness, sent as typed in the SMS, and URL-encoded
	 * for the amt parameter of the payment link.
	 */
	final EditText amountField;
	/**
	 * Network text. It is matched against circleNames to choose selectedIndex and so operatorCode.
	 * It is also shown as the company in the confirmation, stored in the circle table, and sent
	 * URL-encoded as the name parameter of the payment link.
	 */
	final EditText networkField;
	/**
	 * Circle text. It is turned into datacard.circleId by exact comparison with a fixed list of
	 * names, and stored as datacard.circleCode and in the circlecode table.
	 */
	final EditText circleField;
	/**
	 * Postpaid account number. For operators other than BSP, BSL and MTNLDL it is overwritten with
	 * "0" before use, so the SMS and the accno parameter still carry a value in that position.
	 */
	final EditText postpaidAccountField;
	/**
	 * Payment choice. A checked id of radio1 leads to the account-status check and payment page.
	 * Any other id, including -1 when nothing is checked, leads to SMS or online recharge
	 * handling.
	 */
	final RadioGroup paymentGroup;

	/**
	 * Keeps references to the controls rather than their text, so each click reads whatever the
	 * user has typed at that moment.
	 */
	datacard$47(datacard owner, EditText numberField, EditText amountField,
			EditText networkField, EditText circleField,
			EditText postpaidAccountField, RadioGroup paymentGroup) {
		this.owner = owner;
		this.numberField = numberField;
		this.amountField = amountField;
		this.networkField = networkField;
		this.circleField = circleField;
		this.postpaidAccountField = postpaidAccountField;
		this.paymentGroup = paymentGroup;
	}

	/**
	 * Cuts a fixed-length slice out of the status reply. When start is negative or start plus
	 * length runs past the end, it returns an empty string instead of throwing, which keeps both
	 * status comparisons safe on a short or empty reply. Example: for "ok,Active" (9 characters),
	 * start 3 with length 6 returns "Active", while length 8 would need end 11 and returns an
	 * empty string.
	 */
	private static String statusWord(String response, int start, int length) {
		if (start < 0 || start + length > response.length()) {
			return "";
		}
		return response.substring(start, start + length);
	}

	@Override
	public void onClick(View paramView) {
		// Validation stops at the first failed check, shows a short toast (0 is
		// Toast.LENGTH_SHORT), and stores or sends nothing. The length bounds are parsed with
		// Integer.parseInt from the entries at selectedIndex, so those lists must hold numeric
		// strings and selectedIndex must be in range, or the click throws. The operator test that
		// follows reads circleCodes at operatorIndex, which is a different static index from the
		// one used for the length bounds.
		if (this.numberField.getText().toString().equals(""))
			Toast.makeText(this.owner.getActivity(), "Enter your Recharge Number", 0)
					.show();
		else if ((this.numberField.getText().toString().length() < Integer
				.parseInt((String) this.owner.minLengths
						.get(datacard.selectedIndex)))
				|| (this.numberField.getText().toString().length() > Integer
						.parseInt((String) this.owner.maxLengths
								.get(datacard.selectedIndex))))
			Toast.makeText(this.owner.getActivity(), "Enter Valid Recharge Number !!", 0)
					.show();
		else if (this.amountField.getText().toString().equals(""))
			Toast.makeText(this.owner.getActivity(), "Enter yout Recharge Amount", 0)
					.show();
		else if (this.networkField.getText().toString().equals(""))
			Toast.makeText(this.owner.getActivity(), "Select your Network", 0).show();
		else if (this.circleField.getText().toString().equals(""))
			Toast.makeText(this.owner.getActivity(), "Select your Circle", 0).show();
		else if (!(((String) this.owner.circleCodes.get(datacard.operatorIndex))
				.equals("BSP"))
				&& !(((String) this.owner.circleCodes.get(datacard.operatorIndex))
						.equals("BSL"))
				&& !(((String) this.owner.circleCodes.get(datacard.operatorIndex))
						.equals("MTNLDL"))) {
			// Only BSP, BSL and MTNLDL need a postpaid account. Every other operator gets "0"
			// written into the field, so the five-field SMS and the accno parameter keep their
			// shape. The later check for an empty account field is reached only for those three
			// codes.
			this.postpaidAccountField.setText("0");
			// Every accepted request logs a general recharge event. The first value of
			// chooseOptionCursor then adds a guest event when it is "1" or a member event when it
			// is "0"; any other value adds nothing more.
			owner.getTracker(com.lanbefen.sevensevenmart.datacard.TrackerName.APP_TRACKER)
					.send(
							new HitBuilders.EventBuilder().setCategory("Data Card Recharge").setAction("Recharge")
									.setLabel("Data Card Recharge Event").build());

			// The cursor must sit on its first row before getString(0) can read the option value,
			// which the two tests below do.
			this.owner.chooseOptionCursor.moveToFirst();

			if (this.owner.chooseOptionCursor.getString(0).equals("1")) {
				owner
						.getTracker(com.lanbefen.sevensevenmart.datacard.TrackerName.APP_TRACKER).send(
								new HitBuilders.EventBuilder().setCategory("Guest Data Card Recharge")
										.setAction("Recharge")
										.setLabel("Guest Data Card Recharge Event")
										.build());
			}
			if (this.owner.chooseOptionCursor.getString(0).equals("0")) {
				owner
						.getTracker(com.lanbefen.sevensevenmart.datacard.TrackerName.APP_TRACKER).send(
								new HitBuilders.EventBuilder().setCategory("Member Data Card Recharge")
										.setAction("Recharge")
										.setLabel("Member Data Card Recharge Event")
										.build());
			}

			// Above API level 9 the thread policy is replaced with one that permits everything.
			// This lets the blocking HTTP request later in this click run on the main thread
			// without StrictMode rejecting it. On older levels the call is skipped.
			if (Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy localThreadPolicy2 = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(localThreadPolicy2);
			}
			// Each input is now kept three ways: a static field on datacard, a URL-encoded local
			// for the payment link, and the only row of its own table. Deleting before inserting
			// leaves each table holding just the latest value.
			datacard.rechargeNumber = this.numberField.getText().toString();
			this.owner.database.delete("number12", null, null);
			// URLEncoder.encode with one argument uses the platform default charset. numberone
			// becomes the phone parameter of the payment link.
			String numberone = URLEncoder.encode(this.numberField.getText()
					.toString());
			ContentValues numberValue = new ContentValues();
			numberValue.put("Number12", this.numberField.getText().toString());
			this.owner.database.insert("number12", null, numberValue);

			// The network text feeds datacard.circleName, the circle table and the local
			// circleCode. That local holds the encoded network text for the name parameter. It is
			// separate from datacard.circleCode, which is set from the circle field further down.
			datacard.circleName = this.networkField.getText().toString();
			this.owner.database.delete("circle", null, null);
			String circleCode = URLEncoder.encode(this.networkField.getText()
					.toString());
			ContentValues circleValue = new ContentValues();
			circleValue.put("Circle", this.networkField.getText().toString());
			this.owner.database.insert("circle", null, circleValue);

			// amountdatacard is the encoded amount for the amt parameter. The raw text goes to
			// datacard.rechargeAmount and to the amount table.
			this.owner.database.delete("amount", null, null);
			String amountdatacard = URLEncoder.encode(this.amountField
					.getText().toString());
			datacard.rechargeAmount = this.amountField.getText().toString();
			ContentValues amountValue = new ContentValues();
			amountValue.put("Amount", this.amountField.getText().toString());
			this.owner.database.insert("amount", null, amountValue);

			// accountno is the encoded account for the accno parameter. In this branch it encodes
			// the "0" written above.
			this.owner.database.delete("account", null, null);
			String accountno = URLEncoder.encode(this.postpaidAccountField
					.getText().toString());
			datacard.accountNo = this.postpaidAccountField.getText().toString();
			ContentValues accountValue = new ContentValues();
			accountValue.put("AccountNo", this.postpaidAccountField.getText()
					.toString());
			this.owner.database.insert("account", null, accountValue);

			// The circle text becomes datacard.circleCode and the sole row of the circlecode
			// table.
			this.owner.database.delete("circlecode", null, null);
			URLEncoder.encode(this.circleField.getText().toString());
			datacard.circleCode = this.circleField.getText().toString();
			ContentValues codeValue = new ContentValues();
			codeValue.put("CircleCode", this.circleField.getText().toString());
			this.owner.database.insert("circlecode", null, codeValue);

			// Maps the circle name to the numeric id sent last in the SMS and as the circle
			// parameter. Each test compares exact text on its own, so a name missing from this
			// list, or spelled differently, leaves circleId as an earlier click or the owner set
			// it. Example: "Kerala" gives "11", and both "Madhya Pradesh" and "Madhya Pradesh &
			// Chhattissgarh" give "14".
			if (this.circleField.getText().toString().equals("Tamil Nadu"))
				datacard.circleId = "20";
			if (this.circleField.getText().toString().equals("Karnataka"))
				datacard.circleId = "10";
			if (this.circleField.getText().toString()
					.equals("Uttar Pradesh - East"))
				datacard.circleId = "21";
			if (this.circleField.getText().toString().equals("Chennai"))
				datacard.circleId = "4";
			if (this.circleField.getText().toString()
					.equals("Maharastra & Goa (except Mumbai)"))
				datacard.circleId = "13";
			if (this.circleField.getText().toString().equals("Andra Pradesh"))
				datacard.circleId = "1";
			if (this.circleField.getText().toString().equals("Assam"))
				datacard.circleId = "2";
			if (this.circleField.getText().toString()
					.equals("Madhya Pradesh & Chhattissgarh") || this.circleField.getText().toString().equals("Madhya Pradesh"))
				datacard.circleId = "14";
			if (this.circleField.getText().toString()
					.equals("Bihar & Jharkhand"))
				datacard.circleId = "3";
			if (this.circleField.getText().toString()
					.equals("Jammu & Kashmir"))
				datacard.circleId = "9";
			if (this.circleField.getText().toString().equals("Kerala"))
				datacard.circleId = "11";
			if (this.circleField.getText().toString().equals("North East"))
				datacard.circleId = "16";
			if (this.circleField.getText().toString().equals("Orissa"))
				datacard.circleId = "17";
			if (this.circleField.getText().toString().equals("Mumbai"))
				datacard.circleId = "15";
			if (this.circleField.getText().toString().equals("Kolkatta"))
				datacard.circleId = "12";
			if (this.circleField.getText().toString().equals("Haryana"))
				datacard.circleId = "7";
			if (this.circleField.getText().toString()
					.equals("Himmachal Pradesh"))
				datacard.circleId = "8";
			if (this.circleField.getText().toString()
					.equals("Uttar Pradesh - West"))
				datacard.circleId = "22";
			if (this.circleField.getText().toString().equals("West Bengal"))
				datacard.circleId = "23";
			if (this.circleField.getText().toString().equals("Punjab"))
				datacard.circleId = "18";
			if (this.circleField.getText().toString().equals("Gujarat"))
				datacard.circleId = "6";
			if (this.circleField.getText().toString().equals("Rajastan"))
				datacard.circleId = "19";

			try {
				// Finds the position of the network text in circleNames. That position also
				// indexes circleCodes, minLengths and maxLengths, so the lists must stay parallel.
				// Example: with names [A, B, C] and network B, index 0 misses and sets 100, then
				// index 1 matches, sets 1 and stops.
				for (int i = 0; i < this.owner.circleNames.size(); i++) {
					if (this.networkField.getText().toString()
							.equals(this.owner.circleNames.get(i))) {
						datacard.selectedIndex = i;
						break;
					}
					// Set on every miss, so when no name matches the index ends at 100. An empty
					// list skips the loop entirely and keeps the previous index.
					datacard.selectedIndex = 100;
				}

			} catch (IndexOutOfBoundsException localIndexOutOfBoundsException2) {
			}
			try {
				// An index of 100, or any other index outside circleCodes, lands in a catch and
				// stores the text "null". That text is then sent as the operator in the SMS and in
				// the pdt parameter.
				datacard.operatorCode = ((String) this.owner.circleCodes
						.get(datacard.selectedIndex));
			} catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
				datacard.operatorCode = "null";
			} catch (IndexOutOfBoundsException localIndexOutOfBoundsException1) {
				datacard.operatorCode = "null";
			}

			// Both service tables are queried afresh on every click, replacing the owner's
			// cursors, so the routing below sees their current row counts. customer2 decides the
			// first route and, later, whether the online task starts without asking. customer5
			// decides whether the choice between online and SMS is offered.
			this.owner.serviceOptionCursor = this.owner.database.query(
					"customer2", new String[] { "serviceoption" }, null, null,
					null, null, null);
			this.owner.serviceOptionCursor.moveToFirst();
			this.owner.serviceSetCursor = this.owner.database.query("customer5",
					new String[] { "serviceset" }, null, null, null, null, null);
			this.owner.serviceSetCursor.moveToFirst();

			// Routing. With no customer row and a customer2 row, the request is handled here
			// without any connectivity check. Otherwise it needs isOnline, and when offline the
			// user only sees a toast.
			if ((this.owner.customerCursor.getCount() == 0)
					&& (this.owner.serviceOptionCursor.getCount() != 0)) {

				// Any selection other than radio1 confirms the request and sends it by SMS here.
				if (this.paymentGroup.getCheckedRadioButtonId() != R.id.radio1) {

					// Builds a confirmation dialog that lists each input prefixed with one space,
					// so the user can check them before the SMS goes out.
					final Dialog confirmDialog = new Dialog(this.owner.getActivity());
					confirmDialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.parseColor("#F5F5F5")));
					confirmDialog.setTitle(Html
							.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
					confirmDialog.setContentView(R.layout.confirm);

					EditText numberDialog = (EditText) confirmDialog
							.findViewById(R.id.numberdialog);
					numberDialog
							.setText(" " + this.numberField.getText().toString());

					EditText amountDialog = (EditText) confirmDialog
							.findViewById(R.id.amountdialog);
					amountDialog.setText(" "
							+ this.amountField.getText().toString());

					EditText companyDialog = (EditText) confirmDialog
							.findViewById(R.id.companydialog);
					companyDialog.setText(" "
							+ this.networkField.getText().toString());

					EditText accountDialog = (EditText) confirmDialog
							.findViewById(R.id.accountdialog);
					try {
						// The account row appears only when circleCodes at operatorIndex is BSL,
						// BSP or MTNLDL. The entry test of this branch already excluded those
						// codes at the same index, so the row is hidden here. An out-of-range
						// index is swallowed by the catch.
						if (((String) this.owner.circleCodes
								.get(datacard.operatorIndex)).equals("BSL")
								|| ((String) this.owner.circleCodes
										.get(datacard.operatorIndex))
										.equals("BSP")
								|| ((String) this.owner.circleCodes
										.get(datacard.operatorIndex))
										.equals("MTNLDL")) {

							accountDialog.setVisibility(View.VISIBLE);
							accountDialog.setText(" "
									+ this.postpaidAccountField.getText()
											.toString());
						} else {
							accountDialog.setVisibility(View.GONE);
						}
					} catch (IndexOutOfBoundsException iioobe) {
					}

					EditText circleDialog = (EditText) confirmDialog
							.findViewById(R.id.circledialog);
					circleDialog.setText(" "
							+ this.circleField.getText().toString());

					Button rechargeButton = (Button) confirmDialog
							.findViewById(R.id.confirm);
					Button cancelButton = (Button) confirmDialog
							.findViewById(R.id.cancel);

					// Cancel only closes the dialog. The stored rows and statics stay, and a later
					// click rebuilds them from the current form.
					cancelButton
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									confirmDialog.cancel();
								}
							});
					rechargeButton
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									// Confirm closes the dialog, shows a spinner and sends the
									// SMS. The form values are read when confirm is pressed, while
									// the operator code and circle id come from the statics
									// computed above.
									confirmDialog.cancel();
									final ProgressDialog rechargeprogress = new ProgressDialog(
											owner.getActivity());
									rechargeprogress
											.setMessage("Processing..");
									rechargeprogress.setIndeterminate(true);
									rechargeprogress.setCancelable(true);

									rechargeprogress.show();

									String op = datacard.operatorCode;
									String number = numberField.getText()
											.toString();
									String amount = amountField.getText()
											.toString();
									String accountno = postpaidAccountField
											.getText().toString();
									String circle = datacard.circleId;

									// The command is TP followed by operator, number, amount,
									// account and circle id, separated by single spaces. Example:
									// operator XY, number 1234567890, amount 99, account 0 and
									// circle Karnataka give "TP XY 1234567890 99 0 10". An input
									// containing a space adds an extra field.
									String message = "TP" + " " + op + " "
											+ number + " " + amount + " "
											+ accountno + " " + circle;

									// Every recharge SMS goes to this one fixed number.
									// sendTextMessage gets no sent or delivery intents, so the
									// outcome of the send is not observed here.
									String phoneNo = "9000000000";
									SmsManager localSmsManager1 = SmsManager
											.getDefault();
									localSmsManager1.sendTextMessage(phoneNo,
											null, message, null, null);

									// After sending, all six input tables are emptied, including
									// number, which this listener does not fill. No stored input
									// outlives the request.
									owner.database.delete("number", null, null);
									owner.database
											.delete("number12", null, null);
									owner.database.delete("amount", null, null);
									owner.database.delete("circle", null, null);
									owner.database
											.delete("account", null, null);
									owner.database.delete("circlecode", null,
											null);
									// Returns to MainActivity with setId "1" and finishes the
									// current activity, so Back does not reopen the submitted
									// form.
									Intent rechargeDroidIntent = new Intent(
											owner.getActivity(), MainActivity.class);
									rechargeDroidIntent.putExtra("setId", "1");
									owner.startActivity(rechargeDroidIntent);
									owner.getActivity().finish();
								}
							});
					((CheckBox) confirmDialog.findViewById(R.id.checkTerms))
							.setOnCheckedChangeListener(new NoShowCheckedListener(datacard$47.this));

					// The terms checkbox above reports its changes to NoShowCheckedListener, which
					// is given this listener. When smsCursor has a row, the confirmation is
					// skipped: the same SMS is built and sent at once, followed by the same
					// cleanup and return. With no row, the dialog is shown and its confirm button
					// does this work.
					if (this.owner.smsCursor.getCount() == 0) {
						confirmDialog.show();
					} else {
						final ProgressDialog rechargeprogress = new ProgressDialog(
								this.owner.getActivity());
						rechargeprogress.setMessage("Processing..");
						rechargeprogress.setIndeterminate(true);
						rechargeprogress.setCancelable(true);

						rechargeprogress.show();

						String op = datacard.operatorCode;
						String number = this.numberField.getText().toString();
						String amount = this.amountField.getText().toString();
						String account = this.postpaidAccountField.getText()
								.toString();
						String circle = datacard.circleId;

						String message = "TP" + " " + op + " " + number + " "
								+ amount + " " + account + " " + circle;

						String phoneNo = "9000000000";
						SmsManager localSmsManager1 = SmsManager.getDefault();
						localSmsManager1.sendTextMessage(phoneNo, null,
								message, null, null);

						owner.database.delete("number", null, null);
						owner.database.delete("number12", null, null);
						owner.database.delete("amount", null, null);
						owner.database.delete("circle", null, null);
						owner.database.delete("account", null, null);
						owner.database.delete("circlecode", null, null);
						Intent rechargeDroidIntent = new Intent(owner.getActivity(),
								MainActivity.class);
						rechargeDroidIntent.putExtra("setId", "1");
						owner.startActivity(rechargeDroidIntent);
						owner.getActivity().finish();
					}
				}

				else {

					owner.userTypeCursor.moveToFirst();

					final ProgressDialog rechargeprogress = new ProgressDialog(
							this.owner.getActivity());
					rechargeprogress.setMessage("Processing..");
					rechargeprogress.setIndeterminate(true);
					rechargeprogress.setCancelable(true);

					rechargeprogress.show();

					owner.customerCursor.moveToFirst();
					if (!(this.owner.customerCursor.getCount() == 0)) {
						/* Check for usertype */
						this.owner.emailCursor.moveToFirst();

						if (Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy localThreadPolicy6 = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(localThreadPolicy6);
						}
						String json = null;
						try {
							HttpClient httpClient = new DefaultHttpClient();
							HttpGet httpGet = new HttpGet(
									"http://m.recharge-portal.example/API/check_usertype.aspx?phno="
											+ this.owner.emailCursor
													.getString(0));
							org.apache.http.HttpResponse entity = httpClient
									.execute(httpGet);
							json = EntityUtils.toString(entity.getEntity());
						} catch (ClientProtocolException localClientProtocolException) {
						} catch (IOException localIOException) {
						}
						int j = 0;
						if (json == null) {
							json = "";
						}
						char[] returnwordArray = json.toCharArray();

						for (j = 0; j < json.length(); j++) {
							if (returnwordArray[j] == ',') {
								break;
							}
						}
						// without a comma the status is read from the start
						if (j >= json.length()) {
							j = -1;
						}

						int k = 0;
						for (k = 0; k < json.length(); k++) {
							if (returnwordArray[k] == ' ') {
								break;
							}
						}

						if (statusWord(json, j + 1, 6).equals("Active")) {
							this.owner.userStatus = "Active";
						}
						if (statusWord(json, j + 1, 8).equals("Deactive")) {
							this.owner.userStatus = "Inactive";
						}

						if (this.owner.userStatus.equals("Inactive")) {
							final Dialog addDialog = new Dialog(this.owner.getActivity());
							addDialog.getWindow().setBackgroundDrawable(
									new ColorDrawable(Color
											.parseColor("#F5F5F5")));
							addDialog.setTitle(Html
									.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
							addDialog.setContentView(R.layout.membership);
							addDialog.show();

							final Button add = (Button) addDialog
									.findViewById(R.id.ok);
							final Button cancel = (Button) addDialog
									.findViewById(R.id.clickno);
							final EditText name = (EditText) addDialog
									.findViewById(R.id.name);

							this.owner.nameCursor.moveToFirst();
							if (!(this.owner.nameCursor.getCount() == 0)) {
								name.setText(this.owner.nameCursor.getString(0));
								name.setFocusable(false);
							}

							name.setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									final int DRAWABLE_RIGHT = 2;

									if (event.getAction() == MotionEvent.ACTION_UP) {
										if (event.getRawX() >= (name.getRight() - name
												.getCompoundDrawables()[DRAWABLE_RIGHT]
												.getBounds().width())) {

											name.setFocusableInTouchMode(true);
											return false;
										}
									}
									return false;
								}

							});

							cancel.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									addDialog.cancel();
									rechargeprogress.cancel();
								}
							});
							add.setOnClickListener(new EmailSubmitClickListener(datacard$47.this, name, addDialog, rechargeprogress));
						} else {

							this.owner.emailCursor.moveToFirst();

							String url = "http://m.recharge-portal.example/payment.aspx?name="
									+ circleCode
									+ "&email="
									+ URLEncoder.encode(this.owner.emailCursor
											.getString(0))
									+ "&amt="
									+ amountdatacard
									+ "&phone="
									+ numberone
									+ "&accno="
									+ accountno
									+ "&circle="
									+ datacard.circleId
									+ "&pdt="
									+ datacard.operatorCode;

							if (Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}

							Intent rechargeDroidIntent = new Intent(this.owner
									.getActivity(), RechargeActivity.class);
							rechargeDroidIntent.putExtra("Url", url);
							rechargeDroidIntent.putExtra("setId", "1");
							this.owner.startActivity(rechargeDroidIntent);
							this.owner.getActivity().finish();

							this.owner.database.delete("number", null, null);
							this.owner.database.delete("number12", null, null);
							this.owner.database.delete("amount", null, null);
							this.owner.database.delete("circle", null, null);
							this.owner.database.delete("account", null, null);
							this.owner.database.delete("circlecode", null, null);
						}
					} else {
						// Without a customer row the user is sent to Login with pageid "1" and
						// this screen is finished. No recharge data is sent.
						Intent intent = new Intent(this.owner.getActivity(),
								Login.class);
						intent.putExtra("pageid", "1");
						this.owner.startActivity(intent);
						this.owner.getActivity().finish();
					}
				}

			} else if (this.owner.isOnline() == true) {
				// For a non-radio1 payment, a spinner is shown while the customer row is checked.
				if (this.paymentGroup.getCheckedRadioButtonId() != R.id.radio1) {
					final ProgressDialog rechargeprogress = new ProgressDialog(
							owner.getActivity());
					rechargeprogress.setMessage("Processing..");
					rechargeprogress.setIndeterminate(true);
					rechargeprogress.setCancelable(true);

					rechargeprogress.show();
					owner.customerCursor.moveToFirst();
					// Without a customer row the user goes to Login with both pageid and comm set
					// to "1". The radio1 redirects pass pageid alone.
					if (owner.customerCursor.getCount() == 0) {
						Intent intent = new Intent(owner.getActivity(), Login.class);
						intent.putExtra("pageid", "1");
						intent.putExtra("comm", "1");
						owner.startActivity(intent);
						owner.getActivity().finish();
					} else {
						// With a customer row, the spinner is closed and a choice between online
						// and SMS recharge is prepared. The choice is shown only when customer5 is
						// empty.
						rechargeprogress.cancel();
						AlertDialog.Builder alertDiaBuilder = new AlertDialog.Builder(
								owner.getActivity());
						alertDiaBuilder.setTitle("<--Your Choice -->");
						alertDiaBuilder.setPositiveButton("By Online",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface paramDialogInterface,
											int paramInt) {
										// Starts datacard$JSONParseRecharge for the owner with an
										// empty argument array. No form value is passed to it
										// directly, so it can only use what it reaches through the
										// owner or the static fields set above.
										new datacard$JSONParseRecharge(owner)
												.execute(new String[0]);
									}
								});
						// By SMS builds the same confirmation as the first route, but its confirm
						// button shows a "Request Sent !!" toast and no spinner.
						alertDiaBuilder.setNegativeButton("By SMS",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface paramDialogInterface,
											int paramInt) {
										final Dialog confirmDialog = new Dialog(
												owner.getActivity());
										confirmDialog
												.getWindow()
												.setBackgroundDrawable(
														new ColorDrawable(Color
																.parseColor("#F5F5F5")));
										confirmDialog
												.setTitle(Html
														.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
										confirmDialog.setContentView(R.layout.confirm);

										EditText numberDialog = (EditText) confirmDialog
												.findViewById(R.id.numberdialog);
										numberDialog.setText(" "
												+ numberField.getText().toString());

										EditText amountDialog = (EditText) confirmDialog
												.findViewById(R.id.amountdialog);
										amountDialog.setText(" "
												+ amountField.getText().toString());

										EditText companyDialog = (EditText) confirmDialog
												.findViewById(R.id.companydialog);
										companyDialog.setText(" "
												+ networkField.getText().toString());

										EditText accountDialog = (EditText) confirmDialog
												.findViewById(R.id.accountdialog);
										try {
											// Same account-row rule as before. The operator at
											// operatorIndex already failed the three-code test to
											// enter this branch, so the row is hidden.
											if (((String) owner.circleCodes
													.get(datacard.operatorIndex))
													.equals("BSL")
													|| ((String) owner.circleCodes
															.get(datacard.operatorIndex))
															.equals("BSP")
													|| ((String) owner.circleCodes
															.get(datacard.operatorIndex))
															.equals("MTNLDL")) {

												accountDialog
														.setVisibility(View.VISIBLE);
												accountDialog.setText(" "
														+ postpaidAccountField
																.getText()
																.toString());
											} else {
												accountDialog
														.setVisibility(View.GONE);
											}
										} catch (IndexOutOfBoundsException iioobe) {
										}

										EditText circleDialog = (EditText) confirmDialog
												.findViewById(R.id.circledialog);
										circleDialog.setText(" "
												+ circleField.getText().toString());

										Button rechargeButton = (Button) confirmDialog
												.findViewById(R.id.confirm);
										Button cancelButton = (Button) confirmDialog
												.findViewById(R.id.cancel);

										cancelButton
												.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(
															View paramView) {
														confirmDialog.cancel();
													}
												});
										rechargeButton
												.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(
															View paramView) {
														confirmDialog.cancel();
														String op = datacard.operatorCode;
														String number = numberField
																.getText()
																.toString();
														String amount = amountField
																.getText()
																.toString();
														String accountno = postpaidAccountField
																.getText()
																.toString();
														String circle = datacard.circleId;

														String message = "TP"
																+ " " + op + " "
																+ number + " "
																+ amount + " "
																+ accountno + " "
																+ circle;

														String phoneNo = "9000000000";
														SmsManager localSmsManager1 = SmsManager
																.getDefault();
														localSmsManager1
																.sendTextMessage(
																		phoneNo,
																		null,
																		message,
																		null,
																		null);

														// The toast is shown right after sendTextMessage
														// returns, which happens whether or not delivery
														// later succeeds.
														Toast.makeText(
																owner.getActivity(),
																"Request Sent !!",
																Toast.LENGTH_SHORT)
																.show();

														owner.database.delete(
																"number", null,
																null);
														owner.database.delete(
																"number12", null,
																null);
														owner.database.delete(
																"amount", null,
																null);
														owner.database.delete(
																"circle", null,
																null);
														owner.database.delete(
																"account", null,
																null);
														owner.database.delete(
																"circlecode",
																null, null);

														Intent rechargeDroidIntent = new Intent(
																owner.getActivity(),
																MainActivity.class);
														rechargeDroidIntent
																.putExtra("setId",
																		"1");
														owner.startActivity(rechargeDroidIntent);
														owner.getActivity().finish();
													}
												});

										((CheckBox) confirmDialog
												.findViewById(R.id.checkTerms))
												.setOnCheckedChangeListener(new NoShowCheckedListener(datacard$47.this));

										// When smsCursor has a row, choosing By SMS sends straight
										// away without the confirmation dialog, and this path
										// shows no toast.
										if (owner.smsCursor.getCount() == 0) {
											confirmDialog.show();
										} else {
											String op = datacard.operatorCode;
											String number = numberField.getText()
													.toString();
											String amount = amountField.getText()
													.toString();
											String accountno = postpaidAccountField
													.getText().toString();
											String circle = datacard.circleId;

											String message = "TP" + " " + op + " "
													+ number + " " + amount + " "
													+ accountno + " " + circle;

											String phoneNo = "9000000000";
											SmsManager localSmsManager1 = SmsManager
													.getDefault();
											localSmsManager1.sendTextMessage(
													phoneNo, null, message, null,
													null);

											owner.database.delete("number", null,
													null);
											owner.database.delete("number12", null,
													null);
											owner.database.delete("amount", null,
													null);
											owner.database.delete("circle", null,
													null);
											owner.database.delete("account", null,
													null);
											owner.database.delete("circlecode",
													null, null);

											Intent rechargeDroidIntent = new Intent(
													owner.getActivity(), MainActivity.class);
											rechargeDroidIntent.putExtra("setId",
													"1");
											owner.startActivity(rechargeDroidIntent);
											owner.getActivity().finish();
										}
									}
								});

						// Decision on table counts. If customer5 is empty, the choice is shown.
						// Otherwise, if customer2 is empty, the online task starts directly.
						// Otherwise SMS is used, with or without confirmation depending on
						// smsCursor. Example: customer5 with one row and customer2 empty go online
						// without asking.
						if (owner.serviceSetCursor.getCount() == 0) {
							alertDiaBuilder.show();
						} else {
							if (owner.serviceOptionCursor.getCount() == 0) {
								new datacard$JSONParseRecharge(owner).execute(new String[0]);
							} else {
								// This confirmation matches the one offered under By SMS,
								// including its toast on confirm.
								final Dialog confirmDialog = new Dialog(owner.getActivity());
								confirmDialog.getWindow().setBackgroundDrawable(
										new ColorDrawable(Color
												.parseColor("#F5F5F5")));
								confirmDialog
										.setTitle(Html
												.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
								confirmDialog.setContentView(R.layout.confirm);

								EditText numberDialog = (EditText) confirmDialog
										.findViewById(R.id.numberdialog);
								numberDialog.setText(" "
										+ numberField.getText().toString());

								EditText amountDialog = (EditText) confirmDialog
										.findViewById(R.id.amountdialog);
								amountDialog.setText(" "
										+ amountField.getText().toString());

								EditText companyDialog = (EditText) confirmDialog
										.findViewById(R.id.companydialog);
								companyDialog.setText(" "
										+ networkField.getText().toString());

								EditText accountDialog = (EditText) confirmDialog
										.findViewById(R.id.accountdialog);
								try {
									if (((String) owner.circleCodes
											.get(datacard.operatorIndex))
											.equals("BSL")
											|| ((String) owner.circleCodes
													.get(datacard.operatorIndex))
													.equals("BSP")
											|| ((String) owner.circleCodes
													.get(datacard.operatorIndex))
													.equals("MTNLDL")) {

										accountDialog.setVisibility(View.VISIBLE);
										accountDialog.setText(" "
												+ postpaidAccountField.getText()
														.toString());
									} else {
										accountDialog.setVisibility(View.GONE);
									}
								} catch (IndexOutOfBoundsException iioobe) {
								}

								EditText circleDialog = (EditText) confirmDialog
										.findViewById(R.id.circledialog);
								circleDialog.setText(" "
										+ circleField.getText().toString());

								Button rechargeButton = (Button) confirmDialog
										.findViewById(R.id.confirm);
								Button cancelButton = (Button) confirmDialog
										.findViewById(R.id.cancel);

								cancelButton
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View paramView) {
												confirmDialog.cancel();
											}
										});
								rechargeButton
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View paramView) {
												confirmDialog.cancel();
												String op = datacard.operatorCode;
												String number = numberField
														.getText().toString();
												String amount = amountField
														.getText().toString();
												String accountno = postpaidAccountField
														.getText().toString();
												String circle = datacard.circleId;

												String message = "TP" + " " + op
														+ " " + number + " "
														+ amount + " " + accountno
														+ " " + circle;

												String phoneNo = "9000000000";
												SmsManager localSmsManager1 = SmsManager
														.getDefault();
												localSmsManager1.sendTextMessage(
														phoneNo, null, message,
														null, null);

												Toast.makeText(owner.getActivity(),
														"Request Sent !!",
														Toast.LENGTH_SHORT).show();

												owner.database.delete("number",
														null, null);
												owner.database.delete("number12",
														null, null);
												owner.database.delete("amount",
														null, null);
												owner.database.delete("circle",
														null, null);
												owner.database.delete("account",
														null, null);
												owner.database.delete("circlecode",
														null, null);

												Intent rechargeDroidIntent = new Intent(
														owner.getActivity(),
														MainActivity.class);
												rechargeDroidIntent.putExtra(
														"setId", "1");
												owner.startActivity(rechargeDroidIntent);
												owner.getActivity().finish();
											}
										});

								((CheckBox) confirmDialog
										.findViewById(R.id.checkTerms))
										.setOnCheckedChangeListener(new NoShowCheckedListener(datacard$47.this));

								// With an smsCursor row, the SMS goes out immediately and "Request
								// Sent !!" is shown before the tables are cleared.
								if (owner.smsCursor.getCount() == 0) {
									confirmDialog.show();
								} else {
									String op = datacard.operatorCode;
									String number = numberField.getText()
											.toString();
									String amount = amountField.getText()
											.toString();
									String account = postpaidAccountField
											.getText().toString();
									String circle = datacard.circleId;

									String message = "TP" + " " + op + " "
											+ number + " " + amount + " "
											+ account + " " + circle;

									String phoneNo = "9000000000";
									SmsManager localSmsManager1 = SmsManager
											.getDefault();
									localSmsManager1.sendTextMessage(phoneNo, null,
											message, null, null);

									Toast.makeText(owner.getActivity(), "Request Sent !!",
											Toast.LENGTH_SHORT).show();

									owner.database.delete("number", null, null);
									owner.database.delete("number12", null, null);
									owner.database.delete("amount", null, null);
									owner.database.delete("circle", null, null);
									owner.database.delete("account", null, null);
									owner.database.delete("circlecode", null, null);

									Intent rechargeDroidIntent = new Intent(
											owner.getActivity(), MainActivity.class);
									rechargeDroidIntent.putExtra("setId", "1");
									owner.startActivity(rechargeDroidIntent);
									owner.getActivity().finish();
								}
							}
						}
					}

				} else {

					// The radio1 payment path first checks the customer's account status, then
					// opens either a membership form or the payment page. The spinner stays up
					// until a form button cancels it or the screen is finished.
					owner.userTypeCursor.moveToFirst();

					final ProgressDialog rechargeprogress = new ProgressDialog(
							this.owner.getActivity());
					rechargeprogress.setMessage("Processing..");
					rechargeprogress.setIndeterminate(true);
					rechargeprogress.setCancelable(true);

					rechargeprogress.show();

					owner.customerCursor.moveToFirst();
					// A customer row is required. Without one, the user is sent to Login at the
					// end of this block.
					if (!(this.owner.customerCursor.getCount() == 0)) {
						/* Check for usertype */
						this.owner.emailCursor.moveToFirst();

						if (Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy localThreadPolicy6 = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(localThreadPolicy6);
						}
						// Blocking GET made on the UI thread under the permissive policy set
						// earlier. The first column of emailCursor is appended unencoded as phno.
						// Protocol and I/O errors are swallowed and leave json null, which is then
						// treated as an empty reply.
						String json = null;
						try {
							HttpClient httpClient = new DefaultHttpClient();
							HttpGet httpGet = new HttpGet(
									"http://m.recharge-portal.example/API/check_usertype.aspx?phno="
											+ this.owner.emailCursor
													.getString(0));
							org.apache.http.HttpResponse entity = httpClient
									.execute(httpGet);
							json = EntityUtils.toString(entity.getEntity());
						} catch (ClientProtocolException localClientProtocolException) {
						} catch (IOException localIOException) {
						}
						int j = 0;
						if (json == null) {
							json = "";
						}
						char[] returnwordArray = json.toCharArray();

						// Finds the first comma; the status word is read from the character after
						// it. Example: "12,Active" has its comma at 2, so the word is read from 3.
						// A reply with no comma sets the position to -1, so the word is read from
						// 0.
						for (j = 0; j < json.length(); j++) {
							if (returnwordArray[j] == ',') {
								break;
							}
						}
						// without a comma the status is read from the start
						if (j >= json.length()) {
							j = -1;
						}

						int k = 0;
						for (k = 0; k < json.length(); k++) {
							if (returnwordArray[k] == ' ') {
								break;
							}
						}

						// A six-letter match of "Active" or an eight-letter match of "Deactive"
						// sets userStatus. Any other reply, including an empty one after a failed
						// request, leaves the status from an earlier check, so userStatus must
						// already hold a value for the test below.
						if (statusWord(json, j + 1, 6).equals("Active")) {
							this.owner.userStatus = "Active";
						}
						if (statusWord(json, j + 1, 8).equals("Deactive")) {
							this.owner.userStatus = "Inactive";
						}

						// An inactive status shows the membership form instead of paying. Nothing
						// is sent, and the stored tables are kept.
						if (this.owner.userStatus.equals("Inactive")) {
							final Dialog addDialog = new Dialog(this.owner.getActivity());
							addDialog.getWindow().setBackgroundDrawable(
									new ColorDrawable(Color
											.parseColor("#F5F5F5")));
							addDialog.setTitle(Html
									.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
							addDialog.setContentView(R.layout.membership);
							addDialog.show();

							final Button add = (Button) addDialog
									.findViewById(R.id.ok);
							final Button cancel = (Button) addDialog
									.findViewById(R.id.clickno);
							final EditText name = (EditText) addDialog
									.findViewById(R.id.name);

							// A stored name is filled in and the field is made non-focusable, so
							// it cannot be edited until the touch handler below enables it.
							this.owner.nameCursor.moveToFirst();
							if (!(this.owner.nameCursor.getCount() == 0)) {
								name.setText(this.owner.nameCursor.getString(0));
								name.setFocusable(false);
							}

							// On a touch release whose raw x lies at or beyond getRight minus the
							// width of the right-hand compound drawable (index 2 of
							// getCompoundDrawables), the field becomes focusable in touch mode.
							// Both paths return false, so the field's own touch handling still
							// runs.
							name.setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									final int DRAWABLE_RIGHT = 2;

									if (event.getAction() == MotionEvent.ACTION_UP) {
										if (event.getRawX() >= (name.getRight() - name
												.getCompoundDrawables()[DRAWABLE_RIGHT]
												.getBounds().width())) {

											name.setFocusableInTouchMode(true);
											return false;
										}
									}
									return false;
								}

							});

							// Cancel closes both the form and the spinner and leaves the user on
							// the recharge screen.
							cancel.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									addDialog.cancel();
									rechargeprogress.cancel();
								}
							});
							// Submission is handed to EmailSubmitClickListener, which receives
							// this listener, the name field, the form dialog and the spinner.
							add.setOnClickListener(new EmailSubmitClickListener(datacard$47.this, name, addDialog, rechargeprogress));
						} else {

							this.owner.emailCursor.moveToFirst();

							// Payment link parameters: name is the encoded network text, email is
							// the encoded first column of emailCursor, and amt, phone and accno
							// are the encoded inputs. circle and pdt are the statics as they
							// stand, unencoded. Example: amount 99 and number 1234567890 give
							// amt=99&phone=1234567890.
							String url = "http://m.recharge-portal.example/payment.aspx?name="
									+ circleCode
									+ "&email="
									+ URLEncoder.encode(this.owner.emailCursor
											.getString(0))
									+ "&amt="
									+ amountdatacard
									+ "&phone="
									+ numberone
									+ "&accno="
									+ accountno
									+ "&circle="
									+ datacard.circleId
									+ "&pdt="
									+ datacard.operatorCode;

							// Sets the permissive policy once more before launching the page; the
							// same policy is already in force from earlier in this click.
							if (Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}

							// RechargeActivity receives the link under Url along with setId "1".
							// finish does not end this method, so the six tables are still emptied
							// after it.
							Intent rechargeDroidIntent = new Intent(this.owner
									.getActivity(), RechargeActivity.class);
							rechargeDroidIntent.putExtra("Url", url);
							rechargeDroidIntent.putExtra("setId", "1");
							this.owner.startActivity(rechargeDroidIntent);
							this.owner.getActivity().finish();

							this.owner.database.delete("number", null, null);
							this.owner.database.delete("number12", null, null);
							this.owner.database.delete("amount", null, null);
							this.owner.database.delete("circle", null, null);
							this.owner.database.delete("account", null, null);
							this.owner.database.delete("circlecode", null, null);
						}
					} else {
						// Without a customer row the user is sent to Login with pageid "1" only,
						// and the screen is finished.
						Intent intent = new Intent(this.owner.getActivity(),
								Login.class);
						intent.putExtra("pageid", "1");
						this.owner.startActivity(intent);
						this.owner.getActivity().finish();
					}

				}
			}

			else {
				// Offline and not on the first route: nothing is sent, but the inputs stored above
				// remain in their tables until a later request clears them.
				Toast.makeText(owner.getActivity(),
						"Check your Data Connection!!", Toast.LENGTH_SHORT)
						.show();
			}

		}

		else if (this.postpaidAccountField.getText().toString().equals(""))
			Toast.makeText(this.owner.getActivity(),
					"Enter PostPaid Account Number", 0).show();

		else {
			// Account-carrying path for BSP, BSL and MTNLDL, reached once the account field is
			// non-empty. It repeats the bookkeeping and routing of the branch above in the same
			// order. It keeps the account number the user typed instead of "0", and it wires the
			// terms checkbox to DataCardNoShowToggleListener rather than NoShowCheckedListener.
			owner.getTracker(com.lanbefen.sevensevenmart.datacard.TrackerName.APP_TRACKER)
					.send(
							new HitBuilders.EventBuilder().setCategory("Data Card Recharge").setAction("Recharge")
									.setLabel("Data Card Recharge Event").build());

			this.owner.chooseOptionCursor.moveToFirst();

			// Guest and member events follow the same "1" and "0" rule as in the other branch.
			if (this.owner.chooseOptionCursor.getString(0).equals("1")) {
				owner
						.getTracker(com.lanbefen.sevensevenmart.datacard.TrackerName.APP_TRACKER).send(
								new HitBuilders.EventBuilder().setCategory("Guest Data Card Recharge")
										.setAction("Recharge")
										.setLabel("Guest Data Card Recharge Event")
										.build());
			}
			if (this.owner.chooseOptionCursor.getString(0).equals("0")) {
				owner
						.getTracker(com.lanbefen.sevensevenmart.datacard.TrackerName.APP_TRACKER).send(
								new HitBuilders.EventBuilder().setCategory("Member Data Card Recharge")
										.setAction("Recharge")
										.setLabel("Member Data Card Recharge Event")
										.build());
			}

			// Relaxes the thread policy here as well, ahead of the status request this path may
			// make.
			if (Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy localThreadPolicy2 = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(localThreadPolicy2);
			}
			// The number goes to datacard.rechargeNumber and the number12 table, and its encoded
			// form becomes the phone parameter.
			datacard.rechargeNumber = this.numberField.getText().toString();
			this.owner.database.delete("number12", null, null);
			String numberone = URLEncoder.encode(this.numberField.getText()
					.toString());
			ContentValues numberValue = new ContentValues();
			numberValue.put("Number12", this.numberField.getText().toString());
			this.owner.database.insert("number12", null, numberValue);

			datacard.circleName = this.networkField.getText().toString();
			this.owner.database.delete("circle", null, null);
			String circleCode = URLEncoder.encode(this.networkField.getText()
					.toString());
			ContentValues circleValue = new ContentValues();
			circleValue.put("Circle", this.networkField.getText().toString());
			this.owner.database.insert("circle", null, circleValue);

			this.owner.database.delete("amount", null, null);
			String amountdatacard = URLEncoder.encode(this.amountField
					.getText().toString());
			datacard.rechargeAmount = this.amountField.getText().toString();
			ContentValues amountValue = new ContentValues();
			amountValue.put("Amount", this.amountField.getText().toString());
			this.owner.database.insert("amount", null, amountValue);

			this.owner.database.delete("account", null, null);
			// Here accountno encodes the account number the user typed, so the payment link's
			// accno carries it. The raw text goes to datacard.accountNo and the account table.
			String accountno = URLEncoder.encode(this.postpaidAccountField
					.getText().toString());
			datacard.accountNo = this.postpaidAccountField.getText().toString();
			ContentValues accountValue = new ContentValues();
			accountValue.put("AccountNo", this.postpaidAccountField.getText()
					.toString());
			this.owner.database.insert("account", null, accountValue);

			this.owner.database.delete("circlecode", null, null);
			URLEncoder.encode(this.circleField.getText().toString());
			datacard.circleCode = this.circleField.getText().toString();
			ContentValues codeValue = new ContentValues();
			codeValue.put("CircleCode", this.circleField.getText().toString());
			this.owner.database.insert("circlecode", null, codeValue);

			// This name-to-id list must stay identical to the one in the other branch, because the
			// branch taken depends on the operator, not on the circle.
			if (this.circleField.getText().toString().equals("Tamil Nadu"))
				datacard.circleId = "20";
			if (this.circleField.getText().toString().equals("Karnataka"))
				datacard.circleId = "10";
			if (this.circleField.getText().toString()
					.equals("Uttar Pradesh - East"))
				datacard.circleId = "21";
			if (this.circleField.getText().toString().equals("Chennai"))
				datacard.circleId = "4";
			if (this.circleField.getText().toString()
					.equals("Maharastra & Goa (except Mumbai)"))
				datacard.circleId = "13";
			if (this.circleField.getText().toString().equals("Andra Pradesh"))
				datacard.circleId = "1";
			if (this.circleField.getText().toString().equals("Assam"))
				datacard.circleId = "2";
			if (this.circleField.getText().toString()
					.equals("Madhya Pradesh & Chhattissgarh") || this.circleField.getText().toString().equals("Madhya Pradesh"))
				datacard.circleId = "14";
			if (this.circleField.getText().toString()
					.equals("Bihar & Jharkhand"))
				datacard.circleId = "3";
			if (this.circleField.getText().toString()
					.equals("Jammu & Kashmir"))
				datacard.circleId = "9";
			if (this.circleField.getText().toString().equals("Kerala"))
				datacard.circleId = "11";
			if (this.circleField.getText().toString().equals("North East"))
				datacard.circleId = "16";
			if (this.circleField.getText().toString().equals("Orissa"))
				datacard.circleId = "17";
			if (this.circleField.getText().toString().equals("Mumbai"))
				datacard.circleId = "15";
			if (this.circleField.getText().toString().equals("Kolkatta"))
				datacard.circleId = "12";
			if (this.circleField.getText().toString().equals("Haryana"))
				datacard.circleId = "7";
			if (this.circleField.getText().toString()
					.equals("Himmachal Pradesh"))
				datacard.circleId = "8";
			if (this.circleField.getText().toString()
					.equals("Uttar Pradesh - West"))
				datacard.circleId = "22";
			if (this.circleField.getText().toString().equals("West Bengal"))
				datacard.circleId = "23";
			if (this.circleField.getText().toString().equals("Punjab"))
				datacard.circleId = "18";
			if (this.circleField.getText().toString().equals("Gujarat"))
				datacard.circleId = "6";
			if (this.circleField.getText().toString().equals("Rajastan"))
				datacard.circleId = "19";

			// selectedIndex is recomputed from the network text the same way; a non-empty list
			// with no match leaves 100.
			try {
				for (int i = 0; i < this.owner.circleNames.size(); i++) {
					if (this.networkField.getText().toString()
							.equals(this.owner.circleNames.get(i))) {
						datacard.selectedIndex = i;
						break;
					}
					datacard.selectedIndex = 100;
				}

			} catch (IndexOutOfBoundsException localIndexOutOfBoundsException2) {
			}
			// Falls back to the text "null" when the index is outside circleCodes.
			try {
				datacard.operatorCode = ((String) this.owner.circleCodes
						.get(datacard.selectedIndex));
			} catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException) {
				datacard.operatorCode = "null";
			} catch (IndexOutOfBoundsException localIndexOutOfBoundsException1) {
				datacard.operatorCode = "null";
			}

			// Fresh counts from customer2 and customer5 steer the same routes as in the other
			// branch.
			this.owner.serviceOptionCursor = this.owner.database.query(
					"customer2", new String[] { "serviceoption" }, null, null,
					null, null, null);
			this.owner.serviceOptionCursor.moveToFirst();
			this.owner.serviceSetCursor = this.owner.database.query("customer5",
					new String[] { "serviceset" }, null, null, null, null, null);
			this.owner.serviceSetCursor.moveToFirst();

			// First route: no customer row and at least one customer2 row, with no connectivity
			// check.
			if ((this.owner.customerCursor.getCount() == 0)
					&& (this.owner.serviceOptionCursor.getCount() != 0)) {
				if (this.paymentGroup.getCheckedRadioButtonId() != R.id.radio1) {

					final Dialog confirmDialog = new Dialog(this.owner.getActivity());
					confirmDialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.parseColor("#F5F5F5")));
					confirmDialog.setTitle(Html
							.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
					confirmDialog.setContentView(R.layout.confirm);

					EditText numberDialog = (EditText) confirmDialog
							.findViewById(R.id.numberdialog);
					numberDialog
							.setText(" " + this.numberField.getText().toString());

					EditText amountDialog = (EditText) confirmDialog
							.findViewById(R.id.amountdialog);
					amountDialog.setText(" "
							+ this.amountField.getText().toString());

					EditText companyDialog = (EditText) confirmDialog
							.findViewById(R.id.companydialog);
					companyDialog.setText(" "
							+ this.networkField.getText().toString());

					EditText accountDialog = (EditText) confirmDialog
							.findViewById(R.id.accountdialog);
					try {
						// Entry to this branch required one of these three codes at operatorIndex,
						// so the account row is shown with the typed account number.
						if (((String) this.owner.circleCodes
								.get(datacard.operatorIndex)).equals("BSL")
								|| ((String) this.owner.circleCodes
										.get(datacard.operatorIndex))
										.equals("BSP")
								|| ((String) this.owner.circleCodes
										.get(datacard.operatorIndex))
										.equals("MTNLDL")) {

							accountDialog.setVisibility(View.VISIBLE);
							accountDialog.setText(" "
									+ this.postpaidAccountField.getText()
											.toString());
						} else {
							accountDialog.setVisibility(View.GONE);
						}
					} catch (IndexOutOfBoundsException iioobe) {
					}

					EditText circleDialog = (EditText) confirmDialog
							.findViewById(R.id.circledialog);
					circleDialog.setText(" "
							+ this.circleField.getText().toString());

					Button rechargeButton = (Button) confirmDialog
							.findViewById(R.id.confirm);
					Button cancelButton = (Button) confirmDialog
							.findViewById(R.id.cancel);

					cancelButton
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									confirmDialog.cancel();
								}
							});
					rechargeButton
							.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									// Confirm closes the dialog, shows a spinner and sends the
									// SMS, reading the form at this moment.
									confirmDialog.cancel();
									final ProgressDialog rechargeprogress = new ProgressDialog(
											owner.getActivity());
									rechargeprogress
											.setMessage("Processing..");
									rechargeprogress.setIndeterminate(true);
									rechargeprogress.setCancelable(true);

									rechargeprogress.show();

									String op = datacard.operatorCode;
									String number = numberField.getText()
											.toString();
									String amount = amountField.getText()
											.toString();
									String accountno = postpaidAccountField
											.getText().toString();
									String circle = datacard.circleId;

									// Here the fourth field is the real account. Example: operator
									// XY, number 1234567890, amount 150, account 5555 and circle
									// Mumbai give "TP XY 1234567890 150 5555 15".
									String message = "TP" + " " + op + " "
											+ number + " " + amount + " "
											+ accountno + " " + circle;

									String phoneNo = "9000000000";
									SmsManager localSmsManager1 = SmsManager
											.getDefault();
									localSmsManager1.sendTextMessage(phoneNo,
											null, message, null, null);

									// Clears the same six tables as every other SMS path before
									// returning to MainActivity.
									owner.database.delete("number", null, null);
									owner.database
											.delete("number12", null, null);
									owner.database.delete("amount", null, null);
									owner.database.delete("circle", null, null);
									owner.database
											.delete("account", null, null);
									owner.database.delete("circlecode", null,
											null);
									Intent rechargeDroidIntent = new Intent(
											owner.getActivity(), MainActivity.class);
									rechargeDroidIntent.putExtra("setId", "1");
									owner.startActivity(rechargeDroidIntent);
									owner.getActivity().finish();
								}
							});
					((CheckBox) confirmDialog.findViewById(R.id.checkTerms))
							.setOnCheckedChangeListener(new DataCardNoShowToggleListener(datacard$47.this));

					// Terms checkbox changes go to DataCardNoShowToggleListener. A row in
					// smsCursor bypasses the dialog and sends immediately behind a spinner.
					if (this.owner.smsCursor.getCount() == 0) {
						confirmDialog.show();
					} else {
						final ProgressDialog rechargeprogress = new ProgressDialog(
								this.owner.getActivity());
						rechargeprogress.setMessage("Processing..");
						rechargeprogress.setIndeterminate(true);
						rechargeprogress.setCancelable(true);

						rechargeprogress.show();

						String op = datacard.operatorCode;
						String number = this.numberField.getText().toString();
						String amount = this.amountField.getText().toString();
						String account = this.postpaidAccountField.getText()
								.toString();
						String circle = datacard.circleId;

						String message = "TP" + " " + op + " " + number + " "
								+ amount + " " + account + " " + circle;

						String phoneNo = "9000000000";
						SmsManager localSmsManager1 = SmsManager.getDefault();
						localSmsManager1.sendTextMessage(phoneNo, null,
								message, null, null);

						owner.database.delete("number", null, null);
						owner.database.delete("number12", null, null);
						owner.database.delete("amount", null, null);
						owner.database.delete("circle", null, null);
						owner.database.delete("account", null, null);
						owner.database.delete("circlecode", null, null);
						Intent rechargeDroidIntent = new Intent(owner.getActivity(),
								MainActivity.class);
						rechargeDroidIntent.putExtra("setId", "1");
						owner.startActivity(rechargeDroidIntent);
						owner.getActivity().finish();
					}

				}

				else {

					owner.userTypeCursor.moveToFirst();

					final ProgressDialog rechargeprogress = new ProgressDialog(
							this.owner.getActivity());
					rechargeprogress.setMessage("Processing..");
					rechargeprogress.setIndeterminate(true);
					rechargeprogress.setCancelable(true);

					rechargeprogress.show();

					owner.customerCursor.moveToFirst();
					if (!(this.owner.customerCursor.getCount() == 0)) {
						/* Check for usertype */
						this.owner.emailCursor.moveToFirst();

						if (Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy localThreadPolicy6 = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(localThreadPolicy6);
						}
						String json = null;
						try {
							HttpClient httpClient = new DefaultHttpClient();
							HttpGet httpGet = new HttpGet(
									"http://m.recharge-portal.example/API/check_usertype.aspx?phno="
											+ this.owner.emailCursor
													.getString(0));
							org.apache.http.HttpResponse entity = httpClient
									.execute(httpGet);
							json = EntityUtils.toString(entity.getEntity());
						} catch (ClientProtocolException localClientProtocolException) {
						} catch (IOException localIOException) {
						}
						int j = 0;
						if (json == null) {
							json = "";
						}
						char[] returnwordArray = json.toCharArray();

						for (j = 0; j < json.length(); j++) {
							if (returnwordArray[j] == ',') {
								break;
							}
						}
						// without a comma the status is read from the start
						if (j >= json.length()) {
							j = -1;
						}

						int k = 0;
						for (k = 0; k < json.length(); k++) {
							if (returnwordArray[k] == ' ') {
								break;
							}
						}

						if (statusWord(json, j + 1, 6).equals("Active")) {
							this.owner.userStatus = "Active";
						}
						if (statusWord(json, j + 1, 8).equals("Deactive")) {
							this.owner.userStatus = "Inactive";
						}

						if (this.owner.userStatus.equals("Inactive")) {
							final Dialog addDialog = new Dialog(this.owner.getActivity());
							addDialog.getWindow().setBackgroundDrawable(
									new ColorDrawable(Color
											.parseColor("#F5F5F5")));
							addDialog.setTitle(Html
									.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
							addDialog.setContentView(R.layout.membership);
							addDialog.show();

							final Button add = (Button) addDialog
									.findViewById(R.id.ok);
							final Button cancel = (Button) addDialog
									.findViewById(R.id.clickno);
							final EditText name = (EditText) addDialog
									.findViewById(R.id.name);

							this.owner.nameCursor.moveToFirst();
							if (!(this.owner.nameCursor.getCount() == 0)) {
								name.setText(this.owner.nameCursor.getString(0));
								name.setFocusable(false);
							}

							name.setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									final int DRAWABLE_RIGHT = 2;

									if (event.getAction() == MotionEvent.ACTION_UP) {
										if (event.getRawX() >= (name.getRight() - name
												.getCompoundDrawables()[DRAWABLE_RIGHT]
												.getBounds().width())) {

											name.setFocusableInTouchMode(true);
											return false;
										}
									}
									return false;
								}

							});

							cancel.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									addDialog.cancel();
									rechargeprogress.cancel();
								}
							});
							add.setOnClickListener(new EmailSubmitClickListener(datacard$47.this, name, addDialog, rechargeprogress));
						} else {

							this.owner.emailCursor.moveToFirst();

							String url = "http://m.recharge-portal.example/payment.aspx?name="
									+ circleCode
									+ "&email="
									+ URLEncoder.encode(this.owner.emailCursor
											.getString(0))
									+ "&amt="
									+ amountdatacard
									+ "&phone="
									+ numberone
									+ "&accno="
									+ accountno
									+ "&circle="
									+ datacard.circleId
									+ "&pdt="
									+ datacard.operatorCode;

							if (Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}

							Intent rechargeDroidIntent = new Intent(this.owner
									.getActivity(), RechargeActivity.class);
							rechargeDroidIntent.putExtra("Url", url);
							rechargeDroidIntent.putExtra("setId", "1");
							this.owner.startActivity(rechargeDroidIntent);
							this.owner.getActivity().finish();

							this.owner.database.delete("number", null, null);
							this.owner.database.delete("number12", null, null);
							this.owner.database.delete("amount", null, null);
							this.owner.database.delete("circle", null, null);
							this.owner.database.delete("account", null, null);
							this.owner.database.delete("circlecode", null, null);
						}
					} else {
						// No customer row: Login opens with pageid "1" and this screen finishes.
						Intent intent = new Intent(this.owner.getActivity(),
								Login.class);
						intent.putExtra("pageid", "1");
						this.owner.startActivity(intent);
						this.owner.getActivity().finish();
					}

				}
			} else if (this.owner.isOnline() == true) {
				if (this.paymentGroup.getCheckedRadioButtonId() != R.id.radio1) {
					final ProgressDialog rechargeprogress = new ProgressDialog(
							owner.getActivity());
					rechargeprogress.setMessage("Processing..");
					rechargeprogress.setIndeterminate(true);
					rechargeprogress.setCancelable(true);

					rechargeprogress.show();
					owner.customerCursor.moveToFirst();
					// No customer row: Login opens with pageid and comm both "1".
					if (owner.customerCursor.getCount() == 0) {
						Intent intent = new Intent(owner.getActivity(), Login.class);
						intent.putExtra("pageid", "1");
						intent.putExtra("comm", "1");
						owner.startActivity(intent);
						owner.getActivity().finish();
					} else {
						rechargeprogress.cancel();
						AlertDialog.Builder alertDiaBuilder = new AlertDialog.Builder(
								owner.getActivity());
						// Choice dialog with the same title and buttons as in the other branch; it
						// is shown only when customer5 is empty.
						alertDiaBuilder.setTitle("<--Your Choice -->");
						alertDiaBuilder.setPositiveButton("By Online",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface paramDialogInterface,
											int paramInt) {
										// By Online starts the owner's recharge task with no
										// arguments.
										new datacard$JSONParseRecharge(owner)
												.execute(new String[0]);
									}
								});
						// By SMS offers the confirmation whose confirm button toasts "Request Sent
						// !!" and shows no spinner.
						alertDiaBuilder.setNegativeButton("By SMS",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface paramDialogInterface,
											int paramInt) {
										final Dialog confirmDialog = new Dialog(
												owner.getActivity());
										confirmDialog
												.getWindow()
												.setBackgroundDrawable(
														new ColorDrawable(Color
																.parseColor("#F5F5F5")));
										confirmDialog
												.setTitle(Html
														.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
										confirmDialog.setContentView(R.layout.confirm);

										EditText numberDialog = (EditText) confirmDialog
												.findViewById(R.id.numberdialog);
										numberDialog.setText(" "
												+ numberField.getText().toString());

										EditText amountDialog = (EditText) confirmDialog
												.findViewById(R.id.amountdialog);
										amountDialog.setText(" "
												+ amountField.getText().toString());

										EditText companyDialog = (EditText) confirmDialog
												.findViewById(R.id.companydialog);
										companyDialog.setText(" "
												+ networkField.getText().toString());

										EditText accountDialog = (EditText) confirmDialog
												.findViewById(R.id.accountdialog);
										try {
											// Shown with the typed account, because entry to this
											// branch required one of the three codes.
											if (((String) owner.circleCodes
													.get(datacard.operatorIndex))
													.equals("BSL")
													|| ((String) owner.circleCodes
															.get(datacard.operatorIndex))
															.equals("BSP")
													|| ((String) owner.circleCodes
															.get(datacard.operatorIndex))
															.equals("MTNLDL")) {

												accountDialog
														.setVisibility(View.VISIBLE);
												accountDialog.setText(" "
														+ postpaidAccountField
																.getText()
																.toString());
											} else {
												accountDialog
														.setVisibility(View.GONE);
											}
										} catch (IndexOutOfBoundsException iioobe) {
										}

										EditText circleDialog = (EditText) confirmDialog
												.findViewById(R.id.circledialog);
										circleDialog.setText(" "
												+ circleField.getText().toString());

										Button rechargeButton = (Button) confirmDialog
												.findViewById(R.id.confirm);
										Button cancelButton = (Button) confirmDialog
												.findViewById(R.id.cancel);

										cancelButton
												.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(
															View paramView) {
														confirmDialog.cancel();
													}
												});
										rechargeButton
												.setOnClickListener(new View.OnClickListener() {
													@Override
													public void onClick(
															View paramView) {
														confirmDialog.cancel();
														String op = datacard.operatorCode;
														String number = numberField
																.getText()
																.toString();
														String amount = amountField
																.getText()
																.toString();
														String accountno = postpaidAccountField
																.getText()
																.toString();
														String circle = datacard.circleId;

														String message = "TP"
																+ " " + op + " "
																+ number + " "
																+ amount + " "
																+ accountno + " "
																+ circle;

														String phoneNo = "9000000000";
														SmsManager localSmsManager1 = SmsManager
																.getDefault();
														localSmsManager1
																.sendTextMessage(
																		phoneNo,
																		null,
																		message,
																		null,
																		null);

														Toast.makeText(
																owner.getActivity(),
																"Request Sent !!",
																Toast.LENGTH_SHORT)
																.show();

														owner.database.delete(
																"number", null,
																null);
														owner.database.delete(
																"number12", null,
																null);
														owner.database.delete(
																"amount", null,
																null);
														owner.database.delete(
																"circle", null,
																null);
														owner.database.delete(
																"account", null,
																null);
														owner.database.delete(
																"circlecode",
																null, null);

														Intent rechargeDroidIntent = new Intent(
																owner.getActivity(),
																MainActivity.class);
														rechargeDroidIntent
																.putExtra("setId",
																		"1");
														owner.startActivity(rechargeDroidIntent);
														owner.getActivity().finish();
													}
												});

										((CheckBox) confirmDialog
												.findViewById(R.id.checkTerms))
												.setOnCheckedChangeListener(new DataCardNoShowToggleListener(datacard$47.this));

										// An smsCursor row sends without confirmation and without
										// a toast on this path.
										if (owner.smsCursor.getCount() == 0) {
											confirmDialog.show();
										} else {
											String op = datacard.operatorCode;
											String number = numberField.getText()
													.toString();
											String amount = amountField.getText()
													.toString();
											String accountno = postpaidAccountField
													.getText().toString();
											String circle = datacard.circleId;

											String message = "TP" + " " + op + " "
													+ number + " " + amount + " "
													+ accountno + " " + circle;

											String phoneNo = "9000000000";
											SmsManager localSmsManager1 = SmsManager
													.getDefault();
											localSmsManager1.sendTextMessage(
													phoneNo, null, message, null,
													null);

											owner.database.delete("number", null,
													null);
											owner.database.delete("number12", null,
													null);
											owner.database.delete("amount", null,
													null);
											owner.database.delete("circle", null,
													null);
											owner.database.delete("account", null,
													null);
											owner.database.delete("circlecode",
													null, null);

											Intent rechargeDroidIntent = new Intent(
													owner.getActivity(), MainActivity.class);
											rechargeDroidIntent.putExtra("setId",
													"1");
											owner.startActivity(rechargeDroidIntent);
											owner.getActivity().finish();
										}
									}
								});

						// Same decision on customer5, then customer2, then smsCursor. Example:
						// customer5 and customer2 both holding rows with smsCursor empty open the
						// confirmation dialog.
						if (owner.serviceSetCursor.getCount() == 0) {
							alertDiaBuilder.show();
						} else {
							if (owner.serviceOptionCursor.getCount() == 0) {
								// Online recharge starts without asking when customer5 has rows
								// and customer2 is empty.
								new datacard$JSONParseRecharge(owner).execute(new String[0]);
							} else {
								final Dialog confirmDialog = new Dialog(owner.getActivity());
								confirmDialog.getWindow().setBackgroundDrawable(
										new ColorDrawable(Color
												.parseColor("#F5F5F5")));
								confirmDialog
										.setTitle(Html
												.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
								confirmDialog.setContentView(R.layout.confirm);

								EditText numberDialog = (EditText) confirmDialog
										.findViewById(R.id.numberdialog);
								numberDialog.setText(" "
										+ numberField.getText().toString());

								EditText amountDialog = (EditText) confirmDialog
										.findViewById(R.id.amountdialog);
								amountDialog.setText(" "
										+ amountField.getText().toString());

								EditText companyDialog = (EditText) confirmDialog
										.findViewById(R.id.companydialog);
								companyDialog.setText(" "
										+ networkField.getText().toString());

								EditText accountDialog = (EditText) confirmDialog
										.findViewById(R.id.accountdialog);
								try {
									if (((String) owner.circleCodes
											.get(datacard.operatorIndex))
											.equals("BSL")
											|| ((String) owner.circleCodes
													.get(datacard.operatorIndex))
													.equals("BSP")
											|| ((String) owner.circleCodes
													.get(datacard.operatorIndex))
													.equals("MTNLDL")) {

										accountDialog.setVisibility(View.VISIBLE);
										accountDialog.setText(" "
												+ postpaidAccountField.getText()
														.toString());
									} else {
										accountDialog.setVisibility(View.GONE);
									}
								} catch (IndexOutOfBoundsException iioobe) {
								}

								EditText circleDialog = (EditText) confirmDialog
										.findViewById(R.id.circledialog);
								circleDialog.setText(" "
										+ circleField.getText().toString());

								Button rechargeButton = (Button) confirmDialog
										.findViewById(R.id.confirm);
								Button cancelButton = (Button) confirmDialog
										.findViewById(R.id.cancel);

								cancelButton
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View paramView) {
												confirmDialog.cancel();
											}
										});
								rechargeButton
										.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View paramView) {
												confirmDialog.cancel();
												String op = datacard.operatorCode;
												String number = numberField
														.getText().toString();
												String amount = amountField
														.getText().toString();
												String accountno = postpaidAccountField
														.getText().toString();
												String circle = datacard.circleId;

												String message = "TP" + " " + op
														+ " " + number + " "
														+ amount + " " + accountno
														+ " " + circle;

												String phoneNo = "9000000000";
												SmsManager localSmsManager1 = SmsManager
														.getDefault();
												localSmsManager1.sendTextMessage(
														phoneNo, null, message,
														null, null);

												Toast.makeText(owner.getActivity(),
														"Request Sent !!",
														Toast.LENGTH_SHORT).show();

												owner.database.delete("number",
														null, null);
												owner.database.delete("number12",
														null, null);
												owner.database.delete("amount",
														null, null);
												owner.database.delete("circle",
														null, null);
												owner.database.delete("account",
														null, null);
												owner.database.delete("circlecode",
														null, null);

												Intent rechargeDroidIntent = new Intent(
														owner.getActivity(),
														MainActivity.class);
												rechargeDroidIntent.putExtra(
														"setId", "1");
												owner.startActivity(rechargeDroidIntent);
												owner.getActivity().finish();
											}
										});

								((CheckBox) confirmDialog
										.findViewById(R.id.checkTerms))
										.setOnCheckedChangeListener(new DataCardNoShowToggleListener(datacard$47.this));

								// With an smsCursor row the SMS is sent at once, followed by the
								// toast, the cleanup and the return to MainActivity.
								if (owner.smsCursor.getCount() == 0) {
									confirmDialog.show();
								} else {
									String op = datacard.operatorCode;
									String number = numberField.getText()
											.toString();
									String amount = amountField.getText()
											.toString();
									String account = postpaidAccountField
											.getText().toString();
									String circle = datacard.circleId;

									String message = "TP" + " " + op + " "
											+ number + " " + amount + " "
											+ account + " " + circle;

									String phoneNo = "9000000000";
									SmsManager localSmsManager1 = SmsManager
											.getDefault();
									localSmsManager1.sendTextMessage(phoneNo, null,
											message, null, null);

									Toast.makeText(owner.getActivity(), "Request Sent !!",
											Toast.LENGTH_SHORT).show();

									owner.database.delete("number", null, null);
									owner.database.delete("number12", null, null);
									owner.database.delete("amount", null, null);
									owner.database.delete("circle", null, null);
									owner.database.delete("account", null, null);
									owner.database.delete("circlecode", null, null);

									Intent rechargeDroidIntent = new Intent(
											owner.getActivity(), MainActivity.class);
									rechargeDroidIntent.putExtra("setId", "1");
									owner.startActivity(rechargeDroidIntent);
									owner.getActivity().finish();
								}
							}
						}
					}

				} else {

					// radio1 on the second route: account-status check behind a spinner, then a
					// membership form or the payment page.
					owner.userTypeCursor.moveToFirst();

					final ProgressDialog rechargeprogress = new ProgressDialog(
							this.owner.getActivity());
					rechargeprogress.setMessage("Processing..");
					rechargeprogress.setIndeterminate(true);
					rechargeprogress.setCancelable(true);

					rechargeprogress.show();

					owner.customerCursor.moveToFirst();
					if (!(this.owner.customerCursor.getCount() == 0)) {
						/* Check for usertype */
						this.owner.emailCursor.moveToFirst();

						if (Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy localThreadPolicy6 = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(localThreadPolicy6);
						}
						// Same blocking status request as before. A failure leaves json null, and
						// it is read as an empty reply.
						String json = null;
						try {
							HttpClient httpClient = new DefaultHttpClient();
							HttpGet httpGet = new HttpGet(
									"http://m.recharge-portal.example/API/check_usertype.aspx?phno="
											+ this.owner.emailCursor
													.getString(0));
							org.apache.http.HttpResponse entity = httpClient
									.execute(httpGet);
							json = EntityUtils.toString(entity.getEntity());
						} catch (ClientProtocolException localClientProtocolException) {
						} catch (IOException localIOException) {
						}
						int j = 0;
						if (json == null) {
							json = "";
						}
						char[] returnwordArray = json.toCharArray();

						// Comma search as before. A reply with no comma makes the status slice
						// start at position 0.
						for (j = 0; j < json.length(); j++) {
							if (returnwordArray[j] == ',') {
								break;
							}
						}
						// without a comma the status is read from the start
						if (j >= json.length()) {
							j = -1;
						}

						int k = 0;
						for (k = 0; k < json.length(); k++) {
							if (returnwordArray[k] == ' ') {
								break;
							}
						}

						// Example: the reply "Deactive" has no comma, so the slice starts at 0;
						// the six-letter slice "Deacti" fails the first test, and the eight-letter
						// slice sets the status to Inactive.
						if (statusWord(json, j + 1, 6).equals("Active")) {
							this.owner.userStatus = "Active";
						}
						if (statusWord(json, j + 1, 8).equals("Deactive")) {
							this.owner.userStatus = "Inactive";
						}

						// An inactive status opens the membership form, and nothing is paid or
						// sent.
						if (this.owner.userStatus.equals("Inactive")) {
							final Dialog addDialog = new Dialog(this.owner.getActivity());
							addDialog.getWindow().setBackgroundDrawable(
									new ColorDrawable(Color
											.parseColor("#F5F5F5")));
							addDialog.setTitle(Html
									.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
							addDialog.setContentView(R.layout.membership);
							addDialog.show();

							final Button add = (Button) addDialog
									.findViewById(R.id.ok);
							final Button cancel = (Button) addDialog
									.findViewById(R.id.clickno);
							final EditText name = (EditText) addDialog
									.findViewById(R.id.name);

							// Prefills and locks the name field when the name cursor holds a row.
							this.owner.nameCursor.moveToFirst();
							if (!(this.owner.nameCursor.getCount() == 0)) {
								name.setText(this.owner.nameCursor.getString(0));
								name.setFocusable(false);
							}

							// A release over the right-hand drawable unlocks the field for typing.
							// false is returned so normal touch handling continues.
							name.setOnTouchListener(new View.OnTouchListener() {

								@Override
								public boolean onTouch(View v, MotionEvent event) {
									final int DRAWABLE_RIGHT = 2;

									if (event.getAction() == MotionEvent.ACTION_UP) {
										if (event.getRawX() >= (name.getRight() - name
												.getCompoundDrawables()[DRAWABLE_RIGHT]
												.getBounds().width())) {

											name.setFocusableInTouchMode(true);
											return false;
										}
									}
									return false;
								}

							});

							// Cancel dismisses the form and the spinner together.
							cancel.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View paramView) {
									addDialog.cancel();
									rechargeprogress.cancel();
								}
							});
							// Submission goes to EmailSubmitClickListener with the name field, the
							// form and the spinner.
							add.setOnClickListener(new EmailSubmitClickListener(datacard$47.this, name, addDialog, rechargeprogress));
						} else {

							this.owner.emailCursor.moveToFirst();

							// Same parameters as the other payment link, with accno carrying the
							// typed account. Example: account 5555 gives accno=5555 before the
							// circle and pdt values.
							String url = "http://m.recharge-portal.example/payment.aspx?name="
									+ circleCode
									+ "&email="
									+ URLEncoder.encode(this.owner.emailCursor
											.getString(0))
									+ "&amt="
									+ amountdatacard
									+ "&phone="
									+ numberone
									+ "&accno="
									+ accountno
									+ "&circle="
									+ datacard.circleId
									+ "&pdt="
									+ datacard.operatorCode;

							if (Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}

							// Opens the payment page in RechargeActivity, finishes the screen,
							// then empties the six tables.
							Intent rechargeDroidIntent = new Intent(this.owner
									.getActivity(), RechargeActivity.class);
							rechargeDroidIntent.putExtra("Url", url);
							rechargeDroidIntent.putExtra("setId", "1");
							this.owner.startActivity(rechargeDroidIntent);
							this.owner.getActivity().finish();

							this.owner.database.delete("number", null, null);
							this.owner.database.delete("number12", null, null);
							this.owner.database.delete("amount", null, null);
							this.owner.database.delete("circle", null, null);
							this.owner.database.delete("account", null, null);
							this.owner.database.delete("circlecode", null, null);
						}
					} else {
						// Without a customer row the user goes to Login with pageid "1".
						Intent intent = new Intent(this.owner.getActivity(),
								Login.class);
						intent.putExtra("pageid", "1");
						this.owner.startActivity(intent);
						this.owner.getActivity().finish();
					}

				}

			} else {
				// Offline on the account-carrying path: only a toast is shown, and the stored
				// inputs remain in their tables.
				Toast.makeText(owner.getActivity(),
						"Check your Data Connection!!", Toast.LENGTH_SHORT)
						.show();
			}
		}

	}

}
