/*
 * Runs a mobile recharge pre-check as a background task for the `mobile` screen, then picks which
 * dialog the user sees. On the worker thread it checks for a saved login and builds and stores the
 * recharge request URL. It then makes three HTTP GETs: one to resolve the customer's user name,
 * one for that user's balance, and one for the account status. The balance text is handed back to
 * the UI thread. There, the status and the balance's first character decide between an activation
 * dialog, an add-money dialog, the recharge confirmation dialog, or a further
 * `mobile$JSONParse123` task. All reads and writes go through the owner's shared database, cursors
 * and fields.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.StrictMode;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Extends raw `AsyncTask`, so the callbacks take and return `Object` and cast to `String[]` and
 * `String` themselves.
 */
class mobile$JSONParseRecharge extends AsyncTask
{

    /**
     * Worker-thread step whose result becomes the argument of `showConfirmation`. It returns the
     * balance response text, or null when the user is not logged in, the user lookup fails, the
     * balance fetch fails, or the status check fails.
     */
    protected String loadUserAndBalance(String... aparams)
    {
        HttpResponse httpresponse;
        Object obj = null;
        Object obj1 = null;
        // `customerCursor` supplies the customer number used in every URL below, so it must be
        // positioned on its first row.
        owner.customerCursor.moveToFirst();
        if(owner.loginCursor.getCount() != 0)
        {
            owner.customerCursor.moveToFirst();
            owner.urlCursor.moveToFirst();
            owner.numberCursor.moveToFirst();
            owner.amountCursor.moveToFirst();
            // These tables are re-queried so the cursors hold the number and amount as they are
            // now stored, not as they were when the cursors were first opened.
            owner.urlCursor = owner.database.query("loginpassword", new String[] {
                "LoginPassword"
            }, null, null, null, null, null);
            owner.urlCursor.moveToFirst();
            owner.amountCursor = owner.database.query("amount1", new String[] {
                "Amount"
            }, null, null, null, null, null);
            owner.savedNumberCursor = owner.database.query("number1", new String[] {
                "Number"
            }, null, null, null, null, null);
            owner.numberCursor = owner.database.query("number11", new String[] {
                "Number1"
            }, null, null, null, null, null);
            owner.numberCursor.moveToFirst();
            owner.amountCursor.moveToFirst();
            // Example: with `operatorCode` "AT", number 9876543210 and amount 100, the message
            // part becomes `TP%20AT%209876543210%20100`. Number and amount are URL-encoded; the
            // operator code is appended as is.
            mobile.rechargeUrl = (new StringBuilder("http://m.paygateway.example/API/doezrecharge.aspx?fromno=")).append(owner.customerCursor.getString(0)).append("&message=TP%20").append(mobile.operatorCode).append("%20").append(URLEncoder.encode(owner.numberCursor.getString(0))).append("%20").append(URLEncoder.encode(owner.amountCursor.getString(0))).toString();
            // Deleting all rows before the insert leaves `rechargeurl` holding only this newest
            // URL.
            owner.database.delete("rechargeurl", null, null);
            ContentValues contentvalues1 = new ContentValues();
            contentvalues1.put("Url", mobile.rechargeUrl);
            owner.database.insert("rechargeurl", null, contentvalues1);
            // On API levels above 9 this allows every operation under StrictMode, so the network
            // calls on this thread are not rejected by the thread policy.
            if(android.os.Build.VERSION.SDK_INT > 9)
            {
                android.os.StrictMode.ThreadPolicy threadpolicy = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
                StrictMode.setThreadPolicy(threadpolicy);
            }
            String userResponse = null;
            try
            {
                HttpClient httpclient = new DefaultHttpClient();
                StringBuilder stringbuilder1 = (new StringBuilder("http://m.paygateway.example/api/get_user.aspx?phno=")).append(owner.customerCursor.getString(0));
                httpresponse = httpclient.execute(new HttpGet(stringbuilder1.toString()));
                userResponse = EntityUtils.toString(httpresponse.getEntity());
            }
            catch (ClientProtocolException clientprotocolexception1) { }
            catch (IOException ioexception1) { }
            // A failed request leaves `userResponse` null because the exceptions are swallowed.
            // Returning null makes `showConfirmation` only cancel the progress dialog.
            if(userResponse == null)
                return null;
            // The user name runs up to the first comma of the response
            char ac2[] = userResponse.toCharArray();
            // If no comma exists, `i1` falls back to 0, giving an empty user name. For
            // "ravi,5000", `i1` stops at 4 and the name is "ravi".
            int i1 = 0;
            do
            {
                if(i1 >= userResponse.length())
                {
                    i1 = 0;
                    break;
                }
                if(ac2[i1] == ',')
                    break;
                i1++;
            } while(true);
            int j1 = 0;
            do
            {
                if(j1 < userResponse.length() && ac2[j1] != ' ')
                    j1++;
                else
                    break;
            } while(true);
            try
            {
                HttpClient httpclient1 = new DefaultHttpClient();
                StringBuilder stringbuilder2 = (new StringBuilder("http://m.paygateway.example/API/balance.aspx?user=")).append(URLEncoder.encode(userResponse.substring(0, i1)));
                // The resolved user name is kept on the owner in `pendingText` for use outside
                // this task.
                owner.pendingText = userResponse.substring(0, i1);
                httpresponse = httpclient1.execute(new HttpGet(stringbuilder2.toString()));
                obj = EntityUtils.toString(httpresponse.getEntity());
            }
            catch (ClientProtocolException clientprotocolexception) { }
            catch (IOException ioexception) { }
        } else
        {
            // With no saved login, the Login screen opens with `pageid` "2" and the hosting
            // activity is finished. The null return then makes `showConfirmation` only cancel the
            // progress dialog.
            Intent intent = new Intent(owner.getActivity(), com.lanbefen.sevensevenmart.Login.class);
            intent.putExtra("pageid", "2");
            owner.startActivity(intent);
            owner.getActivity().finish();
            obj = obj1;
            return null;
        }
        if(android.os.Build.VERSION.SDK_INT > 9)
        {
            android.os.StrictMode.ThreadPolicy threadpolicy1 = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
            StrictMode.setThreadPolicy(threadpolicy1);
        }
        try
        {
            HttpClient httpclient2 = new DefaultHttpClient();
            StringBuilder stringbuilder = (new StringBuilder("http://m.paygateway.example/API/check_usertype.aspx?phno=")).append(owner.customerCursor.getString(0));
            httpresponse = httpclient2.execute(new HttpGet(stringbuilder.toString()));
            obj1 = EntityUtils.toString(httpresponse.getEntity());
        }
        catch (ClientProtocolException clientprotocolexception2) { }
        catch (IOException ioexception2) { }
        // A failed status request ends the task with null, discarding any balance already fetched.
        if(obj1 == null)
            return null;
        // The account status follows the first comma of the response
        char ac[] = ((String) (obj1)).toCharArray();
        // As above, a response with no comma leaves `i` at 0, so the status checks start at offset
        // 1.
        int i = 0;
        do
        {
            if(i >= ((String) (obj1)).length())
            {
                i = 0;
                break;
            }
            if(ac[i] == ',')
                break;
            i++;
        } while(true);
        int j = 0;
        do
        {
            if(j < ((String) (obj1)).length() && ac[j] != ' ')
                j++;
            else
            {
                // The status is matched right after the comma. For "12,Active", `i` is 2 and
                // "Active" starts at offset 3. If neither word matches, `userStatus` keeps its
                // previous value.
                if(((String) (obj1)).startsWith("Active", i + 1))
                    owner.userStatus = "Active";
                if(((String) (obj1)).startsWith("Deactive", i + 1))
                    owner.userStatus = "Inactive";
                // Once the scan for a space stops, the status has been set and the balance text is
                // returned. It may still be null if only the balance request failed.
                return ((String) (obj));
            }
        } while(true);
    }

