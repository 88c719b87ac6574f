package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.net.URLEncoder;

/**
 * Proceed button of the EB form: checks the form, stores it, then sends the bill by SMS or online
 * the way the DTH tab does.
 */
class EbHidden$10
  implements View.OnClickListener
{
  final EbHidden fragment;
  final EditText nameField;
  final EditText consumerField;
  final EditText amountField;
  final EditText stateField;

  EbHidden$10(EbHidden fragment, EditText name, EditText consumer, EditText amount, EditText state)
  {
    this.fragment = fragment;
    this.nameField = name;
    this.consumerField = consumer;
    this.amountField = amount;
    this.stateField = state;
  }

  @Override
  public void onClick(View view)
  {
    // Checks run in the order state, name, consumer, amount. Only the first empty field is
    // reported.
    if (stateField.getText().toString().equals(""))
      Toast.makeText(fragment.getActivity(), "Select your State", Toast.LENGTH_SHORT).show();
    else if (nameField.getText().toString().equals(""))
      Toast.makeText(fragment.getActivity(), "Enter Customer Name", Toast.LENGTH_SHORT).show();
    else if (consumerField.getText().toString().equals(""))
      Toast.makeText(fragment.getActivity(), "Enter your Consumer Number", Toast.LENGTH_SHORT).show();
    else if (amountField.getText().toString().equals(""))
      Toast.makeText(fragment.getActivity(), "Enter Electric Bill Amount", Toast.LENGTH_SHORT).show();
    else
    {
      // The form is stored so that it comes back after a login, and read by the recharge tasks.
      fragment.database.delete("number115", null, null);
      // Each table is emptied before its insert, so it holds one row with the latest value.
      ContentValues number = new ContentValues();
      number.put("Number1", consumerField.getText().toString());
      fragment.database.insert("number115", null, number);
      fragment.database.delete("name115", null, null);
      ContentValues name = new ContentValues();
      name.put("Name", nameField.getText().toString());
      fragment.database.insert("name115", null, name);
      fragment.database.delete("amount16", null, null);
      ContentValues amount = new ContentValues();
      amount.put("Amount", amountField.getText().toString());
      fragment.database.insert("amount16", null, amount);
      fragment.database.delete("circle11", null, null);
      ContentValues circle = new ContentValues();
      circle.put("Circle", stateField.getText().toString());
      fragment.database.insert("circle11", null, circle);
      EbHidden.savedRecharge = consumerField.getText().toString();
      EbHidden.savedCircle = amountField.getText().toString();
      EbHidden.savedName = stateField.getText().toString();

      Tracker t = fragment.getTracker(EbHidden$TrackerName.APP_TRACKER);
      t.send(new HitBuilders.EventBuilder().setCategory("EB Recharge").setAction("Recharge").setLabel("EB Recharge Event").build());
      // Assumes chooseoption holds a row. A value other than "1" or "0" sends only the general
      // event above.
      fragment.chooseOptionCursor.moveToFirst();
      if (fragment.chooseOptionCursor.getString(0).equals("1"))
        t.send(new HitBuilders.EventBuilder().setCategory("Guest EB Recharge").setAction("Recharge").setLabel("Guest EB Recharge Event").build());
      if (fragment.chooseOptionCursor.getString(0).equals("0"))
        t.send(new HitBuilders.EventBuilder().setCategory("Member EB Recharge").setAction("Recharge").setLabel("Member EB Recharge Event").build());

      // Only the row counts of these tables are used below, not their values.
      Cursor serviceOption = fragment.database.query("customer2", new String[] {"serviceoption"}, null, null, null, null, null);
      Cursor serviceSet = fragment.database.query("customer5", new String[] {"serviceset"}, null, null, null, null, null);
      Cursor noShow = fragment.database.query("noshow", new String[] {"NoShow"}, null, null, null, null, null);
      // Requeried here so the login check reflects the current state of checklogin.
      fragment.recordCursor = fragment.database.query("checklogin", new String[] {"logincheck"}, null, null, null, null, null);
      // Not logged in but with a serviceoption row, the bill goes by SMS with no network check.
      if (fragment.recordCursor.getCount() == 0 && serviceOption.getCount() != 0)
      {
        // SMS customer: confirm, then send the bill by SMS
        Dialog dialog = confirmDialog();
        ((Button) dialog.findViewById(R.id.confirmationcancel)).setOnClickListener(new EbHidden$10$1(this, dialog));
        ((Button) dialog.findViewById(R.id.confirmproceed)).setOnClickListener(new EbHidden$10$2(this, dialog));
        ((CheckBox) dialog.findViewById(R.id.cofirmnoshow)).setOnCheckedChangeListener(new EbHidden$10$3(this));
        // With a noshow row, the dialog is skipped and the proceed handler runs directly.
        if (noShow.getCount() == 0)
          dialog.show();
        else
          new EbHidden$10$2(this, dialog).onClick(view);
      }
      else if (fragment.isNetworkAvailable())
      {
        // Logged out without serviceoption: the user goes to Login with pageid and comm "4". This
        // activity finishes, and the stored form refills later.
        if (fragment.recordCursor.getCount() == 0)
        {
          Intent intent = new Intent(fragment.getActivity(), Login.class);
          intent.putExtra("pageid", "4");
          intent.putExtra("comm", "4");
          fragment.startActivity(intent);
          fragment.getActivity().finish();
        }
        else
        {
          // Assumes the mobile table holds a row whenever checklogin does.
          fragment.numberCursor = fragment.database.query("mobile", new String[] {"MobileNumber"}, null, null, null, null, null);
          fragment.numberCursor.moveToFirst();
          // Example: name A, consumer 123, state X, amount 50 gives the message "TP EB A 123_X
          // 50". The state is joined to the consumer number with "_".
          EbHidden.rechargeUrl = "https://m.service-host.example/API/doezrecharge.aspx?fromno=" + URLEncoder.encode(fragment.numberCursor.getString(0)) + "&message=TP%20EB%20" + URLEncoder.encode(nameField.getText().toString()) + "%20" + URLEncoder.encode(consumerField.getText().toString()) + URLEncoder.encode("_" + stateField.getText().toString()) + "%20" + URLEncoder.encode(amountField.getText().toString());
          AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
          builder.setTitle("<--Your Choice -->");
          builder.setPositiveButton("By Online", new EbHidden$10$4(this));
          builder.setNegativeButton("By SMS", new EbHidden$10$5(this));
          // No serviceset row asks Online or SMS. serviceset with serviceoption confirms first.
          // serviceset alone goes online at once.
          if (serviceSet.getCount() == 0)
            builder.show();
          else if (serviceOption.getCount() != 0)
          {
            Dialog dialog = confirmDialog();
            ((Button) dialog.findViewById(R.id.confirmationcancel)).setOnClickListener(new EbHidden$10$6(this, dialog));
            ((Button) dialog.findViewById(R.id.confirmproceed)).setOnClickListener(new EbHidden$10$7(this, dialog));
            ((CheckBox) dialog.findViewById(R.id.cofirmnoshow)).setOnCheckedChangeListener(new EbHidden$10$8(this));
            if (noShow.getCount() == 0)
              dialog.show();
            else
              new EbHidden$10$7(this, dialog).onClick(view);
          }
          else
            new EbHidden$JSONParseRecharge(fragment).execute(new String[0]);
        }
      }
      else
        Toast.makeText(fragment.getActivity(), "Check your Data Connection!!", Toast.LENGTH_SHORT).show();
    }
  }

  // The confirmation dialog, filled with the form; the caller sets its buttons.
  Dialog confirmDialog()
  {
    // Built fresh on each call. Each field is shown with a leading space.
    Dialog dialog = new Dialog(fragment.getActivity());
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#F5F5F5")));
    dialog.setTitle(Html.fromHtml("<font color='#00AEEF'>Recharge Confirmation</font>"));
    dialog.setContentView(R.layout.rechargeconformation);
    ((EditText) dialog.findViewById(R.id.NumberConfirmation)).setText(" " + consumerField.getText().toString());
    ((EditText) dialog.findViewById(R.id.AmontConfirmation)).setText(" " + amountField.getText().toString());
    ((EditText) dialog.findViewById(R.id.NetworkConfirmation)).setText(" " + stateField.getText().toString());
    return dialog;
  }
}
