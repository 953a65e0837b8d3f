/*
 * Serializable activity event with role, type and nested data; appUserId defaults to null, so
 * input without that key still decodes.
 */
package zendesk.conversationkit.android.internal.faye

import kotlinx.serialization.Serializable

@Serializable
internal data class WsActivityEventDto(
    val role: String,
    val type: String,
    val appUserId: String? = null,
    val data: WsActivityEventDataDto
)
