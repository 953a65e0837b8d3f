/*
 * Serializable set of condition kinds; JSON "call" becomes CALL, while UNKNOWN keeps its constant
 * name as its serial name.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ConditionType {
    @SerialName("call")
    CALL,

    UNKNOWN
}
