/*
 * Declares typed handles for the earthquake-info layout's container, map view and earthquake list,
 * plus two bindable variables, a page fragment and a view model, whose setters are left to a
 * subclass. Static factories either inflate R.layout.fragment_earth_quake_info or wrap a view
 * already inflated from it. All of them go through ViewDataBinding with the default binding
 * component unless one is passed.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.home.earthquake.EarthQuakeInfoFragment;
import com.dranoren.earlywarningandmonitoring.module.home.earthquake.EarthQuakeInfoViewModel;

public abstract class FragmentEarthQuakeInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvEarthquake;

  /**
   * Written by the subclass's setPage; getPage returns the stored reference, null until set.
   */
  @Bindable
  protected EarthQuakeInfoFragment mPage;

  /**
   * Written by the subclass's setViewModel; null until set.
   */
  @Bindable
  protected EarthQuakeInfoViewModel mViewModel;

  /**
   * Stores the views the subclass found in the inflated tree; _localFieldCount tells the base
   * class how many observable fields the subclass may register.
   */
  public FragmentEarthQuakeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContainer, MapView mapView, RecyclerView rvEarthquake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.mapView = mapView;
    this.rvEarthquake = rvEarthquake;
  }

  public abstract void setPage(@Nullable EarthQuakeInfoFragment page);

  @Nullable
  public EarthQuakeInfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable EarthQuakeInfoViewModel viewModel);

  @Nullable
  public EarthQuakeInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentEarthQuakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout params.
   */
  @NonNull
  public static FragmentEarthQuakeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEarthQuakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEarthQuakeInfoBinding>inflateInternal(inflater, R.layout.fragment_earth_quake_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEarthQuakeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEarthQuakeInfoBinding>inflateInternal(inflater, R.layout.fragment_earth_quake_info, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_earth_quake_info instead of creating a new one.
   */
  public static FragmentEarthQuakeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a custom binding component supply instance binding adapters.
   */
  @Deprecated
  public static FragmentEarthQuakeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEarthQuakeInfoBinding)bind(component, view, R.layout.fragment_earth_quake_info);
  }
}
