/*
 * Runs a recharge form inside one fragment. It reads launch extras and a set of local SQLite
 * tables to prefill the number, amount, network and circle fields, and it wires the pickers, clear
 * buttons and focus handlers. When the launch asks for a plans recharge or for a recharge after
 * login, it validates the form and submits it at once. A submit takes one of several routes,
 * chosen by the stored radio option and by whether a customer row exists: opening RechargeActivity
 * with a payment query, sending an SMS command, starting a recharge task, or opening Login. The
 * static fields carry form values between fragment instances and the datacard$ helper classes that
 * receive this fragment. The number, number12, amount, circle, account and circlecode tables stage
 * the latest entry, and most hand-offs empty them.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v4.app.Fragment;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TableLayout;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Fragment that owns the whole form. The deprecated calls used below, such as managedQuery,
 * getAllNetworkInfo and DefaultHttpClient, are why the deprecation warnings are suppressed.
 */
@SuppressWarnings("deprecation")
public class datacard extends Fragment {
	/**
	 * Number taken from a picked contact in onActivityResult. initFields shows it in the number
	 * field and then resets it to null, so a non-null value means a contact was just chosen.
	 */
	static String phoneNumber;
	/**
	 * Network name from the Operator1 extra. It is matched exactly against circleNames to
	 * preselect the network when mode is 1 or way is "direct".
	 */
	static String operator;
	/**
	 * Amount from the Amount1 extra. It is shown in the amount field and appended to the amount
	 * table when mode is 1 or way is "direct".
	 */
	static String prefillAmount;
	/**
	 * When 1, the number, network and amount are prefilled from the launch extras and from
	 * phoneNumber. No code in this class assigns it, so it keeps the last value stored by other
	 * code, and 0 before that.
	 */
	static int mode;
	/**
	 * Launch source from the way extra. "direct" prefills the operator and amount the same way
	 * mode 1 does, and a missing value becomes "indirect".
	 */
	static String way;
	/**
	 * PlansRecharge extra, forced to "no" when absent. Only "yes" makes initFields validate and
	 * submit the form as soon as it has been built.
	 */
	static String plansRecharge;
	/**
	 * Raw number text captured at submit time, before URL encoding.
	 */
	static String rechargeNumber;
	/**
	 * Raw account text captured at submit time. It is "0" for networks that need no account.
	 */
	static String accountNo;
	/**
	 * Holds the circle's display name as shown in the circle field, not the numeric circleId.
	 */
	static String circleCode;
	/**
	 * Copy of the cleaned contact number. Unlike phoneNumber, initFields does not clear it.
	 */
	static String lastNumber;
	/**
	 * Raw amount text captured at submit time.
	 */
	static String rechargeAmount;
	/**
	 * Code from circleCodes for the chosen network. It is sent as the pdt parameter of the payment
	 * query and as the second word of the SMS and recharge commands.
	 */
	static String operatorCode;
	/**
	 * Written into the network field when the number field is being filled from a freshly picked
	 * contact.
	 */
	static String networkName;
	/**
	 * Fallback for the number field when no contact was picked. initFields clears it after one
	 * use, so it prefills only once.
	 */
	static String savedNumber;
	/**
	 * Recharge command URL built in the resume-after-login path. It is also stored as the single
	 * row of rechargeurl1 before the recharge task starts.
	 */
	static String rechargeUrl;
	/**
	 * Raw network text captured at submit time.
	 */
	static String circleName;
	/**
	 * Connections extra, "no" when absent. When it is exactly "yes", the last step of initFields
	 * overwrites the number and network fields with connectionsNumber and connectionsNetwork.
	 */
	static String connections;
	static String connectionsNumber;
	static String connectionsNetwork;
	/**
	 * Set with operatorIndex on each network pick. No code in this class reads it.
	 */
	static int selectedIndex;
	/**
	 * Position of the chosen network in circleCodes. The account-number check calls
	 * circleCodes.get(operatorIndex), so the value must be within the list's size when a submit
	 * runs.
	 */
	static int operatorIndex;
	static int defaultMode;
	/**
	 * Numeric circle id kept as a string and mapped from the circle's display name. It stays at
	 * its previous value when the name matches no mapping entry.
	 */
	static String circleId;
	static String[] extraArgs;
	static String statusText;
	static String tempValue;
	/**
	 * Loginafterrecharge extra, "no" when absent. "yes1" resumes a pending recharge once a
	 * customer row exists. The inactive-account path sets it back to null.
	 */
	static String loginAfterRecharge;
	/**
	 * Requeried from loginpassword in the resume path, just before the recharge URL is built.
	 */
	Cursor passwordCursor;
	Cursor spareCursorB;
	/**
	 * A row count of zero is treated as not logged in, and submits then go to the Login activity.
	 * The code reads its count but never requeries it.
	 */
	Cursor customerCursor;
	/**
	 * Reads chooseoption1.ChooseOption, the stored radio choice. "0" restores radio2, any other
	 * value restores radio1, and the analytics events use "1" for guest and "0" for member.
	 */
	Cursor chooseOptionCursor;
	Cursor spareCursorE;
	ListView listView2;
	/**
	 * Cursor on the amount table. Its first row prefills the amount field and supplies the amt
	 * word of the recharge command.
	 */
	Cursor amountCursor;
	Cursor numberCursor;
	/**
	 * Cursor on number12, which holds the number of the last submit. It prefills the number field
	 * and supplies the number in the resume URLs.
	 */
	Cursor number12Cursor;
	/**
	 * Reads customer2.serviceoption and is requeried on every submit. A non-empty result, together
	 * with no customer row, selects the guest routes.
	 */
	Cursor serviceOptionCursor;
	Cursor circleNewCursor;
	Cursor circleNewDataCursor;
	/**
	 * Cursor on the account table. It supplies the accno value in the resume path.
	 */
	Cursor accountCursor;
	Cursor circleCodeCursor;
	TableLayout tt1;
	View rootView;
	SQLiteDatabase database;
	/**
	 * A row count of zero is one of the two conditions for using the built-in network list.
	 */
	Cursor circleCursor;
	Cursor cursorI;
	Cursor cursorJ;
	Cursor cursorK;
	Cursor cursorL;
	/**
	 * Reads customer5.serviceset. An empty result makes a logged-in, non-radio1 submit ask whether
	 * to pay online or by SMS.
	 */
	Cursor serviceSetCursor;
	/**
	 * The first column of its first row is the user identifier. It is sent as phno to the
	 * user-type check, as email in the payment query and as fromno in the recharge command.
	 */
	Cursor emailCursor;
	/**
	 * Latest text of the number field, kept by tw1 on every change.
	 */
	String str1;
	Cursor userTypeCursor;
	/**
	 * Any row here makes the confirmation dialog be skipped, so the SMS command is sent at once.
	 */
	Cursor smsCursor;
	/**
	 * Its first value prefills the username in the inactive-account dialog and locks that field
	 * against focus.
	 */
	Cursor nameCursor;
	Cursor cursorX;
	Cursor cursorY;
	/**
	 * Set from the user-type reply to "Active" or "Inactive". A reply matching neither leaves the
	 * previous value, which starts as null.
	 */
	String userStatus = null;
	String pendingText;
	/**
	 * Adapter for the network picker. It is built only in the offline fallback. Otherwise it stays
	 * null and the picker list is made unclickable.
	 */
	ListAdapter adapter = null;
	// Listview for the network
	final ArrayList<HashMap<String, String>> circleMaps = new ArrayList<HashMap<String, String>>();
	/**
	 * circleNames, circleCodes, maxLengths and minLengths are parallel lists: index i in each
	 * describes the same network. They must be filled and cleared together, because a pick at
	 * position i reads circleNames and circleCodes at i.
	 */
	ArrayList<String> circleNames = new ArrayList<String>();
	ArrayList<String> circleCodes = new ArrayList<String>();
	ArrayList<String> maxLengths = new ArrayList<String>();
	ArrayList<String> minLengths = new ArrayList<String>();
	// google analytics
	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	// Watches the network field
	TextWatcher tw = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		// Reacts to every edit of the network field.
		@Override
		public void afterTextChanged(Editable s) {
			// Views are looked up from rootView on each change, so this watcher relies on
			// onCreateView having inflated the form first.
			ImageButton disableImageButton = (ImageButton) rootView
					.findViewById(R.id.imageButton1);
			EditText notes13 = (EditText) rootView
					.findViewById(R.id.circleNotes);
			// If the user want to remove the whole Value on inset it
			if (s.length() == 1) {
				// Chooses the clear button's icon by length. Exactly one character shows the
				// cancel icon, and any other length, zero included, restores the default icon. For
				// example, typing "A" shows cancel and "AB" does not.
				disableImageButton
						.setBackgroundResource(R.drawable.ic_action_cancel);
			} else {
				disableImageButton
						.setBackgroundResource(R.drawable.sea_menu_0008_rep_10);
			}
			// Any network text stops the circle field from taking focus on touch. Emptying the
			// network field lets it take focus again.
			if (s.length() != 0) {
				notes13.setFocusableInTouchMode(false);
			} else {
				notes13.setFocusableInTouchMode(true);
			}

		}
	};

	// Watches the recharge number field
	TextWatcher tw1 = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {

		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			str1 = s.toString();
			ImageButton disableImageButton1 = (ImageButton) rootView
					.findViewById(R.id.imageButton2);

			// Same one-character icon rule as the network watcher, applied to the number field's
			// clear button.
			if (s.length() == 1) {
				disableImageButton1
						.setBackgroundResource(R.drawable.ic_action_cancel);
			} else {
				disableImageButton1
						.setBackgroundResource(R.drawable.sea_menu_0008_rep_10);
			}

		}
	};

	/**
	 * Key type for mTrackers. With a single constant, getTracker creates at most one Tracker per
	 * fragment instance.
	 */
	public enum TrackerName {
		APP_TRACKER
	}

	/**
	 * Walks every network the ConnectivityManager reports and returns true if any WIFI or MOBILE
	 * type is connected. Other type names are ignored, so a device connected only through them
	 * counts as offline.
	 */
	final boolean isOnline() {
		// for network
		ConnectivityManager mgr = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] info = mgr.getAllNetworkInfo();
		boolean isWifiOn = false, isMobileOn = false;
		for (NetworkInfo networkInfo : info) {
			// Type names are compared without regard to case, so "wifi" and "WIFI" are treated
			// alike.
			if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")
					&& networkInfo.isConnected()) {
				isWifiOn = true;
			}
			if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")
					&& networkInfo.isConnected()) {
				isMobileOn = true;
			}
		}
		return isWifiOn || isMobileOn;

	}

	/**
	 * Inflates the form, turns the launch extras into non-null static fields, restores the radio
	 * choice, and passes every view to initFields. database and chooseOptionCursor are used before
	 * this method assigns them, so they must already be open when it runs.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_datacard_recharge,
				container, false);

		new datacard$BackLoad1(this).execute(new String[0]);

		// To know the Recharge Option
		if (chooseOptionCursor.getCount() == 0) {
			ContentValues initialValues5 = new ContentValues();
			initialValues5.put("ChooseOption", "0");
			database.insert("chooseoption1", null, initialValues5);
		} else {
			chooseOptionCursor.moveToFirst();
		}

		Intent connectionsInnerbtn = getActivity().getIntent();

		// An absent extra comes back as null rather than throwing, so the checks that follow do
		// the real defaulting to "no".
		try {
			connections = connectionsInnerbtn.getStringExtra("Connections");
			connectionsNumber = connectionsInnerbtn
					.getStringExtra("ConnectionsNumber");
			connectionsNetwork = connectionsInnerbtn
					.getStringExtra("ConnectionsNetwork");
		} catch (NullPointerException e) {
			connections = "no";
			connectionsNumber = "no";
			connectionsNetwork = "no";
		}

		try {
			// Calling equals on a null string throws NullPointerException, and the catch turns
			// that into "no". equals(null) is false for any non-null string, so only the catch
			// applies the default.
			if (connections.equals(null)) {
				connections = "no";
			}
		} catch (NullPointerException e) {
			connections = "no";
		}

		try {
			if (connectionsNumber.equals(null)) {
				connectionsNumber = "no";
			}
		} catch (NullPointerException e) {
			connectionsNumber = "no";
		}

		try {
			if (connectionsNetwork.equals(null)) {
				connectionsNetwork = "no";
			}
		} catch (NullPointerException e) {
			connectionsNetwork = "no";
		}

		// Intent to know the source

		Intent wayBtn = getActivity().getIntent();
		// Same defaulting scheme for the source: a missing way becomes "indirect".
		try {
			way = wayBtn.getStringExtra("way");
		} catch (NullPointerException e) {
			way = "indirect";
		}

		try {
			if (way.equals(null)) {
				way = "indirect";
			}
		} catch (NullPointerException e) {
			way = "indirect";
		}

		// Prefill the Values

		if (mode == 1) {
			// Intent for Recharge option
			Intent inentaaa = getActivity().getIntent();
			// A null Operator1 is tolerated later, because the matching loop in initFields catches
			// the NullPointerException and leaves the network field unchanged.
			operator = inentaaa.getStringExtra("Operator1");
			prefillAmount = inentaaa.getStringExtra("Amount1");
		}

		// Prefill the values for direct

		if (way.equals("direct")) {
			// Intent for Recharge option
			Intent inentaaa = getActivity().getIntent();
			// A direct launch reads the same two extras, so mode 1 and a direct launch prefill
			// identically.
			operator = inentaaa.getStringExtra("Operator1");
			prefillAmount = inentaaa.getStringExtra("Amount1");
		}

		// Intent to login after recharge
		try {
			// Read from the same intent as way. A missing extra is turned into "no" by the next
			// block.
			loginAfterRecharge = wayBtn.getStringExtra("Loginafterrecharge");
		} catch (NullPointerException e) {
		}
		try {
			if (loginAfterRecharge.equals(null)) {
				loginAfterRecharge = "no";
			}
		} catch (NullPointerException e) {
			loginAfterRecharge = "no";
		}

		// Intent for Utility Recharge
		Intent inent1saaa = getActivity().getIntent();
		try {
			// Decides whether initFields submits immediately. Only the exact text "yes" does.
			plansRecharge = inent1saaa.getStringExtra("PlansRecharge");
		} catch (NullPointerException e) {
			plansRecharge = "no";
		}
		try {
			if (plansRecharge.equals(null)) {
				plansRecharge = "no";
			}
		} catch (NullPointerException e) {
			plansRecharge = "no";
		}
		// Views are collected here once and passed to initFields, so its listeners capture these
		// instances.
		ImageButton change_buttons = (ImageButton) rootView
				.findViewById(R.id.circleImageButton1);
		ImageButton change_buttons1 = (ImageButton) rootView
				.findViewById(R.id.circleImageButton11);
		EditText notes12 = (EditText) rootView
				.findViewById(R.id.networkNotes);
		EditText notes13 = (EditText) rootView
				.findViewById(R.id.circleNotes);
		EditText notes14 = (EditText) rootView
				.findViewById(R.id.rechargeNumberNotes);
		EditText notes15 = (EditText) rootView
				.findViewById(R.id.rechargeAmountNotes);
		EditText notes27 = (EditText) rootView.findViewById(R.id.airtelAcc);
		tt1 = (TableLayout) rootView.findViewById(R.id.tt1);
		RadioGroup radioGroup2 = (RadioGroup) rootView.findViewById(R.id.radioGroup2);
		RadioButton radio1 = (RadioButton) rootView.findViewById(R.id.radio1);
		RadioButton radio2 = (RadioButton) rootView.findViewById(R.id.radio2);
		// Recharge Option
		chooseOptionCursor = database.query("chooseoption1",
				new String[] { "ChooseOption" }, null, null, null, null, null);
		chooseOptionCursor.moveToFirst();

		// The requery after the seed insert guarantees a first row for getString(0). "0" checks
		// radio2 and anything else checks radio1, which matches what the radio listener in
		// initFields writes back.
		if (chooseOptionCursor.getString(0).equals("0")) {
			radio2.setChecked(true);
		} else {
			radio1.setChecked(true);
		}

		Button checkOffers = (Button) rootView
				.findViewById(R.id.checkOffers);
		ImageButton disableImageButton = (ImageButton) rootView
				.findViewById(R.id.imageButton1);
		ImageButton disableImageButton1 = (ImageButton) rootView
				.findViewById(R.id.imageButton2);

		// Must run after inflation and after the radio restore, because the resume and plans paths
		// inside it read the checked radio button.
		initFields(notes12, notes14, notes15, checkOffers, disableImageButton,
				disableImageButton1, change_buttons, change_buttons1,
				radioGroup2, radio1, radio2, notes13, notes27);
		return rootView;
	}

	/**
	 * Creates a Tracker from the app_tracker XML configuration the first time a key is requested,
	 * then returns the cached one. synchronized keeps two callers from each creating a Tracker for
	 * the same key. Advertising ID collection is switched on only when the Tracker is created.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {

			GoogleAnalytics analytics = GoogleAnalytics.getInstance(getActivity());
			Tracker t = analytics
					.newTracker(R.xml.app_tracker);
			mTrackers.put(trackerId, t);
			t.setEnableAdvertisingIdCollection(true);
		}
		return mTrackers.get(trackerId);
	}

	/**
	 * Handles the contact picker started from the number field. It cleans the first phone number
	 * of the chosen contact, stores it in phoneNumber and lastNumber, and starts
	 * datacard$FindNetwork1. Any exception, including a cancelled pick whose data is null, is
	 * swallowed and the form is left unchanged. The request code is not checked.
	 */
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		try {
			// Get data for the contact selected
			Uri contactData = data.getData();
			// managedQuery ties this cursor to the activity's lifecycle, so it is not closed here.
			Cursor c = getActivity().managedQuery(contactData, null, null,
					null, null);

			if (c.moveToFirst()) {
				String id = c
						.getString(c.getColumnIndexOrThrow(Phone.CONTACT_ID));
				String hasPhone = c
						.getString(c.getColumnIndex(Contacts.HAS_PHONE_NUMBER));

				String number1 = null;
				// HAS_PHONE_NUMBER is "1" when the contact has at least one number. Otherwise
				// nothing is stored.
				if (hasPhone.equalsIgnoreCase("1")) {

					// Only the first matching phone row is read, so a contact with several numbers
					// yields whichever row the provider returns first.
					Cursor phones = getActivity()
							.getContentResolver()
							.query(Phone.CONTENT_URI,
									null,
									Phone.CONTACT_ID
											+ " = " + id,
									null, null);

					phones.moveToFirst();
					number1 = phones.getString(phones
							.getColumnIndex("data1"));
					// Removing spaces, dashes and brackets from the number
					String phoneNumber1 = "a";
					// phoneNumber1 starts with a one-character placeholder, so it is never empty
					// and phoneArr2 always exists. Each substring below drops that placeholder
					// again.
					for (char karakter : number1.toCharArray()) {

						if (karakter != ' ' && karakter != '-'
								&& karakter != ')' && karakter != '(') {
							phoneNumber1 = phoneNumber1
									+ karakter;
						}

					}

					// Example: "+12 3456-7890" filters to "a+1234567890". phoneArr2[0] is '+', so
					// substring(4) removes "a+12" and stores "34567890". For "(012) 345-6789" the
					// filtered text is "a0123456789", and substring(1) stores "0123456789".
					char phoneArr2[] = phoneNumber1
							.substring(1).toCharArray();
					String number2 = phoneNumber1.toString()
							.substring(1);
					String number3;
					// Drop the country code when the number starts with '+'
					if (phoneArr2[0] == '+') {
						number3 = phoneNumber1.toString()
								.substring(4);
						phoneNumber = number3;
					} else {
						phoneNumber = number2;

					}
					lastNumber = phoneNumber;
					// The network lookup is started with the cleaned number only after both static
					// fields are set.
					new datacard$FindNetwork1(this).execute(new String[0]);
					return;
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Restores the form, wires every picker, clear button and focus handler, and resumes or
	 * submits when the launch asks for it. The prefill steps run in a fixed order, and each later
	 * one overwrites the field set by an earlier one. The submit button and an image button are
	 * handed to datacard$47 and datacard$51 last.
	 */
	void initFields(final EditText notes12, final EditText notes14,
			final EditText notes15, Button checkOffers,
			ImageButton disableImageButton, ImageButton disableImageButton1,
			ImageButton change_buttons, ImageButton change_buttons1,
			final RadioGroup radioGroup2, RadioButton radio1,
			RadioButton radio2, final EditText notes13, final EditText notes27) {
		// Each cursor is moved to its first row up front, because the prefill steps below read
		// column 0 without moving them.
		amountCursor.moveToFirst();
		number12Cursor.moveToFirst();
		circleNewCursor.moveToFirst();
		numberCursor.moveToFirst();
		circleCursor.moveToFirst();
		// Offline fallback list of networks
		if (circleCursor.getCount() == 0) {
			// The built-in network list is used only when circleCursor is empty and isOnline
			// reports no connection. In every other case adapter stays null.
			if (!isOnline()) {
				// Clearing all five collections first keeps the parallel lists aligned if this
				// runs again on the same instance.
				circleNames.clear();
				circleMaps.clear();
				circleCodes.clear();
				maxLengths.clear();
				minLengths.clear();
				// Each network adds a name, a code, a maximum length and a minimum length in that
				// order, so index i matches across the four lists.
				circleNames.add("AIRTEL POST  PAID");
				circleCodes.add("ATP");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("IDEA POST  PAID");
				circleCodes.add("IDP");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("RELIANCE GSM POST  PAID");
				circleCodes.add("RGP");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("TATA DOCOMO POST  PAID");
				circleCodes.add("TDP");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("AIRTEL LANDLINE");
				circleCodes.add("ATL");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("MTNL DELHI LANDLINE");
				circleCodes.add("MTNLDL");
				maxLengths.add("15");
				minLengths.add("10");
				circleNames.add("BSNL POST  PAID");
				circleCodes.add("BSP");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("VODAFONE POST  PAID");
				circleCodes.add("VFP");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("LOOP MOBILE POST  PAID");
				circleCodes.add("LMP");
				maxLengths.add("15");
				minLengths.add("10");
				circleNames.add("RELIANCE CDMA POST  PAID");
				circleCodes.add("RLP");
				maxLengths.add("10");
				minLengths.add("10");
				circleNames.add("BSNL LANDLINE");
				circleCodes.add("BSL");
				maxLengths.add("11");
				minLengths.add("10");

				// One map per name, stored under the key circles. The adapter left after the loop
				// binds all of circleMaps to the offnet view of network_box.
				for (int i = 0; i < circleNames.size(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("circles", circleNames.get(i));
					circleMaps.add(map);
					adapter = new SimpleAdapter(getActivity(), circleMaps,
							R.layout.network_box, new String[] { "circles" },
							new int[] { R.id.offnet });
				}
			}
		}
		// A touch release at or beyond the start of the right compound drawable counts as a tap on
		// the contacts icon and opens the phone picker with request code 1. Index 2 of
		// getCompoundDrawables() is the right drawable, so the field needs one set.
		notes14.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int DRAWABLE_RIGHT = 2;

				if (event.getAction() == MotionEvent.ACTION_UP) {
					// Example: with getRight() at 600 and a 48-pixel-wide icon, a release at raw x
					// 552 or more opens the picker, and a smaller x falls through to normal
					// editing.
					if (event.getRawX() >= (notes14.getRight() - notes14
							.getCompoundDrawables()[DRAWABLE_RIGHT]
							.getBounds().width())) {
						// Show only contacts with phone numbers
						Intent pickContactIntent = new Intent(
								Intent.ACTION_PICK,
								Uri.parse("content://contacts"));
						pickContactIntent
								.setType(Phone.CONTENT_ITEM_TYPE);
						// The chosen contact arrives in onActivityResult.
						startActivityForResult(pickContactIntent, 1);
						return true;
					}
				}
				return false;
			}
		});

		notes27.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		// Moves the cursor to the end of the text on focus, so typing appends to the account
		// number.
		notes27.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					notes27.setSelection(notes27.getText().length());
				}

			}
		});

		notes14.addTextChangedListener(tw1);

		notes14.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// Same end-of-text placement for the number field.
					notes14.setSelection(notes14.getText().length());
				}

			}
		});

		notes15.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Requests focus on touch and returns false, so the normal touch handling, such as
				// placing the cursor, still runs.
				notes15.requestFocus();
				return false;
			}
		});

		notes15.setOnFocusChangeListener(new OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					notes15.setSelection(notes15.getText().length());
				}

			}
		});
		if (mode == 1) {
			// setting value in recharge amount field
			try {
				// The prefilled amount is shown and also appended as a row of the amount table.
				// Any exception leaves the field showing only its hint.
				notes15.setText(prefillAmount);
				ContentValues initialValues14 = new ContentValues();
				initialValues14.put("Amount", prefillAmount);
				database.insert("amount", null, initialValues14);
				amountCursor.moveToFirst();
			} catch (Exception e) {
				notes15.setHint("Recharge Amount");
			}
		}
		// setting value in recharge amount field
		if (way.equals("direct")) {

			// mode 1 and a direct launch can both hold, and in that case each block appends its
			// own amount row.
			try {
				notes15.setText(prefillAmount);
				ContentValues initialValues14 = new ContentValues();
				initialValues14.put("Amount", prefillAmount);
				database.insert("amount", null, initialValues14);
				amountCursor.moveToFirst();
			} catch (Exception e) {
				notes15.setHint("Recharge Amount");
			}
		}

		// Network picker, opened by touching the network field. Its list uses adapter, so outside
		// the offline fallback it has no adapter and is set unclickable.
		final Dialog customDialog1 = new Dialog(getActivity());
		customDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
		String circle1 = "<font color='#00AEEF'>Select Network</font>";
		customDialog1.setTitle(Html.fromHtml(circle1));
		customDialog1.setContentView(R.layout.network);
		listView2 = (ListView) customDialog1.findViewById(R.id.listViewAirtel);

		if (adapter == null) {
			listView2.setClickable(false);
		} else {
			listView2.setAdapter(adapter);
		}

		// Circle picker, opened by touching the circle field. Its list is the fixed set of 23
		// names built below.
		final Dialog customDialog = new Dialog(getActivity());
		customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
		String circle4 = "<font color='#00AEEF'>Select Circle</font>";
		customDialog.setTitle(Html.fromHtml(circle4));
		customDialog.setContentView(R.layout.circle);
		ListView listView = (ListView) customDialog
				.findViewById(R.id.listViewCircle);

		// Display names for the circle picker. The click handler and both submit branches map each
		// name to circleId by exact text, so renaming an entry means renaming it in all three
		// mapping blocks.
		final ArrayList<String> listView1 = new ArrayList<String>();
		new ArrayList<String>();
		ArrayList<HashMap<String, String>> myList = new ArrayList<HashMap<String, String>>();
		myList.clear();
		listView1.clear();
		listView1.add("Tamil Nadu");
		listView1.add("Karnataka");
		listView1.add("Uttar Pradesh - East");
		listView1.add("Chennai");
		listView1.add("Maharastra & Goa (except Mumbai)");
		listView1.add("Andra Pradesh");
		listView1.add("Madhya Pradesh & Chhattissgarh");
		listView1.add("Assam");
		listView1.add("Bihar & JharKhand");
		listView1.add("Jammu & Kashmir");
		listView1.add("Kerala");
		listView1.add("North East");
		listView1.add("Orissa");
		listView1.add("Mumbai");
		listView1.add("Kolkata");
		listView1.add("Madhya Pradesh");
		listView1.add("Haryana");
		listView1.add("Himmachal Pradesh");
		listView1.add("Uttar Pradesh - West");
		listView1.add("West Bengal");
		listView1.add("Punjab");
		listView1.add("Gujarat");
		listView1.add("Rajastan");
		SimpleAdapter adapter1 = null;
		// myList gains one map per name. The adapter kept after the loop binds all 23 entries, key
		// circles, to the radioButton2 view of offer_box.
		for (int i = 0; i < listView1.size(); i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("circles", listView1.get(i));
			myList.add(map);

			adapter1 = new SimpleAdapter(getActivity(), myList,
					R.layout.offer_box, new String[] { "circles" },
					new int[] { R.id.radioButton2 });

		}

		listView.setAdapter(adapter1);
		notes13.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false after show lets the touch also reach the field itself.
				customDialog.show();
				return false;
			}
		});

		notes12.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				customDialog1.show();
				return false;
			}
		});

		notes12.addTextChangedListener(tw);

		// Picking a circle closes the dialog, shows the name and sets circleId from it. For
		// example, Karnataka gives "10", Rajastan gives "19", and both Madhya Pradesh entries give
		// "14".
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				customDialog.dismiss();
				notes13.setText(listView1.get(arg2));
				String addCircleName = notes13.getText().toString();
				if (addCircleName.equals("Tamil Nadu")) {
					circleId = "20";
				}
				if (addCircleName.equals("Karnataka")) {
					circleId = "10";
				}
				if (addCircleName.equals("Uttar Pradesh - East")) {
					circleId = "21";
				}
				if (addCircleName.equals("Chennai")) {
					circleId = "4";
				}
				if (addCircleName
						.equals("Maharastra & Goa (except Mumbai)")) {
					circleId = "13";
				}
				if (addCircleName.equals("Andra Pradesh")) {
					circleId = "1";
				}
				if (addCircleName.equals("Assam")) {
					circleId = "2";
				}
				if (addCircleName.equals("Madhya Pradesh & Chhattissgarh") || addCircleName.equals("Madhya Pradesh")) {
					circleId = "14";
				}
				if (addCircleName.equals("Bihar & JharKhand")) {
					circleId = "3";
				}
				if (addCircleName.equals("Jammu & Kashmir")) {
					circleId = "9";
				}
				if (addCircleName.equals("Kerala")) {
					circleId = "11";
				}
				if (addCircleName.equals("North East")) {
					circleId = "16";
				}
				if (addCircleName.equals("Orissa")) {
					circleId = "17";
				}
				if (addCircleName.equals("Mumbai")) {
					circleId = "15";
				}
				if (addCircleName.equals("Kolkata")) {
					circleId = "12";
				}
				if (addCircleName.equals("Haryana")) {
					circleId = "7";
				}
				if (addCircleName.equals("Himmachal Pradesh")) {
					circleId = "8";
				}
				if (addCircleName.equals("Uttar Pradesh - West")) {
					circleId = "22";
				}
				if (addCircleName.equals("West Bengal")) {
					circleId = "23";
				}
				if (addCircleName.equals("Punjab")) {
					circleId = "18";
				}
				if (addCircleName.equals("Gujarat")) {
					circleId = "6";
				}
				if (addCircleName.equals("Rajastan")) {
					circleId = "19";
				}

			}
		});

		listView2.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The field, operatorCode and both indices all come from the same position. This
				// works because the list shown is built from circleNames in order.
				customDialog1.dismiss();
				notes12.setText(circleNames.get(arg2));
				operatorCode = circleCodes.get(arg2);
				operatorIndex = arg2;
				selectedIndex = arg2;

			}

		});

		if (mode == 1) {
			// Select the prefilled operator if it is in the list
			int k = 0;
			// Exact, case-sensitive match against circleNames, stopping at the first hit. A null
			// operator throws here and is caught, which leaves the network field as it was.
			try {
				for (k = 0; k < circleNames.size(); k++) {
					if (operator.equals(circleNames.get(k))) {
						notes12.setText(circleNames.get(k));
						break;
					}
				}
			} catch (NullPointerException e) {
			}
		}
		// Select the prefilled operator for direct recharge
		if (way.equals("direct")) {
			try {
				// Same preselection for a direct launch. When circleNames is empty, neither loop
				// runs.
				for (int l = 0; l < circleNames.size(); l++) {
					if (operator.equals(circleNames.get(l))) {
						notes12.setText(circleNames.get(l));
						break;
					}
				}
			} catch (NullPointerException e) {
			}
		}

		// In mode 1 the number comes from phoneNumber and the amount from the saved row. Otherwise
		// the numbers extra is shown and appended to the number table.
		Intent inent = getActivity().getIntent();
		try {
			amountCursor.moveToFirst();
			if (mode == 1) {
				notes14.setText(phoneNumber);
				if (amountCursor.getCount() != 0) {
					notes15.setText(amountCursor.getString(0));
				}
			}

			else {
				notes14.setText(inent.getStringExtra("numbers"));
				ContentValues initialValues14 = new ContentValues();
				initialValues14.put("Number",
						inent.getStringExtra("numbers"));
				database.insert("number", null, initialValues14);
				numberCursor.moveToFirst();
				amountCursor.moveToFirst();
				// Reached only when the amount table already has rows. The field is then set to
				// prefillAmount, not to the stored value.
				if (amountCursor.getCount() != 0) {
					notes15.setText(prefillAmount);
				}
			}

		} catch (NullPointerException e) {
			notes14.setHint("Recharge Number");
		}

		// setting value in recharge number field
		try {
			// A non-null phoneNumber means a contact was just picked. Otherwise savedNumber is
			// shown once and then cleared.
			if (phoneNumber == null) {
				notes14.setText(savedNumber);
				savedNumber = null;
			} else {
				notes14.setText(phoneNumber);
			}
		} catch (NullPointerException e) {
			notes14.setHint("Recharge Number");
		}
		// setting value in network field for a picked contact
		if (phoneNumber != null) {
			// Clearing phoneNumber here means the next build of the form falls back to
			// savedNumber. The network shown is the one stored in networkName.
			try {
				phoneNumber = null;
				notes12.setText(networkName);
			} catch (NullPointerException e) {
				notes12.setHint("Select Network");
			}
		}

		// With an empty network field, this button opens the network picker. In both cases the
		// field is then emptied.
		disableImageButton
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The length check runs before setText(""), so a filled field is only
						// cleared and does not open the picker.
						if (notes12.length() == 0) {

							customDialog1.show();
						}
						notes12.setText("");
					}
				});

		disableImageButton1
				.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						notes14.setText("");
					}
				});

		// Later prefills win over earlier ones. The last submitted number, the saved amount, the
		// circlenew value and then the circlenewdata value each replace their field when their
		// cursor has a row. An empty cursor throws CursorIndexOutOfBoundsException, and the field
		// only gets its hint.
		try {
			notes14.setText(number12Cursor.getString(0));
		} catch (NullPointerException e) {
			notes14.setHint("Recharge Number");
		} catch (CursorIndexOutOfBoundsException e) {
			notes14.setHint("Recharge Number");
		}

		// recharge amount
		try {
			notes15.setText(amountCursor.getString(0));
		} catch (NullPointerException e) {
			notes15.setHint("Recharge Amount");
		} catch (CursorIndexOutOfBoundsException e) {
			notes15.setHint("Recharge Amount");
		}

		try {
			notes12.setText(circleNewCursor
					.getString(0));

		} catch (NullPointerException e) {
			notes12.setHint("Select Network");
		} catch (CursorIndexOutOfBoundsException e) {
			notes12.setHint("Select Network");
		}

		// circlenewdata is read once: its value fills the network field, and then its rows are
		// deleted. The create statement acts only when the table does not exist, so the next read
		// finds it empty rather than missing.
		try {
			circleNewDataCursor.moveToFirst();
			notes12.setText(circleNewDataCursor
					.getString(0));

			database.delete("circlenewdata", null, null);
			database.execSQL("create table if not exists circlenewdata(CircleNewdata varchar);");
		} catch (NullPointerException e) {
			notes12.setHint("Select Network");
		} catch (CursorIndexOutOfBoundsException e) {
			notes12.setHint("Select Network");
		}

		// Radio option
		radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// Stores the choice in chooseoption1 using the same encoding that onCreateView
				// reads back: radio2 writes "0" and any other button writes "1". update has no
				// where clause, so it rewrites the single seeded row.
				if (checkedId == R.id.radio2) {
					ContentValues initialValues1 = new ContentValues();
					initialValues1.put("ChooseOption", "0");
					database.update("chooseoption1", initialValues1, null, null);
					chooseOptionCursor.moveToFirst();
				} else {
					ContentValues initialValues1 = new ContentValues();
					initialValues1.put("ChooseOption", "1");
					database.update("chooseoption1", initialValues1, null, null);
					chooseOptionCursor.moveToFirst();

				}
			}
		});
		// Continue the recharge after login
		if (customerCursor.getCount() != 0) {
			// Resumes a recharge that was started before login. It runs only with a customer row
			// and Loginafterrecharge equal to "yes1". radio1 checks the account status first, and
			// the other choice goes straight to the recharge task. A NullPointerException anywhere
			// inside ends the block silently.
			try {
				if (loginAfterRecharge.equals("yes1")) {
					if (radioGroup2.getCheckedRadioButtonId() == R.id.radio1) {

						final ProgressDialog progressDialog11 = new ProgressDialog(
								getActivity());
						progressDialog11.setMessage("Processing..");
						progressDialog11.setIndeterminate(true);
						progressDialog11.setCancelable(true);
						progressDialog11.show();
						emailCursor.moveToFirst();
						String usertype12 = emailCursor.getString(0);
						String page12 = null;
						// Relaxes the thread policy so the synchronous HTTP request that follows
						// is allowed on this thread. The relaxed policy stays in effect for later
						// calls too.
						if (android.os.Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(policy);
						}
						try {
							// Asks for the user type of the stored identifier. A protocol or I/O
							// failure sets page12 to null.
							HttpClient client = new DefaultHttpClient();
							HttpGet get = new HttpGet(
									"http://m.mobiletopup.example/API/check_usertype.aspx?phno="
											+ usertype12);
							HttpResponse responseGet = client.execute(get);
							HttpEntity resEntityGet = responseGet.getEntity();
							page12 = EntityUtils.toString(resEntityGet);
						} catch (ClientProtocolException e) {
							page12 = null;
						} catch (IOException e) {
							page12 = null;
						}
						// Position of the first comma, 0 if there is none
						int i = 0;
						char[] table = page12.toCharArray();
						// The status word is read starting just after the first comma. When there
						// is no comma, i stays 0 and reading starts at index 1.
						for (int k = 0; k < page12.length(); k++) {
							if (table[k] == ',') {
								i = k;
								break;
							}
						}
						for (int j = 0; j < page12.length(); j++) {
							if (table[j] == ' ') {
								break;
							}
						}
						// Example: for "9,Deactive" the comma is at index 1, so substring(2, 8) is
						// "Deacti" and substring(2, 10) is "Deactive", giving Inactive. Both
						// checks need at least eight characters after the comma.
						if (((page12.substring(i + 1, i + 7))).equals("Active")) {
							userStatus = "Active";
						}

						if (((page12.substring(i + 1, i + 9))).equals("Deactive")) {
							userStatus = "Inactive";
						}

						// An inactive account gets a confirmation dialog and loginAfterRecharge is
						// cleared. Any other status goes straight to the payment page.
						if (userStatus.equals("Inactive")) {
							loginAfterRecharge = null;
							final Dialog customDialog2 = new Dialog(getActivity());
							customDialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
							String lg1 = "<font color='#00AEEF'>Confirmation</font>";
							customDialog2.setTitle(Html.fromHtml(lg1));
							customDialog2.setContentView(R.layout.logined);
							customDialog2.show();
							final EditText username3 = (EditText) customDialog2
									.findViewById(R.id.lusername12);
							nameCursor.moveToFirst();
							// A stored name fills the username and locks it against focus. With no
							// stored name, the field stays editable.
							if (nameCursor.getCount() != 0) {
								username3.setText(nameCursor.getString(0));
								username3.setFocusable(false);
							}
							username3.setOnTouchListener(new datacard$25(datacard.this, username3));
							Button ok12 = (Button) customDialog2
									.findViewById(R.id.lbtnok);

							Button cancel1 = (Button) customDialog2
									.findViewById(R.id.lbtncancel);

							// Cancel closes both this dialog and the Processing dialog. Without
							// the second cancel, the progress dialog would stay up.
							cancel1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									customDialog2.cancel();
									progressDialog11.cancel();

								}
							});

							ok12.setOnClickListener(new datacard$27(datacard.this, username3, customDialog2, progressDialog11));

						} else {
							// Every staged cursor is put on its first row, because the query below
							// reads column 0 from each of them.
							emailCursor.moveToFirst();
							number12Cursor.moveToFirst();
							amountCursor.moveToFirst();
							accountCursor.moveToFirst();
							circleCodeCursor.moveToFirst();

							// The payment query carries the network field text, the stored
							// identifier, amount, number, account, circleId and operatorCode. The
							// amount and number rows are inserted into the URL as stored, without
							// encoding.
							String remainingAmountInfoUrl = "http://m.mobiletopup.example/payment.aspx?name="
									+ URLEncoder.encode(notes12.getText().toString()) + "&email="
									+ URLEncoder.encode(emailCursor.getString(0)) + "&amt="
									+ amountCursor.getString(0) + "&phone=" + number12Cursor.getString(0) + "&accno="
									+ URLEncoder.encode(accountCursor.getString(0)) + "&circle="
									+ URLEncoder.encode(circleId) + "&pdt=" + operatorCode;

							if (android.os.Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}
							Intent inennt3 = new Intent(getActivity(), RechargeActivity.class);
							inennt3.putExtra("Url", remainingAmountInfoUrl);
							inennt3.putExtra("setId", "1");
							// After the payment screen starts and the activity finishes, the
							// staging tables are emptied, so the next form opens without the old
							// entry.
							startActivity(inennt3);
							getActivity().finish();
							database.delete("number", null, null);
							database.delete("number12", null, null);
							database.delete("amount", null, null);
							database.delete("circle", null, null);
							database.delete("account", null, null);
							database.delete("circlecode", null, null);
						}
					} else {

						// Google Analytics

						Tracker t5 = getTracker(TrackerName.APP_TRACKER);

						// Build and send an Event.
						t5.send(new HitBuilders.EventBuilder().setCategory(
								"Data Card Recharge")
								.setAction("Recharge")
								.setLabel("Data Card Recharge Event")
								.build());
						// The second event depends on the stored choice: "1" is counted as a guest
						// recharge and "0" as a member recharge.
						chooseOptionCursor.moveToFirst();
						if (chooseOptionCursor.getString(0).equals("1")) {

							Tracker t6 = getTracker(TrackerName.APP_TRACKER);

							// Build and send an Event.
							t6.send(new HitBuilders.EventBuilder().setCategory(
									"Guest Data Card Recharge").setAction("Recharge")
									.setLabel("Guest Data Card Recharge Event")
									.build());
						}

						if (chooseOptionCursor.getString(0).equals("0")) {

							Tracker t7 = getTracker(TrackerName.APP_TRACKER);

							// Build and send an Event.
							t7.send(new HitBuilders.EventBuilder().setCategory("Member Data Card Recharge")
									.setAction("Recharge").setLabel("Member Data Card Recharge Event")
									.build());
						}

						passwordCursor = database.query("loginpassword",
								new String[] { "LoginPassword" }, null, null,
								null, null, null);
						passwordCursor.moveToFirst();
						emailCursor.moveToFirst();

						// Requeried so the command uses the rows currently in the tables rather
						// than the cursors opened when the fragment loaded.
						amountCursor = database.query("amount",
								new String[] { "Amount" }, null, null, null, null, null);
						amountCursor.moveToFirst();
						accountCursor = database.query("account",
								new String[] { "AccountNo" }, null, null, null, null, null);
						accountCursor.moveToFirst();
						circleCodeCursor = database.query("circlecode",
								new String[] { "CircleCode" }, null, null, null, null, null);
						circleCodeCursor.moveToFirst();
						numberCursor = database.query("number",
								new String[] { "Number" }, null, null, null, null,
								null);
						number12Cursor = database.query("number12",
								new String[] { "Number12" }, null, null, null, null,
								null);
						number12Cursor.moveToFirst();

						// Builds a space-separated command, with each space written as %20: TP,
						// operatorCode, number, amount, account and the encoded circleId. These
						// are the same words the SMS route sends.
						rechargeUrl = "http://m.mobiletopup.example/API/doezrecharge.aspx?fromno="
								+ emailCursor.getString(0)
								+ "&message=TP%20"
								+ operatorCode
								+ "%20"
								+ number12Cursor.getString(0)
								+ "%20"
								+ amountCursor.getString(0)
								+ "%20"
								+ accountCursor.getString(0)
								+ "%20" + URLEncoder.encode(circleId);

						// rechargeurl1 is kept to one row: it is emptied and then refilled just
						// before datacard$JSONParseRecharge starts.
						database.delete("rechargeurl1", null, null);

						ContentValues initialValues35638 = new ContentValues();
						initialValues35638.put("Url", rechargeUrl);
						database.insert("rechargeurl1", null, initialValues35638);

						new datacard$JSONParseRecharge(datacard.this).execute(new String[0]);
					}
				}
			} catch (NullPointerException e) {
			}
		}

		//plans
		if (plansRecharge.equals("yes"))
		{
			// Everything from here to the other-number step runs only when plansRecharge is "yes".
			// The network text is mapped back to its code, the fields are validated, and the form
			// is submitted without a button press.
			try {
				int j = 0;
				// Every entry is scanned, so the last matching name decides operatorCode. No match
				// keeps the previous code.
				for (j = 0; j < circleNames.size(); j++) {
					if (notes12.getText().toString().equals(circleNames.get(j))) {
						operatorCode = circleCodes.get(j);

					}
				}
			} catch (IndexOutOfBoundsException e) {
			}

		// Validation stops at the first failure, in this order: number present, number length 10
		// to 15, amount, network, circle. For example, a 9-digit number shows the invalid-number
		// toast even when the amount is empty.
		if (notes14.getText().toString().equals("")) {
			Toast toast = Toast
					.makeText(
							getActivity(),
							"Enter your Recharge Number",
							Toast.LENGTH_SHORT);
			toast.show();

		} else if (notes14.getText().toString().length() < 10
				|| notes14.getText().toString().length() > 15) {
			Toast.makeText(
					getActivity(),
					"Enter Valid Recharge Number",
					Toast.LENGTH_SHORT).show();
		} else if (notes15.getText().toString().equals("")) {
			Toast toast = Toast
					.makeText(
							getActivity(),
							"Enter your Recharge Amount",
							Toast.LENGTH_SHORT);
			toast.show();

		} else if (notes12.getText().toString().equals("")) {
			Toast toast = Toast.makeText(
					getActivity(),
					"Select your Network", Toast.LENGTH_SHORT);
			toast.show();

		} else if (notes13.getText().toString().equals("")) {
			Toast toast = Toast
					.makeText(
							getActivity(),
							"Select your Circle",
							Toast.LENGTH_SHORT);
			toast.show();

		} else if (!(circleCodes.get(operatorIndex)).equals("BSL")
				&& !(circleCodes.get(operatorIndex))
						.equals("BSP")
				&& !(circleCodes.get(operatorIndex))
						.equals("MTNLDL")) {

			// No account number needed for this network
			notes27.setText("0");

			// Google Analytics

			Tracker t5 = getTracker(TrackerName.APP_TRACKER);

			// Build and send an Event.
			t5.send(new HitBuilders.EventBuilder().setCategory(
					"Data Card Recharge").setAction("Recharge")
					.setLabel("Data Card Recharge Event")
					.build());
			// This branch handles networks whose code is not one of the three account-number
			// codes. The account field has just been set to "0", so the query and the command
			// still carry an account value.
			chooseOptionCursor.moveToFirst();
			if (chooseOptionCursor.getString(0).equals("1")) {

				Tracker t6 = getTracker(TrackerName.APP_TRACKER);

				// Build and send an Event.
				t6.send(new HitBuilders.EventBuilder().setCategory(
						"Guest Data Card Recharge").setAction("Recharge")
						.setLabel("Guest Data Card Recharge Event")
						.build());
			}

			if (chooseOptionCursor.getString(0).equals("0")) {

				Tracker t7 = getTracker(TrackerName.APP_TRACKER);

				// Build and send an Event.
				t7.send(new HitBuilders.EventBuilder().setCategory("Member Data Card Recharge")
						.setAction("Recharge").setLabel("Member Data Card Recharge Event")
						.build());
			}

			if (android.os.Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			// Delete the number12
			database.delete("number12", null, null);
			// for number
			rechargeNumber = notes14.getText().toString();
			// URL-encoded copies are kept for the payment query, while the raw text goes into the
			// staging tables and static fields.
			String numbera = URLEncoder.encode(notes14.getText().toString());
			// Setting Values for number12
			ContentValues initialValues1 = new ContentValues();
			// Each staging table is emptied and then given one row, so it holds only the latest
			// submit.
			initialValues1.put("Number12",
					notes14.getText().toString());
			database.insert("number12", null, initialValues1);

			// for network
			circleName = notes12.getText().toString();
			database.delete("circle", null, null);
			String Operator = URLEncoder.encode(notes12.getText()
					.toString());
			ContentValues initialValues456 = new ContentValues();
			initialValues456.put("Circle",
					notes12.getText().toString());
			database.insert("circle", null, initialValues456);

			// for amount
			database.delete("amount", null, null);
			String Amount = URLEncoder.encode(notes15.getText()
					.toString());
			ContentValues initialValues4567 = new ContentValues();
			initialValues4567.put("Amount",
					notes15.getText().toString());
			rechargeAmount = notes15.getText().toString();
			database.insert("amount", null, initialValues4567);

			database.delete("account", null, null);
			String Account = URLEncoder.encode(notes27.getText()
					.toString());
			ContentValues initialValues456789 = new ContentValues();
			initialValues456789.put("AccountNo", notes27.getText()
					.toString());
			accountNo = notes27.getText().toString();
			database.insert("account", null, initialValues456789);
			// delete then add data circlecode
			database.delete("circlecode", null, null);

			URLEncoder.encode(notes13.getText().toString());
			ContentValues initialValues45678 = new ContentValues();
			initialValues45678.put("CircleCode", notes13.getText()
					.toString());
			// circlecode stores the circle's display name. The numeric id goes only into circleId.
			circleCode = notes13.getText().toString();
			database.insert("circlecode", null, initialValues45678);
			// for circle
			String addCircleName = notes13.getText().toString();
			// Same name-to-id mapping as the circle picker. A name that matches no entry leaves
			// circleId at its previous value.
			if (addCircleName.equals("Tamil Nadu")) {
				circleId = "20";
			}
			if (addCircleName.equals("Karnataka")) {
				circleId = "10";
			}
			if (addCircleName.equals("Uttar Pradesh - East")) {
				circleId = "21";
			}
			if (addCircleName.equals("Chennai")) {
				circleId = "4";
			}
			if (addCircleName
					.equals("Maharastra & Goa (except Mumbai)")) {
				circleId = "13";
			}
			if (addCircleName.equals("Andra Pradesh")) {
				circleId = "1";
			}
			if (addCircleName.equals("Assam")) {
				circleId = "2";
			}
			if (addCircleName
					.equals("Madhya Pradesh & Chhattissgarh")) {
				circleId = "14";
			}
			if (addCircleName.equals("Bihar & JharKhand")) {
				circleId = "3";
			}
			if (addCircleName.equals("Jammu & Kashmir")) {
				circleId = "9";
			}
			if (addCircleName.equals("Kerala")) {
				circleId = "11";
			}
			if (addCircleName.equals("North East")) {
				circleId = "16";
			}
			if (addCircleName.equals("Orissa")) {
				circleId = "17";
			}
			if (addCircleName.equals("Mumbai")) {
				circleId = "15";
			}
			if (addCircleName.equals("Kolkata")) {
				circleId = "12";
			}
			if (addCircleName.equals("Haryana")) {
				circleId = "7";
			}
			if (addCircleName.equals("Himmachal Pradesh")) {
				circleId = "8";
			}
			if (addCircleName.equals("Uttar Pradesh - West")) {
				circleId = "22";
			}
			if (addCircleName.equals("West Bengal")) {
				circleId = "23";
			}
			if (addCircleName.equals("Punjab")) {
				circleId = "18";
			}
			if (addCircleName.equals("Gujarat")) {
				circleId = "6";
			}
			if (addCircleName.equals("Rajastan")) {
				circleId = "19";
			}

			// To Check The Status of the Account
			serviceOptionCursor = database.query("customer2",
					new String[] { "serviceoption" }, null, null, null,
					null, null);
			// Both service cursors are requeried so the routing below uses the current table
			// contents.
			serviceOptionCursor.moveToFirst();
			serviceSetCursor = database.query("customer5",
					new String[] { "serviceset" }, null, null, null, null,
					null);
			serviceSetCursor.moveToFirst();

			// Dialog For Recharge
			if (customerCursor.getCount() == 0
					&& serviceOptionCursor.getCount() != 0) {

				// Url Details depends upon the Recharge Option
				if (radioGroup2.getCheckedRadioButtonId() == R.id.radio1) {

					customerCursor.moveToFirst();
					if (customerCursor.getCount() != 0) {
						userTypeCursor.moveToFirst();
						final ProgressDialog progressDialog11 = new ProgressDialog(
								getActivity());
						progressDialog11
								.setMessage("Processing..");
						progressDialog11.setIndeterminate(true);
						progressDialog11.setCancelable(true);
						progressDialog11.show();
						String page12 = null;
						emailCursor.moveToFirst();
						if (android.os.Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(policy);
						}
						try {
							HttpClient client = new DefaultHttpClient();
							HttpGet get = new HttpGet(
									"http://m.mobiletopup.example/API/check_usertype.aspx?phno="
											+ emailCursor.getString(0));
							HttpResponse responseGet = client
									.execute(get);
							HttpEntity resEntityGet = responseGet
									.getEntity();
							page12 = EntityUtils
									.toString(resEntityGet);
						} catch (ClientProtocolException e) {
						} catch (IOException e) {
						}
						// Position of the first comma, 0 if there is none
						int i = 0;
						char[] table = page12.toCharArray();
						for (int k = 0; k < page12.length(); k++) {
							if (table[k] == ',') {
								i = k;
								break;
							}
						}
						for (int j = 0; j < page12.length(); j++) {
							if (table[j] == ' ') {
								break;
							}
						}
						// Checking the status of the Account
						if (((page12.substring(i + 1, i + 7)))
								.equals("Active")) {
							userStatus = "Active";
						}

						if (((page12.substring(i + 1, i + 9)))
								.equals("Deactive")) {
							userStatus = "Inactive";
						}
						if (userStatus.equals("Inactive")) {
							final Dialog customDialog2 = new Dialog(
									getActivity());
							customDialog2
									.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													Color.parseColor("#F5F5F5")));
							String lg1 = "<font color='#00AEEF'>Confirmation</font>";
							customDialog2.setTitle(Html
									.fromHtml(lg1));
							customDialog2.setContentView(R.layout.logined);
							customDialog2.show();
							final EditText username3 = (EditText) customDialog2
									.findViewById(R.id.lusername12);
							nameCursor.moveToFirst();
							if (nameCursor.getCount() != 0) {
								username3.setText(nameCursor
										.getString(0));
								username3.setFocusable(false);
							}
							username3.setOnTouchListener(new OnTouchListener() {

								@Override
								public boolean onTouch(View v,
										MotionEvent event) {
									return false;
								}
							});
							Button ok12 = (Button) customDialog2
									.findViewById(R.id.lbtnok);

							Button cancel1 = (Button) customDialog2
									.findViewById(R.id.lbtncancel);

							cancel1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									customDialog2.cancel();
									progressDialog11.cancel();

								}
							});

							ok12.setOnClickListener(new datacard$21(datacard.this, username3, customDialog2, progressDialog11));

						} else {
							// Go for the online payment
							emailCursor.moveToFirst();

							String remainingAmountInfoUrl = "http://m.mobiletopup.example/payment.aspx?name="
									+ Operator + "&email="
									+ URLEncoder.encode(emailCursor.getString(0))
									+ "&amt="
									+ Amount
									+ "&phone="
									+ numbera
									+ "&accno="
									+ Account
									+ "&circle="
									+ circleId
									+ "&pdt="
									+ operatorCode;

							if (android.os.Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}
							Intent inennt3 = new Intent(getActivity(),
									RechargeActivity.class);
							inennt3.putExtra("Url",
									remainingAmountInfoUrl);
							inennt3.putExtra("setId", "1");
							startActivity(inennt3);
							getActivity().finish();
							database.delete("number", null, null);
							database.delete("number12", null, null);
							database.delete("amount", null, null);
							database.delete("circle", null, null);
							database.delete("account", null, null);
							database.delete("circlecode", null, null);
						}
					} else {
						// Not logged in: go to the login activity
						final ProgressDialog progressDialog11 = new ProgressDialog(
								getActivity());
						progressDialog11
								.setMessage("Processing..");
						progressDialog11.setIndeterminate(true);
						progressDialog11.setCancelable(true);
						progressDialog11.show();
						// Login opens with pageid and comm set to "1" and the activity finishes.
						// The staged rows remain for use after login.
						Intent install12 = new Intent(getActivity(),
								Login.class);
						install12.putExtra("pageid", "1");
						install12.putExtra("comm", "1");
						startActivity(install12);
						getActivity().finish();

					}
				} else {
					// Without a customer row and without radio1, a confirmation dialog lists the
					// number, amount, network and circle, plus the account for the three
					// account-number codes.
					final Dialog customDialog4 = new Dialog(getActivity());
					customDialog4.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color
									.parseColor("#F5F5F5")));
					String lg12 = "<font color='#00AEEF'>Recharge Confirmation</font>";
					customDialog4.setTitle(Html.fromHtml(lg12));
					customDialog4.setContentView(R.layout.recharge);
					EditText a1 = (EditText) customDialog4
							.findViewById(R.id.etrecharge42);
					a1.setText(" " + notes14.getText().toString());
					EditText a12 = (EditText) customDialog4
							.findViewById(R.id.etrecharge43);
					a12.setText(" " + notes15.getText().toString());
					EditText a123 = (EditText) customDialog4
							.findViewById(R.id.erecharge44);
					a123.setText(" " + notes12.getText().toString());

					EditText a45 = (EditText) customDialog4
							.findViewById(R.id.erecharge46);
					try {
						// The account row is shown only for the three codes that need an account.
						// An out-of-range operatorIndex is caught and keeps the layout's default
						// visibility.
						if ((circleCodes.get(operatorIndex))
								.equals("BSL")
								|| (circleCodes.get(operatorIndex))
										.equals("BSP")
								|| (circleCodes.get(operatorIndex))
										.equals("MTNLDL")) {
							a45.setVisibility(View.VISIBLE);
							a45.setText(" "
									+ notes27.getText().toString());
						} else {
							a45.setVisibility(View.GONE);
						}
					} catch (IndexOutOfBoundsException e) {
					}

					EditText a456 = (EditText) customDialog4
							.findViewById(R.id.erecharge45);
					a456.setText(" " + notes13.getText().toString());

					Button ok12 = (Button) customDialog4
							.findViewById(R.id.rbt);

					Button cancel1 = (Button) customDialog4
							.findViewById(R.id.cancel12);
					cancel1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							customDialog4.cancel();

						}
					});
					// The OK button and the checkbox on the confirmation dialog are handled by
					// datacard$23 and datacard$24.
					ok12.setOnClickListener(new datacard$23(datacard.this, customDialog4, notes14, notes15, notes27));
					((CheckBox) customDialog4.findViewById(R.id.cofirmnoshow))
							.setOnCheckedChangeListener(new datacard$24(datacard.this));
					// With any row in smsCursor, the dialog is skipped and the SMS command is sent
					// at once. The staging tables are then cleared and MainActivity reopens with
					// setId "1".
					if (smsCursor.getCount() == 0) {
						customDialog4.show();
					} else {
						final ProgressDialog progressDialog11 = new ProgressDialog(
								getActivity());
						progressDialog11
								.setMessage("Processing..");
						progressDialog11
								.setIndeterminate(true);
						progressDialog11
								.setCancelable(true);
						progressDialog11.show();

						// Example: with operatorCode "ABC", number 0123456789, amount 50, account
						// 0 and circleId "10", the message is "TP ABC 0123456789 50 0 10".
						String statusMessage = "TP "
								+ operatorCode
								+ " "
								+ notes14.getText()
										.toString()
								+ " "
								+ notes15.getText()
										.toString()
								+ " "
								+ notes27.getText()
										.toString()
								+ " " + circleId;
						SmsManager smsManager = SmsManager
								.getDefault();
						// Null sent and delivery intents are passed, so the toast only confirms
						// that the request reached SmsManager.
						smsManager
						.sendTextMessage(
								"5550100199",
								null,
								statusMessage,
								null, null);
						Toast.makeText(getActivity(),
								"Request Sent !!",
								Toast.LENGTH_SHORT)
								.show();

						database.delete("number", null, null);
						database.delete("number12", null, null);
						database.delete("amount", null, null);
						database.delete("circle", null, null);
						database.delete("account", null, null);
						database.delete("circlecode", null, null);
						Intent install23 = new Intent(
								getActivity(),
								MainActivity.class);
						install23.putExtra("setId",
								"1");
						startActivity(install23);

						getActivity().finish();

					}

				}

			} else {

				// Taken when a customer row exists or there is no service option row. The
				// Processing dialog appears before the branch, and radio1 checks the account
				// status first.
				final ProgressDialog progressDialog11 = new ProgressDialog(
						getActivity());
				progressDialog11.setMessage("Processing..");
				progressDialog11.setIndeterminate(true);
				progressDialog11.setCancelable(true);
				progressDialog11.show();

				if (radioGroup2.getCheckedRadioButtonId() == R.id.radio1) {
					// Checking for the user number for the Active
					customerCursor.moveToFirst();
					// With a customer row, the stored identifier's status is fetched before
					// paying. Without one, the user is sent to login.
					if (customerCursor.getCount() != 0) {
						userTypeCursor.moveToFirst();
						String page12 = null;
						emailCursor.moveToFirst();
						if (android.os.Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(policy);
						}
						try {
							HttpClient client = new DefaultHttpClient();
							HttpGet get = new HttpGet(
									"http://m.mobiletopup.example/API/check_usertype.aspx?phno="
											+ emailCursor.getString(0));
							HttpResponse responseGet = client
									.execute(get);
							HttpEntity resEntityGet = responseGet
									.getEntity();
							page12 = EntityUtils
									.toString(resEntityGet);
						} catch (ClientProtocolException e) {
						} catch (IOException e) {
						}
						// Position of the first comma, 0 if there is none
						int i = 0;
						// Same comma-relative parsing as the resume path: the status is read
						// starting one character after the first comma.
						char[] table = page12.toCharArray();
						for (int k = 0; k < page12.length(); k++) {
							if (table[k] == ',') {
								i = k;
								break;
							}
						}
						for (int j = 0; j < page12.length(); j++) {
							if (table[j] == ' ') {
								break;
							}
						}

						if (((page12.substring(i + 1, i + 7)))
								.equals("Active")) {
							userStatus = "Active";
						}

						if (((page12.substring(i + 1, i + 9)))
								.equals("Deactive")) {
							userStatus = "Inactive";
						}
						// If Account is inactive
						if (userStatus.equals("Inactive")) {
							final Dialog customDialog2 = new Dialog(
									getActivity());
							customDialog2
									.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													Color.parseColor("#F5F5F5")));
							String lg1 = "<font color='#00AEEF'>Confirmation</font>";
							customDialog2.setTitle(Html
									.fromHtml(lg1));
							customDialog2.setContentView(R.layout.logined);
							customDialog2.show();
							final EditText username3 = (EditText) customDialog2
									.findViewById(R.id.lusername12);
							nameCursor.moveToFirst();
							if (nameCursor.getCount() != 0) {
								username3.setText(nameCursor
										.getString(0));
								username3.setFocusable(false);

							}
							username3.setOnTouchListener(new datacard$25(datacard.this, username3));
							Button ok12 = (Button) customDialog2
									.findViewById(R.id.lbtnok);

							Button cancel1 = (Button) customDialog2
									.findViewById(R.id.lbtncancel);

							// On Cancel Button Click
							cancel1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									customDialog2.cancel();
									progressDialog11.cancel();

								}
							});

							// On Ok Button Click
							ok12.setOnClickListener(new datacard$27(datacard.this, username3, customDialog2, progressDialog11));

						} else {
							emailCursor.moveToFirst();

							// Here the network, amount, number and account are the encoded copies
							// made at submit time. circleId and operatorCode are appended
							// unencoded.
							String remainingAmountInfoUrl = "http://m.mobiletopup.example/payment.aspx?name="
									+ Operator + "&email="
									+ URLEncoder.encode(emailCursor.getString(0))
									+ "&amt="
									+ Amount
									+ "&phone="
									+ numbera
									+ "&accno="
									+ Account
									+ "&circle="
									+ circleId
									+ "&pdt="
									+ operatorCode;

							if (android.os.Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}
							Intent inennt3 = new Intent(getActivity(),
									RechargeActivity.class);
							inennt3.putExtra("Url",
									remainingAmountInfoUrl);
							inennt3.putExtra("setId", "1");
							startActivity(inennt3);
							getActivity().finish();
							// The staging tables are emptied only after the payment activity has
							// been started.
							database.delete("number", null, null);
							database.delete("number12", null, null);
							database.delete("amount", null, null);
							database.delete("circle", null, null);
							database.delete("account", null, null);
							database.delete("circlecode", null, null);

						}
					} else {

						Intent install12 = new Intent(getActivity(),
								Login.class);
						install12.putExtra("pageid", "1");
						install12.putExtra("comm", "1");
						startActivity(install12);
						getActivity().finish();

					}
				} else {
					// For other choices, with no customer row the user goes to login, and only
					// pageid is set on that intent.
					customerCursor.moveToFirst();
					if (customerCursor.getCount() == 0) {
						Intent install12 = new Intent(getActivity(),Login.class);
						install12.putExtra("pageid", "1");

						startActivity(install12);
						getActivity().finish();
					} else {

						// The progress dialog is closed before asking. The online and SMS buttons
						// hand the choice to datacard$28 and datacard$29.
						progressDialog11.cancel();
						AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
						adb.setTitle("<--Your Choice -->");
						adb.setPositiveButton("By Online",
								new datacard$28(datacard.this));
						adb.setNegativeButton("By SMS",
								new datacard$29(datacard.this, notes14, notes15));

						// An empty customer5 table makes the code ask how to pay. Otherwise, a
						// service option row leads to the confirmation dialog or a direct SMS, and
						// with neither table filled the recharge task runs.
						if (serviceSetCursor.getCount() == 0) {
							adb.show();
						} else if (serviceOptionCursor.getCount() != 0) {
							final Dialog customDialog4 = new Dialog(
									getActivity());
							customDialog4
									.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													Color.parseColor("#F5F5F5")));
							String lg12 = "<font color='#00AEEF'>Recharge Confirmation</font>";

							customDialog4.setTitle(Html
									.fromHtml(lg12));
							customDialog4.setContentView(R.layout.recharge);
							EditText a1 = (EditText) customDialog4
									.findViewById(R.id.etrecharge42);
							a1.setText(" "
									+ notes14.getText().toString());
							EditText a12 = (EditText) customDialog4
									.findViewById(R.id.etrecharge43);
							a12.setText(" "
									+ notes15.getText().toString());
							EditText a123 = (EditText) customDialog4
									.findViewById(R.id.erecharge44);
							a123.setText(" "
									+ notes12.getText().toString());

							EditText a45 = (EditText) customDialog4
									.findViewById(R.id.erecharge46);

							try {
								if ((circleCodes.get(operatorIndex))
										.equals("BSL")
										|| (circleCodes
												.get(operatorIndex))
												.equals("BSP")
										|| (circleCodes
												.get(operatorIndex))
												.equals("MTNLDL")) {
									a45.setVisibility(View.VISIBLE);
									a45.setText(" "
											+ notes27.getText()
													.toString());
								} else {
									a45.setVisibility(View.GONE);
								}
							} catch (IndexOutOfBoundsException e) {
							}
							EditText a456 = (EditText) customDialog4
									.findViewById(R.id.erecharge45);
							a456.setText(" "
									+ notes13.getText().toString());

							Button ok12 = (Button) customDialog4
									.findViewById(R.id.rbt);

							Button cancel1 = (Button) customDialog4
									.findViewById(R.id.cancel12);
							cancel1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									customDialog4.cancel();

								}
							});

							ok12.setOnClickListener(new datacard$31(datacard.this, customDialog4, notes14, notes15, notes27));
							((CheckBox) customDialog4.findViewById(R.id.cofirmnoshow))
									.setOnCheckedChangeListener(new datacard$32(datacard.this));
							if (smsCursor.getCount() == 0) {
								customDialog4.show();
							} else {
								// Same command layout as the guest SMS: TP, code, number, amount,
								// account and circleId, separated by single spaces.
								String statusMessage = "TP "
										+ operatorCode
										+ " "
										+ notes14
												.getText()
												.toString()
										+ " "
										+ notes15
												.getText()
												.toString()
										+ " "
										+ notes27
												.getText()
												.toString()
										+ " "
										+ circleId;
								SmsManager smsManager = SmsManager
										.getDefault();
								smsManager.sendTextMessage(
										"5550100199", null,
										statusMessage, null,
										null);
								database.delete("number", null, null);
								database.delete("number12", null, null);
								database.delete("amount", null, null);
								database.delete("circle", null, null);
								database.delete("account", null, null);
								database.delete("circlecode", null, null);

								Intent install23 = new Intent(
										getActivity(),
										MainActivity.class);
								install23
										.putExtra("setId",
												"1");
								startActivity(
										install23);
								getActivity().finish();

							}

						} else {
							// Reached when a service set row exists and the service option table
							// is empty.
							datacard$JSONParseRecharge u = new datacard$JSONParseRecharge(datacard.this);
							u.execute(new String[0]);
						}
					}
				}
			}
		} else if (notes27.getText().toString().equals("")) {
			// Reached for the three account-number codes when the account field is empty, so the
			// user must type the account first.
			Toast toast = Toast.makeText(
					getActivity(),
					"Enter your PostPaid Account No",
					Toast.LENGTH_SHORT);
			toast.show();

		} else {

			// Google Analytics

			Tracker t5 = getTracker(TrackerName.APP_TRACKER);

			// Build and send an Event.
			t5.send(new HitBuilders.EventBuilder().setCategory(
					"Data Card Recharge").setAction("Recharge")
					.setLabel("Data Card Recharge Event")
					.build());
			// This branch covers account-number networks. Analytics, staging and routing match the
			// branch above, except that the account is the text the user typed instead of "0".
			chooseOptionCursor.moveToFirst();
			if (chooseOptionCursor.getString(0).equals("1")) {

				Tracker t6 = getTracker(TrackerName.APP_TRACKER);

				// Build and send an Event.
				t6.send(new HitBuilders.EventBuilder().setCategory(
						"Guest Data Card Recharge").setAction("Recharge")
						.setLabel("Guest Data Card Recharge Event")
						.build());
			}

			if (chooseOptionCursor.getString(0).equals("0")) {

				Tracker t7 = getTracker(TrackerName.APP_TRACKER);

				// Build and send an Event.
				t7.send(new HitBuilders.EventBuilder().setCategory("Member Data Card Recharge")
						.setAction("Recharge").setLabel("Member Data Card Recharge Event")
						.build());
			}

			if (android.os.Build.VERSION.SDK_INT > 9) {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
						.permitAll().build();
				StrictMode.setThreadPolicy(policy);
			}
			// Delete the number12
			database.delete("number12", null, null);
			// for number
			rechargeNumber = notes14.getText().toString();
			// Encoded copies for the payment query. The raw values are staged below.
			String numbera = URLEncoder.encode(notes14.getText().toString());
			// Setting Values for number12
			ContentValues initialValues1 = new ContentValues();
			initialValues1.put("Number12",
					notes14.getText().toString());
			database.insert("number12", null, initialValues1);

			// for network
			circleName = notes12.getText().toString();
			database.delete("circle", null, null);
			String Operator = URLEncoder.encode(notes12.getText()
					.toString());
			ContentValues initialValues456 = new ContentValues();
			initialValues456.put("Circle",
					notes12.getText().toString());
			database.insert("circle", null, initialValues456);

			// for amount
			database.delete("amount", null, null);
			String Amount = URLEncoder.encode(notes15.getText()
					.toString());
			ContentValues initialValues4567 = new ContentValues();
			initialValues4567.put("Amount",
					notes15.getText().toString());
			rechargeAmount = notes15.getText().toString();
			database.insert("amount", null, initialValues4567);

			database.delete("account", null, null);
			String Account = URLEncoder.encode(notes27.getText()
					.toString());
			ContentValues initialValues456789 = new ContentValues();
			initialValues456789.put("AccountNo", notes27.getText()
					.toString());
			accountNo = notes27.getText().toString();
			database.insert("account", null, initialValues456789);
			// delete then add data circlecode
			database.delete("circlecode", null, null);

			URLEncoder.encode(notes13.getText().toString());
			ContentValues initialValues45678 = new ContentValues();
			initialValues45678.put("CircleCode", notes13.getText()
					.toString());
			circleCode = notes13.getText().toString();
			database.insert("circlecode", null, initialValues45678);
			// for circle
			String addCircleName = notes13.getText().toString();
			// Same name-to-id mapping. An unmatched name keeps the previous circleId.
			if (addCircleName.equals("Tamil Nadu")) {
				circleId = "20";
			}
			if (addCircleName.equals("Karnataka")) {
				circleId = "10";
			}
			if (addCircleName.equals("Uttar Pradesh - East")) {
				circleId = "21";
			}
			if (addCircleName.equals("Chennai")) {
				circleId = "4";
			}
			if (addCircleName
					.equals("Maharastra & Goa (except Mumbai)")) {
				circleId = "13";
			}
			if (addCircleName.equals("Andra Pradesh")) {
				circleId = "1";
			}
			if (addCircleName.equals("Assam")) {
				circleId = "2";
			}
			if (addCircleName
					.equals("Madhya Pradesh & Chhattissgarh")) {
				circleId = "14";
			}
			if (addCircleName.equals("Bihar & JharKhand")) {
				circleId = "3";
			}
			if (addCircleName.equals("Jammu & Kashmir")) {
				circleId = "9";
			}
			if (addCircleName.equals("Kerala")) {
				circleId = "11";
			}
			if (addCircleName.equals("North East")) {
				circleId = "16";
			}
			if (addCircleName.equals("Orissa")) {
				circleId = "17";
			}
			if (addCircleName.equals("Mumbai")) {
				circleId = "15";
			}
			if (addCircleName.equals("Kolkata")) {
				circleId = "12";
			}
			if (addCircleName.equals("Haryana")) {
				circleId = "7";
			}
			if (addCircleName.equals("Himmachal Pradesh")) {
				circleId = "8";
			}
			if (addCircleName.equals("Uttar Pradesh - West")) {
				circleId = "22";
			}
			if (addCircleName.equals("West Bengal")) {
				circleId = "23";
			}
			if (addCircleName.equals("Punjab")) {
				circleId = "18";
			}
			if (addCircleName.equals("Gujarat")) {
				circleId = "6";
			}
			if (addCircleName.equals("Rajastan")) {
				circleId = "19";
			}

			// To Check The Status of the Account
			serviceOptionCursor = database.query("customer2",
					new String[] { "serviceoption" }, null, null, null,
					null, null);
			// Requeried for the routing that follows, as in the other branch.
			serviceOptionCursor.moveToFirst();
			serviceSetCursor = database.query("customer5",
					new String[] { "serviceset" }, null, null, null, null,
					null);
			serviceSetCursor.moveToFirst();

			// Dialog For Recharge
			if (customerCursor.getCount() == 0
					&& serviceOptionCursor.getCount() != 0) {

				// Url Details depends upon the Recharge Option
				if (radioGroup2.getCheckedRadioButtonId() == R.id.radio1) {

					customerCursor.moveToFirst();
					if (customerCursor.getCount() != 0) {
						userTypeCursor.moveToFirst();
						final ProgressDialog progressDialog11 = new ProgressDialog(
								getActivity());
						progressDialog11
								.setMessage("Processing..");
						progressDialog11.setIndeterminate(true);
						progressDialog11.setCancelable(true);
						progressDialog11.show();
						String page12 = null;
						emailCursor.moveToFirst();
						if (android.os.Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(policy);
						}
						try {
							HttpClient client = new DefaultHttpClient();
							HttpGet get = new HttpGet(
									"http://m.mobiletopup.example/API/check_usertype.aspx?phno="
											+ emailCursor.getString(0));
							HttpResponse responseGet = client
									.execute(get);
							HttpEntity resEntityGet = responseGet
									.getEntity();
							page12 = EntityUtils
									.toString(resEntityGet);
						} catch (ClientProtocolException e) {
						} catch (IOException e) {
						}
						// Position of the first comma, 0 if there is none
						int i = 0;
						char[] table = page12.toCharArray();
						for (int k = 0; k < page12.length(); k++) {
							if (table[k] == ',') {
								i = k;
								break;
							}
						}
						for (int j = 0; j < page12.length(); j++) {
							if (table[j] == ' ') {
								break;
							}
						}
						// Checking the status of the Account
						if (((page12.substring(i + 1, i + 7)))
								.equals("Active")) {
							userStatus = "Active";
						}

						if (((page12.substring(i + 1, i + 9)))
								.equals("Deactive")) {
							userStatus = "Inactive";
						}
						if (userStatus.equals("Inactive")) {
							final Dialog customDialog2 = new Dialog(
									getActivity());
							customDialog2
									.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													Color.parseColor("#F5F5F5")));
							String lg1 = "<font color='#00AEEF'>Confirmation</font>";
							customDialog2.setTitle(Html
									.fromHtml(lg1));
							customDialog2.setContentView(R.layout.logined);
							customDialog2.show();
							final EditText username3 = (EditText) customDialog2
									.findViewById(R.id.lusername12);
							nameCursor.moveToFirst();
							if (nameCursor.getCount() != 0) {
								username3.setText(nameCursor
										.getString(0));
								username3.setFocusable(false);
							}
							username3.setOnTouchListener(new datacard$33(datacard.this, username3));
							Button ok12 = (Button) customDialog2
									.findViewById(R.id.lbtnok);

							Button cancel1 = (Button) customDialog2
									.findViewById(R.id.lbtncancel);

							cancel1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									customDialog2.cancel();
									progressDialog11.cancel();

								}
							});

							ok12.setOnClickListener(new datacard$35(datacard.this, username3, customDialog2, progressDialog11));

						} else {
							// Go for the online payment
							emailCursor.moveToFirst();

							String remainingAmountInfoUrl = "http://m.mobiletopup.example/payment.aspx?name="
									+ Operator + "&email="
									+ URLEncoder.encode(emailCursor.getString(0))
									+ "&amt="
									+ Amount
									+ "&phone="
									+ numbera
									+ "&accno="
									+ Account
									+ "&circle="
									+ circleId
									+ "&pdt="
									+ operatorCode;

							if (android.os.Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}
							Intent inennt3 = new Intent(getActivity(),
									RechargeActivity.class);
							inennt3.putExtra("Url",
									remainingAmountInfoUrl);
							inennt3.putExtra("setId", "1");
							startActivity(inennt3);
							getActivity().finish();
							database.delete("number", null, null);
							database.delete("number12", null, null);
							database.delete("amount", null, null);
							database.delete("circle", null, null);
							database.delete("account", null, null);
							database.delete("circlecode", null, null);
						}
					} else {
						// Not logged in: go to the login activity
						final ProgressDialog progressDialog11 = new ProgressDialog(
								getActivity());
						progressDialog11
								.setMessage("Processing..");
						progressDialog11.setIndeterminate(true);
						progressDialog11.setCancelable(true);
						progressDialog11.show();
						Intent install12 = new Intent(getActivity(),
								Login.class);
						install12.putExtra("pageid", "1");
						install12.putExtra("comm", "1");
						startActivity(install12);
						getActivity().finish();

					}
				} else {
					final Dialog customDialog4 = new Dialog(getActivity());
					customDialog4.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color
									.parseColor("#F5F5F5")));
					String lg12 = "<font color='#00AEEF'>Recharge Confirmation</font>";
					customDialog4.setTitle(Html.fromHtml(lg12));
					customDialog4.setContentView(R.layout.recharge);
					EditText a1 = (EditText) customDialog4
							.findViewById(R.id.etrecharge42);
					a1.setText(" " + notes14.getText().toString());
					EditText a12 = (EditText) customDialog4
							.findViewById(R.id.etrecharge43);
					a12.setText(" " + notes15.getText().toString());
					EditText a123 = (EditText) customDialog4
							.findViewById(R.id.erecharge44);
					a123.setText(" " + notes12.getText().toString());

					EditText a45 = (EditText) customDialog4
							.findViewById(R.id.erecharge46);
					// In this confirmation dialog the account row is hidden only when the account
					// text is exactly "0".
					if (notes27.getText().toString().equals("0")) {
						a45.setVisibility(View.GONE);
					} else {
						a45.setVisibility(View.VISIBLE);
						a45.setText(" "
								+ notes27.getText().toString());
					}

					EditText a456 = (EditText) customDialog4
							.findViewById(R.id.erecharge45);
					a456.setText(" " + notes13.getText().toString());

					Button ok12 = (Button) customDialog4
							.findViewById(R.id.rbt);

					Button cancel1 = (Button) customDialog4
							.findViewById(R.id.cancel12);
					cancel1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							customDialog4.cancel();

						}
					});
					ok12.setOnClickListener(new datacard$37(datacard.this, customDialog4, notes14, notes15, notes27));
					((CheckBox) customDialog4.findViewById(R.id.cofirmnoshow))
							.setOnCheckedChangeListener(new datacard$38(datacard.this));
					if (smsCursor.getCount() == 0) {
						customDialog4.show();
					} else {
						final ProgressDialog progressDialog11 = new ProgressDialog(
								getActivity());
						progressDialog11
								.setMessage("Processing..");
						progressDialog11
								.setIndeterminate(true);
						progressDialog11
								.setCancelable(true);
						progressDialog11.show();

						// Example: with code "XYZ", number 0123456789, amount 100, account 55 and
						// circleId "4", this sends "TP XYZ 0123456789 100 55 4".
						String statusMessage = "TP "
								+ operatorCode
								+ " "
								+ notes14.getText()
										.toString()
								+ " "
								+ notes15.getText()
										.toString()
								+ " "
								+ notes27.getText()
										.toString()
								+ " " + circleId;
						SmsManager smsManager = SmsManager
								.getDefault();
						smsManager
						.sendTextMessage(
								"5550100199",
								null,
								statusMessage,
								null, null);
						Toast.makeText(getActivity(),
								"Request Sent !!",
								Toast.LENGTH_SHORT)
								.show();

						database.delete("number", null, null);
						database.delete("number12", null, null);
						database.delete("amount", null, null);
						database.delete("circle", null, null);
						database.delete("account", null, null);
						database.delete("circlecode", null, null);
						Intent install23 = new Intent(
								getActivity(),
								MainActivity.class);
						install23.putExtra("setId",
								"1");
						startActivity(install23);

						getActivity().finish();

					}

				}

			} else {

				final ProgressDialog progressDialog11 = new ProgressDialog(
						getActivity());
				progressDialog11.setMessage("Processing..");
				progressDialog11.setIndeterminate(true);
				progressDialog11.setCancelable(true);
				progressDialog11.show();

				// For radio1 with a customer row, the status check decides between the
				// confirmation dialog and the payment page.
				if (radioGroup2.getCheckedRadioButtonId() == R.id.radio1) {
					// Checking for the user number for the Active
					customerCursor.moveToFirst();
					if (customerCursor.getCount() != 0) {
						userTypeCursor.moveToFirst();
						String page12 = null;
						emailCursor.moveToFirst();
						if (android.os.Build.VERSION.SDK_INT > 9) {
							StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
									.permitAll().build();
							StrictMode.setThreadPolicy(policy);
						}
						try {
							HttpClient client = new DefaultHttpClient();
							HttpGet get = new HttpGet(
									"http://m.mobiletopup.example/API/check_usertype.aspx?phno="
											+ emailCursor.getString(0));
							HttpResponse responseGet = client
									.execute(get);
							HttpEntity resEntityGet = responseGet
									.getEntity();
							page12 = EntityUtils
									.toString(resEntityGet);
						} catch (ClientProtocolException e) {
						} catch (IOException e) {
						}
						// Position of the first comma, 0 if there is none
						int i = 0;
						char[] table = page12.toCharArray();
						for (int k = 0; k < page12.length(); k++) {
							if (table[k] == ',') {
								i = k;
								break;
							}
						}
						for (int j = 0; j < page12.length(); j++) {
							if (table[j] == ' ') {
								break;
							}
						}

						if (((page12.substring(i + 1, i + 7)))
								.equals("Active")) {
							userStatus = "Active";
						}

						if (((page12.substring(i + 1, i + 9)))
								.equals("Deactive")) {
							userStatus = "Inactive";
						}
						// If Account is inactive
						if (userStatus.equals("Inactive")) {
							final Dialog customDialog2 = new Dialog(
									getActivity());
							customDialog2
									.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													Color.parseColor("#F5F5F5")));
							String lg1 = "<font color='#00AEEF'>Confirmation</font>";
							customDialog2.setTitle(Html
									.fromHtml(lg1));
							customDialog2.setContentView(R.layout.logined);
							customDialog2.show();
							final EditText username3 = (EditText) customDialog2
									.findViewById(R.id.lusername12);
							nameCursor.moveToFirst();
							if (nameCursor.getCount() != 0) {
								username3.setText(nameCursor
										.getString(0));
								username3.setFocusable(false);

							}
							username3.setOnTouchListener(new datacard$39(datacard.this, username3));
							Button ok12 = (Button) customDialog2
									.findViewById(R.id.lbtnok);

							Button cancel1 = (Button) customDialog2
									.findViewById(R.id.lbtncancel);

							// On Cancel Button Click
							cancel1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									customDialog2.cancel();
									progressDialog11.cancel();

								}
							});

							// On Ok Button Click
							ok12.setOnClickListener(new datacard$41(datacard.this, username3, customDialog2, progressDialog11));

						} else {
							emailCursor.moveToFirst();

							String remainingAmountInfoUrl = "http://m.mobiletopup.example/payment.aspx?name="
									+ Operator + "&email="
									+ URLEncoder.encode(emailCursor.getString(0))
									+ "&amt="
									+ Amount
									+ "&phone="
									+ numbera
									+ "&accno="
									+ Account
									+ "&circle="
									+ circleId
									+ "&pdt="
									+ operatorCode;

							if (android.os.Build.VERSION.SDK_INT > 9) {
								StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
										.permitAll().build();
								StrictMode.setThreadPolicy(policy);
							}
							Intent inennt3 = new Intent(getActivity(),
									RechargeActivity.class);
							inennt3.putExtra("Url",
									remainingAmountInfoUrl);
							inennt3.putExtra("setId", "1");
							startActivity(inennt3);
							getActivity().finish();
							database.delete("number", null, null);
							database.delete("number12", null, null);
							database.delete("amount", null, null);
							database.delete("circle", null, null);
							database.delete("account", null, null);
							database.delete("circlecode", null, null);

						}
					} else {

						Intent install12 = new Intent(getActivity(),
								Login.class);
						install12.putExtra("pageid", "1");
						install12.putExtra("comm", "1");
						startActivity(install12);
						getActivity().finish();

					}
				} else {
					customerCursor.moveToFirst();
					if (customerCursor.getCount() == 0) {
						Intent install12 = new Intent(getActivity(),Login.class);
						install12.putExtra("pageid", "1");

						startActivity(install12);
						getActivity().finish();
					} else {

						progressDialog11.cancel();
						AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
						adb.setTitle("<--Your Choice -->");
						adb.setPositiveButton("By Online",
								new datacard$42(datacard.this));
						adb.setNegativeButton("By SMS",
								new datacard$43(datacard.this, notes14, notes15));

						// Same routing as the other branch: an empty customer5 table asks how to
						// pay, a service option row confirms or sends the SMS, and otherwise the
						// recharge task runs.
						if (serviceSetCursor.getCount() == 0) {
							adb.show();
						} else if (serviceOptionCursor.getCount() != 0) {
							final Dialog customDialog4 = new Dialog(
									getActivity());
							customDialog4
									.getWindow()
									.setBackgroundDrawable(
											new ColorDrawable(
													Color.parseColor("#F5F5F5")));
							String lg12 = "<font color='#00AEEF'>Recharge Confirmation</font>";

							customDialog4.setTitle(Html
									.fromHtml(lg12));
							customDialog4.setContentView(R.layout.recharge);
							EditText a1 = (EditText) customDialog4
									.findViewById(R.id.etrecharge42);
							a1.setText(" "
									+ notes14.getText().toString());
							EditText a12 = (EditText) customDialog4
									.findViewById(R.id.etrecharge43);
							a12.setText(" "
									+ notes15.getText().toString());
							EditText a123 = (EditText) customDialog4
									.findViewById(R.id.erecharge44);
							a123.setText(" "
									+ notes12.getText().toString());

							EditText a45 = (EditText) customDialog4
									.findViewById(R.id.erecharge46);
							// The account row is hidden when the account text is exactly "0" and
							// shown with the typed account otherwise.
							if (notes27.getText().toString().equals("0")) {
								a45.setVisibility(View.GONE);
							} else {
								a45.setVisibility(View.VISIBLE);
								a45.setText(" "
										+ notes27.getText()
												.toString());
							}
							EditText a456 = (EditText) customDialog4
									.findViewById(R.id.erecharge45);
							a456.setText(" "
									+ notes13.getText().toString());

							Button ok12 = (Button) customDialog4
									.findViewById(R.id.rbt);

							Button cancel1 = (Button) customDialog4
									.findViewById(R.id.cancel12);
							cancel1.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									customDialog4.cancel();

								}
							});

							ok12.setOnClickListener(new datacard$45(datacard.this, customDialog4, notes14, notes15, notes27));
							((CheckBox) customDialog4.findViewById(R.id.cofirmnoshow))
									.setOnCheckedChangeListener(new datacard$46(datacard.this));
							if (smsCursor.getCount() == 0) {
								customDialog4.show();
							} else {
								String statusMessage = "TP "
										+ operatorCode
										+ " "
										+ notes14
												.getText()
												.toString()
										+ " "
										+ notes15
												.getText()
												.toString()
										+ " "
										+ notes27
												.getText()
												.toString()
										+ " "
										+ circleId;
								SmsManager smsManager = SmsManager
										.getDefault();
								smsManager.sendTextMessage(
										"5550100199", null,
										statusMessage, null,
										null);
								database.delete("number", null, null);
								database.delete("number12", null, null);
								database.delete("amount", null, null);
								database.delete("circle", null, null);
								database.delete("account", null, null);
								database.delete("circlecode", null, null);

								Intent install23 = new Intent(
										getActivity(),
										MainActivity.class);
								install23
										.putExtra("setId",
												"1");
								startActivity(
										install23);
								getActivity().finish();

							}

						} else {
							datacard$JSONParseRecharge u = new datacard$JSONParseRecharge(datacard.this);
							u.execute(new String[0]);
						}
					}
				}
			}
		}
		}
		// If the user choose Other number option
		if (connections.equals("yes")) {
			// Runs after every prefill and submit step above, so the other-number values take
			// precedence in both fields.
			notes14.setText(connectionsNumber);
			notes12.setText(connectionsNetwork);
		}
		// Button about Recharging
		checkOffers.setOnClickListener(new datacard$47(datacard.this, notes14, notes15, notes12, notes13, notes27, radioGroup2));
		// datacard$51 receives the number field and handles this image button's clicks.
		change_buttons.setOnClickListener(new datacard$51(datacard.this, notes14));
	}

	/**
	 * Reports the activity's start to Google Analytics so the session follows this fragment's
	 * visibility.
	 */
	@Override
	public void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());

	}

	@Override
	public void onStop() {
		super.onStop();
		// Matching stop report, paired with the start report in onStart.
		GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}

	/**
	 * Builds a network picker from a fixed list of 24 names and appends the current network text
	 * to circlenew. It then starts MainActivity with setId "1" and the current phoneNumber as
	 * numbers, and finishes the activity. Views are found through getActivity(), so the activity's
	 * layout must contain them.
	 */
	void showNetworkPicker() {

		final EditText notes12 = (EditText) getActivity()
				.findViewById(R.id.networkNotes);

		final ArrayList<String> listView1 = new ArrayList<String>();
		ArrayList<HashMap<String, String>> myList = new ArrayList<HashMap<String, String>>();
		listView1.clear();
		myList.clear();
		listView1.add("Network Operators");
		listView1.add("Airtel");
		listView1.add("BSNL");
		listView1.add("Aircel");
		listView1.add("BSNL Special");
		listView1.add("Idea");
		listView1.add("Vodafone");
		listView1.add("Tata Docomo GSM");
		listView1.add("Tata Docomo Special");
		listView1.add("Uninor");
		listView1.add("Uninor Special");
		listView1.add("Loop Mobile");
		listView1.add("Reliance CDMA");
		listView1.add("Reliance GSM");
		listView1.add("Videocon");
		listView1.add("Videocon Special");
		listView1.add("STEL");
		listView1.add("MTS");
		listView1.add("MTNL DL TopUp");
		listView1.add("MTNL Mumbai");
		listView1.add("MTNL Mumbai Special");
		listView1.add("Tata Walky");
		listView1.add("Virgin GSM");
		listView1.add("Virgin CDMA");
		SimpleAdapter adapter1 = null;
		// The adapter left after the loop binds all 24 names to the offnet view of network_box.
		for (int i = 0; i < listView1.size(); i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("circles", listView1.get(i));
			myList.add(map);
			adapter1 = new SimpleAdapter(getActivity(), myList,
					R.layout.network_box, new String[] { "circles" },
					new int[] { R.id.offnet });
		}

		final Dialog customDialog1 = new Dialog(getActivity());
		customDialog1.setTitle("Select Network");
		ContentValues initialValues14 = new ContentValues();
		initialValues14.put("CircleNew", notes12.getText().toString());
		database.insert("circlenew", null, initialValues14);

		customDialog1.setContentView(R.layout.network);
		ListView listView = (ListView) customDialog1
				.findViewById(R.id.listViewAirtel);
		listView.setAdapter(adapter1);
		// Tapping the network field dismisses the picker.
		notes12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customDialog1.dismiss();

			}

		});

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The picked name is shown as typed in the list. This picker sets neither
				// operatorCode nor the indices.
				customDialog1.dismiss();
				notes12.setText(listView1.get(arg2));
			}
		});

		final EditText editText = (EditText) getActivity().findViewById(
				R.id.rechargeNumberNotes);
		final EditText editText13 = (EditText) getActivity().findViewById(
				R.id.rechargeAmountNotes);

		if (mode == 1) {
			try {
				// In mode 1 the amount field is refilled from prefillAmount. Any exception leaves
				// only the hint.
				editText13.setText(prefillAmount);
			} catch (Exception e) {
				editText13.setHint("Recharge Amount");
			}
		}
		ImageButton change_buttons = (ImageButton) getActivity()
				.findViewById(R.id.imageButton1);
		ImageButton change_buttons1 = (ImageButton) getActivity()
				.findViewById(R.id.imageButton2);
		Intent intent = new Intent(getActivity(), MainActivity.class);
		intent.putExtra("setId", "1");
		// phoneNumber is passed as the numbers extra, which initFields shows when mode is not 1.
		intent.putExtra("numbers", phoneNumber);
		startActivity(intent);
		getActivity().finish();

		change_buttons.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}

		});

		change_buttons1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText.setText("");
			}

		});

		Button ok12 = (Button) getActivity()
				.findViewById(R.id.checkOffers);

		// Checks run in this order: amount, network, number present, then number length 10 to 15.
		// Passing all of them only finishes the activity.
		ok12.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (editText13.getText().toString().equals("")) {
					Toast toast = Toast.makeText(
							getActivity(),
							"Enter Recharge Amount",
							Toast.LENGTH_SHORT);
					toast.show();
				} else if (notes12.getText().toString().equals("")) {
					Toast toast = Toast.makeText(
							getActivity(),
							"Select a Network",
							Toast.LENGTH_SHORT);
					toast.show();
				} else if (editText.getText().toString().equals("")) {
					Toast toast = Toast
							.makeText(getActivity(),
									"Enter Recharge Number",
									Toast.LENGTH_SHORT);
					toast.show();

				} else if (editText.getText().toString().length() < 10
						|| editText.getText().toString().length() > 15) {
					// Example: a 16-digit number fails here, while any length from 10 to 15
					// passes.
					Toast toast = Toast
							.makeText(getActivity(),
									"Enter Valid Recharge Number",
									Toast.LENGTH_SHORT);
					toast.show();
				} else {
					getActivity().finish();
				}

			}
		});
	}
}
