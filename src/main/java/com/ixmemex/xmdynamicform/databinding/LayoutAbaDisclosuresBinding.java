/*
 * Binds layout_aba_disclosures, whose root is a LinearLayout holding a WebView, a MaterialButton,
 * a toolbar and a title TextView. inflate builds the view tree and passes it to bind. bind
 * resolves all four children by id in that order, and only once each one is found does it cast the
 * root and return the binding. Here the root has a single field, rootView, which getRoot returns.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixmemex.xmdynamicform.R;

public final class LayoutAbaDisclosuresBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView abaWebview;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final Toolbar dlgToolbar;

  @NonNull
  public final TextView title;

  public LayoutAbaDisclosuresBinding(@NonNull LinearLayout rootView, @NonNull WebView abaWebview,
      @NonNull MaterialButton btnAccept, @NonNull Toolbar dlgToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.abaWebview = abaWebview;
    this.btnAccept = btnAccept;
    this.dlgToolbar = dlgToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbaDisclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbaDisclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_aba_disclosures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbaDisclosuresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The WebView is checked first, so if it and later views are missing, the error names
      // aba_webview.
      id = R.id.aba_webview;
      WebView abaWebview = ViewBindings.findChildViewById(rootView, id);
      if (abaWebview == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      Toolbar dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new LayoutAbaDisclosuresBinding((LinearLayout) rootView, abaWebview, btnAccept, dlgToolbar,
          title);
    }
    // The name comes from the id of the last failed lookup, for example the title's id when only
    // the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
