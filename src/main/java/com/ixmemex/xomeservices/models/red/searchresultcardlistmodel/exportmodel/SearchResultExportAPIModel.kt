/*
 * Holds four values as given; both flags are typed as strings, not booleans, and none has a
 * default.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.exportmodel

class SearchResultExportAPIModel(
        val cookie: String,
        val isExpandableSearch: String,
        val sortID: Int,
        val isExcludeFilter: String
)
