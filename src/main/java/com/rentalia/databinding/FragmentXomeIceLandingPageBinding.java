/*
 * Wraps a view hierarchy inflated from the fragment_xome_ice_landing_page layout and exposes its
 * header and four button groups (agents, concierge, dashboard, savings) as final, typed fields.
 * Callers get an instance from inflate, which builds the hierarchy and hands the root to bind, or
 * from bind directly on a view that is already inflated. Bind resolves each required child by id
 * in a fixed order and throws on the first one it cannot find, so an instance built by bind holds
 * a reference for every field. No field changes after construction, and each one points into the
 * hierarchy under rootView.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentXomeIceLandingPageBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field is found by searching
   * beneath it.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each button group is bound as three separate fields: an ImageButton, its LinearLayout
   * container and a TextView label.
   */
  @NonNull
  public final ImageButton agentsButton;

  @NonNull
  public final LinearLayout agentsButtonContainer;

  @NonNull
  public final TextView agentsButtonTextview;

  @NonNull
  public final ImageButton conciergeButton;

  @NonNull
  public final LinearLayout conciergeButtonContainer;

  @NonNull
  public final TextView conciergeButtonTextview;

  @NonNull
  public final ImageButton dashboardButton;

  @NonNull
  public final LinearLayout dashboardButtonContainer;

  @NonNull
  public final TextView dashboardButtonTextview;

  @NonNull
  public final LinearLayout landingHeader;

  @NonNull
  public final ImageButton savingsButton;

  @NonNull
  public final LinearLayout savingsButtonContainer;

  @NonNull
  public final TextView savingsButtonTextview;

  /**
   * Only stores references and does no lookup or checking, so a direct caller must supply every
   * view, in this parameter order, which matches the field order.
   */
  public FragmentXomeIceLandingPageBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton agentsButton, @NonNull LinearLayout agentsButtonContainer,
      @NonNull TextView agentsButtonTextview, @NonNull ImageButton conciergeButton,
      @NonNull LinearLayout conciergeButtonContainer, @NonNull TextView conciergeButtonTextview,
      @NonNull ImageButton dashboardButton, @NonNull LinearLayout dashboardButtonContainer,
      @NonNull TextView dashboardButtonTextview, @NonNull LinearLayout landingHeader,
      @NonNull ImageButton savingsButton, @NonNull LinearLayout savingsButtonContainer,
      @NonNull TextView savingsButtonTextview) {
    this.rootView = rootView;
    this.agentsButton = agentsButton;
    this.agentsButtonContainer = agentsButtonContainer;
    this.agentsButtonTextview = agentsButtonTextview;
    this.conciergeButton = conciergeButton;
    this.conciergeButtonContainer = conciergeButtonContainer;
    this.conciergeButtonTextview = conciergeButtonTextview;
    this.dashboardButton = dashboardButton;
    this.dashboardButtonContainer = dashboardButtonContainer;
    this.dashboardButtonTextview = dashboardButtonTextview;
    this.landingHeader = landingHeader;
    this.savingsButton = savingsButton;
    this.savingsButtonContainer = savingsButtonContainer;
    this.savingsButtonTextview = savingsButtonTextview;
  }

  /**
   * Implements ViewBinding so generic code can take the hierarchy without knowing this class, and
   * the narrower ScrollView return type spares callers a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no layout params until the
   * caller adds the view to a container.
   */
  @NonNull
  public static FragmentXomeIceLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; when attachToParent is true, parent must be non-null, or the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentXomeIceLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root; attaching happens only in the explicit step below.
    View root = inflater.inflate(R.layout.fragment_xome_ice_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout, because the view is cast to ScrollView once every child
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentXomeIceLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block sends each failed lookup to the single error path that follows it, and the
    // block can only be left through a break or the return at its end.
    missingId: {
      // Lookups run in field order and stop at the first absent id: if both concierge_button and
      // savings_button were missing, the message would name concierge_button and the savings
      // lookup would never run.
      id = R.id.agents_button;
      ImageButton agentsButton = ViewBindings.findChildViewById(rootView, id);
      if (agentsButton == null) {
        break missingId;
      }

      id = R.id.agents_button_container;
      LinearLayout agentsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (agentsButtonContainer == null) {
        break missingId;
      }

      id = R.id.agents_button_textview;
      TextView agentsButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (agentsButtonTextview == null) {
        break missingId;
      }

      id = R.id.concierge_button;
      ImageButton conciergeButton = ViewBindings.findChildViewById(rootView, id);
      if (conciergeButton == null) {
        break missingId;
      }

      id = R.id.concierge_button_container;
      LinearLayout conciergeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (conciergeButtonContainer == null) {
        break missingId;
      }

      id = R.id.concierge_button_textview;
      TextView conciergeButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (conciergeButtonTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_button;
      ImageButton dashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButton == null) {
        break missingId;
      }

      id = R.id.dashboard_button_container;
      LinearLayout dashboardButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButtonContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_button_textview;
      TextView dashboardButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButtonTextview == null) {
        break missingId;
      }

      id = R.id.landing_header;
      LinearLayout landingHeader = ViewBindings.findChildViewById(rootView, id);
      if (landingHeader == null) {
        break missingId;
      }

      id = R.id.savings_button;
      ImageButton savingsButton = ViewBindings.findChildViewById(rootView, id);
      if (savingsButton == null) {
        break missingId;
      }

      id = R.id.savings_button_container;
      LinearLayout savingsButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsButtonContainer == null) {
        break missingId;
      }

      id = R.id.savings_button_textview;
      TextView savingsButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (savingsButtonTextview == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a ScrollView, and that is checked after the children, not before.
      return new FragmentXomeIceLandingPageBinding((ScrollView) rootView, agentsButton,
          agentsButtonContainer, agentsButtonTextview, conciergeButton, conciergeButtonContainer,
          conciergeButtonTextview, dashboardButton, dashboardButtonContainer,
          dashboardButtonTextview, landingHeader, savingsButton, savingsButtonContainer,
          savingsButtonTextview);
    }
    // id still holds the value from the failed lookup, so getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
