/*
 * Dialog that lets the user enter or edit a buyer's agent and the agent's brokerage for the
 * checkout form. newInstance stores a BuyerAgent in the arguments, and onCreateView reads it back.
 * onCreateView also wires the two buttons and the inputs, fills the state spinner, and prefills
 * the fields when the agent was filled in before. On submit the Validator checks the fragment
 * first. A state must then be picked before the inputs are copied into the agent and the dialog
 * closes; otherwise the first error is shown in an error dialog. Dismissing also notifies the host
 * activity when it listens for dismissals.
 */
package com.rentalia.ui.checkoutform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.BuyerAgent;

import java.util.List;

@ToolbarMixin(TitleId = R.string.agent_information_title, NavIcon = R.drawable.ic_close_white_24dp)
public class AddAgentDialogFragment extends SuperDialogFragment implements View.OnClickListener {
    /**
     * Tag under which this fragment's error dialogs are shown in the fragment manager.
     */
    public static final String TAG = "AddAgentDialogFragment";

    /**
     * Agent read from the arguments in onCreateView; submit writes into it and onCreateView
     * prefills from it, and it stays null if no agent was passed.
     */
    public BuyerAgent buyerAgent;
    public EditText agentFirstNameInput;
    public EditText agentLastNameInput;
    public EditText agentContactNumberInput;
    public EditText agentEmailInput;
    public EditText brokerageLicenseNumberInput;
    public EditText brokerageAddressInput;
    public EditText brokerageNameInput;
    public EditText agentCityInput;
    public Spinner agentStateSpinner;
    public EditText agentZipInput;
    public View rootView;

    /**
     * Static and takes the fragment explicitly so the validator callback can call it; nothing is
     * shown once the fragment is no longer added.
     */
    public static void showErrorDialog(AddAgentDialogFragment addAgentDialogFragment, String message) {
        if (addAgentDialogFragment.isAdded()) {
            ErrorAlertDialog errorAlertDialog = new ErrorAlertDialog();
            Bundle bundle = new Bundle();
            // The error text is handed to the alert dialog under the "message" argument key.
            bundle.putString("message", message);
            errorAlertDialog.setArguments(bundle);
            errorAlertDialog.show(addAgentDialogFragment.getFragmentManager(), TAG);
        }
    }

