/*
 * Empty default bodies for two MenuProvider callbacks; calling either one changes nothing.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderCompat {
    
    public static void onPrepareMenu(MenuProvider $this, Menu menu) {
    }
    
    public static void onCreateMenu(MenuProvider $this, Menu menu) {
    }
}
