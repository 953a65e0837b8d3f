/*
 * Wraps the median sales layout, a ConstraintLayout root holding a description, a heading, a
 * RadioGroup with filter radio buttons, a LineChart and several text labels. Inflation creates the
 * view unattached, optionally adds it to the parent, and always finishes in bind. bind resolves
 * eleven required children one by one in a fixed order and constructs the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException carrying the resource name of the
 * first absent view, so a single missing id in the layout makes every bind of this layout fail.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.rentalia.R;

public final class LayoutMedianSalesViewBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView labelMedianSalesDesc;
    @NonNull
    public final RadioButton medianSalesFilter1yLabel;
    @NonNull
    public final RadioButton medianSalesFilter2yLabel;
    @NonNull
    public final RadioButton medianSalesFilterAllLabel;
    @NonNull
    public final RadioGroup medianSalesFilterItems;
    @NonNull
    public final LineChart medianSalesGraph;
    @NonNull
    public final TextView medianSalesHeading;
    @NonNull
    public final RadioButton pastRadio;
    @NonNull
    public final TextView poweredByXomeDisclaimerTextView;
    @NonNull
    public final TextView poweredByXomeTradeMarkTextView;
    @NonNull
    public final TextView textView3;

    /**
     * Parameters bind by position, not by name: the tenth, textView3, fills the disclaimer text
     * field, and the twelfth, textView5, fills the field textView3. Reordering here or in the call
     * in bind silently swaps views of the same type, since the four RadioButtons and five
     * TextViews are interchangeable to the compiler.
     */
    public LayoutMedianSalesViewBinding(ConstraintLayout constraintLayout, TextView textView, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup, LineChart lineChart, TextView textView2, RadioButton radioButton4, TextView textView3, TextView textView4, TextView textView5) {
        this.rootLayout = constraintLayout;
        this.labelMedianSalesDesc = textView;
        this.medianSalesFilter1yLabel = radioButton;
        this.medianSalesFilter2yLabel = radioButton2;
        this.medianSalesFilterAllLabel = radioButton3;
        this.medianSalesFilterItems = radioGroup;
        this.medianSalesGraph = lineChart;
        this.medianSalesHeading = textView2;
        this.pastRadio = radioButton4;
        this.poweredByXomeDisclaimerTextView = textView3;
        this.poweredByXomeTradeMarkTextView = textView4;
        this.textView3 = textView5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutMedianSalesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedianSalesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params at inflation; addView attaches the
        // view afterwards if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_median_sales_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMedianSalesViewBinding bind(@NonNull View rootView) {
        int id;
        // Each nested check assigns id before its lookup, so the break leaves id at the first
        // failure. For example, if median_sales_graph is missing, the heading and the four views
        // after it are never searched, and the message reads Missing required view with ID:
        // com.rentalia:id/median_sales_graph.
        missingId: {
            id = R.id.label_median_sales_desc;
            TextView labelMedianSalesDesc = ViewBindings.findChildViewById(rootView, id);
            if (labelMedianSalesDesc != null) {
                id = R.id.median_sales_filter_1y_label;
                // The radio buttons are searched downward from the root's children, so they are
                // found whether or not they sit inside the RadioGroup that is looked up later.
                RadioButton medianSalesFilter1yLabel = ViewBindings.findChildViewById(rootView, id);
                if (medianSalesFilter1yLabel != null) {
                    id = R.id.median_sales_filter_2y_label;
                    RadioButton medianSalesFilter2yLabel = ViewBindings.findChildViewById(rootView, id);
                    if (medianSalesFilter2yLabel != null) {
                        id = R.id.median_sales_filter_all_label;
                        RadioButton medianSalesFilterAllLabel = ViewBindings.findChildViewById(rootView, id);
                        if (medianSalesFilterAllLabel != null) {
                            // The group is required separately from its buttons; if it is missing
                            // while the three filter buttons exist, the error names
                            // median_sales_filter_items.
                            id = R.id.median_sales_filter_items;
                            RadioGroup medianSalesFilterItems = ViewBindings.findChildViewById(rootView, id);
                            if (medianSalesFilterItems != null) {
                                id = R.id.median_sales_graph;
                                LineChart medianSalesGraph = ViewBindings.findChildViewById(rootView, id);
                                if (medianSalesGraph != null) {
                                    id = R.id.medianSalesHeading;
                                    TextView medianSalesHeading = ViewBindings.findChildViewById(rootView, id);
                                    if (medianSalesHeading != null) {
                                        id = R.id.past_radio;
                                        RadioButton pastRadio = ViewBindings.findChildViewById(rootView, id);
                                        if (pastRadio != null) {
                                            id = R.id.powered_by_xome_disclaimer_text_view;
                                            TextView poweredByXomeDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
                                            if (poweredByXomeDisclaimerTextView != null) {
                                                id = R.id.powered_by_xome_trade_mark_text_view;
                                                TextView poweredByXomeTradeMarkTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (poweredByXomeTradeMarkTextView != null) {
                                                    id = R.id.textView3;
                                                    TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (textView3 != null) {
                                                        // Reached only when all eleven lookups returned
                                                        // non-null, so every @NonNull field is filled; a
                                                        // root that is not a ConstraintLayout fails the cast
                                                        // with ClassCastException instead.
                                                        return new LayoutMedianSalesViewBinding((ConstraintLayout) rootView, labelMedianSalesDesc,
                                                                medianSalesFilter1yLabel, medianSalesFilter2yLabel, medianSalesFilterAllLabel,
                                                                medianSalesFilterItems, medianSalesGraph, medianSalesHeading,
                                                                pastRadio, poweredByXomeDisclaimerTextView, poweredByXomeTradeMarkTextView,
                                                                textView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break; getResourceName turns the failing id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
