/*
 * On every scroll change in the view tree, recomputes the tracked view's rectangle in window
 * coordinates and offers it to a producer scope's channel for picture-in-picture hint updates.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.PipHintTrackerKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class PipHintScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope scope;
    public final View view;

    public PipHintScrollListener(ProducerScope producerScope, View view) {
        this.scope = producerScope;
        this.view = view;
    }

    @Override
    public final void onScrollChanged() {
        Rect positionInWindow = PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(this.view);
        // trySend does not suspend, so when the channel is full or closed the rectangle is dropped
        // and the failure is returned rather than thrown.
        this.scope.trySend_JP2dKIU(positionInWindow);
    }
}
