/*
 * Drives a five-tab bottom navigation bar inside a given root view. The init block bolds the
 * labels, registers this object as the click listener for every tab, and tints the tab that
 * matches the host activity. onClick logs a metric event and navigates to the chosen feature
 * unless the host already is that screen. show and hide fade the bar's alpha and share one
 * animator field, and each call cancels any running fade first. setAlerts swaps the dashboard icon
 * according to an alert count.
 */
package com.rentalia.ui.map2.subviews

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.rentalia.R
import com.rentalia.ui.NavigationCallbacks
import com.rentalia.ui.SimpleAnimatorListener
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.more.MoreActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.ixmemex.xomeservices.metrics.MetricEventLogger

/**
 * Handles the map options bottom bar
 */
class NewMyOptionsView(private val activity: SuperActivity, private val rootView: ViewGroup) :
    View.OnClickListener {

    /**
     * Holds the fade currently in progress, whether from show or hide, so the next call can cancel
     * it and two fades never fight over the view's alpha.
     */
    private var currentAnimator: ObjectAnimator? = null
    /**
     * Sets the bar to INVISIBLE when a hide fade ends or is cancelled. The cancel case fires
     * whenever show interrupts a running hide.
     */
    private val hideListener = object : SimpleAnimatorListener() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            rootView.visibility = View.INVISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            rootView.visibility = View.INVISIBLE
        }
    }

    companion object {

       /**
        * Fade length in milliseconds, converted to Long where the animator is configured.
        */
       const val ANIMATION_DURATION = 300
    }

    /**
     * The highlight check compares exact class names, so a subclass of a listed activity gets no
     * tab tinted, while onClick's is-checks do match subclasses.
     */
    init {
        // make each of the labels bold
        for (labelId in intArrayOf(
            R.id.map_options_bar_search_label,
            R.id.map_options_bar_dashboard_label,
            R.id.map_options_bar_save_label,
            R.id.map_options_bar_events_label,
            R.id.map_options_bar_more_label
        )) {
            // The ?. call skips any label id missing from the layout instead of throwing.
            rootView
                .findViewById<TextView>(labelId)
                ?.setTypeface(Typeface.DEFAULT_BOLD)
        }

        // set our click listeners
        for (tabId in intArrayOf(
            R.id.map_options_bar_dashboard,
            R.id.map_options_bar_search,
            R.id.map_options_bar_saved,
            R.id.map_options_bar_events,
            R.id.map_options_bar_more
        )) {
            rootView
                .findViewById<View>(tabId)
                ?.setOnClickListener(this)
        }

        // highlight the tab for this activity
        when (activity.javaClass.name) {
            // The tab whose activity class name equals the host's class name is highlighted;
            // if none match, no tab is highlighted.
            SearchResultActivity::class.java.name ->
                highlightTab(
                    R.id.map_options_bar_search_icon,
                    R.id.map_options_bar_search_label
                )

            XomeDashboardActivity::class.java.name ->
                highlightTab(
                    R.id.map_options_bar_dashboard_icon,
                    R.id.map_options_bar_dashboard_label
                )

            FavoritesActivity::class.java.name ->
                highlightTab(
                    R.id.map_options_bar_save_icon,
                    R.id.map_options_bar_save_label
                )
            AuctionsCalendarActivity::class.java.name ->
                highlightTab(
                    R.id.map_options_bar_events_icon,
                    R.id.map_options_bar_events_label
                )
            MoreActivity::class.java.name ->
                highlightTab(
                    R.id.map_options_bar_more_icon,
                    R.id.map_options_bar_more_label
                )
        }
    }

    /**
     * Tints both the icon and the label with colorPrimary. The !! means both ids must exist in
     * rootView, or construction throws.
     */
    private fun highlightTab(iconId: Int, labelId: Int) {
        rootView
            .findViewById<ImageView>(iconId)!!
            .setColorFilter(rootView.context.getColor(R.color.colorPrimary))
        rootView
            .findViewById<TextView>(labelId)!!
            .setTextColor(rootView.context.getColor(R.color.colorPrimary))
    }

    fun hide(isAnimating: Boolean) {
        currentAnimator?.cancel()
        currentAnimator = null

        if (isAnimating) {
            // Starts from the current alpha, so a fade interrupted at 0.4 continues from 0.4 down
            // to 0 over the full 300 ms instead of jumping.
            currentAnimator = ObjectAnimator.ofFloat(rootView, View.ALPHA, rootView.alpha, 0f)
            currentAnimator?.run {
                duration = ANIMATION_DURATION.toLong()
                addListener(hideListener)
                start()
            }

        } else {
            // The immediate path leaves the bar GONE, so it takes no layout space. The animated
            // path ends at INVISIBLE through hideListener.
            rootView.alpha = 0f
            rootView.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Requires the root view's context to be a SuperActivity, or the cast throws. The empty
        // bundle is passed only on the dashboard route.
        val callbacks = NavigationCallbacks(rootView.context as SuperActivity)
        val bundle = Bundle()
        when (v!!.id) {
            R.id.map_options_bar_search -> {
                // Tapping the tab for the screen already shown returns early, so no metric is
                // logged and no navigation happens. The other four tabs follow the same pattern.
                if (activity is SearchResultActivity) return
                MetricEventLogger.googleEvent("nav_search_select")
                callbacks.navigateToFeature("searchHome")
            }
            R.id.map_options_bar_dashboard -> {
                if (activity is XomeDashboardActivity) return
                MetricEventLogger.googleEvent("nav_dashboard_select")
                callbacks.navigateToFeature("xomeDashboard", bundle)
            }
            R.id.map_options_bar_saved -> {
                if (activity is FavoritesActivity) return
                MetricEventLogger.googleEvent("nav_saved_select")
                callbacks.navigateToFeature("favorites")
            }
            R.id.map_options_bar_events -> {
                if (activity is AuctionsCalendarActivity) return
                MetricEventLogger.googleEvent("nav_events_select")
                callbacks.navigateToFeature("xomeAuctionCalendar")
            }
            R.id.map_options_bar_more -> {
                if (activity is MoreActivity) return
                MetricEventLogger.googleEvent("nav_more_select")
                callbacks.navigateToFeature("xomeAuctionMore")
            }
        }
    }

    /**
     * if our dashboard has any alerts, show the dashboard icon with a red dot
     */
    fun setAlerts(alerts: Int) {
        // Any nonzero count, negative values included, shows the red-dot icon. Only 0 restores the
        // plain dashboard icon.
        when (alerts) {
            0 -> rootView.findViewById<ImageView>(R.id.map_options_bar_dashboard_icon)!!
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        rootView.context,
                        R.drawable.ic_tab_icon_dashboard
                    )
                )

            else -> rootView.findViewById<ImageView>(R.id.map_options_bar_dashboard_icon)!!
                .setImageDrawable(
                    AppCompatResources.getDrawable(
                        rootView.context,
                        R.drawable.ic_tab_icon_dashboard_red_dot
                    )
                )
        }
    }

    fun show(isAnimating: Boolean) {
        currentAnimator?.cancel()
        currentAnimator = null
        // Visibility is set after the cancel because cancelling a running hide fires hideListener,
        // which sets INVISIBLE. With the order reversed, the bar would stay invisible.
        rootView.visibility = View.VISIBLE

        if (isAnimating) {
            // No listener is needed here, since the view is already VISIBLE and only its alpha
            // changes.
            currentAnimator = ObjectAnimator.ofFloat(rootView, View.ALPHA, rootView.alpha, 1f)
            currentAnimator?.run{
                duration = ANIMATION_DURATION.toLong()
                start()
            }

        } else {
            rootView.alpha = 1f
        }
    }

    val isPresent: Boolean
        get() = rootView != null

    /** Callbacks for the bottom bar's buttons */
    interface BottomBarInterface {
        fun searchClicked()
        fun backClicked()
    }
}
