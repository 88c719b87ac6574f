/*
 * Clears the place hint while the field has focus and restores "Customer Place" when focus leaves,
 * so the hint shows only while the field is unfocused.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.EditText;

class SlideMenu$54
  implements View.OnFocusChangeListener
{
  final SlideMenu slideMenu;
  final EditText RetailerPlace;

  SlideMenu$54(SlideMenu paramSlideMenu, EditText paramEditText)
  {
    this.slideMenu = paramSlideMenu;
    this.RetailerPlace = paramEditText;
  }
  
  public void onFocusChange(View v, boolean hasFocus)
  {
    if (hasFocus) {
      this.RetailerPlace.setHint("");
    } else {
      this.RetailerPlace.setHint("Customer Place");
    }
  }
}
