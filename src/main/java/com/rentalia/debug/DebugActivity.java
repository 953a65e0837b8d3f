/*
 * Hosts a DebugFragment inside the shared activity_common layout, with the toolbar title set
 * through the ToolbarMixin annotation.
 */
package com.rentalia.debug;

import android.os.Bundle;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperActivity;

@ToolbarMixin(TitleId = R.string.nav_debug)
public class DebugActivity
        extends SuperActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        // Only add the fragment on a fresh start; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            final DebugFragment fragment = DebugFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.root_layout, fragment)
                    .commit();
        }
    }
}
