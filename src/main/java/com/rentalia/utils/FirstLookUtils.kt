/*
 * Saves a First Look buyer type and program into private SharedPreferences and reads the buyer
 * label back. Each save stores the raw labels and their numeric codes from buyerMap.
 */
package com.rentalia.utils

import android.app.Activity
import android.content.Context

object FirstLookUtils {

    /**
     * Program labels and buyer labels share the same code values. For example, "California First
     * Look Program" and "California-based owner-occupant" both map to "1".
     */
    var buyerMap: Map<String, String> = mapOf(
        "California-based owner-occupant" to "1",
        "California-based nonprofit" to "2",
        "Governmental entity" to "3",
        "California-based community land trust" to "4",
        "California-based limited equity housing co-op" to "5",
        "The Regents of the University of California" to "6",
        "Owner-occupant" to "7",
        "HUD-approved nonprofit" to "8",
        "Nonprofit" to "9",
        "California First Look Program" to "1",
        "HUD First Look Program" to "2",
        "Seller Select First Look Program" to "3"
    )

    fun saveBuyerType(activity: Activity, listing: BuyerType) {
        val savePreference = activity.getSharedPreferences("save_program_buyer_type", Context.MODE_PRIVATE).edit()
        // A label missing from buyerMap yields null, and putString with a null value removes that
        // key instead of storing it.
        savePreference.putString("program_type", buyerMap[listing.program])
        savePreference.putString("buyer_type", buyerMap[listing.buyerType])
        savePreference.putString("bid_buyer_type", listing.buyerType)
        savePreference.putString("bid_program_type", listing.program)
        savePreference.putString("short_fl", listing.shortfl)
        // commit() writes synchronously. Its returned success flag is ignored.
        savePreference.commit()
    }

    /**
     * Convenience overload that wraps its arguments in a BuyerType and delegates to the saver
     * above.
     */
    fun saveBuyerType(buyerType: String, program: String, short: String, activity: Activity) {
        saveBuyerType(activity, BuyerType(buyerType, program, short))
    }

    fun getBuyerType(activity: Activity): String {
        val savePreference = activity.getSharedPreferences("save_program_buyer_type", Context.MODE_PRIVATE)
        // Returns the raw buyer label, not its code, or "" if nothing has been saved.
        return savePreference?.getString("bid_buyer_type", "") ?: ""
    }

    data class BuyerType(val buyerType: String, val program: String, val shortfl: String)
}
