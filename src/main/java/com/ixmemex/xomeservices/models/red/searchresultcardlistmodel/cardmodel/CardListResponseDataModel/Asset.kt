/*
 * Holds one asset reference that Gson reads from the JSON key id.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

import com.google.gson.annotations.SerializedName

data class Asset(
        @SerializedName("id") val id: String
)
