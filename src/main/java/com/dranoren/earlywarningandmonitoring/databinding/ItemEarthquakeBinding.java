/*
 * Declares the typed holder for the item_earthquake layout: it exposes five text views (depth,
 * distance, magnitude, place and time) and one ImageView for the magnitude icon, and stores a
 * bindable EarthquakeInfo as the view model. The constructor only hands the mapped views and the
 * local field count to the base class and keeps the view references. setViewModel is abstract, so
 * the concrete subclass decides how the bean's values reach these views and when a rebind runs.
 * The static inflate and bind overloads use R.layout.item_earthquake; those without a component
 * argument forward to the deprecated overloads with DataBindingUtil's default component.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo;

public abstract class ItemEarthquakeBinding extends ViewDataBinding {
  @NonNull
  public final TextView depth;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView magnitude;

  @NonNull
  public final ImageView magnitudeIcon;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView time;

  @Bindable
  protected EarthquakeInfo mViewModel;

  /**
   * The six views arrive in the order of the parameters, so a subclass must pass them matching
   * their names.
   */
  public ItemEarthquakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView depth, TextView distance, TextView magnitude, ImageView magnitudeIcon,
      TextView place, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depth = depth;
    this.distance = distance;
    this.magnitude = magnitude;
    this.magnitudeIcon = magnitudeIcon;
    this.place = place;
    this.time = time;
  }

  /**
   * Implementations store the bean and schedule a rebind; the getter below returns whatever was
   * last stored, null included.
   */
  public abstract void setViewModel(@Nullable EarthquakeInfo viewModel);

  @Nullable
  public EarthquakeInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEarthquakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; list adapters usually pass false
    // and let the container attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEarthquakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEarthquakeBinding>inflateInternal(inflater, R.layout.item_earthquake, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEarthquakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEarthquakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no container layout params are applied to
    // the row.
    return ViewDataBinding.<ItemEarthquakeBinding>inflateInternal(inflater, R.layout.item_earthquake, null, false, component);
  }

  public static ItemEarthquakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEarthquakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated item_earthquake view and casts it to this type.
    return (ItemEarthquakeBinding)bind(component, view, R.layout.item_earthquake);
  }
}
