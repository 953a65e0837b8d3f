/*
 * Runs one of two updates on an ImageView chosen by kind: kinds 0 and 1 both stop any running
 * animation and remove the color filter, while any other kind fades the view from its current
 * alpha to fully opaque over 200 ms after a 100 ms delay, at constant speed.
 */
package unnamed

import android.view.animation.LinearInterpolator
import android.widget.ImageView

class ViewAnimationTask(val imageView: ImageView, val kind: Int) : Runnable {

    override fun run() {
        when (this.kind) {
            0 -> {
                val imageView2 = this.imageView
                imageView2.clearAnimation()
                imageView2.setColorFilter(null)
                return
            }
            1 -> {
                val imageView3 = this.imageView
                imageView3.clearAnimation()
                imageView3.setColorFilter(null)
                return
            }
            else -> {
                // Fades the view in after a short delay.
                imageView.animate().alpha(1.0f).setStartDelay(100L).setDuration(200L)
                    .setInterpolator(LinearInterpolator()).start()
                return
            }
        }
    }
}
