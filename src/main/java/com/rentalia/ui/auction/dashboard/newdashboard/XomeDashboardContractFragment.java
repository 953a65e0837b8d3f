/*
 * Shows a dashboard card of the buyer's contracts, built from a BuyerDashBoardResponse passed in
 * the fragment arguments under "response". onCreateView inflates the card layout and keeps its
 * views in fields. onResume reads the response again and calls renderResponse, which builds one
 * row per status group or, when the title count is zero, shows the inactive state. Each clickable
 * row carries its group status as a view tag, which itemClickListener turns into a "status" bundle
 * entry for the contracts feature. The card button either opens that feature without a filter or
 * opens MapActivity2 on all auctions.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.utils.AuctionColorUtils;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

public class XomeDashboardContractFragment extends SuperFragment {

    /**
     * Bundle key under which itemClickListener passes the chosen contract status filter to the
     * contracts feature.
     */
    public static final String CONTRACT_STATUS = "status";
    public LinearLayout mainLayout;
    public View rootView;
    public TextView titleView, descriptionText;
    public Button widgetButton;
    public ImageView titleImage,inactiveImage;
    public BuyerDashBoardResponse dashboardResponse;
    /**
     * Values sent under CONTRACT_STATUS, each picked from a row tag: the tag "EXECUTED" is sent as
     * "EXECUTED_NOT_SOLD", and "NOT_STARTED_AND_IN_PROGRESS" is sent as the comma-joined
     * "NOT_STARTED,IN_PROGRESS".
     */
    public static final String CONTRACT_EXECUTED = "EXECUTED_NOT_SOLD";
    public static final String CONTRACT_PENDING_ECFORM = "PENDING_ECFORM";
    public static final String CONTRACT_NOT_STARTED_AND_IN_PROGRESS = "NOT_STARTED,IN_PROGRESS";
    public FrameLayout frameLayout;


    /**
     * Needs onCreateView to have run first, because it writes to the bound view fields. Returns
     * without changes when the fragment has no context or the response is null, so the card keeps
     * whatever it showed before.
     */
    public final void renderResponse(BuyerDashBoardResponse response) {

            if (getContext() == null || response == null){
                return;
            }

        // Clearing the rows and resetting visibility first lets this run on every resume without
        // duplicating rows, and without leaving the inactive image from an earlier empty response
        // on screen.
        mainLayout.removeAllViews();
        inactiveImage.setVisibility(View.GONE);
        widgetButton.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.VISIBLE);

            // A positive title count selects the list state; zero or less selects the inactive
            // state with the server's no-groups message.
            if (response.getTitleCount() > 0){
                for (int i=0;i < response.getGroupsByStatus().size();i++){
                    View v = LinearLayout.inflate(getContext(), R.layout.item_xome_dashboard_favorite, null);
                    // Shade every other row
                    if (i % 2 == 0){
                        // Rows at even indexes 0, 2 and 4 get the dark background, while rows 1
                        // and 3 keep the layout's own background.
                        v.setBackgroundColor(getResources().getColor(R.color.pdp_dark_grey_textcolor));
                    }
                    TextView itemName = (TextView)v.findViewById(R.id.item_name);
                    TextView itemCount = (TextView)v.findViewById(R.id.item_count);
                    ImageView itemArrow = (ImageView)v.findViewById(R.id.item_arrow);

                    itemName.setText(response.getGroupsByStatus().get(i).getDisplayStatus());

                    int count;
                    count = response.getGroupsByStatus().get(i).getCount();


                    itemCount.setText(String.valueOf(count));
                    // mutate gives this row's badge its own drawable state, so coloring it by
                    // status does not recolor the badges in other rows that share the same
                    // background resource.
                    GradientDrawable drawable = (GradientDrawable) itemCount.getBackground().mutate();
                    drawable.setColor(getContext().getResources().getColor(AuctionColorUtils.getContractStatusColor(response.getGroupsByStatus().get(i).getStatus())));

                    // The raw status is stored as the tag so that itemClickListener can map it to
                    // a filter when the row is tapped.
                    v.setTag(response.getGroupsByStatus().get(i).getStatus());
                          // Groups with a zero count get no click handler and their arrow is
                          // hidden, so only non-empty groups lead to another screen.
                          if (count > 0){
                              v.setOnClickListener(itemClickListener);
                          }else{
                              itemArrow.setVisibility(View.GONE);
                          }
                    mainLayout.addView(v);
                }

                // The title count is substituted into the string resource and the result is parsed
                // as HTML before it is shown.
                descriptionText.setText(Html.fromHtml(getString(R.string.dashboard_contracts_widget_desc,response.getTitleCount())));
                widgetButton.setText(getString(R.string.dashboard_contracts_button));
                widgetButton.setOnClickListener(viewContractsListener);

            }else{
                descriptionText.setText(response.getNoGroupsAvailableMessage());
                widgetButton.setText(getString(R.string.dashboard_button_inactive));
                widgetButton.setOnClickListener(mapListener);
                // The inactive image is shown only in this branch; the next render hides it again.
                inactiveImage.setVisibility(View.VISIBLE);

            }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All three dashboard cards inflate this same layout; only the title text and icons set
        // below differ.
        rootView = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, container, false);

        mainLayout = rootView.findViewById(R.id.main_layout);

        titleView = rootView.findViewById(R.id.title);
        titleView.setText(getText(R.string.xdashboard_contracts));

        titleImage = rootView.findViewById(R.id.title_image);
        titleImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_file_signature));

        descriptionText = rootView.findViewById(R.id.description_text);

        widgetButton = rootView.findViewById(R.id.widget_button);

        inactiveImage = rootView.findViewById(R.id.inactive_image);
        inactiveImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_file_signature));

        frameLayout = rootView.findViewById(R.id.frame_layout);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The response is re-read from the arguments on each resume; without arguments, the
        // previously stored field is rendered unchanged.
        if (getArguments() != null){

            dashboardResponse = (BuyerDashBoardResponse)getArguments().getSerializable("response");

        }

        renderResponse(dashboardResponse);

    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Navigation goes through the host SuperActivity, which both static helpers at the end
            // of the class return.
            final NavigationCallbacks navigationCallbacks = new NavigationCallbacks(hostActivity(XomeDashboardContractFragment.this));
            Bundle bundle = new Bundle();
            // String.valueOf turns a missing tag into the text "null", which falls through to the
            // default case.
            final String tag = String.valueOf(view.getTag());
            switch (tag) {
                case "PENDING_ECFORM":
                    bundle.putString(CONTRACT_STATUS, CONTRACT_PENDING_ECFORM);
                    break;

                case "EXECUTED":
                    bundle.putString(CONTRACT_STATUS, CONTRACT_EXECUTED);
                    break;

                case "NOT_STARTED_AND_IN_PROGRESS":
                    bundle.putString(CONTRACT_STATUS, CONTRACT_NOT_STARTED_AND_IN_PROGRESS);
                    break;
                // An unmatched tag leaves the bundle empty, so the contracts feature still opens,
                // but without a status entry.
                default:
                    break;
            }
            navigationCallbacks.navigateToFeature("xomeAuctionContracts", bundle);

        }
    };

    public View.OnClickListener viewContractsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getContext() == null){
                return;
            }
            // Opens the contracts feature with no bundle, unlike a row click, so no status filter
            // is passed.
            final NavigationCallbacks navigationCallbacks = new NavigationCallbacks(hostActivityForNavigation(XomeDashboardContractFragment.this));
            navigationCallbacks.navigateToFeature("xomeAuctionContracts");
        }
    };

    public View.OnClickListener mapListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (getContext() == null){
                return;
            }
            // Opens MapActivity2 with search type 1 and the ALL_AUCTIONS group type name; this is
            // the button action in the no-contracts state.
            Intent intent = new Intent(getActivity(), MapActivity2.class);
            intent.putExtra("extraSearchType", 1);
            intent.putExtra("auction_search_sub_menu_type", GroupCriteriaType.GroupType.ALL_AUCTIONS.name());
            startActivity(intent);

        }
    };

    /**
     * Both helpers return the fragment's host SuperActivity for use by the click listeners.
     */
    public static SuperActivity hostActivity(XomeDashboardContractFragment fragment) {
        return fragment.getSuperActivity();
    }
    public static SuperActivity hostActivityForNavigation(XomeDashboardContractFragment fragment) {
        return fragment.getSuperActivity();
    }

}
