/*
 * Dismisses its owner mobile$35's progressDialog when run, and does nothing else.
 */
package com.lanbefen.sevensevenmart;

class mobile$35$1 implements Runnable {
    final mobile$35 owner;

    mobile$35$1(mobile$35 listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.progressDialog.dismiss();
    }
}
