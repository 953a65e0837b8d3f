package zendesk.conversationkit.android.internal.faye

import kotlinx.serialization.Serializable

/**
 * DTO representing the data payload of an activity event.
 */
@Serializable
internal data class WsActivityEventDataDto(
    val name: String? = null,
    val avatarUrl: String? = null,
    val lastRead: Double? = null,
    val responseTime: WsResponseTimeDto? = null
)
