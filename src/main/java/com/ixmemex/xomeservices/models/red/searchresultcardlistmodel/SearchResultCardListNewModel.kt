/*
 * Wraps one page of search result cards with Gson-mapped paging details.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel

import com.google.gson.annotations.SerializedName
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListResponseDataModel.SearchResultCardListResponseModel

/**
 * The card payload is read from the capitalized JSON key Data, and Gson matches that name exactly,
 * so a lowercase data key would not fill this field.
 */
class SearchResultCardListNewModel(

    @SerializedName("totalRecords")
    val totalRecords: Int,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean,
    @SerializedName("pageDescription")
    val pageDescription: String,
    @SerializedName("Data")
    val data : SearchResultCardListResponseModel
    )
