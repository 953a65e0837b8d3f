/*
 * Serves four fixed pages to a ViewPager, building one preference slide fragment per position and
 * handing every fragment the same PropertyPreferenceResponseModel.
 */
package com.rentalia.ui.propertypreferences.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFirst
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFour
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentSecond
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentThird
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel

class ViewPagerCustomAdapter(
    fm: FragmentManager,
    var propertyPreferenceResponseModel: PropertyPreferenceResponseModel
) : FragmentPagerAdapter(fm) {
    /**
     * Fixed at four to match the four branches in getItem.
     */
    private val pageCount =4
    override fun getCount(): Int {
        return pageCount
    }

    /**
     * FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
     * position yet, so reassigning propertyPreferenceResponseModel later does not reach pages
     * already created.
     */
    override fun getItem(position: Int): Fragment {
        // Positions outside 0 to 3 fall back to the first slide, though getCount keeps ViewPager
        // from asking for them.
        return when (position) {
            0 -> {
                PreferenceSlideFragmentFirst(propertyPreferenceResponseModel)

            }

            1 -> {
                PreferenceSlideFragmentSecond(propertyPreferenceResponseModel)
            }

            2 -> {
                PreferenceSlideFragmentThird(propertyPreferenceResponseModel)
            }

            3 -> {
                PreferenceSlideFragmentFour(propertyPreferenceResponseModel)
            }

            else -> PreferenceSlideFragmentFirst(propertyPreferenceResponseModel)

        }
    }

}
