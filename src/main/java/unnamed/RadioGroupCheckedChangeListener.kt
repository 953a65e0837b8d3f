/*
 * Routes radio group check changes to one of six screens, chosen by the action code passed at
 * construction. Codes 0 to 4 each cast the target to a specific screen type and return early. Any
 * other code falls through to the months-of-supply chart refresh. The cast happens only when a
 * check change arrives, so a target that does not match its code fails then, not at construction.
 */
package unnamed

import android.widget.RadioButton
import android.widget.RadioGroup

import com.google.android.gms.maps.GoogleMap
import com.rentalia.R
import com.rentalia.databinding.ActivityFavoritesBinding
import com.rentalia.ui.auction.EventSortDialogFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.pdp.areaanalytics.customviews.ComparableHomesSectionView
import com.rentalia.ui.pdp.areaanalytics.customviews.MedianSalesView
import com.rentalia.ui.pdp.areaanalytics.customviews.MonthsOfSupplySectionView
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class RadioGroupCheckedChangeListener(
            val target: Any,
            val action: Int
        ) : RadioGroup.OnCheckedChangeListener {
            /**
             * Each branch casts target to its expected type, so action and target must be paired
             * correctly when the listener is built.
             */
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when (action) {
                    0 -> {

                        val dialog = target as EventSortDialogFragment
                        val count = group.getChildCount()
                        var index = 0
                        // Every child is unchecked first, so only the newly checked button ends up
                        // styled as checked. This loop assumes every child of the group is a
                        // RadioButton.
                        while (index < count) {
                            val child = group.getChildAt(index)
                            child as RadioButton
                            with(dialog) { child.onUnCheck() }
                            ++index
                        }
                        // Assumes checkedId names a button inside this group.
                        val checked = group.findViewById<RadioButton>(checkedId)!!
                        with(dialog) { checked.onCheck() }
                        return
                    }
                    1 -> {

                        val fragment = target as FilterFragment
                        val editText = fragment.editText
                        // Focus is cleared and the keyboard is dismissed before the filter state
                        // is read, so any text still being typed is out of the way.
                        if (editText != null) {
                            editText.clearFocus()
                            fragment.dismissKeyboard(fragment.editText!!)
                        }
                        // The group is matched by view id against the bath and bed groups. The
                        // text of the checked button is stored as the filter value, and a change
                        // in any other group skips straight to the label refresh.
                        if (group.getId() == fragment.binding.bathGroup.getId()) {
                            val moreFilter = fragment.srpFilterState.moreFilter
                            val baths = fragment.binding.bathGroup.findViewById<RadioButton>(fragment.binding.bathGroup.getCheckedRadioButtonId())
                            moreFilter.baths = baths?.getText().toString()
                        } else if (group.getId() == fragment.binding.bedGroup.getId()) {
                            val moreFilter = fragment.srpFilterState.moreFilter
                            val beds = fragment.binding.bedGroup.findViewById<RadioButton>(fragment.binding.bedGroup.getCheckedRadioButtonId())
                            moreFilter.beds = beds?.getText().toString()
                        }
                        // Rebuilds the "more filters" label with the filter count from the updated
                        // state, so the shown count follows each change.
                        fragment.binding.moreFiltersTV.setText(fragment.spannableString(UtilityHelpers.getResourceString(fragment, R.string.more_filters, "getString(...)"), fragment.checkForMoreFilterCount(fragment.srpFilterState)))
                        return
                    }
                    2 -> {

                        val activity = target as FavoritesActivity
                        var type = 0
                        // Daily maps to type 1, never to 0 and weekly to 2. Each choice logs a
                        // saved-search event when tab 0 is selected and a favourites event
                        // otherwise, including when the binding is null.
                        if (checkedId == R.id.daily_notification_radio_button) {
                            val activityBinding: ActivityFavoritesBinding? = activity.activityBinding
                            if (activityBinding != null && activityBinding.containerTabLayout?.getSelectedTabPosition() == 0) {
                                MetricEventLogger.googleEvent("savedSearch_daily_Notification")
                            } else {
                                MetricEventLogger.googleEvent("favourites_daily_Notification")
                            }
                            type = 1
                        } else if (checkedId == R.id.never_notification_radio_button) {
                            val activityBinding: ActivityFavoritesBinding? = activity.activityBinding
                            if (activityBinding != null && activityBinding.containerTabLayout?.getSelectedTabPosition() == 0) {
                                MetricEventLogger.googleEvent("savedSearch_no_Notification")
                            } else {
                                MetricEventLogger.googleEvent("favourites_no_Notification")
                            }
                            type = 0
                        } else if (checkedId == R.id.weekly_notification_radio_button) {
                            val activityBinding: ActivityFavoritesBinding? = activity.activityBinding
                            if (activityBinding != null && activityBinding.containerTabLayout?.getSelectedTabPosition() == 0) {
                                MetricEventLogger.googleEvent("savedSearch_weekly_Notification")
                            } else {
                                MetricEventLogger.googleEvent("favourites_weekly_Notification")
                            }
                            type = 2
                        } else {
                            val activityBinding: ActivityFavoritesBinding? = activity.activityBinding
                            if (activityBinding != null && activityBinding.containerTabLayout?.getSelectedTabPosition() == 0) {
                                MetricEventLogger.googleEvent("savedSearch_daily_Notification")
                            } else {
                                MetricEventLogger.googleEvent("favourites_daily_Notification")
                            }
                            type = 1
                        }

                        // The type is stored before the tab check, so it is kept even when no
                        // frequency field below is updated.
                        activity.selectedNotificationRadioType = type
                        val activityBinding: ActivityFavoritesBinding? = activity.activityBinding
                        val position: Int?
                        position = activityBinding?.containerTabLayout?.selectedTabPosition
                        // Tab 0 updates the saved-search frequency, tab 1 updates the
                        // saved-property frequency and tab 2 updates the property preference. A
                        // null position or any other position leaves all three unchanged.
                        if (position != null && position == 0) {
                            activity.savedSearchNotificationFrequency = activity.selectedNotificationRadioType
                        } else if (position != null && position == 1) {
                            activity.savedPropertyNotificationFrequency = activity.selectedNotificationRadioType
                        } else if (position != null && position == 2) {
                            activity.notificationFrequencyPropertyPref = activity.selectedNotificationRadioType
                        }
                        return
                    }
                    3 -> {

                        val sectionView = target as ComparableHomesSectionView
                        // Only the map and satellite buttons change the map type. If the map is
                        // null, the change is ignored.
                        if (checkedId == R.id.button_map) {
                            val googleMap: GoogleMap? = sectionView.googleMap
                            if (googleMap != null) {
                                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                            }
                        } else if (checkedId == R.id.button_satellite) {
                            val googleMap: GoogleMap? = sectionView.googleMap
                            if (googleMap != null) {
                                googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                            }
                        }
                        return
                    }
                    4 -> {

                        val medianSalesView = target as MedianSalesView
                        when (checkedId) {
                            // "All" requests as many months as there are events. For example, 30
                            // events request 30 months, and the result is passed with code 5. If
                            // the sales data or its events are null, or no points come back, the
                            // chart is left as it is.
                            R.id.median_sales_filter_all_label -> {
                                val medianSales = medianSalesView.medianSales
                                if (medianSales != null && medianSales.events != null) {
                                    val count = medianSalesView.medianSales!!
                                            .events!!.size

                                    val points = medianSalesView.medianSales!!.getRequestedPointsInMonths(count)
                                    if (points != null) {
                                        medianSalesView.setData(5, points)
                                    }
                                }
                            }
                            // The two-year and one-year filters request 24 and 12 months and pass
                            // codes 2 and 1. Unlike "all", these rely on medianSales being
                            // non-null. Any other id does nothing.
                            R.id.median_sales_filter_2y_label -> medianSalesView.setData(2, medianSalesView.medianSales!!.getRequestedPointsInMonths(24))
                            R.id.median_sales_filter_1y_label -> medianSalesView.setData(1, medianSalesView.medianSales!!.getRequestedPointsInMonths(12))
                        }
                        return
                    }
                }

                ////////////////////////////////////////////////////////////////////////////////////
                //      MonthsOfSupplySectionView
                //
                ////////////////////////////////////////////////////////////////////////////////////
                val sectionView = target as MonthsOfSupplySectionView

                // This is reached for every action code outside 0 to 4. The chart is refreshed no
                // matter which button was checked, so checkedId is not used here.
                sectionView.updateChart()
            }
        }
