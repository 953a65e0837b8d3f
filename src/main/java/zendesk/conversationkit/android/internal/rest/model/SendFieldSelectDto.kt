package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * Select item DTO used when sending field responses
 */
@Serializable
internal data class SendFieldSelectDto(
    val name: String,
    val label: String
)
