/*
 * Mutable holder pairing a sort option id with its display label.
 */
package com.rentalia.ui.searchresult.model

class SearchOptionModel(var id: Int, var label: String)
