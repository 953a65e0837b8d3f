/*
 * Runs a multi-page preference wizard. A preference model arrives as JSON, taken first from saved
 * state and then from the launching intent, and is handed to a ViewPagerCustomAdapter that
 * supplies the pages. The page listener and updatePageIndicators keep a row of dots and the bottom
 * buttons in step with the current page. The controls pass navigation to
 * PreferenceWizardNavigationListener with a numeric code. The model field is written back as JSON
 * on save, so onCreate must parse it before any pager setup that reads it.
 */
package com.rentalia.ui.propertypreferences.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.databinding.PreferenceWizardLauncherPageBinding
import com.rentalia.ui.propertypreferences.adapter.ViewPagerCustomAdapter
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFirst
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import unnamed.PreferenceWizardNavigationListener

class PreferenceWizardLauncherActivity : AppCompatActivity() {
    /**
     * Set only in onCreate when a model was parsed. The page listener and updatePageIndicators
     * read its count, so they must not run before that.
     */
    lateinit var adapter: ViewPagerCustomAdapter
    private var pageIndicators = ArrayList<ImageView>()
    private var pageCount = 0
    var preferenceResponse: PropertyPreferenceResponseModel? = null
    var preferenceWizardBinding: PreferenceWizardLauncherPageBinding? = null
    lateinit var preferenceSlideFragmentFirst:PreferenceSlideFragmentFirst
    companion object {
        const val initialStep = 0
    }

    lateinit var propertyPrefViewModel: PropertyPrefViewModel

    /**
     * Attached to the pager after the adapter and the first dot row exist, so each page selection
     * can read adapter.count and redraw the dots.
     */
    var viewPagerPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {
            // last page: change the next button text to "Exit"
            // and hide Continue For Later and Back
            updatePageIndicators()
            // For a 4-page adapter, position 3 takes this branch, and Next is given code 4 in
            // place of the code set in onCreate.
            if (position == adapter.count - 1) {
                preferenceWizardBinding?.btnNext?.text = "Exit"
                preferenceWizardBinding?.btnContinueForLater?.visibility = View.GONE
                preferenceWizardBinding?.tvBack?.visibility=View.GONE
                preferenceWizardBinding?.btnNext?.setOnClickListener(
                    PreferenceWizardNavigationListener(
                        this@PreferenceWizardLauncherActivity,
                        4
                    )
                )
            } else {
                preferenceWizardBinding?.btnNext?.isEnabled = true
                preferenceWizardBinding?.btnNext?.text = "Next"
                preferenceWizardBinding?.tvBack?.visibility=View.VISIBLE
                preferenceWizardBinding?.btnContinueForLater?.visibility = View.VISIBLE
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }
    }

    // This is important to add page indicators when the page changes
    fun updatePageIndicators() {
        pageIndicators = ArrayList<ImageView>() // always point to new collection
        pageCount = adapter.count
        preferenceWizardBinding?.layoutDots?.removeAllViews()
        // Dots are rebuilt from nothing on each call, all unselected, with 10 px of side margin;
        // the loop below then marks the selected ones.
        for (i in 0 until pageCount) {
            val dotView = ImageView(this)
            dotView.setImageDrawable(resources.getDrawable(R.drawable.unselected_line_indicator_white_stroke))
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10, 0, 10, 0)
            preferenceWizardBinding?.layoutDots?.addView(dotView, params)
            pageIndicators.add(dotView)
        }
        val currentItem = preferenceWizardBinding?.viewPager?.currentItem
        if (currentItem!! >= 0) {
            // The range is inclusive, so the dots up to and including the current page are filled:
            // with 5 pages and item 2, dots 0 to 2 are selected and dots 3 and 4 stay unselected.
            for (i in 0..currentItem) {
                pageIndicators[i].setImageDrawable(resources.getDrawable(R.drawable.selected_line_indicator_white))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        preferenceWizardBinding =
            PreferenceWizardLauncherPageBinding.inflate(LayoutInflater.from(this@PreferenceWizardLauncherActivity))
        setContentView(preferenceWizardBinding?.root)

        supportActionBar?.hide()

        propertyPrefViewModel =
            ViewModelProvider(this@PreferenceWizardLauncherActivity).get(PropertyPrefViewModel::class.java)


        // Gson returns null for a null string, so a missing extra leaves preferenceResponse null.
        // A re-created wizard takes back the model as its slides had edited it (onSaveInstanceState).
        val prefDataJson = savedInstanceState?.getString("prefData") ?: intent.getStringExtra("prefData")
        val gson = Gson()

        val prefResponse: PropertyPreferenceResponseModel? =
            gson.fromJson(prefDataJson, PropertyPreferenceResponseModel::class.java)

        // A null parse keeps whatever preferenceResponse already holds rather than clearing it.
        if (prefResponse !=null) {
            preferenceResponse = prefResponse
        }
        val dynamicDataFragments = arrayListOf<Fragment>()

        // Without a model, no adapter or dots are set up, and Next is not re-enabled here.
        if (preferenceResponse !=null) {
            adapter = ViewPagerCustomAdapter(
                supportFragmentManager, preferenceResponse!!
            )
            preferenceWizardBinding?.viewPager?.setAdapter(adapter)

            updatePageIndicators()
            preferenceWizardBinding?.viewPager?.addOnPageChangeListener(viewPagerPageChangeListener)
            preferenceWizardBinding?.viewPager?.beginFakeDrag()
            // The pager opens on page stepsCompleted minus 2, so 2 gives page 0 and 5 gives page
            // 3. Any other value, null included, leaves the pager where it is. The listener is
            // already attached, so a jump to another page runs onPageSelected.
            if (preferenceResponse?.stepsCompleted == 2) {
                preferenceWizardBinding?.viewPager?.setCurrentItem(0)
            }
            else if (preferenceResponse?.stepsCompleted == 3) {
                preferenceWizardBinding?.viewPager?.setCurrentItem(1)

            }
            else if (preferenceResponse?.stepsCompleted == 4) {
                preferenceWizardBinding?.viewPager?.setCurrentItem(2)
            }
            else if (preferenceResponse?.stepsCompleted == 5) {
                preferenceWizardBinding?.viewPager?.setCurrentItem(3)
            }

            preferenceWizardBinding?.btnNext?.isEnabled = true
        }

        // Each control gets its own navigation code, from 0 to 3. Next keeps code 4 when the
        // pager has already jumped to the last page.
        preferenceWizardBinding?.tvBack?.setOnClickListener(
            PreferenceWizardNavigationListener(
                this@PreferenceWizardLauncherActivity,
                1
            )
        )

        preferenceWizardBinding?.btnNext?.setOnClickListener(
            PreferenceWizardNavigationListener(
                this@PreferenceWizardLauncherActivity,
                if (preferenceWizardBinding?.viewPager?.currentItem?.let { it > 0 && it == adapter.count - 1 } == true) 4 else 2
            )
        )
        preferenceWizardBinding?.btnContinueForLater?.setOnClickListener(
            PreferenceWizardNavigationListener(
                this@PreferenceWizardLauncherActivity,
                3
            )
        )
        preferenceWizardBinding?.preferenceWizardCloseIcon?.setOnClickListener(
            PreferenceWizardNavigationListener(
                this@PreferenceWizardLauncherActivity,
                0
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gson writes a null model as the text null, which fromJson reads back as null on
        // re-creation.
        outState.putString("prefData", Gson().toJson(preferenceResponse))
    }
}
