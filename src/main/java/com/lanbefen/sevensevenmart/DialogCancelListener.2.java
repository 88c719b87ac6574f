/*
 * Click handler that cancels the one dialog given at construction, so any cancel listener on that
 * dialog also runs.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener
{
      final Dialog dialog;
      final DthRechargeDialogs parent;
      DialogCancelListener(DthRechargeDialogs o, Dialog d)
      {
        parent=o;
        dialog=d;
      }
		public void onClick(View v) {

          
          dialog.cancel();
        }

      
      }
