/*
 * Carries one required messageId string, decoded with kotlinx.serialization.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if messageId is absent, since it has no default.
 */
@Serializable
data class UploadFileResponseDto(
    val messageId: String
)
