/*
 * Adapter that sends both text edits and view clicks to one callback, so the caller learns that an
 * input changed but not which one or how.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class GlobalListener(private val changeCallback: GlobalOnChange) : TextWatcher, View.OnClickListener {

    /**
     * Left empty so that each edit reaches the callback only once, from afterTextChanged.
     */
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * The edited text is not passed on; the callback takes no arguments.
     */
    override fun afterTextChanged(editable: Editable?) {
        changeCallback.onChangesHappened()
    }

    override fun onClick(view: View?) {
        changeCallback.onChangesHappened()
    }

    interface GlobalOnChange {
        fun onChangesHappened()
    }
}
