/*
 * Shows each contract of a post-auction response as a card in a RecyclerView and sends card clicks
 * to a Listener. A java.util.Timer ticks once a second on its own thread and posts
 * refreshTimersRunnable to the handler. That runnable walks viewHolders, the list that
 * onBindViewHolder fills, and both hold the same lock on it. setPostAuctionResponse must be called
 * before the RecyclerView asks for items. The timer is started in the constructor, stopped on
 * detach and restarted on a later attach.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.auction.dashboard.dashboardnew.view.PostAuctionListingView;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.models.red.postAuctions.LstContracts;
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse;
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.PostAuctionClickListener;

public class PostAuctionAdapter extends RecyclerView.Adapter<PostAuctionAdapter.ViewHolder> {

    public final Context context;
    public LstContracts selectedListing;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so the
     * timer's ticks run there and not on the Timer thread.
     */
    public final Handler handler = new Handler();
    /**
     * Runs every second on the handler's thread. Each bound card's timer is refreshed only while
     * that card's own listing has not ended, has bidding status 2 and is not a live event. Each
     * holder is checked against its own listing. An exception from one card is
     * logged, and the loop goes on to the next card.
     */
    @NonNull public final Runnable refreshTimersRunnable = () -> {
        synchronized (this.viewHolders) {
            for (ViewHolder item : this.viewHolders) {
                if (!item.listing.getHasAuctionEnded() && item.listing.getBiddingStatus() == 2 && !item.listing.getIsLiveEvent()) {
                    try {
                        item.listingView.setTimer(item.listing);
                    } catch (Exception e) {
                        XomeLog.e("FavoriteListAdapter", e.getMessage());
                    }
                }
            }
        }
    };
    public PostAuctionResponse postAuctionResponse;
    /**
     * Each bind appends its holder here, and the refresh runnable reads each holder's listing from
     * this list; every access locks this list itself.
     */
    public final ArrayList<ViewHolder> viewHolders = new ArrayList<>();
    public Listener listener;
    /**
     * Null only after onDetachedFromRecyclerView, which lets onAttachedToRecyclerView tell whether
     * a timer is already running.
     */
    private Timer timer;


    public interface Listener{
        void onDownloadClicked(LstContracts selectedListing);

        void onNotesClicked(LstContracts selectedListing);
        void onFullProgressClicked(LstContracts selectedListing);
        void onViewSimilarPropertiesClicked(LstContracts selectedListing);

        void onPropertyItemClicked(LstContracts selectedListing, View view, int position);
        void onPropertyUnsaved(String listingId, Long dashboardId);

        void onPropertySaved(String listingId);

        void onContactInfo(LstContracts selectedListing, View anchor);

        void onPostAuctionContractClicked(String auctionName, Boolean isAuctionEnded);

        void onSubmitEMDClicked(TitleCompanyInfo titleCompany);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final PostAuctionListingView listingView;
        public final ImageView heartIcon;
        public final Button registerOrBidButton;
        /**
         * Set in onBindViewHolder and read by the refresh runnable, so a card's timer follows the
         * contract most recently bound to it.
         */
        public LstContracts listing;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            listingView = itemView.findViewById(R.id.favorite_card);
            Button downloadContractButton = itemView.findViewById(R.id.post_listing_download_contract);
            Button notesButton = itemView.findViewById(R.id.post_listing_notes_button);
            Button seeProgressButton = itemView.findViewById(R.id.post_listing_see_progress);
            Button viewSimilarPropertiesButton = itemView.findViewById(R.id.post_listing_view_similar_properties_button);
            heartIcon = itemView.findViewById(R.id.heart_icon_image_view);
            registerOrBidButton = itemView.findViewById(R.id.post_register_or_bid_now_button);

            Button contractInfoButton = itemView.findViewById(R.id.listing_contact_info);

            // Each control gets its own listener holding this holder and a distinct index, from 0
            // for the whole card to 7 for the heart icon.
            itemView.setOnClickListener(new PostAuctionClickListener(this, 0));
            contractInfoButton.setOnClickListener(new PostAuctionClickListener(this, 1));
            registerOrBidButton.setOnClickListener(new PostAuctionClickListener(this, 2));
            downloadContractButton.setOnClickListener(new PostAuctionClickListener(this, 3));
            notesButton.setOnClickListener(new PostAuctionClickListener(this, 4));
            seeProgressButton.setOnClickListener(new PostAuctionClickListener(this, 5));
            viewSimilarPropertiesButton.setOnClickListener(new PostAuctionClickListener(this, 6));
            heartIcon.setOnClickListener(new PostAuctionClickListener(this, 7));
        }
    }


    public PostAuctionAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        // Starting here means ticks begin even before the adapter is attached to a RecyclerView.
        startTimer();
    }

    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's background thread, so it only posts the
                // runnable and leaves the view updates to the handler's thread.
                handler.post(refreshTimersRunnable);
            }
        }, 1000, 1000);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The constructor has already set timer, so the first attach does not start a second one;
        // only a re-attach after a detach does.
        if (timer == null) {
            startTimer();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Cancelling the timer stops new ticks, but a post already queued would still run, so it
        // is removed here as well.
        handler.removeCallbacks(refreshTimersRunnable);
    }


    @Override
    public int getItemCount() {
        // Calling this before setPostAuctionResponse throws, because postAuctionResponse is still
        // null.
        return postAuctionResponse.getLstContracts().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding also moves selectedListing.
        holder.listing = selectedListing = postAuctionResponse.getLstContracts().get(position);
        // Holding the lock while updating and adding keeps the refresh loop from walking the list
        // at the same time.
        synchronized (viewHolders) {
            holder.listingView.updateUI(postAuctionResponse.getLstContracts().get(position), postAuctionResponse);
            viewHolders.add(holder);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View postListingView = inflater.inflate(R.layout.item_post_card, parent, false);
        return new ViewHolder(postListingView);
    }


    /**
     * Only the reference changes, with no notify call, so the caller must tell the adapter that
     * its data changed.
     */
    public void setPostAuctionResponse(PostAuctionResponse postAuctionResponse) {
        this.postAuctionResponse = postAuctionResponse;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

}
