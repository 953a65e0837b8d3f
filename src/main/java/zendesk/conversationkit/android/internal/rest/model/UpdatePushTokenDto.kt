/*
 * Serializable payload with a nullable push notification token and a nullable integration id.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

@Serializable
internal data class UpdatePushTokenDto(
    val pushNotificationToken: String?,
    val integrationId: String?
)
