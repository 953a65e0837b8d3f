/*
 * Wraps a ConfigDto under a single required config field so kotlinx serialization can decode the
 * config response.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ConfigResponseDto(
    val config: ConfigDto,
)
