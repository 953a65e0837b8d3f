/*
 * Presents location suggestions, a no-results message and recent searches as one RecyclerView
 * list, and reports a tapped suggestion or recent search to a LocationSuggestionListener.
 * updateLocationSuggests rebuilds a LinkedListMultimap keyed by category and puts a header item
 * before the first entry of each category. List positions are the multimap's values in insertion
 * order. Each row's item type (0 header, 1 suggestion, 2 message, 3 recent search) chooses its
 * layout, its title and whether it can be clicked. The caller must keep setResidential current,
 * because that value is passed with every selection.
 */
package com.rentalia.ui.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.LinkedListMultimap;
import com.rentalia.R;
import com.rentalia.utils.DataPresentation;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.LocationSuggestionManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.RecentSearch;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import java.util.List;

public class SuggestItemAdapter extends RecyclerView.Adapter<SuggestItemAdapter.ViewHolder> {
    private final Context appContext;

    private Context parentContext;
    private LayoutInflater inflater;
    private LocationSuggestionListener listener;
    private boolean residential;
    /**
     * Null until the first updateLocationSuggests; until then getItemCount reports 0 and
     * getFirstLocationItem returns null. Positions index values(), which for a LinkedListMultimap
     * lists every entry in the order added across all keys. An item therefore lands after whatever
     * was put before it, not necessarily next to its own category's header.
     */
    private LinkedListMultimap<String, LocationSuggestionManager.AutoSuggestItem> suggestionsByCategory;

