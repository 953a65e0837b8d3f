/*
 * Shows a list of frequently asked questions in a dialog. The questions come from the constructor
 * and are saved to the instance state as a JSON string, then read back in onCreate when the dialog
 * is re-created. onCreateView inflates the binding, and onActivityCreated, which runs after it,
 * fills the list from faqList.
 */
package com.rentalia.ui.eventregistration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperDialogFragment
import com.ixmemex.xmdynamicform.databinding.FragmentFAQBinding
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.ui.FAQAdapter
import com.ixmemex.xmdynamicform.ui.SpacingItemDecorator

@ToolbarMixin(NavIcon = R.drawable.ic_close_grey600_24dp)
public class EventFAQFragment(
    faqList: List<FormField>? = null,
    mContext: Context? = null
) : SuperDialogFragment() {
    // Re-created by the system (rotation, process restore), the dialog is given nothing: it takes
    // its questions back from the state it saved, and uses the activity it is attached to.
    var faqList = faqList
    private val hostContext = mContext
    /**
     * requireContext() throws while the fragment is detached, so without a passed context this may
     * only be read from the lifecycle callbacks below.
     */
    val mContext: Context get() = hostContext ?: requireContext()

    var fragmentFAQBinding: FragmentFAQBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null list is saved as the JSON text null, which parses back to null, so faqList stays
        // null.
        savedInstanceState?.getString("faqList")?.let { faqList = Gson().fromJson(it, Array<FormField>::class.java)?.toList() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("faqList", Gson().toJson(faqList))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without the container and kept so onActivityCreated can reach
        // the list.
        fragmentFAQBinding = FragmentFAQBinding.inflate(inflater)
        return fragmentFAQBinding?.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(getString(R.string.credit_card_faq))

        fragmentFAQBinding?.faqRecyclerView?.layoutManager = LinearLayoutManager(mContext)

        val decorator = SpacingItemDecorator(50)
        // Each call adds another decoration, so running this twice on one view would double the
        // spacing.
        fragmentFAQBinding?.faqRecyclerView?.addItemDecoration(decorator)

        // Initialize adapter
        val adapter: RecyclerView.Adapter<FAQAdapter.FAQViewHolder> = FAQAdapter(faqList, mContext)

        // Attach adapter to RecyclerView
        fragmentFAQBinding?.faqRecyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()

    }
}
