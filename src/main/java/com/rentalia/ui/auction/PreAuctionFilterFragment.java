/*
 * Shows a dialog for editing a dashboard filter (a reserve-met choice, a set of auction statuses,
 * a set of statuses whose labels depend on the host activity, and a commercial choice) and hands
 * the result to the host activity. The newInstance factories pack a DashBoardFilterState under
 * "DASH_BOARD_STATE". onAttach requires the host to implement FilterApplyListener, and onCreate
 * reads the original state, builds the working mFilterState from it and sizes the checkbox arrays.
 * onCreateView then wires each row to a picker whose callbacks update mFilterState and the row
 * label. Only the original state is saved across recreation, so edits that were never applied are
 * rebuilt from it.
 */
package com.rentalia.ui.auction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.ui.favorites.FavoritesActivity;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import java.util.Arrays;
import java.util.HashSet;

@ToolbarMixin(MenuId = R.menu.apply_menu, NavIcon = R.drawable.ic_close_white_24dp, TitleId = R.string.title_filter)
public class PreAuctionFilterFragment extends SuperDialogFragment {

    public View mRootView;
    public TextView mPreAuctionStatusTextView;
    public TextView mReserveMetTextView;
    public TextView mAuctionStatusView;
    public TextView mCommercialTextView;
    public RelativeLayout mClearAllLayout;
    public TextView mActivityTypeTextView;
    public String[] mDashboardStatusArray;
    /**
     * Reserve-met labels indexed by the chosen row; selectReserveMet reads its label from here.
     */
    public String[] mReserveMetArray;
    public String[] mAuctionStatusArray;
    /**
     * Commercial-status labels indexed by the chosen row, read by selectCommercialStatus.
     */
    public String[] mCommercialStatusArray;
    /**
     * One flag per host-status label, passed by reference to the multi-choice picker as its ticked
     * rows; setDashboardStatusChecked and resetAllFilters keep it in step with the status set.
     */
    public boolean[] mDashboardStatusChecked;
    /**
     * Same role as mDashboardStatusChecked, for the auction-status picker.
     */
    public boolean[] mAuctionStatusChecked;
    /**
     * Working state that every picker writes into; it is what apply hands to the listener.
     */
    public DashBoardFilterState mFilterState;
    /**
     * State as received, compared against the working state on back and saved in
     * onSaveInstanceState.
     */
    public DashBoardFilterState mOriginalFilterState;
    /**
     * Host activity cast in onAttach; receives the working state on apply.
     */
    public FilterApplyListener mOnFilterApplySelectedListener;

    /**
     * Stores the given state under the key that onCreate reads on first creation.
     */
    public static PreAuctionFilterFragment newInstance(DashBoardFilterState dashBoardFilterState) {
        PreAuctionFilterFragment preAuctionFilterFragment = new PreAuctionFilterFragment();

        Bundle args = new Bundle();
        args.putSerializable("DASH_BOARD_STATE", dashBoardFilterState);
        preAuctionFilterFragment.setArguments(args);

        return preAuctionFilterFragment;
    }

    /**
     * Builds the state from the three values with 0 as the fourth constructor argument; the
     * separate "reserveMet", "auctionStatus" and "preAuctionStatus" keys are stored too, but
     * onCreate reads only "DASH_BOARD_STATE".
     */
    public static PreAuctionFilterFragment newInstance(int reserveMet, HashSet<Integer>auctionStatusHashSet, HashSet<Integer>dashboardStatusHashSet) {
        PreAuctionFilterFragment preAuctionFilterFragment = new PreAuctionFilterFragment();

        Bundle args = new Bundle();
        args.putInt("reserveMet", reserveMet);
        args.putSerializable("auctionStatus", auctionStatusHashSet);
        args.putSerializable("preAuctionStatus", dashboardStatusHashSet);
        args.putSerializable("DASH_BOARD_STATE", new DashBoardFilterState(reserveMet, auctionStatusHashSet, dashboardStatusHashSet, 0));

        preAuctionFilterFragment.setArguments(args);

        return preAuctionFilterFragment;
    }

