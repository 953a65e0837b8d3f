/*
 * Binds the saved_notifications_layout view tree: a ConstraintLayout root holding a header text, a
 * RadioGroup and three RadioButtons named daily, weekly and never. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id and either returns a binding with every
 * field set or throws, naming the first id it could not find. Callers read or change the checked
 * choice through these fields once bind has returned.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class SavedNotificationsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton dailyNotificationRadioButton;

  @NonNull
  public final RadioButton neverNotificationRadioButton;

  @NonNull
  public final TextView notificationsHeaderText;

  /**
   * Held apart from the three buttons, which bind finds by their own ids and not through this
   * group, so each field is usable even when it is not a direct child.
   */
  @NonNull
  public final RadioGroup savedNotificationsRadioGroup;

  @NonNull
  public final RadioButton weeklyNotificationRadioButton;

  public SavedNotificationsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton dailyNotificationRadioButton,
      @NonNull RadioButton neverNotificationRadioButton,
      @NonNull TextView notificationsHeaderText,
      @NonNull RadioGroup savedNotificationsRadioGroup,
      @NonNull RadioButton weeklyNotificationRadioButton) {
    this.rootView = rootView;
    this.dailyNotificationRadioButton = dailyNotificationRadioButton;
    this.neverNotificationRadioButton = neverNotificationRadioButton;
    this.notificationsHeaderText = notificationsHeaderText;
    this.savedNotificationsRadioGroup = savedNotificationsRadioGroup;
    this.weeklyNotificationRadioButton = weeklyNotificationRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedNotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes until the
    // caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedNotificationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout root, not parent, and bind gets
    // the view it expects. parent still supplies LayoutParams, and when attachToParent is true it
    // must be non-null.
    View root = inflater.inflate(R.layout.saved_notifications_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedNotificationsLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups run in field order: daily, never, header, group, weekly. When more than one view is
    // missing, only the first in this order appears in the error.
    missingId: {
      id = R.id.daily_notification_radio_button;
      // findChildViewById searches only below rootView, so an id that exists elsewhere in the
      // window but not in this tree still counts as missing.
      RadioButton dailyNotificationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyNotificationRadioButton == null) {
        break missingId;
      }

      id = R.id.never_notification_radio_button;
      RadioButton neverNotificationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (neverNotificationRadioButton == null) {
        break missingId;
      }

      id = R.id.notifications_header_text;
      TextView notificationsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHeaderText == null) {
        break missingId;
      }

      id = R.id.saved_notifications_radio_group;
      RadioGroup savedNotificationsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (savedNotificationsRadioGroup == null) {
        break missingId;
      }

      id = R.id.weekly_notification_radio_button;
      RadioButton weeklyNotificationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (weeklyNotificationRadioButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a layout with another top
      // element throws ClassCastException.
      return new SavedNotificationsLayoutBinding((ConstraintLayout) rootView,
          dailyNotificationRadioButton, neverNotificationRadioButton, notificationsHeaderText,
          savedNotificationsRadioGroup, weeklyNotificationRadioButton);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
