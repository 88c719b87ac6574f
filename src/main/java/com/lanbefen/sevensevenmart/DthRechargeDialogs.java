/*
 * Validates the DTH recharge form and, once the number, amount and network are filled in and the
 * number's length is within the operator's bounds, saves the entry and sends it down one of
 * several recharge paths. The entered values go to static fields on dth and to one-row tables
 * (number21, circle2, amount2). The network name is then matched against the fragment's operator
 * lists to choose operatorCode. Which path runs depends on the fragment's login, service option,
 * service set and SMS cursors, and on the guest or member radio choice. The paths are an HTTP
 * account-status check followed by a payment page, a confirmation dialog, an SMS request, a choice
 * between online and SMS, or a background JSON task. Every path that starts another activity also
 * finishes the current one.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Click handler for the recharge button. It reads four form controls and reads and writes many
 * fields on the fragment and static fields on dth. The fragment's database and cursors must
 * already be open when a click arrives.
 */
class DthRechargeDialogs implements android.view.View.OnClickListener {

    /**
     * Supplies the activity, database, cursors, operator lists and analytics tracker that onClick
     * works with.
     */
    final dth fragment;

    /**
     * Read again as strings on every click: numberText holds the recharge number, amountText the
     * amount and networkText the chosen network name.
     */
    final EditText numberText;
    final EditText amountText;
    final EditText networkText;
    /**
     * Chooses between the guest and member paths, depending only on whether its checked id equals
     * R.id.guestaccount.
     */
    final RadioGroup modeGroup;

