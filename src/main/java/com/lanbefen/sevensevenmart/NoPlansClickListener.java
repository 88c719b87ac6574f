/*
 * Every click only shows a short toast saying there are no DTH plans; no state is read or changed.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.Toast;

class NoPlansClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(View view)
    {
        Toast.makeText(fragment.getActivity(), "Sorry, No Plans in DTH !!", Toast.LENGTH_SHORT).show();
    }

    final dth fragment;

    NoPlansClickListener(dth dthfragment) {
        fragment = dthfragment;
    }
}
