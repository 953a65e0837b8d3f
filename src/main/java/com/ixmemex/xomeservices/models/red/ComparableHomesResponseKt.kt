/*
 * Filters comparable properties by status chosen by widget id: 1 keeps listed, 2 keeps sold, and
 * any other id returns the list unchanged.
 */
@file:JvmName("ComparableHomesResponseKt")

package com.ixmemex.xomeservices.models.red

fun List<ComparableProperty>.filterByStatus(widgetId: Int): List<ComparableProperty> = when (widgetId) {
    1 -> {
        // Matching ignores case, and a null status never matches.
        this.filter { it.soldOrListed?.lowercase() == "listed" }
    }
    2 -> {
        this.filter { it.soldOrListed?.lowercase() == "sold" }
    }
    else -> {
        this
    }
}
