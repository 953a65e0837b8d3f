/*
 * Shows a dialog form for adding or editing one co-buyer, then writes the entered details back
 * into a co-buyer list handed over through the fragment arguments. newInstance stores that list
 * and a position. onCreateView reads them back, wires the views and prefills the form when the
 * entry at that position is marked as filled. On submit, onClick runs the Validator, then checks
 * the state input, copies every field into a Buyer, replaces or appends it in the list and tells
 * the host activity through OnCoBuyerChangeListener. Choosing a country switches between a state
 * spinner and a free-text state field.
 */
package com.rentalia.ui.checkoutform;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.rentalia.views.validation2.Validator;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.Buyer;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog form for a single co-buyer, with a close icon in its toolbar; it implements
 * View.OnClickListener so one handler serves the cancel, submit and delete buttons.
 */
@ToolbarMixin(TitleId = R.string.co_buyer_title, NavIcon = R.drawable.ic_close_white_24dp)
public class AddCoBuyerDialogFragment extends SuperDialogFragment implements View.OnClickListener {
    /**
     * Also used as the tag when the error dialog is shown.
     */
    public static final String TAG = "AddIndividualBuyerDialogFragment";
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText mobileNumberInput;
    public EditText emailInput;
    public EditText addressLine1Input;
    public EditText addressLine2Input;
    public EditText cityInput;
    public Spinner countrySpinner;
    public Spinner stateSpinner;
    public EditText zipInput;
    public View rootView;
    /**
     * Raw list of Buyer objects taken from the arguments; it is null when no list was passed.
     */
    public ArrayList coBuyers;
    public EditText nonUsStateInput;
    /**
     * Index of the entry being edited. A value of -1, or any index past the end of coBuyers, means
     * a new co-buyer.
     */
    public int coBuyerPosition;
    /**
     * Starts as a fresh Buyer and is replaced by the list entry when editing, so the setters in
     * onClick change that entry directly.
     */
    public Buyer buyer;
    public OnCoBuyerChangeListener changeListener;

