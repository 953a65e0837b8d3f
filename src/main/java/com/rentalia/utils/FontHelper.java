package com.rentalia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import com.rentalia.R;
import com.rentalia.annotations.DocApi;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPump;

/**
 * A font helper class which handles font based changes in UI elements.
 */
@DocApi(Link = "https://wiki.example/display/DOCS/Fonts")
public class FontHelper {

    /**
     * Apply Font to Views.
     *
     * @param textView TextView object.
     * @param fontType FontType enum constant.
     */
    public static void apply(TextView textView, FontType fontType) {
        Typeface typeface = getTypeface(textView.getContext(), fontType);
        // If the asset failed to load, the view keeps its current typeface.
        if (TypefaceUtils.isLoaded(typeface)) {
            textView.setTypeface(typeface);
        }
    }

    /**
     * Get Typeface for provided FontType.
     *
     * @param context  Context object.
     * @param fontType FontType enum constant.
     * @return Returns Typeface object for provided fontType.
     */
    public static Typeface getTypeface(Context context, FontType fontType) {
        return TypefaceUtils.load(context.getAssets(), fontType.getAsset());
    }

    /**
     * Initialize Calligraphy.
     */
    public static void initCalligraphy() {
        // Sets REGULAR as the default font and the fontPath attribute as the per-view override.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath(FontType.REGULAR.getAsset())
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    /**
     * A FontType enum holding various font types present on Assets > Fonts Directory.
     */
    public enum FontType {

        BOLD("Gesta_Bold.otf"),
        BOLD_ITALIC("Gesta_BoldItalic.otf"),

        ITALIC("Gesta_Italic.otf"),

        LIGHT("Gesta_Light.otf"),
        LIGHT_ITALIC("Gesta_LightItalic.otf"),

        MEDIUM("Gesta_Medium.otf"),
        MEDIUM_ITALIC("Gesta_MediumItalic.otf"),

        REGULAR("Gesta_Regular.otf"),

        SS_ICONS("ss_icons.ttf");

        public final String asset;

        FontType(String file) {
            // Paths are relative to the assets folder, e.g. REGULAR is "fonts/Gesta_Regular.otf".
            asset = "fonts/" + file;
        }

        public String getAsset() {
            return asset;
        }
    }

    /**
     * A TypefaceSpanner class which will handle Fonts at runtime.
     */
    public static class TypefaceSpanner extends TypefaceSpan {

        public final Context context;
        public final FontType fontType;

        public TypefaceSpanner(Context context, FontType fontType) {
            // The family name passed here is not used, because both update methods set the
            // typeface directly.
            super("");
            this.context = context;
            this.fontType = fontType;
        }

        /**
         * Draw and measure set the same typeface, so measured widths match what is drawn.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTypeface(FontHelper.getTypeface(context, fontType));
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(FontHelper.getTypeface(context, fontType));
        }
    }
}
