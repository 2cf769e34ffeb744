/*
 * Binding for the mine page that takes its one bound text view from slot 1 of mapBindings and
 * fills it as soon as the view model is set. The page variable is only stored and announced.
 * Because the view-model setter writes the label itself, the text changes immediately rather than
 * in a later binding pass.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.dranoren.earlywarningandmonitoring.BR;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.mine.MineFragment;
import com.dranoren.earlywarningandmonitoring.module.mine.MineViewModel;

/**
 * Binding for R.layout.fragment_mine: slot 1 shows the view model's version name.
 */
public class FragmentMineBinding extends PlainBinding {
    @NonNull
    private final TextView versionText;
    @Bindable
    protected MineFragment mPage;
    @Bindable
    protected MineViewModel mViewModel;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots and no id table: the root at 0 and the tagged version text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.versionText = (TextView) bindings[1];
        // Removes the binding tag that mapBindings used to locate the view.
        this.versionText.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setPage(@Nullable MineFragment page) {
        this.mPage = page;
        notifyPropertyChanged(BR.page);
    }

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        // A view model whose version name is "1.0" shows "版本号 1.0"; a null view model clears the
        // text.
        versionText.setText(viewModel == null ? null : "版本号 " + viewModel.getVersionName());
        // Observers are notified only after the label already shows the new value.
        notifyPropertyChanged(BR.viewModel);
    }

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
    }
}
