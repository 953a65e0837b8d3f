/*
 * Binds the assistance card, whose only required child is one description text view under a
 * RelativeLayout root. inflate creates the tree from the layout resource and passes the root to
 * bind, which finds the text view or throws a NullPointerException naming the missing id.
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

public final class PdpMayWeAssistLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView assistDescriptionTxt;

  public PdpMayWeAssistLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assistDescriptionTxt) {
    this.rootView = rootView;
    this.assistDescriptionTxt = assistDescriptionTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpMayWeAssistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpMayWeAssistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only guides layout params here; adding happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pdp_may_we_assist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpMayWeAssistLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.assistDescriptionTxt;
      TextView assistDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (assistDescriptionTxt == null) {
        break missingId;
      }

      // Reached only when the text view was found; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new PdpMayWeAssistLayoutBinding((RelativeLayout) rootView, assistDescriptionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
