/*
 * Returns the Blocking FontLoadingStrategy for any font; the Font argument is never read.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontLoadingStrategy;

public abstract class FontBlockingStrategies {
    public static int getBlockingStrategy(Font font) {
        return FontLoadingStrategy.Companion.getBlocking_PKNRLFQ();
    }
}
