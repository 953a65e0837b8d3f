/*
 * Carries one base URL string, read from the JSON field android.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BaseUrlDto(
    val android: String
)
