/*
 * Click handler that needs a non-empty number field before it goes on. It then sets datacard's
 * static mode to 1, opens PlanDetails with id "1" and closes the current activity.
 */
package com.lanbefen.sevensevenmart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class datacard$51 implements View.OnClickListener {
    final /* synthetic */ EditText val$amount1;
    final /* synthetic */ datacard this$0;

    datacard$51(datacard this$0, EditText editText) {
        this.this$0 = this$0;
        this.val$amount1 = editText;
    }

    @Override
    public void onClick(View v) {
        if (this.val$amount1.getText().toString().equals("")) {
            // On an empty field it shows only a short toast and returns, so mode stays unchanged.
            Toast.makeText(this.this$0.getActivity(), "Enter your Recharge Number", 0).show();
            return;
        }
        datacard.mode = 1;
        Intent intent = new Intent(this.this$0.getActivity(), PlanDetails.class);
        intent.putExtra("id", "1");
        this.this$0.startActivity(intent);
        // finish() takes the current activity off the back stack, so Back from PlanDetails does
        // not return here.
        this.this$0.getActivity().finish();
    }
}
