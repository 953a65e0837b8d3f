/*
 * Handles the clicks on the auction event details screen, and each instance picks its action from
 * actionId. The listener keeps no state of its own. It reads and writes the activity's fields: the
 * sort option list, bottomSheetDialog, fetchTypes, postCardListRequest and filter state. Action 0
 * rebuilds the sort list, shows it in a bottom sheet and gives the sheet's Done and Cancel buttons
 * new instances with ids 8 and 9. Action 8 reads the sort list through
 * activity.selectedSortPosition, so action 0 has to run first in the same session. The other
 * actions reset filters, navigate, export data or open filters.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.databinding.CustomDialogBinding
import com.rentalia.databinding.SavedSearchBottomSheetLayoutBinding
import com.rentalia.ui.searchresult.adapter.SavedSearchFilterBottmSheetAdapter
import com.rentalia.ui.searchresult.model.SearchOptionModel
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderAuthListener
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel

/**
 * Ids 0 through 8 each have their own branch. Any other id, which includes the 9 used for Cancel,
 * only dismisses the current bottom sheet.
 */
class AuctionSearchClickListener(
    private val activity: AuctionCalenderSearchEventDetailsActivity,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(actionId){
            0 ->{
                // Sort options bottom sheet
                activity.listofFilteredItemList.clear()
                val preferences =
                    PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
                // When the key was never stored, the flag reads as false and the optional fifth
                // option stays hidden.
                val isPropertyPreferencesEnabled =
                    preferences.getBoolean("isPropertyPreferencesEnabled", false)

                // The shared list was cleared just above, so each opening rebuilds it without
                // duplicates. Positions 0 to 3 always hold these four options, and only their ids
                // reach the view model in action 8.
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
                // Both conditions must hold, so the list holds either 4 or 5 entries and
                // selectedSortPosition must stay within that range.
                if (isPropertyPreferencesEnabled && activity.userType == 1) {
                    activity.listofFilteredItemList.add(
                        SearchOptionModel(
                            44,
                            "Matched Properties"
                        )
                    )
                }
                // Each opening replaces the stored dialog. Action 8 and the else branch dismiss
                // whichever instance was stored last.
                activity.bottomSheetDialog = BottomSheetDialog(
                    activity, R.style.BottomSheetDialogTheme
                )

                val binding = SavedSearchBottomSheetLayoutBinding.inflate(
                    LayoutInflater.from(activity)
                )
                binding?.rvSavedSearchFilter?.setLayoutManager(LinearLayoutManager(activity))

                // The !! means sortIndex must already hold a value, or opening the sheet throws
                // NullPointerException.
                val savedSearchFilterBottmSheetAdapter = SavedSearchFilterBottmSheetAdapter(
                    activity,
                    activity.listofFilteredItemList,
                    activity,
                    activity.viewModel.sortIndex.value!!
                )
                binding.rvSavedSearchFilter.setAdapter(savedSearchFilterBottmSheetAdapter)
                activity.bottomSheetDialog.setContentView(binding?.getRoot()!!)
                activity.bottomSheetDialog.setCanceledOnTouchOutside(true)
                activity.bottomSheetDialog.show()

                // Done maps to id 8, which applies the sort. Cancel maps to id 9, which falls to
                // the else branch and only dismisses.
                binding?.tvBottomSheetHeaderDone?.setOnClickListener(AuctionSearchClickListener(activity, 8))

                binding?.tvBottomSheetHeaderCancel?.setOnClickListener(AuctionSearchClickListener(activity, 9))
            }
            1 ->{
                AuthCondition.create(AuctionCalenderAuthListener(activity))
            }
            2 ->{
                // Stored filter state and in-memory filters are both cleared before the activity
                // closes.
                activity.appPreference.clearSRPFilterStateFromPreferences()
                activity.resetFilters()
                activity.finish()
            }
            // This is the same reset as action 2, but SearchResultActivity starts before this
            // activity finishes, so the new screen finds no stored filter state.
            3 ->{
                activity.appPreference.clearSRPFilterStateFromPreferences()
                activity.resetFilters()
                var intent = Intent(
                    activity,
                    SearchResultActivity::class.java
                )
                activity.startActivity(intent)
                activity.finish()
            }
            4 ->{
                // Large result sets ask for confirmation before the export starts
                if (activity.viewModel.cardListResponseData  != null && activity.viewModel.cardListResponseData!!.totalRecords > 300) {
                    var dialog = Dialog(activity);
                    var binding = CustomDialogBinding.inflate(
                        LayoutInflater.from(activity)
                    )
                    dialog.setContentView(binding.root);
                    dialog.setTitle("Title...");

                    // The two dialog buttons are handled by DialogDismissClickListener and
                    // ClickDispatcher, not by this class.
                    binding.btnYes.setOnClickListener(DialogDismissClickListener(dialog, 1))

                    binding.btnNo.setOnClickListener(
                        ClickDispatcher(
                            0,
                            activity,
                            dialog
                        )
                    )
                    dialog.show()
                } else {
                    Toast.makeText(activity, "Downloading file..", Toast.LENGTH_SHORT).show()
                    activity.exportData()
                }
            }
            5 ->{
                // The activity finishes first, and the feature named "searchHome" opens only when
                // shouldNavigateHome is set.
                activity.finish()
                if (activity.shouldNavigateHome) {
                    activity.navigationCallbacks.navigateToFeature("searchHome")
                }

            }
            6 ->{
                activity.openFilters()
            }
            7 ->{
                activity.appPreference.clearSRPFilterStateFromPreferences()
                activity.resetFilters()
                // The event is reloaded after the filter reset. eventID must be non-null and
                // numeric, or toInt or !! throws.
                activity.loadEventDetails(activity.eventID?.toInt()!!)
            }
            8 ->{
                // Apply the chosen sort and reload the event's listings
                activity.viewModel.updateSortIndex(
                    activity.listofFilteredItemList[activity.selectedSortPosition].id
                )
                // Clearing first leaves exactly one FetchTypes entry, ("Auction", 0, 50), in the
                // request.
                activity.fetchTypes.clear()
                activity.fetchTypes.add(
                    FetchTypes(
                        "Auction", 0,
                        50
                    )
                )
                // The request is rebuilt from scratch for every apply, so nothing from an earlier
                // request carries over except what is passed here.
                activity.postCardListRequest = PostCardListRequestModel(
                    0,
                    true,
                    true,
                    false,
                    activity.eventID?.toInt()!!,
                    activity.viewModel.searchId.value,
                    "auction",
                    32,
                    "hybrid",
                    "map",
                    true,
                    activity.fetchTypes,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ""
                )
                // sortID is taken from the view model after updateSortIndex, not from the list
                // entry directly.
                activity.postCardListRequest.sortID = activity.viewModel.sortIndex.value
                // Filter state saved in preferences is merged in by the mapper, and the mapper's
                // return value is what gets posted.
                var postCardListRequestModel = activity.filterCriteriaMapper.addFilterStateToSearchCriteria(
                    activity.appPreference.getSRPFilterStateFromPreferences(),
                    activity.postCardListRequest
                )
                activity.viewModel.cardRequestWithEventIDPostData(postCardListRequestModel)
                // The sheet closes only after the request has been handed to the view model.
                activity.bottomSheetDialog.dismiss()
            }
            else ->{
                activity.bottomSheetDialog.dismiss()
            }

        }

    }

}
