/*
 * Shows a list of auction listings as favorite cards and forwards each card's button taps to one
 * Listener. A background Timer posts a runnable through the Handler once a second, and that
 * runnable redraws the countdown on every bound card whose listing meets the timer conditions.
 * onBindViewHolder and the runnable share the viewHolders list and lock on it. The timer starts in
 * the constructor, restarts on attach only when none is running, and stops on detach.
 */
package com.rentalia.ui.auction;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.favorites.FavoriteIndicator;
import com.rentalia.ui.favorites.view.FavoriteListingView;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BiddingListAdapter extends RecyclerView.Adapter<BiddingListAdapter.ViewHolder>{
	/**
	 * Rows are read by position from this list, so getItemCount and every click handler depend on
	 * it; updateList replaces it with the caller's list object.
	 */
	public List<Listing>	listings = new ArrayList<Listing>();
	/**
	 * Handed to each card's updateUI on bind; a change takes effect only when a row is bound
	 * again.
	 */
	public AccountStatusResponse accountStatusResponse;
	public Context    	context;
	public Listener    	listener;
	public FavoriteIndicator.OnFavoriteUpdateListener favoriteUpdateListener;

	//Handler that runs the once-a-second timer refresh of the bound cards.
	public Handler 		handler	        = new Handler();
	
    /**
     * Every holder passed to onBindViewHolder is added here. The refresh runnable reads it, so
     * writers and readers lock on this list's own monitor.
     */
    public final ArrayList<ViewHolder>  viewHolders = new ArrayList<ViewHolder>();
	/**
	 * Runs on the Handler's thread, not the Timer thread, so touching the card views here is done
	 * through the Handler's looper rather than from the background thread.
	 */
	public Runnable		refreshRunnable = new Runnable() {
		public void run()	{
			synchronized(viewHolders) {
				for (ViewHolder viewHolder : viewHolders) {
					// Only cards whose auction has not ended, whose bidding status equals 2 and
					// that are not a live event get their timer redrawn.
					if(		(!viewHolder.listing.getBiddingWidgetInfo().isHasAuctionEnded())&&
							(viewHolder.listing.getBiddingWidgetInfo().getBiddingStatus() == 2)&&
							(!viewHolder.listing.getBiddingWidgetInfo().isLiveEvent())){
						// The try sits inside the loop, so one card that throws is logged and the
						// remaining cards are still refreshed.
						try{
							viewHolder.favoriteListingView.setTimer(viewHolder.listing, null);
						}catch (Exception e)
						{
							XomeLog.e( BiddingListAdapter.class.getSimpleName(), e.getMessage() );
						}
					}
				}
			}
		}
	};

	/**
	 * Holds the one running timer so it can be cancelled; null means no timer is running.
	 */
	private Timer refreshTimer;

	public final void startRefreshTimer()
	{
		// Cancelling the old timer first keeps repeated calls from leaving several timers posting
		// the same runnable.
		if (refreshTimer != null)
			refreshTimer.cancel();
		Timer timer	= new Timer();
		refreshTimer = timer;
		// The first run comes after 1000 ms and then repeats every 1000 ms; the TimerTask only
		// posts, so no view work happens on the Timer thread.
		timer.schedule(new TimerTask() {
			public void run() {
				handler.post(refreshRunnable);
			}
		}, 1000, 1000);
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// The constructor already started a timer, so this only restarts one after a detach has
		// nulled it.
		if (refreshTimer == null)
			startRefreshTimer();
	}

	@Override
	public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
		super.onDetachedFromRecyclerView(recyclerView);
		if (refreshTimer != null) {
			refreshTimer.cancel();
			refreshTimer = null;
		}
		// Removes a refresh that was already posted but not yet run, so no redraw happens after
		// detach.
		handler.removeCallbacks(refreshRunnable);
	}
	//End of timer implementation.

    public interface Listener {
    	/**
    	 * position is the adapter position at tap time and the View is the whole card.
    	 */
    	void onSavedPropertyClicked(Listing listing, View imageView, int position);
    	void onRequestInfoClicked(Listing listing);
    	void onRegisterPropertyClicked(Listing listing);
    	void onBidNowClicked(Listing listing, String bidAmount);
		void onPreAuctionOfferClicked(Listing listing, String offerAmount);
    	void onOwnItNowClicked(Listing listing);
		void onPreviousOffersClicked(Listing listing);
		void onPreviousBidsClicked(Listing listing);
		void onNotesClicked(Listing listing);
		void onViewSimilarPropertiesClicked(Listing listing);
		void onViewOnMapClicked(Double lat, Double lng);
		void onPropertyUnsaved(String listingKey);
    }
    public BiddingListAdapter(Context context)
    {
        this.context    = context;
		// Starting here means the timer runs even before the adapter is attached to a
		// RecyclerView.
		startRefreshTimer();
    }
    public void removeSavedPropertyFromList(String listingKey){

	}
    public void setAccountStatusResponse(AccountStatusResponse accountStatusResponse){
		this.accountStatusResponse = accountStatusResponse;
	}
    public void setListener(Listener l) {
		listener	= l;
	}
    
    public void setOnFavoriteListener(FavoriteIndicator.OnFavoriteUpdateListener fl) {
        favoriteUpdateListener  = fl;
    }

	/**
	 * Sets each bound card's email switch from the map by listing key: for a map {A=true, B=null},
	 * card A gets true, card B gets false, and a card C with no entry gets false.
	 */
	public void updateEmailNotification(HashMap<String, Boolean> listingEmailNotificationMap ) {
		// One try wraps the whole loop, so an exception stops the cards after it from being
		// updated and is only logged.
		try {
			for(ViewHolder h :viewHolders) {
				if (listingEmailNotificationMap.containsKey(h.listing.getListingKey())) {
					if (listingEmailNotificationMap.get(h.listing.getListingKey()) != null) {
						h.favoriteListingView.updateEmailNotificationSwitch(listingEmailNotificationMap.get(h.listing.getListingKey()));
					} else {
						h.favoriteListingView.updateEmailNotificationSwitch(false);
					}
				} else {
					h.favoriteListingView.updateEmailNotificationSwitch(false);
				}
			}
		}catch (Exception e)
		{
			XomeLog.e( BiddingListAdapter.class.getSimpleName(), e.getMessage() );
		}

	}
    public void updateList(List<Listing> listings)
    {
    	// notifyDataSetChanged makes the RecyclerView rebind every visible row against the new
    	// list.
    	this.listings    = listings;
        
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(BiddingListAdapter.ViewHolder holder, int position)
    {
        final Listing    listing    = listings.get(position);
		// The listing is stored on the holder before the holder is added, so the refresh runnable
		// always reads the listing of the current binding.
		holder.listing	= listing;
		// updateUI and the add run under the same lock as the refresh loop, so a card is not
		// redrawn by the timer while it is being rebound.
		synchronized(viewHolders){
			holder.favoriteListingView.updateUI(listing, accountStatusResponse, false, false);
			viewHolders.add(holder);
		}
    }
    
    @Override
    public BiddingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType)
    {
		// attachToRoot is false because the RecyclerView attaches the row view itself.
		final View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_favorite_card, parent, false);

        final BiddingListAdapter.ViewHolder   viewHolder = new ViewHolder(view);
        return viewHolder;
    }
    
    @Override
    public int getItemCount()
    {
        return listings.size();
    }

	public class ViewHolder extends RecyclerView.ViewHolder {
		public FavoriteListingView favoriteListingView;
		public Button  registerOrBidNowButton;
		public Button  ownItNowButton;
		public Button  previousOffersButton;
		public Button  previousBidsButton;
		public Button  notesButton;
		public Button  viewSimilarPropertiesButton;
		public Button  viewOnMapButton;
		public EditText bidNowEditText;
		public ImageView heartIconView;
		/**
		 * Set on each bind and read by the refresh runnable.
		 */
		public Listing listing;
		public ViewHolder(View itemView) {
			super(itemView);
			// The card view comes from this app's resources. The buttons, edit field and heart
			// icon use ids from com.ixmemex.auction.R inside that card.
			favoriteListingView = (FavoriteListingView) itemView.findViewById(R.id.favorite_card);
			registerOrBidNowButton = (Button) itemView.findViewById(com.ixmemex.auction.R.id.register_or_bid_now_button);
			ownItNowButton = (Button) itemView.findViewById(com.ixmemex.auction.R.id.own_it_now_button);
			previousOffersButton = (Button) itemView.findViewById(com.ixmemex.auction.R.id.listing_previous_offers_button);
			previousBidsButton = (Button) itemView.findViewById(com.ixmemex.auction.R.id.listing_previous_bids_button);
			notesButton = (Button) itemView.findViewById(com.ixmemex.auction.R.id.listing_notes_button);
			viewSimilarPropertiesButton = (Button) itemView.findViewById(com.ixmemex.auction.R.id.listing_view_similar_properties_button);
			viewOnMapButton = (Button) itemView.findViewById(com.ixmemex.auction.R.id.listing_view_on_map_button);
			bidNowEditText = (EditText) itemView.findViewById(com.ixmemex.auction.R.id.bid_now_edit_text);
			heartIconView = (ImageView) itemView.findViewById(com.ixmemex.auction.R.id.heart_icon_image_view);
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// NO_POSITION is returned while the row is being removed or not yet laid out;
					// the tap is then ignored.
					int position = getAdapterPosition();
					if (BiddingListAdapter.this.listener != null && position != RecyclerView.NO_POSITION)
						BiddingListAdapter.this.listener.onSavedPropertyClicked(listings.get(position), v, position);
				}
			});
			// One button serves three actions, chosen by its current label compared without case:
			// "Register" registers, "Bid Now" sends the bid field's raw text, "Pre-Auction Offer"
			// sends it as an offer, and any other label does nothing.
			registerOrBidNowButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null) {
						if (registerOrBidNowButton.getText().toString().equalsIgnoreCase("register")) {
							BiddingListAdapter.this.listener.onRegisterPropertyClicked(listings.get(getAdapterPosition()));
						} else if (registerOrBidNowButton.getText().toString().equalsIgnoreCase("bid now")) {
							BiddingListAdapter.this.listener.onBidNowClicked(listings.get(getAdapterPosition()),bidNowEditText.getText().toString());
						} else if (registerOrBidNowButton.getText().toString().equalsIgnoreCase("pre-auction offer")) {
							BiddingListAdapter.this.listener.onPreAuctionOfferClicked(listings.get(getAdapterPosition()), bidNowEditText.getText().toString());
						}
					}
				}
			});
			ownItNowButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null)
						BiddingListAdapter.this.listener.onOwnItNowClicked(listings.get(getAdapterPosition()));
				}
			});
			previousOffersButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null)
						BiddingListAdapter.this.listener.onPreviousOffersClicked(listings.get(getAdapterPosition()));
				}
			});
			previousBidsButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null)
						BiddingListAdapter.this.listener.onPreviousBidsClicked(listings.get(getAdapterPosition()));
				}
			});
			notesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null)
						BiddingListAdapter.this.listener.onNotesClicked(listings.get(getAdapterPosition()));
				}
			});
			viewSimilarPropertiesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null)
						BiddingListAdapter.this.listener.onViewSimilarPropertiesClicked(listings.get(getAdapterPosition()));
				}
			});
			// Sends the listing's latitude and longitude as boxed Doubles, read from the row at
			// tap time.
			viewOnMapButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null)
						BiddingListAdapter.this.listener.onViewOnMapClicked(listings.get(getAdapterPosition()).getLatitude(),
							                                                    listings.get(getAdapterPosition()).getLongitude());
				}
			});
			// The heart sends only the listing key, so the receiver identifies the property by key
			// rather than by position.
			heartIconView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(BiddingListAdapter.this.listener != null)
						BiddingListAdapter.this.listener.onPropertyUnsaved(listings.get(getAdapterPosition()).getListingKey());
				}
			});
		}
	}
}
