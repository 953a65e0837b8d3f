/*
 * Holds two composable lambdas that draw TrimmedTextLayout with one fixed sentence and every style
 * argument set explicitly. The size, letter spacing and line height come from
 * TrimmedTextConstants. lambda-2 draws lambda-1 inside a Material 3 Surface.
 */
package zendesk.ui.compose.android.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

internal object ComposableSingletonsTrimmedTextKt {
    internal var `lambda-1`: @Composable () -> Unit = @Composable {
        // With softWrap true, maxLines set to Int.MAX_VALUE and minLines 1, the text may wrap onto
        // as many lines as it needs. If it is still constrained, Clip overflow cuts it off rather
        // than adding an ellipsis.
        TrimmedTextLayout(
            text = "An example of a quick reply with long wooooooooooooooooord.",
            color = Color.Red,
            fontSize = TrimmedTextConstants.trimmedFontSize,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Cursive,
            letterSpacing = TrimmedTextConstants.trimmedLetterSpacing,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            lineHeight = TrimmedTextConstants.trimmedLineHeight,
            overflow = TextOverflow.Clip,
            softWrap = true,
            maxLines = Int.MAX_VALUE,
            minLines = 1,
        )
    }

    internal var `lambda-2`: @Composable () -> Unit = @Composable {
        Surface {
            `lambda-1`()
        }
    }
}
