/*
 * Declares the typed binding for the SMS layout: static factories inflate the layout or bind an
 * existing view, and the concrete subclass implements the page and view-model setters. Fifteen
 * view references are exposed as final fields, among them an edit text, a send text view, a native
 * ad container and three numbered groups of relative layout, image and text views.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsViewModel;

public abstract class FragmentSmsBinding extends ViewDataBinding {
  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsBinding>inflateInternal(inflater, R.layout.fragment_sms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate the layout detached; the caller adds the root
    // to a hierarchy.
    return ViewDataBinding.<FragmentSmsBinding>inflateInternal(inflater, R.layout.fragment_sms, null, false, component);
  }

  public static FragmentSmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from the SMS layout.
    return (FragmentSmsBinding)bind(component, view, R.layout.fragment_sms);
  }

  @Bindable
  protected SmsFragment mPage;

  @Bindable
  protected SmsViewModel mViewModel;

  /**
   * Typed as a LinearLayout whatever its name suggests, so only LinearLayout methods apply to it.
   */
  @NonNull
  public final LinearLayout QMUIRoundFrameLayout;

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final ConstraintLayout clAddPerson;

  @NonNull
  public final EditText etNet;

  /**
   * Index suffixes 0 to 2 tie each image to the relative layout and text view with the same
   * suffix.
   */
  @NonNull
  public final ImageView ivAddPerson0;

  @NonNull
  public final ImageView ivAddPerson1;

  @NonNull
  public final ImageView ivAddPerson2;

  @NonNull
  public final RelativeLayout rlAddPerson0;

  @NonNull
  public final RelativeLayout rlAddPerson1;

  @NonNull
  public final RelativeLayout rlAddPerson2;

  /**
   * sendMsg and textView share the TextView type, so only their names tell them apart.
   */
  @NonNull
  public final TextView sendMsg;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAddPerson0;

  @NonNull
  public final TextView tvAddPerson1;

  @NonNull
  public final TextView tvAddPerson2;

  /**
   * The views must be passed in exactly this parameter order, which follows the field order;
   * swapping two of the same type would compile and bind the wrong view.
   */
  public FragmentSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout QMUIRoundFrameLayout, ATNativeAdView adContainer,
      ConstraintLayout clAddPerson, EditText etNet, ImageView ivAddPerson0, ImageView ivAddPerson1,
      ImageView ivAddPerson2, RelativeLayout rlAddPerson0, RelativeLayout rlAddPerson1,
      RelativeLayout rlAddPerson2, TextView sendMsg, TextView textView, TextView tvAddPerson0,
      TextView tvAddPerson1, TextView tvAddPerson2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.QMUIRoundFrameLayout = QMUIRoundFrameLayout;
    this.adContainer = adContainer;
    this.clAddPerson = clAddPerson;
    this.etNet = etNet;
    this.ivAddPerson0 = ivAddPerson0;
    this.ivAddPerson1 = ivAddPerson1;
    this.ivAddPerson2 = ivAddPerson2;
    this.rlAddPerson0 = rlAddPerson0;
    this.rlAddPerson1 = rlAddPerson1;
    this.rlAddPerson2 = rlAddPerson2;
    this.sendMsg = sendMsg;
    this.textView = textView;
    this.tvAddPerson0 = tvAddPerson0;
    this.tvAddPerson1 = tvAddPerson1;
    this.tvAddPerson2 = tvAddPerson2;
  }

  /**
   * The concrete subclass decides whether storing the page also schedules a rebind.
   */
  public abstract void setPage(@Nullable SmsFragment Page);

  @Nullable
  public SmsFragment getPage() {
    return mPage;
  }

  /**
   * Like setPage, implemented by the concrete subclass; getViewModel returns whatever it stored,
   * possibly null.
   */
  public abstract void setViewModel(@Nullable SmsViewModel ViewModel);

  @Nullable
  public SmsViewModel getViewModel() {
    return mViewModel;
  }
}
