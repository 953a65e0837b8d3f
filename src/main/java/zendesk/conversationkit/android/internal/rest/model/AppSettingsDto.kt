/*
 * Holds an app settings flag that kotlinx.serialization reads from the JSON key multiConvoEnabled
 * into isMultiConvoEnabled.
 */
package zendesk.conversationkit.android.internal.rest.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AppSettingsDto(
    @SerialName("multiConvoEnabled")
    val isMultiConvoEnabled: Boolean
)
