package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

/**
 * Forwards a view's long click to the drag-start helper and returns its result as whether the long
 * click was handled.
 */
public final class DragStartLongClickListener implements View.OnLongClickListener {
    public final DragStartHelper helper;

    public DragStartLongClickListener(DragStartHelper $dragStartHelper) {
        this.helper = $dragStartHelper;
    }

    public final boolean onLongClick(View v) {
        return this.helper.onLongClick(v);
    }
}
