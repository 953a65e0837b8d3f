/*
 * Wraps the contactinfo_dialog layout so callers reach its 34 child views through typed final
 * fields instead of repeated lookups. The two inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind can also be called directly on a tree inflated
 * elsewhere. bind finds every required child by ID and then calls the constructor, so a binding it
 * returns has no null fields. If any child is absent, bind stops at the first one it misses and
 * throws a NullPointerException naming that resource, and no binding is built.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Holds one reference per view; the class and every field are final, so a binding keeps pointing
 * at the views it was built with.
 */
public final class ContactinfoDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant of this view, found by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The four ImageView fields are filled from the first four lookups in bind, in the same order as
   * the constructor parameters.
   */
  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView ivAssetProfile;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivTitleProfile;

  /**
   * The six RelativeLayout fields are required like every other child, so a layout variant lacking
   * one of them makes bind throw.
   */
  @NonNull
  public final RelativeLayout rlAsset;

  @NonNull
  public final RelativeLayout rlAssetManager;

  @NonNull
  public final RelativeLayout rlClosingRep;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleRep;

  /**
   * From here on the fields are TextViews; renaming a field alone does not change which ID bind
   * looks up, since bind names the R.id constants separately.
   */
  @NonNull
  public final TextView tvAnsEmailAddress;

  @NonNull
  public final TextView tvAssetEmailAddress;

  @NonNull
  public final TextView tvAssetEmailAddressAns;

  @NonNull
  public final TextView tvAssetManager;

  @NonNull
  public final TextView tvAssetName;

  @NonNull
  public final TextView tvAssetNameAns;

  @NonNull
  public final TextView tvAssetPhoneNumber;

  @NonNull
  public final TextView tvAssetPhoneNumberAns;

  @NonNull
  public final TextView tvClosingRep;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameAns;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPhoneNumberAns;

  @NonNull
  public final TextView tvTitleEmailAddress;

  @NonNull
  public final TextView tvTitleEmailAddressAns;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleNameAns;

  @NonNull
  public final TextView tvTitleRep;

  @NonNull
  public final TextView tvTtilePhoneNumber;

  @NonNull
  public final TextView tvTtilePhoneNumberAns;

  /**
   * tvXomeAuction and xomeAuction are two separate views with separate IDs, and bind requires
   * both.
   */
  @NonNull
  public final TextView tvXomeAuction;

  @NonNull
  public final TextView xomeAuction;

  public ContactinfoDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelImage,
      @NonNull ImageView ivAssetProfile, @NonNull ImageView ivProfile,
      @NonNull ImageView ivTitleProfile, @NonNull RelativeLayout rlAsset,
      @NonNull RelativeLayout rlAssetManager, @NonNull RelativeLayout rlClosingRep,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTitleRep, @NonNull TextView tvAnsEmailAddress,
      @NonNull TextView tvAssetEmailAddress, @NonNull TextView tvAssetEmailAddressAns,
      @NonNull TextView tvAssetManager, @NonNull TextView tvAssetName,
      @NonNull TextView tvAssetNameAns, @NonNull TextView tvAssetPhoneNumber,
      @NonNull TextView tvAssetPhoneNumberAns, @NonNull TextView tvClosingRep,
      @NonNull TextView tvContactInfo, @NonNull TextView tvEmailAddress, @NonNull TextView tvName,
      @NonNull TextView tvNameAns, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPhoneNumberAns, @NonNull TextView tvTitleEmailAddress,
      @NonNull TextView tvTitleEmailAddressAns, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleNameAns, @NonNull TextView tvTitleRep,
      @NonNull TextView tvTtilePhoneNumber, @NonNull TextView tvTtilePhoneNumberAns,
      @NonNull TextView tvXomeAuction, @NonNull TextView xomeAuction) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.ivAssetProfile = ivAssetProfile;
    this.ivProfile = ivProfile;
    this.ivTitleProfile = ivTitleProfile;
    this.rlAsset = rlAsset;
    this.rlAssetManager = rlAssetManager;
    this.rlClosingRep = rlClosingRep;
    this.rlName = rlName;
    this.rlTitle = rlTitle;
    this.rlTitleRep = rlTitleRep;
    this.tvAnsEmailAddress = tvAnsEmailAddress;
    this.tvAssetEmailAddress = tvAssetEmailAddress;
    this.tvAssetEmailAddressAns = tvAssetEmailAddressAns;
    this.tvAssetManager = tvAssetManager;
    this.tvAssetName = tvAssetName;
    this.tvAssetNameAns = tvAssetNameAns;
    this.tvAssetPhoneNumber = tvAssetPhoneNumber;
    this.tvAssetPhoneNumberAns = tvAssetPhoneNumberAns;
    this.tvClosingRep = tvClosingRep;
    this.tvContactInfo = tvContactInfo;
    this.tvEmailAddress = tvEmailAddress;
    this.tvName = tvName;
    this.tvNameAns = tvNameAns;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPhoneNumberAns = tvPhoneNumberAns;
    this.tvTitleEmailAddress = tvTitleEmailAddress;
    this.tvTitleEmailAddressAns = tvTitleEmailAddressAns;
    this.tvTitleName = tvTitleName;
    this.tvTitleNameAns = tvTitleNameAns;
    this.tvTitleRep = tvTitleRep;
    this.tvTtilePhoneNumber = tvTtilePhoneNumber;
    this.tvTtilePhoneNumberAns = tvTtilePhoneNumberAns;
    this.tvXomeAuction = tvXomeAuction;
    this.xomeAuction = xomeAuction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the stored root, so repeated calls give the same
    // instance.
    return rootView;
  }

  @NonNull
  public static ContactinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type while still returning the inflated root; with true it would return the parent instead,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.contactinfo_dialog, parent, false);
    // Attaching is done here by hand; parent must be non-null whenever attachToParent is true,
    // otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ContactinfoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw; id holds the ID of the lookup that failed, because it is assigned before each search.
    missingId: {
      id = R.id.cancel_image;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the result is cast to the declared type on assignment, so a view with the right ID but
      // the wrong class throws ClassCastException here instead of the missing-view error.
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.ivAssetProfile;
      ImageView ivAssetProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetProfile == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivTitleProfile;
      ImageView ivTitleProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleProfile == null) {
        break missingId;
      }

      // Lookup order only decides which ID is reported when several are missing: if both rlAsset
      // and tvName are absent, the message names rlAsset.
      id = R.id.rlAsset;
      RelativeLayout rlAsset = ViewBindings.findChildViewById(rootView, id);
      if (rlAsset == null) {
        break missingId;
      }

      id = R.id.rlAssetManager;
      RelativeLayout rlAssetManager = ViewBindings.findChildViewById(rootView, id);
      if (rlAssetManager == null) {
        break missingId;
      }

      id = R.id.rlClosingRep;
      RelativeLayout rlClosingRep = ViewBindings.findChildViewById(rootView, id);
      if (rlClosingRep == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlTitleRep;
      RelativeLayout rlTitleRep = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRep == null) {
        break missingId;
      }

      // The TextView lookups follow the same pattern, in the order the constructor expects them.
      id = R.id.tvAnsEmailAddress;
      TextView tvAnsEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvAssetEmailAddress;
      TextView tvAssetEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvAssetEmailAddressAns;
      TextView tvAssetEmailAddressAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetEmailAddressAns == null) {
        break missingId;
      }

      id = R.id.tvAssetManager;
      TextView tvAssetManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetManager == null) {
        break missingId;
      }

      id = R.id.tvAssetName;
      TextView tvAssetName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetName == null) {
        break missingId;
      }

      id = R.id.tvAssetNameAns;
      TextView tvAssetNameAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetNameAns == null) {
        break missingId;
      }

      id = R.id.tvAssetPhoneNumber;
      TextView tvAssetPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvAssetPhoneNumberAns;
      TextView tvAssetPhoneNumberAns = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetPhoneNumberAns == null) {
        break missingId;
      }

      id = R.id.tvClosingRep;
      TextView tvClosingRep = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingRep == null) {
        break missingId;
      }

      id = R.id.tvContactInfo;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameAns;
      TextView tvNameAns = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAns == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumberAns;
      TextView tvPhoneNumberAns = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberAns == null) {
        break missingId;
      }

      id = R.id.tvTitleEmailAddress;
      TextView tvTitleEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvTitleEmailAddressAns;
      TextView tvTitleEmailAddressAns = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmailAddressAns == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleNameAns;
      TextView tvTitleNameAns = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNameAns == null) {
        break missingId;
      }

      id = R.id.tvTitleRep;
      TextView tvTitleRep = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRep == null) {
        break missingId;
      }

      id = R.id.tvTtilePhoneNumber;
      TextView tvTtilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTtilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTtilePhoneNumberAns;
      TextView tvTtilePhoneNumberAns = ViewBindings.findChildViewById(rootView, id);
      if (tvTtilePhoneNumberAns == null) {
        break missingId;
      }

      id = R.id.tvXomeAuction;
      TextView tvXomeAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvXomeAuction == null) {
        break missingId;
      }

      id = R.id.xomeAuction;
      TextView xomeAuction = ViewBindings.findChildViewById(rootView, id);
      if (xomeAuction == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded; the root is cast to LinearLayout here, so a
      // root of another class throws ClassCastException instead of building the binding.
      return new ContactinfoDialogBinding((LinearLayout) rootView, cancelImage, ivAssetProfile,
          ivProfile, ivTitleProfile, rlAsset, rlAssetManager, rlClosingRep, rlName, rlTitle,
          rlTitleRep, tvAnsEmailAddress, tvAssetEmailAddress, tvAssetEmailAddressAns, tvAssetManager,
          tvAssetName, tvAssetNameAns, tvAssetPhoneNumber, tvAssetPhoneNumberAns, tvClosingRep,
          tvContactInfo, tvEmailAddress, tvName, tvNameAns, tvPhoneNumber, tvPhoneNumberAns,
          tvTitleEmailAddress, tvTitleEmailAddressAns, tvTitleName, tvTitleNameAns, tvTitleRep,
          tvTtilePhoneNumber, tvTtilePhoneNumberAns, tvXomeAuction, xomeAuction);
    }
    // getResourceName turns the numeric ID into a full name such as com.rentalia:id/ivProfile, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
