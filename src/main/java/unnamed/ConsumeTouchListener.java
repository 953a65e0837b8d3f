package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

/**
 * Touch listener that returns true for every event, so the view consumes all touches.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
    public final boolean onTouch(View v, MotionEvent event) {
        int i = SearchView.D;
        return true;
    }
}
