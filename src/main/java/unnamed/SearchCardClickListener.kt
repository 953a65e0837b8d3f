/*
 * Routes a click on a search-result card to the adapter's listingCardActionListener, picking the
 * callback from the fixed action code given at construction. Every branch except the info balloon
 * reads the item at the holder's current adapterPosition from itemList and casts it to
 * SearchResultPropertyModel.Listing, so that item must be a Listing when clicked.
 */
package unnamed

import android.view.View
import com.rentalia.R
import com.rentalia.ui.searchresult.adapter.SearchCardListCustomAdapter
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel

// action: 0 opens the card, 1 toggles the saved state, 2 handles the auction event, anything else shows the info balloon
class SearchCardClickListener(val adapter: SearchCardListCustomAdapter,
                               val viewHolder: SearchCardListCustomAdapter.SearchCardListViewHolder,
                               val action:Int)
    : View.OnClickListener{

    override fun onClick(view: View?) {
        when(action){
            1->{

                // A non-null heart tag other than "0" marks the listing as saved, so the click
                // unsaves it using the customer listing id, saved key and row position. A null tag
                // or "0" saves it instead.
                if (viewHolder.heartNotClickedImg.tag != null && viewHolder.heartNotClickedImg.tag !== "0") {

                    adapter
                        .listingCardActionListener.onPropertyUnsaved(
                        (adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).customerListingID,
                        (adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing?)?.savedPropertyKey,
                        viewHolder.adapterPosition
                    )
                }else{
                    adapter
                        .listingCardActionListener.onPropertySaved((adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).listingID.toString(),
                        viewHolder.adapterPosition)
                }
            }
            0->{
                adapter
                    .listingCardActionListener.onPropertyCardClicked((adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).listingID.toString())
            }

            2-> {
                // While the adapter is suspended, the listener is only told of the suspension, and
                // no event popup or registration opens.
                if (adapter.isSuspended) {
                    adapter.listingCardActionListener.isSuspended(adapter.isSuspended)
                } else if ((adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).auctionInfo.isFirstLookEvent) {
                    adapter.listingCardActionListener.openFirstLookpopup(
                        (adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).auctionInfo.eventId,
                        (adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).auctionInfo.eventName!!
                    )
                } else {
                    adapter.listingCardActionListener.onRegisterEventClicked(
                        (adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).auctionInfo.eventId,
                        (adapter.itemList[viewHolder.adapterPosition] as SearchResultPropertyModel.Listing).auctionInfo.eventName
                    )
                }
            }

            else->{
                // Fills the balloon with the fixed bid message, then shows it centred on the
                // card's info icon, but only if infoBallon is non-null afterwards.
                adapter.infoBalloonDetails(adapter.context.resources.getString(R.string.this_property_is_just_one_bid_away_from_offer_review_placing_this_bid_won_t_stop_the_auction_but_the_next_minimum_bid_amount_is_high_enough_to_ensure_offer_submission_to_the_seller))
                adapter.infoBallon?.showAtCenter(viewHolder.ivInfo)
            }
        }
    }
}
