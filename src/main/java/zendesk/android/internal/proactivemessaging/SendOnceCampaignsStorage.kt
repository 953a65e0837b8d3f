/*
 * Serializable holder for a list of campaign id strings, stored under the campaignIds field.
 */
package zendesk.android.internal.proactivemessaging

import kotlinx.serialization.Serializable

@Serializable
internal data class SendOnceCampaignsStorage(
    val campaignIds: List<String>,
)
