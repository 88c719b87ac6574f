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

/*** Support submit: mails the complaint to support and shows the response */
class SlideMenu$30 implements View.OnClickListener
{
  final SlideMenu menu;
  final EditText feedbackName;
  final EditText feedbackEmailID;
  final EditText feedbackComplaint;
  final EditText feedbackMobileNo;
  final Dialog d;

  SlideMenu$30(SlideMenu menu, EditText feedbackName, EditText feedbackEmailID, EditText feedbackComplaint, EditText feedbackMobileNo, Dialog d)
  {
    this.menu = menu;
    this.feedbackName = feedbackName;
    this.feedbackEmailID = feedbackEmailID;
    this.feedbackComplaint = feedbackComplaint;
    this.feedbackMobileNo = feedbackMobileNo;
    this.d = d;
  }

  @Override
  public void onClick(View view)
  {
    // Email is trimmed before its emptiness test while the other fields are not, so a name made
    // of spaces passes. Mobile must be exactly ten characters.
    if (this.feedbackName.getText().toString().length() != 0 && this.feedbackEmailID.getText().toString().trim().length() != 0 && this.feedbackComplaint.getText().toString().length() != 0 && this.feedbackMobileNo.getText().toString().length() == 10)
    {
      // The input dialog closes before the progress dialog appears.
      this.d.cancel();
      ProgressDialog pd = new ProgressDialog(this.menu.activity);
      pd.setMessage("Processing..");
      pd.setCancelable(true);
      pd.show();
      // SlideMenu$Mails is given only the menu, so recipients, subject and body go through these
      // static fields. They must be set before execute.
      SlideMenu.mailRecipients = new String[] { "support@payhub.example" };
      SlideMenu.mailSubject = "Support Request via PAYHUB APP";
      // The four fields are inserted as typed into an HTML table.
      SlideMenu.mailBody = "<HTML><body>\n<font color='#FF3600'> <h2 align=\"center\" >PAYHUB SUPPORT REQUEST</h2></font>\n<table id=\"t01\" align=\"center\">\n"
          + "  <tr><td><b>Name<b></td><td>: <b>" + this.feedbackName.getText().toString() + "</b></td></tr>\n"
          + "  <tr><td><b>Mobile Number<b></td><td>: <b>" + this.feedbackMobileNo.getText().toString() + "</b></td></tr>\n"
          + "  <tr><td><b>Email<b></td><td>: <b>" + this.feedbackEmailID.getText().toString() + "</b></td></tr>\n"
          + "  <tr><td><b>Complaint<b></td><td>: <b>" + this.feedbackComplaint.getText().toString() + "</b></td></tr>\n</table>\n"
          + "<div>The above customer shared their need with PAYHUB. Please resolve the complaint of PAYHUB customer and reply them as soon as possible.</div>\n</body></HTML>";
      new SlideMenu$Mails(this.menu).execute(new String[0]);
      // The response dialog reports the complaint as sent without waiting for the mail task. Its
      // OK button receives pd, to dismiss it along with the dialog.
      Dialog response = new Dialog(this.menu.activity);
      response.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
      response.setTitle(Html.fromHtml("<font color='#00AEEF'>Response</font>"));
      response.setContentView(R.layout.memberresponse);
      ((Button)response.findViewById(R.id.memberresponseok)).setOnClickListener(new SlideMenu$30$1(this, pd, response));
      ((TextView)response.findViewById(R.id.membermessage)).setText("Your Complaint has been sent !!");
      response.show();
    }
    else
    {
      // The toast uses SlideMenu.mainActivity as its context, not the menu's activity.
      Toast.makeText(SlideMenu.mainActivity, "Invalid Inputs !!", Toast.LENGTH_SHORT).show();
    }
  }
}
