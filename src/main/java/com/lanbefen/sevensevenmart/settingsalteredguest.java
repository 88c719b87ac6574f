/*
 * Registers a mobile number with a server-texted six-digit PIN and later lets the holder of that
 * PIN change the number, storing both in the mobile1 and pin tables of the "Mart" SQLite database.
 * onCreate creates the tables, then either shows the registration screen (state 1) when mobile1 is
 * empty or the PIN verification dialog otherwise. showSettingsScreen wires every button for a
 * given state, and each SMS is sent as an HTTP POST on a new background thread while the UI moves
 * on. State shared between handlers lives in fields: generatedPin links the Send PIN button to the
 * PIN dialog, and the static mobileNumber carries a number picked from contacts into the screen.
 */
package com.lanbefen.sevensevenmart;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import java.io.IOException;
import java.security.SecureRandom;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Screen and dialog flow for setting, confirming and resetting the registered mobile number and
 * PIN.
 */
public class settingsalteredguest extends Activity {
	/**
	 * Field pinCursor reads the mobile1 table and field mobileCursor reads the pin table;
	 * showSettingsScreen takes them in that order so its own locals line up with the tables.
	 */
	Cursor pinCursor, mobileCursor;
	SQLiteDatabase database;
	/**
	 * Six-digit PIN sent by SMS in state 1; the PIN dialog's submit handler compares the typed PIN
	 * against it, so it is null until Send PIN has been pressed.
	 */
	String generatedPin;
	/**
	 * Static, so mobileNumber, written in onActivityResult, and setId, read from the launching
	 * intent, outlive this instance and are visible to every handler.
	 */
	static String mobileNumber, setId;
	/**
	 * Static count of wrong PINs in state 2; it persists across instances of this activity within
	 * the process, and only the lockout branch sets it back to 0.
	 */
	static int wrongAttempts;

