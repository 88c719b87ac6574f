package com.lanbefen.sevensevenmart;

/**
 * On each touch, lets the field take focus only when confirmationCursor has no rows.
 */
class mobile$29$8 implements android.view.View.OnTouchListener {
	
	final mobile$29 parent;
	
	final android.widget.EditText inputField;
	
	mobile$29$8(final mobile$29 parent, final android.widget.EditText inputField) {
		
		super();
		
		this.parent = parent;
		
		this.inputField = inputField;
	}

	@Override
	public boolean onTouch(android.view.View v, android.view.MotionEvent event) {
		
		parent.parent.confirmationCursor.moveToFirst();
		
		if(parent.parent.confirmationCursor.getCount()==0) {
			
			this.inputField.setFocusableInTouchMode(true);
		}
		
		
		
		// Returning false lets the view's normal touch handling go on.
		return false;
	}
}
