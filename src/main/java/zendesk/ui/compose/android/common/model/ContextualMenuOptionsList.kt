package zendesk.ui.compose.android.common.model

import androidx.compose.runtime.Immutable

/**
 * List of options displayed when long clicking on a chat feed item.
 * @property items list of contextual menu options
 */
@Immutable
data class ContextualMenuOptionsList (
    val items: List<ContextualMenuOption>
)
