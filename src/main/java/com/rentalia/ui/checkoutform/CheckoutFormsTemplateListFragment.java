/*
 * Shows the user's saved checkout form templates as a list with select-all, bulk delete and add
 * actions. On resume it waits two seconds, fetches the forms from the server, copies them into
 * formList and builds a fresh adapter over that list; when saved state exists it skips the fetch
 * and uses the list restored in onCreateView. The adapter reports edits and selection changes back
 * through this fragment, and adding a form is passed to the host activity through
 * CheckoutFormListener. A delete must be confirmed in a dialog and is sent to the server by form
 * name. Only after the server reports success is it applied to formList.
 */
package com.rentalia.ui.checkoutform;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.CustomAlertDialogFragment;
import com.rentalia.ui.SuperFragment;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.CheckoutOfferForms.OfferForms;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutFormsTemplateListFragment extends SuperFragment implements CheckoutFormTemplatesAdapter.CheckoutFormListener {
    public View rootView;
    /**
     * Host activity, cast in onAttach; it opens the buyer form when add is tapped.
     */
    public CheckoutFormListener activityListener;
    public static final int initialIndex = 0;

    public RecyclerView recyclerView;
    public CheckoutFormTemplatesAdapter adapter;
    public LinearLayout nonEmptyLayout, emptyLayout;
    public ProgressBar progressBar;
    public AppCompatCheckBox selectAllCheckBox;
    public ImageView deleteAllButton,addNewButton;
    /**
     * Saved state given to onCreateView; when non-null, onResume rebuilds the list from the
     * restored formList instead of fetching.
     */
    public Bundle savedBundle;
    /**
     * Raw list of OfferForms that the adapter shows, so items added or removed here appear once
     * the adapter is notified.
     */
    public ArrayList formList;
    public Button emptyCreateButton;



    public static CheckoutFormsTemplateListFragment newInstance() {
        return new CheckoutFormsTemplateListFragment();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CheckoutFormListener or this cast throws ClassCastException on
        // attach.
        activityListener = (CheckoutFormListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_checkout_template, container, false);
        recyclerView = rootView.findViewById(R.id.auction_contact_forms_list);
        savedBundle=savedInstanceState;
        // The list is read back only when none is held and state was saved; in every other case it
        // starts empty and the fetch in onResume fills it.
        if (formList == null && savedInstanceState != null) {
            //noinspection unchecked
            formList = (ArrayList) savedInstanceState.getSerializable("list");

        } else {
            formList = new ArrayList<OfferForms>();
        }
        nonEmptyLayout = rootView.findViewById(R.id.non_empty_forms_layout);
        emptyLayout = rootView.findViewById(R.id.empty_forms_layout);
        emptyCreateButton = rootView.findViewById(R.id.empty_forms_create_button);
        progressBar = rootView.findViewById(R.id.progress);
        selectAllCheckBox = rootView.findViewById(R.id.select_all_check_box);
        deleteAllButton = rootView.findViewById(R.id.delete_all_forms);
        addNewButton = rootView.findViewById(R.id.addNewForm);
        selectAllCheckBox.setOnClickListener(itemClickListener);
        deleteAllButton.setOnClickListener(itemClickListener);
        addNewButton.setOnClickListener(itemClickListener);
        emptyCreateButton.setOnClickListener(itemClickListener);

        return rootView;
    }
    @Override
    public void onResume() {
        super.onResume();

        // With no saved state, the checkbox is reset and the forms are fetched after a 2000 ms
        // delay, posted on a Handler bound to the main thread where onResume runs.
        if (savedBundle == null) {
            selectAllCheckBox.setChecked(false);
            progressBar.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Red.Api.fetchOfferForms().enqueue(new BaseCallback<ArrayList<OfferForms>>() {
                        @Override
                        public void onResponse(ArrayList<OfferForms> response) {
                            // An empty response only switches to the empty layout; formList and
                            // the adapter are left as they were.
                            if (response.size() == 0) {
                                nonEmptyLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                nonEmptyLayout.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                // Cleared before copying so a refetch on each resume replaces
                                // rather than appends; three forms fetched twice still give three
                                // rows.
                                formList.clear();
                                for (OfferForms offerForms : response) {
                                    formList.add(offerForms);
                                }
                                setUpRecyclerView();
                            }
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            }, 2000);
        } else
            setUpRecyclerView();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that onCreateView reads back; the list and each OfferForms in it
        // must be serializable for this to succeed.
        outState.putSerializable("list", formList);
    }

    public final void setUpRecyclerView() {
        // A new adapter is built on each call and given this fragment as its listener, so edit and
        // selection callbacks from rows arrive here.
        adapter = new CheckoutFormTemplatesAdapter(formList, getContext());
        adapter.setListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    public final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.select_all_check_box:
                    // Applies the checkbox's new state to every form in formList, then redraws all
                    // rows; checking it with two of five selected marks all five.
                    if (((CheckBox) view).isChecked()){
                        for (Object checkoutForms : formList) {
                            ((OfferForms) checkoutForms).setSelected(true);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    else {
                        for (Object checkoutForms : formList) {
                            ((OfferForms) checkoutForms).setSelected(false);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    break;
                case R.id.delete_all_forms:
                    ArrayList<OfferForms> deleteForms = new ArrayList<>();
                    for (OfferForms offerForms : adapter.getFormItems()) {
                        if (offerForms.isSelected())
                            deleteForms.add(offerForms);
                    }
                    // Because initialIndex is 0, this goes ahead when one or more forms are
                    // selected; with none, only a toast appears.
                    if (deleteForms.size() > initialIndex)
                        deleteCheckoutForms(deleteForms);
                    else
                        Toast.makeText(getContext(), "Please select at least one form", Toast.LENGTH_SHORT).show();

                    break;
                case R.id.addNewForm:
                // Both the toolbar add icon and the empty-state button open a blank form through
                // the host.
                case R.id.empty_forms_create_button:
                    activityListener.onNewCheckoutFormAdd();
                    break;
            }
        }
    };
    /**
     * ArrayList.remove(Object) drops the first element equal to each given form; forms not in the
     * list are skipped without error.
     */
    public void removeCheckoutForms(ArrayList<OfferForms> checkoutFormsList) {
        for (OfferForms checkoutForms : checkoutFormsList) {
            formList.remove(checkoutForms);
        }
    }

    @Override
    public void deleteCheckoutForms(final ArrayList<OfferForms> selectedFormList) {
        // Nothing is deleted until the user confirms in this dialog; Cancel just dismisses it.
        CustomAlertDialogFragment dialog = CustomAlertDialogFragment.newInstance(
                getString(R.string.delete_dialog_header),
                getString(R.string.delete_dialog_body),
                getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        progressBar.setVisibility(View.VISIBLE);
                        // The delete request carries only form names, collected in the order of
                        // the selected list.
                        ArrayList<String> listNames = new ArrayList<>();
                        for (OfferForms offerForms : selectedFormList) {
                            listNames.add(offerForms.getFormName());
                        }

                        Red.Api.deleteOfferForm(listNames).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                progressBar.setVisibility(View.GONE);
                                // On a non-success status the message is shown and formList stays
                                // unchanged, so the rows remain visible.
                                if (!response.isSuccessful()) {
                                    Toast.makeText(getContext(), response.message(), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Local removal happens only after the server accepts the delete;
                                // once the last form is gone the empty layout replaces the list.
                                removeCheckoutForms(selectedFormList);
                                adapter.notifyDataSetChanged();
                                if (formList.size()==0){
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    nonEmptyLayout.setVisibility(View.GONE);
                                }

                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getContext(),t.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }, getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false, false, null);

        dialog.show(getActivity().getSupportFragmentManager(), "delete_dialog_tag");


    }

    @Override
    public void editCheckoutForm(OfferForms offerForms) {
        // Logs the edit event, then passes the form to the host, which must be
        // CheckoutFormTemplateActivity for this cast to succeed; a null form opens nothing.
        MetricEventLogger.screenEvent(getActivity(), "checkout_form_edit");
        ((CheckoutFormTemplateActivity)getActivity()).goToCreateOrEditCheckoutForm(offerForms);
    }


    @Override
    public void selectAllCheckBoxCheck() {
        // Starts true and turns false at the first unselected item, ending the loop. Items
        // selected, selected, unselected give false on the third check. An empty list leaves it
        // true, so the box is checked.
        boolean isAllSelected=true;
        for(OfferForms checkoutForm: adapter.getFormItems()){
            if (!checkoutForm.isSelected())
            {isAllSelected=false;
            break;}
        }
        // setChecked does not fire the click listener, so updating the box here never changes item
        // selections.
        selectAllCheckBox.setChecked(isAllSelected);
    }

    @Override
    public void selectAllCheckBoxUnCheck() {
        // Clears just the box; item selection flags stay as they are.
        selectAllCheckBox.setChecked(false);
    }



    /**
     * Implemented by the host activity to open an empty buyer form when the user asks to add a
     * template.
     */
    public interface CheckoutFormListener {
        void onNewCheckoutFormAdd();
    }
}
