/*
 * Base fragment that applies its subclass's ToolbarMixin to a hosting BaseActivity, logs its
 * Screen annotation on resume, and offers a bottom sheet for picking one saved payment card.
 * bottomSheetValue binds each PreferredCards entry into a RecyclerViewAdapter row and checks the
 * row at lastCheckedPosition. The Done button passes the card at that position to the
 * onCardSelected callback through confirmCardSelection. lastCheckedPosition is a fragment field:
 * it starts at defaultPosition and carries over between sheets opened by the same fragment.
 */
package com.rentalia.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rentalia.R;
import com.rentalia.annotations.Screen;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.databinding.BottomCategoryBinding;
import com.rentalia.databinding.LayoutItemBinding;
import com.rentalia.utils.CreditCardFormatWatcher;
import com.rentalia.utils.RecyclerViewAdapter;
import com.rentalia.utils.RecyclerViewCallBack;
import com.ixmemex.xmdynamicform.model.PreferredCards;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

import java.util.List;

import unnamed.CardTypeIconWatcher;

public class BaseFragment extends Fragment {
    public static final int defaultPosition = 0;
    RecyclerViewAdapter adapter;
    int lastCheckedPosition = defaultPosition;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for the fragment's onCreateOptionsMenu callbacks to run.
        this.setHasOptionsMenu(true);
        // Set whatever our subclasses told us to set
        Class<?> myClass = this.getClass();

        // The annotation is applied only when the host is a BaseActivity, since handleToolbarMixin
        // lives there.
        if (myClass.isAnnotationPresent(ToolbarMixin.class) && getActivity() != null &&
                getActivity() instanceof BaseActivity) {
            ToolbarMixin toolbarMixin = myClass.getAnnotation(ToolbarMixin.class);
            ((BaseActivity) getActivity()).handleToolbarMixin(toolbarMixin);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // For metrics
        Class<?> myClass = this.getClass();
        if (myClass.isAnnotationPresent(Screen.class)) {
            Screen screenName = myClass.getAnnotation(Screen.class);
            if (!"".equals(screenName.value())) {
                MetricEventLogger.screenEvent(getActivity(), screenName.value());
            }
        }
    }

    /**
     * True only when the fragment is attached to an activity and added, so UI calls are possible.
     */
    public boolean isOkayState() {
        if (getActivity() == null || !isAdded()) {
            return false;
        }
        return true;
    }


    /**
     * An empty list shows an empty sheet, but Done then fails on get(lastCheckedPosition) with an
     * IndexOutOfBoundsException.
     */
    public void bottomSheetValue(List<PreferredCards> disbursementModelList, String type, final SuperFragment.onCardSelected onCardSelectedInterface) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity());
        bottomSheetDialog.dismiss();

        BottomCategoryBinding bottomCategoryBinding
                = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.bottom_category, null, false);
        bottomSheetDialog.setContentView(bottomCategoryBinding.getRoot());

        adapter = new RecyclerViewAdapter(R.layout.layout_item, new RecyclerViewCallBack<LayoutItemBinding, Object>() {
            @Override
            public void onItemClick(Object model, int position) {

            }

            @Override
            public void onItemLongClick(Object model, int position) {

            }

            @Override
            public void onBindData(LayoutItemBinding layoutItemBinding, Object viewHolder, int position) {
                // The tag marks a row whose view already has a format watcher. Recycled rows reuse
                // it, so watchers do not pile up on each rebind.
                if (layoutItemBinding.txtSavedCardNo.getTag() == null) {
                    CreditCardFormatWatcher cardFormatWatcher = new CreditCardFormatWatcher();
                    cardFormatWatcher.setCardTypeWatcherListener(new CardTypeIconWatcher(BaseFragment.this, layoutItemBinding.creditCardTypeImageView));
                    layoutItemBinding.txtSavedCardNo.addTextChangedListener(cardFormatWatcher);
                    layoutItemBinding.txtSavedCardNo.setTag(cardFormatWatcher);
                }
                layoutItemBinding.txtSavedCardNo.setText(disbursementModelList.get(position).cardNumber);
                String dateFormat = disbursementModelList.get(position).cardExpiryDate;
                layoutItemBinding.txtSavedExpiry.setText(getTextDate(dateFormat));
                // String concatenation prints "null" for a missing first or last name.
                layoutItemBinding.txtName.setText(disbursementModelList.get(position).parsedSubscriberInfo.firstName + " " + disbursementModelList.get(position).parsedSubscriberInfo.lastName);
                layoutItemBinding.rbCard.setChecked(position == lastCheckedPosition);

                // The row's children are disabled, so the radio button's checked state comes only
                // from lastCheckedPosition at bind time.
                setChildrenEnabled(layoutItemBinding.layoutCard, false);
                // Taps on the row container go to CheckedPositionClickListener with this row's
                // position.
                layoutItemBinding.layoutCard.setOnClickListener(new CheckedPositionClickListener(BaseFragment.this, position));
            }


        });

        bottomCategoryBinding.rvList.setAdapter(adapter);
        adapter.addAll(disbursementModelList);
        adapter.notifyDataSetChanged();
        bottomCategoryBinding.tvDone.setOnClickListener(v-> confirmCardSelection(BaseFragment.this, onCardSelectedInterface, disbursementModelList, bottomSheetDialog));

        bottomCategoryBinding.tvClose.setOnClickListener(v -> bottomSheetDialog.dismiss());
        bottomSheetDialog.show();


    }

    // Turns a month-year or month/year date into month/YY
    private String getTextDate(String date) {
        // Example: "AB-CDEF" becomes "AB/CDEF", splits into "AB" and "CDEF", and returns "AB/EF".
        // Input with no separator throws ArrayIndexOutOfBoundsException, and a year under two
        // characters throws StringIndexOutOfBoundsException.
        String[] dateAndTime = date.replace("-", "/").split("/");

        String datetime = dateAndTime[0];
        String year = dateAndTime[1];
        return datetime + "/" + year.substring(year.length() - 2);
    }

    /**
     * Walks depth-first through every descendant; the container itself is left unchanged.
     */
    public static void setChildrenEnabled(final ViewGroup container, final boolean enabled) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setEnabled(enabled);
            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, enabled);
            }
        }
    }

    public static void confirmCardSelection(BaseFragment baseFragment, SuperFragment.onCardSelected onCardSelectedInterface, List<PreferredCards> disbursementModelList, BottomSheetDialog bottomSheetDialog) {
        if (onCardSelectedInterface != null) {
            // With no row picked, the card at defaultPosition 0 is passed. A null callback skips
            // this step, but the sheet is still dismissed.
            onCardSelectedInterface.onCardSelected(disbursementModelList.get(baseFragment.lastCheckedPosition));
        }
        bottomSheetDialog.dismiss();
    }

}
