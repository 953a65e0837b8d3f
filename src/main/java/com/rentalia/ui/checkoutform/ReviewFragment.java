/*
 * Shows a read-only summary of a completed checkout offer form and lets the buyer edit, cancel or
 * submit it. onCreateView takes the filled form and the extra checkout details from the hosting
 * activity, then addReviewSections inflates one titled section per part of the form into a
 * vertical container, using createRowItem for label/value rows and createDivider for separators.
 * Button clicks go through buttonClickListener: edit unwinds back to the buyer-info step, cancel
 * goes to the activity callback, and submit wraps the form data in an OfferInfo, sends it
 * asynchronously and passes the result to the activity. For form type 2, bidChoiceListener writes
 * a radio choice into the form data before submission.
 */
package com.rentalia.ui.checkoutform;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.MobileNumberUtil;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.BuyerTypeEnum;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Address;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Buyer;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.BuyerAgent;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormSubmitSuccess;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Company;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.FormData;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferInfo;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferType;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.PaymentInfo;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.TitleCompany;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.ArrayList;

import org.json.JSONException;

public class ReviewFragment extends SuperFragment {
    public static final int ZERO = 0;

    // --- Core dependencies ---
    public BuyerInfoFragment.OnCheckOutFormActions actionsListener; // Callback to parent activity
    /**
     * Read by every section builder and by both click listeners. It is assigned only in
     * onCreateView, and only when getArguments() is non-null.
     */
    public OfferForms offerForms;                                   // Holds all checkout form data
    /**
     * Supplies the auction id or bid id that submit copies into the OfferInfo.
     */
    public CheckoutFormAdditionalFields additionalFields;

    // --- UI Components ---
    public Button       submitButton;
    public Button       editButton;
    public Button       cancelButton;
    /**
     * Made visible when submit starts and hidden again in both the success and failure callbacks.
     */
    public FrameLayout  progressLayout;                             // Shows loading indicator during submission

    /**
     * The host context must implement OnCheckOutFormActions, or the cast throws
     * ClassCastException. This makes attaching to any other activity fail at once instead of at
     * the first callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.actionsListener = (BuyerInfoFragment.OnCheckOutFormActions) context;
    }

    /**
     * An empty Bundle is still set so that getArguments() is non-null in onCreateView. That is the
     * condition for loading offerForms and additionalFields there.
     */
    public static ReviewFragment newInstance() {
        Bundle args = new Bundle();
        ReviewFragment fragment = new ReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout, loads the form data, builds every section and only then wires the three
     * buttons. The button lookups sit inside the try, so if addReviewSections throws
     * JSONException, the error is logged and the buttons get no listeners.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_checkoutform_review, parent, false);

        if (getArguments() != null) {
            // The activity is cast directly, so this fragment can only be hosted by
            // NativeCheckoutformActivity.
            offerForms = ((NativeCheckoutformActivity) this.getActivity()).getCompletedCheckoutForm();

            ((NativeCheckoutformActivity) this.getActivity()).getmListing();
            additionalFields = actionsListener.getCheckoutFormAdditionalDetails();
        }

        // Every section view is appended to this container, and the order of the addView calls
        // sets the order on screen.
        LinearLayout reviewLinearLayout = view.findViewById(R.id.main_linearLayout);

