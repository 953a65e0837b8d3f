/*
 * Small helpers around platform APIs: one creates an ad-services topics request builder, one turns
 * on handwriting delegation for an EditText, and one sets horizontal handwriting bounds on a
 * Material SearchBar.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingHelpers {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        // A new builder is created on every call, so callers never share one.
        return new GetTopicsRequest.Builder();
    }

    public static void enableHandwritingDelegate(EditText $this$enableHandwritingDelegate) {
        $this$enableHandwritingDelegate.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingBounds(SearchBar $this$setHandwritingBounds, float left, float right) {
        // Arguments are in left, top, right, bottom order. Top and bottom are always 0, so only
        // left and right widen the bounds.
        $this$setHandwritingBounds.setHandwritingBoundsOffsets(left, (float) 0, right, (float) 0);
    }
}
