/*
 * Handles the online recharge button. It checks the number, operator and amount in that order,
 * showing a toast for the first one missing. With a connection, it sets the static onlineRecharge
 * flag, maps the operator's display name to a short product code and builds the payment URL. The
 * URL then goes to mobile$34$1 on a new thread.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.net.URLEncoder;

class mobile$34   implements android.view.View.OnClickListener
{

	final mobile parent;
	final EditText numberField;
	final EditText networkField;
	final EditText amountField;

	mobile$34(mobile outer, EditText edittext, EditText edittext1, EditText edittext2)
	{
		parent = outer;
		numberField = edittext;
		networkField = edittext1;
		amountField = edittext2;
	}

	@Override
	public void onClick(View v)
	{

		if((numberField.getText().toString()).equals(""))
        {
           Toast.makeText(parent.getActivity(), "Enter your Recharge Number", Toast.LENGTH_SHORT).show();
        }
        else if((networkField.getText().toString()).equals("Network Operators"))
        {
           Toast.makeText(parent.getActivity(), "Select your Network Operator", Toast.LENGTH_SHORT).show();
        }
        else if((amountField.getText().toString()).equals(""))
        {
           Toast.makeText(parent.getActivity(), "Enter yout Recharge Amount", Toast.LENGTH_SHORT).show();
        }
        else
        {
        	 if (parent.isNetworkAvailable())
        	 {
        		 // Set only when a connection exists, just before the URL is built and the screen
        		 // is left.
        		 mobile.onlineRecharge = 1;
             	 // The single-argument URLEncoder.encode uses the platform default charset and
             	 // turns spaces into "+", so "ab c" becomes "ab+c".
             	 String n = URLEncoder.encode(numberField.getText().toString());
     	    	String c = URLEncoder.encode(networkField.getText().toString());
     	    	String am = URLEncoder.encode(amountField.getText().toString());

     			// Each test is a separate if, so every comparison runs. The names are all
     			// distinct, so at most one assigns o; a name matching none leaves o null, and the
     			// URL ends in "pdt=null".
     			String o = null;

     			if(networkField.getText().toString().equals("Airtel"))
     			{
     				o = "AT";
     			}
     			if(networkField.getText().toString().equals("BSNL"))
     			{
     				o = "BS";
     			}
     			if(networkField.getText().toString().equals("Aricel"))
     			{
     				o = "AL";
     			}
     			if(networkField.getText().toString().equals("BSNL Special"))
     			{
     				o = "BSS";
     			}
     			if(networkField.getText().toString().equals("Idea"))
     			{
     				o = "ID";
     			}
     			if(networkField.getText().toString().equals("Vodafone"))
     			{
     				o = "VF";
     			}
     			if(networkField.getText().toString().equals("Tata Docomo GSM"))
     			{
     				o = "TD";
     			}
     			if(networkField.getText().toString().equals("Tata Docomo Special"))
     			{
     				o = "TDS";
     			}
     			if(networkField.getText().toString().equals("STEL"))
     			{
     				o = "STEL";
     			}
     			if(networkField.getText().toString().equals("MTS"))
     			{
     				o = "MT";
     			}
     			if(networkField.getText().toString().equals("Uninor"))
     			{
     				o = "UN";
     			}
     			if(networkField.getText().toString().equals("Uninor Special"))
     			{
     				o = "UNS";
     			}
     			if(networkField.getText().toString().equals("Loop Mobile"))
     			{
     				o = "LM";
     			}
     			if(networkField.getText().toString().equals("Reliance CDMA"))
     			{
     				o = "RL";
     			}
     			if(networkField.getText().toString().equals("Reliance GSM"))
     			{
     				o = "RG";
     			}
     			if(networkField.getText().toString().equals("Videocon"))
     			{
     				o = "VD";
     			}
     			if(networkField.getText().toString().equals("Videocon Special"))
     			{
     				o = "VDS";
     			}
     			if(networkField.getText().toString().equals("MTNL DL TopUp"))
     			{
     				o = "MTNLT";
     			}
     			if(networkField.getText().toString().equals("MTNL Mumbai"))
     			{
     				o = "MTNLR";
     			}

     			if(networkField.getText().toString().equals("MTNL Mumbai Special"))
     			{
     				o = "MTMS";
     			}

     			if(networkField.getText().toString().equals("Tata Walky"))
     			{
     				o = "TW";
     			}

                if(networkField.getText().toString().equals("Virgin GSM"))
                {
                        o = "VRG";
                }

                if(networkField.getText().toString().equals("Virgin CDMA"))
                {
                        o = "VRC";
                }

     			if(networkField.getText().toString().equals("Videocon DTH"))
     			{
     				o = "VT";
     			}

     			if(networkField.getText().toString().equals("Sun DTH"))
     			{
     				o = "SD";
     			}

     			if(networkField.getText().toString().equals("Airtel DTH"))
     			{
     				o = "AD";
     			}

     			if(networkField.getText().toString().equals("Tata Sky DTH"))
     			{
     				o = "TS";
     			}

     			if(networkField.getText().toString().equals("Dish TV"))
     			{
     				o = "DT";
     			}

     			if(networkField.getText().toString().equals("Big TV"))
     			{
     				o = "BT";
     			}



     			// profileCursor is read without moveToFirst here, so it must already sit on a row.
     			// Its value is added to the URL as read, without encoding.
     			String url = "http://m.topupgate.example/payment.aspx?name="+c+"&email="+
     	    	parent.profileCursor.getString(0)+"&amt="
     	    	+am+"&phone="+n+"&pdt="+o;

     			// Navigation happens in mobile$34$1; this handler returns right after starting the
     			// thread.
     			new Thread(new mobile$34$1(this, url)).start();
        	 }
        	 else
        	 {
        		 Toast.makeText(parent.getActivity(), "Check your Data Connection!!", Toast.LENGTH_SHORT).show();
        	 }
	    }
	}

}
