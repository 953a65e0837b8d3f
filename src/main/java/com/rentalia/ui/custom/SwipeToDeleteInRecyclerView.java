/*
 * The constructor builds an ItemTouchHelper and attaches it to the given RecyclerView, so
 * constructing the object is all a caller does. Dragging is disabled. A left swipe reports the
 * row's position as deleted; any other swipe redraws the row and then reports it for editing.
 */
package com.rentalia.ui.custom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Attaches swipe actions to a list's rows: a swipe to the left deletes the row, a swipe to the
 * right edits it (the row is put back).
 */
public class SwipeToDeleteInRecyclerView {
    public interface onViewDeletedListener {
        void onViewDeleted(int position);

        void onViewEdit(int position);
    }

    public SwipeToDeleteInRecyclerView(Context context, RecyclerView recyclerView, RecyclerView.Adapter<?> adapter,
                                       onViewDeletedListener listener) {
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder holder,
                                  @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                int position = holder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    listener.onViewDeleted(position);
                } else {
                    // notifyItemChanged rebinds the swiped row so ItemTouchHelper draws it back in
                    // place instead of leaving it swiped away; the listener is told afterwards.
                    adapter.notifyItemChanged(position);
                    listener.onViewEdit(position);
                }
            }
        }).attachToRecyclerView(recyclerView);
    }
}
