/*
 * Exposes the views of the item_detail_prop_open_house layout as final fields. inflate builds the
 * tree and calls bind, which looks up each child by id in order. Lookups stop at the first id that
 * is absent, and a NullPointerException names it. The table field is taken from the root itself
 * and is not looked up. The constructor runs only after every lookup has returned a view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemDetailPropOpenHouseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  @NonNull
  public final RelativeLayout openHouse1;

  @NonNull
  public final RelativeLayout openHouse2;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final RelativeLayout table;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  /**
   * Arguments are stored as given, with no checks; the parameter order matches the order the
   * fields are declared in.
   */
  public ItemDetailPropOpenHouseBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView date1, @NonNull RelativeLayout openHouse1,
      @NonNull RelativeLayout openHouse2, @NonNull TextView sectionHeader,
      @NonNull RelativeLayout table, @NonNull TextView time, @NonNull TextView time1) {
    this.rootView = rootView;
    this.date = date;
    this.date1 = date1;
    this.openHouse1 = openHouse1;
    this.openHouse2 = openHouse2;
    this.sectionHeader = sectionHeader;
    this.table = table;
    this.time = time;
    this.time1 = time1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPropOpenHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPropOpenHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. A true attachToParent needs a non-null
    // parent, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.item_detail_prop_open_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPropOpenHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The id variable is updated before each lookup. When the block is left, it holds the id of
    // the view that was not found. Example: if section_header is absent, the lookups for date,
    // open_house_1 and open_house_2 have already passed, and the error names section_header.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.open_house_1;
      RelativeLayout openHouse1 = ViewBindings.findChildViewById(rootView, id);
      if (openHouse1 == null) {
        break missingId;
      }

      id = R.id.open_house_2;
      RelativeLayout openHouse2 = ViewBindings.findChildViewById(rootView, id);
      if (openHouse2 == null) {
        break missingId;
      }

      id = R.id.section_header;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // Cast, not looked up, because the lookup helper does not match the root view; if the root
      // is not a RelativeLayout, a ClassCastException is thrown here, in the middle of the id
      // checks.
      RelativeLayout table = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and table refer to the same object.
      return new ItemDetailPropOpenHouseBinding((RelativeLayout) rootView, date, date1, openHouse1,
          openHouse2, sectionHeader, table, time, time1);
    }
    // The resource name has the form package:id/name, which makes the exception message readable
    // without looking up the integer value of R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
