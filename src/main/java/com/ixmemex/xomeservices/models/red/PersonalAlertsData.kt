package com.ixmemex.xomeservices.models.red

/**
 * Mutable alert state: showActionRequired defaults to null and badgeCount to zero.
 */
data class PersonalAlertsData(var showActionRequired: Boolean? = null, var badgeCount: Int? = 0)
