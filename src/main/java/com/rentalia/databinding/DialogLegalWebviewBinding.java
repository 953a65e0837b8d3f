/*
 * Holds typed references to the views of the dialog_legal_webview layout: a RelativeLayout root,
 * agree and disagree buttons, the LinearLayout holding them, a nested toolbar binding and a
 * WebView. Callers either inflate the layout through an inflate overload, which ends in bind, or
 * pass an already inflated root to bind directly. bind looks up each child by id and throws if one
 * is absent, so every field is non-null once construction succeeds.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class DialogLegalWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final WebView webview;

  public DialogLegalWebviewBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeButton,
      @NonNull LinearLayout buttonLayout, @NonNull Button disagreeButton,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.buttonLayout = buttonLayout;
    this.disagreeButton = disagreeButton;
    this.dlgToolbar = dlgToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLegalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLegalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToParent false, so parent only supplies layout parameters and the
    // add happens below; asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_legal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLegalWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first missing view for the message below.
    missingId: {
      id = R.id.agree_button;
      Button agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.disagree_button;
      Button disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own ToolbarGlobalBinding instead of being kept as a
      // plain View, so callers reach its children through dlgToolbar.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogLegalWebviewBinding((RelativeLayout) rootView, agreeButton, buttonLayout,
          disagreeButton, binding_dlgToolbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
