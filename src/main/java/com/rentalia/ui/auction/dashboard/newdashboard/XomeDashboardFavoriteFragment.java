/*
 * Shows a dashboard card that lists the user's favorite listings grouped by status, or an
 * empty-state message when there are none. onCreateView inflates the card and binds its views into
 * public fields. Each onResume reads a serialized BuyerDashBoardResponse from the arguments and
 * passes it to renderResponse, which rebuilds the card. The row click listener opens
 * FavoritesActivity filtered to the tapped status. The button opens either the favorites feature
 * or an all-auctions map search, depending on which branch rendered. renderResponse uses the bound
 * view fields, so it can only run after onCreateView.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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
import com.rentalia.ui.favorites.FavoritesActivity;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.utils.AuctionColorUtils;
import com.rentalia.utils.PreAuctionFilterEnums;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

public class XomeDashboardFavoriteFragment extends SuperFragment {

    public LinearLayout mainLayout;
    public TextView titleView, descriptionText;
    public View rootView;
    public Button widgetButton;
    public ImageView titleImage,inactiveImage;
    /**
     * Holds the last response read from the arguments under "response". If the arguments are null
     * on a later resume, the previous value is rendered again.
     */
    public BuyerDashBoardResponse dashboardResponse;
    public FrameLayout frameLayout;

    /**
     * Rebuilds the whole card on every call and resets visibility first, so each render starts
     * from a known state. It does nothing when the fragment has no context, for example when it is
     * detached.
     */
    public final void renderResponse(BuyerDashBoardResponse response) {

            if (getContext() == null){
                return;
            }

        // Clearing first stops rows from piling up, since onResume calls this method each time the
        // fragment returns to the foreground.
        mainLayout.removeAllViews();
        inactiveImage.setVisibility(View.GONE);
        // Description text is made visible and filled only in the empty branch. In list mode it
        // stays hidden.
        descriptionText.setVisibility(View.GONE);
        widgetButton.setVisibility(View.VISIBLE);

            // The branch depends on getTitleCount, not on the size of the group list. If the count
            // is positive but the list is empty, no rows are added, yet the button still opens
            // favorites.
            if (response.getTitleCount() > 0){
                for (int i=0;i < response.getGroupsByStatus().size();i++){
                    View v = LinearLayout.inflate(getContext(), R.layout.item_xome_dashboard_favorite, null);
                    // Shade every other row
                    if (i % 2 == 0){
                        // For example, indexes 0, 2 and 4 (the first, third and fifth rows) get
                        // the grey background, while the odd indexes keep the layout default.
                        v.setBackgroundColor(getResources().getColor(R.color.pdp_dark_grey_textcolor));
                    }
                    TextView itemName = (TextView)v.findViewById(R.id.item_name);
                    TextView itemCount = (TextView)v.findViewById(R.id.item_count);
                    ImageView itemArrow = (ImageView)v.findViewById(R.id.item_arrow);

                    itemName.setText(response.getGroupsByStatus().get(i).getDisplayStatus());

                    int count;
                    count = response.getGroupsByStatus().get(i).getCount();

                    itemCount.setText(String.valueOf(response.getGroupsByStatus().get(i).getCount()));
                    itemCount.setText(String.valueOf(count));
                    // mutate() gives this badge its own drawable state. Without it, recoloring one
                    // row's badge could recolor every row that shares the same background
                    // resource.
                    GradientDrawable drawable = (GradientDrawable) itemCount.getBackground().mutate();
                    drawable.setColor(getContext().getResources().getColor(AuctionColorUtils.getFavoriteStatusColor(response.getGroupsByStatus().get(i).getStatus())));

                    // The raw status string stored here is what itemClickListener switches on to
                    // choose the filter.
                    v.setTag(response.getGroupsByStatus().get(i).getStatus());
                          // Rows with a zero count get no listener and lose the arrow, so only
                          // non-empty statuses can be tapped.
                          if (count > 0){
                              v.setOnClickListener(itemClickListener);
                          }else{
                              itemArrow.setVisibility(View.GONE);

                          }
                    mainLayout.addView(v);
                }
                widgetButton.setText(getString(R.string.dashboard_favorites_button));
                widgetButton.setOnClickListener(viewFavoritesListener);

            }else{
                descriptionText.setVisibility(View.VISIBLE);
                descriptionText.setText(response.getNoGroupsAvailableMessage());
                widgetButton.setText(getString(R.string.dashboard_button_inactive));
                widgetButton.setOnClickListener(mapListener);
                inactiveImage.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Hands navigation to NavigationCallbacks using the feature key "favorites" and an empty
     * bundle, so no filter is preselected.
     */
    public View.OnClickListener viewFavoritesListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          final NavigationCallbacks navigationCallbacks = new NavigationCallbacks(hostActivity(XomeDashboardFavoriteFragment.this));
          navigationCallbacks.navigateToFeature("favorites", new Bundle());
        }
    };

    /**
     * Turns the tapped row's status into its position in FavoriteStatusEnum and passes it as a
     * string extra. For example, a row tagged "SOLD" sends the position of SOLD as text. An
     * unmatched tag takes the default branch and still starts FavoritesActivity, just without the
     * extra.
     */
    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // String.valueOf turns a null tag into the string "null". That value reaches the
            // default case instead of making the switch throw.
            final String tag = String.valueOf(view.getTag());
            Intent intent = new Intent(getContext(), FavoritesActivity.class);

                switch (tag) {
                    case "ACTIVE":
                        intent.putExtra("AUCTION_STATUS",
                                String.valueOf(PreAuctionFilterEnums.FavoriteStatusEnum.getPosition(PreAuctionFilterEnums.FavoriteStatusEnum.ACTIVE.value)));
                        break;
                    case "AUCTION_ENDED":
                        intent.putExtra("AUCTION_STATUS",
                                String.valueOf(PreAuctionFilterEnums.FavoriteStatusEnum.getPosition(PreAuctionFilterEnums.FavoriteStatusEnum.AUCTION_ENDED.value)));
                        break;
                    case "COMING_SOON":
                        intent.putExtra("AUCTION_STATUS",
                                String.valueOf(PreAuctionFilterEnums.FavoriteStatusEnum.getPosition(PreAuctionFilterEnums.FavoriteStatusEnum.COMING_SOON.value)));
                        break;
                    case "PENDING":
                        intent.putExtra("AUCTION_STATUS",
                                String.valueOf(PreAuctionFilterEnums.FavoriteStatusEnum.getPosition(PreAuctionFilterEnums.FavoriteStatusEnum.PENDING.value)));
                        break;
                    case "SOLD":
                        intent.putExtra("AUCTION_STATUS",
                                String.valueOf(PreAuctionFilterEnums.FavoriteStatusEnum.getPosition(PreAuctionFilterEnums.FavoriteStatusEnum.SOLD.value)));
                        break;
                    default:
                            break;
                }
                startActivity(intent);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, container, false);

        mainLayout = rootView.findViewById(R.id.main_layout);

        titleView = rootView.findViewById(R.id.title);
        titleView.setText(getText(R.string.xdashboard_favorites));

        titleImage = rootView.findViewById(R.id.title_image);
        titleImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_heart_solid));

        descriptionText = rootView.findViewById(R.id.description_text);

        widgetButton = rootView.findViewById(R.id.widget_button);

        inactiveImage = rootView.findViewById(R.id.inactive_image);
        inactiveImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_heart_solid));

        frameLayout = rootView.findViewById(R.id.frame_layout);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The arguments are read again on every resume, so new arguments set on the fragment
        // replace the cached response before rendering.
        if (getArguments() != null){

            dashboardResponse = (BuyerDashBoardResponse)getArguments().getSerializable("response");

        }

        renderResponse(dashboardResponse);

    }

    /**
     * Used only in the empty state. It opens the map with search type 1 and the ALL_AUCTIONS group
     * type name as the sub-menu type.
     */
    public View.OnClickListener mapListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Intent intent = new Intent(getActivity(), MapActivity2.class);
            intent.putExtra("extraSearchType", 1);
            intent.putExtra("auction_search_sub_menu_type", GroupCriteriaType.GroupType.ALL_AUCTIONS.name());
            startActivity(intent);

        }
    };

    /**
     * Static accessor for the host SuperActivity. The anonymous listener calls it with the outer
     * fragment instance.
     */
    public static SuperActivity hostActivity(XomeDashboardFavoriteFragment fragment) {
        return fragment.getSuperActivity();
    }

}