    /**
     * Arguments are kept in order: number, amount, network text, then the mode group. Passing them
     * in a different order would validate and send the wrong fields.
     */
    DthRechargeDialogs(dth f, EditText edittext, EditText edittext1, EditText edittext2, RadioGroup radiogroup) {
        fragment = f;
        numberText = edittext;
        amountText = edittext1;
        networkText = edittext2;
        modeGroup = radiogroup;
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and ends the click, so only
     * one problem is reported at a time.
     */
    @Override
    public void onClick(View view)
    {
        // An empty number is reported first. Otherwise its length must fall within
        // operatorMinLengths and operatorMaxLengths at index dth.versionFlag, both parsed from
        // strings; for example, bounds "8" and "12" accept a 10-digit number. The index is
        // whatever an earlier click left, because the operator lookup below runs after this check.
        if(numberText.getText().toString().equals(""))
            Toast.makeText(fragment.getActivity(), "Enter your Recharge Number", Toast.LENGTH_SHORT).show();
        else if(numberText.getText().toString().length() >= Integer.parseInt((String)fragment.operatorMinLengths.get(dth.versionFlag)) && numberText.getText().toString().length() <= Integer.parseInt((String)fragment.operatorMaxLengths.get(dth.versionFlag)))
        {
            // Amount and network are only tested for emptiness. Any non-empty text passes: the
            // amount is later URL-encoded for the payment query but placed as typed into the SMS
            // body.
            if(amountText.getText().toString().equals(""))
                Toast.makeText(fragment.getActivity(), "Enter your Recharge Amount", Toast.LENGTH_SHORT).show();
            else if(networkText.getText().toString().equals(""))
                Toast.makeText(fragment.getActivity(), "Select your Network", Toast.LENGTH_SHORT).show();
            else
            {
                // One tracker event is sent for every accepted form. Then the first row of
                // chooseOptionCursor adds at most one more: "1" sends a guest event, "0" a member
                // event, and any other value adds nothing.
                fragment.getTracker(TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory("DTH Recharge").setAction("Recharge").setLabel("DTH Recharge Event").build());
                fragment.chooseOptionCursor.moveToFirst();
                if(fragment.chooseOptionCursor.getString(0).equals("1"))
                    fragment.getTracker(TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory("Guest DTH Recharge").setAction("Recharge").setLabel("Guest DTH Recharge Event").build());
                if(fragment.chooseOptionCursor.getString(0).equals("0"))
                    fragment.getTracker(TrackerName.APP_TRACKER).send((new HitBuilders.EventBuilder()).setCategory("Member DTH Recharge").setAction("Recharge").setLabel("Member DTH Recharge Event").build());
                // Number, network and amount are each kept three ways: in a static field on dth,
                // in a table that is emptied before its insert so it holds just the latest row,
                // and as a URL-encoded copy for the payment query.
                dth.enteredNumber = numberText.getText().toString();
                fragment.database.delete("number21", null, null);
                // The one-argument URLEncoder.encode uses the platform default charset and turns
                // spaces into plus signs; for example, a network name "Two Words" becomes
                // "Two+Words".
                String number1 = URLEncoder.encode(numberText.getText().toString());
                ContentValues number = new ContentValues();
                number.put("Number21", numberText.getText().toString());
                fragment.database.insert("number21", null, number);
                dth.enteredNetwork = networkText.getText().toString();
                fragment.database.delete("circle2", null, null);
                String circle1 = URLEncoder.encode(networkText.getText().toString());
                ContentValues circle = new ContentValues();
                circle.put("Circle", networkText.getText().toString());
                fragment.database.insert("circle2", null, circle);
                fragment.database.delete("amount2", null, null);
                String amount1 = URLEncoder.encode(amountText.getText().toString());
                dth.enteredAmount = amountText.getText().toString();
                ContentValues amount = new ContentValues();
                amount.put("Amount", amountText.getText().toString());
                fragment.database.insert("amount2", null, amount);
                try
                {
                    // A linear scan sets dth.versionFlag to the index whose operator name equals
                    // the network text. With duplicate names the last match wins. With no match
                    // the index keeps its previous value.
                    for(int i = 0; i < fragment.operatorNames.size(); i++)
                        if(networkText.getText().toString().equals(fragment.operatorNames.get(i)))
                            dth.versionFlag = i;

                }
                catch(IndexOutOfBoundsException _ex) { }
                // operatorCodes is read at the index just found, so a name matched at position 2
                // yields entry 2. This relies on both lists sharing one order.
                dth.operatorCode = (String)fragment.operatorCodes.get(dth.versionFlag);
                // Both cursors are stored on the fragment and moved to their first row. Only their
                // row counts are used by the branches below.
                fragment.serviceOptionCursor = fragment.database.query("customer2", new String[] {
                    "serviceoption"
                }, null, null, null, null, null);
                fragment.serviceOptionCursor.moveToFirst();
                fragment.serviceSetCursor = fragment.database.query("customer5", new String[] {
                    "serviceset"
                }, null, null, null, null, null);
                fragment.serviceSetCursor.moveToFirst();
                // First branch: no login row but at least one service option row. Otherwise, if
                // the device is online, the second branch runs, which repeats much of this one.
                // Offline, a toast is shown.
                if(fragment.loginCursor.getCount() == 0 && fragment.serviceOptionCursor.getCount() != 0)
                {
                    if(modeGroup.getCheckedRadioButtonId() == R.id.guestaccount)
                    {
                        fragment.pendingCursor.moveToFirst();
                        // The progress dialog is shown before the account lookup and, on the
                        // inactive path, is passed on to the activation dialog's listeners.
                        final ProgressDialog progressdialog = new ProgressDialog(fragment.getActivity());
                        progressdialog.setMessage("Processing..");
                        progressdialog.setIndeterminate(true);
                        progressdialog.setCancelable(true);
                        progressdialog.show();
                        fragment.loginCursor.moveToFirst();
                        if(fragment.loginCursor.getCount() != 0)
                        {
                            String sec = null;
                            fragment.phoneCursor.moveToFirst();
                            // On API levels above 9 the thread policy is set to permit everything,
                            // so the blocking HTTP request below runs on the thread that delivered
                            // the click.
                            if(android.os.Build.VERSION.SDK_INT > 9)
                            {
                                android.os.StrictMode.ThreadPolicy threadpolicy = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
                                android.os.StrictMode.setThreadPolicy(threadpolicy);
                            }
                            try
                            {
                                DefaultHttpClient defaulthttpclient = new DefaultHttpClient();
                                // The account type is looked up by the value in the first
                                // phoneCursor row. A protocol or I/O failure leaves sec null,
                                // which then becomes an empty string.
                                HttpGet httpget = new HttpGet((new StringBuilder("http://m.rechargeportal.example/API/check_usertype.aspx?phno=")).append(fragment.phoneCursor.getString(0)).toString());
                                HttpResponse httpresponse = defaulthttpclient.execute(httpget);
                                HttpEntity httpentity = httpresponse.getEntity();
                                sec = EntityUtils.toString(httpentity);
                            }
                            catch(ClientProtocolException _ex) { }
                            catch(IOException ioexception) { }
                            if(sec == null)
                                sec = "";
                            char acommand[] = sec.toCharArray();
                            int i = 0;

                            // the account status follows the first comma of the response
                            for(i = 0; i < sec.length(); i++)
                                if(acommand[i] == ',')
                                    break;
                            // If no comma is found, i is reset to 0 and the status test starts at
                            // index 1. For example, "x,Active" matches at index 2, a bare "Active"
                            // matches nothing, and an empty reply matches neither word.
                            if(i >= sec.length())
                                i = 0;

                            for(int k = 0; k < sec.length(); k++)
                                if(acommand[k] == ' ')
                                    break;

                            // If neither word matches, fragment.userStatus is left unchanged, so
                            // the branch below depends on its earlier value.
                            if(sec.startsWith("Active", i + 1))
                                fragment.userStatus = "Active";
                            if(sec.startsWith("Deactive", i + 1))
                                fragment.userStatus = "Inactive";
                            // Inactive accounts get the activation dialog instead of the payment
                            // page. The progress dialog keeps showing and is passed to both button
                            // listeners.
                            if(fragment.userStatus.equals("Inactive"))
                            {
                                Dialog dialog = new Dialog(fragment.getActivity());
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                                dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
                                dialog.setContentView(R.layout.accountactivation);
                                dialog.show();
                                EditText pin = (EditText)dialog.findViewById(R.id.activationemail);
                                // If a customer name row exists, it fills the field and the field
                                // stops taking focus. The touch listener is attached in either
                                // case.
                                fragment.customerNameCursor.moveToFirst();
                                if(fragment.customerNameCursor.getCount() != 0)
                                {
                                    pin.setText(fragment.customerNameCursor.getString(0));
                                    pin.setFocusable(false);
                                }
                                pin.setOnTouchListener(new DelayedFocusTouchListener(this, pin));
                                Button reset = (Button)dialog.findViewById(R.id.clickhere);
                                Button done = (Button)dialog.findViewById(R.id.clickno);
                                done.setOnClickListener(new DismissBothClickListener(this, dialog, progressdialog));
                                reset.setOnClickListener(new DthRechargeConfirmDialog(this, pin, dialog, progressdialog));
                            } else
                            {
                                fragment.phoneCursor.moveToFirst();

                                // The payment query carries the encoded network as name, the
                                // encoded first phoneCursor value as email, then amt, phone and
                                // pdt. operatorCode is appended unencoded. For example, amount 150
                                // and number 12345 give amt=150&phone=12345.
                                String s = (new StringBuilder("http://m.rechargeportal.example/payment.aspx?name=")).append(circle1).append("&email=").append(URLEncoder.encode(fragment.phoneCursor.getString(0))).append("&amt=").append(amount1).append("&phone=").append(number1).append("&pdt=").append(dth.operatorCode).toString();
                                if(android.os.Build.VERSION.SDK_INT > 9)
                                {
                                    android.os.StrictMode.ThreadPolicy threadpolicy1 = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
                                    android.os.StrictMode.setThreadPolicy(threadpolicy1);
                                }
                                // RechargeActivity receives the full query under "Url" and setId
                                // "3".
                                Intent intent = new Intent(fragment.getActivity(), RechargeActivity.class);
                                intent.putExtra("Url", s);
                                intent.putExtra("setId", "3");
                                fragment.startActivity(intent);
                                fragment.getActivity().finish();
                                // finish() does not end this method, so these deletes still run.
                                // They clear the saved number, amount and network tables after the
                                // hand-off.
                                fragment.database.delete("number2", null, null);
                                fragment.database.delete("number21", null, null);
                                fragment.database.delete("amount2", null, null);
                                fragment.database.delete("circle2", null, null);
                            }
                        } else
                        {
                            // With no login row the user goes to Login, with pageid and comm both
                            // "3", and the current activity is finished.
                            Intent intent1 = new Intent(fragment.getActivity(), Login.class);
                            intent1.putExtra("pageid", "3");
                            intent1.putExtra("comm", "3");
                            fragment.startActivity(intent1);
                            fragment.getActivity().finish();
                        }
                    } else
                    {
                        // Member path: a confirmation dialog shows the three entries, each with a
                        // leading space. Cancel, proceed and the checkbox are wired to their
                        // listeners before deciding whether to show the dialog.
                        Dialog dialog1 = new Dialog(fragment.getActivity());
                        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                        dialog1.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
                        dialog1.setContentView(R.layout.rechargeconformation);
                        EditText pin1 = (EditText)dialog1.findViewById(R.id.NumberConfirmation);
                        pin1.setText((new StringBuilder(" ")).append(numberText.getText().toString()).toString());
                        EditText pin2 = (EditText)dialog1.findViewById(R.id.AmontConfirmation);
                        pin2.setText((new StringBuilder(" ")).append(amountText.getText().toString()).toString());
                        EditText pin3 = (EditText)dialog1.findViewById(R.id.NetworkConfirmation);
                        pin3.setText((new StringBuilder(" ")).append(networkText.getText().toString()).toString());
                        Button submit = (Button)dialog1.findViewById(R.id.confirmproceed);
                        Button cancel = (Button)dialog1.findViewById(R.id.confirmationcancel);
                        cancel.setOnClickListener(new DialogCancelListener(this, dialog1));
                        submit.setOnClickListener(new ProcessingSendRequestClickListener(this, dialog1));
                        CheckBox checkbox = (CheckBox)dialog1.findViewById(R.id.cofirmnoshow);
                        checkbox.setOnCheckedChangeListener(new DialogNoShowToggleListener(this));
                        // An empty smsCursor shows the dialog. Any row there skips the dialog and
                        // sends the request by SMS straight away.
                        if(fragment.smsCursor.getCount() == 0)
                            dialog1.show();
                        else
                        {
                            final ProgressDialog progressdialog1 = new ProgressDialog(fragment.getActivity());
                            progressdialog1.setMessage("Processing..");
                            progressdialog1.setIndeterminate(true);
                            progressdialog1.setCancelable(true);
                            progressdialog1.show();
                            // The SMS body is "TP", the operator code, the number and the amount,
                            // separated by single spaces. For example, code AB, number 12345 and
                            // amount 150 give "TP AB 12345 150".
                            String s1 = (new StringBuilder("TP ")).append(dth.operatorCode).append(" ").append(numberText.getText().toString()).append(" ").append(amountText.getText().toString()).toString();
                            android.telephony.SmsManager smsmanager = android.telephony.SmsManager.getDefault();
                            PendingIntent pendingintent = null;
                            // The message goes to a fixed destination with null sent and delivery
                            // intents, so the toast only confirms the message was handed to
                            // SmsManager.
                            smsmanager.sendTextMessage("5550100200", null, s1, pendingintent, pendingintent);
                            Toast.makeText(fragment.getActivity(), "Request Sent !!", Toast.LENGTH_SHORT).show();
                            // After the SMS, the saved entries are cleared, MainActivity opens
                            // with setId "3", and the current activity is finished.
                            fragment.database.delete("number2", null, null);
                            fragment.database.delete("number21", null, null);
                            fragment.database.delete("amount2", null, null);
                            fragment.database.delete("circle2", null, null);
                            Intent intent2 = new Intent(fragment.getActivity(), MainActivity.class);
                            intent2.putExtra("setId", "3");
                            fragment.startActivity(intent2);
                            fragment.getActivity().finish();
                        }
                    }
                } else
                if(fragment.isOnline())
                {
                    // Online branch, guest path: same status check and payment hand-off as above,
                    // except the progress dialog appears before the cursors are positioned.
                    if(modeGroup.getCheckedRadioButtonId() == R.id.guestaccount)
                    {
                        final ProgressDialog progressdialog2 = new ProgressDialog(fragment.getActivity());
                        progressdialog2.setMessage("Processing..");
                        progressdialog2.setIndeterminate(true);
                        progressdialog2.setCancelable(true);
                        progressdialog2.show();
                        fragment.pendingCursor.moveToFirst();
                        fragment.loginCursor.moveToFirst();
                        if(fragment.loginCursor.getCount() != 0)
                        {
                            String s2 = null;
                            fragment.phoneCursor.moveToFirst();
                            if(android.os.Build.VERSION.SDK_INT > 9)
                            {
                                android.os.StrictMode.ThreadPolicy threadpolicy2 = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
                                android.os.StrictMode.setThreadPolicy(threadpolicy2);
                            }
                            try
                            {
                                DefaultHttpClient defaulthttpclient1 = new DefaultHttpClient();
                                HttpGet httpget1 = new HttpGet((new StringBuilder("http://m.rechargeportal.example/API/check_usertype.aspx?phno=")).append(fragment.phoneCursor.getString(0)).toString());
                                HttpResponse httpresponse1 = defaulthttpclient1.execute(httpget1);
                                HttpEntity httpentity1 = httpresponse1.getEntity();
                                s2 = EntityUtils.toString(httpentity1);
                            }
                            catch(ClientProtocolException _ex) { }
                            catch(IOException ioexception1) { }
                            if(s2 == null)
                                s2 = "";
                            char acommand2[] = s2.toCharArray();
                            int j = 0;

                            // the account status follows the first comma of the response
                            for(j = 0; j < s2.length(); j++)
                                if(acommand2[j] == ',')
                                    break;
                            // As in the first branch, a reply without a comma is tested from index
                            // 1.
                            if(j >= s2.length())
                                j = 0;

                            for(int k = 0; k < s2.length(); k++)
                                if(acommand2[k] == ' ')
                                    break;

                            if(s2.startsWith("Active", j + 1))
                                fragment.userStatus = "Active";
                            if(s2.startsWith("Deactive", j + 1))
                                fragment.userStatus = "Inactive";
                            if(fragment.userStatus.equals("Inactive"))
                            {
                                Dialog dialog2 = new Dialog(fragment.getActivity());
                                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                                dialog2.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
                                dialog2.setContentView(R.layout.accountactivation);
                                dialog2.show();
                                EditText pin4 = (EditText)dialog2.findViewById(R.id.activationemail);
                                fragment.customerNameCursor.moveToFirst();
                                if(fragment.customerNameCursor.getCount() != 0)
                                {
                                    pin4.setText(fragment.customerNameCursor.getString(0));
                                    pin4.setFocusable(false);
                                }
                                pin4.setOnTouchListener(new DelayedFocusTouchListener(this, pin4));
                                Button reset1 = (Button)dialog2.findViewById(R.id.clickhere);
                                Button done1 = (Button)dialog2.findViewById(R.id.clickno);
                                done1.setOnClickListener(new DismissBothClickListener(this, dialog2, progressdialog2));
                                // Here the activation button gets DthRechargeProgressDialog rather
                                // than the DthRechargeConfirmDialog used in the first branch. Both
                                // receive the same field, dialog and progress dialog.
                                reset1.setOnClickListener(new DthRechargeProgressDialog(this, pin4, dialog2, progressdialog2));
                            } else
                            {
                                fragment.phoneCursor.moveToFirst();

                                String s3 = (new StringBuilder("http://m.rechargeportal.example/payment.aspx?name=")).append(circle1).append("&email=").append(URLEncoder.encode(fragment.phoneCursor.getString(0))).append("&amt=").append(amount1).append("&phone=").append(number1).append("&pdt=").append(dth.operatorCode).toString();
                                if(android.os.Build.VERSION.SDK_INT > 9)
                                {
                                    android.os.StrictMode.ThreadPolicy threadpolicy3 = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
                                    android.os.StrictMode.setThreadPolicy(threadpolicy3);
                                }
                                Intent intent3 = new Intent(fragment.getActivity(), RechargeActivity.class);
                                intent3.putExtra("Url", s3);
                                intent3.putExtra("setId", "3");
                                fragment.startActivity(intent3);
                                fragment.getActivity().finish();
                                fragment.database.delete("number2", null, null);
                                fragment.database.delete("number21", null, null);
                                fragment.database.delete("amount2", null, null);
                                fragment.database.delete("circle2", null, null);
                            }
                        } else
                        {
                            Intent intent4 = new Intent(fragment.getActivity(), Login.class);
                            intent4.putExtra("pageid", "3");
                            intent4.putExtra("comm", "3");
                            fragment.startActivity(intent4);
                            fragment.getActivity().finish();
                        }
                    } else
                    {
                        // Member path while online: with no login row the user goes to Login.
                        // Otherwise the progress dialog is cancelled before any further choice.
                        final ProgressDialog progressdialog3 = new ProgressDialog(fragment.getActivity());
                        progressdialog3.setMessage("Processing..");
                        progressdialog3.setIndeterminate(true);
                        progressdialog3.setCancelable(true);
                        progressdialog3.show();
                        fragment.phoneCursor.moveToFirst();
                        fragment.loginCursor.moveToFirst();
                        if(fragment.loginCursor.getCount() == 0)
                        {
                            Intent intent5 = new Intent(fragment.getActivity(), Login.class);
                            intent5.putExtra("pageid", "3");
                            intent5.putExtra("comm", "3");
                            fragment.startActivity(intent5);
                            fragment.getActivity().finish();
                        } else
                        {
                            progressdialog3.cancel();
                            // The online-or-SMS chooser is always built but is shown only when
                            // serviceSetCursor has no rows. Its buttons go to
                            // JsonParseRechargeOkListener and SmsSendOkListener.
                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(fragment.getActivity());
                            builder.setTitle("<--Your Choice -->");
                            builder.setPositiveButton("By Online", new JsonParseRechargeOkListener(this));
                            builder.setNegativeButton("By SMS", new SmsSendOkListener(this));
                            if(fragment.serviceSetCursor.getCount() == 0)
                                builder.show();
                            else
                            if(fragment.serviceOptionCursor.getCount() != 0)
                            {
                                // With both a service set row and a service option row, the same
                                // confirmation dialog or direct SMS as in the first branch
                                // follows, again decided by smsCursor.
                                final Dialog dialog3 = new Dialog(fragment.getActivity());
                                dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
                                dialog3.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
                                dialog3.setContentView(R.layout.rechargeconformation);
                                EditText pin5 = (EditText)dialog3.findViewById(R.id.NumberConfirmation);
                                pin5.setText((new StringBuilder(" ")).append(numberText.getText().toString()).toString());
                                EditText pin6 = (EditText)dialog3.findViewById(R.id.AmontConfirmation);
                                pin6.setText((new StringBuilder(" ")).append(amountText.getText().toString()).toString());
                                EditText pin7 = (EditText)dialog3.findViewById(R.id.NetworkConfirmation);
                                pin7.setText((new StringBuilder(" ")).append(networkText.getText().toString()).toString());
                                Button submit1 = (Button)dialog3.findViewById(R.id.confirmproceed);
                                Button cancel1 = (Button)dialog3.findViewById(R.id.confirmationcancel);
                                cancel1.setOnClickListener(new DialogCancelListener(this, dialog3));
                                submit1.setOnClickListener(new ProcessingSendRequestClickListener(this, dialog3));
                                CheckBox checkbox1 = (CheckBox)dialog3.findViewById(R.id.cofirmnoshow);
                                checkbox1.setOnCheckedChangeListener(new DialogNoShowToggleListener(this));
                                if(fragment.smsCursor.getCount() == 0)
                                    dialog3.show();
                                else
                                {
                                    String s4 = (new StringBuilder("TP ")).append(dth.operatorCode).append(" ").append(numberText.getText().toString()).append(" ").append(amountText.getText().toString()).toString();
                                    android.telephony.SmsManager smsmanager1 = android.telephony.SmsManager.getDefault();
                                    PendingIntent pendingintent1 = null;
                                    smsmanager1.sendTextMessage("5550100200", null, s4, pendingintent1, pendingintent1);
                                    Toast.makeText(fragment.getActivity(), "Request Sent!!", Toast.LENGTH_LONG).show();
                                    fragment.database.delete("number2", null, null);
                                    fragment.database.delete("number21", null, null);
                                    fragment.database.delete("amount2", null, null);
                                    fragment.database.delete("circle2", null, null);
                                    Intent intent6 = new Intent(fragment.getActivity(), MainActivity.class);
                                    intent6.putExtra("setId", "3");
                                    fragment.startActivity(intent6);
                                    fragment.getActivity().finish();
                                }
                            } else
                            {
								/**
								 * JSON parsing
								 */
								dth$JSONParseRecharge task = new dth$JSONParseRecharge(fragment);
								// With a service set row but no service option row, the recharge
								// goes through the dth$JSONParseRecharge task, started with an
								// empty argument array.
								task.execute(new String[0]);
                            }
                        }
                    }
                } else
                {
                    // Reached only when the first branch does not apply and isOnline() is false.
                    // The entries already written to the tables and static fields above stay in
                    // place.
                    Toast.makeText(fragment.getActivity(), "Check your Data Connection!!", Toast.LENGTH_SHORT).show();
                }
            }
        } else
        {
            // The length check failed, so nothing has been saved or tracked for this click.
            Toast.makeText(fragment.getActivity(), "Enter Valid Recharge Number !!", Toast.LENGTH_SHORT).show();
        }
    }

}
