/*
 * Updates one target on each animation frame, with kind choosing both the target's expected type
 * and the update. Kind 0 expects a View, kind 1 a FadeThroughDrawable, and any other kind a
 * DrawerArrowDrawable. A mismatched target throws ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.google.android.material.internal.FadeThroughDrawable;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Alpha is set to 0 on every frame whatever the animated value, so the view stays
            // fully transparent while the animator runs.
            case 0:
                ((View) obj).setAlpha(0.0f);
                return;
            // The animator must produce Float values, because the animated value is cast before it
            // becomes the progress.
            case 1:
                ((FadeThroughDrawable) obj).setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default:
                ((DrawerArrowDrawable) obj).setProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
