/*
 * Streams a Spannable's Unicode code points, wrapping the platform IntStream as the desugared j$
 * IntStream type.
 */
package unnamed;

import android.text.Spannable;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class SpannableCodePoints {

    public static IntStream codePointStream(Spannable spannable) {
        return IntStream$VivifiedWrapper.convert(spannable.codePoints());
    }
}
