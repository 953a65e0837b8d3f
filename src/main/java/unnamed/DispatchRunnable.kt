/*
 * Refreshes screen state from an integer action code: one of four Android screens is updated when
 * the runnable runs. Code 19 fills the summary labels of PreferenceSlideFragmentFour from its
 * preference response model, its shared preferences and three enum tables. Code 17 opens a
 * connection for every saved listing, code 18 forwards to FavoriteListingView, and code 16 sets
 * the calendar footer from the list's scroll state. No state is kept between runs; every value is
 * read from target at the moment run executes.
 */
package unnamed

import android.view.View
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity
import com.rentalia.ui.favorites.AuctionSavedPropertiesFragment
import com.rentalia.ui.favorites.view.FavoriteListingView
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFour
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.Occupancies
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType

/**
 * Runs one action chosen by type, and target must be of the class that type expects or the cast
 * throws ClassCastException. Any type not listed does nothing.
 */
class DispatchRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            19 -> {
                // Every label in this branch uses a safe call on binding, so a null binding skips
                // each text update while the lookups still run.
                val fragment = target as PreferenceSlideFragmentFour
                val values = fragment.propertyPreferenceResponseModel
                val binding = fragment.preferenceSlideFourBinding
                // Names are added in list order and joined with ", ", so locations named A and B
                // show "A, B".
                if (values.locations != null && values.locations.isNotEmpty()) {
                    val locationNames = ArrayList<String?>()
                    var i = 0
                    val n = values.locations.size
                    while (i < n) {
                        locationNames.add(
                            values.locations[i].name
                        )
                        binding?.tvLocation?.text = (locationNames.joinToString(
                            separator = ", "
                        ))
                        i++
                    }
                } else {
                    binding?.tvLocation?.text = ("Not Selected")
                }
                // The label reads "Not Selected" only when both prices in the model are zero.
                // Otherwise the text comes from the stored minPrice and maxPrice preferences,
                // which default to 0. For example, 100000 and 250000 give "$100000 to $250000".
                if (values.minPrice == 0 && values.maxPrice == 0) {
                    binding?.tvPriceRange?.text = ("Not Selected")
                } else {
                    val minimum = values.minPrice
                    binding?.tvPriceRange?.text = ("$" + fragment.sharedPreferences?.getInt(
                        "minPrice", 0
                    ).toString() + " to $" + fragment.sharedPreferences?.getInt(
                        "maxPrice", 0
                    ).toString())
                }
                // A positive count is shown as a minimum, so 3 becomes "3+". Zero means no
                // selection.
                if (values.numberBedRooms != 0) {
                    val value = values.numberBedRooms
                    binding?.tvBed?.text = (value.toString() + "+")
                } else {
                    binding?.tvBed?.text = ("Not Selected")
                }
                if (values.numberBathRooms != 0) {
                    val value = values.numberBathRooms
                    binding?.tvBath?.text = (value.toString() + "+")
                } else {
                    binding?.tvBath?.text = ("Not Selected")
                }
                // Each GroupCriteria entry is kept when assetTypeIds contains its assetTypeValue.
                // A null id list matches nothing, and names stay in enum order.
                val assetTypes = GroupCriteria.values()
                val assetTypeNames = ArrayList<String?>()
                for (entry in assetTypes) {
                    val it = entry
                    val selected =
                        (values.assetTypeIds?.contains(it.assetTypeValue) == true)
                    if (selected) {
                        assetTypeNames.add(it.assetType)
                        if (assetTypeNames.size <= 2) {
                            binding?.tvAssetsType?.text =
                                (assetTypeNames.joinToString(", ") + ' ' + (assetTypeNames.size - 2) + " More")
                        }
                    }
                }
                // listingTypeIds holds strings, so each propertyTypeValue is converted with
                // toString before the lookup.
                val propertyTypes = PropertyType.values()
                val propertyTypeNames = ArrayList<String?>()
                for (entry in propertyTypes) {
                    val it = entry
                    val selected =
                        (values.listingTypeIds?.contains(it.propertyTypeValue.toString()) == true)
                    if (selected) {
                        propertyTypeNames.add(it.propertyType)
                    }

                }
                // Only the first name is shown, followed by a count of the others. Three matches
                // A, B and C give "A, 2 More".
                if (propertyTypeNames.isNotEmpty()) {
                    binding?.tvPropertyType?.text = if (propertyTypeNames.size == 1) {
                        (propertyTypeNames[0])
                    } else {
                        (propertyTypeNames[0] + ", " + (propertyTypeNames.size - 1) + " More")
                    }
                } else binding?.tvPropertyType?.text = ("Not Selected")

                // This assignment replaces any asset text set inside the loop above, using the
                // same "first, N More" form.
                if (assetTypeNames.isNotEmpty()) {
                    binding?.tvAssetsType?.text = if (assetTypeNames.size == 1) {
                        (assetTypeNames[0])
                    } else {
                        (assetTypeNames[0] + ", " + (assetTypeNames.size - 1) + " More")
                    }
                } else binding?.tvAssetsType?.text = ("Not Selected")

                val occupancyTypes = Occupancies.values()
                val occupancyNames = ArrayList<String?>()
                for (entry in occupancyTypes) {
                    val it = entry
                    val selected =
                        (values.occupancyTypeIds?.contains(it.occupanciesValue.toString()) == true)
                    if (selected) {
                        occupancyNames.add(it.occupancies)
                    }
                }
                // The choice rests on the raw ids, not on the matched names. Ids that match no
                // Occupancies entry therefore produce an empty label rather than "Not Selected".
                when (values.occupancyTypeIds.isNullOrEmpty()) {
                    true -> {
                        binding?.tvOccupancyType?.text = ("Not Selected")
                    }

                    false -> {
                        binding?.tvOccupancyType?.text =
                            (occupancyNames.joinToString(", "))
                    }
                }
            }
            17 -> {
                val savedProperties = (target as AuctionSavedPropertiesFragment)
                var i = 0
                // The list size is read again on each pass, and one connection call is made per
                // listing id, in list order.
                while (i < savedProperties.listings.size) {
                    savedProperties.signalRClient.startConnectionPDP(
                        savedProperties.listings.get(
                            i
                        ).listingId
                    )
                    i++
                }
            }
            18 -> (target as FavoriteListingView).updateTimerVisibility()
            16 -> {
                val activity = target as AuctionsCalendarActivity
                // canScrollVertically(1) tests downward and -1 tests upward. The !! operators
                // throw NullPointerException if binding or the recycler view is null.
                if (!activity.binding?.auctionEventsRecyclerView?.canScrollVertically(1)!!
                    && !activity.binding?.auctionEventsRecyclerView?.canScrollVertically(-1)!!
                ) {
                    // Nothing to scroll in either direction: the footer follows the activity's state
                    activity.binding?.footerTextView?.visibility = activity.emptyVisibility()
                    return
                }
                // A list that can scroll in either direction always hides the footer.
                activity.binding?.footerTextView?.visibility = View.GONE
                Unit
            }
        }
    }
}
