/*
 * Shows a list of legal disclosure documents and records the user's consent to each one.
 * onViewCreated sets things up in order: it takes the activity's fragment manager, builds the view
 * model and observes its consent state, copies documentList into mutableLegalDisclosures, and
 * attaches an adapter over that copy. A row's accept click goes to onAccepted, which sets that
 * document's consent flag and redraws the list. A row's link click opens the document either in a
 * web view dialog or in an ABADisclosureFragment that shows its title and HTML.
 */
package com.ixmemex.xmdynamicform.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalia.databinding.FragmentLegalDisclosuresBinding
import com.rentalia.legaldisclosure.LegalWebViewDialog
import com.rentalia.ui.dialog.EventDialog
import com.rentalia.ui.eventregistration.ABADisclosureFragment
import com.rentalia.ui.eventregistration.LegalDisclosuresViewModel
import com.rentalia.ui.eventregistration.LegalDisclosuresViewModelFactory
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xomeservices.managers.LegalDisclosureManager
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList
import unnamed.GlobalLayoutListener

class LegalDisclosuresFragment(
    private val formFields: List<FormField>?,
    private val documentList: LegalDisclosureDocumentList?,
    private val legalDisclosureManager: LegalDisclosureManager,
):
    Fragment(), EventDialog.onAcceptClicked,
    ABADisclosureFragment.onDisclosureChangeListener,
    LegalWebViewDialog.LegalDisclosureContentClicked {

    /**
     * Working list whose consentStatus flags onAccepted changes in place. It is null until
     * onViewCreated fills it, and the adapter is given this same list object, so changes appear
     * after a notify.
     */
    var mutableLegalDisclosures: MutableList<LegalDisclosureDocument>? = null
    var binding: FragmentLegalDisclosuresBinding? = null

    lateinit var adapter: LegalDisclosuresAdapter

    /**
     * Set in onViewCreated. showExternalLinkUI dereferences it with !!, so that method must only
     * run after the view has been created.
     */
    private var fragmentManager: FragmentManager? = null
    val FRAG_EXTERNAL_LINKS = "EXTERNAL_LINKS"
    var listener: LegalWebViewDialog.LegalDisclosureContentClicked? = null
    /**
     * Tag used to find a web view dialog that is already present, so repeated taps reuse it.
     */
    private val webViewTag = "legalWebView"

    lateinit var legalDisclosuresViewModel: LegalDisclosuresViewModel

    // Refreshes the list whenever the consent state changes
    private val updateConsentObserver = Observer<Any?> {
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLegalDisclosuresBinding.inflate(LayoutInflater.from(context))

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentManager = requireActivity().supportFragmentManager

        binding?.frameLayout2?.viewTreeObserver?.addOnGlobalLayoutListener(GlobalLayoutListener(1, this))

        val viewModelFactory = LegalDisclosuresViewModelFactory(
            legalDisclosureManager = legalDisclosureManager,
            mutableLegalDisclosures,
            formFields,
        )

        legalDisclosuresViewModel = ViewModelProvider(this, viewModelFactory).get(LegalDisclosuresViewModel::class.java)

        legalDisclosuresViewModel.updateConsentState.observe(viewLifecycleOwner, updateConsentObserver)

        // A null documentList leaves this list null, and the adapter below is then built over
        // null.
        mutableLegalDisclosures = documentList?.toMutableList()

        hideProgressbar()

        binding?.legalDisclosureRecyclerView?.layoutManager = LinearLayoutManager(context)
        // adapter is lateinit, so it has to be assigned here before the consent observer or
        // onAccepted touch it.
        context?.let { context ->
            adapter = LegalDisclosuresAdapter(mutableLegalDisclosures, context)

            binding?.legalDisclosureRecyclerView?.adapter = adapter

            adapter.setOnClickListener(object : LegalDisclosuresAdapter.OnItemClickListener {
                override fun onAcceptClick(index: Int) {
                    onAccepted(index)
                }

                override fun openExternalLink(legalDisclosureItem: LegalDisclosureDocument, position: Int) {
                    // A document with no external link is shown inline from its own title and HTML
                    // together with its row position. A document with a link opens in the web view
                    // dialog.
                    if (legalDisclosureItem.externalLink.isNullOrEmpty())
                        showExternalLinkUI(
                            legalDisclosureItem,
                            position,
                            onDisclosureChangeListener = this@LegalDisclosuresFragment,
                        )
                    else {
                        openWebview(legalDisclosureItem)
                    }
                }
            })

            adapter.notifyDataSetChanged()
        }
    }

    fun hideProgressbar() {
        binding?.legalDisclosureProgressBar?.visibility = View.GONE
    }

    fun showProgressbar() {
        binding?.legalDisclosureProgressBar?.visibility = View.VISIBLE
    }

    fun openWebview(legalDisclosureDocument: LegalDisclosureDocument) {
        // If a dialog with this tag already exists it is reused as it is, so the document passed
        // in only takes effect when a new dialog is created. The listener field is forwarded as
        // the dialog's callback and may be null.
        var dialog = requireActivity().supportFragmentManager.findFragmentByTag(webViewTag) as LegalWebViewDialog?

        if (dialog == null) {
            dialog = LegalWebViewDialog.getInstance(
                legalDisclosureDocument, listener, null
            )
        }

        if (!dialog.isAdded) dialog.show(requireActivity().supportFragmentManager, webViewTag)
    }

    fun showExternalLinkUI(
        legalDisclosureItem: LegalDisclosureDocument,
        position: Int,
        onDisclosureChangeListener: ABADisclosureFragment.onDisclosureChangeListener,
    ) {
        // Reuses by tag in the same way as openWebview: a disclosure fragment that is already
        // present keeps the title, HTML and position it was created with.
        var fragment = fragmentManager!!.findFragmentByTag(FRAG_EXTERNAL_LINKS) as ABADisclosureFragment?

        if (fragment == null) {
            fragment = ABADisclosureFragment.create(
                legalDisclosureItem.documentTitle,
                legalDisclosureItem.documentHtml,
                position,
                onDisclosureChangeListener,
            )
        }

        if (!fragment!!.isAdded) fragment.show(fragmentManager!!, FRAG_EXTERNAL_LINKS)
    }

    override fun onAcceptClicked(accept: Boolean) {

    }

    override fun onLegalConsentClicked(agreed: Boolean, docType: LegalDisclosureDocument?, view: View?) {

    }

    /**
     * position must be a valid index into a non-null mutableLegalDisclosures. The whole list is
     * redrawn, not just this row.
     */
    override fun onAccepted(position: Int) {
        mutableLegalDisclosures!![position].consentStatus = true
        adapter.notifyDataSetChanged()
    }

    companion object {
        val ABA_LABEL = "ABA"
        val ESIGN = "ESign Consent Disclosure"
    }
}
