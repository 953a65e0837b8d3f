/*
 * Holds a min/max pair as display text such as "$1,200" or "900 sq ft" and turns each bound into
 * an integer by stripping dollar signs, commas and square-foot marks. getMin and getMax give 0 for
 * a blank bound. isFilterApplied treats "" and "0" as unset.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

import java.io.Serializable

class MinMax(var min: String, var max: String) : Serializable, Cloneable {
    val getMin: Int
        get() {

            return when {
                min.isNotBlank() && min.isNotEmpty() -> {
                    min.replace("$", "").replace(",", "").replace("sq ft", "").replace("sq", "").replace("ft", "").trim().toInt()
                }

                else ->                 0
            }

        }

    override fun equals(other: Any?): Boolean {
        val other1 = other as? MinMax ?: return false
        return min == other1.min && max == other1.max
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * A pair with an empty bound counts as valid without parsing; otherwise "$500" and "$1,000"
     * become 500 <= 1000, which is true.
     */
    fun isValid(): Boolean =
            if (min == "" || max == "") true
            else min.replace("$", "").replace(",", "").replace("sq ft", "").trim().toInt() <= max.replace("$", "").replace(",", "").replace("sq ft", "").trim().toInt()

    val getMax: Int
        get() = when {
            max.isNotEmpty() && max.isNotBlank() -> {
                max.replace("$", "").replace(",", "").replace("sq ft", "").replace("sq", "").replace("ft", "").trim().toInt()
            }
            else -> 0
        }

    val isFilterApplied: Boolean
        get() = (min != "" && min != "0" || max != "" && max != "0")
}
