/*
 * Abstract base for the home page binding that keeps the list container, map, earthquake list,
 * sliding panel and location title as fields and declares the page and view-model variables. The
 * setters are left to a subclass, which the mapper builds as FragmentHomeBindingImpl when
 * fragment_home is inflated. The getters only return the stored fields, so they report whatever
 * the subclass's setters last assigned.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.home.HomeFragment;
import com.dranoren.earlywarningandmonitoring.module.home.HomeViewModel;
import com.dranoren.earlywarningandmonitoring.util.SlideUpDownView;

/**
 * Base binding for the fragment_home layout: the map, the city title and the sliding list panel,
 * with the page and view model variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView rvEarthquake;
    @NonNull
    public final SlideUpDownView slide;
    @NonNull
    public final TextView tvLocationTitle;
    @Bindable
    protected HomeFragment mPage;
    @Bindable
    protected HomeViewModel mViewModel;

    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout llContainer, MapView mapView, RecyclerView rvEarthquake,
                               SlideUpDownView slide, TextView tvLocationTitle) {
        // The views arrive already resolved by the subclass; this constructor only stores them and
        // does no lookup of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContainer = llContainer;
        this.mapView = mapView;
        this.rvEarthquake = rvEarthquake;
        this.slide = slide;
        this.tvLocationTitle = tvLocationTitle;
    }

    public abstract void setPage(@Nullable HomeFragment page);

    @Nullable
    public HomeFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Returns the FragmentHomeBindingImpl the mapper builds, typed as this base class.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }
}
