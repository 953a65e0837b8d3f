/*
 * Binds the options_bar_detailed_property layout: a LinearLayout root with twelve required child
 * views for the alerts, contact, MyXome, save and share entries. A caller gets an instance from
 * inflate or from bind on an existing root, and all lookups happen in bind. bind either returns a
 * binding whose fields are all non-null or throws. The fields are final and set once in the
 * constructor, so each keeps pointing at the view found during bind.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.favorites.FavoriteIndicator;

public final class OptionsBarDetailedPropertyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertsCount;

  @NonNull
  public final ImageView alertsImage;

  @NonNull
  public final LinearLayout llDetailAlerts;

  @NonNull
  public final LinearLayout llDetailContact;

  @NonNull
  public final LinearLayout llDetailMyXome;

  /**
   * Declared as the app's FavoriteIndicator type. bind assigns the view with the llDetailSave id
   * to this type, so that view must be a FavoriteIndicator or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final FavoriteIndicator llDetailSave;

  @NonNull
  public final LinearLayout llDetailShare;

  @NonNull
  public final TextView mapOptionsBarAlertsLabel;

  @NonNull
  public final TextView tvDetailContact;

  @NonNull
  public final TextView tvDetailMyXome;

  @NonNull
  public final TextView tvDetailSave;

  @NonNull
  public final TextView tvDetailShare;

  /**
   * Every argument is stored unchanged, so passing views in a different order silently swaps
   * fields of the same type, such as two of the TextViews.
   */
  public OptionsBarDetailedPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertsCount, @NonNull ImageView alertsImage,
      @NonNull LinearLayout llDetailAlerts, @NonNull LinearLayout llDetailContact,
      @NonNull LinearLayout llDetailMyXome, @NonNull FavoriteIndicator llDetailSave,
      @NonNull LinearLayout llDetailShare, @NonNull TextView mapOptionsBarAlertsLabel,
      @NonNull TextView tvDetailContact, @NonNull TextView tvDetailMyXome,
      @NonNull TextView tvDetailSave, @NonNull TextView tvDetailShare) {
    this.rootView = rootView;
    this.alertsCount = alertsCount;
    this.alertsImage = alertsImage;
    this.llDetailAlerts = llDetailAlerts;
    this.llDetailContact = llDetailContact;
    this.llDetailMyXome = llDetailMyXome;
    this.llDetailSave = llDetailSave;
    this.llDetailShare = llDetailShare;
    this.mapOptionsBarAlertsLabel = mapOptionsBarAlertsLabel;
    this.tvDetailContact = tvDetailContact;
    this.tvDetailMyXome = tvDetailMyXome;
    this.tvDetailSave = tvDetailSave;
    this.tvDetailShare = tvDetailShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBarDetailedPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsBarDetailedPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout parameters. A
    // true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.options_bar_detailed_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsBarDetailedPropertyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. If llDetailContact is absent, id is
    // R.id.llDetailContact when the break runs, and the later views are not looked up at all.
    missingId: {
      id = R.id.alerts_count;
      TextView alertsCount = ViewBindings.findChildViewById(rootView, id);
      if (alertsCount == null) {
        break missingId;
      }

      id = R.id.alerts_image;
      ImageView alertsImage = ViewBindings.findChildViewById(rootView, id);
      if (alertsImage == null) {
        break missingId;
      }

      id = R.id.llDetailAlerts;
      LinearLayout llDetailAlerts = ViewBindings.findChildViewById(rootView, id);
      if (llDetailAlerts == null) {
        break missingId;
      }

      id = R.id.llDetailContact;
      LinearLayout llDetailContact = ViewBindings.findChildViewById(rootView, id);
      if (llDetailContact == null) {
        break missingId;
      }

      id = R.id.llDetailMyXome;
      LinearLayout llDetailMyXome = ViewBindings.findChildViewById(rootView, id);
      if (llDetailMyXome == null) {
        break missingId;
      }

      id = R.id.llDetailSave;
      FavoriteIndicator llDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSave == null) {
        break missingId;
      }

      id = R.id.llDetailShare;
      LinearLayout llDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (llDetailShare == null) {
        break missingId;
      }

      id = R.id.map_options_bar_alerts_label;
      TextView mapOptionsBarAlertsLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarAlertsLabel == null) {
        break missingId;
      }

      id = R.id.tvDetailContact;
      TextView tvDetailContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContact == null) {
        break missingId;
      }

      id = R.id.tvDetailMyXome;
      TextView tvDetailMyXome = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMyXome == null) {
        break missingId;
      }

      id = R.id.tvDetailSave;
      TextView tvDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSave == null) {
        break missingId;
      }

      id = R.id.tvDetailShare;
      TextView tvDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailShare == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; casting the root to LinearLayout throws a
      // ClassCastException if bind is called on a root of another type.
      return new OptionsBarDetailedPropertyBinding((LinearLayout) rootView, alertsCount, alertsImage,
          llDetailAlerts, llDetailContact, llDetailMyXome, llDetailSave, llDetailShare,
          mapOptionsBarAlertsLabel, tvDetailContact, tvDetailMyXome, tvDetailSave, tvDetailShare);
    }
    // getResourceName turns the numeric id back into its resource name, so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
