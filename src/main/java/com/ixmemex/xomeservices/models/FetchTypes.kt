/*
 * Carries paging criteria as a serializable Gson data class: a fetch type string plus an offset
 * and a limit.
 */
package com.ixmemex.xomeservices.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FetchTypes(
    @SerializedName("searchFetchType")
    var searchFetchType: String? = null,
    @SerializedName("offSet")
    var offSet: Int? = 0,
    @SerializedName("limit")
    var limit: Int = 0
): Serializable
