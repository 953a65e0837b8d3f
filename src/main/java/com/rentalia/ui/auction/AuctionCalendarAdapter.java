/*
 * Feeds a RecyclerView with auction calendar rows from an AuctionCalendarEvents list, where a null
 * entry in that list stands for a loading row at that position. getItemViewType picks the row kind
 * by that null check, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it in. Two setters hold state read at bind time: setActivateLinks stores the account status that
 * can grey the register labels, and setFooter switches loading rows from a spinner to the footer
 * view. Taps are passed by position to the listener given to setListener, so it has to be set
 * before a row is tapped.
 */
package com.rentalia.ui.auction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.utils.DateUtil;
import com.rentalia.views.AuctionFooterView;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;

public class AuctionCalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public AuctionCalendarEvents events;
    /**
     * Each bound event's status is compared to this with equals; a match hides both register
     * labels and shows the finished label.
     */
    public static final String EVENT_FINISHED = "COMPLETED";
    public EventOnclickListener listener;
    public Context context;
    /**
     * This and viewTypeLoading are the only two values getItemViewType returns, and
     * onCreateViewHolder branches on them.
     */
    public final int viewTypeEvent = 0;
    public final int viewTypeLoading = 1;
    /**
     * Read only when a loading row is bound; setting it does not rebind anything, so the change
     * appears on the next bind of a loading row.
     */
    public boolean footerShown;

    /**
     * While null, the register labels keep the colors captured from their layout.
     */
    public AccountStatusResponse accountStatus;



    public AuctionCalendarAdapter(AuctionCalendarEvents events, Context context) {
        this.events = events;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows; null placeholder entries are counted, so each one becomes a
        // row.
        return (events == null) ? 0 : events.getEvents().size();
    }

    public void setFooter(boolean footerShown) {
        this.footerShown = footerShown;
    }

    public void setActivateLinks(AccountStatusResponse accountStatus) {
        this.accountStatus = accountStatus;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a list of [event, event, null] gives types 0, 0, 1, so the third row is
        // inflated from the loading layout.
        return (events.getEvents().get(position) == null) ? viewTypeLoading: viewTypeEvent;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof EventViewHolder) {
            AuctionCalendarEvents.Events item = events.getEvents().get(position);
            EventViewHolder viewHolder = (EventViewHolder) holder;
            viewHolder.eventName.setText(item.getName());
            // The event_date format string gets two arguments, the marketing start and then the
            // auction end, each formatted by DateUtil.
            viewHolder.eventDates.setText(String.format(viewHolder.eventDates.getContext().getResources().getString(R.string.event_date),
                    DateUtil.getFormattedAuctionDate(item.getMarketingStart()),
                    DateUtil.getFormattedAuctionDate(item.getAuctionEnd())));

            viewHolder.eventRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The anonymous listener captures the position passed to this bind call and
                    // reports that value.
                    listener.eventOnClick(position);
                }
            });

            // Grey is used only when auction transactions are disabled and the button does not
            // redirect to the web. The else branch restores the saved colors because holders are
            // reused, and a holder greyed for one account state would otherwise stay grey.
            if (accountStatus != null && accountStatus.isDisableAuctionTransaction() && !accountStatus.isButtonRedirectionToWeb()) {
                viewHolder.eventRegister.setTextColor(ContextCompat.getColor(context, R.color.grey_account_deactivate));
                viewHolder.eventRegistered.setTextColor(ContextCompat.getColor(context, R.color.grey_account_deactivate));
            } else {
                viewHolder.eventRegister.setTextColor(viewHolder.registerColors);
                viewHolder.eventRegistered.setTextColor(viewHolder.registeredColors);
            }

            if (item.getIsRegistered()) {
                viewHolder.eventRegistered.setVisibility(View.VISIBLE);
                viewHolder.eventRegister.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.eventRegistered.setVisibility(View.INVISIBLE);
                viewHolder.eventRegister.setVisibility(View.VISIBLE);

                // The register click handler is attached only in this branch, when the event is
                // not registered.
                viewHolder.eventRegister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.registerPositionClicked(position);
                    }
                });
            }

            // This check runs after the registration block so it overrides it: a registered event
            // whose status is COMPLETED ends with only the finished label visible.
            if (item.getStatus().equals(EVENT_FINISHED)) {
                viewHolder.eventRegistered.setVisibility(View.INVISIBLE);
                viewHolder.eventRegister.setVisibility(View.INVISIBLE);
                viewHolder.eventFinished.setVisibility(View.VISIBLE);
            } else {
                viewHolder.eventFinished.setVisibility(View.INVISIBLE);
            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;

            // Until the footer flag is set, the row shows an indeterminate spinner; after that,
            // the spinner is gone and the footer view is shown.
            if (!footerShown) {
                loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
                loadingViewHolder.progressBar.setIndeterminate(true);
                loadingViewHolder.auctionFooterView.setVisibility(View.GONE);

            } else {
                loadingViewHolder.progressBar.setVisibility(View.GONE);
                loadingViewHolder.auctionFooterView.setVisibility(View.VISIBLE);
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int i) {
        // The layout is chosen from the view type that getItemViewType returned for the row.
        if (i == viewTypeEvent) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calendar, parent, false);
            final EventViewHolder vHolder = new EventViewHolder(mView);
            return vHolder;
        }
        else if (i == viewTypeLoading) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_layout, parent, false);
            final LoadingViewHolder vHolder = new LoadingViewHolder(mView);
            return vHolder;
        }
        else {
            // getItemViewType returns only 0 or 1, so for the shown types this branch is not
            // taken.
            return null;
        }
    }

    public class EventViewHolder extends RecyclerView.ViewHolder   {
        public TextView eventName;
        public TextView eventDates;
        public LinearLayout eventRow;
        public TextView eventRegistered;
        public TextView eventFinished;
        public TextView eventRegister;
        public TextView assetCount;
        /**
         * Holds the text colors from the inflated layout, saved in the constructor so that binding
         * can undo the grey color.
         */
        private final ColorStateList registerColors;
        private final ColorStateList registeredColors;


        public EventViewHolder(View itemView){
            super(itemView);
            eventRow = itemView.findViewById(R.id.card_view);
            eventName = itemView.findViewById(R.id.eventName);
            eventDates = itemView.findViewById(R.id.eventDates);
            eventRegistered = itemView.findViewById(R.id.eventRegistered);
            eventFinished = itemView.findViewById(R.id.eventFinished);
            eventRegister = itemView.findViewById(R.id.eventRegister);
            // Read right after lookup, before any bind changes the color, so these are the
            // layout's own colors.
            registerColors = eventRegister.getTextColors();
            registeredColors = eventRegistered.getTextColors();
        }

    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder   {

        public ProgressBar progressBar;
        public AuctionFooterView auctionFooterView;

        public LoadingViewHolder(View itemView){
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
            // The footer id comes from the com.ixmemex.auction resource package, not from this app's
            // R.
            auctionFooterView = itemView.findViewById(com.ixmemex.auction.R.id.footer_text_view);

        }

    }


    /**
     * eventOnClick fires when the row is tapped, and registerPositionClicked fires when the
     * register label is tapped; both pass the adapter position.
     */
    public interface EventOnclickListener{
        void eventOnClick(int position);
        void registerPositionClicked(int position);
        void goToVerifyWebView(String url);
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one too, because their click
     * handlers read the field when clicked.
     */
    public void setListener(EventOnclickListener listener){
        this.listener = listener;
    }

}
