/*
 * Shows a legal disclosure in a dialog. The title, HTML body and list position go into the
 * arguments bundle in create and are read back in onCreate. onCreateView then renders the body in
 * a WebView with JavaScript on. An accept button appears only for the ABA title; tapping it
 * reports the position to the listener and closes the dialog.
 */
package com.rentalia.ui.eventregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.android.material.button.MaterialButton
import com.rentalia.R
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperDialogFragment
import com.ixmemex.xmdynamicform.ui.LegalDisclosuresFragment
import kotlin.properties.Delegates

@ToolbarMixin(NavIcon = R.drawable.ic_close_grey600_24dp)
class ABADisclosureFragment : SuperDialogFragment() {
    lateinit var sDocumentTitle: String
    lateinit var sExternalLink: String

    private var rootView: View? = null
    private lateinit var mExternalLink: WebView
    var changedListener: onDisclosureChangeListener? = null
    var position by Delegates.notNull<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes onCreate throw if the fragment was built without create, because these keys
        // would then be missing from the arguments.
        sDocumentTitle = requireArguments().getString(DOC_TITLE)!!
        sExternalLink = requireArguments().getString(DOC_LINK)!!
        // position is a Delegates.notNull property, so reading it before this line throws.
        position = requireArguments().getInt(DOC_POS)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.layout_aba_disclosures, container, false)
        //make the accept button visible if the doc title is ABA_LABEL
        if (sDocumentTitle.equals(LegalDisclosuresFragment.ABA_LABEL, ignoreCase = true)) {
            rootView!!.findViewById<MaterialButton>(R.id.btn_accept).visibility = View.VISIBLE
            rootView!!.findViewById<MaterialButton>(R.id.btn_accept).setOnClickListener {
                // Passes back the position given to create so the caller knows which disclosure
                // was accepted; with no listener the dialog just closes.
                changedListener?.onAccepted(position)
                dismiss()
            }
        } else {
            rootView!!.findViewById<MaterialButton>(R.id.btn_accept).visibility = View.GONE
        }

        setTitle(sDocumentTitle)
        mExternalLink = rootView!!.findViewById(R.id.aba_webview)
        mExternalLink.settings.javaScriptEnabled = true
        // sExternalLink is handled as HTML markup, not as a URL: loadData renders the string
        // itself as text/html in UTF-8.
        mExternalLink.loadData(sExternalLink, MIME_TYPE, ENCODING)
        return rootView
    }

    companion object {
        val DOC_LINK = "DOC_LINK"
        val DOC_TITLE = "DOC_TITLE"
        val MIME_TYPE = "text/html; charset=utf-8"
        val ENCODING = "UTF-8"
        val DOC_POS = "DOC_POS"
        fun create(
            title: String,
            link: String,
            pos: Int,
            changedListener: onDisclosureChangeListener?
        ): ABADisclosureFragment? {
            var f = ABADisclosureFragment()
            val bundle = Bundle()
            bundle.putString(DOC_TITLE, title)
            bundle.putString(DOC_LINK, link)
            bundle.putInt(DOC_POS, pos)
            f.arguments = bundle
            // The listener is held only on this instance, not in the bundle, so a fragment the
            // system recreates from its arguments has no listener.
            f.changedListener = changedListener
            return f
        }
    }

    interface onDisclosureChangeListener {
        fun onAccepted(position: Int)
    }
}
