/*
 * Serializable status enum; LIVE is read from and written as "live".
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class Status {
    @SerialName("live")
    LIVE,
    /**
     * No SerialName, so it serializes as "UNKNOWN".
     */
    UNKNOWN,
}
