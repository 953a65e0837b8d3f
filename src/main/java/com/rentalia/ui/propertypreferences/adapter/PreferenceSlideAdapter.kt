/*
 * Supplies a ViewPager with one page per entry of listImages, inflating each entry as a layout
 * resource id and adding the view to the container. The inflated view itself is the page key, so
 * isViewFromObject compares by equality and destroyItem removes it by casting back to View.
 */
package com.rentalia.ui.propertypreferences.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class PreferenceSlideAdapter(var context: Context,
                             var listImages: ArrayList<Int>) : PagerAdapter() {
    override fun getCount(): Int {
        return listImages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater: LayoutInflater = LayoutInflater.from(container.context)
        val dataBindingComponent: View = layoutInflater.inflate(listImages[position], container, false)
        container.addView(dataBindingComponent)
        return dataBindingComponent
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
