/*
 * Click handler that closes the reset dialog and shows a progress dialog on Login. It then starts
 * the PasswordReset activity with a "setId" extra and finishes Login. The extra is copied from
 * Login's static pageId or pagePosition, and only the values "1", "2" or "3" lead to a launch.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class PasswordResetClickListener implements OnClickListener{
final Login login;
final Dialog resetDialog ;
PasswordResetClickListener(Login login, Dialog resetDialog)
{
	this.login=login;
	this.resetDialog=resetDialog;
}
@Override
public void onClick(View v) {
    resetDialog.cancel();
    
    // Uses the Login activity as its context; this method never dismisses it.
    final ProgressDialog p=new ProgressDialog(login);
p.setIndeterminate(false);
p.setCancelable(true);
p.setMessage("Processing..");
p.show();
    // If pageId is null, equals throws and the catch stores "2" without starting anything, so the
    // next click finds pageId set.
    try{
    	
    if(Login.pageId.equals("2"))
    {
    	Intent intent = new Intent(login,PasswordReset.class);
	  	intent.putExtra("setId", "2");
	  	login.startActivity(intent);
	  	login.finish();
    	
    }
    if(Login.pageId.equals("1"))
    {
    	Intent intent = new Intent(login,PasswordReset.class);
		  intent.putExtra("setId", "1");
		  login.startActivity(intent);
		  login.finish();
    	
    }
    if(Login.pageId.equals("3"))
    {
    	Intent intent = new Intent(login,PasswordReset.class);
			  intent.putExtra("setId", "3");
			  login.startActivity(intent);
			  login.finish();
    	
    }
    
    }catch(NullPointerException e)
    {
    	Login.pageId="2";
    	
    }
    
    
	// Runs whether or not the pageId block has already started the activity. A null pagePosition
	// is likewise replaced by "2" in the catch.
	try{
		
	    
    if(Login.pagePosition.equals("1"))
    {
    	Intent intent = new Intent(login,PasswordReset.class);
			  intent.putExtra("setId", "1");
			  login.startActivity(intent);
			  login.finish();
    	
    }
    if(Login.pagePosition.equals("2"))
    {
    	Intent intent = new Intent(login,PasswordReset.class);
		  intent.putExtra("setId", "2");
		  login.startActivity(intent);
		  login.finish();
    	
    }
    if(Login.pagePosition.equals("3"))
    {
    	Intent intent = new Intent(login,PasswordReset.class);
			  intent.putExtra("setId", "3");
			  login.startActivity(intent);
			  login.finish();
    	
    }
    
    }catch(NullPointerException e)
    {
    	Login.pagePosition="2";
    	
    }
    
}
	};
