/*
 * Wraps a raw OkHttp ResponseBody unparsed, leaving reading and closing it to whoever holds it.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.exportmodel

import okhttp3.ResponseBody

data class SearchResultExportAPIResponseModel(
        val responseBody: ResponseBody
)
