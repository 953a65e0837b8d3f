/*
 * Builds a PropertyPreferenceFilterAdapter over the asset type strings, with a fresh
 * SRPFilterState and a callback that records a copy of the state's asset type set after each
 * change. Row 2 is bound to one holder, and its checkbox is clicked twice. The reports must name
 * that row's type first and then an empty set, and the string array must still list the other
 * asset types.
 */
package com.rentalia.ui.propertypreferences

import android.app.Application
import android.widget.FrameLayout
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.propertypreferences.adapter.PropertyPreferenceFilterAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The property-preferences filter sheet: ticking rows reports the sheet's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyPreferenceFilterTest {

    @Test
    fun tickingAnAssetTypeReportsItAndTickingAgainClearsIt() {
        val context = RuntimeEnvironment.getApplication()
        val rows = ArrayList(context.resources.getStringArray(R.array.asset_type_array).toList())
        val reported = ArrayList<Set<String>>()
        // The callback copies the set, because the state may hold one set object that the next
        // click changes. Without the copy, both records would show the latest contents.
        val adapter = PropertyPreferenceFilterAdapter(
            context, context.getString(R.string.asset_type), rows, SRPFilterState()
        ) { reported.add(HashSet(it.assetTypeSet)) }
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // In this string array, position 2 is the row whose type the first report names.
        adapter.onBindViewHolder(holder, 2)

        holder.parentCheckBox.performClick()
        holder.parentCheckBox.performClick()

        assertEquals(listOf(setOf("Non-Bank Owned"), emptySet<String>()), reported)
        // The other types must be in the array too, so the ticked row is one choice among several.
        assertTrue(rows.containsAll(listOf("Bank Owned", "Short Sale", "2nd Chance Foreclosure", "Foreclosure Trustee")))
    }
}
