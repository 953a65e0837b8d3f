/*
 * Fills in default arguments before calling FontFamily.Resolver.resolve. Each set bit of mask
 * replaces one argument with its default, and every other argument passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public abstract class FontFamilyResolverDefaults {
    
    public static State resolve$default(FontFamily.Resolver $this,
                                         FontFamily fontFamily,
                                         FontWeight fontWeight,
                                         int fontStyle,
                                         int fontSynthesis,
                                         int mask,
                                         Object defaultCall) {
        // A non-null defaultCall is rejected before any argument is touched, so this path supports
        // only plain calls.
        if (defaultCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        // Bit 1 sets the family to null, bit 2 picks normal weight, bit 4 picks normal style and
        // bit 8 picks all synthesis. For example, mask 6 keeps fontFamily and fontSynthesis but
        // replaces weight and style.
        if ((mask & 1) != 0) fontFamily = null;

        if ((mask & 2) != 0) fontWeight = FontWeight.Companion.getNormal();

        if ((mask & 4) != 0) fontStyle = FontStyle.Companion.getNormal___LCdwA();

        if ((mask & 8) != 0) fontSynthesis = FontSynthesis.Companion.getAll_GVVA2EU();

        return $this.resolve_DPcqOEQ(fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
