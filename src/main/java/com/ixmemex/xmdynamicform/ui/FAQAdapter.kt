/*
 * Binds a list of FormField entries to FAQ rows in a RecyclerView, showing each field's title text
 * and subtitle text. A null or empty list is treated as having no rows, so onBindViewHolder never
 * indexes into it. Each row is inflated from FaqRowLayoutBinding, and FAQViewHolder re-binds that
 * layout to fill its two text views.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixmemex.xmdynamicform.databinding.FaqRowLayoutBinding
import com.ixmemex.xmdynamicform.model.FormField

class FAQAdapter(
    private val faqList: List<FormField>?,
    val context: Context
) : RecyclerView.Adapter<FAQAdapter.FAQViewHolder>() {

    override fun getItemCount(): Int {
        return if (faqList.isNullOrEmpty()) {
            0
        } else {
            faqList.size
        }

    }

    override fun onBindViewHolder(holder: FAQViewHolder, position: Int) {
        if (faqList.isNullOrEmpty()) {
            return
        }
        // Because getItemCount returns the list size, position is always within bounds here.
        val faqItem = faqList[position]
        holder.bind(faqItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQViewHolder {
        val faqRowLayout = FaqRowLayoutBinding.inflate(LayoutInflater.from(context))
        return FAQViewHolder(faqRowLayout.root)
    }

    class FAQViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The title and description are set only when the field carries that display text.
         */
        fun bind(faqItem: FormField) {
            val faqRowLayoutBinding = FaqRowLayoutBinding.bind(itemView)
            faqItem.title?.displayText?.let { it ->
                faqRowLayoutBinding.faqTitleTextView.setText(it.text)
            }
            faqItem.subTitle?.displayText?.let { it ->
                faqRowLayoutBinding.faqDescTextView.setText(it.text)
            }

        }
    }
}
