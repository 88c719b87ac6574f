/*
 * Validates the mobile and amount fields of a transfer dialog, then routes the request by how many
 * rows three SlideMenu cursors hold. A valid entry goes to an SMS confirmation in mode 6, to a
 * direct HTTP request through processRequest, or to a prepared alert builder. Validation stops at
 * the first failing check, shows a toast and leaves the dialog open. The entered values are also
 * copied into static SlideMenu fields before routing.
 */
package com.lanbefen.sevensevenmart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class SlideMenu$77 implements android.view.View.OnClickListener {
	final SlideMenu menu;
	final EditText mobileField;
	final EditText amountField;
	final Dialog dialog;
	final android.app.AlertDialog.Builder builder;
	
SlideMenu$77(SlideMenu slidemenu, EditText mobileField1, EditText amountField1, Dialog dialog1, AlertDialog.Builder builder1)
{
	this.menu = slidemenu;
        this.mobileField = mobileField1;
        this.amountField = amountField1;
        this.dialog = dialog1;
        this.builder = builder1;
}
	public void onClick(View v) {
                if(mobileField.getText().toString().equals(""))
                {
                    Toast.makeText(menu.activity, "Enter Mobile Number!!", Toast.LENGTH_SHORT).show();
                }
                else if(mobileField.getText().toString().length() != 10)
                {
                    Toast.makeText(menu.activity, "Enter  Valid Mobile Number!!", Toast.LENGTH_SHORT).show();
                }
               else if(mobileField.getText().toString().equals(" "))
                {
                    Toast.makeText(menu.activity, "Space Not Allowed", Toast.LENGTH_SHORT).show();
                }
                else if(amountField.getText().toString().equals(""))
                {
                    Toast.makeText(menu.activity, "Enter Transfer Amount!!", Toast.LENGTH_SHORT).show();
                }
                 else if(amountField.getText().toString().equals(" "))
                {
                    Toast.makeText(menu.activity, "Space Not Allowed", Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Only a fully valid entry closes the dialog.
                    dialog.cancel();
                    String amount = amountField.getText().toString();
                    String number = mobileField.getText().toString();
			// These are stored statically on SlideMenu as well as passed on below, so they outlive
			// this listener.
			SlideMenu.transferMobile = mobileField.getText().toString();
			SlideMenu.transferAmount = amountField.getText().toString();

                    // A non-empty serviceCursor1 gives SMS when loginCursor is empty or
                    // serviceOptionCursor is non-empty, and HTTP otherwise. An empty
                    // serviceCursor1 gives SMS when serviceOptionCursor is non-empty, and
                    // builder.show() otherwise.
                    if(menu.serviceCursor1.getCount() !=0)
                    {
                        if(menu.loginCursor.getCount() == 0)
                        {
                            String smsFornum = "5550100199";
				// The confirmation gets mode 6, the number and amount as typed, and "0" as the
				// last argument.
				menu.showRechargeConfirmation(menu.mobile, smsFornum, 6, number, amount, "0");
                        }
                        else
                        {
                            if(menu.serviceOptionCursor.getCount() != 0)
                            {
                                String smsFornum = "5550100199";
				menu.showRechargeConfirmation(menu.mobile, smsFornum, 6, number, amount, "0");
                            }
                            else
                            {
                                // Example: mobile value M, number N and amount 50 give
                                // message=TP%20XFR%20N%2050. menu.mobile must already be on a row
                                // for getString(0).
                                String transferReq = "http://m.recharge.example/API/doezrecharge.aspx?fromno="+menu.mobile.getString(0)+"&message=TP%20XFR%20"+number+"%20"+
                      amount;
				menu.processRequest(transferReq, 6);
                                
                            }
                        }

                    }
                    else
                    {
                        if(menu.serviceOptionCursor.getCount() != 0)
                        {
                           String smsFornum = "5550100199";
				menu.showRechargeConfirmation(menu.mobile, smsFornum, 6, number, amount, "0"); 
                        }
                        else
                        {
                            // Each call to show() creates and displays a new dialog from the
                            // builder.
                            builder.show();
                        }

                    }
                    
                }
	}
}
