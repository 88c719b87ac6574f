/*
 * On click, shows a short toast saying DTH has no plans.
 */
package com.lanbefen.sevensevenmart;

import android.view.View;
import android.widget.Toast;

class NoPlansClickListener implements View.OnClickListener {
    final dth fragment;

    NoPlansClickListener(dth dth1) {
        super();
        fragment = dth1;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(fragment.getActivity(), "Sorry, No Plans in DTH !!", Toast.LENGTH_SHORT).show();
    }
}
