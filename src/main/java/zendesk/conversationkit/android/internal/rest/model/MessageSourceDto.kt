/*
 * Decoded message source: the type is required, while the id and session id may be null.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageSourceDto(val id: String?, val type: String, val sessionId: String?)
