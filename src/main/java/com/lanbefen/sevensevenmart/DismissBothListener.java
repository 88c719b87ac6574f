/*
 * Click handler that closes two windows in one tap: it cancels the given dialog first, then the
 * ProgressDialog, both fixed at construction.
 */
package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;

class DismissBothListener implements View.OnClickListener
{
          final Dialog dialog;
          final ProgressDialog progress;
          final DthRechargeDialogs dialogs;
          DismissBothListener(DthRechargeDialogs o,Dialog d,ProgressDialog p)
          {
            dialogs=o;
            dialog=d;
            progress=p;
          }

          public void onClick(View v) 
          {

            dialog.cancel();
            progress.cancel();
          }


      }
