/*
 * Declares the typed handle for the refuge list-row layout: the views the row binds, its two
 * bindable variables, and static factories that inflate R.layout.item_refuge or attach to an
 * existing view. Subclasses implement the two setters, and the getters return the stored fields.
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
import com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo;

public abstract class ItemRefugeBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView district;

  @NonNull
  public final ImageView ivGoThere;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Click handler supplied for the row; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  /**
   * Refuge record whose fields fill the text views; may be null.
   */
  @Bindable
  protected RefugeInfo mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views come from
   * the subclass's mapped bindings array.
   */
  public ItemRefugeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView district, ImageView ivGoThere, TextView tvDistance,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.district = district;
    this.ivGoThere = ivGoThere;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable RefugeInfo ViewModel);

  @Nullable
  public RefugeInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads route through the component-taking forms using DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRefugeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRefugeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemRefugeBinding>inflateInternal(inflater, R.layout.item_refuge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRefugeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemRefugeBinding>inflateInternal(inflater, R.layout.item_refuge, null, false, component);
  }

  @Deprecated
  public static ItemRefugeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast assumes the view was inflated from item_refuge.
    return (ItemRefugeBinding)bind(component, view, R.layout.item_refuge);
  }
}
