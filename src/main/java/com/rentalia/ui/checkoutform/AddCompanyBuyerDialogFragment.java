/*
 * Shows a dialog form for a company buyer on the checkout offer form and writes the entered values
 * onto a Company. newInstance puts the form's Company into the arguments, and onCreateView reads
 * it back (or starts from a blank one), binds every input and prefills them when that Company is
 * already marked filled. On submit, onClick runs the Validator; if it passes and a state is
 * chosen, every input is copied onto the Company, the Company is marked filled and the dialog
 * dismisses. onDismiss then passes the dismissal on to the host activity if the activity listens
 * for it, which happens after cancel as well as after submit.
 */
package com.rentalia.ui.checkoutform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.login.ErrorAlertDialog;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.views.validation2.Validator;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Company;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;

import java.util.List;

@ToolbarMixin(
        NavIcon = R.drawable.ic_close_white_24dp,
        TitleId = R.string.company_add_buyer_title
)
public class AddCompanyBuyerDialogFragment extends SuperDialogFragment implements View.OnClickListener {

    public static final String TAG = "AddCompanyBuyerDialogFragment";
    public View rootView;
    /**
     * Set in onCreateView and edited in place by onSuccess, so onClick relies on onCreateView
     * having run first.
     */
    public Company company;
    /**
     * Bound in onCreateView from fragment_add_company_buyer; in onSuccess each input feeds one
     * Company or address field.
     */
    public EditText companyNameInput;
    public EditText companyPhoneInput;
    public EditText companyMobileInput;
    public EditText signerFirstNameInput;
    public EditText signerLastNameInput;
    public EditText signerEmailInput;
    public EditText addressInput;
    public EditText suiteInput;
    public EditText cityInput;
    public EditText zipInput;
    /**
     * Position 0 of this spinner counts as no state chosen, and onSuccess rejects it with the
     * select_state error.
     */
    public Spinner stateSpinner;

    /**
     * Fragments need an empty public constructor so the framework can recreate them; callers pass
     * data through newInstance.
     */
    public AddCompanyBuyerDialogFragment() {
    }

