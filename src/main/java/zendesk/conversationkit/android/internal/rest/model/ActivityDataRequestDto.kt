/*
 * Serializable request body pairing an AuthorDto with an ActivityDataDto; neither field has a
 * default.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ActivityDataRequestDto(
    val author: AuthorDto,
    val activity: ActivityDataDto
)
