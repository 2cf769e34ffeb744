/*
 * Gives hand-written bindings no-op defaults for every ViewDataBinding hook, so a subclass
 * overrides only what it needs, as FragmentNavigationBinding does to forward work to its included
 * layout.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the hand-written bindings that observe nothing: views are set directly, so there is no
 * pending pass to run.
 */
public abstract class PlainBinding extends ViewDataBinding {

    protected PlainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        // The layout tag was only needed to find the root.
        root.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
