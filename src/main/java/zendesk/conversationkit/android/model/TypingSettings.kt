/*
 * Serializable model carrying one enabled flag for typing-related settings.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
internal data class TypingSettings(val enabled: Boolean)
