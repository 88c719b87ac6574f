/*
 * Click handler that closes the owning Verfication activity by calling finish().
 */
package com.lanbefen.sevensevenmart;

import android.view.View;

class Verfication$2
  implements View.OnClickListener
{
  Verfication owner;

  @Override
  public void onClick(View view)
  {
    owner.finish();
  }
}
