/*
 * Shows a single-choice dialog of bidding sort options from a string array and reports the row the
 * user taps to the host activity. The sort passed to newInstance is stored as its enum ordinal in
 * the fragment arguments. onCreateDialog reads that ordinal back as the row to pre-check. onAttach
 * casts the host activity to the listener, so the host must implement it before any choice can be
 * delivered.
 */
package com.rentalia.ui.auction;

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
import com.ixmemex.xomeservices.models.red.BiddingAndPreAuctionOfferSortType;

public class BiddingSortDialogFragment extends DialogFragment {
	
	/**
	 * -1 leaves every row unchecked in setSingleChoiceItems. It stays -1 when no sort was passed.
	 */
	public int 					selectedSortIndex	= -1;
	public OnBiddingSortChangedListener  	listener 			= null;
	
	public interface OnBiddingSortChangedListener {
		public void onBidSortTypeChanged(BiddingAndPreAuctionOfferSortType bidSort);
	}
	
	public static BiddingSortDialogFragment newInstance()  {
		return newInstance(null);
	}
	
	public static BiddingSortDialogFragment newInstance(BiddingAndPreAuctionOfferSortType sort)  {
		Bundle bundle = new Bundle();
		if (sort != null) {
			// The ordinal is later used directly as the row to check, so ordinal 2 checks the
			// third option. A null sort leaves the key out.
			bundle.putInt("sort", sort.ordinal());
		}
		BiddingSortDialogFragment fragment = new BiddingSortDialogFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException when the host activity does not implement
        // OnBiddingSortChangedListener.
        listener = (OnBiddingSortChangedListener) activity;
    }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		FragmentActivity activity = this.getActivity();
		String[]		biddingSortOptionArray	= getResources().getStringArray(R.array.sort_bidding_options);
		
		if((getArguments() != null) && getArguments().containsKey("sort")) {
			selectedSortIndex	= getArguments().getInt("sort", -1);
		}
		
		AlertDialog.Builder 	   builder          = new AlertDialog.Builder(getActivity());
		ArrayAdapter<String>       adapter  		= new ArrayAdapter<String>(activity,
				   	   android.R.layout.simple_list_item_single_choice,
				   	   biddingSortOptionArray);
		builder.setTitle(getString(R.string.sort))
		       .setCancelable(Boolean.TRUE)
		       .setSingleChoiceItems(adapter, selectedSortIndex, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The tapped row index is converted to a sort type, and the dialog closes
					// right after the callback.
					listener.onBidSortTypeChanged(BiddingAndPreAuctionOfferSortType.getBiddingSortType(which));
					dialog.dismiss();
				}
			});
		
		return builder.create();
		
	}

	@Override
	public void onStart() {
	    super.onStart();
	    Dialog dialog = getDialog();
	    if (dialog != null)
	    {
	        // The dialog's window exists by onStart, so the wrap-content size can be applied here.
	        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, 
	        							 ViewGroup.LayoutParams.WRAP_CONTENT);
	        dialog.setCanceledOnTouchOutside(true);
	    }
	    
	}
	
	@Override
	public void onResume() {
		super.onResume();		
	}
}
