/*
 * Routes each frame of a ValueAnimator to one of two jobs chosen by mode. Mode 0 reads target as
 * an AppBarLayout and value as its MaterialShapeDrawable, and sets the animated float as
 * elevation. Any other mode reads target as an ExpandCollapseAnimationHelper and copies the Rect
 * in value onto the bounds of its expanded view. The caller must pair mode with matching types, or
 * the casts throw ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final Object target;
    public final Object value;

    public AnimatorUpdateHandler(int mode, Object target, Object value) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                updateLiftElevation((MaterialShapeDrawable) value, animation);
                return;
            default:
                ExpandCollapseAnimationHelper helper = (ExpandCollapseAnimationHelper) target;
                ViewUtils.setBoundsFromRect(helper.expandedView, (Rect) this.value);
        }
    }

    private void updateLiftElevation(MaterialShapeDrawable shapeDrawable, ValueAnimator animator) {
        AppBarLayout layout = (AppBarLayout) this.target;

        // Dereferences the layout so that a null target fails here with NullPointerException,
        // before any drawable is changed.
        layout.getClass();
        // The animator must produce Float values, for example from ofFloat; an animator producing
        // Integer values would throw ClassCastException on this cast.
        float floatValue = (Float) animator.getAnimatedValue();
        shapeDrawable.setElevation(floatValue);

        Drawable drawable = layout.statusBarForeground;
        if (drawable instanceof MaterialShapeDrawable)
            ((MaterialShapeDrawable) drawable).setElevation(floatValue);

        // Lift listeners run after both drawables are updated, and each gets the same elevation
        // plus the drawable's resolved tint color.
        for (AppBarLayout.LiftOnScrollListener liftOnScrollListener : layout.liftOnScrollListeners)
            liftOnScrollListener.onUpdate(floatValue, shapeDrawable.getResolvedTintColor());
    }
}
