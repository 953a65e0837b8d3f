/*
 * Rounds a button's corners once its text wraps onto enough lines, by replacing its shape
 * appearance with one that uses a single corner size on every corner. The check reads the line
 * count at the moment the task runs, not when it is created.
 */
package unnamed

import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.ShapeAppearanceModel
import zendesk.ui.android.common.button.ButtonView
import zendesk.ui.android.conversation.actionbutton.ActionButtonView

/**
 * Posted to update corner radius.
 */
class CornerRadiusUpdater(
    private val button: MaterialButton,
    private val lineThreshold: Int,
    private val cornerSize: Float,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0 expects the button to be a ButtonView and any other mode expects an
        // ActionButtonView; a mismatch throws ClassCastException at the cast.
        when (mode) {
            0 -> {
                // Below the threshold the current shape is left as is; e.g. with threshold 2, a
                // two-line label gets the new corners and a one-line label does not.
                if ((button as ButtonView).lineCount >= lineThreshold) {
                    (button as ButtonView).shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(cornerSize)
                }
            }
            else -> {
                if ((button as ActionButtonView).lineCount >= lineThreshold) {
                    (button as ActionButtonView).shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(cornerSize)
                }
            }
        }
    }
}
