/*
 * Handles the submit button of the Confirmation dialog for an account activation request. When the
 * e-mail is non-empty, it closes the dialog and sets Verfication's static extraKeys, savedPin and
 * savedMobile. It then calls sendMail() twice: first with a fixed support address and an HTML page
 * listing the typed name, contact and e-mail, then with the entered address and a confirmation
 * page. Between the two sends it replaces the local "mail" table's rows with the entered address,
 * and it reads the second recipient back from that table. It ends by showing a Response dialog.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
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

/**
 * Verfication$11 creates this click listener for the confirm button. It reaches the activity, its
 * database and its cursor through parent.owner, and the typed name and contact through parent.
 */
class Verfication$11$2
  implements View.OnClickListener
{
  /**
   * Enclosing listener that supplies nameField, contactField, userCursor and the owner activity.
   */
  final Verfication$11 parent;
  /**
   * E-mail field of the Confirmation dialog; it may already hold the stored address put there by
   * Verfication$11.
   */
  final EditText emailField;
  final Dialog confirmDialog;
  final ProgressDialog progressDialog;

  Verfication$11$2(Verfication$11 parent, EditText emailField, Dialog confirmDialog, ProgressDialog progressDialog)
  {
    this.parent = parent;
    this.emailField = emailField;
    this.confirmDialog = confirmDialog;
    this.progressDialog = progressDialog;
  }

  @Override
  public void onClick(View view)
    {
    	// Only the exact empty string is rejected, so a value of spaces passes. The dialog stays
    	// open, so the user can still type an address.
    	if (emailField.getText().toString().equals("")) {
            Toast.makeText(parent.owner, "Enter your Email Address !!", 0).show();
          }
          else {
        	  // The dialog is cancelled before any sending, so it is already gone while the rest
        	  // of this click runs.
        	  confirmDialog.cancel();
        	  // The three statics are assigned as a set right before each sendMail() call. This
        	  // first set puts a fixed support address as the only element of extraKeys.
        	  Verfication.extraKeys = new String[] { "support@topuphub.example" };
               Verfication.savedPin = "Account Activation Request via TOPUPHUB APP";

              // The page is built by plain string concatenation, so the name, contact and e-mail
              // appear in it exactly as typed.
              Verfication.savedMobile = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://topuphub.example/images/topuphublogo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://topuphub.example/images/12.png\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >TOPUPHUB ACCOUNT ACTIVATION REQUEST</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>TOPUPHUB</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our customer has been requested the Account Activation of TOPUPHUB. The Customer details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>Name<b></td>\n    <td>: <font color='#177CC7'><b>"
              		+ parent.nameField.getText().toString()
              		+ "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>"
              		+ parent.contactField.getText().toString()
              		+ "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>"
              		+ emailField.getText().toString()
              		+ "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>TOPUPHUB Account Activation</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n\n\t\t<div>The above customer shared their need with TOPUPHUB. Please resolve the complaint of TOPUPHUB customer and reply them as soon as possible.\n<font color='#177CC7'> <h3 align=\"center\" ><b> About TOPUPHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n\t\t\t<br />\n\t\t\t<a href=\"http://www.topuphub.example/\" ><font text-align=\"center\">Connect to TOPUPHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";

              // First send; the statics assigned just above are reassigned below before the second
              // send.
              parent.owner.sendMail();
              // Every row of "mail" is removed here and the insert below adds one row, so
              // afterwards the entered address is the table's only row.
              parent.owner.database.delete("mail", null, null);
              parent.owner.database.execSQL("create table if not exists mail(Email varchar);");
              
              ContentValues values = new ContentValues();
              // The key must match the Email column declared in the table definition above.
              values.put("Email", emailField.getText().toString());
              parent.owner.database.insert("mail", null, values);
              // owner.cursor is replaced by a query over the whole table; with the single row just
              // inserted, it yields exactly the entered address.
              parent.owner.cursor = parent.owner.database.query("mail", new String[] { "Email" }, null, null, null, null, null);
              // Moves the cursor onto that row so getString(0) below can read it; a fresh cursor
              // sits before the first row.
              parent.owner.cursor.moveToFirst();
         
              // On API levels above 9, the thread policy is set to permitAll, which turns off
              // StrictMode's thread checks for the work that follows on this thread.
              if (Build.VERSION.SDK_INT > 9)
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
              
              // The recipient is read back from the table rather than from the field; after the
              // delete and insert, both hold the same text.
              Verfication.extraKeys = new String[] { parent.owner.cursor.getString(0) };
              Verfication.savedPin = "TOPUPHUB Activation Request submitted";

              // The contact row here comes from column 0 of parent.userCursor, not from the typed
              // contact field used in the first page. The name is inserted twice, in the greeting
              // and in the table.
              Verfication.savedMobile = "<HTML>\t\t\t\t<head>\n<style>\n\ntable#t01 {\n\n      border: 1px solid black;\n    background-color: #fffff;\npadding: 5px;\n    text-align: left;\n}\n</style>\n</head><body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n\n<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n\t<tr>\n\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n\t\t\t<img src=\"http://topuphub.example/images/topuphublogo.jpg\" alt=\"TOPUPHUB LOGO\" style=\"max-width: 400px;\"/>\n\t\t</td>\n\t</tr>\n\t<tr>\n\t\t<td style=\" padding: 5px 0;\"><img src=\"http://topuphub.example/images/12.png\"  alt=\"TOPUPHUB\" width=\"650\"/></td>\n\t</tr>\n\t<tr>\n\t\t<td style=\"padding: 10px;\">\n\t\t<div>\n                       <font color='#FF3600'> <h2 align=\"center\" >TOPUPHUB ACCOUNT ACTIVATION</h2></font>\n\t\t\t<b>Hi <font color='#82C422'><b>"
              		+ parent.nameField.getText().toString()
              		+ "</b></font>,<br />\n\t\t\t<br />\n\t\t  <font>        <b>    Our TOPUPHUB has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n\t\t\t<br />\n\n<table id=\"t01\" align=\"center\">\n  <tr>\n    <td><b>User Name<b></td>\n    <td>: <font color='#177CC7'><b>"
              		+ parent.nameField.getText().toString()
              		+ "</b></font></td>\t\t\n    \n  </tr>\n  <tr>\n    <td><b>Contact<b></td>\n    <td>: <font color='#177CC7'><b>"
              		+ parent.userCursor.getString(0)
              		+ "</b></font></td>\t\t\n  \n  </tr>\n  <tr>\n    <td><b>Email<b></td>\n    <td>: <font color='#177CC7'><b>"
              		+ emailField.getText().toString()
              		+ "</b></font></td>\t\t\n  \n  </tr>\n\n <tr>\n    <td><b>Message<b></td>\n    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n  \n  </tr>\n  \n</table>\n\n\n\t\t\t<br />\n\t\t\t<br />\n\t\n\t\t\t\n\t\t</div>\n  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@topuphub.example & +91-0000000000</h4></font>\n\t\t<div>\n<font color='#177CC7'> <h3 align=\"center\" ><b> About TOPUPHUB<b></h3></font>\n\t\t\t<ul>\n\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n\t\t\t\t<li>Bill Payment Website/API</li>\n\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n\n<li>White labled B2B and B2C  websites</li>\n\t\t\t</ul>\n\t\t\t\n\t\t\t<br />\n\t\t\t<a href=\"http://www.topuphub.example/\" ><font text-align=\"center\">Connect to TOPUPHUB</font></a>\n\t\t</div>\n\t\t\t\t\n\t\t</td>\n\t</tr>\n\t\n</table>\n\n</body>\t\t\t</HTML>";

              // Second send, after the confirmation values are assigned.
              parent.owner.sendMail();
              final Dialog responseDialog = new Dialog(parent.owner);
              responseDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
              responseDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
             
              // The alert layout must contain button2 and textView4, which are looked up by id
              // next; if either is missing, the lookup returns null and the following call throws.
              responseDialog.setContentView(R.layout.alert);
              Button okButton = (Button)responseDialog.findViewById(R.id.button2);
              // The OK button's handler receives this listener and the Response dialog.
              okButton.setOnClickListener(new Verfication$11$2$1(this, responseDialog));
              ((TextView) responseDialog.findViewById(R.id.textView4)).setText("Activation Request has been sent !!"+"\n\n"+"Account will be activated within few minutes!!");
             
              // Shown last, after both sends and the table update have run on this click.
              responseDialog.show();
          }
    }
  }
