/*
 * Supplies the pages of a ViewPager2 from fragments added in order, keeping a title and an icon
 * per page at the same index, and builds each tab's custom view;
 * ListingDetailCallbacks.onConfigureTab calls getTabView for every tab position.
 */
package com.rentalia.ui.pdp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rentalia.R

class AreaAnalyticsAdapter(
    val context: Context,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * The three lists stay the same length because addFragment is the only place that adds to
     * them, so an index valid for fragments is valid for titles and drawables.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()
    private val drawables: ArrayList<Int> = arrayListOf()

    override fun getItemCount(): Int {
        return fragments.size
    }

    /**
     * Returns the stored instance rather than building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment, title: String, drawable: Int) {
        fragments.add(fragment)
        titles.add(title)
        drawables.add(drawable)
    }

    fun getTabView(position: Int): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.area_analytics_tab_view_layout, null)
        val text = view.findViewById<TextView>(R.id.tabText)
        val image = view.findViewById<ImageView>(R.id.tabImage)
        text.text = titles[position]
        image.setImageResource(drawables[position])
        // Only the first tab view starts out selected.
        if (position == 0) {
            view.isSelected = true
        }
        return view
    }
}