    /**
     * Label rule: an empty set shows "Select", a single index shows that entry of the
     * auction-status array, and more shows a count, e.g. {0, 2} gives "2 Selected".
     */
    public final void updateAuctionStatusText() {
        if (mFilterState.getAuctionStatusBooleanHashSet().size() == 0)
            mAuctionStatusView.setText("Select");

        else if (mFilterState.getAuctionStatusBooleanHashSet().size() == 1) {
            // With exactly one element the loop runs once, so it just picks the lone index.
            for (Integer i : mFilterState.getAuctionStatusBooleanHashSet())
                mAuctionStatusView.setText(getResources().getStringArray(R.array.pre_auction_filter_auction_status_array)[i]);
        }
        else
            mAuctionStatusView.setText(String.valueOf(mFilterState.getAuctionStatusBooleanHashSet().size()) + " Selected");

    }


    /**
     * The click fires only after setupViews has assigned the four label views, which
     * resetAllFilters writes to.
     */
    public final void setupClearAllClick() {
        mClearAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAllFilters();
            }
        });
    }

    /**
     * Same label rule as updateAuctionStatusText, but the lone index is looked up in the
     * host-specific status array, e.g. {3} shows entry 3 of that array.
     */
    public final void updateDashboardStatusText() {
        if (mFilterState.getDashboardStatusBooleanHashSet().size() == 0 )
            mPreAuctionStatusTextView.setText("Select");

        else if (mFilterState.getDashboardStatusBooleanHashSet().size() == 1) {
            for (Integer i : mFilterState.getDashboardStatusBooleanHashSet())
                mPreAuctionStatusTextView.setText(getResources().getStringArray(getStatusArrayRes())[i]);
        }
        else
            mPreAuctionStatusTextView.setText(String.valueOf(mFilterState.getDashboardStatusBooleanHashSet().size()) + " Selected");
    }


    /**
     * Resets to the first entry of every list rather than to nothing: both choices become 0, both
     * sets become {0}, and both check arrays get only index 0 ticked, so the labels show entry 0
     * and not "Select".
     */
    public final void resetAllFilters() {
        //reset values
        mFilterState.setReserveMet(0);
        mFilterState.setCommercialStatus(0);
        mFilterState.getAuctionStatusBooleanHashSet().clear();
        // Index 0 is kept as the sole selection so the set is never left empty after a reset.
        mFilterState.getAuctionStatusBooleanHashSet().add(0);
        mFilterState.getDashboardStatusBooleanHashSet().clear();
        mFilterState.getDashboardStatusBooleanHashSet().add(0);

        //reset views
        mReserveMetTextView.setText(getResources().getStringArray(R.array.pre_auction_filter_reserve_met_array)[mFilterState.getReserveMet()]);
        // Setting entry 0 directly gives the same text that updateAuctionStatusText would produce
        // for the one-element set {0}.
        mAuctionStatusView.setText(getResources().getStringArray(R.array.pre_auction_filter_auction_status_array)[0]);
        mPreAuctionStatusTextView.setText(getResources().getStringArray(getStatusArrayRes())[0]);
        mCommercialTextView.setText(getResources().getStringArray(R.array.filter_commercial_status_array)[mFilterState.getCommercialStatus()]);

        //reset checks
        Arrays.fill(mDashboardStatusChecked, false);
        // The check arrays must match the sets, or the next picker would open with stale ticks.
        Arrays.fill(mAuctionStatusChecked, false);
        mDashboardStatusChecked[0] = true;
        mAuctionStatusChecked[0] = true;
    }

    /**
     * Picks the metric screen name by the host activity's simple class name; any other host logs
     * nothing.
     */
    public final void logScreenEvent() {
        // Empty default makes every comparison below fail when there is no activity.
        String activityString = "";

        if (getActivity() != null && getActivity().getClass() != null) {
            activityString = getActivity().getClass().getSimpleName();
        }

        if (activityString.equals(AuctionPreAuctionActivity.class.getSimpleName())) {
            MetricEventLogger.screenEvent(getActivity(), "pre_auction_filter");
        }
        else if (activityString.equals(AuctionBiddingActivity.class.getSimpleName())) {
            MetricEventLogger.screenEvent(getActivity(), "bidding_filter");
        }
        else if (activityString.equals(FavoritesActivity.class.getSimpleName())) {
            MetricEventLogger.screenEvent(getActivity(), "saved_property_filter");
        }
    }

    /**
     * which is the tapped row index of the commercial array; the state and label are updated
     * together.
     */
    public final void selectCommercialStatus(int which) {
        mFilterState.setCommercialStatus(which);
        mCommercialTextView.setText(mCommercialStatusArray[which]);
    }

    /**
     * Stores the tapped reserve-met index and shows the matching label.
     */
    public final void selectReserveMet(int which) {
        mFilterState.setReserveMet(which);
        mReserveMetTextView.setText(mReserveMetArray[which]);
    }

    /**
     * Always returns true, so the back press is consumed in both branches. If compare reports no
     * change from the original, the dialog closes; otherwise a prompt offers to apply first.
     */
    @Override
    public boolean handleBackPressed() {
        //If user has not made changes, close.
        if (mFilterState.compare(mOriginalFilterState))
            dismiss();
        else {
            //Give the user a chance to apply the filter.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setPositiveButton(R.string.filter_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Yes applies the working state if a listener is set, then closes.
                    if (mOnFilterApplySelectedListener != null)
                        mOnFilterApplySelectedListener.onApplyFilterSelectedListener(mFilterState);
                    dismiss();
                }
            });
            builder.setNegativeButton(R.string.filter_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // No closes without applying, so the edits are dropped.
                    dismiss();
                }
            });
            builder.setMessage(R.string.filter_prompt_apply);
            builder.setCustomTitle(null);
            AlertDialog alert = builder.create();
            alert.show();
        }

        return true;
    }

    /**
     * The close icon goes through the same unsaved-changes check as back.
     */
    @Override
    public void handleNavigationClicked() {
        handleBackPressed();
    }

    /**
     * Mirrors a picker tick into both the check array and the state set. For example, with {1},
     * ticking 3 gives {1, 3} and "2 Selected"; unticking 1 then gives {3} and label 3.
     */
    public final void setAuctionStatusChecked(int which, boolean isChecked) {
        mAuctionStatusChecked[which] = isChecked;
        if (isChecked)
            mFilterState.getAuctionStatusBooleanHashSet().add(which);
        else {
            // If the set is absent or already empty, nothing is removed and the label is left as
            // it was.
            if (mFilterState.getAuctionStatusBooleanHashSet() == null || mFilterState.getAuctionStatusBooleanHashSet().size() == 0 )
                return;
            mFilterState.getAuctionStatusBooleanHashSet().remove(which);
        }
        //Update the status text
        updateAuctionStatusText();
    }



    /**
     * Fails fast with a message naming the context if the host does not implement
     * FilterApplyListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mOnFilterApplySelectedListener = (FilterApplyListener)context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement FilterApplyListener");
        }
    }

    /**
     * After recreation the saved original is used instead of the arguments, so the working state
     * restarts from the original.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //If we have savedInstanceState, get the dash board filter from it, else from the arguments
        if (savedInstanceState == null)
            mOriginalFilterState = (DashBoardFilterState) getArguments().getSerializable("DASH_BOARD_STATE");
        else
            mOriginalFilterState = (DashBoardFilterState) savedInstanceState.getSerializable("DASH_BOARD_STATE");

        //Make a copy to work with
        mFilterState = new DashBoardFilterState(mOriginalFilterState);

        //Set the initial checked states
        initAuctionChecked();
        // Runs in onCreate because the array length comes from the host activity's status array.
        initDashboardChecked();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the original is stored; the working state is rebuilt from it in onCreate.
        outState.putSerializable("DASH_BOARD_STATE", mOriginalFilterState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The string arrays and label views below must be set before setupViews and the pickers
        // use them.
        mRootView = inflater.inflate(R.layout.fragment_pre_auction_filter, container, false);

        mDashboardStatusArray = getResources().getStringArray(getStatusArrayRes());
        mReserveMetArray = getResources().getStringArray(R.array.pre_auction_filter_reserve_met_array);
        mAuctionStatusArray = getResources().getStringArray(R.array.pre_auction_filter_auction_status_array);
        mCommercialStatusArray = getResources().getStringArray(R.array.filter_commercial_status_array);

        mReserveMetTextView = mRootView.findViewById(R.id.ReserveMetType);

        mClearAllLayout = mRootView.findViewById(R.id.ClearAllLayout);

        mActivityTypeTextView = mRootView.findViewById(R.id.activityTypeTextView);

        // Logging needs the host activity, which is attached by now.
        logScreenEvent();

        setupViews();

        setupClearAllClick();

        return mRootView;
    }


    /**
     * Returns true for every item, so no menu click is passed on; only the apply id acts.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.apply) {
            applyFilter();
        }
        return true;
    }

    /**
     * Dashboard-status twin of setAuctionStatusChecked; the label is refreshed from the status set
     * after each change.
     */
    public final void setDashboardStatusChecked(int which, boolean isChecked) {
        mDashboardStatusChecked[which] = isChecked;
        if (isChecked)
            mFilterState.getDashboardStatusBooleanHashSet().add(which);
        else {
            // An untick on an absent or empty set returns early and leaves the label unchanged.
            if (mFilterState.getDashboardStatusBooleanHashSet() == null || mFilterState.getDashboardStatusBooleanHashSet().size() == 0 )
                return;
            mFilterState.getDashboardStatusBooleanHashSet().remove(which);
        }
        //Update the status text
        updateDashboardStatusText();
    }

    //region Data Initialization code

    public final void initAuctionChecked() {
        // Fixed at four rows, so auction-status indices in the set must be 0 to 3.
        mAuctionStatusChecked = new boolean[4];

        for (Integer i : mFilterState.getAuctionStatusBooleanHashSet())
                mAuctionStatusChecked[i.intValue()] = true;
    }


    public final void initDashboardChecked() {
        // Sized to the host's status array, so the picker has one flag per row.
        mDashboardStatusChecked = new boolean[getResources().getStringArray(getStatusArrayRes()).length];

        for (Integer i : mFilterState.getDashboardStatusBooleanHashSet())
                mDashboardStatusChecked[i.intValue()] = true;
    }

    //endregion

    public final int getStatusArrayRes() {

        // Chooses the status labels by host activity; with no activity or an unknown host it falls
        // back to the pre-auction array.
        String activityString = "";

        if (getActivity() != null && getActivity().getClass() != null) {
            activityString = getActivity().getClass().getSimpleName();
        }

        if (activityString.equals(AuctionPreAuctionActivity.class.getSimpleName())) {
            return R.array.pre_auction_filter_status_array;
        }
        else if (activityString.equals(AuctionBiddingActivity.class.getSimpleName())) {
            return R.array.bidding_status_array;
        }
        else if (activityString.equals(FavoritesActivity.class.getSimpleName())) {
            return R.array.favorites_status_array;
        }

        return R.array.pre_auction_filter_status_array;

    }

    /**
     * Same host mapping as getStatusArrayRes, returning the status title, with the pre-auction
     * title as the fallback.
     */
    public final int getTitleRes() {


        String string = getActivity().getClass().getSimpleName();

        if (string.equals(AuctionPreAuctionActivity.class.getSimpleName())) {
            return R.string.pre_auction_filter_status;
        }
        else if (string.equals(AuctionBiddingActivity.class.getSimpleName())) {
            return R.string.bidding_filter_status;
        }
        else if (string.equals(FavoritesActivity.class.getSimpleName())) {
            return R.string.favorites_filter_status;
        }

        return R.string.pre_auction_filter_status;

    }

    /**
     * Sends the working state to the listener, then closes the dialog.
     */
    public final void applyFilter() {
        mOnFilterApplySelectedListener.onApplyFilterSelectedListener(mFilterState);
        getDialog().dismiss();
    }

    /***********************************************************
     * FILTERS
     **********************************************************/

    /**
     * Sets the auction status filter button text and press handler
     */
    public final void setupAuctionStatusFilter() {
        mAuctionStatusView = mRootView.findViewById(R.id.AuctionStatusType);

        mRootView.findViewById(R.id.AuctionStatusLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new picker is built on each tap from the shared check array, so it opens with
                // the current ticks.
                new android.app.AlertDialog.Builder(getContext())
                        .setMultiChoiceItems(R.array.pre_auction_filter_auction_status_array, mAuctionStatusChecked, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which, boolean isChecked) {
                                setAuctionStatusChecked(which, isChecked);
                            }
                        })
                        .setTitle(R.string.pre_auction_filter_auction_status)
                        .show();
            }
        });

        // Sets the row's initial label from the state passed in.
        updateAuctionStatusText();
    }

    /**
     * The row is hidden unless the default preference "isCommercialSwitch" is true (false when
     * unset); its label and click handler are set up either way.
     */
    public final void setupCommercialFilter() {

        SharedPreferences sharedPreference =PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isCommercialSwitch = sharedPreference.getBoolean("isCommercialSwitch",false);
        if(!isCommercialSwitch){
            mRootView.findViewById(R.id.commercialLayout).setVisibility(View.GONE);
        }

        mCommercialTextView = mRootView.findViewById(R.id.commercialType);
        // The stored commercial value is used as an index, so it must lie within the array.
        mCommercialTextView.setText(getResources().getStringArray(R.array.filter_commercial_status_array)[mFilterState.getCommercialStatus()]);

        mRootView.findViewById(R.id.commercialLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.app.AlertDialog.Builder(getContext())
                        .setSingleChoiceItems(R.array.filter_commercial_status_array, mFilterState.getCommercialStatus(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                selectCommercialStatus(which);
                            }
                        })
                        .setTitle(R.string.filter_commercial_status)
                        .show();
            }
        });
    }

    /**
     * Each setup step finds its own views in mRootView, so this must run after inflation.
     */
    public final void setupViews() {
        setupPreAuctionStatusFilter();
        setupReserveMetFilter();
        setupAuctionStatusFilter();
        setupCommercialFilter();
    }

    /**
     * Sets the status filter title, button text and press handler
     */
    public final void setupPreAuctionStatusFilter() {
        TextView titleTextView = mRootView.findViewById(R.id.activityTypeTextView);

        // The row title follows the host activity through getTitleRes.
        titleTextView.setText(getResources().getString(getTitleRes()));

        mPreAuctionStatusTextView = mRootView.findViewById(R.id.PreAuctionStatus);

        mRootView.findViewById(R.id.preAuctionStatusLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new android.app.AlertDialog.Builder(getContext())
                        .setMultiChoiceItems(getStatusArrayRes(), mDashboardStatusChecked, new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                                setDashboardStatusChecked(i, b);
                            }
                        })
                        .setTitle(getTitleRes())
                        .show();
            }
        });
        // Sets the row's initial label from the state passed in.
        updateDashboardStatusText();
    }

    /**
     * Sets the reserve met filter button text and press handler
     * Sets the current selected item
     */
    public final void setupReserveMetFilter() {
        mReserveMetTextView = mRootView.findViewById(R.id.ReserveMetType);
        // The stored reserve-met value is used directly as the label index.
        mReserveMetTextView.setText(getResources().getStringArray(R.array.pre_auction_filter_reserve_met_array)[mFilterState.getReserveMet()]);

        mRootView.findViewById(R.id.ReserveMetLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new android.app.AlertDialog.Builder(getContext())
                        .setSingleChoiceItems(R.array.pre_auction_filter_reserve_met_array, mFilterState.getReserveMet(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                selectReserveMet(which);
                            }
                        })
                        .setTitle(R.string.pre_auction_filter_reserve)
                        .show();
            }
        });
    }

    /**
     * The host receives the working state when apply is chosen or when Yes is pressed in the back
     * prompt.
     */
    public interface FilterApplyListener {
        public void onApplyFilterSelectedListener(DashBoardFilterState dashBoardFilterState);
    }

}
