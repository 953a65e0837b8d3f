/*
 * Shows a debug search screen whose progress view tracks whether the app's current listing search
 * session is loading. onCreate takes the session from the ListingSearchManager and subscribes to
 * it, onObservableUpdated refreshes the progress view whenever that session notifies, and the
 * first button sets a fixed location on the session and starts a search through the manager. The
 * session is shared app-wide, so searches started here change the current session state.
 */
package com.rentalia.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.rentalia.R;
import com.rentalia.ui.SuperFragment;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;

import java.util.Observable;

public class DebugSearchFragment
        extends SuperFragment {

    public View progressView;
    /**
     * The manager's current session, captured once in onCreate; later searches and progress checks
     * all use this instance.
     */
    public ListingSearchSession searchSession;

    public static DebugSearchFragment newInstance() {
        DebugSearchFragment frag = new DebugSearchFragment();

        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        searchSession = XomeServiceRegistry.getService(ListingSearchManager.class).getCurrentSession();
        // Subscribes so that session changes reach onObservableUpdated.
        safelyObserve(searchSession);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_search, container, false);

        progressView = view.findViewById(com.ixmemex.auction.R.id.progress);

        view.findViewById(R.id.btn_search_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performSearch();
            }
        });

        view.findViewById(R.id.btn_search_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondSearchAction();
            }
        });

        view.findViewById(R.id.btn_search_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onThirdSearchAction();
            }
        });

        // Sets the initial state because the session may already be loading before any update
        // arrives.
        updateProgressVisibility();

        return view;
    }

    @Override
    public void onObservableUpdated(Observable o, Object arg) {
        super.onObservableUpdated(o, arg);

        // The identity check limits the refresh to notifications from this session; other
        // observables are left to the superclass.
        if ( o == searchSession ) {
            updateProgressVisibility();
        }
    }

    public final void onSecondSearchAction() {
    }

    public final void onThirdSearchAction() {
    }


    public final void performSearch() {
        ListingSearchManager searchManager = XomeServiceRegistry.getService(ListingSearchManager.class);

        ListingSearchSession session = searchSession;

        // The location is written into the session first so that the search call below runs with
        // it.
        session.updateSearchLocation(10, 10, 1, 1, false);

        searchManager.search(session);
    }

    public final void updateProgressVisibility() {
        // progressView is assigned only in onCreateView, so this must run after the view exists;
        // INVISIBLE keeps the view's space in the layout while hidden.
        progressView.setVisibility(searchSession.isLoading() ? View.VISIBLE : View.INVISIBLE);
    }

}
