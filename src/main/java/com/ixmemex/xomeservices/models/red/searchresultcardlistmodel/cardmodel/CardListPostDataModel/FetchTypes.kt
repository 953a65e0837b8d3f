/*
 * Holds search fetch settings for Gson, with each nullable field mapped to the JSON key of the
 * same name.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel

import com.google.gson.annotations.SerializedName

class FetchTypes(
    @SerializedName("searchFetchType")
    val searchFetchType : String?,
    @SerializedName("offset")
    val offset : Int?,
    @SerializedName("limit")
    val limit : Int?
    ) {

}
