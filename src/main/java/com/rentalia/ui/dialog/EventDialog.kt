/*
 * Dialog fragment that inflates the event layout with a fixed string-resource title; create builds
 * a new instance carrying title and contents as arguments and an accept callback.
 */
package com.rentalia.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rentalia.R
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperDialogFragment

@ToolbarMixin(TitleId = R.string.legal_disclosure_title, MenuId = R.menu.menu_close, NavIcon = R.drawable.ic_close_white_24dp)
class EventDialog : SuperDialogFragment() {
    var dialogView : View? = null
    var acceptListener: onAcceptClicked? = null
    /**
     * Builds and returns a separate instance; the listener is a plain field, not in the arguments
     * Bundle.
     */
    fun create(title: String, contents: String, onAcceptClicked: onAcceptClicked): EventDialog? {
        val dialog = EventDialog()
        val args = Bundle()
        args.putString("title", title)
        args.putString("contents", contents)
        dialog.arguments = args
        dialog.acceptListener = onAcceptClicked
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view itself.
        dialogView = inflater.inflate(R.layout.dialog_event, container, false)
        setTitle(R.string.legal_disclosure_title)
        return dialogView
    }

    interface onAcceptClicked {
        fun onAcceptClicked(accept: Boolean)
    }
}
