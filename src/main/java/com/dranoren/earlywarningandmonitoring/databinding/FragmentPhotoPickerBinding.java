/*
 * Declares the typed binding for the photo-picker layout: static factories inflate the layout or
 * bind an existing view and return this type, while the concrete subclass supplies the setters and
 * the binding logic. Two bindable variables, the page fragment and its view model, sit in
 * protected fields that the subclass writes and these getters read.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerViewModel;

public abstract class FragmentPhotoPickerBinding extends ViewDataBinding {
  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoPickerBinding>inflateInternal(inflater, R.layout.fragment_photo_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout is inflated detached, so the caller must add the
    // root view to a container itself.
    return ViewDataBinding.<FragmentPhotoPickerBinding>inflateInternal(inflater, R.layout.fragment_photo_picker, null, false, component);
  }

  public static FragmentPhotoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentPhotoPickerBinding)bind(component, view, R.layout.fragment_photo_picker);
  }

  @Bindable
  protected PhotoPickerFragment mPage;

  @Bindable
  protected PhotoPickerViewModel mViewModel;

  public FragmentPhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the fragment and decides whether a rebind follows.
   */
  public abstract void setPage(@Nullable PhotoPickerFragment Page);

  @Nullable
  public PhotoPickerFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PhotoPickerViewModel ViewModel);

  @Nullable
  public PhotoPickerViewModel getViewModel() {
    return mViewModel;
  }
}