    /**
     * UI-thread step, called from `onPostExecute` with the balance text. It reads
     * `owner.userStatus`, which `loadUserAndBalance` sets just before.
     */
    protected void showConfirmation(final String response)
    {
        if(response == null)
        {
            progressDialog.cancel();
            return;
        }
        owner.numberCursor.moveToFirst();
        owner.amountCursor.moveToFirst();
        owner.circleCursor.moveToFirst();
        // The circle cursor is re-queried so the confirmation shows the currently stored network
        // circle.
        owner.circleCursor = owner.database.query("circle1", new String[] {
            "Circle"
        }, null, null, null, null, null);
        owner.circleCursor.moveToFirst();
        final Dialog rechargeDialog = new Dialog(owner.getActivity());
        ((Dialog) (rechargeDialog)).getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
        rechargeDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
        rechargeDialog.setContentView(R.layout.rechargeconformation);
        EditText editText = (EditText)rechargeDialog.findViewById(R.id.NumberConfirmation);
        // Number, amount and circle are each shown with a leading space.
        editText.setText((new StringBuilder(" ")).append(owner.numberCursor.getString(0)).toString());
        EditText editText2 = (EditText)rechargeDialog.findViewById(R.id.AmontConfirmation);
        editText2.setText((new StringBuilder(" ")).append(owner.amountCursor.getString(0)).toString());
        EditText editText3 = (EditText)rechargeDialog.findViewById(R.id.NetworkConfirmation);
        editText3.setText((new StringBuilder(" ")).append(owner.circleCursor.getString(0)).toString());
        Button button = (Button)rechargeDialog.findViewById(R.id.confirmproceed);
        ((Button)rechargeDialog.findViewById(R.id.confirmationcancel)).setOnClickListener(new mobile$JSONParseRecharge$1(this, rechargeDialog));
        button.setOnClickListener(new mobile$JSONParseRecharge$2(this, rechargeDialog));
        CheckBox checkbox = (CheckBox)rechargeDialog.findViewById(R.id.cofirmnoshow);
        checkbox.setOnCheckedChangeListener(new mobile$JSONParseRecharge$3(this));
        // An inactive account takes priority over the balance. The user gets the activation dialog
        // instead of the recharge confirmation, and the progress dialog is not cancelled on this
        // path.
        if(owner.userStatus.equals("Inactive"))
        {
            // Clears `loginAfterRecharge` before the activation flow starts.
            mobile.loginAfterRecharge = null;
            final Dialog confirmationPasswordDialog = new Dialog(owner.getActivity());
            confirmationPasswordDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            confirmationPasswordDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
            confirmationPasswordDialog.setContentView(R.layout.accountactivation);
            confirmationPasswordDialog.show();
            final EditText confirmationPasswordEditText = (EditText)confirmationPasswordDialog.findViewById(R.id.activationemail);
            owner.confirmationCursor.moveToFirst();
            // A stored value is pre-filled and made non-focusable. Otherwise the field stays
            // editable.
            if(owner.confirmationCursor.getCount() != 0)
            {
                confirmationPasswordEditText.setText(owner.confirmationCursor.getString(0));
                confirmationPasswordEditText.setFocusable(false);
            }
            confirmationPasswordEditText.setOnTouchListener(new mobile$JSONParseRecharge$4(this, confirmationPasswordEditText));
            Button button1 = (Button)confirmationPasswordDialog.findViewById(R.id.clickhere);
            Button button2 = (Button)confirmationPasswordDialog.findViewById(R.id.clickno);
            button2.setOnClickListener(new mobile$JSONParseRecharge$5(this, confirmationPasswordDialog));
            button1.setOnClickListener(new mobile$JSONParseRecharge$6(this, confirmationPasswordEditText, confirmationPasswordDialog));
        } else
        if(response.substring(0, 1).equals("0"))
        {
            progressDialog.cancel();
            final Dialog networkConnectionDialog = new Dialog(owner.getActivity());
            networkConnectionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
            networkConnectionDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
            networkConnectionDialog.setContentView(R.layout.addmoneyconfirmation);
            networkConnectionDialog.show();
            Button button3 = (Button)networkConnectionDialog.findViewById(R.id.clickhere);
            ((Button)networkConnectionDialog.findViewById(R.id.clickno)).setOnClickListener(new mobile$JSONParseRecharge$7(this, networkConnectionDialog));
            button3.setOnClickListener(new mobile$JSONParseRecharge$8(this, networkConnectionDialog));
        } else
        {
            progressDialog.cancel();
            // Without a stored PIN, the recharge confirmation dialog is shown. With one,
            // `mobile$JSONParse123` is started with an empty argument array.
            if(owner.pinCursor.getCount() == 0)
            {
                // The "Processing.." dialog is shown and cancelled immediately around showing the
                // confirmation dialog.
                ProgressDialog processingDialog = new ProgressDialog(owner.getActivity());
                processingDialog.setMessage("Processing..");
                processingDialog.setIndeterminate(false);
                processingDialog.setCancelable(true);
                processingDialog.show();
                rechargeDialog.show();
                processingDialog.cancel();
                return;
            } else
            {
                mobile$JSONParse123 jsonparse123 = new mobile$JSONParse123(owner);
                String as[] = new String[0];
                jsonparse123.execute(as);
                return;
            }
        }
    }

    /**
     * Runs on the worker thread. Its return value is passed to `onPostExecute` on the UI thread.
     */
    protected Object doInBackground(Object aobj[])
    {
        return loadUserAndBalance((String[])aobj);
    }

    /**
     * Runs on the UI thread, so `showConfirmation` may build and show dialogs.
     */
    protected void onPostExecute(Object obj)
    {
        showConfirmation((String)obj);
    }

    /**
     * Shows a cancellable progress dialog before the worker starts. `showConfirmation` cancels it
     * on a null result, in the add-money branch and in the final branch.
     */
    protected void onPreExecute()
    {
        super.onPreExecute();
        progressDialog = new ProgressDialog(owner.getActivity());
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Processing..");
        progressDialog.show();
    }

    /**
     * Created in `onPreExecute`, so it is null until the task has been executed.
     */
    ProgressDialog progressDialog;
    /**
     * The hosting screen whose database, cursors and status fields this task reads and overwrites.
     */
    final mobile owner;

    mobile$JSONParseRecharge(mobile mobile1)
    {
        owner = mobile1;
    }
}
