/*
 * Serializable location whose name and address each accept a null value.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class LocationDto(
    val name: String?,
    val address: String?
)
