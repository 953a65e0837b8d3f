/*
 * Static access to the shared window metrics calculator. getOrCreate returns the calculator with
 * any installed decorator applied, overrideDecorator installs a decorator for later lookups, and
 * reset restores the default. Calling reset after an override returns later lookups to the
 * undecorated calculator.
 */
package unnamed;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsCalculatorHolder {
    static {
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getOrCreateCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void setDecorator(WindowMetricsCalculatorDecorator decorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }

    public static void resetCalculator() {
        WindowMetricsCalculator.Companion.reset();
    }
}
