/*
 * Pass-through versions of the platform font-resolve interception hooks. Each returns the family,
 * weight, style or synthesis value unchanged and never reads the interceptor, so resolving through
 * them behaves as if no interceptor were installed. Style and synthesis travel as their packed int
 * values.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

public abstract class PlatformInterceptorIdentity {

    public static FontFamily interceptFontFamily(PlatformResolveInterceptor platformResolveInterceptor, FontFamily fontFamily) {
        return fontFamily;
    }

    public static FontWeight interceptFontWeight(PlatformResolveInterceptor platformResolveInterceptor, FontWeight fontWeight) {
        return fontWeight;
    }

    public static int interceptFontStyle(PlatformResolveInterceptor platformResolveInterceptor, int finalFontStyle) {
        return finalFontStyle;
    }

    public static int interceptFontSynthesis(PlatformResolveInterceptor platformResolveInterceptor, int finalFontSynthesis) {
        return finalFontSynthesis;
    }
}