	// checking Internet connection availability on the device
	final boolean isInternetAvailable() {
		ConnectivityManager connectPermission = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] info = connectPermission.getAllNetworkInfo();
		boolean isWifiExists = false;
		boolean isMobileExists = false;
		// Reports true if at least one network whose type name is WIFI or MOBILE, in any case, is
		// connected; other network types are ignored.
		for (NetworkInfo network : info) {
			if (network.getTypeName().equalsIgnoreCase("WIFI"))
				if (network.isConnected()) {
					isWifiExists = true;
				}
			if (network.getTypeName().equalsIgnoreCase("MOBILE"))
				if (network.isConnected()) {
					isMobileExists = true;
				}
		}
		// Returns false only when neither a Wi-Fi nor a mobile network was found connected.
		if ((isWifiExists != true) && (isMobileExists != true)) {
			return false;
		} else {
			return true;
		}

	}

	// generating a random Pin number for the mobile number
	String generatePin(String mobNumber) {
		SecureRandom pinRandom = new SecureRandom();
		// nextInt(900000) yields 0..899999, so the PIN spans 100000..999999 and always has exactly
		// six digits.
		int pinNumberFinal = 100000 + pinRandom.nextInt(900000);
		return Integer.valueOf(pinNumberFinal).toString();
	}

	// settings screen display dialogs
	void showSettingsScreen(final int state, final SQLiteDatabase database,
			final Cursor mobileAuthentication, final Cursor pinAuthentication) {
		// Locals shadow the fields: here mobileCursor holds mobile1 rows and pinCursor holds pin
		// rows, whatever field was passed in.
		final Cursor pinCursor, mobileCursor;
		mobileCursor = mobileAuthentication;
		pinCursor = pinAuthentication;
		// Cursors must sit on their first row before any getString(0); on an empty cursor the
		// later reads would throw, which is why state 1 avoids reading them.
		mobileCursor.moveToFirst();
		pinCursor.moveToFirst();
		// The second setContentView replaces the first, so state 1 shows settingsscreentwo and
		// state 2 shows settingsscreenthree; any other state keeps whatever layout is already set.
		if (state == 1) {
			setContentView(R.layout.settingsscreen);
			setContentView(R.layout.settingsscreentwo);
		}
		if (state == 2) {
			setContentView(R.layout.settingsscreenthree);
		}
		ImageButton btnBack = (ImageButton) findViewById(R.id.additionalsettingsbtnContactBack);
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent backToMainPage = new Intent(settingsalteredguest.this,
						MainActivity.class);
				// setId is passed on only for the values "1", "2" or "3"; any other non-null value
				// returns to MainActivity without the extra, and setId must be non-null for these
				// equals calls.
				if (setId.equals("1"))
					backToMainPage.putExtra("setId", setId);
				if (setId.equals("2"))
					backToMainPage.putExtra("setId", setId);
				if (setId.equals("3"))
					backToMainPage.putExtra("setId", setId);
				startActivity(backToMainPage);
				finish();
			}
		});
		ImageButton btnReset = (ImageButton) findViewById(R.id.additionalsettingsbtnReset);
		btnReset.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears the twelve plan-data tables but leaves mobile1 and pin, so the
				// registration and PIN survive a reset.
				database.delete("amount", null, null);
				database.delete("number", null, null);
				database.delete("amount1", null, null);
				database.delete("number1", null, null);
				database.delete("number11", null, null);
				database.delete("number12", null, null);
				database.delete("number21", null, null);
				database.delete("circle", null, null);
				database.delete("circle2", null, null);
				database.delete("amount2", null, null);
				database.delete("number2", null, null);
				database.delete("circle1", null, null);
				finish();
			}
		});
		// Despite its name, txtPinNumber holds the mobile number; the PIN itself is typed into
		// txtpinNumber inside the dialog, so the two differ only by letter case.
		final EditText txtPinNumber = (EditText) findViewById(R.id.additionalsettingstxtSetPin);
		EditText txtMobileNumber = (EditText) findViewById(R.id.additionalsettingstxtSetMobileNumber);
		EditText txtConfirmPinNumber = (EditText) findViewById(R.id.additionalsettingsconfirmtxtSetPin);
		// Prefills a number picked from contacts; if a NullPointerException arises, the field gets
		// a hint instead.
		try {
			txtPinNumber.setText(mobileNumber);
		} catch (NullPointerException e) {
			txtPinNumber.setHint("Enter Registered Mobile Number");
		}
		// Outside state 1 the registered number from mobile1 replaces any prefilled value, so
		// state 2 starts from the stored number.
		if (state != 1) {
			txtPinNumber.setText(mobileCursor.getString(0));
		}
		Button btnSubmit = (Button) findViewById(R.id.additionalsettingsbtnContactSubmit);
		Dialog resetPinDialog = new Dialog(this);
		resetPinDialog.setContentView(R.layout.confirmpin);
		// The one dialog shared by both states for typing the PIN; its submit handler branches on
		// state.
		final Dialog getPinDialog = new Dialog(this);
		getPinDialog.setTitle("Authentication");
		getPinDialog.setContentView(R.layout.confirmpin);
		final EditText txtpinNumber = (EditText) getPinDialog
				.findViewById(R.id.additionalsettingstxtSettingsPin);
		Button btnpinSubmit = (Button) getPinDialog
				.findViewById(R.id.additionalsettingsbtnSettingsPinSubmit);
		btnpinSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No PIN check runs without a connection, because every success path also sends an
				// SMS.
				if (!isInternetAvailable()) {
					Toast.makeText(settingsalteredguest.this,
							"Internet Connection does not exist!!",
							Toast.LENGTH_SHORT).show();
				} else {
					if (txtpinNumber.getText().toString().equals("")) {
						Toast.makeText(settingsalteredguest.this,
								"Enter your Pin Number!!", Toast.LENGTH_SHORT)
								.show();
					} else {
						if (state == 1) {
							// In state 1 the PIN must equal generatedPin; if Send PIN was never
							// pressed, generatedPin is null, equals returns false and the user
							// sees the incorrect-PIN toast.
							if (txtpinNumber.getText().toString()
									.equals(generatedPin)) {
								getPinDialog.cancel();
								ContentValues pinNumber = new ContentValues();
								pinNumber.put("PinNumber", generatedPin);
								// Stores the new PIN and the typed mobile number as one row each,
								// which is what makes onCreate skip registration the next time.
								database.insert("pin", null, pinNumber);
								// This local ContentValues shadows the static mobileNumber field
								// within this block.
								ContentValues mobileNumber = new ContentValues();
								mobileNumber.put("MobileNumber", txtPinNumber
										.getText().toString());
								database.insert("mobile1", null, mobileNumber);
								mobileCursor.moveToFirst();
								Toast.makeText(settingsalteredguest.this,
										"Settings Saved!!", Toast.LENGTH_SHORT)
										.show();
								// setId "4" continues to PlanDetails, "5" returns to MainActivity
								// as setId "2", and anything else returns to MainActivity with
								// setId passed on only for "1", "2" or "3".
								if (setId.equals("4")) {
									Intent newAdditionSettings = new Intent(
											settingsalteredguest.this, PlanDetails.class);
									startActivity(newAdditionSettings);
									finish();
								} else if (setId.equals("5")) {
									Intent returnPlan = new Intent(
											settingsalteredguest.this, MainActivity.class);
									returnPlan.putExtra("setId", "2");
									startActivity(returnPlan);
									finish();
								} else {
									Intent newAdditionSettings = new Intent(
											settingsalteredguest.this, MainActivity.class);

									if (setId.equals("1"))
										newAdditionSettings.putExtra("setId",
												setId);
									if (setId.equals("2"))
										newAdditionSettings.putExtra("setId",
												setId);
									if (setId.equals("3"))
										newAdditionSettings.putExtra("setId",
												setId);
									startActivity(newAdditionSettings);
									finish();
								}
							} else {
								Toast.makeText(settingsalteredguest.this,
										"Enter Correct Pin Number !!",
										Toast.LENGTH_LONG).show();
							}
						}
						if (state == 2) {
							// State 2 checks the typed PIN against the stored PIN in the first row
							// of the pin table.
							if (txtpinNumber.getText().toString()
									.equals(pinCursor.getString(0))) {
								getPinDialog.cancel();
								// The mobile1 row is rewritten only when the number in the field
								// differs from the stored one; the WHERE clause matches on the old
								// number.
								if (!(txtPinNumber.getText().toString()
										.equals(mobileCursor.getString(0)))) {
									ContentValues changeMobileNumber = new ContentValues();
									changeMobileNumber.put("MobileNumber",
											txtPinNumber.getText().toString());
									database.update("mobile1",
											changeMobileNumber, "MobileNumber=?",
											new String[] { mobileCursor.getString(0) });
									ContentValues mobileNumber2 = new ContentValues();
								}

								// SMS notification of the updated settings
								if (android.os.Build.VERSION.SDK_INT > 9) {
									// From API level 10 on, allows every operation on the UI
									// thread for this thread's policy, before the request thread
									// is started.
									StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
											.permitAll().build();
									StrictMode.setThreadPolicy(policy);
								}
								final ProgressDialog pdialog = new ProgressDialog(
										settingsalteredguest.this);
								pdialog.setMessage("Processing..");
								// Sends the update notice to the number read from mobileCursor;
								// failures are only printed, and the progress dialog is cancelled
								// whether or not the request succeeded.
								Thread processingThread = new Thread(
										new Runnable() {
											@Override
											public void run() {
												try {
													HttpClient http = new DefaultHttpClient();
													HttpPost mobNum = new HttpPost(
															"http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20Acme%20Mobile%20settings%20updated%20for%20mobile%20number%20"
																	+ Uri.encode(txtPinNumber
																			.getText()
																			.toString())
																	+ "Updated%20pin%20Number%20is%20"
																	+ generatedPin
																	+ "&sender=ACMEMB&mobnum="
																	+ Uri.encode(mobileCursor
																			.getString(0))
																	+ "&route_id=8");
													http.execute(mobNum);
												} catch (ClientProtocolException e) {
													e.printStackTrace();
												} catch (IOException e) {
													e.printStackTrace();
												}
												pdialog.cancel();
											}
										});
								processingThread.start();
								Toast.makeText(settingsalteredguest.this,
										"Settings Updated!!", Toast.LENGTH_SHORT)
										.show();
								// The activity moves to MainActivity and finishes right after
								// starting the thread, without waiting for the SMS request to
								// complete.
								Intent returnMainPage = new Intent(
										settingsalteredguest.this, MainActivity.class);
								startActivity(returnMainPage);
								finish();
							} else {
								// Lockout happens once wrongAttempts exceeds 2: starting from 0,
								// wrong entries one to three raise it to 3, and the fourth wrong
								// entry takes this branch.
								if (wrongAttempts > 2) {
									Toast.makeText(settingsalteredguest.this,
											"Sorry Incorrect Authentication!!",
											Toast.LENGTH_SHORT).show();
									if (android.os.Build.VERSION.SDK_INT > 9) {
										StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
												.permitAll().build();
										StrictMode.setThreadPolicy(policy);
									}
									// The alert URL is built on the UI thread, while the text
									// fields and cursor are still readable, and is only executed
									// on the thread below.
									final HttpPost mobNum = new HttpPost(
											"http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=Incorrect%20Pin%20number%20authentication%20attempt%20for%20number%20"
													+ Uri.encode(txtPinNumber
															.getText()
															.toString())
													+ "%20Check%20this%20user%20!!%20"
													+ "&sender=ACMEMB&mobnum="
													+ Uri.encode(mobileCursor
															.getString(0))
													+ "&route_id=8");
									new Thread(new Runnable() {
										@Override
										public void run() {
											try {
												HttpClient http = new DefaultHttpClient();
												http.execute(mobNum);
											} catch (ClientProtocolException e) {
												e.printStackTrace();
											} catch (IOException e) {
												e.printStackTrace();
											}
											// Both registration tables are cleared after the alert
											// request returns or fails, so the next launch of the
											// activity starts at registration again.
											database.delete("pin", null, null);
											database.delete("mobile1", null, null);
										}
									}).start();
									// Resets the shared counter and closes the screen immediately;
									// the thread above may still be running.
									wrongAttempts = 0;
									finish();
								} else {
									wrongAttempts++;
									Toast.makeText(settingsalteredguest.this,
											"Enter correct Pin Number !!",
											Toast.LENGTH_SHORT).show();
								}
							}
						}
					}
				}
			}
		});
		btnSubmit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// In state 1 Submit just closes the screen; otherwise it switches to the
				// reset-password flow for the registered number.
				if (state == 1) {
					finish();
				} else {
					showResetPasswordDialog(mobileCursor);
				}

			}
		});

		Button btnSendPin = (Button) findViewById(R.id.additionalsettingsbtnSetPin);
		btnSendPin.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (state == 1) {
					// An empty mobile number stops here, before any PIN is generated.
					if (txtPinNumber.getText().toString().equals("")) {
						Toast.makeText(settingsalteredguest.this,
								"Enter your Mobile Number", Toast.LENGTH_SHORT)
								.show();
					} else {
						// A new PIN is generated on every press, so an earlier SMS PIN stops
						// matching once the button is pressed again.
						generatedPin = generatePin(txtPinNumber.getText()
								.toString());
						if (!isInternetAvailable()) {
							Toast.makeText(settingsalteredguest.this,
									"No Internet Connection!!",
									Toast.LENGTH_SHORT).show();
						} else {
							if (android.os.Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}
							final ProgressDialog pdialog = new ProgressDialog(
									settingsalteredguest.this);
							pdialog.setMessage("Processing ..");
							Thread processingThread = new Thread(
									new Runnable() {

										@Override
										public void run() {
											try {
												HttpClient http = new DefaultHttpClient();
												// The PIN is texted to the same number typed in the
												// field; exceptions are swallowed, and the progress
												// dialog is cancelled only after a successful
												// execute.
												HttpPost mobNum = new HttpPost(
														"http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20Acme%20Mobile%20settings%20requested%20for%20mobile%20number%20"
																+ Uri.encode(txtPinNumber
																		.getText()
																		.toString())
																+ "%20Your%20Pin%20number%20is%20"
																+ generatedPin
																+ "&sender=ACMEMB&mobnum="
																+ Uri.encode(txtPinNumber
																		.getText()
																		.toString())
																+ "&route_id=8");
												http.execute(mobNum);
												pdialog.cancel();
											} catch (ClientProtocolException e) {
											} catch (IOException e) {
											}
										}
									});
							processingThread.start();
						}
						// This toast and the PIN dialog appear whether or not a request thread was
						// started.
						Toast.makeText(settingsalteredguest.this,
								"You will receive a Settings Notification!!",
								Toast.LENGTH_LONG).show();
						getPinDialog.show();
					}
				}
				if (state == 2) {
					// Sends an update-request SMS to the stored number only when the field holds a
					// different number and a connection exists.
					if (!(txtPinNumber.getText()
							.toString()
							.equals(mobileCursor.getString(0)))) {
						if (!isInternetAvailable()) {
							Toast.makeText(settingsalteredguest.this,
									"No Internet Connection!!",
									Toast.LENGTH_SHORT).show();
						} else {
							// SMS notification of the update request
							if (android.os.Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}
							final ProgressDialog pdialog = new ProgressDialog(
									settingsalteredguest.this);
							pdialog.setMessage("Processing..");
							Thread processingThread = new Thread(
									new Runnable() {

										@Override
										public void run() {
											try {
												HttpClient http = new DefaultHttpClient();
												HttpPost mobNum = new HttpPost(
														"http://sms-gateway.example/member/sms/api/sendTransactionalHigh.php?login=YOUR_LOGIN&pword=YOUR_PASSWORD&msg=The%20Acme%20Mobile%20settings%20updation%20request%20for%20mobile%20number%20"
																+ Uri.encode(txtPinNumber
																		.getText()
																		.toString())
																+ "&sender=ACMEMB&mobnum="
																+ Uri.encode(mobileCursor
																		.getString(0))
																+ "&route_id=8");
												http.execute(mobNum);
											} catch (ClientProtocolException e) {
												e.printStackTrace();
											} catch (IOException e) {
												e.printStackTrace();
											}
											pdialog.cancel();
										}
									});
							processingThread.start();
						}

					}
					// An unchanged number returns to MainActivity without asking for a PIN; a
					// changed one opens the PIN dialog, whose state 2 branch performs the update.
					if ((txtPinNumber.getText()
							.toString()
							.equals(mobileCursor.getString(0)))) {
						Intent goMainMenu = new Intent(settingsalteredguest.this,
								MainActivity.class);
						startActivity(goMainMenu);
						Toast.makeText(settingsalteredguest.this,
								"Settings not Updated !!", Toast.LENGTH_SHORT)
								.show();
						finish();
					} else {
						getPinDialog.show();
					}
				}
			}
		});

	}

	// Reset password dialog makings
	void showResetPasswordDialog(final Cursor mobileCursor) {
		// Gives the action bar a white background and blank title, then puts the reset dialog over
		// the settingsscreen layout.
		ActionBar actionBar = getActionBar();
		actionBar.setBackgroundDrawable(getResources().getDrawable(
				android.R.color.white));
		setTitle(" ");
		actionBar.setLogo(android.R.color.white);
		setContentView(R.layout.settingsscreen);
		final Dialog resetDialog = new Dialog(this);
		resetDialog.setTitle("Reset Password");
		resetDialog.setContentView(R.layout.contactdialogreset);
		resetDialog.show();
		final EditText txtmobileNumberAuth = (EditText) resetDialog
				.findViewById(R.id.settingstxtContactReset);
		Button btnResetCancel = (Button) resetDialog
				.findViewById(R.id.settingsbtnReset);
		btnResetCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancelling the reset closes the whole activity, not just the dialog.
				finish();
			}
		});
		Button btnResetConfirm = (Button) resetDialog
				.findViewById(R.id.settingsbtnResetConfirm);
		btnResetConfirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Blank-only input is rejected after trimming, but the match below compares the
				// untrimmed text, so surrounding spaces cause a mismatch.
				if (txtmobileNumberAuth.getText().toString().trim().equals("")) {
					Toast.makeText(settingsalteredguest.this,
							"Enter Registered Mobile Number", Toast.LENGTH_SHORT)
							.show();
				} else {
					if (txtmobileNumberAuth.getText().toString()
							.equals(mobileCursor.getString(0))) {
						resetDialog.cancel();
						// A correct registered number wipes both the number and the PIN, returning
						// the app to its unregistered state.
						database.delete("mobile1", null, null);
						database.delete("pin", null, null);
						Toast.makeText(settingsalteredguest.this, "Password Reseted!!",
								Toast.LENGTH_SHORT).show();
						// Requeries mobile1, now empty, into the field pinCursor, keeping the
						// field's mobile1-then-pin order for the call below, which reopens
						// registration in state 1.
						pinCursor = database.query("mobile1",
								new String[] { "MobileNumber" }, null, null,
								null, null, null);
						pinCursor.moveToFirst();
						showSettingsScreen(1, database, pinCursor,
								settingsalteredguest.this.mobileCursor);
					} else {
						Toast.makeText(settingsalteredguest.this,
								"Registered Mobile Number is wrong!!",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}

	// PIN verification dialog for a registered mobile number
	void showPinVerificationDialog() {
		// Both field cursors are positioned before the dialog opens, so code handling the dialog
		// can read their first rows.
		pinCursor.moveToFirst();
		mobileCursor.moveToFirst();
		setContentView(R.layout.settingsscreen);
		Dialog authenticateDialog = new Dialog(this);
		authenticateDialog.setTitle("Authentication");
		authenticateDialog.setContentView(R.layout.authentication_layout);
		authenticateDialog.show();
		EditText txtpinNumber = (EditText) authenticateDialog.findViewById(R.id.pinEditText);
		// Attaches listener objects to the forgot, close and authenticate buttons; the last also
		// receives the PIN field and the dialog.
		authenticateDialog.findViewById(R.id.pinforgot).setOnClickListener(new settingsalteredguest$8(this, authenticateDialog));
		authenticateDialog.findViewById(R.id.authenticateCloseButton).setOnClickListener(new settingsalteredguest$9(this));
		authenticateDialog.findViewById(R.id.authenticateButton).setOnClickListener(
				new settingsalteredguest$10(this, txtpinNumber, authenticateDialog));
	}

	// reading the phone number of the picked contact into the settings screen
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);

		try {
			// If data is null or any contact lookup fails, the catch at the end swallows the
			// exception and the screen stays as it is.
			Uri uri = data.getData();

			Cursor cursor = managedQuery(uri, null, null, null, null);
			Cursor phones;
			if (cursor.moveToFirst()) {
				String contactId = cursor.getString(cursor
						.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
				// Only the first row of the picked contact is read, for its contact id and its
				// HAS_PHONE_NUMBER flag.
				String hasNumber = cursor
						.getString(cursor
								.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

				// Contacts without a phone number are skipped; otherwise the first phone row for
				// that contact id supplies the number.
				if (hasNumber.equalsIgnoreCase("1")) {
					phones = getContentResolver()
							.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
									null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID
											+ " = ?", new String[] { contactId }, null);
					phones.moveToFirst();
					String num = phones
							.getString(phones
									.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					// Copies every character except spaces, dashes and parentheses behind a
					// leading "a" placeholder, so "(012) 345-6789" becomes "a0123456789".
					String s = "a";
					char chars[] = num.toCharArray();
					for (char c : chars) {
						if ((c == ' ') || (c == '-') || (c == ')') || (c == '(')) {

						} else {
							s += c;
						}
					}
					// s still starts with the "a" placeholder, so a "+" prefix sits at index 1
					chars = s.substring(1).toCharArray();
					// With a "+" the first four characters are dropped, removing the placeholder,
					// the plus and two digits: "+12 (345) 678-9012" gives "a+123456789012" and
					// then "3456789012"; otherwise only the placeholder goes, giving "0123456789"
					// in the earlier example.
					if (chars[0] == '+')
						s = s.toString().substring(4);
					else
						s = s.toString().substring(1);
					// Stored in the static field so that showSettingsScreen, called next, prefills
					// the field with it.
					mobileNumber = s;
					showSettingsScreen(1, database, pinCursor, mobileCursor);
				}
			}

		} catch (Exception e) {
		}

	}

	// creating the tables and showing the settings screen when no mobile number is registered
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Opens or creates the "Mart" database; the fourteen create-if-not-exists statements make
		// repeated launches keep existing rows.
		database = openOrCreateDatabase("Mart", SQLiteDatabase.CREATE_IF_NECESSARY, null);
		database.execSQL("create table if not exists mobile1(MobileNumber varchar);");
		database.execSQL("create table if not exists pin(PinNumber varchar);");
		database.execSQL("create table if not exists amount(Amount varchar);");
		database.execSQL("create table if not exists number(Number varchar);");
		database.execSQL("create table if not exists amount1(Amount varchar);");
		database.execSQL("create table if not exists number1(Number varchar);");
		database.execSQL("create table if not exists number11(Number1 varchar);");
		database.execSQL("create table if not exists number12(Number12 varchar);");
		database.execSQL("create table if not exists number21(Number21 varchar);");
		database.execSQL("create table if not exists circle(Circle varchar);");
		database.execSQL("create table if not exists circle2(Circle varchar);");
		database.execSQL("create table if not exists circle1(Circle varchar);");
		database.execSQL("create table if not exists amount2(Amount varchar);");
		database.execSQL("create table if not exists number2(Number varchar);");
		// Field pinCursor reads mobile1 and field mobileCursor reads pin; every call to
		// showSettingsScreen passes them in this order.
		pinCursor = database.query("mobile1",
				new String[] { "MobileNumber" }, null, null, null, null, null);
		mobileCursor = database
				.query("pin", new String[] { "PinNumber" }, null, null,
						null, null, null);
		try {
			Intent incomingIntent = getIntent();
			// setId is refreshed from the launching intent on every creation and is null when no
			// "setId" extra was supplied.
			setId = incomingIntent.getStringExtra("setId");
		} catch (NullPointerException e) {

		}
		// An empty mobile1 table means nothing is registered, so the action bar is styled and the
		// state 1 registration screen is shown; otherwise the PIN verification dialog opens.
		if (pinCursor.getCount() == 0) {
			ActionBar actionBar = getActionBar();
			actionBar.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.bar_background));
			setTitle(" ");
			actionBar.setLogo(android.R.color.white);
			setContentView(R.layout.settingsscreen);
			showSettingsScreen(1, database, pinCursor, mobileCursor);
		} else {
			showPinVerificationDialog();
		}

	}
}
