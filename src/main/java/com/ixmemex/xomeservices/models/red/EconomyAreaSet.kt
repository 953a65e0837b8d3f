/*
 * Holds economy figures for one area type, such as tax rates, job growth and unemployment.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * All values are nullable with null defaults, so an absent figure is never confused with zero.
 */
@Parcelize
data class EconomyAreaSet(
    val areaType: String? = null,
    val costOfLivingIndex: Double? = null,
    val futureJobGrowth: Double? = null,
    val incomeTax: Double? = null,
    val recentJobGrowth: Double? = null,
    val salesTax: Double? = null,
    val unemploymentRate: Double? = null
) : Parcelable
