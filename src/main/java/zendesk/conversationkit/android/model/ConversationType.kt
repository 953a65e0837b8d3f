/*
 * Enum of conversation kinds; JSON uses the SerialName strings, not the constant names.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationType {
    @SerialName("personal")
    PERSONAL,

    @SerialName("sdkGroup")
    GROUP
}
