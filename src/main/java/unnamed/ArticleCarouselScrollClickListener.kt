/*
 * Click listener that pages an article attachment carousel by one item: action 0 scrolls forward,
 * any other action scrolls backward. It compares visible positions, sets the target position on a
 * smooth scroller held by the cell view, and starts the scroll only when that target is a valid
 * item position.
 */
package unnamed

import android.view.View

import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView

class ArticleCarouselScrollClickListener(val cellView: ArticleAttachmentCarouselCellView, val action: Int) : View.OnClickListener {
        override fun onClick(view: View) {
            if (action == 0) {
                val layoutManager = cellView.h
                val completelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
                var lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // A fully shown last item means the next position is the target; otherwise the
                // clipped item is brought into view. E.g. items 3–4 visible with 4 clipped: target
                // 4; with 4 fully shown: target 5, scrolled to only if 5 is below the item count.
                if (lastVisiblePosition == completelyVisiblePosition) {
                    lastVisiblePosition += 1
                }
                val smoothScroller = cellView.i
                smoothScroller.setTargetPosition(lastVisiblePosition)
                if (lastVisiblePosition < cellView.g.getItemCount()) {
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            } else {
                val layoutManager = cellView.h
                val completelyVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                var firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Mirrors the forward case; a target below 0 means the first item is already fully
                // shown, so nothing scrolls.
                if (firstVisiblePosition == completelyVisiblePosition) {
                    firstVisiblePosition -= 1
                }
                val smoothScroller = cellView.i
                smoothScroller.setTargetPosition(firstVisiblePosition)
                if (firstVisiblePosition >= 0) {
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            }
        }
    }
