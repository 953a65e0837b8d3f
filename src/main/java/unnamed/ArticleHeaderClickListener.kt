/*
 * Sends a click to the header view's onMenuItemClicked, picking the button from the action code: 0
 * reports BACK, 1 reports CLOSE, and any other value reports SHARE.
 */
package unnamed

import android.view.View
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderState
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderView

class ArticleHeaderClickListener(
    val headerView: ArticleHeaderView,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {headerView.y.onMenuItemClicked(ArticleHeaderState.ButtonName.BACK)}
            1 -> {headerView.y.onMenuItemClicked(ArticleHeaderState.ButtonName.CLOSE)}
            else -> {headerView.y.onMenuItemClicked(ArticleHeaderState.ButtonName.SHARE)}
        }
    }
}
