/*
 * Touch listener that clears the search view's focus and hides the keyboard whenever
 * searchView.b() returns true, then returns false so the touch still reaches the view's own
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchFocusTouchListener implements View.OnTouchListener {
    public final SearchView searchView;

    public SearchFocusTouchListener(SearchView searchView) {
        this.searchView = searchView;
    }

    public final boolean onTouch(View v, MotionEvent event) {
        int i = SearchView.D;
        SearchView searchView = this.searchView;
        if (searchView.b()) {
            searchView.clearFocusAndHideKeyboard();
        }
        return false;
    }
}
