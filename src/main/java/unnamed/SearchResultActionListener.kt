/*
 * Handles clicks on search-result screen controls, with the action fixed at construction by kind.
 * Kind 0 refills the fragment's shared option list and shows it in a bottom sheet. Kinds 1 and 2
 * pass a fragment-bound listener to AuthCondition.create. Kind 3 either downloads results or asks
 * first. Every other kind resets the stored filter state and reloads. All branches act through the
 * fragment's fields and view model, and two settings come from default shared preferences.
 */
package unnamed

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.databinding.SavedSearchBottomSheetLayoutBinding
import com.rentalia.ui.searchresult.adapter.SavedSearchFilterBottmSheetAdapter
import com.rentalia.ui.searchresult.model.SearchOptionModel
import com.rentalia.ui.searchresult.ui.fragment.SaveSearchAuthListener
import com.rentalia.ui.searchresult.ui.fragment.NoResultsSaveSearchAuthListener
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment
import com.ixmemex.xomeservices.auth.AuthCondition

/**
 * A kind outside 0 to 3 falls through to the reset branch rather than being rejected.
 */
class SearchResultActionListener(
    private val fragment: SearchResultCardListFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val recentSelectedLocations = fragment.recentLocationSearchesManager.userSelectedLocations
                // A missing key reads as false, so the Matched Properties option stays out unless
                // the setting was stored as true.
                val isPropertyPreferenceEnabled = PreferenceManager.getDefaultSharedPreferences(
                    fragment.requireActivity().applicationContext
                ).getBoolean("isPropertyPreferencesEnabled", false)
                // The same fragment list is refilled on every click, so clearing it first keeps
                // options from repeating; it ends with four, five or six entries.
                fragment.listofFilteredItemList.clear()
                fragment.listofFilteredItemList.add(SearchOptionModel(32, "Auction Ending Soon"))
                fragment.listofFilteredItemList.add(SearchOptionModel(30, "Auction Starting Soon"))
                // Distance is offered only for exactly one selected location; null, none or
                // several leave it out.
                if (recentSelectedLocations != null && recentSelectedLocations.size == 1) {
                    fragment.listofFilteredItemList.add(SearchOptionModel(21, "Distance"))
                }
                fragment.listofFilteredItemList.add(SearchOptionModel(43, "Price (High To Low)"))
                fragment.listofFilteredItemList.add(SearchOptionModel(42, "Price (Low To High)"))
                if (isPropertyPreferenceEnabled) {
                    // Matched Properties needs both the stored setting and matchedPropertiesMode
                    // equal to 1.
                    if (fragment.matchedPropertiesMode == 1) {
                        fragment.listofFilteredItemList.add(
                            SearchOptionModel(
                                44,
                                "Matched Properties"
                            )
                        )
                    }
                }
                // The sheet is built only while the host activity is neither finishing nor
                // destroyed; otherwise the click just leaves the refilled list.
                if (!fragment.activity!!.isFinishing) {
                    if (!fragment.activity!!.isDestroyed) {
                        val dialog =
                            BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme)
                        val dialogLayoutBinding =
                            SavedSearchBottomSheetLayoutBinding.inflate(LayoutInflater.from(fragment.context))
                        dialogLayoutBinding.rvSavedSearchFilter?.layoutManager =
                            LinearLayoutManager(fragment.requireContext())
                        // The view model's sortIndex_2 is copied to selectedSortIndex and also
                        // handed to the adapter, so both start from the same selection.
                        val currentSelectedOptionId = fragment.viewModel.sortIndex_2
                        fragment.selectedSortIndex = currentSelectedOptionId
                        val adapter = SavedSearchFilterBottmSheetAdapter(
                            fragment.requireContext(),
                            fragment.listofFilteredItemList,
                            fragment,
                            currentSelectedOptionId
                        )
                        dialogLayoutBinding.rvSavedSearchFilter?.adapter = adapter
                        dialog.setContentView(dialogLayoutBinding.root)
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.show()
                        // Listeners are attached after show; the safe calls skip wiring when the
                        // binding has no such view.
                        dialogLayoutBinding.tvBottomSheetHeaderDone?.setOnClickListener(
                            ClickDispatcher(2, fragment, dialog)
                        )
                        dialogLayoutBinding.tvBottomSheetHeaderCancel?.setOnClickListener(
                            BottomSheetDismissClickListener(dialog, 1)
                        )
                    }
                }
            }
            1 -> {
                // Kinds 1 and 2 differ only in which listener class wraps the fragment.
                AuthCondition.create(SaveSearchAuthListener(fragment))
            }
            2 -> {
                AuthCondition.create(NoResultsSaveSearchAuthListener(fragment))
            }
            3 -> {
                // isFirstLoad is set on every export click, whether or not the prompt appears.
                fragment.isFirstLoad = true
                // Large result sets ask for confirmation before downloading
                val srpMaxExportCount = PreferenceManager.getDefaultSharedPreferences(
                    fragment.requireContext()
                ).getInt("srpMaxExportCount", 1300)
                // The comparison is strict: with the default 1300, a total of 1300 downloads at
                // once, while 1301 shows the prompt.
                if (fragment.viewModel.cardListResponseData != null && fragment.viewModel.cardListResponseData!!.totalRecords > srpMaxExportCount) {
                    val dialog = Dialog(fragment.requireContext())
                    dialog.setContentView(R.layout.custom_dialog)
                    dialog.setTitle("Title...")
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // These casts throw if custom_dialog lacks these ids or they are not a Button
                    // and TextView.
                    val yesBtn = dialog.findViewById<View>(R.id.btn_yes) as Button
                    val noBtn = dialog.findViewById<View>(R.id.btn_no) as Button
                    val message = dialog.findViewById<View>(R.id.txt_export_listings_message) as TextView
                    // The same threshold fills both format arguments of alert_text.
                    message.text =
                        fragment.getString(R.string.alert_text, srpMaxExportCount, srpMaxExportCount)
                    yesBtn.setOnClickListener(DialogDismissClickListener(dialog, 3))
                    // The two buttons get different listeners: yes gets the dialog with kind 3, no
                    // gets the fragment and dialog with kind 1.
                    noBtn.setOnClickListener(ClickDispatcher(1, fragment, dialog))
                    // If the activity is finishing, the dialog is built but never shown.
                    if (!fragment.requireActivity().isFinishing) {
                        dialog.show()
                    }
                } else {
                    // With no response data or at most the stored max of records, the download
                    // starts with no prompt.
                    fragment.downloadSearchResults()
                }
            }
            else -> {
                fragment.appPreference.clearSRPFilterStateFromPreferences()
                fragment.viewModel.updateSavedSearch(false)
                // The card list request runs last, after both the stored filter state and the
                // saved-search flag have been reset.
                fragment.cardListRequestCall()
            }
        }
    }
}
