/*
 * Adapts a ValueAnimator update listener to a ViewPropertyAnimatorUpdateListener: each animation
 * frame calls the stored listener with the stored view, and the animator itself is not passed on.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;
    public final View view;

    public ViewAnimatorUpdateListener(ViewPropertyAnimatorUpdateListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        this.listener.onAnimationUpdate(this.view);
    }
}
