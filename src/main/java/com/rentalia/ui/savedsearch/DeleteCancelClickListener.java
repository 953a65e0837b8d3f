/*
 * Dismisses the delete confirmation dialog without changing anything when its negative button is
 * pressed.
 */
package com.rentalia.ui.savedsearch;

import android.content.DialogInterface;

class DeleteCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public DeleteCancelClickListener() {
    }
}
