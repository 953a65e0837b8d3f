/*
 * Holds a code and name that Gson fills from JSON keys of the same names.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

data class CountryStateProvince(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("name")
    var name: String? = null
) {
    /**
     * Shows only the name, or an empty string when name is null.
     */
    override fun toString(): String {
        return this.name.orEmpty()
    }
}
