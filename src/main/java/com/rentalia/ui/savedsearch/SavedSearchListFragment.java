/*
 * Shows the user's saved searches in a list, with an empty state and a button to start searching
 * when there are none. The view model is looked up when the view is created and on resume, and its
 * list response drives applyResponse. That method either shows the empty state or builds a new
 * adapter and row listener. Row clicks go through SavedSearchRowListener to the host's
 * SavedSearchListListener. Deletes pass through a confirmation dialog and the delete response
 * observer, which triggers a refetch. The host must call setListener before the first button
 * handler or any row is clicked, since those call listener directly.
 */
package com.rentalia.ui.savedsearch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment;
import com.rentalia.ui.favorites.di.DaggerFavoritesComponent;
import com.rentalia.ui.favorites.model.FavoritesViewModel;
import com.rentalia.ui.favorites.model.FavoritesViewModelFactory;
import com.ixmemex.xomeservices.di.ServiceComponent;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.ListingSearchGroup;
import com.ixmemex.xomeservices.models.SavedSearchListResponse;

import dagger.hilt.android.EntryPointAccessors;

import java.util.List;

import javax.inject.Inject;

public class SavedSearchListFragment extends SuperFragment implements FilterFragment.EditSaveSearchListener {

    public RecyclerView recyclerView;
    /**
     * Replaced by a new adapter on every non-empty response; delete handlers reach it through the
     * row listener to notify removals.
     */
    public SavedSearchesAdapter savedSearchesAdapter;
    public Button startSearchingHomeButton;
    public ProgressBar saveProgress;
    public ConstraintLayout emptyLayout;
    public TextView emptyStateText;
    /**
     * Set by the host through setListener; row clicks and the start-searching button report to it.
     */
    public SavedSearchListListener listener;
    /**
     * This is static so DeleteConfirmClickListener and SavedSearchDeleteObserver can reach it without a fragment reference. Every
     * onCreateView overwrites it with the model for the newest instance.
     */
    public static FavoritesViewModel favoritesViewModel;
    /**
     * Filled by setupDependencies; it must be set before the view model is looked up in
     * onCreateView and onResume.
     */
    @Inject
    public FavoritesViewModelFactory favoritesViewModelFactory;

    /**
     * Returns a fragment with no arguments; the caller still has to call setListener on it.
     */
    public static SavedSearchListFragment newInstance() {
        return new SavedSearchListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_saved_search_list, container, false);
        // Injection runs before the factory is used below, otherwise favoritesViewModelFactory
        // would still be null.
        setupDependencies();

