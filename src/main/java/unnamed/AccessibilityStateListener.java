/*
 * Refreshes the delegate's field i on every touch-exploration state change, storing the list
 * returned when field e is asked for its enabled accessibility services.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class AccessibilityStateListener
        implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AndroidComposeViewAccessibilityDelegateCompat delegateCompat = this.delegate;
        // The enabled flag is not read, so the list is fetched again with the argument -1
        // whichever way the state flips.
        delegateCompat.i =
                delegateCompat.e.getEnabledAccessibilityServiceList(-1);
    }
}
