/*
 * Binds the views of the contracts dashboard layout to final fields so callers can read them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id and throws on the first one that is absent;
 * otherwise it passes every view to the constructor. The root must be a SwipeRefreshLayout, and
 * rootView and swiperefresh hold that same root object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.DashboardHeader;

public final class FragmentDashboardContractsBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Button allContractsButton;

  @NonNull
  public final TextView contractsCancelled;

  @NonNull
  public final TextView contractsExecuted;

  @NonNull
  public final TextView contractsInProgress;

  @NonNull
  public final DashboardHeader contractsInfoHeader;

  @NonNull
  public final TextView contractsPendingECForm;

  @NonNull
  public final TextView contractsPendingOtherSigners;

  @NonNull
  public final TextView contractsSigningCompleted;

  @NonNull
  public final TextView contractsStartContract;

  /**
   * Not a child lookup: bind casts the root itself into this field, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Stores the views as given and does no lookup or null check of its own; bind is the path that
   * verifies each view exists.
   */
  public FragmentDashboardContractsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button allContractsButton, @NonNull TextView contractsCancelled,
      @NonNull TextView contractsExecuted, @NonNull TextView contractsInProgress,
      @NonNull DashboardHeader contractsInfoHeader, @NonNull TextView contractsPendingECForm,
      @NonNull TextView contractsPendingOtherSigners, @NonNull TextView contractsSigningCompleted,
      @NonNull TextView contractsStartContract, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.allContractsButton = allContractsButton;
    this.contractsCancelled = contractsCancelled;
    this.contractsExecuted = contractsExecuted;
    this.contractsInProgress = contractsInProgress;
    this.contractsInfoHeader = contractsInfoHeader;
    this.contractsPendingECForm = contractsPendingECForm;
    this.contractsPendingOtherSigners = contractsPendingOtherSigners;
    this.contractsSigningCompleted = contractsSigningCompleted;
    this.contractsStartContract = contractsStartContract;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout params the parent supplies. It also makes the
    // returned view the layout's own root rather than the parent. That matters because bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_dashboard_contracts, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardContractsBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so a null result that breaks out of missingId leaves
    // id naming the absent view.
    int id;
    missingId: {
      id = R.id.all_contracts_button;
      // findChildViewById searches below rootView, not rootView itself, which is why the
      // root-backed field is cast below instead of looked up.
      Button allContractsButton = ViewBindings.findChildViewById(rootView, id);
      if (allContractsButton == null) {
        break missingId;
      }

      // The first absent view ends the search. If both contractsExecuted and
      // contractsStartContract were missing, the message would name only contractsExecuted.
      id = R.id.contractsCancelled;
      TextView contractsCancelled = ViewBindings.findChildViewById(rootView, id);
      if (contractsCancelled == null) {
        break missingId;
      }

      id = R.id.contractsExecuted;
      TextView contractsExecuted = ViewBindings.findChildViewById(rootView, id);
      if (contractsExecuted == null) {
        break missingId;
      }

      id = R.id.contractsInProgress;
      TextView contractsInProgress = ViewBindings.findChildViewById(rootView, id);
      if (contractsInProgress == null) {
        break missingId;
      }

      id = R.id.contractsInfoHeader;
      DashboardHeader contractsInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (contractsInfoHeader == null) {
        break missingId;
      }

      id = R.id.contractsPendingECForm;
      TextView contractsPendingECForm = ViewBindings.findChildViewById(rootView, id);
      if (contractsPendingECForm == null) {
        break missingId;
      }

      id = R.id.contractsPendingOtherSigners;
      TextView contractsPendingOtherSigners = ViewBindings.findChildViewById(rootView, id);
      if (contractsPendingOtherSigners == null) {
        break missingId;
      }

      id = R.id.contractsSigningCompleted;
      TextView contractsSigningCompleted = ViewBindings.findChildViewById(rootView, id);
      if (contractsSigningCompleted == null) {
        break missingId;
      }

      id = R.id.contractsStartContract;
      TextView contractsStartContract = ViewBindings.findChildViewById(rootView, id);
      if (contractsStartContract == null) {
        break missingId;
      }

      // If the layout's root is some other type, this cast throws ClassCastException rather than
      // the missing-view exception.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentDashboardContractsBinding((SwipeRefreshLayout) rootView,
          allContractsButton, contractsCancelled, contractsExecuted, contractsInProgress,
          contractsInfoHeader, contractsPendingECForm, contractsPendingOtherSigners,
          contractsSigningCompleted, contractsStartContract, swiperefresh);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than yielding a binding whose @NonNull fields
    // hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
