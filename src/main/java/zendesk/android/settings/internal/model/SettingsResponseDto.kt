package zendesk.android.settings.internal.model

import kotlinx.serialization.Serializable

/**
 * Top-level DTO for the settings GET response.
 * Maps: {"settings": { ... }}
 */
@Serializable
internal data class SettingsResponseDto(
    val settings: SettingsDto
)
