/*
 * Stateless static helpers: each method combines its arguments through a fixed arithmetic or
 * map-insertion sequence and returns the result, sharing no state.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public abstract class NumericHelper {
    public static double sinScaleOffset(double angle, double amplitude, double offset) {
        amplitude = amplitude * Math.sin(angle);
        offset = amplitude + offset;
        return offset;
    }

    public static int scaleAndClamp(int value, int scale, int divisor, int offset, int min) {
        value = value * scale;
        // Integer division truncates toward zero before the offset is added, e.g. value 7, scale
        // 3, divisor 2, offset 1 gives 21/2=10 then 11; a divisor of zero throws
        // ArithmeticException.
        value = value / divisor;
        value = value + offset;
        return Math.max(value, min);
    }
    public static int compareUnsignedLongs(long value,long other) {
        // Adding Long.MIN_VALUE flips the sign bit so the signed comparison orders values as
        // unsigned, e.g. -1 becomes Long.MAX_VALUE and compares above 1.
        value += -9223372036854775808L;
        other += -9223372036854775808L;
        return Long.compare(value,other);
    }

    public static int hashWithSeed(String text, int seed, int multiplier) {
        seed += text.hashCode();
        return seed * multiplier;
    }

    public static Bundle createStringBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
    public static Character putCharMapping(char value, HashMap map, 
            Character key, char keyChar) {
        map.put(key, value);
        return keyChar;
    }
    public static Integer putIntPairMapping(HashMap map, 
            Integer key, String keyChar, int decomposedId, String c) {
        map.put(key, keyChar);
        Integer boxedId = decomposedId;
        map.put(boxedId, c);
        return boxedId;
    }

}
