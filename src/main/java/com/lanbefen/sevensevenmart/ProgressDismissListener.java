/*
 * Click handler for the response dialog's OK button. It cancels the progress dialog held by its
 * DthRechargeProgressDialog, then the response dialog itself.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;

class ProgressDismissListener implements View.OnClickListener
  {
    final Dialog dialog;
    final DthRechargeProgressDialog parent;
    ProgressDismissListener(DthRechargeProgressDialog o, Dialog d)
    {
      parent=o;
      dialog=d;
    }

        public void onClick(View v) 
        {
          parent.progress.cancel();
          dialog.cancel();
          

        }

      }
