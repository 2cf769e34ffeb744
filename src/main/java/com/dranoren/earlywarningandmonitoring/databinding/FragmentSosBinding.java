/*
 * Declares the typed holder for the fragment_sos layout: it exposes the ad container view, stores
 * two bindable variables (a SosFragment as the page and a SosViewModel), and offers static
 * factories that inflate or bind that layout. The setters are abstract, so a concrete subclass
 * does the dirty-flagging and rebinding, while the getters just return the stored fields. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component.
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

import com.anythink.nativead.api.ATNativeAdView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosViewModel;

public abstract class FragmentSosBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adContainer;

  @Bindable
  protected SosFragment mPage;

  @Bindable
  protected SosViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners on; adContainer is handed in by the subclass from its mapped views.
   */
  public FragmentSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * Implementations must store the page and schedule a rebind, because click listeners in the
   * layout are built from it.
   */
  public abstract void setPage(@Nullable SosFragment page);

  @Nullable
  public SosFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable SosViewModel viewModel);

  @Nullable
  public SosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sos; with attachToRoot false or a null root the view is returned
    // unattached, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentSosBinding>inflateInternal(inflater, R.layout.fragment_sos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params from a container are applied to the inflated root.
    return ViewDataBinding.<FragmentSosBinding>inflateInternal(inflater, R.layout.fragment_sos, null, false, component);
  }

  public static FragmentSosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding for an already inflated view; the result
    // is cast to this type.
    return (FragmentSosBinding)bind(component, view, R.layout.fragment_sos);
  }
}
