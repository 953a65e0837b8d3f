/*
 * Parcelable record of one price event whose derived changedPercent rounds the stored change to
 * two decimals.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EventInfo(
    var event: String?,
    var recordedOn: String?,
    var price: Double?,
    val percentChange: Double?,
    var source: String?
) : Parcelable {

    val changedPercent: Double
        get() {
            var result = 0.0
            if (percentChange != null)
                // Parsing the string form rounds 1.005 half-up to 1.01; null leaves 0.0.
                result = BigDecimal(percentChange.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
            return result
        }
}
