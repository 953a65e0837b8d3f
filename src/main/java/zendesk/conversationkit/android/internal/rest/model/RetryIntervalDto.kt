/*
 * Kotlinx-serializable pair of integers, regular and aggressive, nested as intervals in
 * RestRetryPolicyDto.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class RetryIntervalDto(
    val regular: Int,
    val aggressive: Int,
)
