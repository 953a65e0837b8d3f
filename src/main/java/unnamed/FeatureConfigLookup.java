package unnamed;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.rentalia.XomeApplication;

import java.util.List;

/**
 * Feature look-ups in the app configuration and small helpers of their callers.
 */
public final class FeatureConfigLookup {

    private FeatureConfigLookup() {
    }

    /**
     * The configured feature with this id, or null when the configuration has none.
     */
    public static Object getFeature(String featureId) {
        return XomeApplication.getAppConfig().getFeature(featureId).orNull();
    }

    public static Object lookup(String featureId) {
        return getFeature(featureId);
    }

    /**
     * Colours the text with the colour resource, read through the fragment's context; the
     * fragment must be attached.
     */
    public static void applyTextColor(Fragment fragment, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    public static void setTextColorRes(Fragment fragment, int colorRes, TextView textView) {
        applyTextColor(fragment, colorRes, textView);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * The element at index, or null when the index is outside the list.
     */
    public static Object getOrNull(List<?> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
