/*
 * Serializable trigger with a TriggerType and a duration that defaults to null when missing.
 */
package zendesk.android.internal.proactivemessaging.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Trigger(
    val type: TriggerType,
    val duration: Int? = null,
)
