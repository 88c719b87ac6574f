/*
 * Runnable that opens RechargeActivity with the url under the "Url" extra and "2" under "setId",
 * finishes the current activity, and then empties four tables.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;

class mobile$29$4 implements Runnable {
	
	final mobile$29 parent;
	
	final String url;
	
	mobile$29$4(final mobile$29 parent, final String url) {
		
		super();
		
		this.parent = parent;
		
		this.url = url;
	}

	@Override
	public void run() {
		
		Intent i=new Intent(parent.parent.getActivity(), RechargeActivity.class);// New activity
		
		i.putExtra("Url", url);
		
		i.putExtra("setId", "2");
		
		this.parent.parent.startActivity(i);
		
		// finish() only asks the activity to close. The deletes below still run.
		this.parent.parent.getActivity().finish();
		
		parent.parent.database.delete("number1", null, null);
		
		parent.parent.database.delete("number11", null, null);
		
		parent.parent.database.delete("amount1", null, null);
		
	    parent.parent.database.delete("circle1", null, null);
				
	}
}
