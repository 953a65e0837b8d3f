/*
 * Shows a dialog form for an individual buyer on the checkout offer form and writes the entered
 * name, contact and address onto a Buyer. newInstance puts the form's Buyer into the arguments,
 * and onCreateView reads it back (or starts from a blank one), fills both spinners and prefills
 * the inputs when the Buyer is already marked filled. A country listener switches between a state
 * list and a free-text state input. On submit, whichever of the two is visible is checked and
 * saved. After a full save the dialog dismisses, and onDismiss forwards the event to the host
 * activity if it listens for it.
 */
package com.rentalia.ui.checkoutform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.rentalia.utils.MobileNumberUtil;
import com.rentalia.views.validation2.Validator;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Buyer;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;

import java.util.List;

@ToolbarMixin(
        NavIcon = R.drawable.ic_close_white_24dp,
        TitleId = R.string.buyerinfo_add_buyer_title
)
public class AddIndividualBuyerDialogFragment extends SuperDialogFragment implements View.OnClickListener {

    public static final String TAG = "AddIndividualBuyerDialogFragment";
    public View rootView;
    /**
     * Set in onCreateView and edited in place by onSuccess, so onClick relies on onCreateView
     * having run first.
     */
    public Buyer buyer;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText mobileNumberInput;
    public EditText emailInput;
    public EditText addressInput;
    public EditText suiteInput;
    public EditText cityInput;
    public EditText zipInput;
    /**
     * The country listener and onCreateView show one of stateTextInput and stateSpinner and hide
     * the other, and submit decides by visibility which one to check and read.
     */
    public EditText stateTextInput;
    public Spinner countrySpinner;
    public Spinner stateSpinner;

    /**
     * Fragments need an empty public constructor so the framework can recreate them; callers pass
     * data through newInstance.
     */
    public AddIndividualBuyerDialogFragment() {
    }

