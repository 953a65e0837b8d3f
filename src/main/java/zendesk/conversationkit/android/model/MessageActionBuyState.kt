/*
 * Serializable two-state enum, encoded by constant name: OFFERED or PAID.
 */
package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

@Serializable
enum class MessageActionBuyState {
    OFFERED,

    PAID
}
