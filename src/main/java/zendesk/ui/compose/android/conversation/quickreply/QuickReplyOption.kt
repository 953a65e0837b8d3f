package zendesk.ui.compose.android.conversation.quickreply

import androidx.compose.runtime.Immutable

/**
 * An option to be displayed in the list of quick reply options.
 * @param id A unique identifier for this option.
 * @param text The text to be displayed for this option.
 * @param isSelected Indicates whether the option is selected.
 * @param isFocused Indicates whether the option is focused.
 */
@Immutable
public data class QuickReplyOption(
    val id: String,
    val text: String,
    val isSelected: Boolean = false,
    val isFocused: Boolean = false
) {
    /**
     * Gives the same format a data class would generate, listing all four properties; equals and
     * hashCode are still generated.
     */
    override fun toString(): String {
        return "QuickReplyOption(id=$id, text=$text, isSelected=$isSelected, isFocused=$isFocused)"
    }
}
