package zendesk.android.settings.internal.model

import kotlinx.serialization.Serializable

/**
 * Base URL, per platform.
 */
@Serializable
internal data class BaseUrlDto(
    val android: String,
)
