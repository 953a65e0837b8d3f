/*
 * Holds fixed text metrics; the line height is given in em, so it scales with the font size.
 */
package zendesk.ui.compose.android.common

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

internal object TrimmedTextConstants {
    public val trimmedFontSize: TextUnit = 20.sp
    public val trimmedLetterSpacing: TextUnit = 0.2.sp
    public val trimmedLineHeight: TextUnit = 2.em
}
