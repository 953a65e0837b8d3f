/*
 * Fixed default values for lazy list layout properties: zero content paddings and viewport start
 * offset, vertical orientation, no reverse layout and a zero viewport size. The layoutInfo
 * argument is never read, so each getter returns the same constant for any list, and the OrDefault
 * variants just call the matching getter.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.unit.IntSize;

public abstract class LazyListInfoDefaults {
    public static int getBeforeContentPadding(LazyListLayoutInfo layoutInfo) {
        return 0;
    }

    public static int getAfterContentPadding(LazyListLayoutInfo layoutInfo) {
        return 0;
    }

    public static int getViewportStartOffset(LazyListLayoutInfo layoutInfo) {
        return 0;
    }

    /**
     * With vertical orientation and no reverse layout, the before padding sits at the top of the
     * list and the after padding at the bottom.
     */
    public static Orientation getOrientation(LazyListLayoutInfo layoutInfo) {
        return Orientation.Vertical;
    }

    public static boolean isReverseLayout(LazyListLayoutInfo layoutInfo) {
        return false;
    }

    /**
     * IntSize is an inline class, so its packed long form is returned, and the zero size unpacks
     * to width 0 and height 0.
     */
    public static long getViewportSize(LazyListLayoutInfo layoutInfo) {
        return IntSize.Companion.getZero_YbymL2g();
    }

    public static int getBeforeContentPaddingOrDefault(LazyListLayoutInfo layoutInfo) {
        return getBeforeContentPadding(layoutInfo);
    }

    public static int getAfterContentPaddingOrDefault(LazyListLayoutInfo layoutInfo) {
        return getAfterContentPadding(layoutInfo);
    }

    public static int getViewportStartOffsetOrDefault(LazyListLayoutInfo layoutInfo) {
        return getViewportStartOffset(layoutInfo);
    }

    public static Orientation getOrientationOrDefault(LazyListLayoutInfo layoutInfo) {
        return getOrientation(layoutInfo);
    }

    public static boolean isReverseLayoutOrDefault(LazyListLayoutInfo layoutInfo) {
        return isReverseLayout(layoutInfo);
    }

    public static long getViewportSizeOrDefault(LazyListLayoutInfo layoutInfo) {
        return getViewportSize(layoutInfo);
    }
}
