/*
 * Gives typed access to the views of the item_detail_prop_listed_by_info layout. inflate builds
 * the tree and passes its root to bind, which looks up list and then listed_by_agent_info. The
 * first of these two that is absent stops the lookups, and a NullPointerException names it. The
 * table field is not looked up: it is the root view itself, cast to RelativeLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class ItemDetailPropListedByInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final NavContainer listedByAgentInfo;

  @NonNull
  public final RelativeLayout table;

  /**
   * The parameter order is list, rootView, table, listedByAgentInfo, which differs from the order
   * the fields are declared in; a caller passing views by position must follow the parameters, not
   * the fields.
   */
  public ItemDetailPropListedByInfoBinding(@NonNull LinearLayout list,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout table,
      @NonNull NavContainer listedByAgentInfo) {
    this.rootView = rootView;
    this.list = list;
    this.listedByAgentInfo = listedByAgentInfo;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPropListedByInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPropListedByInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the addView call below, and
    // only when asked. A true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_detail_prop_listed_by_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPropListedByInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listed_by_agent_info;
      NavContainer listedByAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (listedByAgentInfo == null) {
        break missingId;
      }

      // The root is both rootView and table, so both fields point to one object.
      RelativeLayout table = (RelativeLayout) rootView;

      return new ItemDetailPropListedByInfoBinding(list, (RelativeLayout) rootView, table,
          listedByAgentInfo);
    }
    // Only list or listed_by_agent_info can be named here, since these are the only two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
