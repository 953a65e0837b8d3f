/*
 * Adds the given shortcuts to the app's dynamic shortcuts by passing the list straight to
 * ShortcutManager.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public abstract class ShortcutHelpers {
    public static void addShortcuts(ShortcutManager $this$addShortcuts, List shortcutInfo) {
        $this$addShortcuts.addDynamicShortcuts(shortcutInfo);
    }
}
