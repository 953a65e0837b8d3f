/*
 * Holds typed references to the views of the share_propery_dialog_fragment layout: a
 * ConstraintLayout root and 15 named children. inflate builds the view tree from that layout and
 * hands its root to bind, while bind can also be called on a root inflated elsewhere. bind
 * resolves the child IDs in a fixed order and either constructs the binding with all of them or
 * throws a NullPointerException naming the first ID it could not find. Fields are final and
 * assigned once in the constructor, and getRoot returns the same root each time.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;
import com.rentalia.views.ClearableTextInputEditText;

public final class ShareProperyDialogFragmentBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout, so the layout's root must be of that
   * class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnShareVia;

  @NonNull
  public final ImageView closeImgVw;

  @NonNull
  public final EditText edtMessage;

  /**
   * Typed as the app's ClearableTextInputEditText, so the view with this ID must be that class or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final ClearableTextInputEditText edtRecipientEmail;

  @NonNull
  public final ClearableTextInputEditText edtYourEmail;

  @NonNull
  public final TextView horizontalDivider;

  @NonNull
  public final TextView labelMessage;

  @NonNull
  public final TextView labelRecipient;

  @NonNull
  public final TextView labelYourId;

  /**
   * The TextInputLayout found under its own ID, separate from edtRecipientEmail. The two are
   * looked up independently, so their nesting is not checked here.
   */
  @NonNull
  public final TextInputLayout recipientEmail;

  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final ProgressBar sharePropertyProgressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout yourEmail;

  /**
   * Assigns arguments without checks. Non-null guarantees come only from bind, which builds an
   * instance only after every lookup has succeeded.
   */
  public ShareProperyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShareVia, @NonNull ImageView closeImgVw, @NonNull EditText edtMessage,
      @NonNull ClearableTextInputEditText edtRecipientEmail,
      @NonNull ClearableTextInputEditText edtYourEmail, @NonNull TextView horizontalDivider,
      @NonNull TextView labelMessage, @NonNull TextView labelRecipient,
      @NonNull TextView labelYourId, @NonNull TextInputLayout recipientEmail,
      @NonNull ScrollView scrollParent, @NonNull Button sendBtn,
      @NonNull ProgressBar sharePropertyProgressBar, @NonNull TextView title,
      @NonNull TextInputLayout yourEmail) {
    this.rootView = rootView;
    this.btnShareVia = btnShareVia;
    this.closeImgVw = closeImgVw;
    this.edtMessage = edtMessage;
    this.edtRecipientEmail = edtRecipientEmail;
    this.edtYourEmail = edtYourEmail;
    this.horizontalDivider = horizontalDivider;
    this.labelMessage = labelMessage;
    this.labelRecipient = labelRecipient;
    this.labelYourId = labelYourId;
    this.recipientEmail = recipientEmail;
    this.scrollParent = scrollParent;
    this.sendBtn = sendBtn;
    this.sharePropertyProgressBar = sharePropertyProgressBar;
    this.title = title;
    this.yourEmail = yourEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareProperyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareProperyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets layout params come from parent while returning
    // the inflated root rather than parent.
    View root = inflater.inflate(R.layout.share_propery_dialog_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareProperyDialogFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, if btn_share_via is found but closeImgVw is not, id is R.id.closeImgVw when the
    // throw runs.
    missingId: {
      id = R.id.btn_share_via;
      Button btnShareVia = ViewBindings.findChildViewById(rootView, id);
      if (btnShareVia == null) {
        break missingId;
      }

      id = R.id.closeImgVw;
      ImageView closeImgVw = ViewBindings.findChildViewById(rootView, id);
      if (closeImgVw == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtRecipientEmail;
      // The lookup result is cast to ClassCastException-checked ClearableTextInputEditText, so a
      // plain EditText under this ID fails here rather than on the missing-ID path.
      ClearableTextInputEditText edtRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtRecipientEmail == null) {
        break missingId;
      }

      id = R.id.edtYourEmail;
      ClearableTextInputEditText edtYourEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtYourEmail == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      TextView horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.label_message;
      TextView labelMessage = ViewBindings.findChildViewById(rootView, id);
      if (labelMessage == null) {
        break missingId;
      }

      id = R.id.label_recipient;
      TextView labelRecipient = ViewBindings.findChildViewById(rootView, id);
      if (labelRecipient == null) {
        break missingId;
      }

      id = R.id.label_your_id;
      TextView labelYourId = ViewBindings.findChildViewById(rootView, id);
      if (labelYourId == null) {
        break missingId;
      }

      id = R.id.recipientEmail;
      TextInputLayout recipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (recipientEmail == null) {
        break missingId;
      }

      id = R.id.scrollParent;
      ScrollView scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      Button sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.sharePropertyProgressBar;
      ProgressBar sharePropertyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sharePropertyProgressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yourEmail;
      TextInputLayout yourEmail = ViewBindings.findChildViewById(rootView, id);
      if (yourEmail == null) {
        break missingId;
      }

      // Runs only when all 15 lookups succeed. Arguments must match the constructor's parameter
      // order, because several share the TextView, Button or TextInputLayout type and a swap would
      // compile silently.
      return new ShareProperyDialogFragmentBinding((ConstraintLayout) rootView, btnShareVia,
          closeImgVw, edtMessage, edtRecipientEmail, edtYourEmail, horizontalDivider, labelMessage,
          labelRecipient, labelYourId, recipientEmail, scrollParent, sendBtn,
          sharePropertyProgressBar, title, yourEmail);
    }
    // Reached only via a break. It produces, for example, "Missing required view with ID:
    // com.rentalia:id/sendBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate get it whenever the layout lacks
    // one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
