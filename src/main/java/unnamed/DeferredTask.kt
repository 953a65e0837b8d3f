/*
 * Wraps a deferred UI action as a Runnable. The integer kind picks a branch in run, and each
 * branch casts the four untyped slots to its own types, so a caller that fills the slots in a
 * different order fails with ClassCastException when the task runs. Kind 3 refreshes a bidding
 * list's adapter and notifies changed rows, kind 4 replays bid, ending-soon and timer animations,
 * kind 5 builds the area analytics tabs of a listing detail page, and any other kind refreshes a
 * RecyclerView adapter. The secondary constructor fixes the slot order for kind 4.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.pdp.activities.ListingDetailCallbacks
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.adapters.AreaAnalyticsAdapter
import com.rentalia.ui.pdp.areaanalytics.fragment.AreaStatisticsFragment
import com.rentalia.ui.pdp.areaanalytics.fragment.ComparableMarketHistoryFragment
import com.rentalia.ui.pdp.areaanalytics.fragment.MarketTrendsFragment
import com.rentalia.ui.pdp.areaanalytics.fragment.PriceAndTaxHistoryFragment
import com.rentalia.ui.pdp.areaanalytics.fragment.RentalValuationFragment
import com.rentalia.ui.pdp.areaanalytics.fragment.SchoolsAndNeighborhoodInfoFragment
import com.rentalia.ui.pdp.areaanalytics.fragment.XomeValueEstimateFragment
import com.ixmemex.xmdynamicform.ui.DynamicFormFragment
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList

// Runs one of several deferred actions; kind selects which one and how the four values are read.
class DeferredTask(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Runnable {

    /**
     * Slots are cast on each call, and fields of the passed fragments are read when the task
     * executes, not when it is built, so they reflect whatever state the fragment holds at that
     * moment.
     */
    override fun run() {
        when (this.kind) {
            3 -> {
                val list = first as List<*>?
                val biddingListFragment = second as BiddingListFragment
                val changedIndexes = third as List<*>?
                val auctionSavedProperties = fourth as ArrayList<Listing>
                // The refresh runs only when the first slot is null; a non-null list makes kind 3
                // do nothing.
                if (list == null) {
                    val notifiedIndexes = ArrayList<Int>()
                    // Needs an adapter and at least one changed index; an empty or null index list
                    // skips even the data update on the next line.
                    if (biddingListFragment.biddingListAdapter != null && changedIndexes != null && changedIndexes.isNotEmpty()) {
                        // The full saved list goes to the adapter first so the per-row
                        // notifications below see the new data.
                        biddingListFragment.biddingListAdapter?.updateList(auctionSavedProperties, false)
                        for (number in changedIndexes as List<Number>) {
                            val index = number.toInt()
                            // Indexes past the end are skipped to keep notifyItemChanged in range;
                            // with 5 items, index 7 is ignored while index 4 is refreshed.
                            if (index < biddingListFragment.biddingListAdapter!!.itemCount && !notifiedIndexes.contains(index)) {
                                biddingListFragment.biddingListAdapter!!.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
            4 -> {
                val listingList = second as ListingList
                val biddingListFragment = third as BiddingListFragment
                val updatedIndexes = first as List<Int>
                val extendedIndexes = fourth as List<Int>
                // Copies the listings into an ArrayList, the form passed to both animateBidChanges
                // and updateCardTimers.
                val arrayList = ArrayList<Listing>()
                for (listing in listingList) {
                    arrayList.add(listing)
                }
                // The same updated indexes drive both the bid animation and the timer refresh,
                // while the extended indexes only drive the ending-soon icons.
                biddingListFragment.animateBidChanges(updatedIndexes, arrayList, null)
                biddingListFragment.animateEndingSoonIcons(extendedIndexes)
                biddingListFragment.updateCardTimers(arrayList, updatedIndexes)
            }
            5 -> {
                val fragment = first as NewListingDetailFragment
                val viewPager = second as ViewPager2
                val tabLayout = third as TabLayout
                val view = fourth as View
                // Missing parts become empty strings, so street "1 Elm St", city "Austin" and
                // postal code "78701" give "1 Elm St,\nAustin, 78701", and a null city gives "1
                // Elm St,\n, 78701"; only the market trends tab receives it.
                val completeAddress = (fragment.listing.unstructuredAddress ?: "") + ",\n" +
                    (fragment.listing.city ?: "") + ", " + (fragment.listing.postalCode ?: "")
                // Nothing is built when the page has no analytics section; otherwise a new adapter
                // replaces the fragment's previous one, so tabs from an earlier run are not
                // carried over.
                if (fragment.areaAnalyticsSection != null) {
                    val applicationContext = fragment.requireContext().applicationContext
                    val fragmentManager = fragment.childFragmentManager
                    val lifecycle = fragment.lifecycle
                    fragment.areaAnalyticsAdapter = AreaAnalyticsAdapter(applicationContext, fragmentManager, lifecycle)
                    // The value estimate tab needs the flag on, no retail URL, a valuation, and
                    // both the bid amount and the reserve at or below that valuation; with a
                    // valuation of 300000, a bid of 250000 and a reserve of 280000 the tab is
                    // added, while a reserve of 320000 leaves it out.
                    if (fragment.listing.isXVMEnabled && !fragment.listing.isRetailUrlExists) {
                        val estimate = fragment.xomeValueEstimateResponse
                        if (estimate != null && estimate.valuation != null) {
                            val bidAmount = NewListingDetailFragment.parseAmount(fragment.listing.biddingWidgetInfo.bidAmount)
                            if (bidAmount <= fragment.xomeValueEstimateResponse?.valuation!!) {
                                val reserve = NewListingDetailFragment.parseAmount(fragment.listing.biddingWidgetInfo.reserve)
                                if (reserve <= fragment.xomeValueEstimateResponse?.valuation!!) {
                                    fragment.hasAreaAnalytics = true
                                    val bundle = Bundle()
                                    bundle.putParcelable("xomeValueEstimateResponse", fragment.xomeValueEstimateResponse)
                                    bundle.putString("city", fragment.listing.city)
                                    bundle.putString("state", fragment.listing.stateOrProvince)
                                    val tabFragment: Fragment = XomeValueEstimateFragment()
                                    tabFragment.arguments = bundle
                                    fragment.areaAnalyticsAdapter.addFragment(tabFragment, "Velora Value\nEstimate", R.drawable.ic_clipboard_1_5x)
                                }
                            }
                        }
                    }
                    // Each block below adds one tab only when its data is present and sets
                    // hasAreaAnalytics, which decides at the end whether the section stays on the
                    // page.
                    if (fragment.xomeRentalValueEstimateResponse != null) {
                        fragment.hasAreaAnalytics = true
                        val bundle = Bundle()
                        bundle.putParcelable("xomeRentalValueEstimateResponse", fragment.xomeRentalValueEstimateResponse)
                        bundle.putString("bed", fragment.listing.bedroomsTotal?.toString() ?: "")
                        val tabFragment: Fragment = RentalValuationFragment()
                        tabFragment.arguments = bundle
                        fragment.areaAnalyticsAdapter.addFragment(tabFragment, "Rental Valuation", R.drawable.ic_rental_avm)
                    }
                    // Either history alone is enough; the missing one is still put in the bundle,
                    // as null.
                    if (fragment.priceHistory != null || fragment.taxHistoryResponse != null) {
                        fragment.hasAreaAnalytics = true
                        val bundle = Bundle()
                        bundle.putParcelable("priceHistoryResponse", fragment.priceHistory)
                        bundle.putParcelable("taxHistoryResponse", fragment.taxHistoryResponse)
                        val tabFragment: Fragment = PriceAndTaxHistoryFragment()
                        tabFragment.arguments = bundle
                        fragment.areaAnalyticsAdapter.addFragment(tabFragment, "Price & Tax\nHistory", R.drawable.ic_pricing_copy_1_5x)
                    }
                    if (fragment.areaStatistics != null) {
                        fragment.hasAreaAnalytics = true
                        val bundle = Bundle()
                        bundle.putParcelable("areaStatisticsResponse", fragment.areaStatistics)
                        val tabFragment: Fragment = AreaStatisticsFragment()
                        tabFragment.arguments = bundle
                        fragment.areaAnalyticsAdapter.addFragment(tabFragment, "Area Statistics", R.drawable.ic_statistics)
                    }
                    val marketTrends = fragment.marketTrendsResponse
                    // A response with an empty trends list counts as no data.
                    if (marketTrends != null && marketTrends.dataMarketTrends.size > 0) {
                        fragment.hasAreaAnalytics = true
                        val tabFragment: Fragment = MarketTrendsFragment()
                        val bundle = Bundle()
                        bundle.putSerializable("marketTrendsResponse", fragment.marketTrendsResponse)
                        bundle.putString("completeAddress", completeAddress)
                        tabFragment.arguments = bundle
                        fragment.areaAnalyticsAdapter.addFragment(tabFragment, "Market Trends", R.drawable.ic_analytics)
                    }
                    val medianSalesResponse = fragment.medianSalesResponse
                    val monthsOfSupplyResponse = fragment.monthsOfSupplyResponse
                    // Median sales and months of supply count only with at least one event; a null
                    // events list is treated as size 0.
                    if (fragment.comparableHomeResponse != null ||
                        (medianSalesResponse != null && (medianSalesResponse.events?.size ?: 0) > 0) ||
                        (monthsOfSupplyResponse != null && (monthsOfSupplyResponse.events?.size ?: 0) > 0)
                    ) {
                        fragment.hasAreaAnalytics = true
                        val bundle = Bundle()
                        bundle.putParcelable("comparableHomeResponse", fragment.comparableHomeResponse)
                        bundle.putParcelable("medianSalesResponse", fragment.medianSalesResponse)
                        bundle.putParcelable("monthsOfSupplyResponse", fragment.monthsOfSupplyResponse)
                        val tabFragment: Fragment = ComparableMarketHistoryFragment()
                        tabFragment.arguments = bundle
                        fragment.areaAnalyticsAdapter.addFragment(tabFragment, "Comparable\nMarket History", R.drawable.ic_comparable_market_activity)
                    }
                    val walkScoreResponse = fragment.walkScoreResponse
                    // The walk score counts only when it carries walkScoreData; the listing
                    // coordinates are passed along whenever this tab is added.
                    if (fragment.neighbourResponse != null || (walkScoreResponse != null && walkScoreResponse.walkScoreData != null)) {
                        fragment.hasAreaAnalytics = true
                        val bundle = Bundle()
                        bundle.putParcelable("neibourResponse", fragment.neighbourResponse)
                        bundle.putParcelable("walkScoreResponse", fragment.walkScoreResponse)
                        bundle.putDouble("latitude", fragment.listing.latitude)
                        bundle.putDouble("longitude", fragment.listing.longitude)
                        val tabFragment: Fragment = SchoolsAndNeighborhoodInfoFragment()
                        tabFragment.arguments = bundle
                        fragment.areaAnalyticsAdapter.addFragment(tabFragment, "School & \nNeighbourhood\nInfo", R.drawable.ic_school)
                    }
                    // The adapter must be set before attaching the mediator, since
                    // TabLayoutMediator.attach throws when the pager has no adapter.
                    viewPager.adapter = fragment.areaAnalyticsAdapter
                    // Swiping is turned off, so pages change only through tab selection.
                    viewPager.isUserInputEnabled = false
                    TabLayoutMediator(tabLayout, viewPager, ListingDetailCallbacks(fragment, 4)).attach()
                    tabLayout.requestFocus()
                    // Without any analytics tab the section is removed from the page.
                    if (!fragment.hasAreaAnalytics) {
                        fragment.binding!!.recyclerViewFields.removeView(view)
                    } else {
                        view.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                val view = first as RecyclerView
                val adapter = second as RecyclerView.Adapter<*>
                val dynamicFormFragment = third as DynamicFormFragment
                val handler = fourth as Handler
                // RecyclerView throws IllegalStateException if the adapter is notified while it
                // computes a layout, so in that case the notification is handed to the form
                // fragment's postAndNotifyAdapter with the handler instead.
                if (!view.isComputingLayout) {
                    adapter.notifyDataSetChanged()
                } else {
                    dynamicFormFragment.postAndNotifyAdapter(handler, view, adapter)
                }
            }
        }
    }

    /**
     * Builds a kind 4 task, moving the updated indexes into the first slot, the listings into the
     * second, the fragment into the third and the extended indexes into the fourth, which is where
     * run reads them.
     */
    constructor(listingList: ListingList, fragment: BiddingListFragment, updatedPropIndex: ArrayList<*>, auctionExtendedListingsIndex: ArrayList<*>) :
        this(4, updatedPropIndex, listingList, fragment, auctionExtendedListingsIndex)
}
