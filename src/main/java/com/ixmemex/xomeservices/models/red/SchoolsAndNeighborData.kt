/*
 * Describes a nearby school or neighborhood place with its rating, grade, type, coordinates and
 * distance, plus a derived two-decimal distance.
 */
package com.ixmemex.xomeservices.models.red

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode

@Parcelize
data class SchoolsAndNeighborData(
    val name: String?,
    val url: String?,
    val rating: Int?,
    val grade: String?,
    val code: String?,
    val type: String?,
    val distance: Double?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    // Distance rounded up to two decimal places, or 0.0 when unknown.
    val distance2: Double
        get() {
            if (distance != null) {
                // Going through toString uses the printed decimal rather than the exact binary
                // double, and UP rounds away from zero, so 1.231 becomes 1.24.
                return BigDecimal(distance.toString())
                    .setScale(2, RoundingMode.UP)
                    .toDouble()
            } else {
                // A missing distance cannot be told apart from a real zero distance here.
                return 0.0
            }
        }
}
