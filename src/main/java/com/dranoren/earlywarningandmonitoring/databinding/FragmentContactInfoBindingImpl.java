/*
 * Keeps the contact-info screen's two EditTexts, complete button and included toolbar binding in
 * step with a page fragment and a view model. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * refreshes only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark the three observed
 * LiveData (button state, phone, name), 0x8 the page, 0x10 the view model and 0x20 a full refresh.
 * Text typed into either EditText flows back into the view model's LiveData through two inverse
 * listeners, which closes the two-way loop.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import binding.adapters.BindingAdaptersKt;

import com.dranoren.earlywarningandmonitoring.R;

public class FragmentContactInfoBindingImpl extends FragmentContactInfoBinding  {

    /**
     * Records one included layout, tools_layout, placed inside the root view at slot 0 and stored
     * at slot 4 of the bindings array. The 9 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {4},
            new int[] {com.dranoren.earlywarningandmonitoring.R.layout.tools_layout});
        // Views found by ID rather than by binding tag, mapped to slots 5 to 8. With the root at
        // 0, the tagged fields and button at 1 to 3 and the include at 4, they fill all 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAddPersonName, 5);
        sViewsWithIds.put(R.id.IvAddPersonName, 6);
        sViewsWithIds.put(R.id.clAddPersonNumber, 7);
        sViewsWithIds.put(R.id.IvAddPersonNumber, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    /**
     * Binding of the included toolbar. Invalidation, pending checks, lifecycle owner and execution
     * here are all forwarded to it.
     */
    @Nullable
    private final com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding toolsLayout;
    // variables
    private com.dranoren.earlywarningandmonitoring.databinding.FragmentContactInfoBindingImpl.OnClickListenerImpl backClickListener;
    private com.dranoren.earlywarningandmonitoring.databinding.FragmentContactInfoBindingImpl.OnClickListenerImpl1 completeClickListener;
    // listeners
    private InverseBindingListener nameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getInputPersonName()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddPersonName);
            // localize variables for thread safety
            // viewModelInputPersonName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPersonName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoViewModel viewModel = mViewModel;
            // viewModelInputPersonName != null
            boolean viewModelInputPersonNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputPersonName = viewModel.getNameLive();

                viewModelInputPersonNameJavaLangObjectNull = (viewModelInputPersonName) != (null);
                if (viewModelInputPersonNameJavaLangObjectNull) {




                    viewModelInputPersonName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but it reads etAddPersonNumber and writes into the LiveData from
     * getPhoneLive.
     */
    private InverseBindingListener numberInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getInputPersonNumber()
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddPersonNumber);
            // localize variables for thread safety
            // viewModel.getInputPersonNumber()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPersonNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModelInputPersonNumber != null
            boolean viewModelInputPersonNumberJavaLangObjectNull = false;
            // viewModel
            com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInputPersonNumber = viewModel.getPhoneLive();

                viewModelInputPersonNumberJavaLangObjectNull = (viewModelInputPersonNumber) != (null);
                if (viewModelInputPersonNumberJavaLangObjectNull) {




                    viewModelInputPersonNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts at -1, with every bit set, so everything counts as dirty until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 9 views in the inflated tree using the include and ID tables, then passes
        // the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, 0 to 2, used by
        // updateLiveDataRegistration and onFieldChange. Array slots: 0 is the root frame, 1 and 2
        // the name and number fields, 3 the complete button, 4 the toolbar include, and 5 to 8 the
        // ID-mapped views.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags that were used to find these views while mapping.
        this.btnComplete.setTag(null);
        this.etAddPersonName.setTag(null);
        this.etAddPersonNumber.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.toolsLayout = (com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding) bindings[4];
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolsLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. That is enough because 0x20 is in every mask
                // executeBindings tests, so any other pending bit is covered anyway.
                mDirtyFlags = 0x20L;
        }
        toolsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the toolbar has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x8 makes the next pass rebuild only the click listeners; view model data is not
            // read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32 and 0x34. The next pass therefore reads all three
            // LiveData again, moves the observers onto the new view model's instances and
            // refreshes both fields and the button, while the click listeners are left alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the toolbar's own LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells the
        // base class a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCompleteBtnState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputPersonNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputPersonName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCompleteBtnState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMCompleteBtnState, int fieldId) {
        // Only the BR._all field id counts; any other id sets no bit and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPersonNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPersonNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the phone branch (mask 0x32) on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputPersonName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the name branch (mask 0x34) on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelMCompleteBtnStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMCompleteBtnState = null;
        android.graphics.drawable.Drawable completeBtnBackground = null;
        java.lang.String inputPersonNumber = null;
        java.lang.String inputPersonName = null;
        com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment page = mPage;
        com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoViewModel viewModel = mViewModel;
        boolean viewModelMCompleteBtnStateGetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPersonName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputPersonNumber = null;
        OnClickListenerImpl pageOnClickBackListener = null;
        OnClickListenerImpl1 pageOnCompleteBtnClickListener = null;

        // Runs for a new page (0x8) or a full refresh (0x20). With a null page both listener
        // locals stay null and are passed on as null below.
        if ((dirtyFlags & 0x28L) != 0) {
                if (page != null) {
                    // read page::onClickBack, reusing the cached listener
                    if (backClickListener == null) {
                        backClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself, or null for a null page. Its onClick
                    // forwards to the page's onViewClick.
                    pageOnClickBackListener = backClickListener.setValue(page);
                    // read page::onCompleteBtnClick, reusing the cached listener
                    if (completeClickListener == null) {
                        completeClickListener = new OnClickListenerImpl1();
                    }
                    // This listener forwards to the page's onSaveClick.
                    pageOnCompleteBtnClickListener = completeClickListener.setValue(page);
                }
        }
        // Mask 0x37 covers every bit that touches the view model: its three LiveData (0x1, 0x2,
        // 0x4), a new view model (0x10) and a full refresh (0x20).
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMCompleteBtnState()
                        viewModelMCompleteBtnState = viewModel.getFormEmptyLive();
                    }
                    // Moves observer slot 0 onto the current LiveData, or clears it when there is
                    // none, so a replaced view model's LiveData no longer triggers rebinds here.
                    updateLiveDataRegistration(0, viewModelMCompleteBtnState);


                    if (viewModelMCompleteBtnState != null) {
                        // read viewModel.getMCompleteBtnState().getValue()
                        viewModelMCompleteBtnStateGet = viewModelMCompleteBtnState.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMCompleteBtnState().getValue())
                    viewModelMCompleteBtnStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMCompleteBtnStateGet);
                    if((dirtyFlags & 0x31L) != 0) {
                        // safeUnbox turned a null Boolean into false. With no view model, no
                        // LiveData or no value, the button below therefore ends up disabled on
                        // bg_btn_inactive, while a stored true enables it on bg_btn_active.
                        if(viewModelMCompleteBtnStateGetBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMCompleteBtnState().getValue()) ? @drawable/bg_btn_active : @drawable/bg_btn_inactive
                    completeBtnBackground = viewModelMCompleteBtnStateGetBoolean ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnComplete.getContext(), R.drawable.bg_btn_active)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(btnComplete.getContext(), R.drawable.bg_btn_inactive));
                }

                // Phone branch: slot 1 is moved onto the LiveData from getPhoneLive, and its
                // value, possibly null, is what etAddPersonNumber will show.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getInputPersonNumber()
                            viewModelInputPersonNumber = viewModel.getPhoneLive();
                        }
                        updateLiveDataRegistration(1, viewModelInputPersonNumber);


                        if (viewModelInputPersonNumber != null) {
                            // read viewModel.getInputPersonNumber().getValue()
                            inputPersonNumber = viewModelInputPersonNumber.getValue();
                        }
                }
                // Name branch, same pattern with slot 2 and the LiveData from getNameLive.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getInputPersonName()
                            viewModelInputPersonName = viewModel.getNameLive();
                        }
                        updateLiveDataRegistration(2, viewModelInputPersonName);


                        if (viewModelInputPersonName != null) {
                            // read viewModel.getInputPersonName().getValue()
                            inputPersonName = viewModelInputPersonName.getValue();
                        }
                }
        }
        // Applies enabled state and background together, only when the button's inputs changed
        // (0x1, 0x10 or 0x20).
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnComplete.setEnabled(viewModelMCompleteBtnStateGetBoolean);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnComplete, completeBtnBackground);
        }
        // After setPage alone the flags are 0x8, so this is the only view update in the pass. The
        // complete button gets the onSaveClick listener and the toolbar's left click gets
        // onViewClick.
        if ((dirtyFlags & 0x28L) != 0) {

            BindingAdaptersKt.setOnClickWithInterval(this.btnComplete, pageOnCompleteBtnClickListener, null);
            this.toolsLayout.setLeftClick(pageOnClickBackListener);
        }
        // Example: a change to the name LiveData sets only 0x4, so the pass reads the name again
        // and updates etAddPersonName, while the number field and button stay untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddPersonName, inputPersonName);
        }
        // Done only on a full refresh: attach both inverse listeners as text watchers and set the
        // toolbar's fixed back icon and title from resources. setPage or setViewModel alone never
        // repeat this.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddPersonName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddPersonNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, numberInverseListener);
            this.toolsLayout.setLeftIcon(R.drawable.ic_back_white);
            this.toolsLayout.setTitle(getRoot().getResources().getString(R.string.contact_info));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddPersonNumber, inputPersonNumber);
        }
        // Runs the toolbar's pending bindings now, after this pass has set its click, icon and
        // title.
        executeBindingsOn(toolsLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Page that receives clicks; replaced on each setValue call.
         */
        private com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment value;
        public OnClickListenerImpl setValue(com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment value) {
            this.value = value;
            // Returning null for a null page means no listener is installed that would call
            // onClick with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the page's onViewClick.
            this.value.onViewClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, used for the complete button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment value;
        public OnClickListenerImpl1 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.contact.ContactInfoFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the page's onSaveClick.
            this.value.onSaveClick(arg0); 
        }
    }
}
