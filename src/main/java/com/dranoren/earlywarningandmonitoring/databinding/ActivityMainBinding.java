/*
 * Binding for the main activity layout that exposes its root view as the tab host. Its inflate
 * helpers go through DataBindingUtil, so the mapper, not these methods, decides which class is
 * built.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.dranoren.earlywarningandmonitoring.R;

/**
 * Binding for R.layout.activity_main, whose root is the tab host.
 */
public class ActivityMainBinding extends PlainBinding {
    @NonNull
    public final StableFragmentTabHost tabhost;

    public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The cast requires the layout's root to be a StableFragmentTabHost; any other root throws
        // ClassCastException here.
        this.tabhost = (StableFragmentTabHost) root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }
}
