/*
 * Declares the data binding base for R.layout.bottom_category: a FrameLayout root, close, title
 * and done text views, and a RecyclerView list. It extends ViewDataBinding, so bind and inflate
 * route through that class's static helpers and cast the result. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that take
 * one explicitly. BottomCategoryBindingImpl fills the fields.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;

public abstract class BottomCategoryBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped bindings array in BottomCategoryBindingImpl.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * BottomCategoryBindingImpl passes 0.
   */
  public BottomCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, RecyclerView rvList, TextView tvClose, TextView tvDone, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rvList = rvList;
    this.tvClose = tvClose;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  public static BottomCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library produces a BottomCategoryBinding for bottom_category; the
    // layout id is what selects it.
    return (BottomCategoryBinding)bind(component, view, R.layout.bottom_category);
  }

  @NonNull
  public static BottomCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes root and attachToRoot to the inflater, so root supplies layout params
    // and, when attachToRoot is true, also receives the view.
    return (BottomCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no container layout params and is not attached.
    return (BottomCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_category, null, false, component);
  }
}
