/*
 * Handles a second recharge form that checks number, operator and amount, then opens a payment
 * page. Fields are checked in order, and only the first problem is shown as a toast. When online,
 * it sets dth.onlinePaymentFlag to 1, maps the operator label to a short product code through a
 * chain of exact string comparisons, builds the payment query, starts RechargeActivity and
 * finishes the current activity. When offline, it only shows a connection toast.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

class RechargeSubmitClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(View view)
    {
        // An operator text still equal to the "Network Operators" placeholder counts as no
        // operator chosen.
        if(numberText.getText().toString().equals(""))
            Toast.makeText(fragment.getActivity(), "Enter your Recharge Number", Toast.LENGTH_SHORT).show();
        else
        if(operatorText.getText().toString().equals("Network Operators"))
            Toast.makeText(fragment.getActivity(), "Select your Network Operator", Toast.LENGTH_SHORT).show();
        else
        if(amountText.getText().toString().equals(""))
            Toast.makeText(fragment.getActivity(), "Enter yout Recharge Amount", Toast.LENGTH_SHORT).show();
        else
        if(fragment.isOnline())
        {
            // onlinePaymentFlag is static, so the value 1 remains visible to any code reading dth
            // after this click.
            dth.onlinePaymentFlag = 1;
            // The one-argument encoder turns spaces into plus signs, so an operator label with a
            // space reaches the name parameter as two words joined by "+".
            String number1 = URLEncoder.encode(numberText.getText().toString());
            String circle1 = URLEncoder.encode(operatorText.getText().toString());
            String amount1 = URLEncoder.encode(amountText.getText().toString());
            // Labels must match exactly, including case and spacing. Every if is evaluated, but
            // the labels differ, so at most one assignment happens. A label that matches none
            // leaves operatorCode null, which StringBuilder.append writes as the text "null" in
            // the pdt parameter.
            String operatorCode = null;
            if(operatorText.getText().toString().equals("Airtel"))
                operatorCode = "AT";
            if(operatorText.getText().toString().equals("BSNL"))
                operatorCode = "BS";
            if(operatorText.getText().toString().equals("Aricel"))
                operatorCode = "AL";
            if(operatorText.getText().toString().equals("BSNL Special"))
                operatorCode = "BSS";
            if(operatorText.getText().toString().equals("Idea"))
                operatorCode = "ID";
            if(operatorText.getText().toString().equals("Vodafone"))
                operatorCode = "VF";
            if(operatorText.getText().toString().equals("Tata Docomo GSM"))
                operatorCode = "TD";
            if(operatorText.getText().toString().equals("Tata Docomo Special"))
                operatorCode = "TDS";
            if(operatorText.getText().toString().equals("STEL"))
                operatorCode = "STEL";
            if(operatorText.getText().toString().equals("MTS"))
                operatorCode = "MT";
            if(operatorText.getText().toString().equals("Uninor"))
                operatorCode = "UN";
            if(operatorText.getText().toString().equals("Uninor Special"))
                operatorCode = "UNS";
            if(operatorText.getText().toString().equals("Loop Mobile"))
                operatorCode = "LM";
            if(operatorText.getText().toString().equals("Reliance CDMA"))
                operatorCode = "RL";
            if(operatorText.getText().toString().equals("Reliance GSM"))
                operatorCode = "RG";
            if(operatorText.getText().toString().equals("Videocon"))
                operatorCode = "VD";
            if(operatorText.getText().toString().equals("Videocon Special"))
                operatorCode = "VDS";
            if(operatorText.getText().toString().equals("MTNL DL TopUp"))
                operatorCode = "MTNLT";
            if(operatorText.getText().toString().equals("MTNL Mumbai"))
                operatorCode = "MTNLR";
            if(operatorText.getText().toString().equals("MTNL Mumbai Special"))
                operatorCode = "MTMS";
            if(operatorText.getText().toString().equals("Tata Walky"))
                operatorCode = "TW";
            if(operatorText.getText().toString().equals("Virgin GSM"))
                operatorCode = "VRG";
            if(operatorText.getText().toString().equals("Virgin CDMA"))
                operatorCode = "VRC";
            if(operatorText.getText().toString().equals("Videocon DTH"))
                operatorCode = "VT";
            if(operatorText.getText().toString().equals("Sun DTH"))
                operatorCode = "SD";
            if(operatorText.getText().toString().equals("Airtel DTH"))
                operatorCode = "AD";
            if(operatorText.getText().toString().equals("Tata Sky DTH"))
                operatorCode = "TS";
            if(operatorText.getText().toString().equals("Dish TV"))
                operatorCode = "DT";
            if(operatorText.getText().toString().equals("Big TV"))
                operatorCode = "BT";
            // phoneCursor is read without moveToFirst here, so it must already sit on a row. For
            // example, number 12345 and amount 150 yield amt=150&phone=12345 in the query.
            String s = (new StringBuilder("http://m.rechargeportal.example/payment.aspx?name=")).append(circle1).append("&email=").append(URLEncoder.encode(fragment.phoneCursor.getString(0))).append("&amt=").append(amount1).append("&phone=").append(number1).append("&pdt=").append(operatorCode).toString();
            // On API levels above 9 the thread policy is set to permit everything before the
            // activity is started.
            if(android.os.Build.VERSION.SDK_INT > 9)
            {
                android.os.StrictMode.ThreadPolicy threadpolicy = (new android.os.StrictMode.ThreadPolicy.Builder()).permitAll().build();
                android.os.StrictMode.setThreadPolicy(threadpolicy);
            }
            // RechargeActivity receives the finished query under "Url" together with setId "3".
            Intent intent = new Intent(fragment.getActivity(), RechargeActivity.class);
            intent.putExtra("Url", s);
            intent.putExtra("setId", "3");
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        } else
        {
            Toast.makeText(fragment.getActivity(), "Check your Data Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    final dth fragment;
    final EditText numberText;
    final EditText operatorText;
    final EditText amountText;

    /**
     * Arguments arrive in the order number, operator, amount and are stored in matching fields.
     */
    RechargeSubmitClickListener(dth dthfragment, EditText edittext, EditText edittext1, EditText edittext2) {
        fragment = dthfragment;
        numberText = edittext;
        operatorText = edittext1;
        amountText = edittext2;
    }
}
