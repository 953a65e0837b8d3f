/*
 * Serializable holder for one image aspect ratio, kept as plain text.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DisplaySettingsDto(
    val imageAspectRatio: String
)
