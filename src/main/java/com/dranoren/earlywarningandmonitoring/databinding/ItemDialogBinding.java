/*
 * Declares the typed holder for the item_dialog layout: it exposes the mapName text view, stores
 * one bindable DialogBean as the view model, and provides static factories that inflate or bind
 * that layout. setViewModel is abstract, so the concrete subclass flags and rebinds; the getter
 * only returns the stored field. Non-deprecated factories forward to deprecated overloads with
 * DataBindingUtil's default component.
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

import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.data.bean.DialogBean;

public abstract class ItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapName;

  @Bindable
  protected DialogBean mViewModel;

  /**
   * mapName is handed in by the subclass from the mapped view array.
   */
  public ItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mapName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapName = mapName;
  }

  /**
   * Implementations store the bean and schedule a rebind so its title reaches mapName.
   */
  public abstract void setViewModel(@Nullable DialogBean viewModel);

  @Nullable
  public DialogBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_dialog without a parent, so the root has no container layout params.
    return ViewDataBinding.<ItemDialogBinding>inflateInternal(inflater, R.layout.item_dialog, null, false, component);
  }

  public static ItemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from an existing item_dialog view and casts it to this type.
    return (ItemDialogBinding)bind(component, view, R.layout.item_dialog);
  }
}
