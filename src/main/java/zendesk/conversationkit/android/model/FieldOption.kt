/*
 * Serializable name and label pair; both are required non-null strings.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
data class FieldOption(val name: String, val label: String)
