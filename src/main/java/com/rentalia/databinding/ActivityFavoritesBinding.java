/*
 * Wraps the favorites screen layout in an object that holds typed references to its views, so
 * callers can reach them without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods or hand an existing root to bind. Both paths end in bind, which looks
 * up each required child by id in a fixed order and then calls the constructor. Three of the
 * children are themselves wrapped by other binding types, whose bind methods are called on the
 * found sub-views. If any required child is absent, bind throws instead of returning a partly
 * filled object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;

public final class ActivityFavoritesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateSearch;

  @NonNull
  public final TabLayout containerTabLayout;

  @NonNull
  public final LinearLayout countHeader;

  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final ImageView favoritesExportImage;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final MapOptionsBarBinding mapOptions;

  @NonNull
  public final TextView newFilter;

  @NonNull
  public final SavedNotificationsLayoutBinding notificationsRadioGroup;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ConstraintLayout propCountLayout;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusFilter;

  @NonNull
  public final TextView statusNewFilter;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView txtExport;

  /**
   * Stores the references as given, without any checks; bind is the path that ensures each one was
   * found.
   */
  public ActivityFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateSearch, @NonNull TabLayout containerTabLayout,
      @NonNull LinearLayout countHeader, @NonNull LinearLayout favoritesContainer,
      @NonNull ImageView favoritesExportImage, @NonNull LinearLayout layoutTab,
      @NonNull MapOptionsBarBinding mapOptions, @NonNull TextView newFilter,
      @NonNull SavedNotificationsLayoutBinding notificationsRadioGroup,
      @NonNull FrameLayout progress, @NonNull ConstraintLayout propCountLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView statusFilter,
      @NonNull TextView statusNewFilter, @NonNull ToolbarGlobalBinding toolbar,
      @NonNull TextView totalCount, @NonNull TextView txtExport) {
    this.rootView = rootView;
    this.btnCreateSearch = btnCreateSearch;
    this.containerTabLayout = containerTabLayout;
    this.countHeader = countHeader;
    this.favoritesContainer = favoritesContainer;
    this.favoritesExportImage = favoritesExportImage;
    this.layoutTab = layoutTab;
    this.mapOptions = mapOptions;
    this.newFilter = newFilter;
    this.notificationsRadioGroup = notificationsRadioGroup;
    this.progress = progress;
    this.propCountLayout = propCountLayout;
    this.rootLayout = rootLayout;
    this.statusFilter = statusFilter;
    this.statusNewFilter = statusNewFilter;
    this.toolbar = toolbar;
    this.totalCount = totalCount;
    this.txtExport = txtExport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but always false for attaching, so adding to the parent
    // happens only in the step below, and only once.
    View root = inflater.inflate(R.layout.activity_favorites, parent, false);
    // A true flag with a null parent makes this call throw NullPointerException, so attaching
    // needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the first child that was missing. For example, if btn_create_search is
    // found but container_tab_layout is not, id holds R.id.container_tab_layout when control
    // reaches the message below. Lookups after the first miss are skipped.
    missingId: {
      id = R.id.btn_create_search;
      MaterialButton btnCreateSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSearch == null) {
        break missingId;
      }

      id = R.id.container_tab_layout;
      TabLayout containerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerTabLayout == null) {
        break missingId;
      }

      id = R.id.countHeader;
      LinearLayout countHeader = ViewBindings.findChildViewById(rootView, id);
      if (countHeader == null) {
        break missingId;
      }

      id = R.id.favoritesContainer;
      LinearLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.favorites_export_image;
      ImageView favoritesExportImage = ViewBindings.findChildViewById(rootView, id);
      if (favoritesExportImage == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.map_options;
      View mapOptions = ViewBindings.findChildViewById(rootView, id);
      if (mapOptions == null) {
        break missingId;
      }
      // The nested binding's bind runs only after the null check above, so it is never handed a
      // null view.
      MapOptionsBarBinding binding_mapOptions = MapOptionsBarBinding.bind(mapOptions);

      id = R.id.new_filter;
      TextView newFilter = ViewBindings.findChildViewById(rootView, id);
      if (newFilter == null) {
        break missingId;
      }

      id = R.id.notifications_radio_group;
      View notificationsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRadioGroup == null) {
        break missingId;
      }
      SavedNotificationsLayoutBinding binding_notificationsRadioGroup = SavedNotificationsLayoutBinding.bind(notificationsRadioGroup);

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.propCountLayout;
      ConstraintLayout propCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (propCountLayout == null) {
        break missingId;
      }

      // No lookup here: the root is reused, and the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status_filter;
      TextView statusFilter = ViewBindings.findChildViewById(rootView, id);
      if (statusFilter == null) {
        break missingId;
      }

      id = R.id.status_new_filter;
      TextView statusNewFilter = ViewBindings.findChildViewById(rootView, id);
      if (statusNewFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.txt_export;
      TextView txtExport = ViewBindings.findChildViewById(rootView, id);
      if (txtExport == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument order must match the
      // constructor's parameter order, since several arguments share a type, such as the five
      // TextViews.
      return new ActivityFavoritesBinding((ConstraintLayout) rootView, btnCreateSearch,
          containerTabLayout, countHeader, favoritesContainer, favoritesExportImage, layoutTab,
          binding_mapOptions, newFilter, binding_notificationsRadioGroup, progress, propCountLayout,
          rootLayout, statusFilter, statusNewFilter, binding_toolbar, totalCount, txtExport);
    }
    // Turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
