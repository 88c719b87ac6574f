/*
 * Click handler that only shows a short "Success" toast on the application context; Login is kept
 * just to reach that context.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class  ResetRequestClickListener implements OnClickListener{
	final Login login;
	ResetRequestClickListener(Login login)
	{
		this.login=login;
	}

 @Override
public void onClick(View v) {
	Toast.makeText(login.getApplicationContext(),"Success", Toast.LENGTH_SHORT).show();
}
	};
