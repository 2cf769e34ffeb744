/*
 * Binds the buzz screen layout to a page object and a view model. The view model's boolean
 * LiveData picks the on or off drawables for the background and switch images, and the page
 * supplies the click handlers for the switch and for the back icon of an included tools layout.
 * The setters and the LiveData callback only set bits in a shared dirty-flag word under the
 * object's lock and then request a rebind. executeBindings later snapshots and clears that word
 * and updates only the views whose bits are set. The constructor must end with invalidateAll so
 * the first pass applies every binding, including the included layout's fixed title and icon.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.BindingAdaptersKt;

public class FragmentBuzzBindingImpl extends FragmentBuzzBinding  {

    /**
     * Records that view slot 0, the root frame, holds an include of tools_layout whose binding
     * goes into slot 3 of the five-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots; the ad container lands in slot 4
     * and is passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {3},
            new int[] {com.dranoren.earlywarningandmonitoring.R.layout.tools_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.adContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding toolsLayout;
    @NonNull
    private final android.widget.ImageView buzzBackground;
    @NonNull
    private final android.widget.ImageView buzzSwitch;
    // listeners
    private OnClickListenerImpl mPageOnClickSwitchAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentBuzzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills five slots: 0 the root frame, 1 the
        // background image, 2 the switch image, 3 the included tools binding, 4 the ad container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBuzzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, local field id 0, which onFieldChange and
        // updateLiveDataRegistration both use for the buzz LiveData.
        super(bindingComponent, root, 1
            , (com.anythink.nativead.api.ATNativeAdView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free afterwards.
        this.rootFrame.setTag(null);
        this.toolsLayout = (com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding) bindings[3];
        // Registers the included binding as a child of this one, so this binding's rebinds also
        // reach it.
        setContainedBinding(this.toolsLayout);
        this.buzzBackground = (android.widget.ImageView) bindings[1];
        this.buzzBackground.setTag(null);
        this.buzzSwitch = (android.widget.ImageView) bindings[2];
        this.buzzSwitch.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because it schedules a pass that
        // touches all of them.
        invalidateAll();
    }

    /**
     * Assigns the word rather than ORing into it. Every mask tested in executeBindings (0xd, 0xa,
     * 0x8) contains 0x8, so this single bit forces a full rebind. The included layout is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit or the included tools binding
     * still has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generic variable id to the typed setter and returns false for any id other than
     * page and viewModel, so the caller learns the variable was not taken; an object of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 falls only inside mask 0xa, so a new page rewires the two click listeners and leaves
     * the images alone.
     */
    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0xd, so a new view model makes the next pass re-read its LiveData
     * and move observation onto it.
     */
    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included binding so both observe LiveData against one lifecycle;
     * LiveData-driven updates need an owner to be set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is observed here, so any other id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMBuzzState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only when the whole value changed (BR._all); for any other
     * field id the flags stay untouched.
     */
    private boolean onChangeViewModelMBuzzState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMBuzzState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and resets the flags inside the lock, so a change that arrives while the views are
     * being updated sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMBuzzStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMBuzzState = null;
        android.graphics.drawable.Drawable buzzSwitchGetValue = null;
        android.graphics.drawable.Drawable buzzBackgroundGetValue = null;
        boolean viewModelMBuzzStateGetValueBoolean = false;
        com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment Page = mPage;
        com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzViewModel ViewModel = mViewModel;

        // Mask 0xd = 0x1 | 0x4 | 0x8: the buzz state is read again after its LiveData changes,
        // after the view model is replaced, or on a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.mBuzzState
                    viewModelMBuzzState = ViewModel.getBuzzing();
                }
                // Moves observation slot 0 onto the current LiveData and drops any earlier one;
                // with a null view model it passes null, so nothing is observed.
                updateLiveDataRegistration(0, viewModelMBuzzState);


                if (viewModelMBuzzState != null) {
                    // read ViewModel.mBuzzState.getValue()
                    viewModelMBuzzStateGetValue = viewModelMBuzzState.getValue();
                }


                // read safeUnbox(ViewModel.mBuzzState.getValue())
                viewModelMBuzzStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMBuzzStateGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a null value into false, so with no view model or no value yet,
                // both images get their off drawables.
                if(viewModelMBuzzStateGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                    // read safeUnbox(ViewModel.mBuzzState.getValue()) ? @drawable/ic_switch_on : @drawable/ic_switch_off
                    buzzSwitchGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(buzzSwitch.getContext(), viewModelMBuzzStateGetValueBoolean ? com.dranoren.earlywarningandmonitoring.R.drawable.ic_switch_on : com.dranoren.earlywarningandmonitoring.R.drawable.ic_switch_off);

                    // read safeUnbox(ViewModel.mBuzzState.getValue()) ? @drawable/ic_bg_buzz_on : @drawable/ic_bg_buzz_off
                    buzzBackgroundGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(buzzBackground.getContext(), viewModelMBuzzStateGetValueBoolean ? com.dranoren.earlywarningandmonitoring.R.drawable.ic_bg_buzz_on : com.dranoren.earlywarningandmonitoring.R.drawable.ic_bg_buzz_off);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa = 0x2 | 0x8. Each listener object is created once and then reused; setValue
            // stores the page and returns the listener. A null page passes null and clears the
            // back click.
            this.toolsLayout.setLeftClick(Page != null ? (((Page == null) ? null : ((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(Page))) : null);
            // The switch gets the listener that calls onBuzzToggleClick; the back icon above gets
            // the one that calls onViewClick.
            BindingAdaptersKt.setOnClickWithInterval(this.buzzSwitch, Page != null ? (((Page == null) ? null : ((mPageOnClickSwitchAndroidViewViewOnClickListener == null) ? (mPageOnClickSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickSwitchAndroidViewViewOnClickListener).setValue(Page))) : null, null);
        }
        // The fixed back icon and title are applied only on a full invalidate, never when only the
        // page or view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.toolsLayout.setLeftIcon(com.dranoren.earlywarningandmonitoring.R.drawable.ic_back_white);
            this.toolsLayout.setTitle(this.getRoot().getResources().getString(com.dranoren.earlywarningandmonitoring.R.string.buzz));
        }
        // Uses the same mask as the read above, so the drawables computed there are always the
        // ones applied here.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buzzBackground, buzzBackgroundGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.buzzSwitch, buzzSwitchGetValue);
        }
        // Runs the included binding's pending work now, so the title, icon and back click set
        // above appear in this same pass.
        executeBindingsOn(toolsLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment value;
        /**
         * Returns itself only for a non-null page, so a listener that reaches a view always has a
         * page for onClick to call.
         */
        public OnClickListenerImpl setValue(com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBuzzToggleClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment value;
        public OnClickListenerImpl1 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.alarm.BuzzFragment value) {
            // Same contract as the other listener: a null page yields null, which removes the
            // handler instead of installing one with nothing to call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
