/*
 * Click handler for the member panel button. It logs an analytics event through Login's app
 * tracker, then works out a menu index from Login's static pageId and pagePosition strings.
 * Finally it opens the slide menu with Login's static user name and balance and the activity's
 * member list.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.gms.analytics.HitBuilders;

class MemberPanelClickListener implements OnClickListener {
	
final Login login;
	
	MemberPanelClickListener(Login login)
	{
		this.login=login;
	}
			@Override
			public void onClick(View v) {

				login.getTracker(Login$TrackerName.APP_TRACKER)
						.send(new HitBuilders.EventBuilder()
								.setCategory("Member Panel Button")
								.setAction("Member Panel Button Click")
								.setLabel("Member Panel Button Click Event")
								.build());
				
				// The index defaults to 1, and the strings "1", "2" and "3" map to 0, 1 and 2; any
				// other value keeps the current index.
				int position=1;
				try{
					// With pageId null and pagePosition "3" the index becomes 2, and the later
					// block is skipped. If both are null, the equals call throws and the catch
					// leaves 1.
					if(Login.pageId == null)
					{
						if(Login.pagePosition.equals("1")){
							position=0;
						}
						if(Login.pagePosition.equals("2")){
							position=1;
						}
						if(Login.pagePosition.equals("3")){
							position=2;
						}
					}else{
						position=1;
					}
					
					
			    	// Runs only when pageId was set, so the index comes from pageId; for example,
			    	// pageId "1" gives 0.
			    	if(Login.pagePosition == null)
			    	{
			    		
			    		if(Login.pageId.equals("1")){
			    				position=0;
			    		}

			    		if(Login.pageId.equals("2")){
			    			position=1;
			    		}

			    		if(Login.pageId.equals("3")){
			    			position=2;
			    		}
			    		
			    	}
				
				}catch(NullPointerException e)
				{
					position=1;
				}
				login.slideMenu.openMenu(position, Login.userName, Login.balance, login.memberList);

}
}
