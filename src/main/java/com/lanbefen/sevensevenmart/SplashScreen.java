package com.lanbefen.sevensevenmart;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity {

	/**
	 * Once this delay elapses, SplashScreen$1 opens the main screen.
	 */
	private static int delayMillis=300;	// Delay before opening the main screen, in milliseconds
	@Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);                    
       
		   FontsOverride.overrideFont(this, "MONOSPACE", "DroidSans.ttf");
		   // requestWindowFeature must run before setContentView, or Android throws an
		   // AndroidRuntimeException.
		   requestWindowFeature(Window.FEATURE_NO_TITLE);
		   
		   setContentView(R.layout.splash_screen_layout);	// Setting the content to splash layout
		   
		   
		   // Handler used to post the delayed functions

		   new Handler().postDelayed(new SplashScreen$1(this), delayMillis);
    }
   
	@Override
	public void onStart() {
		  super.onStart();
	}

	@Override
	public void onStop() {
		  super.onStop();	
	}
	
	
  
}
