/*
 * Binds the navigation page layout, whose only content with a binding of its own is the included
 * title bar. The constructor takes that child binding from the mapped slots and fills in its icon,
 * title and back action once. Invalidation, pending checks, the lifecycle owner and binding passes
 * are all forwarded to the child. The page and view model are only stored here and announced
 * through notifyPropertyChanged.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.dranoren.earlywarningandmonitoring.BR;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.navi.NavigationFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.navi.NavigationViewModel;

/**
 * Binding for R.layout.fragment_navigation: the included title bar (slot 1) with a back button
 * that calls the page's onViewClick.
 */
public class FragmentNavigationBinding extends PlainBinding {
    /**
     * Two binding slots: slot 0 is the root, and its include of tools_layout fills slot 1 with
     * that layout's own binding.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    static {
        sIncludes.setIncludes(0, new String[] {"tools_layout"}, new int[] {1}, new int[] {R.layout.tools_layout});
    }
    @NonNull
    private final ToolsLayoutBinding toolsLayout;
    @Bindable
    protected NavigationFragment mPage;
    @Bindable
    protected NavigationViewModel mViewModel;

    public FragmentNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a two-entry array that the private constructor
        // reads by slot; the null means no extra view ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private FragmentNavigationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolsLayout = (ToolsLayoutBinding) bindings[1];
        setContainedBinding(this.toolsLayout);
        // Icon and title are set only here, and this binding's own pass never touches them again.
        toolsLayout.setLeftIcon(R.drawable.ic_back_white);
        toolsLayout.setTitle(root.getResources().getString(R.string.navigation));
        // Reads the page at click time, so a page set later is used.
        toolsLayout.setLeftClick(v -> {
            if (mPage != null) {
                mPage.onViewClick(v);
            }
        });
    }

    @Override
    public void invalidateAll() {
        toolsLayout.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return toolsLayout.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar is a separate binding, so it needs the same owner handed on explicitly.
        toolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Runs the included binding's pending work, because this binding has none of its own.
        executeBindingsOn(toolsLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than page or viewModel returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.page == variableId) {
            setPage((NavigationFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((NavigationViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPage(@Nullable NavigationFragment page) {
        this.mPage = page;
        // No view in this binding is rebound from the page, so the notification serves only
        // outside observers.
        notifyPropertyChanged(BR.page);
    }

    @Nullable
    public NavigationFragment getPage() {
        return mPage;
    }

    public void setViewModel(@Nullable NavigationViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Nullable
    public NavigationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Its parameter list (LayoutInflater, ViewGroup, boolean) is exactly the static method
        // MYBaseFragment looks up by reflection.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, root, attachToRoot);
    }
}
