/*
 * Function over a captured source object whose behavior is chosen by kind. Kind 0 returns the
 * captured tonal palette for any scheme, and kind 1 returns the captured color's tone for any
 * scheme. Any other kind looks up the argument Hct in the HashMap that c() on the captured cache
 * returns. andThen and compose delegate to the desugaring library's default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import j$.util.function.Function$_CC;

import java.util.HashMap;
import java.util.function.Function;

public final class PaletteFunction implements Function {
    public final int kind;
    public final Object source;

    public PaletteFunction(Object object, int n) {
        this.kind = n;
        this.source = object;
    }

    @Override
    public final Function andThen(Function function) {
        int n = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        Object value = this.source;
        // The casts follow kind, so a source or argument of the wrong type for that kind throws
        // ClassCastException.
        switch (n) {
            case 0: {
                TonalPalette tonalPalette = (TonalPalette) value;
                DynamicScheme dynamicScheme = (DynamicScheme) object;
                return tonalPalette;
            }
            case 1: {
                Hct hct = (Hct) value;
                DynamicScheme dynamicScheme = (DynamicScheme) object;
                // The tone is a double boxed to Double, and the scheme argument is not read, so
                // one instance always returns the same tone.
                return hct.getTone();
            }
            default: {
                TemperatureCache temperatureCache = (TemperatureCache) value;
                Hct hct = (Hct) object;
                // A color with no entry in the map yields null, and the cast needs c() to return a
                // HashMap.
                return (Double) ((HashMap) temperatureCache.c()).get(hct);
            }
        }
    }

    public final Function compose(Function function) {
        int n = this.kind;
        return Function$_CC.$default$compose(this, function);
    }
}
