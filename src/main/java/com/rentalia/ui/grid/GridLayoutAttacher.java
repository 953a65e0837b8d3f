/*
 * Puts a GridLayoutManager on a RecyclerView with one column. On tablets it widens the grid to
 * match the view's width once the view has been laid out. The layout manager is set at once, and
 * on tablets a task posted with a delay later sets the span count, adds a 10 pixel item spacing
 * and sets the same manager again.
 */
package com.rentalia.ui.grid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;

public class GridLayoutAttacher {

    /**
     * Wait in milliseconds before the tablet span is measured, so that getWidth returns a laid-out
     * width.
     */
    public static final Long DELAY_LOOKUP = 150L;
    public static final int DEFAULT_COLUMN = 1;
    /**
     * Pixels of width per extra column: span = width / 1000 + 1.
     */
    public static final int MAX_COLUMN_PER_WIDTH = 1000;

    /**
     * Attach gridlayout manager with spanResponsive
     * @param context context
     * @param recyclerView RecyclerView
     */
    public static void attach(@NonNull final Context context,
                              @NonNull final RecyclerView recyclerView) {
        final GridLayoutManager layoutManager =
                new GridLayoutManager(context, DEFAULT_COLUMN);

        // Attach layout manager
        recyclerView.setLayoutManager(layoutManager);

        // On devices where the isTablet resource is false, the grid stays at DEFAULT_COLUMN and
        // gets no spacing decoration.
        if (context.getResources().getBoolean(R.bool.isTablet)) {

            // Delay, make sure widget has complete their load
            recyclerView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            // Integer division rounds down. A width of 2400 gives 2 + 1 = 3
                            // columns, 800 gives 0 + 1 = 1, and a width of 0 still gives 1.
                            final int span = (recyclerView.getWidth() / MAX_COLUMN_PER_WIDTH) + 1;

                            layoutManager.setSpanCount(span);

                            // Each tablet call to attach adds one more decoration to the same
                            // RecyclerView.
                            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                                @Override
                                public void getItemOffsets(
                                        Rect outRect, View view,
                                        RecyclerView parent, RecyclerView.State state
                                ) {
                                    super.getItemOffsets(outRect, view, parent, state);

                                    // Raw pixels, not dp, on all four sides of every item.
                                    outRect.set(10,10,10,10);
                                }

                                @Override
                                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                                    super.onDraw(c, parent, state);
                                }

                                @Override
                                public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                                    super.onDrawOver(c, parent, state);
                                }
                            });

                            recyclerView.setLayoutManager(layoutManager);
                        }
                    },
                    DELAY_LOOKUP
            );
        }
    }
}
