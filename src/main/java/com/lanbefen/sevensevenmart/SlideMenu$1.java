/*
 * Dispatches taps on the slide menu by reading the tapped row's label from menu.items and running
 * the branch whose label matches. Most branches that send or fetch data first query the customer2
 * table. With rows present the action runs at once. With none it runs only when
 * menu.isNetworkAvailable() is true, and otherwise a memberresponse dialog explains the problem
 * and its OK button gets its own cancel listener. Most branches log a Member Panel analytics event
 * through menu.getTracker before opening a screen through a SlideMenu method. Cursors are stored
 * in SlideMenu fields, so other code reading serviceOptionCursor or serviceCursor1 sees the last
 * query made here.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

/*** Event Handling for Individual menu item selected */
class SlideMenu$1 implements android.widget.AdapterView.OnItemClickListener
{

	/**
	 * Outer SlideMenu, set once by the constructor; every branch reaches items, database,
	 * activity, the cursor fields and the show methods through it.
	 */
	final SlideMenu menu;

	SlideMenu$1(SlideMenu menu)
	{
		this.menu = menu;
	}

	/**
	 * Each label test is a separate if rather than else-if, but every compared label is a distinct
	 * string, so a tap runs at most one branch, and a label with no match does nothing. Matching
	 * is exact and case-sensitive, so editing a label's text in the menu stops its branch from
	 * running. Position i must be valid for menu.items because get(i) is repeated for every test.
	 */
	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Route Selection"))
		{
			menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Instant SMS").setLabel("Member Panel Instant SMS  Event").build());
			// The Route Selection dialog is cancelable and is shown before its radio group is
			// preset, so the preset is applied while it is already visible.
			final Dialog dialog1 = new Dialog(menu.activity);
			dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
			dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Route Selection</font>"));
			dialog1.setContentView(R.layout.instantsms);
			dialog1.setCancelable(true);
			dialog1.show();
			// The serviceset result is kept in menu.serviceCursor1 and positioned on its first
			// row; nothing further in this method reads it.
			menu.serviceCursor1 = menu.database.query("customer5", new String[] {
				"serviceset"
			}, null, null, null, null, null);
			menu.serviceCursor1.moveToFirst();
			RadioGroup radiogroup = (RadioGroup)dialog1.findViewById(R.id.activateinstantsms);
			// The route table is queried fresh here, so the preset reflects its current contents
			// rather than an older cursor.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			// An empty route table means the data route is in use
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				radiogroup.check(R.id.webroute);
			} else
			{
				radiogroup.check(R.id.smsroute);
			}
			// The listener is attached only after check() has run. Presetting the button therefore
			// does not reach SlideMenuRadioListener; only a later change by the user does, and the
			// listener also receives the dialog.
			radiogroup.setOnCheckedChangeListener(new SlideMenuRadioListener(this, dialog1));
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Why TPAYINDIA ?"))
		{
			// This branch has no network check and no analytics event; any of that is left to
			// startBackgroundRequest.
			menu.startBackgroundRequest();
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Free Recharge"))
		{
			// Like Login and Sign Up, this branch checks the network without consulting the route
			// table, so the offline dialog can appear even when customer2 has rows.
			if (menu.isNetworkAvailable())
			{
				menu.referApp();
			} else
			{
				// The offline dialog has the title Response, uses the memberresponse layout and
				// shows a fixed message. SlideMenuCancelListener2 receives the dialog it acts on.
				final Dialog dialog2 = new Dialog(menu.activity);
				dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
				dialog2.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
				dialog2.setContentView(R.layout.memberresponse);
				Button button = (Button)dialog2.findViewById(R.id.memberresponseok);
				((TextView)dialog2.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
				button.setOnClickListener(new SlideMenuCancelListener2(this, dialog2));
				dialog2.show();
			}
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Lock My App"))
		{
			// There is no network check or tracking here; showLockMyApp handles the rest.
			menu.showLockMyApp();
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Check Transactions"))
		{
			// The table is re-queried on every tap, so the decision follows the table's current
			// contents, including any change made through Route Selection.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			// For example, if customer2 is empty and there is no connection, the offline dialog
			// with SlideMenuCancelListener3 is shown and no event is sent. If customer2 has one
			// row, the event is sent and showCheckTransactions runs even with no connection.
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				if (menu.isNetworkAvailable())
				{
					menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Check Transactions").setLabel("Member Panel Check Transactions  Event").build());
					menu.showCheckTransactions("qwerty", 0);
				} else
				{
					final Dialog dialog4 = new Dialog(menu.activity);
					dialog4.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog4.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog4.setContentView(R.layout.memberresponse);
					Button button1 = (Button)dialog4.findViewById(R.id.memberresponseok);
					((TextView)dialog4.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
					button1.setOnClickListener(new SlideMenuCancelListener3(this, dialog4));
					dialog4.show();
				}
			} else
			{
				// This path repeats the event and the call from the online path, so both copies
				// must change together.
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Check Transactions").setLabel("Member Panel Check Transactions  Event").build());
				menu.showCheckTransactions("qwerty", 0);
			}
		}
		// Forgot Password and My Balance call straight through, with no route check, network check
		// or tracking.
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Forgot Password"))
		{
			menu.showCustomerValidation("dfddfd", 0);
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("My Balance"))
		{
			menu.requestBalance();
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Payment Request"))
		{
			// This follows the same route-then-network pattern as Check Transactions; only the
			// event text, the target method and the cancel listener class differ.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				if (menu.isNetworkAvailable())
				{
					menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Payment Request").setLabel("Member Panel Payment Request  Event").build());
					menu.showPaymentRequest();
				} else
				{
					final Dialog dialog6 = new Dialog(menu.activity);
					dialog6.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog6.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog6.setContentView(R.layout.memberresponse);
					Button button2 = (Button)dialog6.findViewById(R.id.memberresponseok);
					((TextView)dialog6.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
					button2.setOnClickListener(new SlideMenuCancelListener4(this, dialog6));
					dialog6.show();
				}
			} else
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Payment Request").setLabel("Member Panel Payment Request  Event").build());
				menu.showPaymentRequest();
			}
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Payment Transfer"))
		{
			// Payment Transfer uses the same pattern, with SlideMenuCancelListener5 handling the
			// offline dialog.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				if (menu.isNetworkAvailable())
				{
					menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Payment Transfer").setLabel("Member Panel Payment Transfer  Event").build());
					menu.showPaymentTransfer("dfdfd", 0);
				} else
				{
					final Dialog dialog8 = new Dialog(menu.activity);
					dialog8.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog8.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog8.setContentView(R.layout.memberresponse);
					Button button3 = (Button)dialog8.findViewById(R.id.memberresponseok);
					((TextView)dialog8.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
					button3.setOnClickListener(new SlideMenuCancelListener5(this, dialog8));
					dialog8.show();
				}
			} else
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Payment Transfer").setLabel("Member Panel Payment Transfer  Event").build());
				menu.showPaymentTransfer("dfdfd", 0);
			}
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Payment Reverse"))
		{
			// Payment Reverse uses the same pattern, with SlideMenuCancelListener6 handling the
			// offline dialog.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				if (menu.isNetworkAvailable())
				{
					menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Payment Reverse").setLabel("Member Panel Payment Reverse  Event").build());
					menu.showPaymentReverse("dfdfds", 0);
				} else
				{
					final Dialog dialog10 = new Dialog(menu.activity);
					dialog10.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog10.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog10.setContentView(R.layout.memberresponse);
					Button button4 = (Button)dialog10.findViewById(R.id.memberresponseok);
					((TextView)dialog10.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
					button4.setOnClickListener(new SlideMenuCancelListener6(this, dialog10));
					dialog10.show();
				}
			} else
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Payment Reverse").setLabel("Member Panel Payment Reverse  Event").build());
				menu.showPaymentReverse("dfdfds", 0);
			}
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Create Customer"))
		{
			// Create Customer uses the same pattern, with SlideMenuCancelListener7 handling the
			// offline dialog.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				if (menu.isNetworkAvailable())
				{
					menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Create Customer").setLabel("Member Panel Create Customer  Event").build());
					menu.showAddCustomer("fdfd", 0);
				} else
				{
					final Dialog dialog12 = new Dialog(menu.activity);
					dialog12.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog12.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog12.setContentView(R.layout.memberresponse);
					Button button5 = (Button)dialog12.findViewById(R.id.memberresponseok);
					((TextView)dialog12.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
					button5.setOnClickListener(new SlideMenuCancelListener7(this, dialog12));
					dialog12.show();
				}
			} else
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Create Customer").setLabel("Member Panel Create Customer  Event").build());
				menu.showAddCustomer("fdfd", 0);
			}
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Customer Balance"))
		{
			// Customer Balance uses the same pattern, with SlideMenuCancelListener8 handling the
			// offline dialog.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				if (menu.isNetworkAvailable())
				{
					menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Customer Balance").setLabel("Member Panel Customer Balance  Event").build());
					menu.showCustomerBalance("dfddfd", 0);
				} else
				{
					final Dialog dialog14 = new Dialog(menu.activity);
					dialog14.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog14.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog14.setContentView(R.layout.memberresponse);
					Button button6 = (Button)dialog14.findViewById(R.id.memberresponseok);
					((TextView)dialog14.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
					button6.setOnClickListener(new SlideMenuCancelListener8(this, dialog14));
					dialog14.show();
				}
			} else
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Customer Balance").setLabel("Member Panel Customer Balance  Event").build());
				menu.showCustomerBalance("dfddfd", 0);
			}
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("EB Bill"))
		{
			// EB Bill uses the same pattern, with SlideMenuCancelListener9 handling the offline
			// dialog and showEbRequest as the target.
			menu.serviceOptionCursor = menu.database.query("customer2", new String[] {
				"serviceoption"
			}, null, null, null, null, null);
			menu.serviceOptionCursor.moveToFirst();
			if (menu.serviceOptionCursor.getCount() == 0)
			{
				if (menu.isNetworkAvailable())
				{
					menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel EB Bill").setLabel("Member Panel EB Bill  Event").build());
					menu.showEbRequest();
				} else
				{
					final Dialog dialog16 = new Dialog(menu.activity);
					dialog16.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
					dialog16.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
					dialog16.setContentView(R.layout.memberresponse);
					Button button7 = (Button)dialog16.findViewById(R.id.memberresponseok);
					((TextView)dialog16.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
					button7.setOnClickListener(new SlideMenuCancelListener9(this, dialog16));
					dialog16.show();
				}
			} else
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel EB Bill").setLabel("Member Panel EB Bill  Event").build());
				menu.showEbRequest();
			}
		}
		// Support, Our Services, About Us, Our Banks and Contact Us only log an event and open
		// their screen. None of them consults the route table or the network.
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Support"))
		{
			menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Support").setLabel("Member Panel Support  Event").build());
			menu.showCustomerSupport("fdfd", 0);
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Our Services"))
		{
			menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Our Services").setLabel("Member Panel Our Services  Event").build());
			menu.showOurServices();
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("About Us"))
		{
			menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel About Us").setLabel("Member Panel About Us  Event").build());
			menu.showAboutUs();
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Our Banks"))
		{
			menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Our Banks").setLabel("Member Panel Our Banks  Event").build());
			menu.showOurBanks();
		}
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Contact Us"))
		{
			menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Contact Us").setLabel("Member Panel Contact Us  Event").build());
			menu.showContactUs();
		}
		// Login needs a connection whatever the route table holds, and the event is sent only when
		// one is available.
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Login"))
		{
			if (menu.isNetworkAvailable())
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Login").setLabel("Member Panel Login  Event").build());
				// The progress dialog is not indeterminate, is cancelable and uses style 0, which
				// is ProgressDialog.STYLE_SPINNER. It is shown before SlideMenuLoginThread is
				// started, so the wait is visible while that thread runs.
				final ProgressDialog progressDialog1 = new ProgressDialog(menu.activity);
				progressDialog1.setIndeterminate(false);
				progressDialog1.setCancelable(true);
				progressDialog1.setMessage("Processing..");
				progressDialog1.setProgressStyle(0);
				progressDialog1.show();
				(new SlideMenuLoginThread(this)).start();
			} else
			{
				// The offline dialog for Login uses SlideMenuCancelListener11.
				final Dialog dialog18 = new Dialog(menu.activity);
				dialog18.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
				dialog18.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
				dialog18.setContentView(R.layout.memberresponse);
				Button button8 = (Button)dialog18.findViewById(R.id.memberresponseok);
				((TextView)dialog18.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
				button8.setOnClickListener(new SlideMenuCancelListener11(this, dialog18));
				dialog18.show();
			}
		}
		// Sign Up mirrors Login, with the same connection requirement and progress dialog, but
		// starts SlideMenuSettingsThread and uses SlideMenuCancelListener13 when offline.
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Sign Up"))
		{
			if (menu.isNetworkAvailable())
			{
				menu.getTracker(TrackerName.APP_TRACKER).send(new HitBuilders.EventBuilder().setCategory("Member Panel").setAction("Member Panel Sign Up").setLabel("Member Panel Sign Up  Event").build());
				final ProgressDialog progressDialog2 = new ProgressDialog(menu.activity);
				progressDialog2.setIndeterminate(false);
				progressDialog2.setCancelable(true);
				progressDialog2.setMessage("Processing..");
				progressDialog2.setProgressStyle(0);
				progressDialog2.show();
				(new SlideMenuSettingsThread(this)).start();
			} else
			{
				final Dialog dialog20 = new Dialog(menu.activity);
				dialog20.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
				dialog20.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
				dialog20.setContentView(R.layout.memberresponse);
				Button button9 = (Button)dialog20.findViewById(R.id.memberresponseok);
				((TextView)dialog20.findViewById(R.id.membermessage)).setText("Check your Data Connection !!\nOr\nChange to SMS Route in Route Selection !!");
				button9.setOnClickListener(new SlideMenuCancelListener13(this, dialog20));
				dialog20.show();
			}
		}
		// The logout thread is started and the toast follows immediately without waiting for it,
		// so the message appears whatever the outcome of the logout. Duration 0 is
		// Toast.LENGTH_SHORT.
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Sign Out"))
		{
			(new SlideMenuLogoutThread(this)).start();
			Toast.makeText(menu.activity, "You are Signed Out!!", 0).show();
			// UpdateWidgetService is started after Sign Out and Exit alike, right after each one's
			// thread is started.
			Intent intent = new Intent(menu.activity, com.lanbefen.sevensevenmart.UpdateWidgetService.class);
			menu.activity.startService(intent);
		}
		// Exit starts its thread and the same service as Sign Out, but shows no toast.
		if (((OptionsListModel)menu.items.get(i)).getLabel().equals("Exit"))
		{
			(new SlideMenuExitThread(this)).start();
			Intent intent1 = new Intent(menu.activity, com.lanbefen.sevensevenmart.UpdateWidgetService.class);
			menu.activity.startService(intent1);
		}
	}
}
