/*
 * Adapts a two-level expandable list. The groups are the strings in titleList, and each group's
 * children are the strings stored in dataList under that title. Group headers show the title, the
 * child count and an up or down arrow that matches the expanded state. Child rows show a single
 * text. accountStatusResponse and superActivity can be set either through their setters or
 * directly, because they are @JvmField. When the header is built, the response decides whether the
 * title gets a click listener.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.rentalia.R
import com.rentalia.ui.SuperActivity
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.ResponseAccountVerification

class IdentityVerificationListAdapter(
    private val context: Context,
    private val titleList: List<String>,
    private val dataList: HashMap<String, List<String>>,
    responseAccountVerification: ResponseAccountVerification,
    ) :
    BaseExpandableListAdapter() {
    @JvmField var accountStatusResponse: AccountStatusResponse? = null
    @JvmField var superActivity: SuperActivity? = null

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Every title in titleList must be a key in dataList. A missing key makes the !! throw a
        // NullPointerException here, and also in getChildrenCount and getGroupView.
        return dataList[titleList[listPosition]]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // The id is only the index within its group, so ids repeat across groups. This is
        // consistent with hasStableIds returning false.
        return expandedListPosition.toLong()
    }

    override fun getChildView( listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?,  parent: ViewGroup): View {
        val expandedListText = getChild(listPosition, expandedListPosition) as String
        // A recycled convertView is reused as is. Otherwise a new child row is inflated with no
        // parent.
        val newView =  convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.account_verification_child_list_item, null)
        val expandedListTextView = newView.findViewById<TextView>(R.id.childTextView)
        expandedListTextView.text = expandedListText
        return newView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return dataList[titleList[listPosition]]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val listTitle = getGroup(listPosition) as String
        val newView = convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.complete_verification_header_list_item, null)
        val listTitleTextView = newView.findViewById<TextView>(R.id.listView)
        listTitleTextView.text = listTitle
        val headerItemCount:TextView = newView.findViewById(R.id.tv_identity_item_count)
        // The count is the size of the group's child list. For example, three children give "
        // (3)".
        headerItemCount.text = " (".plus(dataList[titleList[listPosition]]!!.size).plus(")")
        headerItemCount.visibility = View.VISIBLE

        // The title only gets a listener when a response is set and its verificationUrl is
        // non-empty. Setting the listener marks the title clickable, although the listener body
        // does nothing.
        if (accountStatusResponse != null) {
            if (!TextUtils.isEmpty(accountStatusResponse!!.verificationUrl)) {
                listTitleTextView.setOnClickListener {  }
            }
        }
        val dropDownArrow:ImageView = newView.findViewById(R.id.iv_drop_down_arrow)
        val upArrow:ImageView = newView.findViewById(R.id.iv_up_arrow)

        // Exactly one of the two arrows is visible at a time. The up arrow shows while the group
        // is expanded, and the down arrow shows while it is collapsed.
        if (isExpanded) {
            upArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24)
            upArrow.visibility = View.VISIBLE
            dropDownArrow.visibility = View.GONE
        } else {
            dropDownArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24)
            upArrow.visibility = View.GONE
            dropDownArrow.visibility = View.VISIBLE
        }
        return newView
    }

    /**
     * Ids are derived from positions, so they are not declared stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * The value is read each time a group header is built, so a change shows only when headers are
     * redrawn.
     */
    fun setAccountStatusResponse(accountStatusResponse: AccountStatusResponse?) {
        this.accountStatusResponse = accountStatusResponse
    }

    fun setSuperActivity(superActivity: SuperActivity?) {
        this.superActivity = superActivity
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
