/*
 * Holds one list row's label, checkbox and table views for reuse.
 */
package com.lanbefen.sevensevenmart;

import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TextView;

public class RemoveCustomAdapter$ViewHolder {

	TextView label;
	CheckBox checkBox;
	TableLayout table;

}
