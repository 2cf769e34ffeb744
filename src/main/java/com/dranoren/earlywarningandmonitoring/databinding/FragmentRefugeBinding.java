/*
 * Declares the typed binding for the refuge layout, with static factories that inflate the layout
 * or bind an existing view to it. Besides the page and view-model variables it exposes three views
 * found by id: a native ad container, a text view named noLocationPermission and a RecyclerView.
 * The concrete subclass supplies these views through the constructor and implements both setters.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeViewModel;

public abstract class FragmentRefugeBinding extends ViewDataBinding {
  @NonNull
  public static FragmentRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefugeBinding>inflateInternal(inflater, R.layout.fragment_refuge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return ViewDataBinding.<FragmentRefugeBinding>inflateInternal(inflater, R.layout.fragment_refuge, null, false, component);
  }

  public static FragmentRefugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefugeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from the refuge layout.
    return (FragmentRefugeBinding)bind(component, view, R.layout.fragment_refuge);
  }

  @Bindable
  protected RefugeFragment mPage;

  @Bindable
  protected RefugeViewModel mViewModel;

  /**
   * These view fields are assigned once, by the constructor, from the mapped bindings array.
   */
  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final TextView noLocationPermission;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view arguments arrive already resolved by the subclass, so this constructor only stores
   * them.
   */
  public FragmentRefugeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer, TextView noLocationPermission, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.noLocationPermission = noLocationPermission;
    this.recyclerView = recyclerView;
  }

  /**
   * Implemented by the subclass, which also flags the page as changed and schedules a rebind.
   */
  public abstract void setPage(@Nullable RefugeFragment Page);

  @Nullable
  public RefugeFragment getPage() {
    return mPage;
  }

  /**
   * The subclass implementation only stores the view model.
   */
  public abstract void setViewModel(@Nullable RefugeViewModel ViewModel);

  @Nullable
  public RefugeViewModel getViewModel() {
    return mViewModel;
  }
}
