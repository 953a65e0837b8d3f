/*
 * Serializable size enum, encoded by constant name: COMPACT or LARGE.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageItemSize {
    COMPACT,

    LARGE
}
