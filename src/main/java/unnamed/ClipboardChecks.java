/*
 * Checks whether the Compose clipboard holds text of at least one character.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

public abstract class ClipboardChecks {
    public static boolean hasClipboardText(ClipboardManager $this$hasClipboardText) {
        CharSequence clipboardText = $this$hasClipboardText.getText();
        // A null clip and an empty string both give false.
        return clipboardText != null && clipboardText.length() > 0;
    }
}
