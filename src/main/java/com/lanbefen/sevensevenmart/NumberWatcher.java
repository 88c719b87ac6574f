package com.lanbefen.sevensevenmart;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the last full recharge number typed into the DTH number field.
 */
class NumberWatcher implements TextWatcher {
    final dth fragment;

    NumberWatcher(dth dth1) {
        super();
        fragment = dth1;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only 10- or 11-character entries are kept. Other lengths leave the previous static
        // lastNumber unchanged.
        if (s.length() >= 10 && s.length() <= 11) {
            dth.lastNumber = s.toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
