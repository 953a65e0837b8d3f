/*
 * Binds the schools and neighborhood layout, whose root is a `LinearLayout`, to typed references
 * for four child views. `inflate` creates the tree, attaches it to a parent if asked, and
 * delegates to `bind`. `bind` resolves each child by id in a fixed order and builds the binding
 * only when all four are found. Otherwise it throws a `NullPointerException` naming the first
 * missing id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutSchoolsAndNeighborhoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dataProvidedByFooterText;

  /**
   * A `FrameLayout` container found by id; the binding only exposes it and adds no content.
   */
  @NonNull
  public final FrameLayout frameSchoolsTable;

  @NonNull
  public final TextView nearBySchools;

  @NonNull
  public final TextView schoolAndNeighborhood;

  /**
   * The parameters come in a different order from the fields: `frameSchoolsTable` first, then
   * `rootView`. Direct callers must follow this order, as `bind` does.
   */
  public LayoutSchoolsAndNeighborhoodBinding(@NonNull FrameLayout frameSchoolsTable,
      @NonNull LinearLayout rootView, @NonNull TextView dataProvidedByFooterText,
      @NonNull TextView nearBySchools, @NonNull TextView schoolAndNeighborhood) {
    this.rootView = rootView;
    this.dataProvidedByFooterText = dataProvidedByFooterText;
    this.frameSchoolsTable = frameSchoolsTable;
    this.nearBySchools = nearBySchools;
    this.schoolAndNeighborhood = schoolAndNeighborhood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolsAndNeighborhoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the view detached and without layout params built from its root's
    // `layout_` attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolsAndNeighborhoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while `false` defers attachment to the
    // explicit step below.
    View root = inflater.inflate(R.layout.layout_schools_and_neighborhood, parent, false);
    // When true, `parent` must not be null, or `addView` throws a `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolsAndNeighborhoodBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The footer text is checked first and `school_and_neighborhood` last. With both
      // `near_by_schools` and `school_and_neighborhood` absent, the error names `near_by_schools`.
      id = R.id.data_provided_by_footer_text;
      TextView dataProvidedByFooterText = ViewBindings.findChildViewById(rootView, id);
      if (dataProvidedByFooterText == null) {
        break missingId;
      }

      id = R.id.frame_schools_table;
      FrameLayout frameSchoolsTable = ViewBindings.findChildViewById(rootView, id);
      if (frameSchoolsTable == null) {
        break missingId;
      }

      id = R.id.near_by_schools;
      TextView nearBySchools = ViewBindings.findChildViewById(rootView, id);
      if (nearBySchools == null) {
        break missingId;
      }

      id = R.id.school_and_neighborhood;
      TextView schoolAndNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (schoolAndNeighborhood == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The `LinearLayout` cast throws
      // `ClassCastException` if the layout's root element is of another type.
      return new LayoutSchoolsAndNeighborhoodBinding(frameSchoolsTable, (LinearLayout) rootView,
          dataProvidedByFooterText, nearBySchools, schoolAndNeighborhood);
    }
    // Expands the failed id into its full resource name. An id the resources do not know makes
    // `getResourceName` throw `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
