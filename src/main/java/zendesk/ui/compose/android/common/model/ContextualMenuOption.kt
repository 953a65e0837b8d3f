package zendesk.ui.compose.android.common.model

/**
 * Represents one selectable option on the context menu.
 *
 * @property optionId id used to identify the selected option
 * @property optionTitle title for the option displayed by the UI
 */
data class ContextualMenuOption(
    val optionId: Int,
    val optionTitle: String
)
