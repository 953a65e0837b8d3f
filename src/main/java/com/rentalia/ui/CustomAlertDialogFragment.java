/*
 * Builds a platform AlertDialog from values that newInstance stores in public fields.
 * onCreateDialog reads them back: a null title, message or button text leaves that part out, and
 * the key listener is added only when non-null. Cancelability is set both on the fragment and on
 * the dialog, while the touch-outside setting is applied after the dialog is created.
 */
package com.rentalia.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class CustomAlertDialogFragment extends DialogFragment {

    public String title, message, positiveText, negativeText;
    public DialogInterface.OnClickListener positiveListener, negativeListener;
    public boolean cancelable, canceledOnTouchOutside;
    public DialogInterface.OnKeyListener keyListener;

    public static CustomAlertDialogFragment newInstance(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText,
                                                        DialogInterface.OnClickListener negativeListener, boolean cancelable, boolean canceledOnTouchOutside, DialogInterface.OnKeyListener keyListener) {
        CustomAlertDialogFragment fragment = new CustomAlertDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.positiveText = positiveText;
        fragment.negativeText = negativeText;
        fragment.positiveListener = positiveListener;
        fragment.negativeListener = negativeListener;
        fragment.cancelable = cancelable;
        // DialogFragment applies its own cancelable flag to the dialog it shows, so the flag is
        // set on the fragment as well as on the builder.
        fragment.setCancelable(cancelable);
        fragment.canceledOnTouchOutside = canceledOnTouchOutside;
        fragment.keyListener = keyListener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        if (title != null) {
            builder.setTitle(title);
        }

        if (message != null) {
            builder.setMessage(message);
        }

        if (positiveText != null) {
            // A null listener still adds the button, and a click simply closes the dialog.
            builder.setPositiveButton(positiveText, positiveListener);
        }

        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }

        builder.setCancelable(cancelable);

        if (keyListener != null) {
            builder.setOnKeyListener(keyListener);
        }

        AlertDialog alertDialog = builder.create();

        // AlertDialog.Builder has no touch-outside setter, so this is applied to the built dialog.
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        return alertDialog;
    }

}
