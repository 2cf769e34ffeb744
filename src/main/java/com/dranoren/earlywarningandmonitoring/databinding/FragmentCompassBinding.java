/*
 * Declares the abstract binding for the compass screen layout. It holds the page and view model
 * variables and exposes the ad container, the compass image and the padding root views. Its static
 * inflate and bind factories get the concrete binding for the fragment_compass layout through
 * ViewDataBinding, and subclasses implement the two setters so they mark bindings dirty.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassViewModel;

public abstract class FragmentCompassBinding extends ViewDataBinding {
    /**
     * Read by the concrete binding when it wires click listeners; change it through setPage so
     * that a rebind is scheduled.
     */
    @Bindable
    protected CompassFragment mPage;
    @Bindable
    protected CompassViewModel mViewModel;
    @NonNull
    public final ATNativeAdView adContainer;
    @NonNull
    public final ImageView compass;
    @NonNull
    public final LinearLayout paddingRoot;

    /**
     * The views arrive already found by the concrete subclass; _localFieldCount is the number of
     * observable slots that subclass watches.
     */
    public FragmentCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ATNativeAdView adContainer, ImageView compass, LinearLayout paddingRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.compass = compass;
        this.paddingRoot = paddingRoot;
    }

    public abstract void setPage(@Nullable CompassFragment page);

    @Nullable
    public CompassFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable CompassViewModel viewModel);

    @Nullable
    public CompassViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, the parent only supplies layout
     * params and the view is not added to it.
     */
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCompassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compass, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (FragmentCompassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_compass, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view tree, which must come from the fragment_compass layout, using
     * the default component.
     */
    public static FragmentCompassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCompassBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCompassBinding) ViewDataBinding.bind(component, view, R.layout.fragment_compass);
    }
}
