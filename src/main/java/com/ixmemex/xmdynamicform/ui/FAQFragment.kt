/*
 * Shows a list of FormField questions in a RecyclerView through FAQAdapter. The list and a Context
 * may come from the constructor. When the system recreates the fragment, onCreate restores the
 * list from the JSON written by onSaveInstanceState, and mContext falls back to the attached
 * activity. onCreateView must set the binding before onActivityCreated uses it to attach the
 * layout manager, spacing and adapter.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import com.ixmemex.xmdynamicform.databinding.FragmentFAQBinding
import com.ixmemex.xmdynamicform.model.FormField

class FAQFragment(
    faqList: List<FormField>? = null, mContext: Context? = null
) : Fragment() {
    // Re-created by the system (rotation, process restore), the fragment is given nothing: it
    // takes its questions back from the state it saved, and uses the activity it is attached to.
    var faqList = faqList
    private val hostContext = mContext
    /**
     * Prefers the constructor's context; requireContext throws if the fragment is not attached.
     */
    val mContext: Context get() = hostContext ?: requireContext()

    lateinit var fragmentBinding: FragmentFAQBinding

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val linearLayoutManager = LinearLayoutManager(mContext)
        fragmentBinding.faqRecyclerView.layoutManager = linearLayoutManager
        val itemDecorator = SpacingItemDecorator(50)
        fragmentBinding.faqRecyclerView.addItemDecoration(itemDecorator)
        // The adapter receives the list as it stands, which can be null when neither the
        // constructor nor saved state supplied one.
        val faqAdapter = FAQAdapter(faqList, mContext)
        fragmentBinding.faqRecyclerView.adapter = faqAdapter
        faqAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is absent on first creation, so the constructor value is kept then.
        savedInstanceState?.getString("faqList")?.let { faqList = Gson().fromJson(it, Array<FormField>::class.java)?.toList() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null list is written as the JSON text "null", which Gson reads back as null.
        outState.putString("faqList", Gson().toJson(faqList))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent, so layout params from the container are not applied.
        fragmentBinding = FragmentFAQBinding.inflate(LayoutInflater.from(context))
        return fragmentBinding.root
    }

}
