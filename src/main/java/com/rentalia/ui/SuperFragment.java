/*
 * Base fragment that observes java.util.Observable sources and delivers their updates only while
 * resumed. Sources are registered through safelyObserve, which records them in observing so that
 * onDestroy, or onPause while the fragment is removed or its activity is finishing, can unregister
 * them all. update buffers notifications that arrive while paused and replays them in onResume.
 * Subclasses receive updates through onObservableUpdated and must call super there, or update
 * throws.
 */
package com.rentalia.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.rentalia.R;
import com.ixmemex.xmdynamicform.model.PreferredCards;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

public class SuperFragment extends BaseFragment implements Observer {
    private static final String TAG = "SuperFragment";
    private static final String FRAG_OFFLINE = "fragOffline";
    @Deprecated
    private Toolbar toolbar;
    /**
     * Holds only the latest data per observable. Re-putting an existing key does not move it, so
     * replay follows first-arrival order: updates A, B, then A again replay as A (with its newest
     * data), then B.
     */
    private LinkedHashMap<Observable, Object> updatedWhilePaused;
    private Set<Observable> observing;
    /**
     * Cleared before each dispatch and set by the base onObservableUpdated, so update can tell
     * whether an override reached super.
     */
    private boolean onObservableUpdatedSuperCalled;
    private AlertDialog noInternetDialog;
    /**
     * Starts true, so any update that arrives before the first onResume is queued rather than
     * delivered.
     */
    private boolean isPaused = true;

    public SuperFragment() {
        observing = new HashSet<>();
        updatedWhilePaused = new LinkedHashMap<>();
    }

    public void onCurrentProfileChanged() { }

    public boolean onBackPress() { return false; }

    /**
     * Does nothing while the fragment has no activity; the keyboard is hidden for the window that
     * holds v.
     */
    public void hideKeyboard(View v) {
        if (null != getActivity()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        // Only a fragment that is going away drops its observers here; an ordinary pause keeps
        // them registered so updates keep being queued for the next resume.
        if (isRemoving() || getActivity().isFinishing()) {
            for (Observable key : observing) {
                key.deleteObserver(this);
            }
            observing.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // isPaused is already false, so each replayed update is dispatched directly instead of
        // being queued again; the map is cleared only after every entry has been replayed.
        for (Observable key : updatedWhilePaused.keySet()) {
            update(key, updatedWhilePaused.get(key));
        }
        updatedWhilePaused.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Observable key : observing) {
            key.deleteObserver(this);
        }
        observing.clear();
    }

    /**
     * The set keeps each source once, and Observable.addObserver does not add the same observer
     * twice, so repeated calls are harmless.
     */
    public void safelyObserve(Observable observable) {
        observing.add(observable);
        observable.addObserver(this);
    }

    public void stopObserving(Observable observable) {
        observing.remove(observable);
        observable.deleteObserver(this);
    }

    public void showErrorDialog(String message) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.error)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public SuperActivity getSuperActivity() {
        return (SuperActivity) getActivity();
    }

    public NavigationCallbacks getNavigationCallbacks() {
        return getSuperActivity().getNavigationCallbacks();
    }

    public void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Final so subclasses cannot bypass the pause buffering or the super check; they override
     * onObservableUpdated instead.
     */
    @Override
    public final void update(Observable observable, Object data) {
        if (isPaused) {
            updatedWhilePaused.put(observable, data);
        } else {
            onObservableUpdatedSuperCalled = false;
            onObservableUpdated(observable, data);
            if (!onObservableUpdatedSuperCalled) {
                throw new RuntimeException("super was not called on onObservableUpdated");
            }
        }
    }

    /**
     * Overrides must call super, because update throws a RuntimeException when this flag stays
     * false.
     */
    public void onObservableUpdated(Observable observable, Object data) {
        onObservableUpdatedSuperCalled = true;
    }

    public interface onCardSelected {
        void onCardSelected(PreferredCards preferredCards);
    }
}
