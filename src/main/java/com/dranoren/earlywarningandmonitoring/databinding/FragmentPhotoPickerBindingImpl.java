/*
 * Implements the photo-picker binding: it maps the root frame and an included toolbar layout, then
 * feeds the toolbar a title, a back icon and a click handler. Setting the page marks a dirty bit
 * and schedules a rebind; executeBindings reads and clears the bits under the object lock and
 * updates only what they select. A reusable listener forwards toolbar clicks to the page's
 * onViewClick, and the view model is stored without being read.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranoren.earlywarningandmonitoring.R;

public class FragmentPhotoPickerBindingImpl extends FragmentPhotoPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are mapped: index 0 holds the root frame and index 1 the binding of the
        // included tools_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {1},
            new int[] {com.dranoren.earlywarningandmonitoring.R.layout.tools_layout});
        sViewsWithIds = null;
    }
    @Nullable
    private final com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * Kept across passes so a new page reuses one listener object instead of allocating another.
     */
    private com.dranoren.earlywarningandmonitoring.databinding.FragmentPhotoPickerBindingImpl.OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentPhotoPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding) bindings[1];
        // The toolbar binding is registered as a child; invalidation, pending checks, lifecycle
        // owner and execution are still forwarded to it explicitly below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything: it alone gates the icon and title, and
                // together with the page bit 0x1 (mask 0x5) it gates the click handler.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // For example, dirty 0x1 gives 0x1 & 0x5 = 1, so the listener is rebuilt, while 0x1 &
            // 0x4 = 0 leaves icon and title as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerViewModel ViewModel) {
        // Only stores the value: no bit is set and no rebind follows, since executeBindings reads
        // the page alone.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets fresh bits for
            // the next pass rather than losing them.
            mDirtyFlags = 0;
        }
        com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerFragment page = mPage;
        com.dranoren.earlywarningandmonitoring.databinding.FragmentPhotoPickerBindingImpl.OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    // The cached listener is created on first use and pointed at the current page;
                    // with a null page the local stays null and the toolbar's handler is cleared.
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new com.dranoren.earlywarningandmonitoring.databinding.FragmentPhotoPickerBindingImpl.OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setLeftClick(pageOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setLeftIcon(R.drawable.ic_back_white);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.loss_id_card));
        }
        executeBindingsOn(mboundView0);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerFragment value;
        public OnClickListenerImpl setValue(com.dranoren.earlywarningandmonitoring.module.emergency.photo.PhotoPickerFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
