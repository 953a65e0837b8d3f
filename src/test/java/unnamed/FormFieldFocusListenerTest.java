/*
 * Checks FormFieldFocusListener against one EditText holding padded text, giving each case a fresh
 * FormField so no stored value carries over between cases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.EditText;

import com.ixmemex.xmdynamicform.model.FormField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A form field keeps what was typed once the input loses focus: trimmed, except in raw mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormFieldFocusListenerTest {

    @Test
    public void leavingTheInputStoresTheTypedText() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("  12 Main St  ");

        FormField trimmed = new FormField();
        // With 1 as the second argument, the outer spaces are dropped: "  12 Main St  " is stored
        // as "12 Main St".
        new FormFieldFocusListener(trimmed, 1).onFocusChange(input, false);
        assertEquals("12 Main St", trimmed.getEnteredValue());

        FormField raw = new FormField();
        // With 0, the text is stored exactly as typed, with both pairs of spaces kept.
        new FormFieldFocusListener(raw, 0).onFocusChange(input, false);
        assertEquals("  12 Main St  ", raw.getEnteredValue());

        FormField focused = new FormField();
        // A focus gain stores nothing, even with 2, so the value stays null.
        new FormFieldFocusListener(focused, 2).onFocusChange(input, true);
        assertNull(focused.getEnteredValue());
    }
}
