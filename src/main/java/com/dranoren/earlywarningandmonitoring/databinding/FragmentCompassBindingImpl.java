/*
 * Binds the compass screen layout to a page object and a view model. Four string LiveData values
 * from the view model fill the address, direction, latitude and longitude texts, and the page
 * supplies the handlers for the location card and for the back icon of an included tools layout.
 * Each LiveData has its own observation slot and dirty bit, so a change to one of them rewrites
 * only its own text. The setters and the field callbacks only set bits under the object's lock and
 * request a rebind; executeBindings snapshots and clears the bits and then applies the changes.
 * The constructor ends with invalidateAll so the first pass sets every view.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.BindingAdaptersKt;

public class FragmentCompassBindingImpl extends FragmentCompassBinding  {

    /**
     * Records that the root frame in slot 0 holds an include of tools_layout, whose binding is
     * stored in slot 6 of ten.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {6},
            new int[] {com.dranoren.earlywarningandmonitoring.R.layout.tools_layout});
        // These views carry no expressions; slots 7 to 9 go to the padding root, the compass image
        // and the ad container, which the superclass keeps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.paddingRoot, 7);
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.compass, 8);
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.adContainer, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding toolsLayout;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout locationCard;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView directionText;
    @NonNull
    private final android.widget.TextView latitudeText;
    @NonNull
    private final android.widget.TextView longitudeText;
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickLocationAndroidViewViewOnClickListener;

    public FragmentCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills ten slots: 0 the root frame, 1 the location card, 2 to 5 the address, direction,
        // latitude and longitude texts, 6 the tools binding, 7 to 9 the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots: 0 address, 1 direction, 2 longitude, 3 latitude. These
        // ids must match both onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.anythink.nativead.api.ATNativeAdView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.toolsLayout = (com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding) bindings[6];
        // Registers the include as a child binding so this binding's rebinds reach it.
        setContainedBinding(this.toolsLayout);
        this.locationCard = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.locationCard.setTag(null);
        this.addressText = (android.widget.TextView) bindings[2];
        this.addressText.setTag(null);
        this.directionText = (android.widget.TextView) bindings[3];
        this.directionText.setTag(null);
        this.latitudeText = (android.widget.TextView) bindings[4];
        this.latitudeText.setTag(null);
        this.longitudeText = (android.widget.TextView) bindings[5];
        this.longitudeText.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the pass it schedules writes to all
        // of them.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in; every mask in executeBindings includes 0x40, so this
     * bit alone redraws everything, including the fixed title and icon.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolsLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Also counts the included tools binding, so callers wait for both bindings before treating
     * the views as current.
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
     * Returns false for ids other than page and viewModel; an object of the wrong type fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears only in mask 0x50, so a new page rewires the two listeners without touching
     * the texts.
     */
    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all four text masks (0x61, 0x62, 0x64, 0x68), so a new view model re-reads
     * and re-observes every LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to the include as well; without an owner, LiveData changes do not reach
     * these texts.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps each observable slot to its own bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8.
     * Unknown slots return false and cause no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLocatin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOCompassValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMLongitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMLatitude((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the three handlers below, it reacts only to BR._all and returns false for any other
     * field id, leaving the flags unchanged.
     */
    private boolean onChangeViewModelMLocatin(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLocatin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOCompassValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOCompassValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLongitude(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLongitude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLatitude(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMLatitude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and resets the flags under the lock, so a LiveData change during this pass sets a
     * fresh bit and is handled in the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelMLocatin = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMLatitude = null;
        com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment Page = mPage;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMLongitude = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOCompassValue = null;
        com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassViewModel ViewModel = mViewModel;
        java.lang.String viewModelMLocatinGetValue = null;
        java.lang.String viewModelMLatitudeGetValue = null;
        java.lang.String viewModelMLongitudeGetValue = null;
        java.lang.String viewModelOCompassValueGetValue = null;
        java.lang.String viewModelOCompassValueWithDegree = null;

        // Outer gate 0x6f = 0x40 | 0x20 | 0x0f: the view model is read only if something other
        // than the page changed.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: a new address value sets only 0x1; 0x1 & 0x61 is nonzero while 0x1 & 0x68,
            // 0x64 and 0x62 are zero, so only the address is re-read and rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mLocatin
                        viewModelMLocatin = ViewModel.getAddress();
                    }
                    // Points slot 0 at the current address LiveData and drops the earlier one; a
                    // null view model leaves the slot unobserved.
                    updateLiveDataRegistration(0, viewModelMLocatin);


                    if (viewModelMLocatin != null) {
                        // read ViewModel.mLocatin.getValue()
                        viewModelMLocatinGetValue = viewModelMLocatin.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mLatitude
                        viewModelMLatitude = ViewModel.getLatitude();
                    }
                    // Slot 3, not 1, because the slot ids follow the order of the field
                    // declarations, not the order of these reads.
                    updateLiveDataRegistration(3, viewModelMLatitude);


                    if (viewModelMLatitude != null) {
                        // read ViewModel.mLatitude.getValue()
                        viewModelMLatitudeGetValue = viewModelMLatitude.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mLongitude
                        viewModelMLongitude = ViewModel.getLongitude();
                    }
                    updateLiveDataRegistration(2, viewModelMLongitude);


                    if (viewModelMLongitude != null) {
                        // read ViewModel.mLongitude.getValue()
                        viewModelMLongitudeGetValue = viewModelMLongitude.getValue();
                    }
            }
            // The direction text gets one suffix character appended to the raw value, so a value
            // of "45" is shown as "45" followed by that character.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.oCompassValue
                        viewModelOCompassValue = ViewModel.getDirection();
                    }
                    updateLiveDataRegistration(1, viewModelOCompassValue);


                    if (viewModelOCompassValue != null) {
                        // read ViewModel.oCompassValue.getValue()
                        viewModelOCompassValueGetValue = viewModelOCompassValue.getValue();
                    }


                    // read (ViewModel.oCompassValue.getValue()) followed by the degree sign
                    viewModelOCompassValueWithDegree = (viewModelOCompassValueGetValue) + "\u00ba";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // Mask 0x50 = 0x10 | 0x40. Each listener object is created once and then reused, and a
            // null page passes null, which clears the back click.
            this.toolsLayout.setLeftClick(Page != null ? (((Page == null) ? null : ((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(Page))) : null);
            // The location card calls onLocationClick through the second listener; the back icon
            // above calls onViewClick.
            BindingAdaptersKt.setOnClickWithInterval(this.locationCard, Page != null ? (((Page == null) ? null : ((mPageOnClickLocationAndroidViewViewOnClickListener == null) ? (mPageOnClickLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickLocationAndroidViewViewOnClickListener).setValue(Page))) : null, null);
        }
        // The back icon and title are fixed, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x40L) != 0) {

            this.toolsLayout.setLeftIcon(com.dranoren.earlywarningandmonitoring.R.drawable.ic_back_white);
            this.toolsLayout.setTitle(this.getRoot().getResources().getString(com.dranoren.earlywarningandmonitoring.R.string.compass));
        }
        // Each text is written under exactly the mask that guarded its read, so its variable
        // always holds a freshly read value when it is applied.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelMLocatinGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.directionText, viewModelOCompassValueWithDegree);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latitudeText, viewModelMLatitudeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longitudeText, viewModelMLongitudeGetValue);
        }
        // Flushes the included binding now, so the title, icon and back click set above appear in
        // this same pass.
        executeBindingsOn(toolsLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment value;
        public OnClickListenerImpl setValue(com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment value) {
            // Returns itself only for a non-null page, so onClick never runs without a page to
            // call.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment value;
        public OnClickListenerImpl1 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.compass.CompassFragment value) {
            // Same contract as the back listener: a null page yields null, which removes the
            // card's click handler.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLocationClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
