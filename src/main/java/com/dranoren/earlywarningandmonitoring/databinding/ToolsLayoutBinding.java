/*
 * Declares the typed handle for a toolbar-style layout with a clickable left area, an icon and a
 * title, held as three bindable variables with getters and abstract setters. Static factories
 * inflate R.layout.tools_layout or bind an existing view, defaulting to the global
 * DataBindingComponent.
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

public abstract class ToolsLayoutBinding extends ViewDataBinding {
  /**
   * Handler for taps on the left area; null when unset.
   */
  @Bindable
  protected View.OnClickListener mLeftClick;

  /**
   * Boxed icon value, which may be null until set; the binder unboxes it before use.
   */
  @Bindable
  protected Integer mLeftIcon;

  @Bindable
  protected String mTitle;

  /**
   * No views are exposed as fields, so only the count of observable fields is passed up.
   */
  public ToolsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLeftClick(@Nullable View.OnClickListener LeftClick);

  @Nullable
  public View.OnClickListener getLeftClick() {
    return mLeftClick;
  }

  public abstract void setLeftIcon(@Nullable Integer LeftIcon);

  @Nullable
  public Integer getLeftIcon() {
    return mLeftIcon;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The forwarding overloads use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ToolsLayoutBinding>inflateInternal(inflater, R.layout.tools_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolsLayoutBinding>inflateInternal(inflater, R.layout.tools_layout, null, false, component);
  }

  @Deprecated
  public static ToolsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from tools_layout.
    return (ToolsLayoutBinding)bind(component, view, R.layout.tools_layout);
  }
}
