/*
 * Gives typed access to the views of the preference_slide_2 layout, following the same pattern as
 * the first slide's binding. inflate creates the layout and passes its root to bind. bind resolves
 * twenty-one child ids in order and then calls the constructor, which stores each one in a final
 * field. A missing view makes bind throw with that view's resource name, so a returned binding
 * never holds a null field. Unlike the first slide, this binding has no nested bindings and does
 * not keep the root under a second name.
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
 * All fields are final and are assigned once in the constructor, and no method here reassigns
 * them.
 */
public final class PreferenceSlide2Binding implements ViewBinding {
  /**
   * Outermost view of the layout; getRoot returns it, and bind fills it with rootView cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView commersialInfoImg;

  @NonNull
  public final ImageView imageViewActiveCommercial;

  @NonNull
  public final ImageView imageViewActiveLand;

  @NonNull
  public final ImageView imageViewActiveResidential;

  @NonNull
  public final ImageView imageViewCommercial;

  @NonNull
  public final ImageView imageViewLand;

  @NonNull
  public final ImageView imageViewResidential;

  @NonNull
  public final ImageView landInfoImg;

  @NonNull
  public final LinearLayout llCommercial;

  @NonNull
  public final LinearLayout llLand;

  @NonNull
  public final LinearLayout llOccupied;

  @NonNull
  public final LinearLayout llResidential;

  @NonNull
  public final LinearLayout llVacant;

  @NonNull
  public final ImageView occupiedInfoImg;

  @NonNull
  public final ImageView residentialInfoImg;

  @NonNull
  public final TextView tvCommercial;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvOccupied;

  @NonNull
  public final TextView tvResidential;

  @NonNull
  public final TextView tvVacant;

  @NonNull
  public final ImageView vacantInfoImg;

  /**
   * Copies the references as given and checks nothing; bind is what ensures each argument is
   * non-null and comes from the same tree.
   */
  public PreferenceSlide2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commersialInfoImg, @NonNull ImageView imageViewActiveCommercial,
      @NonNull ImageView imageViewActiveLand, @NonNull ImageView imageViewActiveResidential,
      @NonNull ImageView imageViewCommercial, @NonNull ImageView imageViewLand,
      @NonNull ImageView imageViewResidential, @NonNull ImageView landInfoImg,
      @NonNull LinearLayout llCommercial, @NonNull LinearLayout llLand,
      @NonNull LinearLayout llOccupied, @NonNull LinearLayout llResidential,
      @NonNull LinearLayout llVacant, @NonNull ImageView occupiedInfoImg,
      @NonNull ImageView residentialInfoImg, @NonNull TextView tvCommercial,
      @NonNull TextView tvLand, @NonNull TextView tvOccupied, @NonNull TextView tvResidential,
      @NonNull TextView tvVacant, @NonNull ImageView vacantInfoImg) {
    this.root = rootView;
    this.commersialInfoImg = commersialInfoImg;
    this.imageViewActiveCommercial = imageViewActiveCommercial;
    this.imageViewActiveLand = imageViewActiveLand;
    this.imageViewActiveResidential = imageViewActiveResidential;
    this.imageViewCommercial = imageViewCommercial;
    this.imageViewLand = imageViewLand;
    this.imageViewResidential = imageViewResidential;
    this.landInfoImg = landInfoImg;
    this.llCommercial = llCommercial;
    this.llLand = llLand;
    this.llOccupied = llOccupied;
    this.llResidential = llResidential;
    this.llVacant = llVacant;
    this.occupiedInfoImg = occupiedInfoImg;
    this.residentialInfoImg = residentialInfoImg;
    this.tvCommercial = tvCommercial;
    this.tvLand = tvLand;
    this.tvOccupied = tvOccupied;
    this.tvResidential = tvResidential;
    this.tvVacant = tvVacant;
    this.vacantInfoImg = vacantInfoImg;
  }

  /**
   * Returns RelativeLayout, narrower than the View that ViewBinding declares, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the XML root's layout attributes
   * are not resolved against a container.
   */
  @NonNull
  public static PreferenceSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static PreferenceSlide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the result is the layout root and not the parent;
    // parent still drives how the root's layout params are generated.
    View root = inflater.inflate(R.layout.preference_slide_2, parent, false);
    // The root is appended to parent by hand, before bind runs, and becomes parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a preference_slide_2 tree and must be a RelativeLayout. The
   * lookups run in a fixed order and stop at the first missing id.
   */
  @NonNull
  public static PreferenceSlide2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path below can report which view was absent.
    int id;
    // Any break leaves this labeled block and goes straight to the throw; only the final return
    // exits on success.
    missingId: {
      id = R.id.commersialInfoImg;
      ImageView commersialInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (commersialInfoImg == null) {
        break missingId;
      }

      id = R.id.image_view_active_commercial;
      ImageView imageViewActiveCommercial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveCommercial == null) {
        break missingId;
      }

      id = R.id.image_view_active_land;
      ImageView imageViewActiveLand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveLand == null) {
        // Example: if commersialInfoImg and image_view_active_commercial are found but
        // image_view_active_land is not, id stays R.id.image_view_active_land, and the exception
        // reports that id while the later lookups are skipped.
        break missingId;
      }

      id = R.id.image_view_active_residential;
      ImageView imageViewActiveResidential = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActiveResidential == null) {
        break missingId;
      }

      id = R.id.image_view_commercial;
      ImageView imageViewCommercial = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCommercial == null) {
        break missingId;
      }

      id = R.id.image_view_land;
      ImageView imageViewLand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLand == null) {
        break missingId;
      }

      id = R.id.image_view_residential;
      ImageView imageViewResidential = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResidential == null) {
        break missingId;
      }

      id = R.id.landInfoImg;
      ImageView landInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (landInfoImg == null) {
        break missingId;
      }

      id = R.id.ll_commercial;
      LinearLayout llCommercial = ViewBindings.findChildViewById(rootView, id);
      if (llCommercial == null) {
        break missingId;
      }

      id = R.id.ll_land;
      LinearLayout llLand = ViewBindings.findChildViewById(rootView, id);
      if (llLand == null) {
        break missingId;
      }

      id = R.id.ll_occupied;
      LinearLayout llOccupied = ViewBindings.findChildViewById(rootView, id);
      if (llOccupied == null) {
        break missingId;
      }

      id = R.id.ll_residential;
      LinearLayout llResidential = ViewBindings.findChildViewById(rootView, id);
      if (llResidential == null) {
        break missingId;
      }

      id = R.id.ll_vacant;
      LinearLayout llVacant = ViewBindings.findChildViewById(rootView, id);
      if (llVacant == null) {
        break missingId;
      }

      id = R.id.occupiedInfoImg;
      ImageView occupiedInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (occupiedInfoImg == null) {
        break missingId;
      }

      id = R.id.residentialInfoImg;
      ImageView residentialInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (residentialInfoImg == null) {
        break missingId;
      }

      id = R.id.tv_commercial;
      TextView tvCommercial = ViewBindings.findChildViewById(rootView, id);
      if (tvCommercial == null) {
        break missingId;
      }

      id = R.id.tv_land;
      TextView tvLand = ViewBindings.findChildViewById(rootView, id);
      if (tvLand == null) {
        break missingId;
      }

      id = R.id.tv_occupied;
      TextView tvOccupied = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupied == null) {
        break missingId;
      }

      id = R.id.tv_residential;
      TextView tvResidential = ViewBindings.findChildViewById(rootView, id);
      if (tvResidential == null) {
        break missingId;
      }

      id = R.id.tv_vacant;
      TextView tvVacant = ViewBindings.findChildViewById(rootView, id);
      if (tvVacant == null) {
        break missingId;
      }

      id = R.id.vacantInfoImg;
      ImageView vacantInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (vacantInfoImg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast of rootView happens here, so a
      // root of the wrong type fails with ClassCastException only after every child was found.
      return new PreferenceSlide2Binding((RelativeLayout) rootView, commersialInfoImg,
          imageViewActiveCommercial, imageViewActiveLand, imageViewActiveResidential,
          imageViewCommercial, imageViewLand, imageViewResidential, landInfoImg, llCommercial,
          llLand, llOccupied, llResidential, llVacant, occupiedInfoImg, residentialInfoImg,
          tvCommercial, tvLand, tvOccupied, tvResidential, tvVacant, vacantInfoImg);
    }
    // getResourceName converts the id into its full package:type/entry name for the message, and
    // it throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException naming the missing view, so the error
    // surfaces when binding rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
