/*
 * Holds a string-keyed metadata map whose values use a runtime-resolved contextual serializer.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
internal data class MetadataDto(
    val metadata: Map<String, @Contextual Any>
)
