/*
 * Serializable holder, via kotlinx.serialization, for a proactive message's text as one string.
 */
package zendesk.android.internal.proactivemessaging.campaigntriggerservice.model.jwt

import kotlinx.serialization.Serializable

@Serializable
internal data class ProactiveMessageContent(val text: String)
