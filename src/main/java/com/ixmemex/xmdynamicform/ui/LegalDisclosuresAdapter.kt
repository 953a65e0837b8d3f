/*
 * Shows each legal disclosure document as a row with a title and a checkbox, and sends the user's
 * actions back through an OnItemClickListener. The row's checked and clickable state comes from
 * LegalDisclosureManager.isCompleted, and some title values change the label and which views are
 * visible. Tapping the title calls openExternalLink. Checking the box calls onAcceptClick with the
 * row's current adapter position. The caller must call setOnClickListener before the user
 * interacts, because both callbacks dereference the listener with !!.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.databinding.LegalDisclosuresRowLayoutBinding
import com.rentalia.utils.underline
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.LegalDisclosureManager
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument

class LegalDisclosuresAdapter(val legalDisclosureList: List<LegalDisclosureDocument>?, val context: Context) :
    RecyclerView.Adapter<LegalDisclosuresAdapter.LegalDisclosuresViewHolder>() {
    /**
     * Reassigned in every onCreateViewHolder call, so it holds the binding of the most recently
     * created row only.
     */
    var legalDisclosuresRowLayoutBinding: LegalDisclosuresRowLayoutBinding? = null
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Fetched from the registry once, when the adapter is constructed, and shared by all rows for
     * completion lookups.
     */
    val manager: LegalDisclosureManager = XomeServiceRegistry.getService<LegalDisclosureManager>(
        LegalDisclosureManager::class.java
    )

    interface OnItemClickListener {
        fun openExternalLink(legalDisclosureItem: LegalDisclosureDocument, position: Int)

        fun onAcceptClick(index: Int)
    }

    inner class LegalDisclosuresViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val legalDisclosuresRowLayoutBinding: LegalDisclosuresRowLayoutBinding? =
            LegalDisclosuresRowLayoutBinding.bind(itemView)
        /**
         * A document with a null title leaves the row exactly as it was inflated: no text, no
         * state and no listeners are set.
         */
        fun bind(legalDisclosureItem: LegalDisclosureDocument) {
            val documentTitle = legalDisclosureItem.documentTitle
            if (documentTitle != null) {
                // A completed document shows as checked and is made non-clickable, so the user
                // cannot toggle it back.
                legalDisclosuresRowLayoutBinding?.checkboxDisclosures?.isChecked = manager.isCompleted(
                    legalDisclosureItem
                )
                legalDisclosuresRowLayoutBinding?.checkboxDisclosures?.isClickable = !manager.isCompleted(
                    legalDisclosureItem
                )
                // Any title containing the ESIGN constant gets a fixed label in place of the raw
                // title.
                if (documentTitle
                        .contains(LegalDisclosuresFragment.Companion.ESIGN)
                ) {
                    legalDisclosuresRowLayoutBinding?.txtDisclosure?.text = "ESIGN Consent Disclosure"
                } else {
                    legalDisclosuresRowLayoutBinding?.txtDisclosure?.text = documentTitle
                }
                val externalLink = legalDisclosureItem.externalLink
                // The underline is added only for a non-empty link, but the click listener below
                // is attached whatever the link is.
                if (externalLink != null && !externalLink.isEmpty()) {
                    legalDisclosuresRowLayoutBinding?.txtDisclosure?.underline()
                }
                // adapterPosition is read when the tap happens, not when the row is bound.
                legalDisclosuresRowLayoutBinding?.txtDisclosure?.setOnClickListener { view: View? ->
                    itemClickListener!!.openExternalLink(
                        legalDisclosureItem,
                        adapterPosition
                    )
                }

                // For ABA rows the nav icon is hidden. With consent given, the checkbox shows with
                // no text; without it, the checkbox is hidden and txtChooseAnother shows instead.
                if (legalDisclosureItem.documentTitle!!
                        .contains(LegalDisclosuresFragment.Companion.ABA_LABEL)
                ) {
                    legalDisclosuresRowLayoutBinding?.ivNavEsign?.visibility = View.INVISIBLE
                    if (legalDisclosureItem.consentStatus) {
                        legalDisclosuresRowLayoutBinding?.checkboxDisclosures?.text = ""
                        legalDisclosuresRowLayoutBinding?.checkboxDisclosures?.visibility = View.VISIBLE
                        legalDisclosuresRowLayoutBinding?.txtChooseAnother?.visibility = View.INVISIBLE
                    } else {
                        legalDisclosuresRowLayoutBinding?.checkboxDisclosures?.visibility = View.INVISIBLE
                        legalDisclosuresRowLayoutBinding?.txtChooseAnother?.visibility = View.VISIBLE
                    }
                } else {
                    legalDisclosuresRowLayoutBinding?.ivNavEsign?.visibility = View.VISIBLE
                }

                // Within this bind, the listener is attached after isChecked is set above. Only a
                // change to checked is reported; unchecking is ignored.
                legalDisclosuresRowLayoutBinding?.checkboxDisclosures?.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        itemClickListener!!.onAcceptClick(adapterPosition)
                    }
                }
            }
        }
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun onBindViewHolder(holder: LegalDisclosuresViewHolder, position: Int) {
        // bind writes through the holder's own binding of its itemView, not through the
        // adapter-wide binding set in onCreateViewHolder.
        holder.setIsRecyclable(false)
        // The !! holds because getItemCount returns 0 for a null list, so this method is not
        // called then.
        holder.bind(legalDisclosureList!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalDisclosuresViewHolder {
        val layoutInflater = LayoutInflater.from(this.context)
        // Inflated without a parent view, so no parent-supplied layout params are applied to the
        // row root.
        this.legalDisclosuresRowLayoutBinding = LegalDisclosuresRowLayoutBinding.inflate(layoutInflater)
        return LegalDisclosuresViewHolder(
            legalDisclosuresRowLayoutBinding!!.root
        )
    }

    override fun getItemCount(): Int {
        // Both a null list and an empty list give a count of 0.
        return if ((legalDisclosureList != null) && !legalDisclosureList.isEmpty()) {
            legalDisclosureList.size
        } else {
            0
        }
    }
}
