/*
 * Binds the refuge layout: besides the root frame and an included toolbar, it resolves a list, a
 * permission text view and an ad container by id and hands them to the superclass. The page drives
 * the toolbar's back-click handler through a dirty bit and a scheduled rebind, while a fixed icon
 * and a string-resource title are applied only on a full refresh. The view model is kept for
 * callers through getViewModel and never feeds a binding.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranoren.earlywarningandmonitoring.R;

public class FragmentRefugeBindingImpl extends FragmentRefugeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root frame, 1 the included tools_layout binding, and 2 to 4 the
        // views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {1},
            new int[] {com.dranoren.earlywarningandmonitoring.R.layout.tools_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns a view id its slot in the bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.noLocationPermission, 3);
        sViewsWithIds.put(R.id.adContainer, 4);
    }
    @Nullable
    private final com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    private com.dranoren.earlywarningandmonitoring.databinding.FragmentRefugeBindingImpl.OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentRefugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRefugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 4, 3, 2 to match the superclass parameter order of ad container,
        // permission text, then list.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        // The root frame's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit makes the first pass apply the icon, title and
        // handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Work can be pending inside the toolbar binding even when this binding's own bits are
        // zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False signals that the id matches neither page nor viewModel.
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit 0x1 falls inside mask 0x5, so the next pass rebuilds the handler but
            // not the title or icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observed, so changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment page = mPage;
        // The back click listener, or null when page is null.
        com.dranoren.earlywarningandmonitoring.databinding.FragmentRefugeBindingImpl.OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new com.dranoren.earlywarningandmonitoring.databinding.FragmentRefugeBindingImpl.OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // After a full refresh with no page, this passes null and leaves the back control
            // without a handler.
            this.mboundView0.setLeftClick(pageOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setLeftIcon(R.drawable.ic_back_white);
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.refuge));
        }
        // Executes the toolbar's pending bindings right away so the values just pushed take
        // effect.
        executeBindingsOn(mboundView0);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment value;
        public OnClickListenerImpl setValue(com.dranoren.earlywarningandmonitoring.module.emergency.refuge.RefugeFragment value) {
            this.value = value;
            // A null fragment yields a null listener, so the view never receives a handler whose
            // target is missing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onViewClick.
            this.value.onViewClick(arg0);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
