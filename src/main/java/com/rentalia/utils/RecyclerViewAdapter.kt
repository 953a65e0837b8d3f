/*
 * Single-layout RecyclerView adapter over an untyped item list. Every row inflates layoutId, binds
 * it through data binding, and passes binding, item and position to the callback, which also
 * receives row clicks. Each mutator changes the list and then sends the matching notify call.
 * Altering the list returned by getList skips those calls and leaves the view out of sync.
 */
package com.rentalia.utils

import unnamed.ItemLongClickListener
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewAdapter constructor(
    private val layoutId: Int,
    var callBack: RecyclerViewCallBack<*, *>
) : RecyclerView.Adapter<RecyclerViewAdapter.ItemViewHolder>() {
    private val items: ArrayList<Any> = ArrayList()
    /**
     * Ids equal positions, so an item's id changes whenever an item before it is inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes every position its own view type, so a recycled holder is
     * reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun addAll(items: MutableList<out Any>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(item: Any) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * An out-of-range position throws inside the try and is only logged. The range-changed call
     * rebinds the rows from position onward so their stored positions refresh.
     */
    fun clearItem(position: Int) {
        try {
            items.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, items.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Finds the slot through equals. If no element equals item, indexOf gives -1 and the
     * assignment throws.
     */
    fun updateItem(item: Any) {
        val index = items.indexOf(item)
        items[index] = item
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(layoutId))
    }

    /**
     * When item is absent, index is -1; the size check still passes, removeAt(-1) throws, and the
     * exception is only logged.
     */
    fun clearItem(item: Any) {
        try {
            val index = items.indexOf(item)
            if (items.size > index)
                items.removeAt(index)
            notifyItemRemoved(index)
            notifyItemRangeChanged(index, items.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getList(): Any {
        return items
    }


    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated layout must be a data binding layout; a null binding here throws.
         */
        private val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
        fun bindData(data: Any) {
            // adapterPosition is read at bind time and again inside the listeners at click time.
            // The caller's callback is typed for its own layout binding and items.
            @Suppress("UNCHECKED_CAST")
            val callBack = callBack as RecyclerViewCallBack<ViewDataBinding, Any>
            callBack.onBindData(binding, data, adapterPosition)
            itemView.setOnClickListener { callBack.onItemClick(data, adapterPosition) }
            itemView.setOnLongClickListener(ItemLongClickListener(this@RecyclerViewAdapter, data, this))
        }
    }
}