    public static AddAgentDialogFragment newInstance(BuyerAgent buyerAgent) {
        Bundle bundle = new Bundle();
        AddAgentDialogFragment addAgentDialogFragment = new AddAgentDialogFragment();
        // Key shared with BuyerInfoFragment; onCreateView reads the agent back under the same key
        // and ignores a null value.
        bundle.putSerializable(BuyerInfoFragment.ADD_AGENT_OBJECT, buyerAgent);
        addAgentDialogFragment.setArguments(bundle);
        return addAgentDialogFragment;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and submit buttons are given this listener, in onCreateView.
        switch (v.getId()) {
            case R.id.cancel_button: {
                dismiss();
                break;
            }
            case R.id.submitButton: {
                // The result arrives through the callback, and the state check below runs only
                // after the validator reports success.
                new Validator().validate(this, new Validator.Callback() {
                    @Override
                    public void onSuccess(Object validationResult) {

                        // Position 0 of the state list counts as no state chosen, so submitting
                        // with it shows select_state and leaves both the agent and the dialog
                        // unchanged.
                        if (agentStateSpinner.getSelectedItemPosition() == 0) {
                            showErrorDialog(AddAgentDialogFragment.this, getString(R.string.select_state));
                        } else {
                            buyerAgent.setFirstName(agentFirstNameInput.getText().toString());
                            buyerAgent.setLastName(agentLastNameInput.getText().toString());
                            buyerAgent.setMobileNumber(agentContactNumberInput.getText().toString());
                            buyerAgent.setEmail(agentEmailInput.getText().toString());
                            buyerAgent.getBrokerage().setLicenseNumber(brokerageLicenseNumberInput.getText().toString());
                            buyerAgent.getBrokerage().setAddress(brokerageAddressInput.getText().toString());
                            buyerAgent.getBrokerage().setName(brokerageNameInput.getText().toString());
                            buyerAgent.getAddress().setCity(agentCityInput.getText().toString());
                            buyerAgent.getAddress().setState(agentStateSpinner.getSelectedItem().toString());
                            // The state code is derived from the selected state's name through
                            // Util, so name and code both come from the same spinner item.
                            buyerAgent.getAddress().setStateCode(Util.getStateCodeForState(agentStateSpinner.getSelectedItem().toString()));
                            buyerAgent.getAddress().setZipCode(agentZipInput.getText().toString());
                            // Country is always set to the united_states string, which matches
                            // this form offering only the state list.
                            buyerAgent.getAddress().setCountry(getString(R.string.united_states));
                            // Fills the five-parameter format with brokerage address, city, state,
                            // zip and country in that order, so the display address uses the
                            // brokerage address input as its street.
                            buyerAgent.getAddress().setDisplayAddress(String.format(getResources().getString(R.string.full_address_five_params), brokerageAddressInput.getText().toString(), agentCityInput.getText().toString(), agentStateSpinner.getSelectedItem().toString(), agentZipInput.getText().toString(), getString(R.string.united_states)));
                            buyerAgent.getAddress().setDisplayStates(true);
                            // Marking the form filled is what makes onCreateView prefill these
                            // inputs the next time the dialog opens with this agent.
                            buyerAgent.setHasFormFilled(true);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(List<String> errorMessages) {
                        // Only the first message is shown; an empty list shows nothing and the
                        // dialog stays open.
                        if (errorMessages.size() > 0) {
                            String errorMessage = errorMessages.get(0);
                            showErrorDialog(AddAgentDialogFragment.this, errorMessage);
                        }
                    }
                });

                break;
            }
        }
        // Runs after every click, including cancel and submit, to keep the soft keyboard hidden in
        // the host window; getActivity must still return an activity here.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_add_agent, container, false);
        // The screen metric is logged each time the view is created, so recreating the view logs
        // it again.
        MetricEventLogger.screenEvent(getActivity(), "checkout_form_agent_details");
        // Without an agent in the arguments, buyerAgent keeps whatever value it already had.
        if (getArguments() != null && getArguments().getSerializable(BuyerInfoFragment.ADD_AGENT_OBJECT) != null) {
            buyerAgent = (BuyerAgent) getArguments().getSerializable(BuyerInfoFragment.ADD_AGENT_OBJECT);
        }

        Button cancelButton = rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);

        Button submitButton = rootView.findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);

        agentFirstNameInput = rootView.findViewById(R.id.agentFirstName);
        agentLastNameInput = rootView.findViewById(R.id.agentLastName);
        agentContactNumberInput = rootView.findViewById(R.id.agentContactNumber);
        agentEmailInput = rootView.findViewById(R.id.agentEmailAddress);
        brokerageLicenseNumberInput = rootView.findViewById(R.id.brokerageLicenseNumber);
        brokerageAddressInput = rootView.findViewById(R.id.brokerageAddress);
        brokerageNameInput = rootView.findViewById(R.id.brokerageName);
        agentCityInput = rootView.findViewById(R.id.agentCity);
        agentStateSpinner = rootView.findViewById(R.id.agentState);
        agentZipInput = rootView.findViewById(R.id.agentZip);


        // The adapter has to be set before the prefill below, because setSelection chooses a
        // position within this state list.
        ArrayAdapter stateAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, Util.getStatesArray());
        agentStateSpinner.setAdapter(stateAdapter);

        // Prefill runs only for an agent marked filled by an earlier submit; otherwise the inputs
        // start empty and the spinner starts at its first item.
        if (buyerAgent != null && buyerAgent.isHasFormFilled()) {
            agentFirstNameInput.setText(buyerAgent.getFirstName());
            agentLastNameInput.setText(buyerAgent.getLastName());
            agentContactNumberInput.setText(buyerAgent.getMobileNumber());
            agentEmailInput.setText(buyerAgent.getEmail());
            brokerageLicenseNumberInput.setText(buyerAgent.getBrokerage().getLicenseNumber());
            brokerageAddressInput.setText(buyerAgent.getBrokerage().getAddress());
            brokerageNameInput.setText(buyerAgent.getBrokerage().getName());
            agentCityInput.setText(buyerAgent.getAddress().getCity());
            // The saved state name is turned back into a spinner position through Util.
            agentStateSpinner.setSelection(Util.getStatePosition(buyerAgent.getAddress().getState()));
            agentZipInput.setText(buyerAgent.getAddress().getZipCode());
        }
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        FragmentActivity activity = getActivity();
        // The host activity hears about the dismissal only if it implements OnDismissListener;
        // otherwise nothing more happens.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }
}
