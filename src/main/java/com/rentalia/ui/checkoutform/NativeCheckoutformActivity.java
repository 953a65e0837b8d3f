/*
 * Runs a four-step checkout flow of buyer info, legal terms, review and contract inside one
 * fragment container, with a row of numbered circle headers showing which step is current or
 * completed. Intent extras supply the offer amount, listing, disclaimers, extra form fields and
 * the two flags that choose formType. Child fragments and dialogs call back through the
 * implemented listener interfaces, and onFormSubmitted picks the next step for setActiveView,
 * which logs a metric, updates the headers and adds or replaces the step fragment. The back stack
 * listener and onBackPressed keep the headers in step when the user goes back. A few values are
 * written to Storage under string keys in onSaveInstanceState and read back in onCreate when the
 * activity is recreated.
 */
package com.rentalia.ui.checkoutform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.rentalia.R;
import com.rentalia.annotations.AuthCheck;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.CustomAlertDialogFragment;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.custom.CircledTextView;
import com.rentalia.utils.Storage;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormSubmitSuccess;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.OfferFormType;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the shared host for the buyer form, co-buyer dialog, legal and contract fragments,
 * turning their callbacks into header changes and fragment transactions in one container.
 */
@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(TitleId = R.string.checkout_forms_title)
public class NativeCheckoutformActivity extends SuperActivity implements
        DialogInterface.OnDismissListener,
        AddCoBuyerDialogFragment.OnCoBuyerChangeListener, BuyerInfoFragment.OnCheckOutFormActions, ContractFragment.ContractFragmentListener, LegalFragment.LegalFragmentListener {

    /**
     * Intent extra key for the HBCF flag; with IS_OWN_IT_NOW it decides formType in onCreate.
     */
    public static final String IS_HBCF = "hbcf";
    public static final String IS_OWN_IT_NOW = "own_it_now";
    /**
     * Form data from the buyer step, set by onFormSubmitted and saved as JSON across recreation;
     * the review step writes disclaimers into it, so it must be non-null before step 2.
     */
    public OfferForms completedCheckoutForm;
    public boolean sellerPreferred;
    /**
     * When true, a back press resets the headers through onEditClicked, and the next submission
     * jumps to review instead of legal unless goToLegal is set.
     */
    public boolean backToBuyerFragment;
    /**
     * Forces the legal step on the next onFormSubmitted even while backToBuyerFragment is true;
     * cleared after every submission.
     */
    public boolean goToLegal;
    /**
     * Numeric form type from OfferFormType, also sent as the checkout_form_type metric parameter.
     */
    public int formType;
    public Storage storage;
    public BuyerInfoFragment buyerInfoFragment;
    public LinearLayout headerContainer;
    public boolean ownItNow;
    public boolean hbcf;
    public Listing listing;
    public String offerAmount;
    public TextView addressView;
    public ReviewFragment reviewFragment;
    /**
     * Set once the contract step is shown, after which a back press finishes the activity.
     */
    public boolean contractShown;
    public LegalFragment legalFragment;
    /**
     * Intent extra key whose presence gates the reading of every other extra in onCreate.
     */
    public static String CHECK_OUT_FORM_OFFER_AMT = "checkout_form_offer_amt";
    public static String LISTING = "listing";
    public AuctionDisclaimer auctionDisclaimer;
    public CheckoutFormAdditionalFields checkoutFormAdditionalFields;
    public CheckoutFormSubmitSuccess checkoutFormSubmitResponse;

    /**
     * Returns the stored response or a new empty instance, so this never returns null.
     */
    @Override
    public CheckoutFormSubmitSuccess getCheckoutFormSubmitResponse() {
        if (checkoutFormSubmitResponse != null) {
            return checkoutFormSubmitResponse;
        }
        return new CheckoutFormSubmitSuccess();
    }

    public void setCheckoutFormSubmitResponse(CheckoutFormSubmitSuccess checkoutFormSubmitResponse) {
        this.checkoutFormSubmitResponse = checkoutFormSubmitResponse;
    }

    /**
     * Collects each disclaimer item's text in list order; an empty item list gives an empty list,
     * and auctionDisclaimer must already be set from the intent extra.
     */
    public ArrayList<String> getDisclaimers() {
        ArrayList<String> disclaimers = new ArrayList<>();
        for (int i = 0; i < auctionDisclaimer.getItems().size(); i++) {
            disclaimers.add(((AuctionDisclaimer.Items) auctionDisclaimer.getItems().get(i)).getDisclaimersText());
        }
        return disclaimers;
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, popping the top step or finishing, before this method
        // adjusts the flow.
        super.onBackPressed();
        // Once the contract is shown there is no earlier step to return to, so the activity is
        // closed as well.
        if (contractShown) {
            finish();
        } else {
            if (isBackToBuyerFragment()) {
                onEditClicked();
            }
            // The flag is cleared after every back press that is not on the contract step, so the
            // header reset happens at most once per edit.
            setBackToBuyerFragment(false);
        }

    }

    @Override
    public void onCancelClicked() {

        CustomAlertDialogFragment commonAlertDialogFragment =
                CustomAlertDialogFragment.newInstance(
                        getString(R.string.checkout_form_cancel_title),
                        getString(R.string.checkout_cancel_text),
                        getString(R.string.string_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        },
                        getString(R.string.cancel_form),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        },
                        false, false, null);

        commonAlertDialogFragment.show(getSupportFragmentManager(), "show_cancel_dialog");
    }

    @Override
    public void onCoBuyerFormDeleted(int coBuyerNumber) {
        buyerInfoFragment.onCoBuyerDeleted(coBuyerNumber, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storage = Storage.forClass(this, NativeCheckoutformActivity.class);
        setContentView(R.layout.activity_checkoutform);
        Toolbar mToolbar = findViewById(R.id.toolbar);
        addressView = findViewById(R.id.propAddress);
        headerContainer = findViewById(R.id.checkout_form_header_container);

        if (getIntent() != null) {
            // All extras are read only when the offer amount is present, and the listing must then
            // be present too, since its address fills the header line as "line1, line2".
            if (getIntent().hasExtra(CHECK_OUT_FORM_OFFER_AMT)) {
                offerAmount = getIntent().getStringExtra(CHECK_OUT_FORM_OFFER_AMT);
                listing = (Listing) getIntent().getSerializableExtra(LISTING);
                ownItNow = getIntent().getBooleanExtra(IS_OWN_IT_NOW, false);
                hbcf = getIntent().getBooleanExtra(IS_HBCF, false);

                addressView.setText(listing.getAddressLine1() + ", " + listing.getAddressLine2());
                auctionDisclaimer = (AuctionDisclaimer) getIntent().getSerializableExtra("auction_disclaimer_data");
                checkoutFormAdditionalFields = (CheckoutFormAdditionalFields) getIntent().getSerializableExtra("auction_checkout_form_data");
            }
        }
        // On recreation the saved form is parsed back with Gson; a missing entry reads as a null
        // string, which Gson turns into a null form.
        if (savedInstanceState != null) {
            completedCheckoutForm = new Gson().fromJson(storage.get("COMPLETED_CHECKOUT_FORM", (String) null), OfferForms.class);
            sellerPreferred = storage.get("SELLER_PREFERRED", Boolean.FALSE).booleanValue();
            backToBuyerFragment = storage.get("BACK_TO_BUYER_FRAGMENT", Boolean.FALSE).booleanValue();
        }
        // Own-it-now takes precedence: with both flags true the type is OWN_IT_NOW, and with
        // neither it falls back to PRE_AUCTION_OFFER.
        if (ownItNow)
            formType = OfferFormType.OWN_IT_NOW.getOfferFormType();
        else if (hbcf)
            formType = OfferFormType.HBCF.getOfferFormType();
        else
            formType = OfferFormType.PRE_AUCTION_OFFER.getOfferFormType();

        // On recreation the fragment manager restores the fragments itself, so adding the buyer
        // form again would stack a second copy. The restored buyer form is looked up and the back
        // stack listener registered before this return, which skips the header setup below.
        if (findViewById(R.id.checkout_form_container) != null) {
            if (savedInstanceState != null) {
                buyerInfoFragment = (BuyerInfoFragment) getSupportFragmentManager()
                        .findFragmentByTag("BuyerInfoFragment");
                getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
                return;
            }
            // First launch only: the buyer form is added under the tag that the recreation path
            // looks up, and not to the back stack, so it stays as the root step.
            buyerInfoFragment = BuyerInfoFragment.newInstance(ownItNow, listing, hbcf, false,
                    offerAmount, false);
            FragmentTransaction buyerInfoFragTransaction = getSupportFragmentManager().beginTransaction();
            buyerInfoFragTransaction.add(R.id.checkout_form_container, buyerInfoFragment, "BuyerInfoFragment");
            buyerInfoFragTransaction.commit();
        }
        // Marks the buyer step header as the current one before any step is completed.
        setHeaderAsActive(R.id.buyerInfoHeader);
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    // Keeps the step headers in sync with the fragment shown after back stack changes
    public final FragmentManager.OnBackStackChangedListener backStackListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.checkout_form_container);
            if (currentFragment != null) {
                // The header is re-highlighted only when the top fragment's step type differs from
                // the back stack depth and no return to the buyer form is in progress, since
                // onEditClicked handles the headers in that case.
                if (CheckoutFormFragments.getFragmentType(currentFragment.getTag()).getType()
                        != getSupportFragmentManager().getBackStackEntryCount() && !isBackToBuyerFragment()) {
                    if (currentFragment instanceof BuyerInfoFragment) {
                        setHeaderAsActive(R.id.buyerInfoHeader);
                    } else if (currentFragment instanceof LegalFragment) {
                        setHeaderAsActive(R.id.legalFormHeader);
                    } else if (currentFragment instanceof ReviewFragment) {
                        setHeaderAsActive(R.id.reviewFormHeader);
                    } else if (currentFragment instanceof ContractFragment) {
                        setHeaderAsActive(R.id.contractFormHeader);
                    }
                }
            }
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        buyerInfoFragment.UpdateFormView();
    }

    /**
     * Resets every header to its plain numbered state and checks only the first; for example the
     * third child gets the text "3", an empty tag and the default background. Every header child
     * must be a CircledTextView.
     */
    public void onEditClicked() {
        int headersSize = headerContainer.getChildCount();
        for (int i = 0; i < headersSize; i++) {
            CircledTextView circledTextView = (CircledTextView) headerContainer.getChildAt(i);
            CheckBox headerView = circledTextView.findViewById(R.id.circledText);
            headerView.setTag("");
            final String headerText = i + 1 + "";
            circledTextView.setCircledText(headerText);
            headerView.setBackgroundResource(R.drawable.circled_text_view_background);
            if (i == 0) {
                headerView.setChecked(true);
            } else {
                headerView.setChecked(false);
            }
        }

    }

    @Override
    public void onFormSubmitted(OfferForms completedCheckoutForm) {
        this.completedCheckoutForm = completedCheckoutForm;
        if (isBackToBuyerFragment() && !goToLegal) {
            setActiveView(2);
        } else {
            setActiveView(1);
        }
        setGoToLegal(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Clearing first means only the keys written below remain from this save. formType is not
        // read back but recomputed from the intent flags in onCreate.
        storage.clear();
        String completedCheckoutFormString = new Gson().toJson(completedCheckoutForm);
        this.storage.store("COMPLETED_CHECKOUT_FORM", completedCheckoutFormString);
        this.storage.store("SELLER_PREFERRED", Boolean.valueOf(sellerPreferred));
        this.storage.store("BACK_TO_BUYER_FRAGMENT", Boolean.valueOf(backToBuyerFragment));
        this.storage.store("CHECKOUT_FORM_TYPE", Integer.valueOf(formType));
        this.storage.store("BUYER_FRAGMENT", buyerInfoFragment);
    }

    /**
     * Headers before the given position are marked completed and the header at it is checked, then
     * the loop stops, leaving later headers as they were; for position 2, headers 0 and 1 become
     * completed and header 2 is checked. A position outside 0 to 3 changes headers only and opens
     * no fragment.
     */
    public void setActiveView(int activeHeaderPosition) {
        int headersSize = headerContainer.getChildCount();
        for (int i = 0; i < headersSize; i++) {
            CircledTextView circledTextView = (CircledTextView) headerContainer.getChildAt(i);
            CheckBox headerView = circledTextView.findViewById(R.id.circledText);

            if (i < activeHeaderPosition) {

                circledTextView.changeAsCompletedView();

            }
            if (i == activeHeaderPosition) {
                headerView.setChecked(true);
                break;
            }
        }
        HashMap<String, String> propertyParams = new HashMap<>();
        if (listing != null) {
            propertyParams.put("property_id", listing.getListingId());
        }
        propertyParams.put("checkout_form_type", String.valueOf(formType));

        // commitAllowingStateLoss lets each transaction run even after state has been saved, at
        // the risk that it is lost if the activity is then recreated.
        switch (activeHeaderPosition) {
            case 0:
                MetricEventLogger.screenEvent(this, "checkout_form_submission_initiation");

                // Step 0 reuses the existing buyer form instance and replaces the container
                // without adding a back stack entry.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.checkout_form_container, buyerInfoFragment, "BuyerInfoFragment")
                        .commitAllowingStateLoss();
                break;

            case 1:
                MetricEventLogger.screenEvent(this, "checkout_form_submission_step1_complete");

                // Legal is added on top with a back stack entry, so a back press pops it and shows
                // the buyer form again.
                legalFragment = LegalFragment.newInstance(hbcf);
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.checkout_form_container, legalFragment, "LegalFragment")
                        .addToBackStack("LegalFragment")
                        .commitAllowingStateLoss();
                break;

            case 2:
                MetricEventLogger.screenEvent(this, "checkout_form_submission_step2_complete");

                // The disclaimer texts are copied into the submitted form before review so the
                // review screen can show them; this needs both completedCheckoutForm and
                // auctionDisclaimer to be set.
                completedCheckoutForm.getFormData().setDisclaimers(getDisclaimers());
                reviewFragment = ReviewFragment.newInstance();

                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.checkout_form_container, reviewFragment, "ReviewFragment")
                        .addToBackStack("ReviewFragment")
                        .commitAllowingStateLoss();

                break;

            case 3:
                MetricEventLogger.screenEvent(this, "checkout_complete");

                // The contract replaces the container without a back stack entry and sets
                // contractShown, so a later back press ends the activity.
                contractShown = true;
                ContractFragment contractFragment = ContractFragment.newInstance();

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.checkout_form_container, contractFragment,
                                "ContractFragment")
                        .commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Finds the header by view id, restores its number and plain background if its tag marks it
     * completed, then checks it and unchecks all others.
     */
    public void setHeaderAsActive(int id) {

        int headersSize = headerContainer.getChildCount();
        for (int i = 0; i < headersSize; i++) {
            CircledTextView circledTextView = (CircledTextView) headerContainer.getChildAt(i);
            CheckBox imageView = circledTextView.findViewById(R.id.circledText);
            if (circledTextView.getId() == id) {
                if (imageView.getTag() != null && imageView.getTag().toString().contains("completed")) {
                    final String headerText = i + 1 + "";
                    imageView.setTag("");
                    circledTextView.setCircledText(headerText);
                    imageView.setBackgroundResource(R.drawable.circled_text_view_background);
                }
                imageView.setChecked(true);
            } else {
                imageView.setChecked(false);
            }
        }
    }

    /**
     * Only the header with the matching view id is changed; the other headers keep their state.
     */
    public void setHeaderAsCompleted(int id) {
        int headersSize = headerContainer.getChildCount();
        for (int i = 0; i < headersSize; i++) {
            CircledTextView circledTextView = (CircledTextView) headerContainer.getChildAt(i);
            if (circledTextView.getId() == id) {
                circledTextView.changeAsCompletedView();
            }
        }
    }

    @Override
    public void updateCoBuyerParentView(String data) {
        buyerInfoFragment.updateCoBuyerView(data);
    }

    @Override
    public CheckoutFormAdditionalFields getCheckoutFormAdditionalDetails() {
        return checkoutFormAdditionalFields;
    }

    public Listing getmListing() {
        return listing;
    }

    @Override
    public OfferForms getCheckoutOfferForm() {
        return null;
    }

    @Override
    public Listing getListing() {
        return listing;
    }

    public boolean getSellerPreferred() {
        return sellerPreferred;
    }

    public void setSellerPreferred(boolean sellerPreferred) {
        this.sellerPreferred = sellerPreferred;
    }

    public boolean isBackToBuyerFragment() {
        return backToBuyerFragment;
    }

    public void setBackToBuyerFragment(boolean mBackToBuyerFragment) {
        this.backToBuyerFragment = mBackToBuyerFragment;
    }

    public OfferForms getCompletedCheckoutForm() {
        return completedCheckoutForm;
    }

    public boolean isOWnItNow() {
        return ownItNow;
    }

    public boolean isHBCF() {
        return hbcf;
    }

    public boolean isGoToLegal() {
        return goToLegal;
    }

    public void setGoToLegal(boolean goToLegal) {
        this.goToLegal = goToLegal;
    }

    public AuctionDisclaimer getAuctionDisclaimer() {
        return auctionDisclaimer;
    }

    public CheckoutFormAdditionalFields getCheckoutFormAdditionalFields() {
        return checkoutFormAdditionalFields;
    }
}
