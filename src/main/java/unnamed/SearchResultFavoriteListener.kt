/*
 * Reacts to a favorite being saved or removed on a search-result card. Only the card at position
 * index is changed, and only when the current search results hold listings. The listener updates
 * that card's ids, refreshes its adapter row and shows a "Saved" snackbar on save. It always ends
 * with a success popup.
 */
package unnamed

import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment
import com.rentalia.ui.searchresult.utils.Utils
import com.ixmemex.xomeservices.managers.FavoriteManager

class SearchResultFavoriteListener(private val fragment: SearchResultCardListFragment) : FavoriteManager.FavoriteChangeSearchListener {

    override fun onChanged(objectId: String?, customerId: Long?, isSaved: Boolean, index: Int) {
        // customerId must be non-null; the !! throws otherwise.
        val id = customerId!!.toInt()

        fragment.let { fragment ->
            fragment.searchResultData?.let { data ->
                data.listings?.size!!.let {
                    if (it > 0) {
                        fragment.viewModel.cardListItemData.let { list ->
                            list.forEachIndexed { i, listing ->
                                if (i == index) {
                                    if (isSaved) {
                                        listing.customerListingID = id
                                        listing.listingID = objectId!!.toInt()
                                        Snackbar.make(fragment.activity?.findViewById<View>(android.R.id.content)!!, "Saved", Snackbar.LENGTH_LONG).show()
                                    } else {
                                        listing.customerListingID = 0
                                    }
                                    fragment.searchCardListCustomAdapter!!.notifyItemChanged(i)
                                    // This ends only the current element's lambda, like continue;
                                    // the loop still visits the remaining items, but none of them
                                    // match index again.
                                    return@forEachIndexed
                                }
                            }
                        }
                    }
                }
            }

            val context = fragment.requireContext()
            Utils.showSuccessAlertPopup(context, isSaved)
        }
    }
}
