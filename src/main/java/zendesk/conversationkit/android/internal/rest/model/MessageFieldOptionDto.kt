/*
 * Serializable option holding two non-null strings, a name and a label.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageFieldOptionDto(
    val name: String,
    val label: String
)
