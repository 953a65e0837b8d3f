/*
 * Shows a single-choice sort picker and reports the chosen SortType to a listener, which is the
 * target fragment when one is set and the host activity otherwise. The arguments bundle carries
 * the starting sort ordinal and an auction flag, which chooses between the auction and retail
 * option arrays. The tapped row position is used directly as a SortType ordinal.
 */
package com.rentalia.ui.favorites;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.rentalia.R;
import com.ixmemex.xomeservices.models.red.SortType;

public class SortDialogFragment extends DialogFragment {
    public interface OnSortChangedListener {
        void onSortTypeChanged(SortType type);
    }

    private static final String ARG_SORT = "sort";
    private static final String ARG_IS_AUCTION = "isAuction";
    /**
     * -1 leaves no row checked; it is replaced by the stored ordinal when one was given.
     */
    public int selectedSortIndex = -1;

    public OnSortChangedListener sortChangedListener = null;

    public static SortDialogFragment newInstance() {
        return SortDialogFragment.newInstance(null, false);
    }

    public static SortDialogFragment newInstance(SortType sortType, boolean isAuction) {
        Bundle args = new Bundle();
        if (sortType != null) {
            // Stored as the enum ordinal; a null sortType leaves the key out, so no row starts
            // checked.
            args.putInt(ARG_SORT, sortType.ordinal());
        }
        args.putBoolean(ARG_IS_AUCTION, isAuction);
        SortDialogFragment fragment = new SortDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The target fragment, or the activity when there is none, must implement
        // OnSortChangedListener, or this cast throws ClassCastException.
        if(this.getTargetFragment() != null) {
            sortChangedListener = (OnSortChangedListener) getTargetFragment();
        } else {
            sortChangedListener = (OnSortChangedListener) activity;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        String[] sortArray;
        if(getArguments().getBoolean(ARG_IS_AUCTION)){
            sortArray = getResources().getStringArray(R.array.sort_options_auction);
        }
        else {
            sortArray = getResources().getStringArray(R.array.sort_options_retail);
        }
        if (getArguments() != null && getArguments().containsKey(ARG_SORT)) {
            selectedSortIndex = getArguments().getInt(ARG_SORT, -1);
        }
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice,
                        sortArray);
        alertDialogBuilder.setTitle(getString(R.string.sort))
                .setCancelable(true)
                .setSingleChoiceItems(adapter, selectedSortIndex,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The row position indexes SortType.values(), so both string
                                // arrays must list options in enum order; tapping row 2 reports
                                // SortType.values()[2].
                                sortChangedListener.onSortTypeChanged(SortType.values()[which]);
                                dialog.dismiss();
                            }
                        });
        return alertDialogBuilder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Sizes the dialog window to its content and lets a tap outside it cancel the dialog.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setCanceledOnTouchOutside(true);
        }
    }
}
