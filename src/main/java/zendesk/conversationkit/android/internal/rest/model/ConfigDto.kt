/*
 * Groups the app, base URL, integration and REST retry policy sections of one decoded
 * configuration.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any section is missing.
 */
@Serializable
internal data class ConfigDto(
    val app: AppDto,
    val baseUrl: BaseUrlDto,
    val integration: IntegrationDto,
    val restRetryPolicy: RestRetryPolicyDto
)
