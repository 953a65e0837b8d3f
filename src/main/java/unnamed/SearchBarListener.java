/*
 * One listener object serves three callbacks, and each treats target as a different type.
 * Animation end starts target as an Animator, insets pad the SearchView's view g, and
 * touch-exploration changes set the SearchBar's focusability in touch mode. Each instance may be
 * registered only for the callback that matches its target's actual type, because any other
 * callback throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.animation.AnimatableView;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;

public final class SearchBarListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, ViewUtils.OnApplyWindowInsetsListener {

    public final Object target;

    public SearchBarListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd() {
        ((Animator) target).start();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        View view = ((SearchView) target).g;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(view);
        // In right-to-left layout the start padding belongs on the right, so start and end are
        // swapped before the system insets are added. For example, in left-to-right layout with
        // start 16 and left inset 24, the left padding becomes 40.
        int leftPadding = isLayoutRtl ? initialPadding.end : initialPadding.start;
        int rightPadding = isLayoutRtl ? initialPadding.start : initialPadding.end;
        view.setPadding(
                insets.getSystemWindowInsetLeft() + leftPadding, initialPadding.top, insets.getSystemWindowInsetRight() + rightPadding, initialPadding.bottom);
        return insets;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean isTouchExplorationEnabled) {
        SearchBar searchBar = (SearchBar) target;
        int i = SearchBar.n0;
        // The bar can take focus in touch mode only while touch exploration is enabled.
        searchBar.setFocusableInTouchMode(isTouchExplorationEnabled);
    }
}
