/*
 * Clears the customer name hint while the field has focus and puts "Customer Name" back when focus
 * leaves, so the hint appears only on an unfocused field.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$52
  implements View.OnFocusChangeListener
{
  final SlideMenu slideMenu;
  final EditText RetailerName;

  SlideMenu$52(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.RetailerName = paramEditText;
  }
  
  public void onFocusChange(View v, boolean hasFocus)
  {
    if (hasFocus) {
      this.RetailerName.setHint("");
    } else {
      this.RetailerName.setHint("Customer Name");
    }
  }
}
