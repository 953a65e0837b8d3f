/*
 * Default values for Compose ViewConfiguration: a touch slop of Float.MAX_VALUE and a minimum
 * touch target of 48 by 48 dp. Each value also has a Forward method that returns the same result.
 */
package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public abstract class ViewConfigurationDefaults {

    public static float getTouchSlopFloatForward(ViewConfiguration $this) {
        return ViewConfigurationDefaults.getTouchSlopFloat($this);
    }

    /**
     * Since no finite drag distance exceeds Float.MAX_VALUE, this slop is never passed.
     */
    public static float getTouchSlopFloat(ViewConfiguration $this) {
        return Float.MAX_VALUE;
    }

    public static long getMinTouchTargetSize(ViewConfiguration $this) {
        // Both dimensions are 48 dp, packed together into a single long DpSize.
        return DpKt.DpSize_YgX7TsA(Dp.constructor_impl(48), Dp.constructor_impl(48));
    }

    public static long getMinTouchTargetSizeForward(ViewConfiguration $this) {
        return ViewConfigurationDefaults.getMinTouchTargetSize($this);
    }
}
