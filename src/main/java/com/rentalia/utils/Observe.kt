/*
 * Observes LiveData with this owner's lifecycle, calling action only for non-null values.
 */
package com.rentalia.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) =
    liveData.observe(this, {
        it?.let(action)
    })
