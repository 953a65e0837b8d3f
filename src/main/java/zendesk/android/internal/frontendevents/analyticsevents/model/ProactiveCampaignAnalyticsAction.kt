/*
 * Lists the actions of a proactive campaign analytics event, serialized under the lowercase names
 * in SerialName rather than the constant names.
 */
package zendesk.android.internal.frontendevents.analyticsevents.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ProactiveCampaignAnalyticsAction {
    @SerialName("sent")
    SENT,

    @SerialName("opened")
    OPENED,

    @SerialName("replied_to")
    REPLIED_TO,
}
