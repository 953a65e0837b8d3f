/*
 * Hosts the saved checkout form templates. It starts with the list fragment in the content holder
 * and swaps in a buyer form for a new or an existing template, adding each swap to the back stack
 * under CREATE_CHECKOUT_FORM. The offerForms field is shared with the buyer form, which reads it
 * through getCheckoutOfferForm, so it is set before that fragment is created. Submit and cancel
 * both pop that entry to return to the list, while dialog and co-buyer callbacks go to the current
 * buyer form.
 */
package com.rentalia.ui.checkoutform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.rentalia.R;
import com.rentalia.annotations.AuthCheck;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormAdditionalFields;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;
import com.ixmemex.xomeservices.models.red.Listing;

@AuthCheck(checkAuthNeeded = true)
@ToolbarMixin(TitleId = R.string.nav_checkout_forms, NavIcon = R.drawable.ic_arrow_left_white_24dp)
public class CheckoutFormTemplateActivity extends SuperActivity implements BuyerInfoFragment.OnCheckOutFormActions, AddCoBuyerDialogFragment.OnCoBuyerChangeListener,
        DialogInterface.OnDismissListener, CheckoutFormsTemplateListFragment.CheckoutFormListener {

    public CheckoutFormsTemplateListFragment listFragment;
    public BuyerInfoFragment buyerInfoFragment;
    public static final String MAIN_OFFER_FORM = "offer_form_data";
    public static String CREATE_CHECKOUT_FORM = "create_checkout_form";
    public static String EDIT_CHECKOUT_FORM = "edit_checkout_form";
    public static String IS_CHECKOUT_FORM_TEMPLATE_FLOW = "is_checkout_template_flow";
    /**
     * Template being edited; null while creating a new one, so the buyer form gets no existing
     * data.
     */
    public OfferForms offerForms;


    @Override
    public void onCoBuyerFormDeleted(int index) {
        buyerInfoFragment.onCoBuyerDeleted(index, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav_auction_checkout_forms);
        MetricEventLogger.screenEvent(this, "checkout_forms");

        // Only a fresh start adds the list fragment; after recreation the fragment manager
        // restores whatever the holder showed.
        if (savedInstanceState == null) {
            listFragment = CheckoutFormsTemplateListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.contentHolder, listFragment).commit();

        } else if (getSupportFragmentManager().findFragmentById(R.id.contentHolder) instanceof BuyerInfoFragment) {
            // The restored buyer form is picked up, so the dialog and co-buyer callbacks reach it.
            buyerInfoFragment = (BuyerInfoFragment) getSupportFragmentManager().findFragmentById(R.id.contentHolder);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Refreshes the buyer form after any dialog closes; buyerInfoFragment must already be set
        // by one of the paths that open that form.
        buyerInfoFragment.UpdateFormView();
    }


    @Override
    public void updateCoBuyerParentView(String coBuyerName) {
        buyerInfoFragment.updateCoBuyerView(coBuyerName);
    }

    @Override
    public void onFormSubmitted(OfferForms formSubmitted) {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the CREATE_CHECKOUT_FORM entry
        // itself is popped as well and the list fragment returns; the submitted form is not read
        // here.
        getSupportFragmentManager().popBackStack(CREATE_CHECKOUT_FORM,1);
    }

    @Override
    public void onNewCheckoutFormAdd() {
        // Cleared first so getCheckoutOfferForm returns null and the new buyer form starts empty
        // rather than showing the last edited template.
        offerForms =null;
        buyerInfoFragment = BuyerInfoFragment.newInstance(false, null, false, true, null,false);
        getSupportFragmentManager().beginTransaction().replace(R.id.contentHolder, buyerInfoFragment).addToBackStack(CREATE_CHECKOUT_FORM).commit();

    }

    @Override
    public CheckoutFormAdditionalFields getCheckoutFormAdditionalDetails() {
        return null;
    }

    @Override
    public Listing getListing() {
        return null;
    }

    @Override
    public OfferForms getCheckoutOfferForm() {
        return offerForms;
    }

    @Override
    public void onCancelClicked() {
        getSupportFragmentManager().popBackStack(CREATE_CHECKOUT_FORM,1);
    }

    public void goToCreateOrEditCheckoutForm(OfferForms offerForms) {
        // A null template pushes nothing; otherwise it is stored before the fragment is built, so
        // getCheckoutOfferForm can return it.
        if (offerForms != null) {
        this.offerForms = offerForms;
        buyerInfoFragment = BuyerInfoFragment.newInstance(false,null, false, false,null,true);
        getSupportFragmentManager().beginTransaction().replace(R.id.contentHolder, buyerInfoFragment).addToBackStack(CREATE_CHECKOUT_FORM).commit();
        }
    }
}
