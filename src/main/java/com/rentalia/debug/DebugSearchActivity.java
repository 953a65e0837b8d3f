/*
 * Hosts a DebugSearchFragment in the shared activity_common layout.
 */
package com.rentalia.debug;

import android.os.Bundle;

import com.rentalia.R;
import com.rentalia.ui.SuperActivity;

public class DebugSearchActivity
        extends SuperActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_common);

        // Only on a fresh start; after recreation the fragment manager restores the fragment
        // itself, and replace would otherwise swap in a new instance.
        if ( savedInstanceState == null ) {
            DebugSearchFragment fragment = DebugSearchFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_layout, fragment, null)
                    .commit();
        }
    }

}
