/*
 * Binds overview models into grid cells. Each cell shows a key's title and image, plus a numbered
 * column of sub-item rows chosen by the key's text. onBindViewHolder refills the shared subList
 * for each cell and inflates one TextView row per entry into the cell's LinearLayout. dataList
 * drives the row count and is replaced through setDataList. Clicks pass the whole dataList and the
 * cell's position to the CellClickListener given at construction.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.content.Context
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.OverViewISubItemList
import com.rentalia.ui.auction.dashboard.dashboardnew.data.OverViewItemModel
import com.rentalia.ui.auction.dashboard.dashboardnew.data.OverViewKeyItem

/**
 * context is overwritten with the parent's context in every onCreateViewHolder, so the constructor
 * value only lasts until the first holder is created.
 */
class OverViewGridItemAdapter(
    var context: Context,
    val cellClickListener: CellClickListener,
) :
    RecyclerView.Adapter<OverViewGridItemAdapter.ViewHolder>() {
    /**
     * Sets the row count, and each element's keyList is read at that element's own index.
     */
    var dataList: ArrayList<OverViewItemModel> = ArrayList()
    var keylist: ArrayList<OverViewKeyItem> = ArrayList()
    /**
     * Scratch list shared by all binds; it is cleared and refilled on every bind, so it only ever
     * holds the labels of the most recently bound cell.
     */
    var subList: ArrayList<OverViewISubItemList> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Looks up the image, title and sub-item container once per inflated row, so binding does not
     * search the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

       var image: ImageView = itemView.findViewById(R.id.over_view_key_image)
        var title: TextView = itemView.findViewById(R.id.over_view_item_key)
        var desc: LinearLayout = itemView.findViewById(R.id.ll_get_keys_item_list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.gv_overview_row_item, parent, false)

        // Gives subList a fresh empty list; each bind clears it again before use.
        subList = arrayListOf()
        context = parent.context
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // keyList is indexed by the adapter position, so item n needs at least n+1 keys; for
        // example, position 2 reads dataList[2].keyList[2].
        holder.title.text = dataList[position].keyList[position].key
        holder.image.setImageResource(dataList[position].keyList[position].image)
        subList.clear()
        // Rows are recycled, so sub-rows from an earlier binding must be removed first or they
        // would stack under the new ones.
        holder.desc.removeAllViews()
        // An exact, case-sensitive match on the key picks the labels; a key that matches none of
        // the four branches leaves the container empty.
        if (dataList[position].keyList[position].key == "Bidding") {
            subList.add(OverViewISubItemList("Winning"))
            subList.add(OverViewISubItemList("Outbid"))
            subList.add(OverViewISubItemList("Bid Again"))
            for (i in subList.indices) {
                // Numbering starts at 1, so the third entry is shown as "3.Bid Again".
                val num = i + 1
                val inflater =
                    FacebookSdk.getApplicationContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The row is inflated from the application context held by FacebookSdk and with no
                // parent, so the XML root's layout params are not applied.
                val view: View = inflater.inflate(R.layout.tv_over_view_sub_item_list, null)

                // The TextView found by id is the view that gets added, so it must be the layout's
                // root; addView throws if the view already has a parent.
                val tv = view.findViewById(R.id.text_sub_item) as TextView
                tv.text =  num.toString() + "." + subList[i].subdataitem

                //add view to layout
                holder.desc.addView(tv)
            }
        } else if (dataList[position].keyList[position].key == "Pre-Auction Offers") {
            subList.add(OverViewISubItemList("Submitted"))
            subList.add(OverViewISubItemList("Rejected"))
            for (i in subList.indices) {
                val num = i + 1
                val inflater =
                    FacebookSdk.getApplicationContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View = inflater.inflate(R.layout.tv_over_view_sub_item_list, null)

                val tv = view.findViewById(R.id.text_sub_item) as TextView
                tv.text =  num.toString() + "." + subList[i].subdataitem

                //add view to layout
                holder.desc.addView(tv)
            }
        } else if (dataList[position].keyList[position].key == "Post Auction") {
            // The embedded newline splits this label over two lines in the row.
            subList.add(OverViewISubItemList("Checkout Form &\n Seller Review"))
            subList.add(OverViewISubItemList("Contracts"))
            subList.add(OverViewISubItemList("Closing"))
            subList.add(OverViewISubItemList("Sold in past 7 days"))
            for (i in subList.indices) {
                val num = i + 1
                val inflater =
                    FacebookSdk.getApplicationContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View = inflater.inflate(R.layout.tv_over_view_sub_item_list, null)
                val tv = view.findViewById(R.id.text_sub_item) as TextView
                tv.text =  num.toString() + "." + subList[i].subdataitem
                holder.desc.addView(tv)
            }
        }
        else if (dataList[position].keyList[position].key == "Registered Events") {
            subList.add(OverViewISubItemList("Current Registered\n Events"))
            subList.add(OverViewISubItemList("Past Registered \n Events"))
            for (i in subList.indices) {
                val num = i + 1
                val inflater =
                    FacebookSdk.getApplicationContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View = inflater.inflate(R.layout.tv_over_view_sub_item_list, null)
                val tv = view.findViewById(R.id.text_sub_item) as TextView
                tv.text =  num.toString() + "." + subList[i].subdataitem
                holder.desc.addView(tv)
            }
        }

        // The listener gets the whole list and the position captured when this cell was bound.
        holder.itemView.setOnClickListener { cellClickListener.onCellClickListener(dataList, position) }
    }

    // Module-internal setter for replacing the backing data list
    internal fun setDataList(dataList: ArrayList<OverViewItemModel>) {
        // Only the reference is swapped, so the list is redrawn only after the caller notifies the
        // adapter.
        this.dataList = dataList
    }

    interface CellClickListener {
        fun onCellClickListener(data: ArrayList<OverViewItemModel>, position:Int)
    }
}
