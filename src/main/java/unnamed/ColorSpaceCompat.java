/*
 * Static pass-throughs to the ColorSpace and Canvas APIs of android.graphics: range queries on
 * component 0, creation of TransferParameters and Rgb color spaces from either transfer functions
 * or parametric curves, and clipping out a rectangle. Two methods have empty bodies and do
 * nothing. No state is kept between calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class ColorSpaceCompat {

    /**
     * Reports the upper bound of the first component only; the other components of the space may
     * have different ranges, and these are not reported.
     */
    public static float getMaxValue(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }

    public static float getMinValue(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }

    /**
     * Parameters go to the platform constructor in the same order, g first and then a through f.
     */
    public static ColorSpace.Rgb.TransferParameters createTransferParameters(double g,
                                                                             double a,
                                                                             double b,
                                                                             double c,
                                                                             double d,
                                                                             double e,
                                                                             double f) {
        return new ColorSpace.Rgb.TransferParameters(g, a, b, c, d, e, f);
    }

    /**
     * The oetf and eotf functions are handed to the platform constructor as given, and min and max
     * set one shared range for every component.
     */
    public static ColorSpace.Rgb createRgb(String string,
                                           float[] primaries,
                                           float[] whitePoint,
                                           DoubleUnaryOperatorFunction oetf,
                                           DoubleUnaryOperatorFunction eotf,
                                           float min,
                                           float max) {
        return new ColorSpace.Rgb(string, primaries, whitePoint, oetf, eotf, min, max);
    }

    public static ColorSpace.Rgb createRgbWithParameters(String string,
                                                         float[] primaries,
                                                         float[] whitePoint,
                                                         ColorSpace.Rgb.TransferParameters parameters) {
        return new ColorSpace.Rgb(string, primaries, whitePoint, parameters);
    }

    public static void doNothing() {

    }

    /**
     * After this call, drawing on the canvas is limited to the area outside rectF until the clip
     * is restored, for example by a save and restore pair.
     */
    public static void clipOutRect(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void doNothingAlt() {

    }

}
