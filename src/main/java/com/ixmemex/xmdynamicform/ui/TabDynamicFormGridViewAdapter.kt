/*
 * Shows a list of form tabs as cards in a RecyclerView, inflating tab_layout for each item and
 * painting a card in selected or unselected colors. Selection is stored on the Tabs objects
 * themselves. The holder's updateSelection clears every selected flag, sets the chosen tab's flag
 * and calls notifyItemChanged, so the rebind repaints the cards through updateTab. Clicks on the
 * title and on the whole card go to TabItemClickListener. The info icon shows a balloon only after
 * infoBalloonDetails has built one.
 */
package com.ixmemex.xmdynamicform.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xmdynamicform.R
import com.ixmemex.xmdynamicform.model.Tabs
import unnamed.TabItemClickListener

class TabDynamicFormGridViewAdapter(
    private val tabs: List<Tabs>?,
    val context: Context
): RecyclerView.Adapter<TabDynamicFormGridViewAdapter.TabDynamicFormGridViewHolder>() {

    private var selectedTabKey: String? = null

    /**
     * Stays null until infoBalloonDetails runs, so until then tapping an info icon does nothing
     * because of the safe call. Each call replaces the previous balloon, and every row's icon
     * shows the latest one.
     */
    private var infoBalloon: Balloon? = null
    var onItemClickListener: OnItemClickListener? = null

    var metrics = DisplayMetrics()

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * The context must be an AppCompatActivity, or this cast throws ClassCastException while the
     * adapter is being constructed; the screen's display metrics are copied into metrics.
     */
    init {
        (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(
            metrics
        )
    }

    /**
     * SRC_IN keeps the image's alpha but replaces its colors with the given color resource. The
     * filter is applied through the view's layer paint, not through setColorFilter.
     */
    private fun changeColor(colorRes: Int, imageView: ImageView) {
        val colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(context, colorRes),
            PorterDuff.Mode.SRC_IN
        )
        val paint = Paint()
        paint.colorFilter = colorFilter
        imageView.setLayerPaint(paint)
    }

    override fun getItemCount(): Int {
        // A null tab list is shown as an empty grid.
        return tabs?.size ?: 0
    }

    fun infoBalloonDetails(textData: String) {
        val builder = Balloon.Builder(context.applicationContext)
            .setArrowSize(15).setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(Int.MIN_VALUE).setHeight(Int.MIN_VALUE)
            .setMargin(5).setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5).setTextSize(14f).setCornerRadius(2f)
            .setText(textData)

        builder.setTextTypeface(ResourcesCompat.getFont(context, R.font.museo_300)!!)
        infoBalloon = builder
            .setTextColor(context.resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(ContextCompat.getColor(context.applicationContext, R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(context.applicationContext, R.color.white))
            .build()
    }

    override fun onBindViewHolder(holder: TabDynamicFormGridViewHolder, position: Int) {
        // Guards against a null list, which getItemCount already reports as zero items.
        if (!tabs.isNullOrEmpty()) {
            holder.bind(tabs[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TabDynamicFormGridViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_layout, parent, false)
        return TabDynamicFormGridViewHolder(view)
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    inner class TabDynamicFormGridViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {

        fun bind(tabItem: Tabs) {
            val tabTitleTextView = itemView.findViewById<TextView>(R.id.tabTitleTextView)
            val tabInfoImg = itemView.findViewById<ImageView>(R.id.tabInfoImg)

            val cardColorLout = itemView.findViewById<LinearLayout>(R.id.cardColorLout)

            tabTitleTextView.text = tabItem.displayText?.text
            tabTitleTextView.typeface = ResourcesCompat.getFont(context, R.font.museosans_500)

            // Runs on every bind, so a recycled view never keeps the colors of the tab it showed
            // before.
            updateTab(tabItem, tabTitleTextView, tabInfoImg, cardColorLout)

            // The last argument tells the listener where the click came from: 0 for the title text
            // here, and 1 for the whole card below.
            tabTitleTextView.setOnClickListener(TabItemClickListener(this, tabItem, this@TabDynamicFormGridViewAdapter, 0))

            if (tabItem.iconURL != null) {
                val tabIconUrl = XMDynamicFormBaseFragment.baseWebURL + tabItem.iconURL
            }

            itemView.setOnClickListener(TabItemClickListener(this, tabItem, this@TabDynamicFormGridViewAdapter, 1))

            tabInfoImg.setOnClickListener {
                infoBalloon?.showAlignBottom(tabInfoImg)
            }
        }

        /**
         * Example: tabs [A selected, B], then selecting B clears A and refreshes index 0, then
         * marks B and refreshes index 1. If the chosen tab was already selected, it is cleared and
         * set again, so its row is refreshed twice.
         */
        fun updateSelection(tab: Tabs) {
            tabs?.forEachIndexed { index, dynamicFormTabModel ->
                if (dynamicFormTabModel.isSelected) {
                    dynamicFormTabModel.isSelected = false
                    notifyItemChanged(index)
                }
            }

            tab.isSelected = true
            tabs?.indexOf(tab)?.let { notifyItemChanged(it) }
        }

        /**
         * Both branches set the background tint, the text color and the icon filter, so whichever
         * state a row had before, all three are replaced.
         */
        fun updateTab(tabItem: Tabs, tabTitleTextView: TextView, tabInfoImg: ImageView, cardColorLout: LinearLayout) {
            if (tabItem.isSelected) {
                cardColorLout.background.setTint(ContextCompat.getColor(context, R.color.xome_orange))
                tabTitleTextView.setTextColor(Color.WHITE)
                tabInfoImg.setColorFilter(ContextCompat.getColor(context, R.color.white))
            } else {
                cardColorLout.background.setTint(ContextCompat.getColor(context, R.color.icon_selected_color))
                tabTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.tab_unselected_color))
                // Clearing the filter brings back the icon's own colors after a selected state
                // tinted it white.
                tabInfoImg.colorFilter = null
            }
        }
    }

    /**
     * Receives the adapter position of a clicked item.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * When a vector image finishes loading, this tints it orange through changeColor; a failed
     * load leaves the image unchanged.
     */
    inner class LoadImageCallback(private val imageView: ImageView) : GlideToVectorYouListener {
        override fun onResourceReady() {
            // GlideToVectorYou init and load tasks are finished, you can manipulate the image resource here
            changeColor(R.color.xome_orange, imageView)
        }

        override fun onLoadFailed() {
        }
    }
}
