package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.LayoutAwareModifierNode;

/**
 * Both callbacks ignore their arguments, so calling them changes nothing.
 */
public abstract class LayoutAwareNodeHelper {

    /** Does nothing by default. */
    public static void onRemeasured(LayoutAwareModifierNode node, long size) {
    }

    /**
     * Does nothing by default.
     *
     * @param coordinates The coordinates of the placed node.
     */
    public static void onPlaced(LayoutAwareModifierNode node, 
            LayoutCoordinates coordinates) {
    }
}
