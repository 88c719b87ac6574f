package com.lanbefen.sevensevenmart;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;

/**
 * position indexes circle, so the list shown must be backed by this same ArrayList in the same
 * order.
 */
class EbHidden$8
  implements AdapterView.OnItemClickListener
{
  final EbHidden fragment;
  final Dialog dialog;
  final EditText state;
  final ArrayList circle;

  EbHidden$8(EbHidden fragment, Dialog dialog, EditText state, ArrayList circle)
  {
    this.fragment = fragment;
    this.dialog = dialog;
    this.state = state;
    this.circle = circle;
  }

  @Override
  public void onItemClick(AdapterView adapterView, View view, int position, long id)
  {
    // The picked state goes into the state field and the list closes.
    this.dialog.cancel();
    // Each element of circle must be a CharSequence for this cast.
    this.state.setText((CharSequence) this.circle.get(position));
  }
}
