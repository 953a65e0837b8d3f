/*
 * Platform helpers that set a view's focusability and autofill importance and create a bitmap with
 * a given color space.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;
import android.view.View;

public abstract class ViewAndBitmapHelpers {
    /**
     * The focusable mode comes first and the view second, the reverse of the receiver-first order
     * used elsewhere here.
     */
    public static void setViewFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }

    public static void setViewImportantForAutofill(View $this$setViewImportantForAutofill) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, which marks the view as important for autofill.
        $this$setViewImportantForAutofill.setImportantForAutofill(1);
    }

    public static Bitmap createBitmapWithColorSpace(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        // No display metrics are passed, so the bitmap is not tied to any display's density.
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, config, hasAlpha, colorSpace);
    }
}
