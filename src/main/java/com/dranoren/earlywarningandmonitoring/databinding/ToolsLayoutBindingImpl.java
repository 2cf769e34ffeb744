/*
 * Binds three toolbar values (a left click handler, an icon and a title) to the views of a layout
 * with more than one top-level view. Each setter ORs its own dirty bit (icon 0x1, title 0x2, click
 * 0x4) and requests a rebind, and invalidateAll sets 0x8. executeBindings snapshots the bits and
 * updates only the views whose variable bit, or the full-invalidation bit, is set.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.BindingAdaptersKt;
import views.ViewBindingAdapters;

public class ToolsLayoutBindingImpl extends ToolsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Takes an array of roots; mapBindings scans all of them for the four tagged views.
     */
    public ToolsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ToolsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view.
        super(bindingComponent, roots[0], 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags each root with this binding so a lookup from any of them finds it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask below (0x9, 0xa, 0xc), so this one bit forces all
                // three updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch order is leftIcon, title, leftClick. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.leftIcon == variableId) {
            setLeftIcon((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.leftClick == variableId) {
            setLeftClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftClick(@Nullable android.view.View.OnClickListener LeftClick) {
        this.mLeftClick = LeftClick;
        synchronized(this) {
            // Example: setting only the click handler gives flags 0x4. Then 0x4 & 0xc is nonzero
            // but 0x4 & 0x9 and 0x4 & 0xa are zero, so only the click binding runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.leftClick);
        super.requestRebind();
    }
    @Override
    public void setLeftIcon(@Nullable java.lang.Integer LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leftIcon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locked snapshot-and-clear keeps bits set by setters during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 unless the icon is rebound in this pass.
        int androidxDatabindingViewDataBindingSafeUnboxLeftIcon = 0;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener leftClick = mLeftClick;
        java.lang.Integer leftIcon = mLeftIcon;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset icon reaches setIcon as 0.
            androidxDatabindingViewDataBindingSafeUnboxLeftIcon = androidx.databinding.ViewDataBinding.safeUnbox(leftIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The handler is attached to the inner container at slot 1, not to the root view.
            BindingAdaptersKt.setOnClickWithInterval(this.mboundView1, leftClick, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapters.setIcon(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxLeftIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null title is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
