/*
 * Shows a flat RecyclerView list of post-auction items in which each model's type picks the row
 * layout. Type 1 rows are status-group headers with an icon, a count and expand/collapse arrows,
 * and type 2 rows show one asset's address and checkout-form due status. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on these type numbers, because binding casts
 * the holder by type. Header holders remember their inflated defaults, so each bind first resets a
 * recycled row and then applies status-specific icons, heights and padding. Arrow and header taps
 * go to external click listeners, while sub-item taps come in through OnExpandSublistItemListener
 * and are passed on as a property id to the FragmentNavigationListener.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import kotlin.jvm.internal.Ref
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.ui.NavigationCallbacks
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.ExpandSubItemClickListener
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.FragmentNavigationListener
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Assets
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.overviewexpndablelistmodel.ExpandablePostAuctionModel
import unnamed.AdapterItemClickListener
import unnamed.ExpandableRowClickListener

/**
 * The context is used for every resource lookup while binding, and isSellerSelfServiceEnabled
 * decides whether the extra header styles for self-service statuses are applied.
 */
class OverViewCompleteCheckoutFormExpandableListAdapter(
    var context: Context,
    val expandablePostAuctionModelList: List<ExpandablePostAuctionModel>,
    val listener: FragmentNavigationListener,
    private val isSellerSelfServiceEnabled: Boolean,
    val navigationCallbacks: NavigationCallbacks,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ExpandSubItemClickListener {

    private val viewPool = RecyclerView.RecycledViewPool()
    lateinit var cardLinearLayout: LinearLayout


    /**
     * Holds the views of an asset row (type 2); the lookups run once per inflated view, so
     * rebinding only sets text.
     */
    class AssetsViewChildHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var assetsTextView: TextView
        internal var assetsStatusTextView: TextView
        internal var llchildViewHolder: CardView
        internal var lastTappedCell: Int? = null

        init {
            assetsTextView = itemView.findViewById(R.id.tv_assests_list_row_item)
            assetsStatusTextView = itemView.findViewById(R.id.tv_assests_list_status)
            llchildViewHolder = itemView.findViewById(R.id.ll_overview_expandable_sub_list)
        }
    }

    /**
     * Holds the views of a group header row (type 1); the views are looked up once when the holder
     * is built from the inflated layout.
     */
    class GroupByStatusParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var context: Context? = null
        internal var headerText = itemView.findViewById<TextView>(R.id.group_by_status_name)
        internal var headerImageView = itemView.findViewById<ImageView>(R.id.iv_group_header_image_view)
        internal var parentLayoutActionReq = itemView.findViewById<LinearLayout>(R.id.parentLayoutActionReq)
        internal var groupBystatusCountText = itemView.findViewById<TextView>(R.id.tv_group_by_status_count)
        internal var imageviewDownArrow = itemView.findViewById<ImageView>(R.id.iv_close_arrow)
        internal var imageViewUpArrowImg = itemView.findViewById<ImageView>(R.id.iv_up_arrow)
        internal var linearLayoutChildItemdisplay = itemView.findViewById<LinearLayout>(R.id.ll_rv_child_item_dispaly)
        internal var childRecycler = itemView.findViewById<RecyclerView>(R.id.child_recyclerview_row_item)
        /**
         * These default values are read straight from the freshly inflated layout before any
         * binding changes it. onBindViewHolder restores them on every header bind, so a recycled
         * holder that was last bound to a self-service status (with its own icon, height and
         * padding) does not carry that look over to a different group.
         */
        internal val defaultHeaderImage = headerImageView.drawable
        internal val defaultHeaderImageHeight = headerImageView.layoutParams.height
        internal val defaultPaddingLeft = parentLayoutActionReq.paddingLeft
        internal val defaultPaddingTop = parentLayoutActionReq.paddingTop
        internal val defaultPaddingRight = parentLayoutActionReq.paddingRight
        internal val defaultPaddingBottom = parentLayoutActionReq.paddingBottom
        internal val defaultDownArrowVisibility = imageviewDownArrow.visibility
        internal val defaultUpArrowVisibility = imageViewUpArrowImg.visibility
        lateinit var childSublistItemAdapter: ChildSublistItemAdapter
    }

    /**
     * Receives a tapped asset from a sub-list; position indexes assetsList, so a position outside
     * its bounds throws IndexOutOfBoundsException. Only the asset's propertyId goes on to the
     * navigation listener.
     */
    override fun OnExpandSublistItemListener(assetsList: List<Assets>, position: Int) {
        val listingId = assetsList.get(position).listingId
        val address = assetsList.get(position).address
        val propertyId = assetsList.get(position).propertyId
        listener.moveFromOverviewToDashboardPostAuctionFragment(propertyId)
    }

    override fun getItemCount(): Int {
        return expandablePostAuctionModelList.size
    }

    /**
     * The model's type is returned unchanged, and onCreateViewHolder picks the layout from it. A
     * type other than 1 or 2 still gets a header holder but is never filled in.
     */
    override fun getItemViewType(position: Int): Int {
        val item: ExpandablePostAuctionModel = expandablePostAuctionModelList.get(position)
        return item.type
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: ExpandablePostAuctionModel =
            expandablePostAuctionModelList[position]
        // Header rows (type 1) and asset rows (type 2) are filled in here; any other type is left as inflated.
        when (expandablePostAuctionModelList[position].type) {
            // group header row
            1 -> {
                // The cast depends on onCreateViewHolder having built a
                // GroupByStatusParentViewHolder for type 1; a model whose type does not match its
                // holder would throw ClassCastException here.
                var viewholder: GroupByStatusParentViewHolder?=null
                viewholder= holder as GroupByStatusParentViewHolder
                viewholder.headerText.setText(expandablePostAuctionModelList[position].groupsByStatus.displayStatus)
                // The count is wrapped in parentheses, for example a count of 4 shows as "(4)"; a
                // count of 0 has this text cleared further down.
                viewholder.groupBystatusCountText.setText("(" + expandablePostAuctionModelList[position].groupsByStatus.count + ")")
                viewholder.groupBystatusCountText.setTextColor(context.getResources().getColor(R.color.text_color_dashboard_expand_count))
                // Reset the icon, icon height and padding to the inflated defaults before any
                // status-specific styling, so that nothing left over from an earlier binding of
                // this recycled holder stays on screen.
                viewholder.headerImageView.setImageDrawable(viewholder.defaultHeaderImage)
                viewholder.headerImageView.layoutParams.height = viewholder.defaultHeaderImageHeight
                viewholder.parentLayoutActionReq.setPadding(viewholder.defaultPaddingLeft, viewholder.defaultPaddingTop, viewholder.defaultPaddingRight, viewholder.defaultPaddingBottom)
                viewholder.headerImageView.requestLayout()
                // These three checks compare the status against localized string resources; each
                // match decodes a new bitmap and replaces the default icon.
                if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus == context.getResources().getString(R.string.group_status_header_check_out_form)) {
                    val bitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.complete_check_out_icon)
                    viewholder.headerImageView.setImageBitmap(bitmap)
                }
                if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals(context.getResources().getString(R.string.group_status_header_sign_contracts))) {
                    val bitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sign_contract_icon)
                    viewholder.headerImageView.setImageBitmap(bitmap)
                }
                if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals(context.getResources().getString(R.string.group_status_header_earnest_money))) {
                    val bitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.submit_earnest_money_deposited_icon)
                    viewholder.headerImageView.setImageBitmap(bitmap)
                }

                // The self-service statuses are matched against fixed English strings with an
                // exact, case-sensitive comparison, not against resources. A match replaces the
                // icon and sets the image height in pixels (100, 70 or 120) and a padding of 20 px
                // above and below.
                if (isSellerSelfServiceEnabled) {
                    if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals("Provide Closing Update")) {
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.provide_close
                        )
                        viewholder.headerImageView.setImageBitmap(bitmap)
                        viewholder.headerImageView.layoutParams.height=100
                        (viewholder.parentLayoutActionReq as LinearLayout).setPadding(0,20,0,20)
                        viewholder.headerImageView.requestLayout()
                    } else if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals("Resubmit Marketing Information")) {
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.overview_resubmit
                        )
                        viewholder.headerImageView.setImageBitmap(bitmap)
                        viewholder.headerImageView.layoutParams.height=100
                        (viewholder.parentLayoutActionReq as LinearLayout).setPadding(0,20,0,20)
                    } else if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals("Review High Bid")) {
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.overview_review
                        )
                        viewholder.headerImageView.setImageBitmap(bitmap)
                        viewholder.headerImageView.layoutParams.height=100
                        (viewholder.parentLayoutActionReq as LinearLayout).setPadding(0,20,0,20)
                        viewholder.headerImageView.requestLayout()
                    } else if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals("Review Offer(s)")) {
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.overview_review
                        )
                        viewholder.headerImageView.setImageBitmap(bitmap)
                        viewholder.headerImageView.layoutParams.height=100
                        (viewholder.parentLayoutActionReq as LinearLayout).setPadding(0,20,0,20)
                        viewholder.headerImageView.requestLayout()
                    } else if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals("Sign Seller Contract Addendums")) {
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.seller_contract
                        )
                        viewholder.headerImageView.setImageBitmap(bitmap)
                        viewholder.headerImageView.layoutParams.height=70
                        (viewholder.parentLayoutActionReq as LinearLayout).setPadding(0,20,0,20)
                        viewholder.headerImageView.requestLayout()
                    } else if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals("Update Marketing Information")) {
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.overview_update_market
                        )
                        viewholder.headerImageView.setImageBitmap(bitmap)
                        viewholder.headerImageView.layoutParams.height=120
                        (viewholder.parentLayoutActionReq as LinearLayout).setPadding(0,20,0,20)
                        viewholder.headerImageView.requestLayout()
                    } else if (expandablePostAuctionModelList[position].groupsByStatus.displayStatus.equals("Upload Executed Contract")) {
                        val bitmap: Bitmap = BitmapFactory.decodeResource(
                            context.getResources(),
                            R.drawable.overview_upload
                        )
                        viewholder.headerImageView.setImageBitmap(bitmap)
                        viewholder.headerImageView.layoutParams.height=100
                        (viewholder.parentLayoutActionReq as LinearLayout).setPadding(0,20,0,20)
                        viewholder.headerImageView.requestLayout()
                    }
                }

                // An empty group hides both arrows and blanks the count, so it cannot be expanded
                // and shows no "(0)".
                if (expandablePostAuctionModelList[position].groupsByStatus.count == 0) {
                    viewholder.imageViewUpArrowImg.visibility = View.GONE
                    viewholder.imageviewDownArrow.visibility = View.GONE
                    viewholder.groupBystatusCountText.text = ""
                } else if (viewholder.imageviewDownArrow.visibility == View.GONE && viewholder.imageViewUpArrowImg.visibility == View.GONE) {
                    viewholder.imageviewDownArrow.visibility = viewholder.defaultDownArrowVisibility
                    viewholder.imageViewUpArrowImg.visibility = viewholder.defaultUpArrowVisibility
                }

                // New listeners are attached on every bind, so each one holds the model, this
                // adapter, the position and the holder as they were at this bind. The trailing
                // constant differs for each view: 0 for the down arrow, 1 for the up arrow and 2
                // for the header text.
                viewholder.imageviewDownArrow.setOnClickListener(
                    ExpandableRowClickListener(
                        Ref.ObjectRef<ExpandablePostAuctionModel>().apply { element = model },
                        this,
                        position,
                        viewholder,
                        0
                    )
                )

                viewholder.imageViewUpArrowImg.setOnClickListener(
                    ExpandableRowClickListener(
                        Ref.ObjectRef<ExpandablePostAuctionModel>().apply { element = model },
                        this,
                        position,
                        viewholder,
                        1
                    )
                )
                viewholder.headerText.setOnClickListener(
                    AdapterItemClickListener(
                        this,
                        position,
                        2
                    )
                )
            }
            // asset child row
            2 -> {
                // The cast depends on onCreateViewHolder having built an AssetsViewChildHolder for
                // type 2.
                val childHolder = holder as AssetsViewChildHolder
                childHolder.assetsTextView.text = model.assets.address
                childHolder.assetsStatusTextView.text = model.assets.checkoutFormDueStatus
            }
        }
    }

    /**
     * Layouts are inflated with attachToRoot set to false because RecyclerView adds the row views
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // 1: group header row, 2: asset child row
        val holder = when (viewType) {
            1 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.checkout_form_parent_expand_item_redesign, parent, false
                )
                GroupByStatusParentViewHolder(view)
            }
            2 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.checkout_form_expand_child_item, parent, false
                )
                AssetsViewChildHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context).inflate(
                    R.layout.checkout_form_parent_expand_item_redesign, parent, false
                )
                GroupByStatusParentViewHolder(view)
            }
        }
        // The holder returned here is the one onBindViewHolder later casts according to the same
        // item type.
        return holder
    }
}
