/*
 * Serializable request body that pairs the sending author with the outgoing message.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class SendMessageRequestDto(
    val author: AuthorDto,
    val message: SendMessageDto
)
