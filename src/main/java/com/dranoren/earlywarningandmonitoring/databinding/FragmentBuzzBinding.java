/*
 * Abstract base for the buzz page binding: it holds the ad container and the page and view-model
 * variables, and leaves the setters to a subclass. inflate goes through DataBindingUtil, so the
 * object returned is what the mapper builds for fragment_buzz, here FragmentBuzzBindingImpl.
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
import com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzViewModel;

/**
 * Base binding for the fragment_buzz layout: the ad container, with the page and view model
 * variables.
 */
public abstract class FragmentBuzzBinding extends ViewDataBinding {
    @NonNull
    public final ATNativeAdView adContainer;
    @Bindable
    protected BuzzFragment mPage;
    @Bindable
    protected BuzzViewModel mViewModel;

    public FragmentBuzzBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ATNativeAdView adContainer) {
        // _localFieldCount is the number of observable fields the subclass tracks, passed straight
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    public abstract void setPage(@Nullable BuzzFragment page);

    @Nullable
    public BuzzFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable BuzzViewModel viewModel);

    @Nullable
    public BuzzViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBuzzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // The generic return is taken as FragmentBuzzBinding; a binding of another type for this
        // layout would throw ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_buzz, root, attachToRoot);
    }
}
