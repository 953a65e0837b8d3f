/*
 * Shows a list of FAQ entries in a dialog through a RecyclerView. The entries and a context are
 * passed into the constructor. onCreateView inflates the binding, and onActivityCreated then sets
 * the title, a vertical LinearLayoutManager, spacing between items and a FAQAdapter over faqList.
 * The binding is held in a nullable field, so each later access goes through safe calls.
 */
package com.rentalia.ui.eventregistration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperDialogFragment
import com.ixmemex.xmdynamicform.databinding.FragmentFAQBinding
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.ui.FAQAdapter
import com.ixmemex.xmdynamicform.ui.SpacingItemDecorator

@ToolbarMixin(NavIcon = R.drawable.ic_close_grey600_24dp)
public class EventFAQFragment(
    val faqList: List<FormField>? = null,
    val mContext: Context
) : SuperDialogFragment() {

    /**
     * Stays null until onCreateView runs, and the list setup in onActivityCreated relies on that
     * call coming first.
     */
    var fragmentFAQBinding: FragmentFAQBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentFAQBinding = FragmentFAQBinding.inflate(inflater)
        return fragmentFAQBinding?.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setTitle(getString(R.string.credit_card_faq))

        fragmentFAQBinding?.faqRecyclerView?.layoutManager = LinearLayoutManager(mContext)

        val decorator = SpacingItemDecorator(50)
        fragmentFAQBinding?.faqRecyclerView?.addItemDecoration(decorator)

        // Initialize adapter
        val adapter: RecyclerView.Adapter<FAQAdapter.FAQViewHolder> = FAQAdapter(faqList, mContext)

        // Attach adapter to RecyclerView
        fragmentFAQBinding?.faqRecyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()

    }
}
