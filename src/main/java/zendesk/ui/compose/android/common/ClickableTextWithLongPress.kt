/*
 * Renders Compose text that reports the character offset under a tap and calls a separate callback
 * on long press. The layout result from onTextLayout is kept in remembered state, so the pointer
 * handler can turn tap positions into offsets.
 */
package zendesk.ui.compose.android.common

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun LongClickableText(
    text: AnnotatedString,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onLongClick: () -> Unit,
) {
    // Holds the latest layout. It stays null until the first layout pass, so taps before then are
    // ignored.
    val textLayoutState = remember { mutableStateOf<TextLayoutResult?>(null) }

    Text(
        text = text,
        modifier = modifier.pointerInput(Unit) {
            // detectTapGestures tells the two gestures apart, so a long press does not also fire
            // onTap.
            detectTapGestures(
                onLongPress = {
                    onLongClick()
                },
                onTap = { pos ->
                        // Find the character offset at the tapped position
                        textLayoutState.value?.let { layoutResult ->
                            val offset = layoutResult.getOffsetForPosition(pos)
                            // The offset is a character index into text. For example, a tap on the
                            // third character passes 2.
                            onClick(offset)
                        }
                }
            )
        },
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { layoutResult ->
            textLayoutState.value = layoutResult
        },
        style = style
    )
}
