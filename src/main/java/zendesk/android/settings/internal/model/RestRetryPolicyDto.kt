package zendesk.android.settings.internal.model

import kotlinx.serialization.Serializable

/**
 * How the SDK retries failed REST API requests.
 */
@Serializable
internal data class RestRetryPolicyDto(
    val intervals: RetryIntervalDto,
    val backoffMultiplier: Int,
    val maxRetries: Int,
)
