/*
 * Adapts a two-argument function into a Comparator, where compare passes both objects to the
 * function and returns its result as an int.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class Function2Comparator2 implements Comparator {
    public final Function2 function;

    public Function2Comparator2(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final int compare(Object first, Object second) {
        AndroidComposeViewAccessibilityDelegateCompat.Companion companion = AndroidComposeViewAccessibilityDelegateCompat.Companion;
        Function2 function2 = this.function;
        // The function must return a Number, and a negative, zero or positive value orders first
        // before, equal to or after second. A result of any other type throws ClassCastException.
        Object invoke = function2.invoke(first, second);
        return ((Number) invoke).intValue();
    }
}
