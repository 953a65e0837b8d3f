/*
 * Binds the no_listings_layout resource, whose root is a CardView, and exposes a ConstraintLayout,
 * a TextView and a Button found beneath it. inflate builds the view tree and hands the root to
 * bind. bind checks the three ids in a fixed order and builds the binding only when all of them
 * are found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class NoListingsLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final Button startSearchingHomeButton;

  public NoListingsLayoutBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull TextView emptyStateText,
      @NonNull Button startSearchingHomeButton) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyStateText = emptyStateText;
    this.startSearchingHomeButton = startSearchingHomeButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoListingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoListingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches the root itself.
    // Attaching happens on the next lines, so passing attachToParent as true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.no_listings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoListingsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, so if both empty_layout and empty_state_text were absent, the message names
    // empty_layout, the first one checked.
    missingId: {
      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.start_searching_home_button;
      Button startSearchingHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (startSearchingHomeButton == null) {
        break missingId;
      }

      return new NoListingsLayoutBinding((CardView) rootView, emptyLayout, emptyStateText,
          startSearchingHomeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
