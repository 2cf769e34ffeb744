/*
 * Binds the home screen layout to a HomeViewModel and a HomeFragment, tracking what changed in a
 * bit set of dirty flags and applying only the affected view updates in executeBindings. The
 * setters and the observed sortType LiveData set flags and request a rebind. executeBindings
 * snapshots and clears the flags under the object lock, reads sortType and shows one of two
 * containers depending on its value. A click on mboundView1 goes through the callback to
 * _internalCallbackOnClick, which calls the page's toggleSortOrder.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranoren.earlywarningandmonitoring.R;

import binding.adapters.BindingAdaptersKt;

import callback.ClickCallback;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array filled by mapBindings; slots 0
        // to 3 hold the tagged views kept in the mboundView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 4);
        sViewsWithIds.put(R.id.tvLocationTitle, 5);
        sViewsWithIds.put(R.id.slide, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.rvEarthquake, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count: four tagged views plus the five id entries registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is viewModel.sortType, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.amap.api.maps.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dranoren.earlywarningandmonitoring.util.SlideUpDownView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs last so the first rebind sees every view and the listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 drives the one-time click setup, and
                // because the 0xd mask also contains 0x8 it forces sortType to be read too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only executeBindings resets the flags to zero, so any set bit means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.home.HomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.home.HomeViewModel) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable is not declared by this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so a new view model causes sortType to be re-read and
            // re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 is in neither mask checked by executeBindings, so a new page changes no views;
            // the click handler reads mPage when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSortType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSortType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSortType, int fieldId) {
        // Only a whole-value change (BR._all) dirties flag 0x1; any other field id is reported as
        // not handled.
        if (fieldId == com.dranoren.earlywarningandmonitoring.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranoren.earlywarningandmonitoring.module.home.HomeViewModel viewModel = mViewModel;
        boolean ViewModelSortTypeGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSortType = null;
        boolean ViewModelSortTypeGetValueBooleanNot = false;

        // 0xd is 0x1 | 0x4 | 0x8: the sortType value, the view model, or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sortType
                    ViewModelSortType = viewModel.getSortType();
                }
                // Called even with null, so the slot 0 observation follows the current view
                // model's LiveData or is dropped when there is none.
                updateLiveDataRegistration(0, ViewModelSortType);


                // A null LiveData or a null value unboxes to false, so with no view model
                // mboundView2 gets false and mboundView3 gets true.
                if (ViewModelSortType != null) {
                    // read viewModel.sortType.getValue()
                    ViewModelSortTypeGetValueBoolean = ViewDataBinding.safeUnbox(ViewModelSortType.getValue());
                }


                // read !viewModel.sortType.getValue()
                ViewModelSortTypeGetValueBooleanNot = !ViewModelSortTypeGetValueBoolean;
        }
        // Runs only on a full invalidation, since the click scale of 0.8 and the listener depend
        // on no bound variable.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setClickScale(this.mboundView1, 0.8f);
            BindingAdaptersKt.setOnClickWithInterval(this.mboundView1, mCallback1, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two containers always receive opposite values; for example, sortType true passes
            // true to mboundView2 and false to mboundView3.
            BindingAdaptersKt.setShowAnimated(this.mboundView2, ViewModelSortTypeGetValueBoolean, null, null, null);
            BindingAdaptersKt.setShowAnimated(this.mboundView3, ViewModelSortTypeGetValueBooleanNot, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // page
        com.dranoren.earlywarningandmonitoring.module.home.HomeFragment page = mPage;
        // page != null
        boolean pageJavaLangObjectNull = false;



        // The page is read once into a local; with no page set the click does nothing.
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {


            page.toggleSortOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sortType
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
