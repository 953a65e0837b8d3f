/*
 * Shows the saved-searches card of the buyer dashboard. onAttach takes the host as the
 * OnSavedSearchClickListener, and onCreateView caches the card's views. Each onResume re-reads a
 * BuyerDashBoardResponse from the "response" argument and passes it to bindResponse. When there
 * are saved-search groups, bindResponse fills a spinner with their names, and each selection
 * rebuilds mainLayout with one row per status group showing its name and count. Tapping a row with
 * a non-zero count, or tapping the search image, turns the selected group's SearchCriteria into
 * JSON and hands it to the host listener. With no groups, the card shows a server message and a
 * button to the all-auctions map search.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.utils.AuctionColorUtils;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.StatusType;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

import java.util.ArrayList;
import java.util.List;

public class XomeDashboardSavedSearchFragment extends SuperFragment implements AdapterView.OnItemSelectedListener {

    // Views
    public View rootView;

    public LinearLayout mainLayout;
    public TextView titleText;
    public ImageView titleImage;
    public ImageView searchImage;
    public Spinner savedSearchSpinner;
    public TextView descriptionText;
    public ImageView inactiveImage;
    public Button widgetButton;
    public FrameLayout frameLayout;
    
    /**
     * Set in onResume. The spinner, row and search-image handlers all read this field rather than
     * the argument passed to bindResponse, so the two must be the same object.
     */
    public BuyerDashBoardResponse response;

    /**
     * Assigned in onAttach from the host context. The row handler calls it only when it is
     * non-null.
     */
    public OnSavedSearchClickListener listener;

    /**
     * Active-mode button target: the saved-searches feature, opened with an empty bundle.
     */
    public View.OnClickListener savedSearchesClickListener =
            new View.OnClickListener() {

                @Override public void onClick(View v) {

                    NavigationCallbacks nav = new NavigationCallbacks(getSuperActivity());
                    nav.navigateToFeature("savedSearches", new Bundle());
                }
            };

    /**
     * Inactive-mode button target: the same map search the previously-bid card uses, with type 1
     * and the ALL_AUCTIONS group.
     */
    public View.OnClickListener allAuctionsClickListener =
            new View.OnClickListener() {

                @Override public void onClick(View v) {
                    Intent mapSearchIntent = new Intent(getActivity(), MapActivity2.class);
                    mapSearchIntent
                            .putExtra("extraSearchType", 1);
                    mapSearchIntent
                            .putExtra("auction_search_sub_menu_type",
                                      GroupCriteriaType.GroupType.ALL_AUCTIONS.name());

                    startActivity(mapSearchIntent);
                }
            };
    
    /**
     * Returns early when the fragment has no context, because the adapter and string lookups need
     * one. A title count above zero selects spinner mode; zero or less selects inactive mode.
     */
    public final void bindResponse(BuyerDashBoardResponse response) {

        if (getContext() == null)
            return;
        
        inactiveImage.setVisibility(View.GONE);
        widgetButton.setVisibility(View.VISIBLE);

        if (response.getTitleCount() > 0) {
            searchImage.setVisibility(View.VISIBLE);
            savedSearchSpinner.setVisibility(View.VISIBLE);
            
            // Spinner entries follow the order of getListingSearchGroups(), so a spinner position
            // is also an index into that list. onItemSelected and both click handlers rely on
            // this.
            List<String> searchGroups = new ArrayList<>();
            for (BuyerDashBoardResponse.ListingSavedSearchGroup group : response.getListingSearchGroups()) {
                searchGroups.add(group.getName());
            }
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<String>(getContext(), R.layout.item_custom_spinner_text, R.id
                            .text1, searchGroups);
            arrayAdapter.setDropDownViewResource(R.layout.item_custom_spinner_dropdown);
            savedSearchSpinner.setAdapter(arrayAdapter);
            // Rows are built only in onItemSelected, so this listener must be set for the selected
            // group's status rows to appear.
            savedSearchSpinner.setOnItemSelectedListener(this);
            savedSearchSpinner.setSelection(0);

            widgetButton.setText(getString(R.string.dashboard_saved_search_button));
            widgetButton.setOnClickListener(savedSearchesClickListener);
            
        } else {
            searchImage.setVisibility(View.GONE);
            savedSearchSpinner.setVisibility(View.GONE);
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(response.getNoGroupsAvailableMessage());
            widgetButton.setText(getString(R.string.dashboard_button_inactive));
            widgetButton.setOnClickListener(allAuctionsClickListener);

            inactiveImage.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Runs only for rows with a non-zero count. The row's tag, set in onItemSelected to its
     * status, picks the StatusType to set on the selected group's criteria. The tag AUCTION_ENDED
     * maps to AUCTION_ENDING, the other tags map to the status of the same name, and any other tag
     * leaves the status as it was. String.valueOf turns a null tag into the text "null", which
     * matches no case.
     */
    public View.OnClickListener savedSearchItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            SearchCriteria criteria = ((BuyerDashBoardResponse.ListingSavedSearchGroup)response.getListingSearchGroups().get(savedSearchSpinner.getSelectedItemPosition())).getCriteria();
            switch (String.valueOf(view.getTag())) {
                case "ACTIVE":
                    criteria.setStatus(StatusType.ACTIVE);
                    break;
                case "AUCTION_ENDED":
                    criteria.setStatus(StatusType.AUCTION_ENDING);
                    break;
                case "COMING_SOON":
                    criteria.setStatus(StatusType.COMING_SOON);
                    break;
                case "PENDING":
                    criteria.setStatus(StatusType.PENDING);
                    break;
                case "SOLD":
                    criteria.setStatus(StatusType.SOLD);
                    break;
            }

            if (listener != null) {
                listener.onSavedSearchClicked(criteria.toJson());
            }
        }

    };

    /**
     * Host callback that receives a saved search's criteria serialized as JSON.
     */
    public interface OnSavedSearchClickListener {

        void onSavedSearchClicked(String criteria);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        // The cast throws ClassCastException if the host does not implement
        // OnSavedSearchClickListener, so every host activity must implement it.
        listener = (OnSavedSearchClickListener)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, container, false);
        mainLayout = rootView.findViewById(R.id.main_layout);

        titleText = rootView.findViewById(R.id.title);
        titleText.setText(getText(R.string.xdashboard_saved_searches));
        
        titleImage = rootView.findViewById(R.id.title_image);
        titleImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_save_solid));

        inactiveImage = rootView.findViewById(R.id.inactive_image);
        inactiveImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_save_solid));
        searchImage = rootView.findViewById(R.id.search_image);
        savedSearchSpinner = rootView.findViewById(R.id.saved_search_spinner);
        // Sends the selected group's criteria without setting any status in this handler.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.onSavedSearchClicked(((BuyerDashBoardResponse.ListingSavedSearchGroup)response.getListingSearchGroups().get(savedSearchSpinner.getSelectedItemPosition())).getCriteria().toJson());
            }
        });

        descriptionText = rootView.findViewById(R.id.description_text);
        
        widgetButton = rootView.findViewById(R.id.widget_button);

        frameLayout = rootView.findViewById(R.id.frame_layout);
        
        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Clears mainLayout first so rows from a previous selection do not pile up. The parameter
        // i is the selected spinner position and indexes getListingSearchGroups() directly.
        mainLayout.removeAllViews();
        
        ArrayList<BuyerDashBoardResponse.StatusGroup> statusGroups = response.getListingSearchGroups().get(i).getGroupByStatus();
        for (int j = 0; j < statusGroups.size(); j++) {

            View listItemLayout = LinearLayout.inflate(getContext(), R.layout.item_xome_dashboard_favorite, null);
           // Even rows (0, 2, 4, ...) get the darker background, giving alternating stripes.
           if (j % 2 == 0) {
               listItemLayout.setBackgroundColor(getResources().getColor(R.color.grey_dashboard_background_dark));
           }
            TextView itemNameText;
            TextView itemCountText;
            ImageView itemArrow;

            itemNameText = listItemLayout.findViewById(R.id.item_name);
            itemCountText = listItemLayout.findViewById(R.id.item_count);
            itemArrow = listItemLayout.findViewById(R.id.item_arrow);

            // mutate() gives this row's count badge its own drawable state, so recoloring it does
            // not change the badges of other rows inflated from the same layout. The primary color
            // set here is then replaced by the status color below.
            GradientDrawable bgCurrent = (GradientDrawable) itemCountText.getBackground().mutate();
            bgCurrent.setColor(getResources().getColor(R.color.primary_color));

            itemNameText.setText(statusGroups.get(j).getDisplayStatus());
            int count = statusGroups.get(j).getCount();
            itemCountText.setText(String.valueOf(count));

            GradientDrawable bgDrawable = (GradientDrawable) itemCountText.getBackground().mutate();
            bgDrawable.setColor(getResources().getColor(AuctionColorUtils.getFavoriteStatusColor(statusGroups.get(j).getStatus())));

            // The tag carries the status to savedSearchItemClickListener, which reads it back as a
            // string.
            listItemLayout.setTag(statusGroups.get(j).getStatus());

            // Rows with a zero count get no click handler and lose their arrow, so an empty status
            // cannot be opened.
            if (count > 0) {
                listItemLayout.setOnClickListener(savedSearchItemClickListener);
            } else {
                itemArrow.setVisibility(View.GONE);
            }
            mainLayout.addView(listItemLayout);
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no arguments the earlier response is kept, and bindResponse needs it to be
        // non-null.
        if (getArguments() != null) {
            response  = (BuyerDashBoardResponse) getArguments().getSerializable("response");

        }

        bindResponse(response);

    }

}