    /**
     * creates instance of fragment to add individual buyer
     */
    public static AddCoBuyerDialogFragment newInstance(int coBuyerPosition, OfferForms offerForms) {
        Bundle bundle = new Bundle();
        AddCoBuyerDialogFragment addCoBuyerDialogFragment = new AddCoBuyerDialogFragment();
        if (offerForms == null) {
            // The key is stored with a null value, so onCreateView skips reading both the list and
            // the position. coBuyerPosition then keeps its field default of 0.
            bundle.putSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT, null);
        } else {
            bundle.putSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT, offerForms.getFormData().getCoBuyers());
        }
        bundle.putInt(BuyerInfoFragment.CO_BUYER_POSISTION, coBuyerPosition);

        addCoBuyerDialogFragment.setArguments(bundle);
        return addCoBuyerDialogFragment;
    }


    /**
     * shows an error message dialog for Add Co Buyer fragment
     */
    public void showError(String errorMessage) {
        // Runs only while the fragment is attached, because showing the dialog needs the host's
        // fragment manager.
        if (isAdded()) {
            ErrorAlertDialog errorAlertDialog = new ErrorAlertDialog();
            Bundle bundle = new Bundle();
            bundle.putString("message", errorMessage);
            errorAlertDialog.setArguments(bundle);
            errorAlertDialog.show(getFragmentManager(), TAG);
        }
    }


    /**
     * interface to pass co-buyer changes to the host
     */
    public interface OnCoBuyerChangeListener {
        public void updateCoBuyerParentView(String name);

        /**
         * Receives coBuyerPosition exactly as it came from the arguments, which may be -1 for an
         * entry that was never saved.
         */
        public void onCoBuyerFormDeleted(int position);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // Stays null when the host activity does not implement the interface. The submit and
            // delete paths call it without checking.
            changeListener = (OnCoBuyerChangeListener) activity;
        } catch (ClassCastException ignored) {

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_button: {
                dismiss();
                break;
            }
            case R.id.submitButton: {

                // The Validator checks this fragment and reports back through the callback. The
                // state checks and the save happen only in onSuccess.
                new Validator().validate(this, new Validator.Callback() {
                    @Override
                    public void onSuccess(Object validationResult) {
                        // The Validator does not cover which state input is shown, so that is
                        // checked here. Item 0 of the state spinner counts as "nothing chosen",
                        // and a visible free-text state must not be empty.
                        if ((stateSpinner.getVisibility() == View.VISIBLE && stateSpinner.getSelectedItemPosition() == 0)) {
                            showError(getString(R.string.select_state));
                        } else if (nonUsStateInput.getVisibility() == View.VISIBLE && nonUsStateInput.getText().toString().equalsIgnoreCase("")) {
                            showError(getString(R.string.enter_state));
                        } else {
                            buyer.setFirstName(firstNameInput.getText().toString());
                            buyer.setLastName(lastNameInput.getText().toString());
                            buyer.setMobileNumber(mobileNumberInput.getText().toString());
                            buyer.setEmail(emailInput.getText().toString());
                            buyer.getAddress().setAddressLine1(addressLine1Input.getText().toString());
                            buyer.getAddress().setAddressLine2(addressLine2Input.getText().toString());
                            buyer.getAddress().setCity(cityInput.getText().toString());
                            // The country is saved as the selected item's text, not its index.
                            // onCreateView maps it back to an index with Util.getCountryPosition.
                            buyer.getAddress().setCountry(countrySpinner.getSelectedItem().toString());

                            String state;

                            // Visibility decides which state form is saved, and the other form is
                            // cleared. The free-text path nulls both state and stateCode, while
                            // the spinner path nulls nonUSState. displayStates records which input
                            // was used.
                            if (nonUsStateInput.getVisibility() == View.VISIBLE) {
                                buyer.getAddress().setNonUSState(nonUsStateInput.getText().toString());
                                buyer.getAddress().setState(null);
                                buyer.getAddress().setStateCode(null);
                                state = nonUsStateInput.getText().toString();
                                buyer.getAddress().setDisplayStates(false);
                            } else {
                                buyer.getAddress().setNonUSState(null);
                                buyer.getAddress().setState(stateSpinner.getSelectedItem().toString());
                                // The code is looked up from the spinner's display text, so it
                                // relies on that text matching what Util expects.
                                buyer.getAddress().setStateCode(Util.getStateCodeForState(stateSpinner.getSelectedItem().toString()));
                                state = stateSpinner.getSelectedItem().toString();
                                buyer.getAddress().setDisplayStates(true);
                            }

                            buyer.getAddress().setZipCode(zipInput.getText().toString());
                            buyer.getAddress().setDisplayAddress(String.format(getResources().getString(R.string.full_address_with_six_params), addressLine1Input.getText().toString(), addressLine2Input.getText().toString(), cityInput.getText().toString(), state, zipInput.getText().toString(), countrySpinner.getSelectedItem().toString()));
                            // This flag is what makes onCreateView prefill the form the next time
                            // this entry is opened.
                            buyer.setHasFormFilled(true);
                            // Replaces the entry in place inside the list taken from the
                            // arguments. A new co-buyer (position -1 or past the end) is appended.
                            if (coBuyers != null && coBuyerPosition >= 0 && coBuyerPosition < coBuyers.size()) {
                                coBuyers.set(coBuyerPosition, buyer);
                            } else if (coBuyers != null) {
                                coBuyers.add(buyer);
                            }
                            // Only the first name is passed, so the host's label is based on that
                            // field alone.
                            changeListener.updateCoBuyerParentView(firstNameInput.getText().toString());
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(List<String> errorMessages) {
                        // Only the first message is shown. An empty list shows nothing and leaves
                        // the dialog open.
                        if (errorMessages.size() > 0) {
                            String errorMessage = errorMessages.get(0);
                            showError(errorMessage);
                        }
                    }
                });
                break;
            }
            case R.id.deleteButton: {
                changeListener.onCoBuyerFormDeleted(coBuyerPosition);
                dismiss();
                break;
            }
        }
        // Runs after every click, whichever branch ran, including cancel and delete, so the soft
        // keyboard stays hidden on the host window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Logs a screen event each time the view is created, so a re-created view logs it again.
        MetricEventLogger.screenEvent(getActivity(), "checkout_form_co_buyer_details");
        rootView = inflater.inflate(R.layout.fragment_add_cobuyer, container, false);

        buyer = new Buyer();
        // The list and the position are read together. When the list is null, coBuyers stays null
        // and coBuyerPosition keeps its field default of 0.
        if (getArguments() != null && getArguments().getSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT) != null) {
            coBuyers = (ArrayList) getArguments().getSerializable(BuyerInfoFragment.ADD_INDIVIDUAL_BUYER_OBJECT);
            coBuyerPosition = getArguments().getInt(BuyerInfoFragment.CO_BUYER_POSISTION);
        }

        nonUsStateInput = rootView.findViewById(R.id.coBuyerStateText);
        Button cancelButton = rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);

        Button submitButton = rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);


        Button deleteButton = rootView.findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(this);

        firstNameInput = rootView.findViewById(R.id.coBuyerFirstName);
        lastNameInput = rootView.findViewById(R.id.coBuyerLastName);
        mobileNumberInput = rootView.findViewById(R.id.coBuyerMobileNumber);
        emailInput = rootView.findViewById(R.id.coBuyerEmail);
        addressLine1Input = rootView.findViewById(R.id.coBuyerAddress);
        addressLine2Input = rootView.findViewById(R.id.coBuyerSuiteApartment);
        cityInput = rootView.findViewById(R.id.coBuyerCity);
        countrySpinner = rootView.findViewById(R.id.coBuyerCountry);
        stateSpinner = rootView.findViewById(R.id.coBuyerState);
        zipInput = rootView.findViewById(R.id.coBuyerZip);
        // Both spinners are filled from Util arrays. The state check in onClick treats index 0 of
        // the state array as no selection.
        ArrayAdapter countryAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, Util.getCountriesArray());
        countrySpinner.setAdapter(countryAdapter);
        ArrayAdapter stateAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, Util.getStatesArray());
        stateSpinner.setAdapter(stateAdapter);
        // The listener is set after the adapters, and the country selection set further down goes
        // through the same listener.
        countrySpinner.setOnItemSelectedListener(itemSelectedListener);


        // Loads an existing entry only when the position is in range. For example, with 2
        // co-buyers, position 1 edits the second one, while position 2 or -1 keeps the fresh
        // Buyer, which onClick later appends.
        if (coBuyers != null && coBuyers.size() > 0 && coBuyers.size() - 1 >= coBuyerPosition && coBuyerPosition != -1) {
            buyer = (Buyer) coBuyers.get(coBuyerPosition);
        }

        // A fresh Buyer is shown empty unless it reports the form as filled. After a submit, the
        // list entry carries that flag.
        if (buyer != null && buyer.isHasFormFilled()) {
            firstNameInput.setText(buyer.getFirstName());
            lastNameInput.setText(buyer.getLastName());
            mobileNumberInput.setText(buyer.getMobileNumber());
            emailInput.setText(buyer.getEmail());
            addressLine1Input.setText(buyer.getAddress().getAddressLine1());
            addressLine2Input.setText(buyer.getAddress().getAddressLine2());
            cityInput.setText(buyer.getAddress().getCity());
            countrySpinner.setSelection(Util.getCountryPosition(buyer.getAddress().getCountry()));
            // The inputs are chosen here from the saved state, while the country listener chooses
            // them from the country index whenever it fires.
            if (Util.isSelectedStateIsInUS(buyer.getAddress().getState())) {
                stateSpinner.setVisibility(View.VISIBLE);
                nonUsStateInput.setVisibility(View.GONE);
                // The spinner position is mapped back from the saved state name, the same text
                // that onClick stored.
                stateSpinner.setSelection(Util.getStatePosition(buyer.getAddress().getState()));
            } else {
                stateSpinner.setVisibility(View.GONE);
                nonUsStateInput.setVisibility(View.VISIBLE);
                nonUsStateInput.setText(buyer.getAddress().getNonUSState());
            }

            zipInput.setText(buyer.getAddress().getZipCode());
        }
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        FragmentActivity activity = getActivity();
        // Passes the dismiss on to the activity when it listens for it, so cancel, submit and
        // delete all reach the host the same way.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }


    /**
     * listner for country spinner to switch between spinner and edittext base on country
     */
    public final AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id) {
            // Country index 0 shows the fixed state list, and every other index shows the
            // free-text field. This visibility is what onClick later reads to decide which state
            // value to save.
            if (position == 0) {
                stateSpinner.setVisibility(View.VISIBLE);
                nonUsStateInput.setVisibility(View.GONE);
            } else {
                stateSpinner.setVisibility(View.GONE);
                nonUsStateInput.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onNothingSelected(AdapterView parent) {

        }
    };

}
