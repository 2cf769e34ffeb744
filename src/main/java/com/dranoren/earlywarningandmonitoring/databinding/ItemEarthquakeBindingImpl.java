/*
 * Binds one earthquake record to a list-row layout made of text fields, an icon and a scalable
 * container. Setting the view model marks a dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits, reads the record's strings once, and hands them to the project's
 * binding adapters. Bit 0x1 means the record changed and bit 0x2 means everything is invalid; the
 * container's fixed scale is applied only on that full pass.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.BindingAdaptersKt;
import views.ViewBindingAdapters;

public class ItemEarthquakeBindingImpl extends ItemEarthquakeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks the inflated tree and fills an eight-slot array with views found by
     * binding tag; there are no includes and no id-only views here.
     */
    public ItemEarthquakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match the tags in the layout, and each slot is cast to the view type the
     * superclass expects. Tags are cleared after capture so they stay out of the views, and
     * invalidateAll ends construction so the first frame gets a full bind.
     */
    private ItemEarthquakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.depth.setTag(null);
        this.distance.setTag(null);
        this.magnitude.setTag(null);
        this.magnitudeIcon.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.place.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing them. The full-invalidation bit 0x2 also
        // covers the view-model fields through the 0x3 mask below.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending work, including the all-ones value the field starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x1 is marked under the lock before the rebind is requested, so the scheduled pass
        // sees the change.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during the bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepth = null;
        java.lang.String viewModelLon = null;
        java.lang.String viewModelLat = null;
        java.lang.String viewModelMagnitude = null;
        java.lang.String viewModelPlace = null;
        java.lang.String viewModelTime = null;
        com.dranoren.earlywarningandmonitoring.data.bean.EarthquakeInfo viewModel = mViewModel;

        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // record is read. With a null record every value stays null, and null is what the adapters
        // receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.depth
                    viewModelDepth = viewModel.getDepth();
                    // read viewModel.lon
                    viewModelLon = viewModel.getLon();
                    // read viewModel.lat
                    viewModelLat = viewModel.getLat();
                    // read viewModel.magnitude
                    viewModelMagnitude = viewModel.getMagnitude();
                    // read viewModel.place
                    viewModelPlace = viewModel.getPlace();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.setDepthText(this.depth, viewModelDepth);
            // Distance is derived from both the latitude and longitude strings, and the magnitude
            // string drives both the text and the icon.
            BindingAdaptersKt.setEpicenterDistance(this.distance, viewModelLat, viewModelLon);
            BindingAdaptersKt.setMagnitudeText(this.magnitude, viewModelMagnitude);
            BindingAdaptersKt.setMagnitudeIcon(this.magnitudeIcon, viewModelMagnitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.place, viewModelPlace);
            BindingAdaptersKt.setEarthquakeTimeText(this.time, viewModelTime);
        }
        // With flags 0x1 this test fails, so the constant scale is set only after invalidateAll
        // (0x2), since its value never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.applyScale(this.mboundView5, 4.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
