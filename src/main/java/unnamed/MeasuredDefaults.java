/*
 * Default for a measured item's layout id, which is always null.
 */
package unnamed;

import androidx.compose.ui.layout.Measured;

public abstract class MeasuredDefaults {
    public static Object getMeasuredLayoutId(Measured measured) {
        return null;
    }
}
