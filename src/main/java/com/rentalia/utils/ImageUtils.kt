/*
 * Glide extension that loads a URL into the ImageView, center-cropped.
 */
package com.rentalia.utils

import android.widget.ImageView

import com.bumptech.glide.Glide

fun ImageView.loadCustomSizeImage(url: String?) {
    Glide.with(this.context).load(url).centerCrop().into(this)
}
