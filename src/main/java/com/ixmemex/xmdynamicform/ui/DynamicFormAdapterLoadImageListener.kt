/*
 * Tints an image view after its vector image loads by passing the optional color to the adapter's
 * changeColor. A null color or a failed load leaves the view as it was.
 */
package com.ixmemex.xmdynamicform.ui

import android.widget.ImageView

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener

internal class DynamicFormAdapterLoadImageListener(
    private val color: Int?,
    private val adapter: DynamicFormAdapter,
    private val imageView: ImageView
) : GlideToVectorYouListener {
    override fun onResourceReady() {
        color?.let { colorId ->
            adapter.changeColor(
                colorRes = colorId,
                imageView = imageView
            )
        }
    }

    override fun onLoadFailed() {}
}