        TextView noFavoritesText = rootView.findViewById(R.id.searches_not_found);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        saveProgress = rootView.findViewById(R.id.save_progress);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        emptyStateText = rootView.findViewById(R.id.empty_state_text);
        startSearchingHomeButton = rootView.findViewById(R.id.start_searching_home_button);
        // This first handler calls listener directly; applyResponse replaces it with
        // StartSearchingClickListener when an empty response arrives.
        startSearchingHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSearchHomesSelected();
            }
        });

        // ViewModelProviders scopes the model to this fragment, so the lookups in onResume and
        // onEditSaveSearchSuccess return the same instance.
        favoritesViewModel = ViewModelProviders.of(this, favoritesViewModelFactory).get(FavoritesViewModel.class);
        // The spinner stays visible until applyResponse hides it on the first response.
        saveProgress.setVisibility(View.VISIBLE);
        // Observing with the view lifecycle owner ties the observer to this view, so a recreated
        // view does not pile up observers.
        favoritesViewModel.getSavedSearchListResponse().observe(getViewLifecycleOwner(),  (savedSearchListResponse)-> applyResponse(SavedSearchListFragment.this,savedSearchListResponse));
        // Bound to the view lifecycle, so it is removed with the view. It
        // refetches the list on any non-null delete result.
        favoritesViewModel.getSavedSearchDeleteResponse().observe(getViewLifecycleOwner(), new SavedSearchDeleteObserver());

        return rootView;
    }
    /**
     * Chooses the empty state when response is null or holds zero groups; otherwise it shows the
     * rows. The empty path leaves recyclerView alone, and onResume has already hidden it before
     * each fetch.
     */
    public static void applyResponse(SavedSearchListFragment thisListFragment,SavedSearchListResponse response) {

        if (response == null || response.getListingSearchGroups().isEmpty()) {
            thisListFragment.emptyLayout.setVisibility(View.VISIBLE);
            thisListFragment.emptyStateText.setVisibility(View.VISIBLE);
            thisListFragment.emptyStateText.setText(thisListFragment.getContext().getResources().getString(R.string.no_saved_searches_text));
            thisListFragment.startSearchingHomeButton.setVisibility(View.VISIBLE);
            thisListFragment.startSearchingHomeButton.setText(thisListFragment.getContext().getResources().getString(R.string.start_searching_home));
            thisListFragment.saveProgress.setVisibility(View.GONE);
            // Swaps the button handler for one that checks listener for null before calling it.
            thisListFragment.startSearchingHomeButton.setOnClickListener(new StartSearchingClickListener(thisListFragment));
            return;
        }

        thisListFragment.emptyLayout.setVisibility(View.GONE);
        thisListFragment.emptyStateText.setVisibility(View.GONE);
        thisListFragment.startSearchingHomeButton.setVisibility(View.GONE);
        thisListFragment.saveProgress.setVisibility(View.GONE);
        thisListFragment.recyclerView.setVisibility(View.VISIBLE);

        // A fresh adapter is built for each response and stored on the fragment, where
        // DeleteConfirmClickListener finds it to notify removals.
        thisListFragment.savedSearchesAdapter = new SavedSearchesAdapter(response.getListingSearchGroups(), thisListFragment.getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(thisListFragment.getActivity());
        thisListFragment.recyclerView.setLayoutManager(layoutManager);
        thisListFragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
        thisListFragment.recyclerView.setAdapter(thisListFragment.savedSearchesAdapter);
        // The row listener holds this fragment, so row, edit and delete clicks can reach its
        // listener and views.
        thisListFragment.savedSearchesAdapter.setOnItemClickListener(new SavedSearchRowListener(thisListFragment));
    }

    /**
     * Redraws every row and asks the activity to rebuild its options menu, so the fragment must be
     * attached when this is called.
     */
    public void clearSelectedItems() {
        savedSearchesAdapter.notifyDataSetChanged();
        getActivity().invalidateOptionsMenu();
    }

    public void setupDependencies() {
        DaggerFavoritesComponent.factory().create(EntryPointAccessors.fromApplication(getActivity(), ServiceComponent.class), XomeApplication.getInstance())
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the list before each refetch; applyResponse shows it again only when groups
        // arrive.
        recyclerView.setVisibility(View.GONE);
        // The fetch runs only while the fragment is attached, but the recycler is hidden either
        // way.
        if (isAdded()) {
            favoritesViewModel = ViewModelProviders.of(this, favoritesViewModelFactory).get(FavoritesViewModel.class);
            // The result arrives through the list observer registered in onCreateView.
            favoritesViewModel.fetchSavedSearchProperties();
        }

    }

    @Override
    public void onEditSaveSearchSuccess() {
        //Edit Save Search SuccessFull
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), "Search saved successfully", Toast.LENGTH_SHORT).show();
        // Gets the same fragment-scoped model and refetches so the edited search shows in the
        // list.
        ViewModelProviders.of(this, favoritesViewModelFactory).get(FavoritesViewModel.class).fetchSavedSearchProperties();
        MetricEventLogger.googleEvent("search_filter_apply_clicked");
    }

    public void setListener(SavedSearchListListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host; row clicks, edit clicks and the start-searching button call into
     * it.
     */
    public interface SavedSearchListListener {
        void onSaveSearchSelected(List<ListingSearchGroup> searchGroups, int position);
        void onEditSaveSearchSelected(List<ListingSearchGroup> searchGroups, int position);
        void onSearchHomesSelected();
        void toggleToolbarView(boolean show, @Nullable Integer savedPropCount);
    }
}
