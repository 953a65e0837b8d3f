/*
 * Shows the last step of the checkout form after submission: either a button that opens the
 * signing contract or a status message. The host activity supplies the submit response through
 * ContractFragmentListener in onAttach. onCreateView reads that response once and picks which of
 * the two states to show, and onClick handles both buttons. contractUrl is set only in the signing
 * branch, so the open button does nothing until that branch has run.
 */
package com.rentalia.ui.checkoutform;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.CheckoutFormSubmitSuccess;

public class ContractFragment extends SuperFragment implements View.OnClickListener {

    public TextView statusText;
    public Button continueLaterButton;
    public Button openContractButton;
    public ContractFragmentListener listener;
    public CheckoutFormSubmitSuccess submitResponse;
    public String contractUrl;

    public interface ContractFragmentListener {
        CheckoutFormSubmitSuccess getCheckoutFormSubmitResponse();
    }

    public ContractFragment() {

    }

    public static ContractFragment newInstance() {
        Bundle args = new Bundle();
        ContractFragment fragment = new ContractFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ContractFragmentListener; any other host makes this
        // cast throw ClassCastException when the fragment attaches.
        listener = (ContractFragmentListener) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The URL goes to the system as an ACTION_VIEW intent, so whichever app handles the
            // link opens the contract; a null URL leaves the click with no effect.
            case R.id.open_contract:
                if (contractUrl != null) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(contractUrl));
                    startActivity(webIntent);
                }
                break;
            case R.id.button_continue_later:
                // Continuing later ends the whole host activity, not only this fragment.
                getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_checkoutform_contract, container, false);
        continueLaterButton = view.findViewById(R.id.button_continue_later);
        openContractButton = view.findViewById(R.id.open_contract);
        statusText = view.findViewById(R.id.contract_status_message);

        if(listener != null) {
            submitResponse = listener.getCheckoutFormSubmitResponse();
        }

        continueLaterButton.setOnClickListener(this);

        // Signing is offered only when all four hold: the submit succeeded, the contract URL is
        // non-null and non-empty, the user is the first signer, and the form is not offline.
        // submitResponse must be non-null here, so if no listener is attached it has to be set
        // beforehand.
        if(submitResponse.isSuccess()
                && submitResponse.getContractUrl() != null
                && !submitResponse.getContractUrl().equals("")
                && submitResponse.isFirstSigner()
                && !submitResponse.isOffline()){
            statusText.setVisibility(View.GONE);
            openContractButton.setVisibility(View.VISIBLE);
            contractUrl = submitResponse.getContractUrl();
            openContractButton.setOnClickListener(this);
            continueLaterButton.setText(getResources().getString(R.string.continue_later));
        } else {
            statusText.setVisibility(View.VISIBLE);
            String statusMessageText;
            // An error carrying a status code shows the error text. Without one, the message is
            // picked from the host's checkout flags, and the host must be a
            // NativeCheckoutformActivity for these casts.
            if(submitResponse.getError() != null
                    && submitResponse.getError().getStatusCode() != null) {
                if (submitResponse.getError().getDescription() != null) {
                    statusMessageText = getResources().getString(R.string.checkoutform_error_message);
                } else {
                    statusMessageText = getResources().getString(R.string.checkoutform_error_message);
                }
                continueLaterButton.setText(getResources().getString(R.string.done));
            }else {
                if(((NativeCheckoutformActivity) getActivity()).isHBCF()){
                    statusMessageText = getResources().getString(R.string.checkoutform_bin_success_later);
                } else if(((NativeCheckoutformActivity) getActivity()).isOWnItNow()){
                    statusMessageText = getResources().getString(R.string.checkoutform_bin_success_later);
                } else {
                    statusMessageText = getResources().getString(R.string.checkoutform_submit_form_success_later);
                }
            }
            continueLaterButton.setText(getResources().getString(R.string.done));
            statusText.setText(statusMessageText);
            // In this branch the open button is hidden and never gets this fragment as its click
            // listener, so contractUrl stays unset.
            openContractButton.setVisibility(View.GONE);
        }

        return view;
    }
}
