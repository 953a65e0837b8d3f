/*
 * Animator update listener that lowers a shape drawable's interpolation as the animation
 * progresses and installs the drawable as the view's background.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class ShapeAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final MaterialShapeDrawable drawable;
    public final View view;

    public ShapeAlphaUpdater(View view, MaterialShapeDrawable materialShapeDrawable) {
        this.drawable = materialShapeDrawable;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Interpolation runs opposite to progress: fraction 0 gives 1, fraction 0.25 gives 0.75
        // and fraction 1 gives 0.
        float f = 1.0f - valueAnimator.getAnimatedFraction();
        MaterialShapeDrawable materialShapeDrawable = this.drawable;
        materialShapeDrawable.setInterpolation(f);
        View view = this.view;
        // The background is set and the alpha reset to 1 on every frame, so the view stays fully
        // opaque while only the shape changes.
        ViewCompat.setBackground(view, materialShapeDrawable);
        view.setAlpha(1.0f);
    }
}
