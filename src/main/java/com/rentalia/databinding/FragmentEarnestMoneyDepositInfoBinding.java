/*
 * Binds the earnest money deposit info layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_earnest_money_deposit_info and passes it to bind. bind looks up five required
 * child views by id and wraps them, with the ConstraintLayout root, in one holder whose fields are
 * final. If any of the five ids is absent, bind throws a NullPointerException naming it, so no
 * binding is returned with views left unset.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentEarnestMoneyDepositInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeEarnestMoneyDepositInfoIcon;

  @NonNull
  public final TextView earnestMoneyDepositContactText;

  @NonNull
  public final TextView earnestMoneyDepositInfoHeader;

  @NonNull
  public final TextView titleCompanyMobileNumber;

  @NonNull
  public final TextView titleCompanyName;

  /**
   * Unlike bind's lookup order, rootView is the last parameter here, so callers must pass the root
   * in that position.
   */
  public FragmentEarnestMoneyDepositInfoBinding(@NonNull ImageView closeEarnestMoneyDepositInfoIcon,
      @NonNull TextView earnestMoneyDepositContactText,
      @NonNull TextView earnestMoneyDepositInfoHeader, @NonNull TextView titleCompanyMobileNumber,
      @NonNull TextView titleCompanyName, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.closeEarnestMoneyDepositInfoIcon = closeEarnestMoneyDepositInfoIcon;
    this.earnestMoneyDepositContactText = earnestMoneyDepositContactText;
    this.earnestMoneyDepositInfoHeader = earnestMoneyDepositInfoHeader;
    this.titleCompanyMobileNumber = titleCompanyMobileNumber;
    this.titleCompanyName = titleCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnestMoneyDepositInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params come only from
    // the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnestMoneyDepositInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is done by hand below. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_earnest_money_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnestMoneyDepositInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it naming the first view not found in
    // this order. For example, if only the header is absent, the icon and contact text are found
    // and id holds R.id.earnest_money_deposit_info_header.
    missingId: {
      id = R.id.close_earnest_money_deposit_info_icon;
      ImageView closeEarnestMoneyDepositInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeEarnestMoneyDepositInfoIcon == null) {
        break missingId;
      }

      id = R.id.earnest_money_deposit_contact_text;
      TextView earnestMoneyDepositContactText = ViewBindings.findChildViewById(rootView, id);
      if (earnestMoneyDepositContactText == null) {
        break missingId;
      }

      id = R.id.earnest_money_deposit_info_header;
      TextView earnestMoneyDepositInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (earnestMoneyDepositInfoHeader == null) {
        break missingId;
      }

      id = R.id.title_company_mobile_number;
      TextView titleCompanyMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanyMobileNumber == null) {
        break missingId;
      }

      id = R.id.title_company_name;
      TextView titleCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanyName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentEarnestMoneyDepositInfoBinding(closeEarnestMoneyDepositInfoIcon,
          earnestMoneyDepositContactText, earnestMoneyDepositInfoHeader, titleCompanyMobileNumber,
          titleCompanyName, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
