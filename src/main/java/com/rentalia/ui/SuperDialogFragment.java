/*
 * Base dialog fragment that shows as an untitled, full-screen dialog on a white background, routes
 * the back key through handleBackPressed and offers keyboard, navigation and listener helpers. It
 * observes Observables like SuperActivity but without queuing: onPause detaches it from every
 * tracked observable and onResume attaches it again, so updates sent during a pause are not
 * delivered. Overrides of onObservableUpdated must call super or update throws.
 */
package com.rentalia.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.rentalia.R;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;

/**
 * The abstract superclass for DialogFragments.
 */
abstract public class SuperDialogFragment extends BaseDialogFragment implements Observer {

    public boolean updateHandled;
    public final HashSet observedObservables = new HashSet();

    @Override
    public final void update(Observable observable, Object data) {
        updateHandled = false;
        onObservableUpdated(observable, data);
        if (!updateHandled){
            throw new RuntimeException("super was not called on onObservableUpdated");
        }
    }

    public void onObservableUpdated(Observable observable, Object data){
        updateHandled = true;
    }

    /**
     * Entries are never removed from the set here, so each tracked observable is re-added on every
     * resume.
     */
    public void safelyObserve(Observable observable){
        observedObservables.add(observable);
        observable.addObserver(this);
    }

    public void hideKeyboard() {
        // Uses the window token of the fragment's own view; does nothing when the fragment is not
        // attached to an activity.
        if (getActivity() != null) {
            View view = getView();
            IBinder windowToken = view.getWindowToken();
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    public void showKeyboard(final View view) {
        if (getActivity() != null) {
            final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            // Focus is cleared first so the following requestFocus takes effect again.
            view.clearFocus();
            if (view.isShown()) {
                // View is already attached to the window, so request focus immediately
                inputManager.showSoftInput(view, 0);
                view.requestFocus();
            } else {
                // View isn't attached to the window yet, so we need to wait for it to be attached
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // Posting defers focus and the keyboard until the attach pass has
                        // finished.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.requestFocus();
                                inputManager.showSoftInput(view, 0);
                            }
                        });
                        // Removed on attach or on detach, so the listener fires at most once.
                        view.removeOnAttachStateChangeListener(this);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        view.removeOnAttachStateChangeListener(this);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The untitled style must be set here, before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.NoTitleDialogFragmentStyle);
    }

    public SuperActivity getSuperActivity() {
        // The cast throws ClassCastException when the host is not a SuperActivity, and gives null
        // when detached.
        return (SuperActivity) getActivity();
    }

    public NavigationCallbacks getNavigationCallbacks() {
        return getSuperActivity().getNavigationCallbacks();
    }

    @Override
    public void onPause() {
        super.onPause();
        for (Object o : observedObservables){
            ((Observable)o).deleteObserver(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (Object o : observedObservables){
            ((Observable)o).addObserver(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the release of an uncanceled back key is handled; if handleBackPressed
                    // returns true the dialog stays open, otherwise it is canceled, and the key is
                    // consumed either way.
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP) && !event.isCanceled()) {
                        if (!handleBackPressed()) {
                            dialog.cancel();
                        }

                        return true;
                    }

                    return false;
                }
            });

            // Set in onStart because the dialog's window exists by then; the layout makes it fill
            // the screen.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public boolean handleBackPressed() {
        return false;
    }

    public <T> T getListener(Class<T> type) {
        // The target fragment wins over the activity when both implement the type; null when
        // neither does.
        if (type.isInstance(getTargetFragment())) {
            return (T) getTargetFragment();
        } else if (type.isInstance(getActivity())) {
            return (T) getActivity();
        }
        return null;
    }

    /**
     * Convenience method to get an Activity or Fragment listener that is non-nullable.
     * @param type the class of the listener's interface
     * @param <T>
     * @return the listener
     * @throws RuntimeException if the listener is null
     */
    public <T> T getListenerOrThrow(Class<T> type) {
        T listener = getListener(type);
        if (listener == null){
            throw new RuntimeException("Missing listener for Fragment");
        }
        return listener;
    }
}
