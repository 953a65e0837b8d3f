/*
 * Shows a confirmation dialog that asks whether to cancel a registration and reports the choice to
 * an optional listener. The question is built from the arguments bundle when the view is created,
 * and the dialog can only be closed with its two buttons. Each button reports true for OK or false
 * for cancel, then dismisses. When the dialog starts, its window is dimmed heavily behind it.
 */
package com.rentalia.ui.eventregistration;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.rentalia.R;

public class CancelDialog extends DialogFragment {

    public static final String ALERT_DIALOG_TITLE = "title";
    public static final String ALERT_DIALOG_MESSAGE = "message";
    public static final String ALERT_DIALOG_BUTTON_TEXT = "buttonText";

    /**
     * Null when built through the no-argument constructor; the buttons then only dismiss.
     */
    public final CancelDialogListener listener;
    public TextView titleView;
    public Button cancelButton;
    public Button okButton;

    public interface CancelDialogListener {
        void onBackClicked(boolean cancelClicked);
    }

    public CancelDialog() {
        this(null);
    }

    public CancelDialog(CancelDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogCancelStyle);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.dialog_cancel_event, container, false);

        titleView = view.findViewById(R.id.title);
        cancelButton = view.findViewById(R.id.cancel_button);
        okButton = view.findViewById(R.id.ok_button);

        Bundle bundle = getArguments();
        // Expects arguments holding ALERT_DIALOG_MESSAGE; a message of "Tennis" gives "Are you
        // sure you want to cancel", a line break, then "Tennis Registration?".
        titleView.setText("Are you sure you want to cancel \n" +
                bundle.getString(ALERT_DIALOG_MESSAGE) + " Registration?");
        // Back presses and outside touches don't dismiss the dialog, so the listener always hears
        // from one of the buttons.
        setCancelable(false);
        cancelButton.setOnClickListener(cancelClickListener);
        okButton.setOnClickListener(okClickListener);

        return view;
    }

    public final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onBackClicked(false);
            }
            dismiss();
        }
    };
    public final View.OnClickListener okClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onBackClicked(true);
            }
            dismiss();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // A dim of 0.9 is nearly opaque. It only applies once FLAG_DIM_BEHIND is added and the
            // attributes are written back.
            windowParams.dimAmount = 0.9f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(windowParams);
        }
    }
}
