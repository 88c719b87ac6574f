/*
 * When the owner reports a network connection, this click handler opens a Confirmation dialog,
 * prefills its e-mail field from the owner's cursor, and wires button1 to Verfication$11$2. When
 * offline, it only shows a short toast.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class Verfication$11
  implements View.OnClickListener
{
  final Verfication owner;
  final EditText nameField;
  final EditText contactField;
  /**
   * Passed on to the submit handler, which reads its column 0 as the contact value.
   */
  final Cursor userCursor;

  Verfication$11(Verfication owner, EditText nameField, EditText contactField, Cursor userCursor)
  {
    this.owner = owner;
    this.nameField = nameField;
    this.contactField = contactField;
    this.userCursor = userCursor;
  }

  @Override
  public void onClick(View view)
  {
    if (owner.isNetworkConnected())
    {
      // The progress dialog is shown and dismissed within this same call, so it covers only the
      // dialog setup.
      final ProgressDialog progressDialog = new ProgressDialog(owner);
      progressDialog.setMessage("Processing..");
      progressDialog.show();
      
      final Dialog confirmDialog = new Dialog(owner);
      confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
     
      confirmDialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Confirmation</font>"));
      confirmDialog.setContentView(R.layout.activationconfirm);
     
      confirmDialog.show();
      EditText emailField = (EditText)confirmDialog.findViewById(R.id.editText4);
      emailField.setOnTouchListener(new Verfication$11$1(this, emailField));
      // Rewinding lets getString(0) read the first row. With a count of 0, the field stays empty
      // and editable.
      owner.cursor.moveToFirst();
      if (owner.cursor.getCount() != 0)
      {
        // A stored e-mail address is shown read-only
        emailField.setText(owner.cursor.getString(0));
        emailField.setFocusable(false);
      }
      ((Button)confirmDialog.findViewById(R.id.button1)).setOnClickListener(new Verfication$11$2(this, emailField, confirmDialog, progressDialog));
       
      progressDialog.dismiss();
    }
      else
      {
        Toast.makeText(owner, "Check your Data Connection !!", 0).show();
      }
    }
  }
