/*
 * Maps bed or bath counts such as "3" or "3+" to radio-button ids; beds cover 1–6, baths 1–4, and
 * any other text, even "", gives the any id.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

import com.rentalia.R

fun String.getBedId(): Int {
    return when (this) {
        "1+", "1" -> R.id.bed_1
        "2+", "2" -> R.id.bed_2
        "3+", "3" -> R.id.bed_3
        "4+", "4" -> R.id.bed_4
        "5+", "5" -> R.id.bed_5
        "6+", "6" -> R.id.bed_6
        else -> R.id.bed_any
    }
}
fun String.getBathId() = when (this) {
        "1+", "1" -> R.id.baths_1
        "2+", "2" -> R.id.baths_2
        "3+", "3" -> R.id.baths_3
        "4+", "4" -> R.id.baths_4
        else -> R.id.baths_any
    }
