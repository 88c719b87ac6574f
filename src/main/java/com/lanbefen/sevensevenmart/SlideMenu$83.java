/*
 * Handles the submit button of a password-reset dialog. The typed id must equal
 * SlideMenu.pendingTag; then an HTTP GET is sent with SlideMenu.pendingText as the phone parameter
 * and the reply is shown in a new dialog. The reply text before its first '<', less four
 * characters, is compared to SUCCESS to choose the message. An empty field or a non-matching id
 * only shows a toast.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class SlideMenu$83 implements View.OnClickListener {
	final SlideMenu menu;
	final EditText editText;
        final Dialog dialog;
        
SlideMenu$83(SlideMenu slidemenu, EditText edittext1,Dialog dialog1)
{
	this.menu = slidemenu;
        this.editText = edittext1;
        this.dialog = dialog1;
}
	public void onClick(View v) {
		 if (editText.getText().toString().equals("")) {
            Toast.makeText(menu.activity, "Enter Forgot Password Id !!",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The match is exact and case-sensitive, and the input dialog closes only on a match.
            if (SlideMenu.pendingTag.equals(editText.getText().toString())) {
                dialog.cancel();
                try {
                    // Permits the blocking network call below on the current thread, which is the
                    // one delivering the click.
                    if (android.os.Build.VERSION.SDK_INT > 9) {
                        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                                .permitAll().build();
                        StrictMode.setThreadPolicy(policy);
                    }
                    HttpClient client = new DefaultHttpClient();
                    HttpGet get = new HttpGet(
                            "http://m.recharge.example/API/forgotpassword.aspx?phone="
                            + URLEncoder.encode(SlideMenu.pendingText));
                    // execute blocks until the reply arrives. A protocol or IO error skips the
                    // response dialog and is only printed.
                    HttpResponse response = client.execute(get);
                    String result = EntityUtils.toString(response.getEntity());
                    int length = result.length();
                    char[] bufer = result.toCharArray();
                    int run = 0;
                    // Finds the index of the first '<' in the reply. If there is none, run stays
                    // 0.
                    for (int temp = 0; temp < length; temp++) {
                        if (bufer[temp] == '<') {
                            run = temp;
                            break;
                        }
                    }
                    // This local dialog shadows the field of the same name, so the OK listener
                    // closes the response dialog, not the input dialog.
                    final Dialog dialog = new Dialog(menu.activity);
                    dialog.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.parseColor("#F5F5F5")));
                    String title = "<font color='#00AEEF'>Response</font>";
                    dialog.setTitle(Html.fromHtml(title));
                    dialog.setContentView(R.layout.response);
                    Button btnOk = (Button) dialog.findViewById(R.id.btnOk);
                    btnOk.setOnClickListener(new SlideMenu$83$1(this, dialog));
                    TextView txtRes = (TextView) dialog.findViewById(R.id.txtRes);
                    // Example: a '<' at index 11 gives substring(0, 7). No '<', or one before
                    // index 4, gives an empty string.
                    String outRes = run >= 4 ? result.substring(0, run - 4) : "";
                    // On any other text, txtRes keeps whatever text the layout gives it, and the
                    // dialog is still shown.
                    if (outRes.equals("SUCCESS")) {
                        txtRes.setText("You will receive Password via SMS !!");
                    }
                    dialog.show();
                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(SlideMenu.mainActivity, "Wrong Forgot Password Id",
                        Toast.LENGTH_SHORT).show();
            }
        }
	}
}