        try {
            addReviewSections(layoutInflater, parent, reviewLinearLayout);
            submitButton = view.findViewById(R.id.submit_button);
            editButton = view.findViewById(R.id.edit_button);
            cancelButton = view.findViewById(R.id.cancel_button);
            submitButton.setOnClickListener(buttonClickListener);
            editButton.setOnClickListener(buttonClickListener);
            cancelButton.setOnClickListener(buttonClickListener);
            progressLayout = view.findViewById(R.id.progressFrameLayout);
        } catch (JSONException e) {
            XomeLog.e("ReviewFragment", e.getMessage());
        }
        return view;
    }

    // ========================================================================
    // UI BUILDERS
    // ========================================================================

    public static View createRowItem(LayoutInflater layoutInflater, ViewGroup parent, String label, String value){
        // Inflated with attachToRoot false so the caller decides where the row goes; parent only
        // supplies layout params. The method is static, so it needs no fragment instance.
        View itemView = layoutInflater.inflate(R.layout.legal_review_row_item, parent, false);
        TextView rowLabel = (TextView) itemView.findViewById(R.id.row_label);
        rowLabel.setText(label);
        TextView rowValue = (TextView) itemView.findViewById(R.id.row_value);
        rowValue.setText(value);
        return itemView;
    }

    /**
     * A full-width line one pixel high. It needs the fragment to be attached, because getContext
     * and getResources are used.
     */
    public final View createDivider()  {
        View divider = new View(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        divider.setLayoutParams(layoutParams);
        divider.setBackgroundColor(getResources().getColor(R.color.z_light_grey));
        return divider;
    }

    /**
     * Builds the full review screen. Sections are added conditionally based on form content.
     *
     * Section order:
     *   1. Offer Summary   (always)
     *   2. Buyer Info      (always — split into company vs individual branch)
     *   3. Co-Buyers       (if any exist)
     *   4. Payment Info    (if present)
     *   5. Agent Info      (if agent is selected)
     *   6. Title Company   (if flagged or named)
     *   7. Pre-Auction bid (form type 2 only)
     */
    public final void addReviewSections(LayoutInflater layoutInflater, ViewGroup parent, LinearLayout reviewLinearLayout) throws JSONException {

        // Guard: nothing is built without the JSON object from Util
        if (Util.getJsonObject() == null) return;

        FormData formData = offerForms.getFormData();
        // The offer summary fills this inflated section. Each later section inflates its own copy
        // of the same layout and looks up review_header and buyer_info_layout again.
        View reviewView  = layoutInflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
        String headerStr;
        TextView reviewHeader = reviewView.findViewById(R.id.review_header);
        LinearLayout layout   = reviewView.findViewById(R.id.buyer_info_layout);

        // Section header varies by offer form type
        switch (offerForms.getOfferFormType()) {
            // Types 1 and 2 share the OFFER header. For example, a type-3 form shows OWN IT NOW,
            // and any other value leaves the header blank.
            case 1:
            case 2:
                headerStr = "OFFER";
                break;
            case 3:
                headerStr = "OWN IT NOW";
                break;
            default:
                headerStr = "";
        }
        reviewHeader.setText(headerStr);

        FormData offerData = offerForms.getFormData();

        // Offer summary rows
        layout.addView(createRowItem(layoutInflater, parent, "How are you buying?", offerData.isHasCompany() ? "Company" : "Individual"));
        // The stored buyer type is passed through BuyerTypeEnum before its label is shown.
        layout.addView(createRowItem(layoutInflater, parent, "Buyer Type", BuyerTypeEnum.getBuyerType(offerData.getBuyerType()).getBuyerType()));

        layout.addView(createDivider());

        // Each amount goes through Double.valueOf and then the shared currency formatter, so all
        // three money rows use the same format.
        layout.addView(createRowItem(layoutInflater, parent, "Amount", AuctionUtils.getCurrenyFormattedString(Double.valueOf(offerData.getAmount()))));
        layout.addView(createRowItem(layoutInflater, parent, "Buyer's Premium", AuctionUtils.getCurrenyFormattedString(Double.valueOf(offerData.getBuyerPremium()))));
        layout.addView(createRowItem(layoutInflater, parent, "Total Purchase Price", AuctionUtils.getCurrenyFormattedString(Double.valueOf(offerData.getTotalPurchase()))));

        // The summary is added only after all its rows exist, so it always appears first.
        reviewLinearLayout.addView(reviewView);

        // Branch on buyer type — company and individual have different field sets
        if (offerForms.getFormData().isHasCompany()) {
            // A company purchase shows the company and its authorized signer in place of the
            // individual buyer section. The two branches never both appear.
            View companyView = layoutInflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
            TextView companyHeader = companyView.findViewById(R.id.review_header);
            companyHeader.setText("COMPANY INFORMATION");
            Company company = offerForms.getFormData().getCompany();
            LinearLayout companyLayout = companyView.findViewById(R.id.buyer_info_layout);
            companyLayout.addView(createRowItem(layoutInflater, parent, "Company Name", company.getName()));
            // Phone numbers in every section are passed through convertToUSAString for display.
            companyLayout.addView(createRowItem(layoutInflater, parent, "Mobile Phone", MobileNumberUtil.convertToUSAString(company.getMobileNumber())));
            companyLayout.addView(createRowItem(layoutInflater, parent, "Authorized Signer First Name", company.getAuthorizedSignerFirstName()));
            companyLayout.addView(createRowItem(layoutInflater, parent, "Authorized Signer Last Name", company.getAuthorizedSignerLastName()));
            companyLayout.addView(createRowItem(layoutInflater, parent, "Authorized Signer Email", company.getAuthorizedSignerEmail()));
            // Addresses in the company, buyer and co-buyer sections all go through formatAddress.
            companyLayout.addView(createRowItem(layoutInflater, parent, "Address", formatAddress(company.getAddress())));

            reviewLinearLayout.addView(companyView);
        } else {
            View buyerView = layoutInflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
            TextView buyerHeader = buyerView.findViewById(R.id.review_header);
            buyerHeader.setText("BUYER INFORMATION");
            FormData buyerData = offerForms.getFormData();
            LinearLayout buyerLayout = buyerView.findViewById(R.id.buyer_info_layout);
            buyerLayout.addView(createRowItem(layoutInflater, parent, "First Name", buyerData.getBuyer().getFirstName()));
            buyerLayout.addView(createRowItem(layoutInflater, parent, "Last Name", buyerData.getBuyer().getLastName()));
            buyerLayout.addView(createRowItem(layoutInflater, parent, "Email", buyerData.getBuyer().getEmail()));
            buyerLayout.addView(createRowItem(layoutInflater, parent, "Mobile", MobileNumberUtil.convertToUSAString(buyerData.getBuyer().getMobileNumber())));
            // The individual branch reads each field from getBuyer() on the same form data used
            // for the summary.
            buyerLayout.addView(createRowItem(layoutInflater, parent, "Address", formatAddress(buyerData.getBuyer().getAddress())));

            reviewLinearLayout.addView(buyerView);
        }

        // Co-buyers — one section per co-buyer
        if (formData.isHasCobuyer() && formData.getCoBuyers().size() > 0) {
            // Runs only when the co-buyer flag is set and the list is non-empty. Headers count
            // from 1, so the entry at index 0 is titled CO-BUYER 1 and the third entry is CO-BUYER
            // 3.
            for (int index = 0; index < formData.getCoBuyers().size(); index++) {
                View coBuyerView = layoutInflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
                TextView coBuyerHeader = coBuyerView.findViewById(R.id.review_header);
                coBuyerHeader.setText("CO-BUYER " + (index + 1));
                Buyer coBuyer = offerForms.getFormData().getCoBuyers().get(index);
                LinearLayout coBuyerLayout = coBuyerView.findViewById(R.id.buyer_info_layout);
                coBuyerLayout.addView(createRowItem(layoutInflater, parent, "First Name", coBuyer.getFirstName()));
                coBuyerLayout.addView(createRowItem(layoutInflater, parent, "Last Name", coBuyer.getLastName()));
                coBuyerLayout.addView(createRowItem(layoutInflater, parent, "Email", coBuyer.getEmail()));
                coBuyerLayout.addView(createRowItem(layoutInflater, parent, "Mobile", MobileNumberUtil.convertToUSAString(coBuyer.getMobileNumber())));
                coBuyerLayout.addView(createRowItem(layoutInflater, parent, "Address", formatAddress(coBuyer.getAddress())));

                reviewLinearLayout.addView(coBuyerView);
            }
        }

        // Payment info — only rendered if PaymentInfo object is present
        if (formData.getPaymentInfo() != null) {
            // The whole payment section depends on a non-null PaymentInfo. No flag is checked
            // here.
            PaymentInfo paymentInfo = formData.getPaymentInfo();
            View paymentView = layoutInflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
            TextView paymentHeader = paymentView.findViewById(R.id.review_header);
            paymentHeader.setText("PAYMENT INFORMATION");
            LinearLayout paymentLayout = paymentView.findViewById(R.id.buyer_info_layout);

            // The pre-approval flag picks the rows. Without pre-approval, only Proof of Funds is
            // added. With it, Financing, Amount and lender contact are added instead.
            boolean isfinancePreApproval = paymentInfo.isHasFinancePreApproval();

            paymentLayout.addView(createRowItem(layoutInflater, parent, "Payment Type", paymentInfo.getPaymentType()));

            if (!isfinancePreApproval) {
                paymentLayout.addView(createRowItem(layoutInflater, parent, "Proof of Funds",
                        paymentInfo.isHasProofOfFunds() ? "Yes" : "No"));
            }

            if (isfinancePreApproval) {
                // Inside this branch the flag is already true, so this row always reads
                // Pre-qualified.
                paymentLayout.addView(
                        createRowItem(layoutInflater, parent,
                                "Financing",
                                paymentInfo.isHasFinancePreApproval() ? "Pre-qualified" : "Not Pre-qualified"
                        )
                );
                // The pre-qualified amount goes to the currency formatter directly, without the
                // Double.valueOf step used in the summary.
                paymentLayout.addView(
                        createRowItem(layoutInflater, parent,
                                "Amount",
                                AuctionUtils.getCurrenyFormattedString(paymentInfo.getPreQualifiedAmount())
                        )
                );

                paymentLayout.addView(
                        createRowItem(layoutInflater, parent,
                                "Do you want to be contacted by lender?",
                                paymentInfo.isRequestsContactLender() ? "Yes" : "No"
                        )
                );
            }

            // The agent yes/no row lives in the payment section, so it appears only when payment
            // info exists. The agent section below depends only on isHasAgent.
            paymentLayout.addView(createDivider());
            paymentLayout.addView(
                    createRowItem(layoutInflater, parent,
                            "Represented by agent", offerForms.getFormData().isHasAgent() ? "Yes" : "No")
            );


            reviewLinearLayout.addView(paymentView);
        }

        // Agent Info
        if (formData.isHasAgent()) {
            // The agent's own fields are shown first, then the brokerage fields read through
            // agent.getBrokerage().
            BuyerAgent agent = formData.getBuyerAgent();
            View agentView = layoutInflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
            TextView agentHeader = agentView.findViewById(R.id.review_header);
            agentHeader.setText("AGENT INFORMATION");
            LinearLayout agentLayout = agentView.findViewById(R.id.buyer_info_layout);

            agentLayout.addView(
                    createRowItem(layoutInflater, parent, "Agent First Name", agent.getFirstName())
            );
            agentLayout.addView(
                    createRowItem(layoutInflater, parent, "Agent Last Name", agent.getLastName())
            );
            agentLayout.addView(
                    createRowItem(layoutInflater, parent, "Agent Email", agent.getEmail())
            );
            agentLayout.addView(
                    createRowItem(layoutInflater, parent, "Agent Contact Number", MobileNumberUtil.convertToUSAString(agent.getMobileNumber())
                    )
            );
            agentLayout.addView(
                    createRowItem(layoutInflater, parent, "Brokerage Name", agent.getBrokerage().getName())
            );
            agentLayout.addView(
                    createRowItem(layoutInflater, parent, "Brokerage License Number", agent.getBrokerage().getLicenseNumber())
            );
            // The brokerage address is shown exactly as returned, not through formatAddress.
            agentLayout.addView(
                    createRowItem(layoutInflater, parent, "Brokerage Address", agent.getBrokerage().getAddress())
            );

            reviewLinearLayout.addView(agentView);
        }

        // Title Company - added when flagged or when a non-blank name is present
        if (formData.isHasTitleCompany() ||
                (formData.getTitleCompany() != null
                        && formData.getTitleCompany().getName() != null
                        && !formData.getTitleCompany().getName().trim().equals(""))) {
            // Reached when the flag is set, or when a name is left after trimming. For example, a
            // name of only spaces with the flag off shows no title section.
            TitleCompany titleCompany = formData.getTitleCompany();
            View titleCompanyView = layoutInflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
            TextView titleCompanyHeader = titleCompanyView.findViewById(R.id.review_header);
            // Seller preference from the activity decides both this header and the escrow note
            // below with the same test, so the two always agree.
            if (getActivity() instanceof NativeCheckoutformActivity && ((NativeCheckoutformActivity) getActivity()).getSellerPreferred()) {
                titleCompanyHeader.setText("Title Company (Seller)");
            } else {
                titleCompanyHeader.setText("Title Company (Buyer)");
            }
            LinearLayout titleCompanyLayout = titleCompanyView.findViewById(R.id.buyer_info_layout);

            titleCompanyLayout.addView(
                    createRowItem(layoutInflater, parent, "Company Name", titleCompany.getName())
            );
            titleCompanyLayout.addView(
                    createRowItem(layoutInflater, parent, "Contact Name", titleCompany.getContact())
            );
            titleCompanyLayout.addView(
                    createRowItem(layoutInflater, parent, "Email Address", titleCompany.getEmailAddress())
            );
            titleCompanyLayout.addView(
                    createRowItem(layoutInflater, parent, "Phone", MobileNumberUtil.convertToUSAString(titleCompany.getMobileNumber()))
            );

            reviewLinearLayout.addView(titleCompanyView);

            // Reuses the header layout with its title hidden, leaving only a divider and the
            // escrow text under the title company section.
            View titleCompanyNote = layoutInflater.inflate(R.layout.legal_review_header, parent, false);

            TextView header = titleCompanyNote.findViewById(R.id.review_header);
            header.setVisibility(View.GONE);
            LinearLayout titleCompanyNoteLayout = titleCompanyNote.findViewById(R.id.layout_header);

            titleCompanyNoteLayout.addView(createDivider());

            TextView ownNote = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixel values set in code and are not scaled for screen
            // density.
            layoutParams.setMargins(20, 0, 20,0);
            ownNote.setLayoutParams(layoutParams);
            if (getActivity() instanceof NativeCheckoutformActivity && ((NativeCheckoutformActivity) getActivity()).getSellerPreferred()) {

                ownNote.setText(getResources().getString(R.string.use_seller_escrow));
            } else {
                ownNote.setText(getResources().getString(R.string.use_own_escrow));
            }
            titleCompanyNoteLayout.addView(ownNote);

            reviewLinearLayout.addView(titleCompanyNote);
        }

        // Form type 2 — lets the buyer choose whether the pre-auction offer counts as a bid
        if(offerForms.getOfferFormType() == 2) {
            // Shown only for form type 2. The flag on the form data changes only when one of these
            // radio buttons is tapped.
            reviewLinearLayout.addView(createDivider());
            View bidResponseView = layoutInflater.inflate(R.layout.item_checkoutform_bid_fail, parent, false);
            RadioButton acceptAsBidRadio = bidResponseView.findViewById(R.id.accept_as_bid);
            RadioButton declineRadio     = bidResponseView.findViewById(R.id.decline_as_bid);
            RadioGroup radioGroup        = bidResponseView.findViewById(R.id.radioGroup);

            // Both radio buttons share one listener that tells them apart by view id.
            acceptAsBidRadio.setOnClickListener(bidChoiceListener);
            declineRadio.setOnClickListener(bidChoiceListener);

            reviewLinearLayout.addView(bidResponseView);
        }
    }

    /**
     * Formats an Address object into a single display string.
     * Uses displayAddress if populated, otherwise builds from individual fields.
     */
    public final String formatAddress(Address address) {
        // A non-empty display address wins. Otherwise the six parts are passed in this order to a
        // format string resource, so its placeholders must follow the same order.
        if (address.getDisplayAddress() != null && !address.getDisplayAddress().equals("")) {
            return address.getDisplayAddress();
        } else {
            return String.format(
                    getResources().getString(R.string.full_address_with_six_params),
                    address.getAddressLine1(),
                    address.getAddressLine2(),
                    address.getCity(),
                    address.getState(),
                    address.getZipCode(),
                    address.getCountry());
        }
    }

    // ========================================================================
    // BUTTON & RADIO CLICK HANDLERS
    // ========================================================================

    public final View.OnClickListener bidChoiceListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Writes straight into offerForms, which submit later wraps in OfferInfo, so the
            // choice only counts if made before Submit is tapped.
            if (view.getId() == R.id.accept_as_bid) {
                offerForms.getFormData().setPreAuctionOfferAsBid(true);
            } else if (view.getId() == R.id.decline_as_bid) {
                offerForms.getFormData().setPreAuctionOfferAsBid(false);
            }
        }
    };

    /**
     * Dispatches on view id between the edit, submit and cancel buttons wired in onCreateView.
     */
    public final View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Go back to Buyer Info for editing
            if (view.getId() == R.id.edit_button) {
                ((NativeCheckoutformActivity) getActivity()).setBackToBuyerFragment(true);
                // Removes this fragment, then pops two back-stack entries. Together with the
                // activity flag set just before and onEditClicked afterwards, this returns the
                // flow to buyer info.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(ReviewFragment.this);
                transaction.commit();
                fragmentManager.popBackStack();
                fragmentManager.popBackStack();
                ((NativeCheckoutformActivity) getActivity()).onEditClicked();
            }

            // Build OfferInfo wrapper and submit the completed form
            else if (view.getId() == R.id.submit_button) {
                // The form data is attached to OfferInfo first. The company clean-up below then
                // changes that same FormData through offerForms.
                OfferInfo offerInfo = new OfferInfo();
                offerInfo.setOfferDetails(offerForms.getFormData());

                // When a company is present, co-buyer and individual buyer data is
                // re-initialised as empty objects
                if (offerForms.getFormData().isHasCompany()) {
                    // A company purchase sends an empty co-buyer list and a blank Buyer, so only
                    // the company data carries buyer details.
                    offerForms.getFormData().setCoBuyers(new ArrayList<Buyer>());
                    offerForms.getFormData().setBuyer(new Buyer());
                }

                // Form type 1 uses bidId; all other form types use auctionId
                if (offerForms.getOfferFormType() != 1) {
                    // Type 1 sends the bid id, and every other type sends the auction id. Both are
                    // read from the checkout details loaded in onCreateView.
                    offerInfo.setAuctionId(additionalFields.getCheckoutDetails().getOfferInfo().getAuctionId());
                } else {
                    offerInfo.setBidId(additionalFields.getCheckoutDetails().getOfferInfo().getBidId());
                }

                // The offer type is derived from the same form type number that chose the id
                // above.
                offerInfo.setOfferType(OfferType.getOfferTypeFromOfferFormType(offerForms.getOfferFormType()));

                // The spinner and a loading toast appear before the asynchronous call returns.
                // Nothing here disables the buttons meanwhile.
                progressLayout.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), getString(R.string.checkout_form_loading_toast), Toast.LENGTH_SHORT).show();
                Red.Api.submitOffer(offerInfo).enqueue(new BaseCallback<CheckoutFormSubmitSuccess>() {
                    @Override
                    public void onResponse(CheckoutFormSubmitSuccess submitResponse) {
                        // Stops if the fragment was detached while the request was in flight,
                        // since getActivity and getContext would no longer be usable.
                        if (!isAdded()) {
                            return;
                        }
                        // On success the response is handed to the activity, which is then
                        // switched to view index 3.
                        progressLayout.setVisibility(View.GONE);
                        ((NativeCheckoutformActivity) getActivity()).setCheckoutFormSubmitResponse(submitResponse);
                        ((NativeCheckoutformActivity) getActivity()).setActiveView(3);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        // On failure only the spinner is hidden and a toast is shown. The review
                        // stays on screen, so Submit can be tapped again.
                        progressLayout.setVisibility(View.GONE);
                        Toast.makeText(getContext(), "error message", Toast.LENGTH_SHORT).show();
                    }
                });
            } else if (view.getId() == R.id.cancel_button) {
                // Cancel is left entirely to the host, through the callback captured in onAttach.
                actionsListener.onCancelClicked();
            }
        }
    };
}
