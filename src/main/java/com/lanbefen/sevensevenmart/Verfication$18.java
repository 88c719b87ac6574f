/*
 * Validates the change-password form, then makes an HTTP GET with the phone from the user cursor
 * and the URL-encoded old and new passwords as query parameters. The reply body is scanned for its
 * first '<', and the text ending four characters before it must equal "SUCCESS". On success, the
 * Response dialog reports the change. If the owner's cursor also holds a stored address, a
 * notification page is sent through the static fields and sendMail(). The Response dialog's OK
 * button restarts the activity through Verfication$18$1.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.database.Cursor;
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
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class Verfication$18
  implements View.OnClickListener
{
  final Verfication owner;
  final EditText oldEditText;
  final EditText newEditText;
  final EditText reenterEditText;
  final Dialog alert;
  /**
   * Column 0 of its first row is sent as the phone parameter.
   */
  final Cursor userCursor;
  /**
   * Supplies the name that appears twice in the notification page.
   */
  final EditText nameField;

  Verfication$18(Verfication owner, EditText oldEditText, EditText newEditText, EditText reenterEditText, Dialog alert, Cursor userCursor, EditText nameField)
  {
    this.owner = owner;
    this.oldEditText = oldEditText;
    this.newEditText = newEditText;
    this.reenterEditText = reenterEditText;
    this.alert = alert;
    this.userCursor = userCursor;
    this.nameField = nameField;
  }

  @Override
  public void onClick(View view)
  {
    // The checks run in this order, and the first failure shows its toast and returns, leaving the
    // form open. All comparisons are exact and case-sensitive, with no trimming.
    if (this.oldEditText.getText().toString().equals(""))
    {
      Toast.makeText(owner, "Enter Old Password !!", 0).show();
      return;
    }
    if (this.newEditText.getText().toString().equals(""))
    {
      Toast.makeText(owner, "Enter New Password !!", 0).show();
      return;
    }
    if (this.reenterEditText.getText().toString().equals(""))
    {
      Toast.makeText(owner, "Re-Enter New Password !!", 0).show();
      return;
    }
    // Example: old "abc" and new "abc" stop here, while new "abc " with a trailing space passes,
    // because equals compares every character.
    if (this.newEditText.getText().toString().equals(this.oldEditText.getText().toString()))
    {
      Toast.makeText(owner, "Old and New Passwords are both same !!", 0).show();
      return;
    }
    // This check is reached only once new differs from old; the re-entered text must then match
    // new exactly.
    if (!this.reenterEditText.getText().toString().equals(this.newEditText.getText().toString()))
    {
      Toast.makeText(owner, "Passwords does not match !!", 0).show();
      return;
    }
    // The form is cancelled before the request, so it is already closed if the request then fails.
    this.alert.cancel();
    // Rewound so that getString(0) in the URL reads the first row.
    this.userCursor.moveToFirst();
    try
    {
      // On API levels above 9, permitAll switches off StrictMode thread checks, so the blocking
      // request below can run on this thread.
      if (Build.VERSION.SDK_INT > 9)
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
      HttpResponse response = new DefaultHttpClient().execute(new HttpGet("http://m.topuphub.example/API/changepassword.aspx?phone=" + this.userCursor.getString(0) + "&oldpassword=" + URLEncoder.encode(this.oldEditText.getText().toString()) + "&newPassword=" + URLEncoder.encode(this.newEditText.getText().toString())));
      // The whole response entity is read into one string.
      String result = EntityUtils.toString(response.getEntity());
      // Position of the first '<' in the reply; the status text ends 4 characters before it
      int markerIndex = 0;
      int length = result.length();
      char[] chars = result.toCharArray();
      // The loop stops at the first '<'; if the reply has none, markerIndex stays 0.
      for (int index = 0; index < length; index++)
      {
        if (chars[index] == '<')
        {
          markerIndex = index;
          break;
        }
      }
      final Dialog responseDialog = new Dialog(owner);
      responseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
      responseDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
      responseDialog.setContentView(R.layout.alert);
      Button okButton = (Button)responseDialog.findViewById(R.id.button2);
      okButton.setOnClickListener(new Verfication$18$1(this, responseDialog));
      TextView messageView = (TextView)responseDialog.findViewById(R.id.textView4);
      // Example: if the first '<' is at index 11, statusLength is 7, and the first seven
      // characters are compared with "SUCCESS". No '<' at all, or a '<' before index 4, gives a
      // negative length, which counts as failure.
      int statusLength = markerIndex - 4;
      // The >= 0 guard keeps substring from throwing on a negative end. On failure, the message
      // view keeps whatever text the alert layout gives it.
      if (statusLength >= 0 && result.substring(0, statusLength).equals("SUCCESS"))
      {
        messageView.setText("Password changed successfully !!");
        // The notification is sent only when the owner's cursor has a row; that row's column 0
        // becomes the single recipient.
        owner.cursor.moveToFirst();
        if (owner.cursor.getCount() != 0)
        {
          Verfication.extraKeys = new String[] { owner.cursor.getString(0) };
          Verfication.savedPin = "Your TOPUPHUB Password Changed";

          // The page carries the name in the greeting and in the table, plus a fixed message line;
          // no password text goes into it.
          Verfication.savedMobile = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://topuphub.example/images/topuphublogo.jpg\" alt=\"TOPUPHUB LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://topuphub.example/images/12.png\"  alt=\"TOPUPHUB\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >YOUR TOPUPHUB PASSWORD CHANGED</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>"
              		+ this.nameField.getText().toString()
              		+ "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our TOPUPHUB has been accepted the Password Change Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>"
              		+ this.nameField.getText().toString()
              		+ "</b></font></td>\t\t\n    \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Your TOPUPHUB Password Changed</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@topuphub.example & +91-0000000000</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About TOPUPHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.topuphub.example/\" ><font text-align=\"center\">Connect to TOPUPHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";
          owner.sendMail();
        }
      }
      // Shown for success and failure alike.
      responseDialog.show();
      // Returning here skips the catch blocks, which run only when the request or the body read
      // throws.
      return;
    }
    catch (ClientProtocolException e)
    {
      // On a protocol error, only the stack trace is printed; no dialog appears, and the form is
      // already closed.
      e.printStackTrace();
    }
    catch (IOException e)
    {
      // Other I/O failures are handled the same way, with just a printed stack trace.
      e.printStackTrace();
    }
  }
}
