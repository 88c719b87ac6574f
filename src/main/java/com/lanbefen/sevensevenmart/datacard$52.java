/*
 * Validates the recharge form and, if it passes and the device is online, builds a payment URL and
 * hands it to RechargeActivity. Checks run in a fixed order, and the first one that fails shows a
 * short toast and stops: empty number, operator field still showing its "Network Operators"
 * placeholder, empty amount, then no connection. On success it maps the operator label to a short
 * product code, clears four stored-value tables and closes the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

class datacard$52 implements View.OnClickListener {
    final /* synthetic */ EditText val$amount;
    final /* synthetic */ EditText val$mobile;
    final /* synthetic */ EditText val$operator;
    final /* synthetic */ datacard this$0;

    datacard$52(datacard this$0, EditText editText, EditText editText2, EditText editText3) {
        this.this$0 = this$0;
        this.val$mobile = editText;
        this.val$operator = editText2;
        this.val$amount = editText3;
    }

    @Override
    public void onClick(View v) {
        // Stays null unless a label check below matches, and string concatenation then writes the
        // literal text "null" into the pdt parameter.
        String spuid = null;
        if (this.val$mobile.getText().toString().equals("")) {
            Toast.makeText(this.this$0.getActivity(), "Enter your Recharge Number", 0).show();
        } else if (this.val$operator.getText().toString().equals("Network Operators")) {
            Toast.makeText(this.this$0.getActivity(), "Select your Network Operator", 0).show();
        } else if (this.val$amount.getText().toString().equals("")) {
            Toast.makeText(this.this$0.getActivity(), "Enter yout Recharge Amount", 0).show();
        } else if (this.this$0.isOnline()) {
            // Static flag on datacard, set only on this online success path.
            datacard.defaultMode = 1;
            // Each value is form-encoded with the platform default charset before it goes into the
            // query string, so a space in an operator label becomes "+".
            String mobileNumber = URLEncoder.encode(this.val$mobile.getText().toString());
            String mobileOperator = URLEncoder.encode(this.val$operator.getText().toString());
            String mobileAmount = URLEncoder.encode(this.val$amount.getText().toString());
            // These are independent ifs using exact, case-sensitive equals. The labels all differ,
            // so at most one assignment runs, and a label spelled any other way matches none.
            if (this.val$operator.getText().toString().equals("Airtel")) {
                spuid = "AT";
            }
            if (this.val$operator.getText().toString().equals("BSNL")) {
                spuid = "BS";
            }
            if (this.val$operator.getText().toString().equals("Aricel")) {
                spuid = "AL";
            }
            if (this.val$operator.getText().toString().equals("BSNL Special")) {
                spuid = "BSS";
            }
            if (this.val$operator.getText().toString().equals("Idea")) {
                spuid = "ID";
            }
            if (this.val$operator.getText().toString().equals("Vodafone")) {
                spuid = "VF";
            }
            if (this.val$operator.getText().toString().equals("Tata Docomo GSM")) {
                spuid = "TD";
            }
            if (this.val$operator.getText().toString().equals("Tata Docomo Special")) {
                spuid = "TDS";
            }
            if (this.val$operator.getText().toString().equals("STEL")) {
                spuid = "STEL";
            }
            if (this.val$operator.getText().toString().equals("MTS")) {
                spuid = "MT";
            }
            if (this.val$operator.getText().toString().equals("Uninor")) {
                spuid = "UN";
            }
            if (this.val$operator.getText().toString().equals("Uninor Special")) {
                spuid = "UNS";
            }
            if (this.val$operator.getText().toString().equals("Loop Mobile")) {
                spuid = "LM";
            }
            if (this.val$operator.getText().toString().equals("Reliance CDMA")) {
                spuid = "RL";
            }
            if (this.val$operator.getText().toString().equals("Reliance GSM")) {
                spuid = "RG";
            }
            if (this.val$operator.getText().toString().equals("Videocon")) {
                spuid = "VD";
            }
            if (this.val$operator.getText().toString().equals("Videocon Special")) {
                spuid = "VDS";
            }
            if (this.val$operator.getText().toString().equals("MTNL DL TopUp")) {
                spuid = "MTNLT";
            }
            if (this.val$operator.getText().toString().equals("MTNL Mumbai")) {
                spuid = "MTNLR";
            }
            if (this.val$operator.getText().toString().equals("MTNL Mumbai Special")) {
                spuid = "MTMS";
            }
            if (this.val$operator.getText().toString().equals("Tata Walky")) {
                spuid = "TW";
            }
            if (this.val$operator.getText().toString().equals("Virgin GSM")) {
                spuid = "VRG";
            }
            if (this.val$operator.getText().toString().equals("Virgin CDMA")) {
                spuid = "VRC";
            }
            if (this.val$operator.getText().toString().equals("Videocon DTH")) {
                spuid = "VT";
            }
            if (this.val$operator.getText().toString().equals("Sun DTH")) {
                spuid = "SD";
            }
            if (this.val$operator.getText().toString().equals("Airtel DTH")) {
                spuid = "AD";
            }
            if (this.val$operator.getText().toString().equals("Tata Sky DTH")) {
                spuid = "TS";
            }
            if (this.val$operator.getText().toString().equals("Dish TV")) {
                spuid = "DT";
            }
            if (this.val$operator.getText().toString().equals("Big TV")) {
                spuid = "BT";
            }
            // The email comes from column 0 of emailCursor's current row. BackLoad1 opened that
            // cursor on the mobile table and moved it to the first row, so mobile must hold at
            // least one row or getString throws.
            String rechargeURL = "http://m.demoshop.example/payment.aspx?name=" + mobileOperator + "&email=" + URLEncoder.encode(this.this$0.emailCursor.getString(0)) + "&amt=" + mobileAmount + "&phone=" + mobileNumber + "&pdt=" + spuid;
            // permitAll turns off StrictMode's thread checks for the calling thread, and this is
            // skipped on API 9 and below.
            if (Build.VERSION.SDK_INT > 9) {
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            }
            // Removes all rows from these four tables, which BackLoad1 creates; other tables keep
            // their data.
            this.this$0.database.delete("number", null, null);
            this.this$0.database.delete("number12", null, null);
            this.this$0.database.delete("amount", null, null);
            this.this$0.database.delete("circle", null, null);
            Intent intent = new Intent(this.this$0.getActivity(), RechargeActivity.class);
            // RechargeActivity receives the built URL under "Url" and the marker "setId" = "1".
            intent.putExtra("Url", rechargeURL);
            intent.putExtra("setId", "1");
            this.this$0.startActivity(intent);
            this.this$0.getActivity().finish();
        } else {
            // Reached only when every input check passed but isOnline() reports no connection, and
            // then nothing is cleared or started.
            Toast.makeText(this.this$0.getActivity(), "Check your Data Connection!!", 0).show();
        }
    }
}
