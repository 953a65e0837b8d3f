package com.ixmemex.xomeservices.models.red

/**
 * Carries a single integer notification frequency, and no range is checked.
 */
data class NotificationFrequencyResponse(
    val notificationFrequency: Int
)