    /**
     * A null form stores null under ADD_INDIVIDUAL_BUYER_OBJECT, and onCreateView then starts
     * from a blank Buyer.
     */
    public static AddIndividualBuyerDialogFragment newInstance(OfferForms offerForm) {
        Bundle args = new Bundle();
        if (offerForm == null) {
            args.putSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT, null);
        } else {
            args.putSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT, offerForm.getFormData().getBuyer());
        }

        AddIndividualBuyerDialogFragment fragment = new AddIndividualBuyerDialogFragment();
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
                    public void onSuccess(Object response) {
                        String state;
                        // The checks run in order, and the first match shows an error and keeps
                        // the dialog open: a visible spinner at position 0 fails with
                        // select_state, and an empty visible text input fails with enter_state.
                        if (stateSpinner.getVisibility() == View.VISIBLE && stateSpinner.getSelectedItemPosition() == 0) {
                            showError(getString(R.string.select_state));
                        } else if (stateTextInput.getVisibility() == View.VISIBLE && stateTextInput.getText().toString().equalsIgnoreCase("")) {
                            showError(getString(R.string.enter_state));
                        } else {
                            buyer.setFirstName(firstNameInput.getText().toString());
                            buyer.setLastName(lastNameInput.getText().toString());
                            buyer.setMobileNumber(mobileNumberInput.getText().toString());
                            buyer.setEmail(emailInput.getText().toString());
                            buyer.getAddress().setAddressLine1(addressInput.getText().toString());
                            buyer.getAddress().setAddressLine2(suiteInput.getText().toString());
                            buyer.getAddress().setCity(cityInput.getText().toString());
                            // The country is saved as the text of the selected spinner item.
                            buyer.getAddress().setCountry(countrySpinner.getSelectedItem().toString());
                            // Example: with a non-first country selected and "Ontario" typed,
                            // nonUSState becomes "Ontario" and displayStates false; with the first
                            // country, the state name, its code and displayStates true are saved
                            // instead. The fields of the branch not taken keep their earlier
                            // values.
                            if (stateTextInput.getVisibility() == View.VISIBLE) {
                                buyer.getAddress().setNonUSState(stateTextInput.getText().toString());
                                state = stateTextInput.getText().toString();
                                buyer.getAddress().setDisplayStates(false);
                            } else {
                                buyer.getAddress().setState(stateSpinner.getSelectedItem().toString());
                                // The code is looked up from the state's display name through
                                // Util.getStateCodeForState.
                                buyer.getAddress().setStateCode(Util.getStateCodeForState(stateSpinner.getSelectedItem().toString()));
                                state = stateSpinner.getSelectedItem().toString();
                                buyer.getAddress().setDisplayStates(true);
                            }

                            buyer.getAddress().setZipCode(zipInput.getText().toString());
                            // The six template arguments go in the order street, suite, city,
                            // state, zip and country, where the state comes from whichever branch
                            // ran above.
                            buyer.getAddress().setDisplayAddress(String.format(getResources().getString(R.string.full_address_with_six_params), addressInput.getText().toString(), suiteInput.getText().toString(), cityInput.getText().toString(), state, zipInput.getText().toString(), countrySpinner.getSelectedItem().toString()));
                            // Marking the Buyer filled is what makes a later onCreateView prefill
                            // the inputs from it.
                            buyer.setHasFormFilled(true);
                            dismiss();
                        }

                    }

                    public void onFailure(List errors) {
                        // Only the first error message is shown; an empty list shows nothing.
                        if (errors.size() > 0) {
                            showError((String) errors.get(0));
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
        this.rootView = inflater.inflate(R.layout.fragment_add_individual_buyer, container, false);
        // Logs a screen event each time the view is created.
        MetricEventLogger.screenEvent(this.getActivity(), "checkout_form_buyer_details");
        // A missing arguments bundle or a null entry keeps this blank Buyer.
        this.buyer = new Buyer();
        if (this.getArguments() != null && this.getArguments().getSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT) != null) {
            this.buyer = (Buyer) this.getArguments().getSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT);
        }

        Button cancelButton = (Button) this.rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
        Button submitButton = (Button) this.rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        this.firstNameInput = (EditText) this.rootView.findViewById(R.id.buyerFirstName);
        this.lastNameInput = (EditText) this.rootView.findViewById(R.id.buyerLastName);
        this.mobileNumberInput = (EditText) this.rootView.findViewById(R.id.buyerMobileNumber);
        this.emailInput = (EditText) this.rootView.findViewById(R.id.buyerEmail);
        this.addressInput = (EditText) this.rootView.findViewById(R.id.buyerAddress);
        this.suiteInput = (EditText) this.rootView.findViewById(R.id.buyerSuiteApartment);
        this.cityInput = (EditText) this.rootView.findViewById(R.id.buyerCity);
        this.countrySpinner = (Spinner) this.rootView.findViewById(R.id.buyerCountry);
        this.stateSpinner = (Spinner) this.rootView.findViewById(R.id.buyerState);
        this.zipInput = (EditText) this.rootView.findViewById(R.id.buyerZipcode);
        this.stateTextInput = (EditText) this.rootView.findViewById(R.id.buyerStateText);
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, Util.getCountriesArray());
        countrySpinner.setAdapter(countryAdapter);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, Util.getStatesArray());
        this.stateSpinner.setAdapter(adapter);
        // The listener is attached after both adapters are set, because it toggles the state views
        // that those adapters fill.
        this.countrySpinner.setOnItemSelectedListener(this.itemSelectedListener);

        if (buyer != null && buyer.isHasFormFilled()) {
            this.firstNameInput.setText(buyer.getFirstName());
            this.lastNameInput.setText(buyer.getLastName());
            // The stored number passes through MobileNumberUtil.removeSpecialChar before it is
            // shown.
            this.mobileNumberInput.setText(MobileNumberUtil.removeSpecialChar(buyer.getMobileNumber()));
            this.emailInput.setText(buyer.getEmail());
            this.addressInput.setText(buyer.getAddress().getAddressLine1());
            this.suiteInput.setText(buyer.getAddress().getAddressLine2());
            this.cityInput.setText(buyer.getAddress().getCity());
            // Util.getCountryPosition maps the saved country name back to an index in the country
            // adapter's list.
            this.countrySpinner.setSelection(Util.getCountryPosition(buyer.getAddress().getCountry()));
            // Which state view is shown here is decided from the saved state value, not from the
            // saved country.
            boolean selectedStateIsInUS = Util.isSelectedStateIsInUS(buyer.getAddress().getState());
            if (selectedStateIsInUS) {
                this.stateSpinner.setVisibility(View.VISIBLE);
                this.stateTextInput.setVisibility(View.GONE);
                this.stateSpinner.setSelection(Util.getStatePosition(buyer.getAddress().getState()));
                // The hidden text input still receives the saved non-US state, so it holds that
                // value if the user switches country.
                this.stateTextInput.setText(buyer.getAddress().getNonUSState());
            } else {
                this.stateSpinner.setVisibility(View.GONE);
                this.stateTextInput.setVisibility(View.VISIBLE);
                this.stateTextInput.setText(buyer.getAddress().getNonUSState());
            }

            this.zipInput.setText(buyer.getAddress().getZipCode());
        }

        return this.rootView;
    }

    /**
     * Shows nothing once the fragment is no longer added; the text reaches ErrorAlertDialog under
     * the "message" argument key.
     */
    public final void showError(String msg) {
        if (this.isAdded()) {
            ErrorAlertDialog dialog = new ErrorAlertDialog();
            Bundle args = new Bundle();
            args.putString("message", msg);
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), TAG);
        }
    }

    // The first country entry uses the state list; any other country takes a free-text state.
    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (position == 0) {
                stateSpinner.setVisibility(View.VISIBLE);
                stateTextInput.setVisibility(View.GONE);
            } else {
                stateSpinner.setVisibility(View.GONE);
                stateTextInput.setVisibility(View.VISIBLE);
            }

        }

        // When nothing is selected, the current visibility of the two state views is kept.
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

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
