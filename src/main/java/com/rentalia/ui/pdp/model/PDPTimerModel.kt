/*
 * Mutable countdown split into day, hour, minute and second parts, each null until set.
 */
package com.rentalia.ui.pdp.model

data class PDPTimerModel(
    var days: Long? = null,
    var hours: Long? = null,
    var minutes: Long? = null,
    var seconds: Long? = null)
