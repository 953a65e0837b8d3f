/*
 * The step selects one of three actions. Step 0 sends an accessibility event. Step 1 runs a 600 ms
 * scale-to-full-size animation that runs step 2 when it ends, and any other step calls a() on the
 * receipt view. When the state says the receipt should not animate, steps 1 and up only set the
 * scale to 1 and clear the animation.
 */
package unnamed

import android.view.View
import android.view.animation.AccelerateInterpolator
import zendesk.ui.android.conversation.receipt.MessageReceiptView

class ReceiptAnimationRunnable(
    val receiptView: MessageReceiptView,
    val step: Int
) : Runnable {

    override fun run() {
        when (this.step) {
            0 -> {
                receiptView.b.sendAccessibilityEvent(8)
            }
            1 -> {
                if (receiptView.d.state.shouldAnimateReceipt) {
                    val animatedStatus = receiptView.c
                    // Pivot values are in pixels, so the scale grows around a point near the
                    // view's top-left corner.
                    animatedStatus.pivotX = 1.5f
                    animatedStatus.pivotY = 1f
                    animatedStatus.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setInterpolator(AccelerateInterpolator())
                        .setDuration(600)
                        .withEndAction(ReceiptAnimationRunnable(receiptView, 2))
                        .start()
                } else {
                    val animatedStatus2 = receiptView.c
                    animatedStatus2.animate().scaleX(1f).scaleY(1f).start()
                    animatedStatus2.clearAnimation()
                }
            }
            else -> {
                if (receiptView.d.state.shouldAnimateReceipt) {
                    receiptView.a()
                } else {
                    val animatedStatus = receiptView.c
                    animatedStatus.animate().scaleX(1f).scaleY(1f).start()
                    animatedStatus.clearAnimation()
                }
            }
        }
    }
}
