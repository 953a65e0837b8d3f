/*
 * Keeps the input method in sync with text field edits. Selection or composition changes send the
 * new ranges, with -1 meaning no composition. Content changes restart input except for Password
 * keyboards. Example: typing "a" at caret 0 in a plain field calls updateSelection(1, 1, -1, -1),
 * then restartInput.
 */
package unnamed

import androidx.compose.foundation.text2.input.TextFieldCharSequence
import androidx.compose.foundation.text2.input.TextFieldState
import androidx.compose.foundation.text2.input.internal.ComposeInputMethodManager
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Listens for changes in the [TextFieldState] and notifies the IME accordingly.
 */
class TextFieldImeListener(
    val imeManager: ComposeInputMethodManager,
    val imeOptions: ImeOptions
) : TextFieldState.NotifyImeListener {
    override fun onChange(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence
    ) {
        if (oldValue.selectionInChars != newValue.selectionInChars ||
            oldValue.compositionInChars != newValue.compositionInChars) {
            imeManager.updateSelection(
                newValue.selectionInChars.min,
                newValue.selectionInChars.max,
                newValue.compositionInChars?.min ?: -1,
                newValue.compositionInChars?.max ?: -1
            )
        }

        // contentEquals compares only the text, so a pure cursor move never restarts input.
        if (!oldValue.contentEquals(newValue)) {
            if (imeOptions.keyboardType != KeyboardType.Password) {
                imeManager.restartInput()
            }
        }
    }
}
