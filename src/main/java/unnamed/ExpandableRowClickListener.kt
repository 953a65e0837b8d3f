/*
 * Handles clicks on a group row of an expandable list. Mode 0 expands a collapsed row and, for
 * type 1 groups, builds a child RecyclerView over the group's assets; other modes collapse an
 * expanded row and hide its child area. The expanded flag lives on the model held in row.element,
 * which the adapter also reads, so setting it and then calling notifyDataSetChanged redraws the
 * rows from that flag. A single touch listener, shared by every instance, lets the child list
 * scroll inside the parent list.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.ChildSublistItemAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewCompleteCheckoutFormExpandableListAdapter
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.overviewexpndablelistmodel.ExpandablePostAuctionModel
import kotlin.jvm.internal.Ref

class ExpandableRowClickListener(
    val row: Ref.ObjectRef<*>,
    val adapter: OverViewCompleteCheckoutFormExpandableListAdapter,
    val position: Int,
    val holder: RecyclerView.ViewHolder,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // In mode 0, clicking an expanded row only clears the flag and leaves the views to the
            // adapter's rebind, which is requested only for type 1 groups.
            0 -> if ((row.element as ExpandablePostAuctionModel).isExpanded) {
                (row.element as ExpandablePostAuctionModel).isExpanded = false
                if ((adapter.expandablePostAuctionModelList
                        .get(position) as ExpandablePostAuctionModel).type == 1
                ) {
                    adapter.notifyDataSetChanged()
                }
            } else {
                (row.element as ExpandablePostAuctionModel).isExpanded = true
                // The cast assumes the group-by-status parent holder; any other holder throws a
                // ClassCastException.
                val pvh = holder as OverViewCompleteCheckoutFormExpandableListAdapter.GroupByStatusParentViewHolder
                pvh.imageViewUpArrowImg!!.visibility = View.VISIBLE
                pvh.imageviewDownArrow!!.visibility = View.GONE
                pvh.linearLayoutChildItemdisplay!!.visibility = View.VISIBLE
                val item: ExpandablePostAuctionModel =
                    adapter.expandablePostAuctionModelList.get(position) as ExpandablePostAuctionModel
                // Only type 1 groups get a child list filled in; other types just show the child
                // container.
                if (item.type == 1) {
                    val layoutManager = LinearLayoutManager(pvh.childRecycler!!.context)
                    layoutManager.isAutoMeasureEnabled
                    pvh.childRecycler!!.layoutManager = layoutManager
                    // The !! after let throws if the adapter has no context, so expanding needs an
                    // attached context.
                    pvh.childSublistItemAdapter = adapter.context?.let { context ->
                        ChildSublistItemAdapter(
                            context,
                            item.groupsByStatus.assets,
                            adapter,
                            adapter.navigationCallbacks,
                            adapter.listener,
                            item.groupsByStatus.status
                        )
                    }!!
                    // More than five assets fixes the child list at 680 pixels so it scrolls
                    // inside the row: 6 assets gives a height of 680, while 5 assets wraps to its
                    // content.
                    if (item.groupsByStatus.assets.size > 5) {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            680
                        )
                        pvh.childRecycler!!.layoutParams = params
                    } else {
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        pvh.childRecycler!!.layoutParams = params
                    }
                    pvh.childRecycler!!.adapter = pvh.childSublistItemAdapter
                    // Removing the listener before adding it means a holder that is bound again
                    // still carries only one registration.
                    pvh.childRecycler!!.removeOnItemTouchListener(childTouchListener)
                    pvh.childRecycler!!.addOnItemTouchListener(childTouchListener)
                    pvh.childRecycler!!.smoothScrollToPosition(position)
                    pvh.childSublistItemAdapter.notifyDataSetChanged()
                }
            }

            else -> if ((row.element as ExpandablePostAuctionModel).isExpanded) {
                (row.element as ExpandablePostAuctionModel).isExpanded = false
                if ((adapter.expandablePostAuctionModelList
                        .get(position) as ExpandablePostAuctionModel).type == 1
                ) {
                    adapter.notifyDataSetChanged()
                }
                val pvh = holder as OverViewCompleteCheckoutFormExpandableListAdapter.GroupByStatusParentViewHolder
                pvh.imageViewUpArrowImg!!.visibility = View.GONE
                pvh.imageviewDownArrow!!.visibility = View.VISIBLE
                pvh.linearLayoutChildItemdisplay!!.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * Kept in the companion object so one instance serves every child list; it holds no state
         * of its own.
         */
        private val childTouchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // keep the parent list from taking over the child list's scrolling
                if (e.action == MotionEvent.ACTION_MOVE) {
                    // Once a move starts, the enclosing views stop intercepting touches until the
                    // gesture ends.
                    rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Returning false leaves each event with the child list, so onTouchEvent receives
                // nothing and is empty.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        }
    }
}
