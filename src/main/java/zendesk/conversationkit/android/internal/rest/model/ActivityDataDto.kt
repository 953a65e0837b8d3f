/*
 * Serializable activity payload holding only a type string, used as the activity in
 * ActivityDataRequestDto.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityDataDto(
    val type: String
)