    /**
     * Stores the form's Company under ADD_COMPANY_BUYER_OBJECT. A null form stores null under the
     * key, and onCreateView then starts from a blank Company.
     */
    public static AddCompanyBuyerDialogFragment newInstance(OfferForms offerForm) {
        Bundle args = new Bundle();
        AddCompanyBuyerDialogFragment fragment = new AddCompanyBuyerDialogFragment();
        if (offerForm == null) {
            args.putSerializable(BuyerInfoFragment.ADD_COMPANY_BUYER_OBJECT, null);
        } else {
            args.putSerializable(BuyerInfoFragment.ADD_COMPANY_BUYER_OBJECT, offerForm.getFormData().getCompany());
        }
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
                // The Validator checks this fragment's inputs and answers through the callback;
                // onSuccess adds its own state check on top of it.
                Validator validator = new Validator();
                validator.validate(this, new Validator.Callback() {
                    public void onSuccess(Object response) {
                        // Example: with the spinner still at position 0, nothing is written, the
                        // select_state error shows and the dialog stays open.
                        if (stateSpinner.getSelectedItemPosition() != 0) {
                            company.setName(companyNameInput.getText().toString());
                            company.setPhoneNumber(companyPhoneInput.getText().toString());
                            company.setMobileNumber(companyMobileInput.getText().toString());
                            company.setAuthorizedSignerFirstName(signerFirstNameInput.getText().toString());
                            company.setAuthorizedSignerLastName(signerLastNameInput.getText().toString());
                            company.setAuthorizedSignerEmail(signerEmailInput.getText().toString());
                            // These writes go through getAddress(), so the Company must already
                            // hold an address object.
                            company.getAddress().setAddressLine1(addressInput.getText().toString());
                            company.getAddress().setAddressLine2(suiteInput.getText().toString());
                            company.getAddress().setCity(cityInput.getText().toString());
                            company.getAddress().setState(stateSpinner.getSelectedItem().toString());
                            company.getAddress().setZipCode(zipInput.getText().toString());
                            // The country is always the united_states string, since this form
                            // offers no country choice.
                            company.getAddress().setCountry(getString(R.string.united_states));
                            // The six template arguments go in the order street, suite, city,
                            // state, zip and country; for example 12 Oak St, Suite 4, Austin,
                            // Texas and 78701 fill the first five slots, followed by the country
                            // string.
                            company.getAddress().setDisplayAddress(String.format(getResources().getString(R.string.full_address_with_six_params), addressInput.getText().toString(), suiteInput.getText().toString(), cityInput.getText().toString(), stateSpinner.getSelectedItem().toString(), zipInput.getText().toString(), getString(R.string.united_states)));
                            company.getAddress().setDisplayStates(true);
                            // Marking the Company filled is what makes a later onCreateView
                            // prefill the inputs from it.
                            company.setHasFormFilled(true);
                            // Dismiss runs only after every field is written, so by the time
                            // onDismiss reaches the activity the Company is already updated.
                            dismiss();
                        } else {
                            AddCompanyBuyerDialogFragment.showError(AddCompanyBuyerDialogFragment.this, getString(R.string.select_state));
                        }
                    }

                    public void onFailure(List errors) {
                        // Only the first error message is shown; an empty list shows nothing and
                        // the dialog stays open.
                        if (errors.size() > 0) {
                            AddCompanyBuyerDialogFragment.showError(AddCompanyBuyerDialogFragment.this, (String) errors.get(0));
                        }
                    }
                });
        }
        // 3 = SOFT_INPUT_STATE_ALWAYS_HIDDEN
        getActivity().getWindow().setSoftInputMode(3);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_add_company_buyer, container, false);
        // Logs a screen event each time the view is created, including when the fragment is
        // recreated.
        MetricEventLogger.screenEvent(this.getActivity(), "checkout_form_company_buyer_details");
        // A missing arguments bundle or a null entry keeps the blank Company.
        this.company = new Company();
        if (this.getArguments() != null && this.getArguments().getSerializable(BuyerInfoFragment.ADD_COMPANY_BUYER_OBJECT) != null) {
            this.company = (Company) this.getArguments().getSerializable(BuyerInfoFragment.ADD_COMPANY_BUYER_OBJECT);
        }

        Button cancelButton = (Button) this.rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
        Button submitButton = (Button) this.rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        this.companyNameInput = (EditText) this.rootView.findViewById(R.id.companyName);
        this.companyPhoneInput = (EditText) this.rootView.findViewById(R.id.companyPhone);
        this.companyMobileInput = (EditText) this.rootView.findViewById(R.id.companyMobileNumber);
        this.signerFirstNameInput = (EditText) this.rootView.findViewById(R.id.authSignerFirstName);
        this.signerLastNameInput = (EditText) this.rootView.findViewById(R.id.authSignerLasttName);
        this.signerEmailInput = (EditText) this.rootView.findViewById(R.id.authSignerEmail);
        this.addressInput = (EditText) this.rootView.findViewById(R.id.companyAddress);
        this.suiteInput = (EditText) this.rootView.findViewById(R.id.companySuiteApartment);
        this.cityInput = (EditText) this.rootView.findViewById(R.id.companyCity);
        this.stateSpinner = (Spinner) this.rootView.findViewById(R.id.companyState);
        this.zipInput = (EditText) this.rootView.findViewById(R.id.companyZipcode);

        // The spinner's entries come from Util.getStatesArray, and its position 0 is the entry
        // that the submit check rejects.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, Util.getStatesArray());
        this.stateSpinner.setAdapter(adapter);
        // Prefills only a Company that an earlier submit marked filled; a fresh Company leaves the
        // inputs empty and the spinner at position 0.
        if (company != null && company.isHasFormFilled()) {
            this.companyNameInput.setText(company.getName());
            this.companyPhoneInput.setText(company.getPhoneNumber());
            this.companyMobileInput.setText(company.getMobileNumber());
            this.signerFirstNameInput.setText(company.getAuthorizedSignerFirstName());
            this.signerLastNameInput.setText(company.getAuthorizedSignerLastName());
            this.signerEmailInput.setText(company.getAuthorizedSignerEmail());
            this.addressInput.setText(company.getAddress().getAddressLine1());
            this.suiteInput.setText(company.getAddress().getAddressLine2());
            this.cityInput.setText(company.getAddress().getCity());
            // Util.getStatePosition maps the saved state name back to an index in the same list
            // that the adapter uses.
            this.stateSpinner.setSelection(Util.getStatePosition(company.getAddress().getState()));
            this.zipInput.setText(company.getAddress().getZipCode());
        }

        return this.rootView;
    }

    /**
     * Static, so the anonymous Validator callback passes the fragment in explicitly. Nothing is
     * shown once the fragment is no longer added, and the text reaches ErrorAlertDialog under the
     * "message" argument key.
     */
    public static void showError(AddCompanyBuyerDialogFragment self, String message) {
        if (self.isAdded()) {
            ErrorAlertDialog alertDialog = new ErrorAlertDialog();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            alertDialog.setArguments(bundle);
            alertDialog.show(self.getFragmentManager(), TAG);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first; then the host activity hears of it only if it implements
        // OnDismissListener, and any other activity gets no notice.
        super.onDismiss(dialog);
        FragmentActivity activity = this.getActivity();
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }

    }
}
