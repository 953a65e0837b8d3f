/*
 * Keeps an ordered list of fragments and matching tab titles for a ViewPager. The caller fills
 * both through addFragment before the pager asks for pages.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class XomeViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val fragments: ArrayList<Fragment> = ArrayList()
    private val titles: ArrayList<String> = ArrayList()

    fun addFragment(fragment: Fragment, title: String) {

        fragments.add(fragment)
        titles.add(title)

    }


    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }


    /**
     * Only the fragment is swapped; the title at that position stays the same.
     */
    fun replaceFragment(fragment: Fragment, position: Int) {
        fragments[position] = fragment
    }


    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page. That rebuild is what lets a
     * fragment set by replaceFragment actually appear.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
