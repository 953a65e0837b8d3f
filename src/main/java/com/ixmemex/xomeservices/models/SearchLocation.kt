/*
 * Mutable holder for one search location's name, type, value and isOr flag.
 */
package com.ixmemex.xomeservices.models

data class SearchLocation(
    var name: String,
    var type: String,
    var value: String,
    var isOr: Boolean
)
