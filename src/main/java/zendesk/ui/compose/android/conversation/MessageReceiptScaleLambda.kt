/*
 * Holds one scale factor and applies it to both axes inside a graphicsLayer block, so the receipt
 * keeps its proportions while it shrinks or grows.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import zendesk.ui.compose.android.theme.messageReceiptPivotFractionX
import zendesk.ui.compose.android.theme.messageReceiptPivotFractionY

// graphicsLayer block that scales the receipt around the configured pivot.
internal class MessageReceiptScaleLambda(
    private val scale: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale
        scope.scaleY = scale
        // Pivot fractions are relative to the layer size: 0,0 is the top-left corner and 1,1 the
        // bottom-right corner.
        scope.transformOrigin = TransformOrigin(
            pivotFractionX = messageReceiptPivotFractionX,
            pivotFractionY = messageReceiptPivotFractionY,
        )
    }
}
