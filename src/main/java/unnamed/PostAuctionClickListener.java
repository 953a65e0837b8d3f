/*
 * Routes each tap on a post-auction list row to the matching callback on the adapter's listener.
 * The action code fixed at construction chooses the handler. Each branch gets the row's adapter
 * through the holder and takes the contract at the holder's adapter position from the adapter's
 * response. It then hands that contract, or fields from it, to the listener, logging a metric
 * event in most branches. In the register-or-bid branch, the button's current text picks the
 * callback, so the text set while binding decides what a tap does.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.rentalia.R;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionAdapter;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

/**
 * One class serves every clickable view in a row; instances differ only in their action code and
 * the holder they are attached to.
 */
public final class PostAuctionClickListener implements View.OnClickListener {
    
    /**
     * Picks the branch in onClick: 0 row item, 1 contact info, 2 register-or-bid button, 3
     * download, 4 notes, 5 full progress, 6 similar properties, and any other value the saved
     * toggle.
     */
    public final int action;
    /**
     * The adapter and position are read from the holder on each click, not at construction, so
     * they follow the holder's current binding.
     */
    public final PostAuctionAdapter.ViewHolder holder;

    public PostAuctionClickListener(PostAuctionAdapter.ViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // The contract is looked up by the holder's current adapter position, which must
                // index lstContracts; the metric event and callback fire only when a listener is
                // set.
                PostAuctionAdapter postAuctionAdapter = ((PostAuctionAdapter) holder.getBindingAdapter());
                if (postAuctionAdapter.listener != null) {
                    MetricEventLogger.googleEvent("postAuction_fullList_Clicked");
                    postAuctionAdapter.listener.onPropertyItemClicked(
                            postAuctionAdapter.postAuctionResponse.getLstContracts()
                                    .get(holder.getAdapterPosition()), v, holder.getAdapterPosition()
                    );
                }
                return;
            }
            case 1: {
                // Unlike the other listener-guarded branches, this one logs no metric event before
                // calling back.
                PostAuctionAdapter postAuctionAdapter = ((PostAuctionAdapter) holder.getBindingAdapter());
                PostAuctionAdapter.Listener listener = postAuctionAdapter.listener;
                if (listener != null)
                    listener.onContactInfo(postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()), v);
                return;
            }
            case 2: {
                Context context = ((PostAuctionAdapter) holder.getBindingAdapter()).context;
                // The button's text is compared case-insensitively, first with this contract's own
                // link text; for example, if both read "Complete checkout form", the contact URL
                // is opened through the checkout path below.
                if (holder.registerOrBidButton.getText().toString().equalsIgnoreCase(((PostAuctionAdapter) holder.getBindingAdapter()).postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getContractLinkText())) {
                    String contractUrl = ((PostAuctionAdapter) holder.getBindingAdapter()).postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getContactURL();
                    // Only the two checkout-form link texts pass the URL through
                    // FeatureConfigLookup.concat with "&embed=1" and false; any other matching
                    // link text sends the raw URL with true.
                    if (((PostAuctionAdapter) holder.getBindingAdapter()).postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getContractLinkText().equalsIgnoreCase("submit checkout form") ||
                            ((PostAuctionAdapter) holder.getBindingAdapter()).postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getContractLinkText().equalsIgnoreCase("Complete checkout form")) {
                        PostAuctionAdapter postAuctionAdapter = (PostAuctionAdapter) holder.getBindingAdapter();
                        postAuctionAdapter.listener.onPostAuctionContractClicked(
                                FeatureConfigLookup.concat(contractUrl, "&embed=1"),
                                false
                        );
                    } else {
                        ((PostAuctionAdapter) holder.getBindingAdapter()).listener.onPostAuctionContractClicked(contractUrl, true);
                    }
                } else if (holder.registerOrBidButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.edit_contract))) {
                    // When the text matches the edit_contract string, the revision URL is used
                    // instead, combined with "&embed=1" and false like the checkout forms.
                    String contractUrl = ((PostAuctionAdapter) holder.getBindingAdapter()).postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getRevisionUrl();
                    ((PostAuctionAdapter) holder.getBindingAdapter()).listener.onPostAuctionContractClicked(
                            FeatureConfigLookup.concat(contractUrl, "&embed=1"),
                            false
                    );
                } else if (holder.registerOrBidButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.group_status_header_earnest_money))) {
                    ((PostAuctionAdapter) holder.getBindingAdapter()).listener.onSubmitEMDClicked(((PostAuctionAdapter) holder.getBindingAdapter()).postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getTitleCompanyInfo());
                }
                // If the text matches none of the three cases (link text, edit contract, earnest
                // money), the tap does nothing.
                return;
            }
            case 3: {
                PostAuctionAdapter postAuctionAdapter = (PostAuctionAdapter) holder.getBindingAdapter();
                if (postAuctionAdapter.listener != null) {
                    MetricEventLogger.googleEvent("postAuction_download_Contract");
                    postAuctionAdapter.listener.onDownloadClicked(postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()));
                }
                return;
            }
            case 4: {
                PostAuctionAdapter postAuctionAdapter = (PostAuctionAdapter) holder.getBindingAdapter();
                if (postAuctionAdapter.listener != null) {
                    MetricEventLogger.googleEvent("postAuction_notes_Clicked");
                    postAuctionAdapter.listener.onNotesClicked(postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()));
                }
                return;
            }
            case 5: {
                PostAuctionAdapter postAuctionAdapter = (PostAuctionAdapter) holder.getBindingAdapter();
                if (postAuctionAdapter.listener != null) {
                    MetricEventLogger.googleEvent("postAuction_fullProgress_Clicked");
                    postAuctionAdapter.listener.onFullProgressClicked(postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()));
                }
                return;
            }
            case 6: {
                PostAuctionAdapter postAuctionAdapter = (PostAuctionAdapter) holder.getBindingAdapter();
                if (postAuctionAdapter.listener != null) {
                    MetricEventLogger.googleEvent("postAuction_similar_Clicked");
                    postAuctionAdapter.listener.onViewSimilarPropertiesClicked(postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()));
                }
                return;
            }
            // Any action code outside 0 to 6 lands here and toggles the saved state of the row's
            // property.
            default: {
                PostAuctionAdapter postAuctionAdapter = (PostAuctionAdapter) holder.getBindingAdapter();
                if (postAuctionAdapter.listener != null) {
                    // A null tag or the "0" literal counts as not saved, so the tap saves by
                    // listing id turned into a String. Any other tag unsaves, also passing the
                    // saved-property key.
                    if (holder.heartIcon.getTag() == null ||
                            holder.heartIcon.getTag() == "0")
                        postAuctionAdapter.listener.onPropertySaved(
                                String.valueOf(postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getAssetInfo().getListingId()));

                    else
                        postAuctionAdapter.listener.onPropertyUnsaved(
                                String.valueOf(postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getAssetInfo().getListingId()),
                                postAuctionAdapter.postAuctionResponse.getLstContracts().get(holder.getAdapterPosition()).getAssetInfo().getSavedPropertykey());
                }
            }
        }
    }
}
