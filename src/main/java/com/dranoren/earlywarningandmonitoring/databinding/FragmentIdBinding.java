/*
 * Declares the views and bindable variables of the fragment_id layout for an IdViewModel and
 * IdFragment pair, leaving both setters to a concrete subclass. The constructor stores the view
 * references that subclass supplies. The static inflate and bind methods create or attach an
 * instance for R.layout.fragment_id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.QMUIRadiusImageView;
import com.anythink.nativead.api.ATNativeAdView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdViewModel;

public abstract class FragmentIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView IvAddPersonName;

  @NonNull
  public final ImageView IvAddPersonNumber0;

  @NonNull
  public final ImageView IvAddPersonNumber1;

  @NonNull
  public final ATNativeAdView adContainer;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSetWallpaper;

  @NonNull
  public final ConstraintLayout clAddPersonName;

  @NonNull
  public final ConstraintLayout clAddPersonNumber0;

  @NonNull
  public final ConstraintLayout clAddPersonNumber1;

  @NonNull
  public final EditText etAddPersonName;

  @NonNull
  public final EditText etAddPersonNumber0;

  @NonNull
  public final EditText etAddPersonNumber1;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final QMUIRadiusImageView ivProfile;

  @NonNull
  public final LinearLayout ivProfileBox;

  /**
   * Assigned only by implementations of setViewModel; getViewModel returns it as stored.
   */
  @Bindable
  protected IdViewModel mViewModel;

  @Bindable
  protected IdFragment mPage;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount goes to the
   * superclass, which uses it for the number of observed fields.
   */
  public FragmentIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView IvAddPersonName, ImageView IvAddPersonNumber0, ImageView IvAddPersonNumber1,
      ATNativeAdView adContainer, TextView btnComplete, TextView btnDelete,
      TextView btnSetWallpaper, ConstraintLayout clAddPersonName, ConstraintLayout clAddPersonNumber0,
      ConstraintLayout clAddPersonNumber1, EditText etAddPersonName, EditText etAddPersonNumber0,
      EditText etAddPersonNumber1, FrameLayout flContent, QMUIRadiusImageView ivProfile,
      LinearLayout ivProfileBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IvAddPersonName = IvAddPersonName;
    this.IvAddPersonNumber0 = IvAddPersonNumber0;
    this.IvAddPersonNumber1 = IvAddPersonNumber1;
    this.adContainer = adContainer;
    this.btnComplete = btnComplete;
    this.btnDelete = btnDelete;
    this.btnSetWallpaper = btnSetWallpaper;
    this.clAddPersonName = clAddPersonName;
    this.clAddPersonNumber0 = clAddPersonNumber0;
    this.clAddPersonNumber1 = clAddPersonNumber1;
    this.etAddPersonName = etAddPersonName;
    this.etAddPersonNumber0 = etAddPersonNumber0;
    this.etAddPersonNumber1 = etAddPersonNumber1;
    this.flContent = flContent;
    this.ivProfile = ivProfile;
    this.ivProfileBox = ivProfileBox;
  }

  public abstract void setViewModel(@Nullable IdViewModel viewModel);

  @Nullable
  public IdViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable IdFragment page);

  @Nullable
  public IdFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentIdBinding>inflateInternal(inflater, R.layout.fragment_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentIdBinding>inflateInternal(inflater, R.layout.fragment_id, null, false, component);
  }

  public static FragmentIdBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_id; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_id; the inherited bind resolves the
    // binding class from that layout id.
    return (FragmentIdBinding)bind(component, view, R.layout.fragment_id);
  }
}
