/*
 * Serializable pagination flag whose hasMore field falls back to false when the JSON omits it.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ConversationsPaginationDto(
    val hasMore: Boolean = false,
)
