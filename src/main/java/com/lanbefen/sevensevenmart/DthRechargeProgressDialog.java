/*
 * Handles a confirm tap on an email dialog for an activation request. If the typed email is not
 * empty, it cancels the entry dialog, stages a request mail to the support recipient in the static
 * dth fields and starts dth$Mails. It then restages those fields with a confirmation mail to the
 * address in customerNameCursor and starts dth$Mails again. A response dialog that cannot be
 * cancelled reports the request. Its OK button, through ProgressDismissListener, closes both that
 * dialog and the progress dialog held here. Unlike DthRechargeConfirmDialog, the customer
 * recipient has no fallback to the typed email.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

class DthRechargeProgressDialog implements View.OnClickListener
{
        /**
         * The input checked for emptiness. Its text fills the Email row of both bodies but is
         * never used as a recipient here.
         */
        final EditText emailField;
        /**
         * The entry dialog, cancelled as soon as the check passes.
         */
        final Dialog dialog;
        /**
         * onClick does not read this directly. ProgressDismissListener reaches it through this
         * instance and cancels it when OK is tapped.
         */
        final ProgressDialog progress;
        /**
         * Supplies the fragment, whose activity, cursors and pendingUrl feed the toasts, dialogs
         * and mail text.
         */
        final DthRechargeDialogs dialogs;
        /**
         * Only stores the four references; nothing is shown or sent until onClick.
         */
        DthRechargeProgressDialog(DthRechargeDialogs o,EditText field, Dialog dialog2, ProgressDialog progress2)
        {
          dialogs=o;
          emailField= field;
          dialog=dialog2;
          progress=progress2;

        }
        
    /**
     * On an empty field the method ends after a toast. Otherwise it runs the whole sequence below
     * with no early exit.
     */
    public void onClick(View v) {
      // Only the exact empty string fails, so whitespace such as " " counts as an address.
      if(emailField.getText().toString().equals(""))
      {
        // The entry dialog stays open, letting the user correct the field and tap again.
        Toast.makeText(dialogs.fragment.getActivity(),"Enter your Email Address !!",Toast.LENGTH_SHORT).show();
      }
      else
      {
        // Closing the entry dialog first means it is gone before the mails start and the response
        // dialog appears.
        dialog.cancel();
          // Request mail to the support address
          dth.tempArray=new String[]{"support@sampleco.example"};
          
          // tempArray, savedCircle and tempString are static and hold a single mail, which is
          // sent before the customer-mail assignments below replace these values.
          dth.savedCircle="Account Activation Request via SAMPLECO APP";
          // Request body: Name shows pendingUrl, Contact shows column 0 of phoneCursor's current
          // row, and Email shows the typed text. No move call is made on phoneCursor here, so it
          // must already sit on a row.
          dth.tempString="<HTML>\t\t\t\t"+
            "<head>\n" +
        "<style>" +
         "\n" +
            "\n" +
            "table#t01 {\n" +
            "\n" +
            "      border: 1px solid black;\n" +
            "    background-color: #fffff;\n" +
            "padding: 5px;\n" +
            "    text-align: left;\n" +
            "}\n" +
        "</style>\n" +
        "</head>"+
              "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n" +
              "\n" +
              "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n" +
              "\t<tr>\n" +
              "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n" +
              "\t\t\t<img src=\"http://sampleco.example/images/samplecologo.jpg\" alt=\"Logo\" style=\"max-width: 400px;\"/>\n" +
              "\t\t</td>\n" +
              "\t</tr>\n" +
              "\t<tr>\n" +
              "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://sampleco.example/images/12.png\" width=\"650\"/></td>\n" +
              "\t</tr>\n" +
              "\t<tr>\n" +
              "\t\t<td style=\"padding: 10px;\">\n" +
              "\t\t<div>\n"+
              "                       <font color='#FF3600'> <h2 align=\"center\" >SAMPLECO ACCOUNT ACTIVATION REQUEST</h2></font>\n" +
              "\t\t\t<b>Hi <font color='#82C422'><b>SAMPLECO</b></font>,<br />\n" +
              "\t\t\t<br />\n"+
              "\t\t  <font>        <b>    Our customer has been requested the Account Activation of SAMPLECO. The Customer details mentioned below.</font><br />\n" +
              "\t\t\t<br />\n" +
              "\n" +
              "<table id=\"t01\" align=\"center\">\n" +
              "  <tr>\n" +
              "    <td><b>Name<b></td>\n" +
              "    <td>: <font color='#177CC7'><b>"+dialogs.fragment.pendingUrl+"</b></font></td>\t\t\n" +
              "    \n" +
              "  </tr>\n" +
              "  <tr>\n" +
              "    <td><b>Contact<b></td>\n"+
              "    <td>: <font color='#177CC7'><b>"+dialogs.fragment.phoneCursor.getString(0)+"</b></font></td>\t\t\n"+
              "  \n" +
              "  </tr>\n" +
              "  <tr>\n" +
              "    <td><b>Email<b></td>\n" +
              "    <td>: <font color='#177CC7'><b>"+emailField.getText().toString()+"</b></font></td>\t\t\n"+
              "  \n" +
              "  </tr>\n" +
              "\n" +
              " <tr>\n" +
              "    <td><b>Message<b></td>\n" +
              "    <td>: <font color='#177CC7'><b>SAMPLECO Account Activation</b></font></td>\t\t\n"+
              "  \n" +
              "  </tr>\n" +
              "  \n" +
              "</table>\n" +
              "\n" +
              "\n" +
              "\t\t\t<br />\n" +
              "\t\t\t<br />\n" +
              "\t\n" +
              "\t\t\t\n" +
              "\t\t</div>\n" +
              "\n" +
              "\t\t<div>The above customer shared their need with SAMPLECO. Please resolve the complaint of SAMPLECO customer and reply them as soon as possible.\n" +
              "<font color='#177CC7'> <h3 align=\"center\" ><b> About SAMPLECO<b></h3></font>\n" +
              "\t\t\t<ul>\n" +
              "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
              "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
              "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
              "\n" +
              "<li>White labled B2B and B2C  websites</li>\n" +
              "\t\t\t</ul>\n" +
              "\t\t\tOffering valuable information in your emails ensures that your subscribers look forward to regularly opening your emails.<br />\n" +
              "\t\t\t<br />\n" +
              "\t\t\t<a href=\"http://www.sampleco.example/\" ><font text-align=\"center\">Connect to SAMPLECO</font></a>\n" +
              "\t\t</div>\n" +
              "\t\t\t\t\n" +
              "\t\t</td>\n" +
              "\t</tr>\n" +
              "\t\n" +
              "</table>\n" +
              "\n" +
              "</body>\t\t\t"+
              "</HTML>";
          // First dth$Mails start, for the fragment with an empty argument array, made while the
          // static fields hold the support request.
          new dth$Mails(dialogs.fragment).execute(new String[0]);

          // Confirmation mail to the customer
          dialogs.fragment.customerNameCursor.moveToFirst();
          dth.tempArray=new String[]{dialogs.fragment.customerNameCursor.getString(0)};
          // Subject for the customer mail, overwriting the support subject staged above.
          dth.savedCircle="SAMPLECO Activation Request submitted";
          // Customer body: it greets by pendingUrl, lists User Name, Contact, Email and Message,
          // and adds a contact line for questions.
          dth.tempString="<HTML>\t\t\t\t"+
            "<head>\n" +
        "<style>" +
         "\n" +
            "\n" +
            "table#t01 {\n" +
            "\n" +
            "      border: 1px solid black;\n" +
            "    background-color: #fffff;\n" +
            "padding: 5px;\n" +
            "    text-align: left;\n" +
            "}\n" +
        "</style>\n" +
        "</head>"+
              "<body alink=\"#0000FF\" bgcolor=\"#FFFFFF\" link=\"#0000FF\" style=\"font-family: Helvetica, Arial, sans-serif; font-size: 12px; color: #333333;\">\n" +
              "\n" +
              "<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=\"650\" align=\"center\" style=\"background-color: #ffffff;\">\n" +
              "\t<tr>\n" +
              "\t\t<td valign=\"top\" width=\"450\" style=\"padding:10px; text-align: center;\">\n" +
              "\t\t\t<img src=\"http://sampleco.example/images/samplecologo.jpg\" alt=\"SAMPLECO LOGO\" style=\"max-width: 400px;\"/>\n" +
              "\t\t</td>\n" +
              "\t</tr>\n" +
              "\t<tr>\n" +
              "\t\t<td style=\" padding: 5px 0;\"><img src=\"http://sampleco.example/images/12.png\"  alt=\"SAMPLECO\" width=\"650\"/></td>\n" +
              "\t</tr>\n" +
              "\t<tr>\n" +
              "\t\t<td style=\"padding: 10px;\">\n" +
              "\t\t<div>\n"+
              "                       <font color='#FF3600'> <h2 align=\"center\" >SAMPLECO ACCOUNT ACTIVATION</h2></font>\n" +
              "\t\t\t<b>Hi <font color='#82C422'><b>"+dialogs.fragment.pendingUrl+"</b></font>,<br />\n" +
              "\t\t\t<br />\n"+
              "\t\t  <font>        <b>    Our SAMPLECO has been accepted the Account Activation Request of you. Your details mentioned below.</font><br />\n" +
              "\t\t\t<br />\n" +
              "\n" +
              "<table id=\"t01\" align=\"center\">\n" +
              "  <tr>\n" +
              "    <td><b>User Name<b></td>\n" +
              "    <td>: <font color='#177CC7'><b>"+dialogs.fragment.pendingUrl+"</b></font></td>\t\t\n" +
              "    \n" +
              "  </tr>\n" +
              "  <tr>\n" +
              "    <td><b>Contact<b></td>\n"+
              "    <td>: <font color='#177CC7'><b>"+dialogs.fragment.phoneCursor.getString(0)+"</b></font></td>\t\t\n"+
              "  \n" +
              "  </tr>\n" +
              "  <tr>\n" +
              "    <td><b>Email<b></td>\n" +
              "    <td>: <font color='#177CC7'><b>"+emailField.getText().toString()+"</b></font></td>\t\t\n"+
              "  \n" +
              "  </tr>\n" +
              "\n" +
              " <tr>\n" +
              "    <td><b>Message<b></td>\n" +
              "    <td>: <font color='#177CC7'><b>Account Activation Request</b></font></td>\t\t\n"+
              "  \n" +
              "  </tr>\n" +
              "  \n" +
              "</table>\n" +
              "\n" +
              "\n" +
              "\t\t\t<br />\n" +
              "\t\t\t<br />\n" +
              "\t\n" +
              "\t\t\t\n" +
              "\t\t</div>\n" +
              "  <font color='#FF3600'> <h4 align=\"center\" >If you have any doubts, Contact via support@sampleco.example & +91-0000000001</h4></font>\n" +
              "\t\t<div>\n"+
              "<font color='#177CC7'> <h3 align=\"center\" ><b> About SAMPLECO<b></h3></font>\n" +
              "\t\t\t<ul>\n" +
              "\t\t\t\t<li>Mobile/DataCard/DTH Recharge Website/API</li>\n" +
              "\t\t\t\t<li>Bill Payment Website/API</li>\n" +
              "\t\t\t\t<li>Bus Ticket Booking Website/API</li>\n" +
              "\n" +
              "<li>White labled B2B and B2C  websites</li>\n" +
              "\t\t\t</ul>\n" +
              "\t\t\t\n" +
              "\t\t\t<br />\n" +
              "\t\t\t<a href=\"http://www.sampleco.example/\" ><font text-align=\"center\">Connect to SAMPLECO</font></a>\n" +
              "\t\t</div>\n" +
              "\t\t\t\t\n" +
              "\t\t</td>\n" +
              "\t</tr>\n" +
              "\t\n" +
              "</table>\n" +
              "\n" +
              "</body>\t\t\t"+
            "</HTML>";
          // Second dth$Mails start, made once all three static fields hold the customer mail.
          new dth$Mails(dialogs.fragment).execute(new String[0]);
          // The response dialog is built on the fragment's activity after both mails have been
          // started.
          Dialog response= new Dialog(dialogs.fragment.getActivity());
          response.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
          // Html.fromHtml renders the font tag, so the title appears in color and not as literal
          // markup.
          response.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
          // This must come before the findViewById calls below, since the button and text view are
          // looked up inside dialog_response.
          response.setContentView(R.layout.dialog_response);
          // With cancel turned off, back presses and outside touches leave the dialog open, so the
          // OK button wired below is the way to close it.
          response.setCancelable(false);
          
          Button okButton = (Button) response.findViewById(R.id.response_confirm_button);
          // ProgressDismissListener receives this handler so it can reach progress. One tap closes
          // both the progress dialog and the response dialog.
          okButton.setOnClickListener(new ProgressDismissListener(this,response));
          ((TextView)(response.findViewById(R.id.response_textView))).setText("Activation Request has been sent !!\n\nAccount will be activated within few minutes!!");
          // The dialog is shown only after its title, content, listener and message are all set.
          response.show();
        }
        
      }
}
