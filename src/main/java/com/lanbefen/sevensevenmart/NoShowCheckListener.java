/*
 * Keeps the noshow table in the fragment's database in step with a checkbox. Each change clears
 * both the noshow and showconfirmation tables. Checking the box then makes sure noshow exists and
 * inserts one row with NoShow "1"; unchecking leaves both tables empty.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;

class NoShowCheckListener implements CompoundButton.OnCheckedChangeListener
{

       final DthRechargeDialogs dialogs;
       NoShowCheckListener(DthRechargeDialogs o)
       {
        dialogs=o;
       }
        public void onCheckedChanged(CompoundButton buttonView, 
          boolean isChecked) {
        
          dialogs.fragment.database.delete("noshow", null, null); 
          dialogs.fragment.database.delete("showconfirmation", null, null); 
        
          
          if(isChecked)
          {
            dialogs.fragment.database.execSQL("create table if not exists noshow(NoShow varchar);");
            ContentValues cv= new ContentValues();
            cv.put("NoShow", "1");
            dialogs.fragment.database.insert("noshow", null, cv);
          }
        }

      }
