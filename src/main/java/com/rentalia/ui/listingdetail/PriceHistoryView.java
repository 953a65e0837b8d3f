/*
 * Shows a listing's price history as a collapsible table inside a compound Android view.
 * setListing or onAttachedToWindow calls loadPriceHistory, which asks ListingDetailManager for the
 * history and observes the returned object. On update, a loaded response with a history list adds
 * a header and then one striped row per entry and sets loaded. Any other response asks the host,
 * through UpdatePriceHistoryView, to hide the panel. The callback must therefore be set before
 * such a response arrives, because onUpdate calls it without a null check.
 */
package com.rentalia.ui.listingdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.rentalia.R;
import com.rentalia.ui.ViewObserverHelper;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.FontHelper;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.web.PriceHistory;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PriceHistoryView extends LinearLayout {

    /**
     * Groups digits in threes and drops decimals; for example 1234567.8 formats as "1,234,568"
     * under the default half-even rounding.
     */
    public static final DecimalFormat priceFormat = new DecimalFormat("###,###,###");

    public LinearLayout historyContainer;
    public Context context;
    /**
     * Once this is non-null, loadPriceHistory starts no new request, even if setListing later
     * supplies a different listing.
     */
    public ListingDetailManager.ListingPriceHistory priceHistory;
    public Listing listing;
    /**
     * Set to true only after the header and rows have been added; onAttachedToWindow reads it to
     * decide whether to load.
     */
    public boolean loaded = false;
    public UpdatePriceHistoryView updateCallback;
    public View detailView;

    public PriceHistoryView(Context context) {
        super(context);
        init(null, 0);
    }

    public PriceHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public PriceHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * These static accessors let the anonymous observer in loadPriceHistory reach this view's
     * state through PriceHistoryView.this.
     */
    public static ListingDetailManager.ListingPriceHistory getPriceHistory(PriceHistoryView priceHistoryView) {
        return  priceHistoryView.priceHistory;
    }

    public static void addHeader(PriceHistoryView priceHistoryView) {
        priceHistoryView.addHeaderRow();
    }

    public static void populateRows(PriceHistoryView priceHistoryView, ArrayList<PriceHistory.History> history) {
        priceHistoryView.addHistoryRows(history);
    }

    public static boolean setLoaded(PriceHistoryView priceHistoryView, boolean loaded) {
        priceHistoryView.loaded = loaded; return loaded;
    }

    public static UpdatePriceHistoryView getUpdateCallback(PriceHistoryView priceHistoryView) {
        return priceHistoryView.updateCallback;
    }

    /**
     * Zero width with weight 1 lets each of the three cells take an equal third of a row whose
     * weightSum is 3. Margins are raw pixels, not density-scaled. A new object is built per call
     * so that no two views share one params instance.
     */
    private LinearLayout.LayoutParams getPriceHistoryTextLayoutParams() {
        LinearLayout.LayoutParams lp = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
        int pixelMargins = 10;
        lp.setMargins(pixelMargins, pixelMargins, pixelMargins, pixelMargins);
        return lp;
    }
    
    /**
     * The table layout is inflated unattached and filled with one TableRow per entry, passing the
     * index for striping. It is then appended to historyContainer as a whole. An empty list still
     * appends an empty table.
     */
    public final void addHistoryRows(ArrayList<PriceHistory.History> history) {
        View rowView = LayoutInflater.from(getContext()).inflate(R.layout.item_pdp_price_history_row, this, false);
        TableLayout tableLayout = (TableLayout) rowView.findViewById(R.id.table_layout);
        
        for(int i = 0; i < history.size(); i++) {
            TableRow row = createRow(history.get(i), i);
            tableLayout.addView(row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
        }
        historyContainer.addView(rowView);
    }

    /**
     * Appends to historyContainer, so it must be called before addHistoryRows for the header to
     * sit above the table.
     */
    public final void addHeaderRow() {
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_pdp_price_history_header, this, false);
        historyContainer.addView(headerView);
    }

    public final TextView createTextView(String string) {
        TextView textView = new TextView(getContext());
        textView.setText(string);
        textView.setTextColor(getResources().getColor(R.color.pdp_textcolor));
        textView.setTypeface(FontHelper.getTypeface(this.getContext(), FontHelper.FontType.REGULAR));
        // The float overload takes scaled pixels, so this is 14sp.
        textView.setTextSize(14);
        return textView;
    }

    public final void init(AttributeSet attrs, int defStyle) {
        context = getContext();
        // Inflated with attachToRoot false and added explicitly below, so detailView is the root
        // of the inflated layout rather than this view.
        detailView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_detail_prop_price_history_view, this, false);
        historyContainer = (LinearLayout) detailView.findViewById(R.id.informationLayout);

        NavContainer details = (NavContainer) detailView.findViewById(R.id.property_details);
        // Gives the collapsible container the event names it uses for collapse and expand.
        details.setEventLogItems("price_history_collapse","price_history_expand");
        addView(detailView);
    }

    /**
     * Does nothing until a listing is set, or once a request has already been issued for this
     * view.
     */
    public final void loadPriceHistory() {
        if (listing != null) {
            if (priceHistory == null) {
                priceHistory = XomeServiceRegistry.getService(ListingDetailManager.class)
                        .loadPriceHistory(listing.getListingId());

                // The helper is built for its side effect and not stored; only its onUpdate
                // override is defined here.
                new ViewObserverHelper(this, priceHistory) {
                    @Override
                    public void onUpdate(ServiceObservable observable, Object data) {
                        ListingDetailManager.ListingPriceHistory history = getPriceHistory(PriceHistoryView.this);
                        // Only a loaded response with a non-null list fills the table. A loaded
                        // response with a null list, or an update that is not loaded, hides the
                        // panel instead.
                        if (history != null && history.isLoaded()) {
                            if(history.getHistory() != null) {
                                XomeLog.d("PRICE_HISTORY", "response");

                                addHeader(PriceHistoryView.this);
                                populateRows(PriceHistoryView.this, getPriceHistory(PriceHistoryView.this).getHistory());
                                setLoaded(PriceHistoryView.this, true);
                            } else {
                                XomeLog.d("PRICE_HISTORY", "failure1");
                                getUpdateCallback(PriceHistoryView.this).hidePriceHistoryView();
                            }
                        } else {
                            XomeLog.d("PRICE_HISTORY", "failure2");
                            getUpdateCallback(PriceHistoryView.this).hidePriceHistoryView();
                        }
                    }
                };

            }
        }
    }

    public final TableRow createRow(PriceHistory.History history, int i) {
        TableRow row = new TableRow(getContext());
        // Even indices (0, 2, 4…) get the summary background and odd ones white, giving
        // alternating stripes.
        if (i % 2 == 0) {
            row.setBackgroundColor(getResources().getColor(R.color.pdp_summary_background));
        } else {
            row.setBackgroundColor(getResources().getColor(R.color.z_white));
        }
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setWeightSum(3.0f);
        // Keeps only the text before the first space; a string with no space is kept whole.
        TextView datetextView = createTextView(history.getFormattedDate().split(" ")[0]);

        datetextView.setLayoutParams(getPriceHistoryTextLayoutParams());
        row.addView(datetextView);

        TextView eventTextView = createTextView(history.getEvent());
        eventTextView.setLayoutParams(getPriceHistoryTextLayoutParams());
        row.addView(eventTextView);

        LinearLayout priceLayout = new LinearLayout(getContext());
        priceLayout.setOrientation(LinearLayout.HORIZONTAL);
        priceLayout.setLayoutParams(getPriceHistoryTextLayoutParams());
        TextView priceTextView = createTextView(String.valueOf(AuctionUtils.getCurrenyFormattedString(history.getPrice())));
        priceLayout.addView(priceTextView);

        // The percentage label is built only when the percent change is non-blank after trimming.
        if(!"".equals(history.getPercentPriceChange().trim())) {
            LinearLayout.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A left margin of 15 pixels separates the percentage from the price inside the same
            // cell.
            params.setMargins(15, 0, 0, 0);
            TextView percentageTextView = createTextView(history.getFormattedPriceDifference() + "%");
            percentageTextView.setLayoutParams(params);

            // The color follows the sign of the price difference. A difference of exactly zero
            // builds the label but never adds it, so only the price shows.
            if(history.getPriceDifference() > 0) {
                percentageTextView.setTextColor(getResources().getColor(R.color.price_change_green));
                priceLayout.addView(percentageTextView);
            } else if (history.getPriceDifference() < 0) {
                percentageTextView.setTextColor(getResources().getColor(R.color.dream_red));
                priceLayout.addView(percentageTextView);

            }
        }

        row.addView(priceLayout);


        return row;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching before a response arrives calls loadPriceHistory again, but it returns early
        // because priceHistory is already set.
        if(!loaded) {
            loadPriceHistory();
        }
    }

    public void setListing(Listing listing) {
        // Loading is triggered only for the first listing or one whose listing key differs; the
        // same key leaves everything unchanged.
        if (this.listing == null || !this.listing.getListingKey().equals(listing.getListingKey())) {
            this.listing = listing;
            loadPriceHistory();
        }
    }

    /**
     * Implemented by the host; called from onUpdate when the response has no usable history.
     */
    public interface UpdatePriceHistoryView {
        void hidePriceHistoryView();
    }

    public void setUpdatePriceHistoryView(UpdatePriceHistoryView updateCallback){
        this.updateCallback = updateCallback;
    }
}
