/*
 * Helpers on a Compose PointerInputModifierNode: two queries that return false for every node, and
 * two actions that both cancel pointer input.
 */
package unnamed;

import androidx.compose.ui.node.PointerInputModifierNode;

public abstract class PointerInputNodeHelpers {
    public static boolean hasPointerInputOverlap(PointerInputModifierNode $this$hasPointerInputOverlap) {
        return false;
    }

    public static boolean isPointerInputCanceled(PointerInputModifierNode $this$isPointerInputCanceled) {
        return false;
    }

    public static void cancelPointerInput(PointerInputModifierNode $this$cancelPointerInput) {
        $this$cancelPointerInput.onCancelPointerInput();
    }

    public static void resetPointerInput(PointerInputModifierNode $this$resetPointerInput) {
        // Reset has the same effect as cancelPointerInput; both call onCancelPointerInput once.
        $this$resetPointerInput.onCancelPointerInput();
    }
}
