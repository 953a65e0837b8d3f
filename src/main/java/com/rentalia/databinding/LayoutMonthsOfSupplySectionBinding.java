/*
 * Binds the months-of-supply section layout to typed view references. `inflate` builds the view
 * tree from `R.layout.layout_months_of_supply_section`, can attach it to a parent, and hands the
 * root to `bind`. `bind` looks up eighteen child views by id in a fixed order. Only when every one
 * is found does it pass them, with the root, to the constructor, which stores them in public final
 * fields. A missing id stops the lookups and throws a `NullPointerException` naming that id, so a
 * partly filled binding is never returned. `getRoot` returns the same root view that `bind`
 * received.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.rentalia.R;

/**
 * Callers read the views straight from the public final fields. Each reference is fixed when
 * `bind` or the constructor runs and never changes for the life of the binding.
 */
public final class LayoutMonthsOfSupplySectionBinding implements ViewBinding {
  /**
   * The layout's own root element. `bind` casts the passed root to `ConstraintLayout`, so the
   * layout's top element must be of that type or the cast throws `ClassCastException`.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView monthsOfSupplyChartDescription;

  @NonNull
  public final Switch monthsOfSupplyChartTypeSwitch;

  @NonNull
  public final TextView monthsOfSupplyDisclaimerText;

  /**
   * The three filter labels below are found by their own ids; `bind` does not check that they sit
   * inside `monthsOfSupplyFilterItems`.
   */
  @NonNull
  public final RadioButton monthsOfSupplyFilter1yLabel;

  @NonNull
  public final RadioButton monthsOfSupplyFilter2yLabel;

  @NonNull
  public final RadioButton monthsOfSupplyFilterAllLabel;

  @NonNull
  public final RadioGroup monthsOfSupplyFilterItems;

  /**
   * The charting library's `CombinedChart`, a single chart view that can hold several data kinds
   * such as lines and bars together.
   */
  @NonNull
  public final CombinedChart monthsOfSupplyGraph;

  @NonNull
  public final TextView monthsOfSupplyGraphLegendText;

  /**
   * A nested `ConstraintLayout` found by id under the root; it is a separate view from `rootView`.
   */
  @NonNull
  public final ConstraintLayout monthsOfSupplyGraphLegendsLayout;

  @NonNull
  public final TextView monthsOfSupplyGraphSaleLegendText;

  @NonNull
  public final TextView monthsOfSupplyGraphSoldLegendText;

  @NonNull
  public final TextView monthsOfSupplyHeading;

  @NonNull
  public final ImageView monthsOfSupplyLegendImage;

  @NonNull
  public final ImageView monthsOfSupplySaleLegendImage;

  @NonNull
  public final TextView monthsOfSupplyShowSaleSoldText;

  @NonNull
  public final ImageView monthsOfSupplySoldLegendImage;

  @NonNull
  public final RadioButton pastRadio;

  public LayoutMonthsOfSupplySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthsOfSupplyChartDescription, @NonNull Switch monthsOfSupplyChartTypeSwitch,
      @NonNull TextView monthsOfSupplyDisclaimerText, @NonNull RadioButton monthsOfSupplyFilter1yLabel,
      @NonNull RadioButton monthsOfSupplyFilter2yLabel, @NonNull RadioButton monthsOfSupplyFilterAllLabel,
      @NonNull RadioGroup monthsOfSupplyFilterItems, @NonNull CombinedChart monthsOfSupplyGraph,
      @NonNull TextView monthsOfSupplyGraphLegendText,
      @NonNull ConstraintLayout monthsOfSupplyGraphLegendsLayout,
      @NonNull TextView monthsOfSupplyGraphSaleLegendText,
      @NonNull TextView monthsOfSupplyGraphSoldLegendText, @NonNull TextView monthsOfSupplyHeading,
      @NonNull ImageView monthsOfSupplyLegendImage, @NonNull ImageView monthsOfSupplySaleLegendImage,
      @NonNull TextView monthsOfSupplyShowSaleSoldText, @NonNull ImageView monthsOfSupplySoldLegendImage,
      @NonNull RadioButton pastRadio) {
    this.rootView = rootView;
    this.monthsOfSupplyChartDescription = monthsOfSupplyChartDescription;
    this.monthsOfSupplyChartTypeSwitch = monthsOfSupplyChartTypeSwitch;
    this.monthsOfSupplyDisclaimerText = monthsOfSupplyDisclaimerText;
    this.monthsOfSupplyFilter1yLabel = monthsOfSupplyFilter1yLabel;
    this.monthsOfSupplyFilter2yLabel = monthsOfSupplyFilter2yLabel;
    this.monthsOfSupplyFilterAllLabel = monthsOfSupplyFilterAllLabel;
    this.monthsOfSupplyFilterItems = monthsOfSupplyFilterItems;
    this.monthsOfSupplyGraph = monthsOfSupplyGraph;
    this.monthsOfSupplyGraphLegendText = monthsOfSupplyGraphLegendText;
    this.monthsOfSupplyGraphLegendsLayout = monthsOfSupplyGraphLegendsLayout;
    this.monthsOfSupplyGraphSaleLegendText = monthsOfSupplyGraphSaleLegendText;
    this.monthsOfSupplyGraphSoldLegendText = monthsOfSupplyGraphSoldLegendText;
    this.monthsOfSupplyHeading = monthsOfSupplyHeading;
    this.monthsOfSupplyLegendImage = monthsOfSupplyLegendImage;
    this.monthsOfSupplySaleLegendImage = monthsOfSupplySaleLegendImage;
    this.monthsOfSupplyShowSaleSoldText = monthsOfSupplyShowSaleSoldText;
    this.monthsOfSupplySoldLegendImage = monthsOfSupplySoldLegendImage;
    this.pastRadio = pastRadio;
  }

  /**
   * Returns the stored root unchanged, typed as `ConstraintLayout` rather than the plain `View`
   * that `ViewBinding` declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, `LayoutInflater` has nothing to build layout params from, so the `layout_`
   * attributes on the layout's root element are not applied until the view is later added
   * somewhere.
   */
  @NonNull
  public static LayoutMonthsOfSupplySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthsOfSupplySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but `false` lets the inflater create layout params suited to that parent
    // without attaching the view. Attachment, if wanted, happens only in the step after.
    View root = inflater.inflate(R.layout.layout_months_of_supply_section, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both overloads go through the same id
    // checks.
    return bind(root);
  }

  /**
   * Each lookup goes through `ViewBindings.findChildViewById` under `rootView`; a null result
   * counts as absent. `id` is reassigned before every lookup, so after a `break` it holds exactly
   * the id that failed.
   */
  @NonNull
  public static LayoutMonthsOfSupplySectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if a layout lacks both
      // `past_radio` and `months_of_supply_graph`, the graph is checked first, so the error names
      // the graph.
      id = R.id.months_of_supply_chart_description;
      TextView monthsOfSupplyChartDescription = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyChartDescription == null) {
        break missingId;
      }

      id = R.id.months_of_supply_chart_type_switch;
      Switch monthsOfSupplyChartTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyChartTypeSwitch == null) {
        break missingId;
      }

      id = R.id.months_of_supply_disclaimer_text;
      TextView monthsOfSupplyDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyDisclaimerText == null) {
        break missingId;
      }

      id = R.id.months_of_supply_filter_1y_label;
      RadioButton monthsOfSupplyFilter1yLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyFilter1yLabel == null) {
        break missingId;
      }

      id = R.id.months_of_supply_filter_2y_label;
      RadioButton monthsOfSupplyFilter2yLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyFilter2yLabel == null) {
        break missingId;
      }

      id = R.id.months_of_supply_filter_all_label;
      RadioButton monthsOfSupplyFilterAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyFilterAllLabel == null) {
        break missingId;
      }

      id = R.id.months_of_supply_filter_items;
      RadioGroup monthsOfSupplyFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyFilterItems == null) {
        break missingId;
      }

      id = R.id.months_of_supply_graph;
      CombinedChart monthsOfSupplyGraph = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyGraph == null) {
        break missingId;
      }

      id = R.id.months_of_supply_graph_legend_text;
      TextView monthsOfSupplyGraphLegendText = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyGraphLegendText == null) {
        break missingId;
      }

      id = R.id.months_of_supply_graph_legends_layout;
      ConstraintLayout monthsOfSupplyGraphLegendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyGraphLegendsLayout == null) {
        break missingId;
      }

      id = R.id.months_of_supply_graph_sale_legend_text;
      TextView monthsOfSupplyGraphSaleLegendText = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyGraphSaleLegendText == null) {
        break missingId;
      }

      id = R.id.months_of_supply_graph_sold_legend_text;
      TextView monthsOfSupplyGraphSoldLegendText = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyGraphSoldLegendText == null) {
        break missingId;
      }

      id = R.id.monthsOfSupplyHeading;
      TextView monthsOfSupplyHeading = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyHeading == null) {
        break missingId;
      }

      id = R.id.months_of_supply_legend_image;
      ImageView monthsOfSupplyLegendImage = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyLegendImage == null) {
        break missingId;
      }

      id = R.id.months_of_supply_sale_legend_image;
      ImageView monthsOfSupplySaleLegendImage = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplySaleLegendImage == null) {
        break missingId;
      }

      id = R.id.months_of_supply_show_sale_sold_text;
      TextView monthsOfSupplyShowSaleSoldText = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplyShowSaleSoldText == null) {
        break missingId;
      }

      id = R.id.months_of_supply_sold_legend_image;
      ImageView monthsOfSupplySoldLegendImage = ViewBindings.findChildViewById(rootView, id);
      if (monthsOfSupplySoldLegendImage == null) {
        break missingId;
      }

      id = R.id.past_radio;
      RadioButton pastRadio = ViewBindings.findChildViewById(rootView, id);
      if (pastRadio == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast to `ConstraintLayout` happens
      // here, after the checks, so a wrong root type surfaces only when every child id is present.
      return new LayoutMonthsOfSupplySectionBinding((ConstraintLayout) rootView,
          monthsOfSupplyChartDescription, monthsOfSupplyChartTypeSwitch,
          monthsOfSupplyDisclaimerText, monthsOfSupplyFilter1yLabel, monthsOfSupplyFilter2yLabel,
          monthsOfSupplyFilterAllLabel, monthsOfSupplyFilterItems, monthsOfSupplyGraph,
          monthsOfSupplyGraphLegendText, monthsOfSupplyGraphLegendsLayout,
          monthsOfSupplyGraphSaleLegendText, monthsOfSupplyGraphSoldLegendText,
          monthsOfSupplyHeading, monthsOfSupplyLegendImage, monthsOfSupplySaleLegendImage,
          monthsOfSupplyShowSaleSoldText, monthsOfSupplySoldLegendImage, pastRadio);
    }
    // `id` is the first id whose lookup failed. `getResourceName` turns it into the full
    // `package:type/entry` name, and throws `Resources.NotFoundException` if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if all lookups pass up to the disclaimer text and that one fails, the message
    // ends with the resource name of `months_of_supply_disclaimer_text`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
