/*
 * Shows a toolbar above a tabbed pager. onCreate inflates the layout, sets the toolbar as the
 * action bar, gives the pager its adapter, then links the tab strip to that pager.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.XomeViewPagerAdapter

class XomeDashboardActivity : AppCompatActivity() {

    fun setupViewPager(viewPager: ViewPager?) {
        val adapter = XomeViewPagerAdapter(supportFragmentManager)
        // If the pager view is null, the safe call skips it and no adapter is set.
        viewPager?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xome_dashboard2)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        setupViewPager(findViewById(R.id.viewPager))
        // Fills the tabs from the pager's adapter, which the line above has already attached.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }
}
