/*
 * Shows a dashboard card of the buyer's pre-auction offers grouped by status, rendered from the
 * BuyerDashBoardResponse kept in the fragment arguments under "response". onCreateView binds the
 * card's views. onResume re-reads the response and passes it to renderResponse, which builds one
 * colored row per status group, or shows the inactive message, image and map button when the title
 * count is zero. Row clicks open AuctionPreAuctionActivity with status filters taken from the
 * row's tag, while the card button in the list state opens it without filters.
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
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.auction.AuctionPreAuctionActivity;
import com.rentalia.ui.map.MapActivity2;
import com.rentalia.utils.AuctionColorUtils;
import com.rentalia.utils.PreAuctionFilterEnums;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

public class XomeDashboardPreAuctionOffersFragment extends SuperFragment {

    public LinearLayout mainLayout;
    public TextView titleView, descriptionText;
    public View rootView;
    public Button widgetButton;
    public ImageView titleImage;
    public ImageView inactiveImage;

    public BuyerDashBoardResponse dashboardResponse;

    public FrameLayout frameLayout;

    /**
     * Requires the view fields bound in onCreateView. Returns early when there is no context,
     * since inflation and resource lookups need one.
     */
    public final void renderResponse(BuyerDashBoardResponse response) {

            if (getContext() == null){
                return;
            }

        // Clearing the rows and restoring default visibility first makes repeated renders on each
        // resume idempotent rather than cumulative.
        mainLayout.removeAllViews();
        inactiveImage.setVisibility(View.GONE);
        descriptionText.setVisibility(View.VISIBLE);
        widgetButton.setVisibility(View.VISIBLE);

            // A positive title count shows the list and a description built from it; otherwise the
            // card shows the server's no-groups message.
            if (response.getTitleCount() > 0){
                for (int i=0;i < response.getGroupsByStatus().size();i++){
                    View v = LinearLayout.inflate(getContext(), R.layout.item_xome_dashboard_favorite, null);
                    // Shade every other row
                    if (i % 2 == 0){
                        // Even rows 0, 2 and 4 are shaded; odd rows 1 and 3 keep the layout
                        // background.
                        v.setBackgroundColor(getResources().getColor(R.color.pdp_dark_grey_textcolor));
                    }
                    TextView itemName = (TextView)v.findViewById(R.id.item_name);
                    TextView itemCount = (TextView)v.findViewById(R.id.item_count);
                    ImageView itemArrow = (ImageView)v.findViewById(R.id.item_arrow);

                    itemName.setText(response.getGroupsByStatus().get(i).getDisplayStatus());

                    int count = response.getGroupsByStatus().get(i).getCount();

                    itemCount.setText(String.valueOf(count));
                    // mutate keeps the badge color from getPreAuctionStatusColor local to this row
                    // instead of changing the background shared with other rows.
                    GradientDrawable drawable = (GradientDrawable) itemCount.getBackground().mutate();
                    drawable.setColor(getContext().getResources().getColor(AuctionColorUtils.getPreAuctionStatusColor(response.getGroupsByStatus().get(i).getStatus())));

                    // The row's status tag is what itemClickListener switches on to choose the
                    // filters.
                    v.setTag(response.getGroupsByStatus().get(i).getStatus());
                          // Only groups with a positive count become clickable; zero-count rows
                          // lose their arrow.
                          if (count > 0){

                              v.setOnClickListener(itemClickListener);
                          }else{
                              itemArrow.setVisibility(View.GONE);
                          }
                    mainLayout.addView(v);
                }
                // The title count is formatted into the description resource, which is then parsed
                // as HTML.
                String widgetDescription = getResources().getString(R.string.dashboard_pre_auction_widget_desc, response.getTitleCount());
                descriptionText.setText(Html.fromHtml(widgetDescription));
                widgetButton.setText(getString(R.string.dashboard_pre_auction_button));
                widgetButton.setOnClickListener(viewOffersListener);


            }else{

                // Inactive state: shows the server message and inactive image, and sends the
                // button to the map search.
                descriptionText.setText(response.getNoGroupsAvailableMessage());
                widgetButton.setText(getString(R.string.dashboard_button_inactive));
	            widgetButton.setOnClickListener(mapListener);
                inactiveImage.setVisibility(View.VISIBLE);

            }

    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Skips the click when the fragment is detached, because the Intent needs a context.
            if (getContext() == null){
                return;
            }

            Intent intent = new Intent(getContext(), AuctionPreAuctionActivity.class);
            // A missing tag becomes "null" and takes the default branch.
            final String tag = String.valueOf(v.getTag());

                // Extras are sent as decimal strings of enum positions. SUBMITTED and REJECTED set
                // both preAuctionStatus and an auctionStatus of PENDING's position, while APPROVED
                // sets only preAuctionStatus.
                switch (tag) {
                case "SUBMITTED":
                    intent.putExtra("preAuctionStatus", String.valueOf(PreAuctionFilterEnums.PreAuctionStatusEnum.getPosition(PreAuctionFilterEnums.PreAuctionStatusEnum.SUBMITTED.value)));
	                intent.putExtra("auctionStatus", String.valueOf(PreAuctionFilterEnums.AuctionStatusEnum.getPosition(PreAuctionFilterEnums.AuctionStatusEnum.PENDING.value)));
                    startActivity(intent);
                    break;
                case "APPROVED":
                    intent.putExtra("preAuctionStatus", String.valueOf(PreAuctionFilterEnums.PreAuctionStatusEnum.getPosition(PreAuctionFilterEnums.PreAuctionStatusEnum.APPROVED.value)));
                    startActivity(intent);
                    break;
                case "REJECTED":
                    intent.putExtra("preAuctionStatus", String.valueOf(PreAuctionFilterEnums.PreAuctionStatusEnum.getPosition(PreAuctionFilterEnums.PreAuctionStatusEnum.REJECTED.value)));
                    intent.putExtra("auctionStatus", String.valueOf(PreAuctionFilterEnums.AuctionStatusEnum.getPosition(PreAuctionFilterEnums.AuctionStatusEnum.PENDING.value)));
                    startActivity(intent);
                    break;
                // Unknown tags still open AuctionPreAuctionActivity, but with no filter extras.
                default:
                    startActivity(intent);
                    break;
                }
        }
    };

    public View.OnClickListener viewOffersListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (getContext() == null){
                return;
            }

            // Opens the pre-auction screen without filter extras.
            Intent intent = new Intent(getContext(), AuctionPreAuctionActivity.class);
            startActivity(intent);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same card layout as the contract and favorite cards, with the title text and dollar-sign
        // icons set below.
        rootView = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, container, false);

        mainLayout = rootView.findViewById(R.id.main_layout);

        titleView = rootView.findViewById(R.id.title);
        titleView.setText(getText(R.string.xdashboard_pre_auction_offers));

        titleImage = rootView.findViewById(R.id.title_image);
        titleImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_dollar_sign_solid));

        inactiveImage = rootView.findViewById(R.id.inactive_image);
        inactiveImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_dollar_sign_solid));

        descriptionText = rootView.findViewById(R.id.description_text);

        widgetButton = rootView.findViewById(R.id.widget_button);

        frameLayout = rootView.findViewById(R.id.frame_layout);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The response is re-read on every resume; with no arguments, the last stored response is
        // rendered again.
        if (getArguments() != null){

            dashboardResponse = (BuyerDashBoardResponse)getArguments().getSerializable("response");

        }

        renderResponse(dashboardResponse);

    }

    public View.OnClickListener mapListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
	        if (getContext() == null){
		        return;
	        }

	        // Opens MapActivity2 with search type 1 and the ALL_AUCTIONS group type name, so a
	        // buyer with no offers is taken to an auction search.
	        Intent intent = new Intent(getActivity(), MapActivity2.class);
	        intent.putExtra("extraSearchType", 1);
	        intent.putExtra("auction_search_sub_menu_type", GroupCriteriaType.GroupType.ALL_AUCTIONS.name());
	        startActivity(intent);
        }
    };

}
