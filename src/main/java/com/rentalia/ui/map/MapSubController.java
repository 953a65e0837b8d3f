/*
 * Lifecycle hooks that each map helper object implements for its host screen.
 */
package com.rentalia.ui.map;

import android.os.Bundle;

public interface MapSubController {
	void onDestroy();
	void onSaveInstanceState(Bundle outState);
	void onResume();
	void onPause();
}
