/*
 * Declares the typed view handles and the two bindable variables, a page fragment and a view
 * model, for the fragment_contact_info layout, and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The setters are abstract: a subclass stores
 * mPage and mViewModel and schedules a rebind, while the getters here only read those fields back.
 * Every factory ends in a ViewDataBinding call keyed by R.layout.fragment_contact_info, using the
 * default binding component unless one is passed.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoViewModel;

public abstract class FragmentContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvAddPersonName;

  @NonNull
  public final ImageView IvAddPersonNumber;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final ConstraintLayout clAddPersonName;

  @NonNull
  public final ConstraintLayout clAddPersonNumber;

  @NonNull
  public final EditText etAddPersonName;

  @NonNull
  public final EditText etAddPersonNumber;

  /**
   * Written by the subclass's setPage; null until set, and getPage returns it unchanged.
   */
  @Bindable
  protected ContactInfoFragment mPage;

  /**
   * Written by the subclass's setViewModel; null until set.
   */
  @Bindable
  protected ContactInfoViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree; _localFieldCount tells
   * the base class how many observable fields the subclass may register.
   */
  public FragmentContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvAddPersonName, ImageView IvAddPersonNumber, TextView btnComplete,
      ConstraintLayout clAddPersonName, ConstraintLayout clAddPersonNumber, EditText etAddPersonName,
      EditText etAddPersonNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvAddPersonName = IvAddPersonName;
    this.IvAddPersonNumber = IvAddPersonNumber;
    this.btnComplete = btnComplete;
    this.clAddPersonName = clAddPersonName;
    this.clAddPersonNumber = clAddPersonNumber;
    this.etAddPersonName = etAddPersonName;
    this.etAddPersonNumber = etAddPersonNumber;
  }

  public abstract void setPage(@Nullable ContactInfoFragment page);

  @Nullable
  public ContactInfoFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable ContactInfoViewModel viewModel);

  @Nullable
  public ContactInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view is not added to it.
   */
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactInfoBinding>inflateInternal(inflater, R.layout.fragment_contact_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_contact_info instead of inflating a new one.
   */
  public static FragmentContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactInfoBinding)bind(component, view, R.layout.fragment_contact_info);
  }
}
