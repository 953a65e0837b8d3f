/*
 * Serializable pair of an integration id and its platform type; both fields are required and
 * non-null.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Integration(
    val id: String,
    val type: IntegrationType,
)
