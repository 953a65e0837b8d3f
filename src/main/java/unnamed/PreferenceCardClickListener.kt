/*
 * Handles taps on a property preference card at a fixed position. Action 0 saves or unsaves the
 * card through the adapter's cardActionListener, and any other action opens ListingDetailActivity
 * for the card's listing. Both paths cast the item at that position to
 * RecentViewedPropertiesResponseModel, so the list must hold that type.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel

class PreferenceCardClickListener(
    val adapter: PreferenceCardListAdapter,
    val position: Int,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                val impl = adapter.cardActionListener
                // If no listener is set, the tap does nothing.
                if (impl != null) {
                    val item = adapter.cardListPropertyPreference[position] as RecentViewedPropertiesResponseModel
                    // A tag other than "0" means the property is currently saved.
                    if (adapter.viewHolder.heartNotClickedIcon.tag != null) {
                        if (adapter.viewHolder.heartNotClickedIcon.tag != "0") {
                            impl.onPropertyUnsaved(item.listingID, item.customerListingID.toLong(), position, true)
                            return
                        }
                    }
                    impl.onPropertySaved(item.listingID.toString(), position, true)
                }
            }
            else -> {
                val intent = Intent(adapter.context, ListingDetailActivity::class.java)
                val item = adapter.cardListPropertyPreference[position] as RecentViewedPropertiesResponseModel
                intent.putExtra("listing_key", item.listingID.toString())
                adapter.context.startActivity(intent)
            }
        }
    }
}
