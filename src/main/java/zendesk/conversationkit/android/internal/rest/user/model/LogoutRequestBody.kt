/*
 * Serializable wrapper that encodes one ClientDto under the field name client.
 */
package zendesk.conversationkit.android.internal.rest.user.model

import kotlinx.serialization.Serializable
import zendesk.conversationkit.android.internal.rest.model.ClientDto

@Serializable
internal data class LogoutRequestBody(val client: ClientDto)
