/*
 * Handles content a view receives by giving back the same ContentInfoCompat it was handed.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override // androidx.core.view.OnReceiveContentViewBehavior
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;
        // The incoming object itself is returned; no new payload is built and no part of it is
        // split off or altered.
        return contentInfoCompat;
    }
}
