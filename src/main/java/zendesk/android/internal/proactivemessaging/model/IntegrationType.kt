/*
 * Serializable set of the platforms an integration can target; JSON uses the lowercase names
 * "android", "ios" and "web", and there is no fallback constant.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class IntegrationType {
    @SerialName("android")
    ANDROID,

    @SerialName("ios")
    IOS,

    @SerialName("web")
    WEB,
}
