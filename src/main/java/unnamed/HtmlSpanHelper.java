package unnamed;

import android.text.Html;
import android.text.Spanned;

/**
 * HTML text of API 24 and up.
 */
public final class HtmlSpanHelper {

    private HtmlSpanHelper() {
    }

    /**
     * Parses with the legacy mode, which puts block elements two line breaks apart.
     */
    public static Spanned fromHtml(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
