/*
 * Checkbox listener that stores the choice in the owner's database, the same way the result
 * dialog's checkbox does.
 */
package com.lanbefen.sevensevenmart;

import android.content.ContentValues;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class mobile$JSONParseRecharge$3 implements OnCheckedChangeListener
{
    final mobile$JSONParseRecharge task;
    public void onCheckedChanged(CompoundButton comboundbutton, boolean flag)
    {
                     // Both tables are cleared on every change. Unchecking leaves them empty, and
                     // checking ends with a single noshow row holding 1.
                     task.owner.database.delete("noshow", null, null);
                       task.owner.database.delete("showconfirmation", null, null);
                       if(flag)
                       {
                           // Created when missing, so the insert has a table to write to.
                           task.owner.database.execSQL("create table if not exists noshow(NoShow varchar);");
                           ContentValues cvalues1 = new ContentValues();
                           cvalues1.put("NoShow", "1");
                           task.owner.database.insert("noshow", null, cvalues1);
                       }
    }

    mobile$JSONParseRecharge$3( mobile$JSONParseRecharge recharge) {
         this.task= recharge;
     }
}
