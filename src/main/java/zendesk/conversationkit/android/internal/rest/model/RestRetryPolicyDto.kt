/*
 * Kotlinx-serializable data class holding a RetryIntervalDto plus integer backoffMultiplier and
 * maxRetries fields.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RestRetryPolicyDto(
    val intervals: RetryIntervalDto,
    val backoffMultiplier: Int,
    val maxRetries: Int
)
