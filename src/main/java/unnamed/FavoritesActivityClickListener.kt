package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentalia.R
import com.rentalia.databinding.SavedSearchBottomSheetLayoutBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.favorites.view.FavoritesActivityBottomSheetListener
import com.rentalia.ui.favorites.view.FavoritesFilterStatusDialogFragment
import com.rentalia.ui.searchresult.adapter.SavedSearchFilterBottmSheetAdapter
import com.rentalia.ui.searchresult.model.SearchOptionModel
import com.ixmemex.xomeservices.metrics.MetricEventLogger

/**
 * One listener class serves several controls, chosen by action: 0 starts an all-auctions search, 1
 * opens the status filter, 2 the filter fragment, 3 the sort sheet, 4 exports, 5 applies the sort,
 * and any other value dismisses the sheet.
 */
class FavoritesActivityClickListener(val activity: FavoritesActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                MetricEventLogger.googleEvent("savedSearch_create_clicked")
                activity.favoritesViewModel.goToAllAuctionsSearch()
            }
            1 -> {
                // The status dialog opens only while the favorites are not loading.
                if (!activity.favoritesViewModel.getLoadingStatus()) {
                    FavoritesFilterStatusDialogFragment(
                        activity,
                        activity.favoritesViewModel.getFavStatusArray()
                    )
                        .show(
                            activity.supportFragmentManager,
                            "favoritesFilterStatusDialogFragment"
                        )
                }
            }
            2 -> {
                if (!activity.favoritesViewModel.getLoadingStatus()) {
                    // An existing "FILTER_FRAGMENT" instance is reused, so repeated taps do not
                    // stack copies.
                    var fragment: Fragment? =
                        activity.supportFragmentManager.findFragmentByTag(
                            "FILTER_FRAGMENT"
                        )
                    if (fragment == null) {
                        fragment = FilterFragment.newInstance(
                            false
                        )
                    }
                    // A filter that is already added is left alone and keeps its listener and
                    // arguments.
                    if (!fragment.isAdded) {
                        // Throws ClassCastException if a fragment of another type holds this tag.
                        val filterFragment = fragment as FilterFragment
                        filterFragment.setFilterSelectionListener(activity.filterSelectionListener)
                        val args = Bundle()
                        args.putBoolean("IS_FAV_SAVE", true)
                        // This new Bundle replaces any arguments the fragment already had, so only
                        // IS_FAV_SAVE reaches it.
                        filterFragment.arguments = args
                        filterFragment.show(activity.supportFragmentManager, "FILTER_FRAGMENT")
                    }
                }
            }
            3 -> {
                // The preference is read but its value is not used here.
                PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
                    .getBoolean("isPropertyPreferencesEnabled", false)
                // The list is cleared first so that reopening never duplicates entries. Positions
                // 0 to 3 are what action 5 indexes into.
                activity.listofFilteredItemList.clear()
                activity.listofFilteredItemList.add(
                    SearchOptionModel(
                        32,
                        "Auction Ending Soon"
                    )
                )
                activity.listofFilteredItemList.add(
                    SearchOptionModel(
                        30,
                        "Auction Starting Soon"
                    )
                )
                activity.listofFilteredItemList.add(
                    SearchOptionModel(
                        43,
                        "Price (High To Low)"
                    )
                )
                activity.listofFilteredItemList.add(
                    SearchOptionModel(
                        42,
                        "Price (Low To High)"
                    )
                )
                // Each open stores a new dialog on the activity, and actions 5 and 6 dismiss
                // whichever was stored last.
                activity.bottomSheetDialog =
                    BottomSheetDialog(activity, R.style.BottomSheetDialogTheme)
                val savedSearchBottomSheetLayoutBinding =
                    SavedSearchBottomSheetLayoutBinding.inflate(LayoutInflater.from(activity))
                // The binding views are nullable, so a missing list silently gets no layout
                // manager or adapter.
                savedSearchBottomSheetLayoutBinding.rvSavedSearchFilter?.setLayoutManager(
                    LinearLayoutManager(
                        activity
                    )
                )
                val adapter = SavedSearchFilterBottmSheetAdapter(
                    activity,
                    activity.listofFilteredItemList,
                    FavoritesActivityBottomSheetListener(activity),
                    activity.favoritesViewModel.getSortIndexValue()
                )
                savedSearchBottomSheetLayoutBinding.rvSavedSearchFilter?.setAdapter(adapter)
                activity.bottomSheetDialog.setContentView(savedSearchBottomSheetLayoutBinding.getRoot())
                activity.bottomSheetDialog.setCanceledOnTouchOutside(true)
                activity.bottomSheetDialog.show()
                // Done applies the chosen sort (action 5), cancel just closes the sheet.
                savedSearchBottomSheetLayoutBinding.tvBottomSheetHeaderDone?.setOnClickListener(
                    FavoritesActivityClickListener(
                        activity,
                        5
                    )
                )
                savedSearchBottomSheetLayoutBinding.tvBottomSheetHeaderCancel?.setOnClickListener(
                    FavoritesActivityClickListener(
                        activity,
                        6
                    )
                )
            }
            // Export is also blocked while loading, and the toast appears before the request
            // starts.
            4 -> if (!activity.favoritesViewModel.getLoadingStatus()) {
                MetricEventLogger.googleEvent("favourites_export_Clicked")
                Toast.makeText(activity, "Downloading file...", Toast.LENGTH_SHORT).show()
                activity.favoritesViewModel.onExportSavedPropertiesClicked()
            }
            5 -> {
                // pendingRequestCount indexes the four-entry list. It must be 0 to 3 or get throws
                // IndexOutOfBoundsException. For example, 2 selects id 43. The sort index is
                // updated before the label refresh and the fetch.
                activity.favoritesViewModel.updateSortIndex(activity.listofFilteredItemList.get(activity.pendingRequestCount).id)
                activity.updateSortLabel()
                activity.favoritesViewModel.fetchFavoriteProperties()
                activity.bottomSheetDialog.dismiss()
            }
            else -> activity.bottomSheetDialog.dismiss()
        }
    }
}