    public SuggestItemAdapter(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Only type 1 and type 3 items are acted on, and nothing happens when no listener is set. For
     * suggestions, criteria is 7 when the location is ADDRESS or MLS_NUMBER and 2 otherwise, the
     * same rule the fragment's Done action applies.
     */
    private void selectItem(LocationSuggestionManager.AutoSuggestItem selectedItem) {
        if (this.listener != null) {
            switch (selectedItem.getType()) {
                case 1: // suggestion
                    LocationSuggestionManager.AutoCompleteSuggestion autoCompleteSuggestion =
                            (LocationSuggestionManager.AutoCompleteSuggestion) selectedItem;
                    MetricEventLogger.googleEvent("search_location_selected");
                    this.listener.onLocationCriteriaSelected(autoCompleteSuggestion.getLocation(),
                            (autoCompleteSuggestion
                                    .getLocation().getType() == NamedLocation.Type.ADDRESS
                                    || autoCompleteSuggestion.getLocation().getType()
                                    == NamedLocation.Type.MLS_NUMBER) ?
                                    7 : 2, residential);
                    break;
                case 3: // recent search
                    MetricEventLogger.googleEvent("search_location_selected");
                    // As with suggestions, ADDRESS and MLS_NUMBER recent searches give criteria 7,
                    // and others give 2.
                    this.listener.onLocationCriteriaSelected(selectedItem.getNamedLocation(),
                            (selectedItem.getNamedLocation().getType()
                                    == NamedLocation.Type.ADDRESS
                                    || selectedItem.getNamedLocation().getType()
                                    == NamedLocation.Type.MLS_NUMBER) ?
                                    7 : 2, residential);
                    break;
                default:
                    break;
            }
        }
    }


    public
    @Nullable
    LocationSuggestionManager.AutoSuggestItem getFirstLocationItem() {
        // Scans in list order and returns the first type 1 row, skipping headers, messages and
        // recent searches; returns null if there is none.
        if (suggestionsByCategory != null) {
            for (LocationSuggestionManager.AutoSuggestItem item : suggestionsByCategory.values()) {
                if (item.getType() == 1) {
                    return item;
                }
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return suggestionsByCategory == null ? 0 : suggestionsByCategory.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type code, which onCreateViewHolder switches on.
        return suggestionsByCategory.values().get(position).getType();
    }

    public void setListener(LocationSuggestionListener listener) {
        this.listener = listener;
    }

    public void setResidential(boolean residential) {
        this.residential = residential;
    }

    public void updateLocationSuggests(final LocationSuggestionManager.AutoCompleteSuggestionEvent event) {
        // Each call replaces the whole list instead of merging with the previous one.
        this.suggestionsByCategory = LinkedListMultimap.create();

        // adding the top 5 results for each category.
        for (int i = 0; i < event.getSuggestionCount(); i++) {
            final LocationSuggestionManager.AutoSuggestItem item = event.getSuggestion(i);
            final String category = item.getCategory();
            // The header is put before the category's first item, so it counts toward the size cap
            // below.
            if (!this.suggestionsByCategory.containsKey(category)) {
                this.suggestionsByCategory.put(category, new AutoCompleteSuggestionHeader(category));
            }
            // With seven suggestions in one category, the first five are added (sizes 1 to 5
            // before each put). The sixth and seventh are dropped because the size has reached 6.
            if (this.suggestionsByCategory.get(category).size() < 6) // 1 header + 5 suggestions
            {
                this.suggestionsByCategory.put(category, item);
            }
        }

        // adding "no results found" message
        if (event.getSuggestionCount() == 0 && !event.getCurrentTypedChars().isEmpty()) {
            // Shown only when no suggestions arrived and the typed text is not empty; the message
            // string serves as its own key.
            String noResultsFound = this.appContext.getString(R.string.no_results_found);
            suggestionsByCategory.put(noResultsFound, new AutoCompleteMessage(noResultsFound));
        }

        // adding recent locations
        final String recentSearches = this.appContext.getString(R.string.recent_locations);
        // The recent-locations header is added on every rebuild, even when the recent list is
        // empty, and it follows the suggestions and any message.
        this.suggestionsByCategory.put(recentSearches, new AutoCompleteSuggestionHeader(recentSearches));

        final RecentLocationSearchesManager recentLocationSearchesManager =
                XomeServiceRegistry.getService(RecentLocationSearchesManager.class);
        final List<RecentSearch> recentSearchList = recentLocationSearchesManager.getRecentLocationSearches();
        for (RecentSearch rs : recentSearchList) {
            // Recent searches are keyed by the section title, not by their own getCategory value.
            this.suggestionsByCategory.put(recentSearches, new AutoCompleteSuggestionRecentSearch(rs));
        }

        // A full refresh is signalled because the list is rebuilt from scratch.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LocationSuggestionManager.AutoSuggestItem item = suggestionsByCategory.values().get(position);
        // Layouts without a tvTitle view leave the row text unset.
        if (ViewHolder.getTitleView(holder) != null) {
            String title = null;
            switch (item.getType()) {
                case 0: // header
                    title = item.getName();
                    break;
                case 1: // suggestion
                    final LocationSuggestionManager.AutoCompleteSuggestion suggestion =
                            (LocationSuggestionManager.AutoCompleteSuggestion) item;
                    title = DataPresentation.getLabel(suggestion.getLocation());
                    break;
                case 2: // message
                    title = item.getName();
                    break;
                case 3: // recent search
                    title = item.getName();
                    break;
            }
            ViewHolder.getTitleView(holder).setText(title);
        }
        // Stored on every bind because click listeners are attached once per holder in
        // onCreateViewHolder and read this field when tapped, so a recycled row reports the item
        // it currently shows.
        holder.item = item;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The inflater is built once from the first parent's context and reused for every later
        // holder.
        if (this.inflater == null) {
            this.parentContext = parent.getContext();
            this.inflater = LayoutInflater.from(this.parentContext);
        }

        switch (viewType) {
            case 0: // header
                return new ViewHolder(inflater.inflate(R.layout.item_suggest_header, parent, false));
            case 2: // message
                return new ViewHolder(inflater.inflate(R.layout.item_suggest_message, parent, false));
            case 1: // suggestion
                final ViewHolder suggestionViewHolder = new ViewHolder(inflater.inflate(R.layout.item_suggest_result, parent, false));
                // Suggestion and recent-search rows share the result layout and differ only in how
                // selectItem handles them; header and message rows get no click handler.
                suggestionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        SuggestItemAdapter.this.handleItemClick(suggestionViewHolder.item);
                    }
                });
                return suggestionViewHolder;
            case 3: // recent search
                final ViewHolder recentItemViewHolder = new ViewHolder(inflater.inflate(R.layout.item_suggest_result, parent, false));
                recentItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        //NOTE: navigate to recent search
                        SuggestItemAdapter.this.handleItemClick(recentItemViewHolder.item);
                    }
                });
                return recentItemViewHolder;
        }

        return null;
    }

    private void handleItemClick(LocationSuggestionManager.AutoSuggestItem item) {
        selectItem(item);
    }

    /**
     * Carries only its text, used as both category and name; it has no location and its type is 2.
     */
    public static class AutoCompleteMessage implements LocationSuggestionManager.AutoSuggestItem {
        private final String text;

        public AutoCompleteMessage(final String text) {
            this.text = text;
        }

        @Override
        public String getCategory() {
            return this.text;
        }

        @Override
        public String getName() {
            return this.text;
        }

        @Override
        public NamedLocation getNamedLocation() {
            return null;
        }

        @Override
        public int getType() {
            return 2;
        }
    }

    /**
     * Marks the start of a category: its text is the category name, it has no location and its
     * type is 0.
     */
    public static class AutoCompleteSuggestionHeader implements LocationSuggestionManager.AutoSuggestItem {

        private final String text;

        public AutoCompleteSuggestionHeader(final String text) {
            this.text = text;
        }

        @Override
        public String getCategory() {
            return this.text;
        }

        @Override
        public String getName() {
            return this.text;
        }

        @Override
        public NamedLocation getNamedLocation() {
            return null;
        }

        @Override
        public int getType() {
            return 0;
        }
    }

    /**
     * Wraps a saved RecentSearch. Name and category are the display label of its stored location,
     * and getNamedLocation is what selectItem sends for type 3.
     */
    public static class AutoCompleteSuggestionRecentSearch implements LocationSuggestionManager.AutoSuggestItem {
        private final RecentSearch recentSearch;

        public AutoCompleteSuggestionRecentSearch(final RecentSearch recentSearch) {
            this.recentSearch = recentSearch;
        }

        @Override
        public String getCategory() {
            return DataPresentation.getLabel(this.recentSearch.getNamedLocation());
        }

        @Override
        public String getName() {
            return DataPresentation.getLabel(this.recentSearch.getNamedLocation());
        }

        @Override
        public NamedLocation getNamedLocation() {
            return this.recentSearch.getNamedLocation();
        }

        @Override
        public int getType() {
            return 3;
        }
    }

    /**
     * Looks up tvTitle once per holder, while item is reassigned on each bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        public LocationSuggestionManager.AutoSuggestItem item;
        public ViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tvTitle);
        }

        public static TextView getTitleView(ViewHolder instance) {
            return instance.titleView;
        }
    }
}
