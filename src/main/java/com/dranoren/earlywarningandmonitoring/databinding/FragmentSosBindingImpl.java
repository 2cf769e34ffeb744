/*
 * Binds the fragment_sos layout to a SosFragment and a SosViewModel, driving everything from a bit
 * mask of dirty flags. Setters and LiveData callbacks OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the mask under the lock and refreshes only the
 * views whose bits are set. Two LiveData values from the view model choose the drawables of the
 * two image views, and the page supplies the click handlers for the included toolbar's back button
 * and the toggle image. The included tools_layout binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosViewModel;

import binding.adapters.BindingAdaptersKt;

public class FragmentSosBindingImpl extends FragmentSosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all: root 0, image views 1 and 2, the included toolbar 3 and the ad
        // container 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The tools_layout include sits under the root at slot 3, so the mapped array holds its
        // own binding object there rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {3},
            new int[] {com.dranoren.earlywarningandmonitoring.R.layout.tools_layout});
        sViewsWithIds = new SparseIntArray();
        // adContainer carries no binding expression, so it is reached through its id and mapped to
        // slot 4.
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.adContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnClickSosFlashAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;

    /**
     * Maps the view tree into a five-element array once, then hands it to the private constructor.
     */
    public FragmentSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, matching the registration slots 0 and 1 used for the two
        // LiveData values.
        super(bindingComponent, root, 2
            , (com.anythink.nativead.api.ATNativeAdView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers left on these views once they are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding) bindings[3];
        // Registering the included binding ties its pending state and lifecycle to this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Resets the mask to 0x10, which every mask test in executeBindings includes, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; assigning rather than OR-ing drops the other bits,
                // as 0x10 already covers them.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding must refresh too, or its title and icon would not be reapplied.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here as well.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes the generic variable id to the typed setter; a false result means this layout has no
     * variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 marks the page; only the listener block (mask 0x14) reacts, so the drawables
            // are not recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model; masks 0x19 and 0x1a both include it, so both LiveData
            // values are re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the toolbar binding observe its own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData from getEnabled and slot 1 the one from getStatus, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchOnOff((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSosState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchOnOff(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwitchOnOff, int fieldId) {
        // Returning true marks the field dirty; bit 0x1 then triggers only the mboundView2
        // drawable update via mask 0x19.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSosState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSosState, int fieldId) {
        // Bit 0x2 triggers only the mboundView1 update via mask 0x1a; for example a status change
        // to true leaves mboundView2 untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a change arriving during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SosFragment page = mPage;
        SosViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelSwitchOnOff = null;
        Boolean viewModelSwitchOnOffValue = null;
        boolean safeUnboxViewModelSwitchOnOffValue = false;
        Drawable viewModelSwitchOnOffDrawable = null;
        LiveData<Boolean> viewModelSosState = null;
        Boolean viewModelSosStateValue = null;
        boolean safeUnboxViewModelSosStateValue = false;
        Drawable viewModelSosStateDrawable = null;
        OnClickListenerImpl pageOnClickSosFlashAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x14 is page or full refresh; with a null page both listeners stay null and the
        // views below are cleared of handlers.
        if ((dirtyFlags & 0x14L) != 0) {
            if (page != null) {
                // listener calling page::onToggleClick
                pageOnClickSosFlashAndroidViewViewOnClickListener = (((mPageOnClickSosFlashAndroidViewViewOnClickListener) == (null)) ? (mPageOnClickSosFlashAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickSosFlashAndroidViewViewOnClickListener).setValue(page);
                // listener calling page::onViewClick
                pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener) == (null)) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page);
            }
        }
        // 0x1b covers either LiveData, the view model and full refresh, skipping this block when
        // only the page changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel::switchOnOff
                if (viewModel != null) {
                    viewModelSwitchOnOff = viewModel.getEnabled();
                }
                // Re-registering slot 0 with the current LiveData, possibly null, moves the
                // observer to a new view model's LiveData.
                updateLiveDataRegistration(0, viewModelSwitchOnOff);

                // read (viewModel.switchOnOff.value)
                if (viewModelSwitchOnOff != null) {
                    viewModelSwitchOnOffValue = viewModelSwitchOnOff.getValue();
                }
                // safeUnbox turns a null value into false, so an unset or absent value shows
                // ic_switch_off.
                safeUnboxViewModelSwitchOnOffValue = ViewDataBinding.safeUnbox(viewModelSwitchOnOffValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (safeUnboxViewModelSwitchOnOffValue) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read (viewModel.switchOnOff.value) ? ic_switch_on : ic_switch_off
                viewModelSwitchOnOffDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), safeUnboxViewModelSwitchOnOffValue ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel::sosState
                if (viewModel != null) {
                    viewModelSosState = viewModel.getStatus();
                }
                // Same re-registration as slot 0, for the status LiveData.
                updateLiveDataRegistration(1, viewModelSosState);

                // read (viewModel.sosState.value)
                if (viewModelSosState != null) {
                    viewModelSosStateValue = viewModelSosState.getValue();
                }
                // A null status likewise unboxes to false and selects ic_bg_sos_off.
                safeUnboxViewModelSosStateValue = ViewDataBinding.safeUnbox(viewModelSosStateValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (safeUnboxViewModelSosStateValue) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read (viewModel.sosState.value) ? ic_bg_sos_on : ic_bg_sos_off
                viewModelSosStateDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), safeUnboxViewModelSosStateValue ? R.drawable.ic_bg_sos_on : R.drawable.ic_bg_sos_off);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Back clicks in the toolbar go to the page's onViewClick; the toggle image goes
            // through an interval-limited click adapter to onToggleClick.
            this.mboundView01.setLeftClick(pageOnClickBackAndroidViewViewOnClickListener);
            BindingAdaptersKt.setOnClickWithInterval(this.mboundView2, pageOnClickSosFlashAndroidViewViewOnClickListener, null);
        }
        // Icon and title are constant, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView01.setLeftIcon(R.drawable.ic_back_white);
            this.mboundView01.setTitle(getRoot().getResources().getString(R.string.sos));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelSosStateDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelSwitchOnOffDrawable);
        }
        // Runs the toolbar binding's pending work in the same pass so both layouts update
        // together.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl  implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment value;
        /**
         * Reuses one instance per binding; returning null for a null page means the view gets no
         * listener rather than one that would fail on a null value.
         */
        public OnClickListenerImpl setValue(com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the toggle image click to the page.
            this.value.onToggleClick(arg0);
        }
    }
    public static class OnClickListenerImpl1  implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment value;
        /**
         * Same reuse and null rule as OnClickListenerImpl, for the back action.
         */
        public OnClickListenerImpl1 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.sos.SosFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the toolbar back click to the page.
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchOnOff
        flag 1 (0x2L): viewModel.sosState
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.sosState.value ? ic_bg_sos_on : ic_bg_sos_off == false
        flag 6 (0x40L): viewModel.sosState.value ? ic_bg_sos_on : ic_bg_sos_off == true
        flag 7 (0x80L): viewModel.switchOnOff.value ? ic_switch_on : ic_switch_off == false
        flag 8 (0x100L): viewModel.switchOnOff.value ? ic_switch_on : ic_switch_off == true
    flag mapping end*/
}
