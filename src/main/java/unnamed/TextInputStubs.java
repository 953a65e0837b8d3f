/*
 * Three no-op hooks taking a Compose PlatformTextInputService: one for starting a session, one for
 * updating its rectangle and one for stopping input. None reads its arguments or calls the
 * service, so each returns at once and changes nothing.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

public abstract class TextInputStubs {
    /**
     * The text value, offset mapping, layout result, callback and both rectangles are all ignored.
     */
    public static void startTextInputSession(PlatformTextInputService platformTextInputService, TextFieldValue textFieldValue, OffsetMapping offsetMapping, TextLayoutResult textLayoutResult, Function1 function1, Rect rect, Rect rect2) {
    }

    public static void updateTextInputRect(PlatformTextInputService platformTextInputService, Rect rect) {
    }

    public static void stopTextInput(PlatformTextInputService platformTextInputService) {
    }
}
