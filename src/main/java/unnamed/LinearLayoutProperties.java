/*
 * Registers LinearLayout-style properties with a view inspector PropertyMapper, each call
 * returning the id the mapper assigns so the property value can be written under that id later.
 * Properties backed by platform attributes pass android.R.attr ids directly, while the others take
 * the attribute id from the caller. One method instead turns off status bar contrast enforcement
 * on a window.
 */
package unnamed;

import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class LinearLayoutProperties {

    public static int mapMeasureWithLargestChild(PropertyMapper mapper, int measureWithLargestChildId) {
        return mapper.mapBoolean("measureWithLargestChild", measureWithLargestChildId);
    }

    public static int mapWeightSum(PropertyMapper mapper) {
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapIconPadding(PropertyMapper mapper, int iconPaddingId) {
        return mapper.mapInt("iconPadding", iconPaddingId);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(PropertyMapper mapper, int dividerId) {
        return mapper.mapObject("divider", dividerId);
    }

    /**
     * The mapping function turns the packed flag int into the set of flag names the inspector
     * shows.
     */
    public static int mapShowDividers(PropertyMapper mapper, int showDividersId, IntFunction mapping) {
        return mapper.mapIntFlag("showDividers", showDividersId, mapping);
    }

    /**
     * The mapping function turns the int into one enum name, so the value is treated as a single
     * choice rather than as flags.
     */
    public static int mapOrientation(PropertyMapper mapper, IntFunction mapping) {
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, mapping);
    }

    /**
     * With enforcement off, the system adds no contrast scrim behind a transparent status bar.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapDividerPadding(PropertyMapper mapper, int dividerPaddingId) {
        return mapper.mapInt("dividerPadding", dividerPaddingId);
    }

    /**
     * mapGravity shows the int as Gravity flag names rather than as a plain number.
     */
    public static int mapGravity(PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }
}
