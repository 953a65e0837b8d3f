/*
 * Shows a modal error or notice dialog whose title, message and button label come from the
 * fragment's arguments bundle, with string-resource defaults for the title and button. The
 * constructor used decides which listener, if any, is told when the dialog is closed. With the
 * email-sent listener, the failure and close images are hidden. Email addresses and phone numbers
 * in the message become tappable links. The dialog cannot be cancelled, so the button or close
 * image is the only way out, and both run the same listener before dismissing.
 */
package com.rentalia.login;

import android.app.Dialog;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.rentalia.R;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import unnamed.MultiPurposeCallback;

public class ErrorAlertDialog extends DialogFragment {
    public TextView titleView;
    public TextView descriptionView;
    public Button cancelButton;
    public ImageView cancelImage,signInFailImage;

    /**
     * Argument keys. A missing message shows as empty text, a missing title uses
     * R.string.error_msg and a missing button label uses R.string.done.
     */
    public static final String ALERT_DIALOG_TITLE = "title";
    public static final String ALERT_DIALOG_MESSAGE = "message";
    public static final String ALERT_DIALOG_BUTTON_TEXT = "buttonText";

    public AccountSuspendedCancelClickedListener accountSuspendedListener;
    public EmailSentConfirmationListener emailSentListener;


    /**
     * With neither listener set, closing only dismisses and both images stay visible.
     */
    public ErrorAlertDialog(){

    }

    public ErrorAlertDialog(AccountSuspendedCancelClickedListener listener){
        accountSuspendedListener = listener;
    }

    public ErrorAlertDialog(EmailSentConfirmationListener listener){
        emailSentListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the window title bar, so only the layout's own title view shows.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyleLogin);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sign_in_error_dialog,container,false);
        titleView = view.findViewById(R.id.title);
        descriptionView = view.findViewById(R.id.description);
        cancelButton = view.findViewById(R.id.cancel_button);
        cancelImage = view.findViewById(R.id.cancel_image);
        signInFailImage = view.findViewById(R.id.sign_in_fail_image);

        // Arguments must be set before the view is created, since the bundle is read without a
        // null check.
        Bundle bundle = getArguments();
        String msg = bundle.getString(ALERT_DIALOG_MESSAGE, "");
        String title = bundle.getString(ALERT_DIALOG_TITLE, getString(R.string.error_msg));
        String buttonText = bundle.getString(ALERT_DIALOG_BUTTON_TEXT, getString(R.string.done));
        titleView.setText(title);
        descriptionView.setText(msg);
        cancelButton.setText(buttonText);

        if(emailSentListener != null) {
            signInFailImage.setVisibility(View.GONE);
            cancelImage.setVisibility(View.GONE);
        }

        // When the fragment has no context, linking is skipped and the message stays plain text.
        if(getContext() != null) {
            descriptionView.setLinkTextColor(ContextCompat.getColor(getContext(), R.color.primary_color));
            BetterLinkMovementMethod.linkify(Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS, descriptionView).setOnLinkClickListener(new MultiPurposeCallback(26));
        }

        // Back presses and outside touches are ignored, so every close goes through
        // dismissClickListener and its listener calls.
        setCancelable(false);
        cancelButton.setOnClickListener(dismissClickListener);
        cancelImage.setOnClickListener(dismissClickListener);
        return view;
    }

    /**
     * Each listener is checked on its own, and any set listener runs before dismiss().
     */
    public final View.OnClickListener dismissClickListener = v -> {
        if(accountSuspendedListener != null){
            accountSuspendedListener.onAccountSuspendedCancelClicked();
        }

        if(emailSentListener != null){
            emailSentListener.closeActivity();
        }

        dismiss();
    };

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog, and then no dimming is
        // applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = 0.9f;
            // FLAG_DIM_BEHIND is needed for dimAmount to take effect. At 0.9 the screen behind is
            // almost fully darkened.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(windowParams);
        }
    }

    public interface AccountSuspendedCancelClickedListener{
        void onAccountSuspendedCancelClicked();
    }

    public interface EmailSentConfirmationListener{
        void closeActivity();
    }
}
