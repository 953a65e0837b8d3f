/*
 * Shows a dialog form for the title company on the checkout offer form and copies its four inputs
 * onto a TitleCompany on submit. newInstance bundles the form's TitleCompany, the Listing, the
 * seller-preferred flag and the template-flow flag, and onCreateView reads the title company,
 * listing and seller-preferred flag back only when a TitleCompany is present. The inputs are
 * prefilled from a TitleCompany already marked filled. They are disabled when the listing has a
 * seller title company and the seller's choice is preferred. After validation the values are
 * written, the dialog dismisses, and onDismiss forwards the event to the host activity if it
 * listens for it.
 */
package com.rentalia.ui.checkoutform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.login.ErrorAlertDialog;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.views.validation2.Validator;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.TitleCompany;
import com.ixmemex.xomeservices.models.red.Listing;

import java.util.List;

@ToolbarMixin(
        NavIcon = R.drawable.ic_close_white_24dp,
        TitleId = R.string.title_company_title
)
public class AddCompanyTitleDialogFragment extends SuperDialogFragment implements View.OnClickListener {
    public static final String TAG = "AddCompanyTitleDialogFragment";
    public View rootView;
    /**
     * Stays null when no form was given; onSuccess then writes nothing but still dismisses.
     */
    public TitleCompany titleCompany;
    public EditText companyNameInput;
    public EditText contactNameInput;
    public EditText companyEmailInput;
    public EditText companyPhoneInput;
    /**
     * Both flags stay false unless onCreateView finds a TitleCompany in the arguments, so without
     * one the inputs stay editable.
     */
    public boolean isSellerPreferred = false;
    public boolean hasSellerTitleCompany = false;

    public AddCompanyTitleDialogFragment() {
    }

    /**
     * A null offerForms stores null for the title company, which makes onCreateView skip reading
     * the listing and the seller-preferred flag as well.
     */
    public static AddCompanyTitleDialogFragment newInstance(OfferForms offerForms, Listing listing, boolean isSellerPreferred, boolean isCheckoutFormTemplate) {
        Bundle args = new Bundle();
        args.putBoolean(CheckoutFormTemplateActivity.IS_CHECKOUT_FORM_TEMPLATE_FLOW, isCheckoutFormTemplate);
        if (offerForms != null) {
            args.putSerializable(BuyerInfoFragment.ADD_TITLE_COMPANY_OBJECT, offerForms.getFormData().getTitleCompany());
        } else {
            args.putSerializable(BuyerInfoFragment.ADD_TITLE_COMPANY_OBJECT, null);
        }

        args.putSerializable(BuyerInfoFragment.LISTING_OBJECT, listing);
        // Stored as a serializable Boolean and read back in onCreateView with getBoolean under the
        // same key.
        args.putSerializable(BuyerInfoFragment.IS_SELLER_PREFERRED, isSellerPreferred);
        AddCompanyTitleDialogFragment fragment = new AddCompanyTitleDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and submit buttons are given this listener in onCreateView.
        switch (v.getId()) {
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.submitButton:
                Validator validator = new Validator();
                validator.validate(this, new Validator.Callback() {
                    // When a title company was passed in, the four inputs are copied and the
                    // form is marked filled, even when the inputs are disabled.
                    public void onSuccess(Object response) {
                        if (titleCompany != null) {
                            titleCompany.setName(companyNameInput.getText().toString());
                            titleCompany.setContact(contactNameInput.getText().toString());
                            titleCompany.setEmailAddress(companyEmailInput.getText().toString());
                            titleCompany.setMobileNumber(companyPhoneInput.getText().toString());
                            titleCompany.setHasFormFilled(true);
                        }
                        dismiss();
                    }

                    public void onFailure(List errors) {
                        // Only the first error message is shown; an empty list shows nothing and
                        // the dialog stays open.
                        if (errors.size() > 0) {
                            showError((String) errors.get(0));
                        }

                    }
                });
        }
        // 3 = SOFT_INPUT_STATE_ALWAYS_HIDDEN
        getActivity().getWindow().setSoftInputMode(3);
    }

    /**
     * Shows nothing once the fragment is no longer added; the text reaches ErrorAlertDialog under
     * the "message" argument key.
     */
    private void showError(String message) {
        if (isAdded()) {
            ErrorAlertDialog alertDialog = new ErrorAlertDialog();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            alertDialog.setArguments(bundle);
            alertDialog.show(getFragmentManager(), TAG);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_add_company_title, container, false);
        // Logs a screen event each time the view is created.
        MetricEventLogger.screenEvent(this.getActivity(), "checkout_form_closing_company_details");
        // The seller-preferred flag and the listing are read only inside this check, so a missing
        // title company leaves isSellerPreferred and hasSellerTitleCompany at false.
        if (this.getArguments() != null && this.getArguments().getSerializable(BuyerInfoFragment.ADD_TITLE_COMPANY_OBJECT) != null) {
            this.getArguments().getBoolean(CheckoutFormTemplateActivity.IS_CHECKOUT_FORM_TEMPLATE_FLOW);
            isSellerPreferred = this.getArguments().getBoolean(BuyerInfoFragment.IS_SELLER_PREFERRED);
            this.titleCompany = (TitleCompany) this.getArguments().getSerializable(BuyerInfoFragment.ADD_TITLE_COMPANY_OBJECT);

            Listing listing = (Listing) this.getArguments().getSerializable(BuyerInfoFragment.LISTING_OBJECT);
            // A null listing leaves hasSellerTitleCompany false, so the inputs stay editable even
            // when the seller is preferred.
            if(listing != null)
                hasSellerTitleCompany = AuctionUtils.isPropertyHasSellerTitleCompany(listing);
        }

        Button cancelButton = (Button) this.rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
        Button submitButton = (Button) this.rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        this.companyNameInput = (EditText) this.rootView.findViewById(R.id.companyName);
        this.contactNameInput = (EditText) this.rootView.findViewById(R.id.contactName);
        this.companyEmailInput = (EditText) this.rootView.findViewById(R.id.companyEmailAddress);
        this.companyPhoneInput = (EditText) this.rootView.findViewById(R.id.companyPhone);
        // Prefills only a title company that an earlier submit marked filled; otherwise the four
        // inputs start empty.
        if (this.titleCompany != null && this.titleCompany.isHasFormFilled()) {
            this.companyNameInput.setText(this.titleCompany.getName());
            this.contactNameInput.setText(this.titleCompany.getContact());
            this.companyEmailInput.setText(this.titleCompany.getEmailAddress());
            this.companyPhoneInput.setText(this.titleCompany.getMobileNumber());
        }

        // All four inputs are locked only when both flags hold. For example, seller preferred on a
        // listing without a seller title company leaves them editable.
        if(hasSellerTitleCompany && isSellerPreferred){
            companyNameInput.setEnabled(false);
            contactNameInput.setEnabled(false);
            companyEmailInput.setEnabled(false);
            companyPhoneInput.setEnabled(false);
        }

        return this.rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first; then the host activity hears of it only if it implements
        // OnDismissListener.
        super.onDismiss(dialog);
        FragmentActivity activity = this.getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }

    }
}
