/*
 * Reports intrinsic measurement as disabled for any scope; the scope is never read.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;

public abstract class IntrinsicMeasureHelper {
    
    public static boolean isIntrinsicEnabled(IntrinsicMeasureScope receiver$0) {
        return false;
    }
}
