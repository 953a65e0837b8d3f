/*
 * Static wrappers around platform calls: creating a line-break config builder, applying a config
 * to a StaticLayout builder, and reading a typed Messenger extra from an intent.
 */
package unnamed;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.StaticLayout;

public abstract class LineBreakHelper {

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent carries no ClientCallbackMessenger extra.
        return intent.getParcelableExtra(
                "ClientCallbackMessenger",
                Messenger.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
