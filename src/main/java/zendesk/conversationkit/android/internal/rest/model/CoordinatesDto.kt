/*
 * Serializable latitude and longitude pair; both have no default, so decoding fails if either
 * field is missing.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CoordinatesDto(
    val lat: Double,
    val long: Double,
)
