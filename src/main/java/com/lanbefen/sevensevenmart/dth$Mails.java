/*
 * Sends one mail through MailDemo from a fixed support account, to the recipients, subject and
 * body held in dth's static tempArray, savedCircle and tempString when the task is constructed.
 * doInBackground yields 1 when send() returns true and 0 when it returns false or throws, and
 * onPostExecute passes that value to onMailSent.
 */
package com.lanbefen.sevensevenmart;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.StrictMode;

class dth$Mails extends AsyncTask<String,String,Integer> {
	
	dth owner;
	String[] to;
	String subject,body;
    private ProgressDialog progressDialog; 

	dth$Mails(dth owner) {
		this.owner = owner;
		// the mail fields are taken now, since the caller may set the next mail right after
		to = dth.tempArray;
		subject = dth.savedCircle;
		body = dth.tempString;
	}
    
    @Override
    protected void onPreExecute() {
 
            super.onPreExecute();
            
            progressDialog       = new ProgressDialog(owner.getActivity());
            
            progressDialog       .setMessage("Processing..");
            progressDialog       .setIndeterminate(false);
            progressDialog       .setCancelable(false);
    }

    @Override
    protected Integer doInBackground(String... params) {        
       
            if(android.os.Build.VERSION.SDK_INT>9)
            {
                    StrictMode.ThreadPolicy policy=new StrictMode.ThreadPolicy.Builder().permitAll().build();	  
                    StrictMode.setThreadPolicy(policy);
            }   
            
            MailDemo m = new MailDemo("support@rechargeportal.example", "YOUR_MAIL_PASSWORD");

            m.setTo(to);
            m.setFrom("support@rechargeportal.example");
            m.setSubject(subject);
            m.setBody(body);
          
                    try 
                    {
                            // Any exception while building or sending the mail is caught, so a
                            // failure shows only as the 0 result.
                            if (m.send()) 
                            {
                                    return 1;//success
                            } 
                             
                    } 
                    catch (Exception e) 
                    {
                    }
 return 0;//fail
    }

    /**
     * Empty hook that receives the 0 or 1 result on the UI thread; a subclass can override it to
     * react.
     */
    protected void onMailSent(Integer result) 
    {
    			
	}

@Override
protected void onPostExecute(Integer result) 
{           
        onMailSent(result);
}
}
