/*
 * Int counterpart of PDPTimerModel with the same nullable, mutable countdown fields.
 */
package com.rentalia.ui.pdp.model

data class PDPTimerModelInt(
    var days: Int? = null,
    var hours: Int? = null,
    var minutes: Int? = null,
    var seconds: Int? = null)
