/*
 * Concrete binding for the earthquake info page that pulls views into slots through a static id
 * table and passes them to its base class. Its setters store the page and view model and notify
 * observers, while the binding lifecycle methods do nothing because no view depends on those
 * variables.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.home.earthquake.EarthQuakeInfoFragment;
import com.dranoren.earlywarningandmonitoring.module.home.earthquake.EarthQuakeInfoViewModel;

/**
 * The layout has no expressions: slot 0 is the root, slots 1 to 3 the views found by id. The page
 * and view model are only kept.
 */
public class FragmentEarthQuakeInfoBindingImpl extends FragmentEarthQuakeInfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads back; R.id.rvEarthquake lands in
        // bindings[3] and is cast to RecyclerView.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.llContainer, 2);
        sViewsWithIds.put(R.id.rvEarthquake, 3);
    }

    public FragmentEarthQuakeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: index 0 for the root plus the three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentEarthQuakeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are watched, which matches onFieldChange always
        // returning false; the view arguments follow the base constructor's parameter order, not
        // slot order, so slot 2 comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (MapView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Marks the root with this binding so it can later be found from the view.
        setRootTag(root);
    }

    /**
     * There is nothing to recompute, so invalidating does nothing and hasPendingBindings stays
     * false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the page and view-model ids are handled; any other id gives false.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((EarthQuakeInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EarthQuakeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable EarthQuakeInfoFragment Page) {
        this.mPage = Page;
        notifyPropertyChanged(BR.page);
    }
    @Override
    public void setViewModel(@Nullable EarthQuakeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because no view attribute is bound to a variable.
     */
    @Override
    protected void executeBindings() {
    }
}
