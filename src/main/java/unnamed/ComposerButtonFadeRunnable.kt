package unnamed

import android.view.animation.LinearInterpolator

// kind 0 fades the button in after a short delay, any other kind fades it out.
class ComposerButtonFadeRunnable(
    val button: android.widget.ImageButton,
    val kind: Int,
) : Runnable {
    /**
     * Both fades last 200 ms, and the fade-in waits 100 ms first. Each starts from the current
     * alpha, so an interrupted fade continues from there.
     */
    override fun run() = when (kind) {
        0 -> button.animate().alpha(1.0f).setStartDelay(
            100
        ).setDuration(200)
            .setInterpolator(LinearInterpolator())
            .start()
        else -> button.animate().alpha(0.0f).setStartDelay(0).setDuration(200)
            .start()
    }
}
