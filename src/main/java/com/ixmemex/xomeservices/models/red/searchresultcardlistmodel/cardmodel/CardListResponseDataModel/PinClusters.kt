/*
 * Wraps the list of pin clusters that the response sends under pinClusters.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel

import com.google.gson.annotations.SerializedName

data class PinClusters (
        @SerializedName("items") val items: List<PinClusterItem>
)
