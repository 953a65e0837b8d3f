/*
 * Holds the views of a listing card for a RecyclerView and, when asked, starts the auction
 * countdown in the card's summary view.
 */
package com.rentalia.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.listingdetail.ListingDetailFragment;
import com.rentalia.views.ListingSummaryView;
import com.ixmemex.xomeservices.models.red.Listing;

public class CardsViewHolder  extends RecyclerView.ViewHolder {


    public ListingSummaryView listingSummaryView;

    public TextView cardFooterButton;

    public LinearLayout registerLayout;

    public Listing listing;

    public int position;


    public CardsViewHolder(View view)
    {
        super(view);
        listingSummaryView = view.findViewById(R.id.listing_summary);
        registerLayout = view.findViewById(R.id.listing_auction_register);
        cardFooterButton = view.findViewById(R.id.card_view_register_text);
    }


    public void updateTimeRemaining(Listing listing, ListingDetailFragment.AuctionStatusListener auctionStatusListener)
    {


        // The timer is set only for a listing whose auction has not ended, whose bidding status is
        // 2 and which is not a live event; any other listing, or a null one, leaves the view
        // untouched.
        if (listing != null && listing.getBiddingWidgetInfo() != null && !listing.getBiddingWidgetInfo().isHasAuctionEnded()
                && listing.getBiddingWidgetInfo().getBiddingStatus() == 2 &&
                !listing.getBiddingWidgetInfo().isLiveEvent())
        {
            try {
                listingSummaryView.setTimer(listing, auctionStatusListener);
            }catch (Exception ex) {
                XomeLog.e(CardsViewHolder.class.getSimpleName(), ex.getMessage());
            }
        }

    }
}
