/*
 * Dialog for choosing a search location. Each change to the search field is sent to the
 * LocationSuggestionManagerI service; its results come back over EventBus to onEvent and are
 * handed to a SuggestItemAdapter for display. A choice reaches onLocationCriteriaSelected either
 * from a tapped row (the adapter calls this fragment as its listener) or from the keyboard's Done
 * action. The fragment then forwards the choice to the host's LocationSuggestionListener, saves it
 * as a recent search and dismisses itself. The residential and commercial buttons keep the
 * adapter's residential flag current, so each selection carries it.
 */
package com.rentalia.ui.location;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.utils.DataPresentation;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.managers.LocationSuggestionManager;
import com.ixmemex.xomeservices.managers.LocationSuggestionManagerI;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.RecentSearch;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocationSuggestionFragment extends SuperDialogFragment implements LocationSuggestionListener, RadioGroup.OnCheckedChangeListener {

    private SuggestItemAdapter adapter;
    private EditText searchEditText;
    private RecyclerView recyclerView;

    private RadioGroup commercialSwitchGroup;
    private RadioButton residentialButton;
    private RadioButton commercialButton;
    private String initialLocationLabel;

    /**
     * Only the display label of the location and the residential flag are stored in the arguments;
     * onCreateView reads them back to prefill the search field and to pick a radio button.
     */
    public static LocationSuggestionFragment newInstance(NamedLocation namedLocation, boolean isResidential) {
        Bundle args = new Bundle();
        String namedLocationLabel = DataPresentation.getLabel(namedLocation);
        args.putString("namedLocation", namedLocationLabel);
        args.putBoolean("isResidential", isResidential);
        LocationSuggestionFragment fragment = new LocationSuggestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static accessors for private fields; the Done handler in onCreateView reaches the search
     * field and the residential button through them.
     */
    public static SuggestItemAdapter getAdapter(LocationSuggestionFragment instance) {
        return instance.adapter;
    }

    public static EditText getSearchEditText(LocationSuggestionFragment instance) {
        return instance.searchEditText;
    }

    public static RadioButton getResidentialButton(LocationSuggestionFragment instance) {
        return instance.residentialButton;
    }

    /**
     * Uses the shared RecentLocationSearchesManager, which SuggestItemAdapter also reads, so a
     * saved search is listed the next time the suggestions are rebuilt.
     */
    private void saveRecentSearch(NamedLocation namedLocation) {
        RecentLocationSearchesManager recentLocationSearchesManager =
                XomeServiceRegistry.getService(RecentLocationSearchesManager.class);
        RecentSearch recentSearch = new RecentSearch(namedLocation);
        recentLocationSearchesManager.addLocation(recentSearch);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Every check change copies the residential state into the adapter, which passes it along
        // with each row selection.
        if (this.adapter != null) {
            this.adapter.setResidential(residentialButton.isChecked());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter exists before the view, so onCheckedChanged and onEvent can reach it. The
        // EventBus registration here is paired with the unregister in onDestroy.
        adapter = new SuggestItemAdapter(getActivity());
        adapter.setListener(this);
        EventBus.getDefault().register(this);
        getListenerOrThrow(LocationSuggestionListener.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_suggestion, container, false);

        rootView.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        residentialButton = (RadioButton) rootView.findViewById(R.id.button_residential);
        commercialButton = (RadioButton) rootView.findViewById(R.id.buttom_commercial);
        commercialSwitchGroup = (RadioGroup) rootView.findViewById(R.id.commercialSwitchRadioGroup);
        commercialSwitchGroup.setOnCheckedChangeListener(this);

        // hide the commercial switch unless its preference is enabled
        boolean isCommercialSwitchActivated = PreferenceManager.getDefaultSharedPreferences(
                getActivity().getApplicationContext()).getBoolean(
                "isCommercialSwitch", false);
        // With the switch hidden the search is forced residential. The isResidential argument is
        // applied afterwards, though, and can still check the commercial button.
        if (!isCommercialSwitchActivated) {
            residentialButton.setChecked(true);
            commercialSwitchGroup.setVisibility(View.GONE);
        }

        initialLocationLabel = "";
        if (getArguments().containsKey("namedLocation")) {
            initialLocationLabel = getArguments().getString("namedLocation");
        }

        // A missing isResidential argument defaults to residential.
        if (getArguments().getBoolean("isResidential", true)) {
            residentialButton.setChecked(true);
        } else {
            commercialButton.setChecked(true);
        }
        // Synced explicitly because a RadioGroup reports only changes: if the chosen button was
        // already checked, onCheckedChanged does not fire.
        adapter.setResidential(residentialButton.isChecked());

        searchEditText = (EditText) rootView.findViewById(R.id.etSuggest);
        searchEditText.requestFocus();
        searchEditText.addTextChangedListener(new SuggestionTextChangeWatcher());
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done takes the first suggestion row and never a recent search. Criteria is 7 for
                // ADDRESS or MLS_NUMBER locations and 2 otherwise. With empty text or no
                // suggestion, a null location is sent with criteria 2, and
                // onLocationCriteriaSelected does not save it as a recent search.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    LocationSuggestionManager.AutoSuggestItem autoSuggestItem = adapter.getFirstLocationItem();

                    if (getSearchEditText(LocationSuggestionFragment.this).getText().length() > 0 && autoSuggestItem != null) {
                        LocationSuggestionManager.AutoCompleteSuggestion autoCompleteSuggestion =
                                (LocationSuggestionManager.AutoCompleteSuggestion) autoSuggestItem;
                        MetricEventLogger.googleEvent("search_location_selected");
                        onLocationCriteriaSelected(autoCompleteSuggestion.getLocation(),
                                (autoCompleteSuggestion.getLocation().getType()
                                        == NamedLocation.Type.ADDRESS
                                        || autoCompleteSuggestion.getLocation().getType()
                                        == NamedLocation.Type.MLS_NUMBER) ?
                                        7 : 2,
                                getResidentialButton(LocationSuggestionFragment.this).isChecked());

                    } else {
                        onLocationCriteriaSelected(null, 2,
                                getResidentialButton(LocationSuggestionFragment.this).isChecked());
                    }
                    dismiss();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // of the action still runs.
                return false;
            }
        });

        showKeyboard(searchEditText);
        // Setting the prefilled label fires the text watcher, which requests suggestions for that
        // label; the selection call then puts the cursor after the last character.
        if (!initialLocationLabel.equals("")) {
            searchEditText.setText(initialLocationLabel);
            searchEditText.setSelection(initialLocationLabel.length());
        }

        recyclerView = (RecyclerView) rootView.findViewById(com.ixmemex.auction.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Seeds the list from an event built with an empty string, so rows such as recent
        // locations appear before any typed results arrive.
        adapter.updateLocationSuggests(new LocationSuggestionManager.AutoCompleteSuggestionEvent(""));
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onCommercialSelected(boolean isCommercial) {
    }

    @Override
    public void onCurrentLocationSelected() {
        // Forwards to the host, then closes the dialog.
        getListener(LocationSuggestionListener.class).onCurrentLocationSelected();
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers the suggestions here through @Subscribe (LocationSuggestionManager posts
     * them on the same bus).
     */
    @Subscribe
    public void onEvent(LocationSuggestionManager.AutoCompleteSuggestionEvent event) {
        adapter.updateLocationSuggests(event);
    }

    @Override
    public void onLocationCriteriaSelected(NamedLocation namedLocation, int criteria, boolean residential) {
        // Called by the adapter on a row tap and by the Done handler. Only a non-null location is
        // saved as a recent search.
        getListener(LocationSuggestionListener.class).onLocationCriteriaSelected(namedLocation, criteria, residential);
        if (namedLocation != null) {
            saveRecentSearch(namedLocation);
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, and an IllegalStateException from the transaction is logged instead of thrown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            XomeLog.e("IllegalStateException", "Exception", e);
        }
    }

    private class SuggestionTextChangeWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // While offline the typed text is not sent, so no new suggestions are requested.
            if (!ConnectivityManager.isConnected(getContext())) return;

            LocationSuggestionManagerI locationSuggestionManager = XomeServiceRegistry.getService(LocationSuggestionManagerI.class);
            // The full current text is sent on every change, not only the edited range.
            locationSuggestionManager.updateTypedCharacters(charSequence == null ? null : charSequence.toString());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

}
