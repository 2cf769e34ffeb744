/*
 * Binds the SMS screen layout to an SmsFragment, held as the page, and to an SmsViewModel. It
 * keeps the message EditText in two-way sync with the view model's emergency SMS content. It shows
 * each of three contact slots as either an icon or a text, colours and enables the send button,
 * and forwards clicks to the fragment. Setters and LiveData callbacks only OR bits into
 * mDirtyFlags and ask for a rebind; executeBindings later takes those bits, reads only the sources
 * marked dirty, re-registers observers on them and pushes the results into the views. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.BindingAdaptersKt;

/**
 * Holds views by binding index: 0 is the root FrameLayout, 1 to 11 carry binding expressions (the
 * EditText, three row/icon/text triples and the send button), 12 is the included toolbar binding,
 * and 13 to 16 are views located only by id.
 */
public class FragmentSmsBindingImpl extends FragmentSmsBinding  {

    /**
     * Describes the single include: its layout name, its slot in the bindings array and its layout
     * resource, so mapBindings can inflate and bind it in place.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no expressions to their slots 13 to 16, letting mapBindings store them in
     * the bindings array without any binding tag on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 17 matches the total number of binding slots (0 to 16) used by both
        // constructors.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The include is declared under slot 0, the root FrameLayout, and its binding object is
        // placed in slot 12, which the private constructor reads back as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {12},
            new int[] {com.dranoren.earlywarningandmonitoring.R.layout.tools_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.QMUIRoundFrameLayout, 13);
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.textView, 14);
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.clAddPerson, 15);
        sViewsWithIds.put(com.dranoren.earlywarningandmonitoring.R.id.adContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the included toolbar layout; it receives the back icon, title and back click
     * listener during executeBindings and is refreshed by executeBindingsOn at the end of each
     * pass.
     */
    @Nullable
    private final com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding mboundView01;
    /**
     * The five listener holders are created lazily on the first pass with a non-null page and then
     * reused; later passes only point them at the current page through setValue.
     */
    private OnClickListenerImpl mPageAddPerson1ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageAddPerson2ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageAddPerson0ClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageSendMsgClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNetandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etNet because executeBindings installs it as the text
        // watcher on the initial pass; when the view model or its LiveData is null the edit is
        // simply dropped.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getEmergencySmsContent()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNet);
            // localize variables for thread safety
            // viewModel.getEmergencySmsContent()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmergencySmsContent = null;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel
            com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsViewModel viewModel = mViewModel;
            // viewModel.getEmergencySmsContent() != null
            boolean viewModelEmergencySmsContentNotNull = false;

            // The view model is read into a local once, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelEmergencySmsContent = viewModel.getEmergencySmsContent();

                viewModelEmergencySmsContentNotNull = (viewModelEmergencySmsContent) != (null);
                if (viewModelEmergencySmsContentNotNull) {

                    // Writing back here causes the LiveData to notify slot 1, which sets bit 0x2
                    // and later reapplies the same text to etNet, closing the two-way loop.
                    viewModelEmergencySmsContent.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x400
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 17-slot array using the
     * include and id tables above before the private constructor unpacks it.
     */
    public FragmentSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the superclass is the number of observed local fields, matching slots 0
        // to 7 handled in onFieldChange and registered with updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[13]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, so views with
        // binding expressions no longer carry them once they are held in fields.
        this.etNet.setTag(null);
        this.ivAddPerson0.setTag(null);
        this.ivAddPerson1.setTag(null);
        this.ivAddPerson2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.dranoren.earlywarningandmonitoring.databinding.ToolsLayoutBinding) bindings[12];
        // Registers the toolbar binding as a child so lifecycle and rebind handling reach it
        // through this binding.
        setContainedBinding(this.mboundView01);
        this.rlAddPerson0.setTag(null);
        this.rlAddPerson1.setTag(null);
        this.rlAddPerson2.setTag(null);
        this.sendMsg.setTag(null);
        this.tvAddPerson0.setTag(null);
        this.tvAddPerson1.setTag(null);
        this.tvAddPerson2.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll then schedules the
        // first full pass with the initial-binding bit.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of ORing it, since the initial-binding bit is included in every mask
     * tested in executeBindings, so the next pass refreshes everything anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated as well, so the whole toolbar is reapplied in the
        // same rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included toolbar binding
     * still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any variable id other than page or viewModel, telling the caller the
     * variable does not belong to this layout; a value of the wrong type would fail the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x100 makes the next pass rebuild all five click listeners, because the mask
     * 0x500 tests both this bit and the initial-binding bit.
     */
    @Override
    public void setPage(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is part of every view-model mask (0x601 to 0x680), so a new view model makes the
     * next pass reread and re-register all eight LiveData sources.
     */
    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passing the owner down lets the toolbar binding observe LiveData under the same lifecycle as
     * this binding; LiveData bindings are not observed without a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
     * case matches one LiveData source and one dirty bit from the flag map.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddPersonShowTvContent2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmergencySmsContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddPersonShowTvContent0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMSendTxtBtnActive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAddPersonShowTv0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAddPersonShowTv2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddPersonShowTvContent1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddPersonShowTv1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id used for whole-value change notifications, marks the slot dirty;
     * returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeViewModelAddPersonShowTvContent2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddPersonShowTvContent2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmergencySmsContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmergencySmsContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPersonShowTvContent0(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddPersonShowTvContent0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSendTxtBtnActive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMSendTxtBtnActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPersonShowTv0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddPersonShowTv0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPersonShowTv2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddPersonShowTv2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPersonShowTvContent1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddPersonShowTvContent1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddPersonShowTv1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAddPersonShowTv1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the dirty bits in three phases: rebuild listeners, read view-model values, then push
     * values into views. Each read is guarded by the same mask as its matching view update, so a
     * value left at its default is never written out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets new
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment page = mPage;
        com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsViewModel viewModel = mViewModel;
        OnClickListenerImpl pageAddPerson1Click = null;
        OnClickListenerImpl1 pageAddPerson2Click = null;
        OnClickListenerImpl2 pageAddPerson0Click = null;
        OnClickListenerImpl3 pageOnClickBack = null;
        OnClickListenerImpl4 pageSendMsgClick = null;
        java.lang.String viewModelEmergencySmsContent = null;
        java.lang.String viewModelAddPersonShowTvContent0 = null;
        java.lang.String viewModelAddPersonShowTvContent1 = null;
        java.lang.String viewModelAddPersonShowTvContent2 = null;
        boolean viewModelMSendTxtBtnActive = false;
        android.graphics.drawable.Drawable sendMsgBackground = null;
        boolean viewModelAddPersonShowTv0 = false;
        boolean notViewModelAddPersonShowTv0 = false;
        boolean viewModelAddPersonShowTv1 = false;
        boolean notViewModelAddPersonShowTv1 = false;
        boolean viewModelAddPersonShowTv2 = false;
        boolean notViewModelAddPersonShowTv2 = false;

        // Mask 0x500 is the page bit 0x100 plus the initial-binding bit 0x400. When page is null
        // every listener local stays null, and the views then get null click handlers further
        // down.
        if ((dirtyFlags & 0x500L) != 0) {
            if (page != null) {
                // page::addPerson1Click
                OnClickListenerImpl addPerson1Listener = this.mPageAddPerson1ClickAndroidViewViewOnClickListener;
                if (addPerson1Listener == null) {
                    addPerson1Listener = new OnClickListenerImpl();
                    this.mPageAddPerson1ClickAndroidViewViewOnClickListener = addPerson1Listener;
                }
                // setValue returns null when given null and the holder itself otherwise, so the
                // holder is reused across pages rather than being allocated again.
                pageAddPerson1Click = addPerson1Listener.setValue(page);
                // page::addPerson2Click
                OnClickListenerImpl1 addPerson2Listener = this.mPageAddPerson2ClickAndroidViewViewOnClickListener;
                if (addPerson2Listener == null) {
                    addPerson2Listener = new OnClickListenerImpl1();
                    this.mPageAddPerson2ClickAndroidViewViewOnClickListener = addPerson2Listener;
                }
                pageAddPerson2Click = addPerson2Listener.setValue(page);
                // page::addPerson0Click
                OnClickListenerImpl2 addPerson0Listener = this.mPageAddPerson0ClickAndroidViewViewOnClickListener;
                if (addPerson0Listener == null) {
                    addPerson0Listener = new OnClickListenerImpl2();
                    this.mPageAddPerson0ClickAndroidViewViewOnClickListener = addPerson0Listener;
                }
                pageAddPerson0Click = addPerson0Listener.setValue(page);
                // page::onViewClick
                OnClickListenerImpl3 backListener = this.mPageOnClickBackAndroidViewViewOnClickListener;
                if (backListener == null) {
                    backListener = new OnClickListenerImpl3();
                    this.mPageOnClickBackAndroidViewViewOnClickListener = backListener;
                }
                pageOnClickBack = backListener.setValue(page);
                // page::sendMsgClick
                OnClickListenerImpl4 sendMsgListener = this.mPageSendMsgClickAndroidViewViewOnClickListener;
                if (sendMsgListener == null) {
                    sendMsgListener = new OnClickListenerImpl4();
                    this.mPageSendMsgClickAndroidViewViewOnClickListener = sendMsgListener;
                }
                pageSendMsgClick = sendMsgListener.setValue(page);
            }
        }
        // 0x6ff covers the initial and viewModel bits plus all eight per-LiveData bits, so this
        // block is skipped when only the page changed.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // 0x601 is initial, viewModel and slot 0. For example, a change to slot 0 alone sets
            // 0x1, 0x1 & 0x601 is non-zero, and only this section and the tvAddPerson2 text update
            // run.
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> addPersonShowTvContent2Data = null;
                if (viewModel != null) {
                    // read viewModel.addPersonShowTvContent2
                    addPersonShowTvContent2Data = viewModel.getInitial3();
                }
                // Moves the observer for slot 0 to the current LiveData, or removes it when the
                // view model or its LiveData is null; the text then stays null.
                updateLiveDataRegistration(0, addPersonShowTvContent2Data);
                if (addPersonShowTvContent2Data != null) {
                    viewModelAddPersonShowTvContent2 = addPersonShowTvContent2Data.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> emergencySmsContentData = null;
                if (viewModel != null) {
                    // read viewModel.emergencySmsContent
                    emergencySmsContentData = viewModel.getEmergencySmsContent();
                }
                // Slot 1 backs both the EditText text and the inverse listener, which writes to
                // the same LiveData.
                updateLiveDataRegistration(1, emergencySmsContentData);
                if (emergencySmsContentData != null) {
                    viewModelEmergencySmsContent = emergencySmsContentData.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> addPersonShowTvContent0Data = null;
                if (viewModel != null) {
                    // read viewModel.addPersonShowTvContent0
                    addPersonShowTvContent0Data = viewModel.getInitial1();
                }
                updateLiveDataRegistration(2, addPersonShowTvContent0Data);
                if (addPersonShowTvContent0Data != null) {
                    viewModelAddPersonShowTvContent0 = addPersonShowTvContent0Data.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> sendTxtBtnActiveData = null;
                if (viewModel != null) {
                    // read viewModel.mSendTxtBtnActive
                    sendTxtBtnActiveData = viewModel.getSubmitEnabled();
                }
                updateLiveDataRegistration(3, sendTxtBtnActiveData);
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // send button is disabled and given the inactive background.
                viewModelMSendTxtBtnActive = androidx.databinding.ViewDataBinding.safeUnbox(sendTxtBtnActiveData != null ? sendTxtBtnActiveData.getValue() : null);
                // Records which branch of the background choice was taken in the local flags.
                if ((dirtyFlags & 0x608L) != 0) {
                    if (viewModelMSendTxtBtnActive) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The drawable is resolved from the send button's own context, picking the active
                // or inactive background from the same boolean that sets its enabled state.
                sendMsgBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(sendMsg.getContext(), (viewModelMSendTxtBtnActive) ? (com.dranoren.earlywarningandmonitoring.R.drawable.bg_btn_active) : (com.dranoren.earlywarningandmonitoring.R.drawable.bg_btn_inactive));
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> addPersonShowTv0Data = null;
                if (viewModel != null) {
                    // read viewModel.addPersonShowTv0
                    addPersonShowTv0Data = viewModel.getHasContact1();
                }
                // Slot 4 drives the first contact slot; the negated value below drives its icon,
                // so exactly one of icon and text is shown.
                updateLiveDataRegistration(4, addPersonShowTv0Data);
                viewModelAddPersonShowTv0 = androidx.databinding.ViewDataBinding.safeUnbox(addPersonShowTv0Data != null ? addPersonShowTv0Data.getValue() : null);
                // For example, a true value shows tvAddPerson0 and hides ivAddPerson0, while false
                // or null shows the icon and hides the text.
                notViewModelAddPersonShowTv0 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelAddPersonShowTv0));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> addPersonShowTv2Data = null;
                if (viewModel != null) {
                    // read viewModel.addPersonShowTv2
                    addPersonShowTv2Data = viewModel.getHasContact3();
                }
                // Slot 5 feeds the third contact slot's visibility, paired with the Content2 text
                // read in slot 0.
                updateLiveDataRegistration(5, addPersonShowTv2Data);
                viewModelAddPersonShowTv2 = androidx.databinding.ViewDataBinding.safeUnbox(addPersonShowTv2Data != null ? addPersonShowTv2Data.getValue() : null);
                notViewModelAddPersonShowTv2 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelAddPersonShowTv2));
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> addPersonShowTvContent1Data = null;
                if (viewModel != null) {
                    // read viewModel.addPersonShowTvContent1
                    addPersonShowTvContent1Data = viewModel.getInitial2();
                }
                // Slot 6 supplies the second contact slot's text, shown in tvAddPerson1.
                updateLiveDataRegistration(6, addPersonShowTvContent1Data);
                if (addPersonShowTvContent1Data != null) {
                    viewModelAddPersonShowTvContent1 = addPersonShowTvContent1Data.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> addPersonShowTv1Data = null;
                if (viewModel != null) {
                    // read viewModel.addPersonShowTv1
                    addPersonShowTv1Data = viewModel.getHasContact2();
                }
                // Slot 7 feeds the second contact slot's visibility, paired with slot 6.
                updateLiveDataRegistration(7, addPersonShowTv1Data);
                viewModelAddPersonShowTv1 = androidx.databinding.ViewDataBinding.safeUnbox(addPersonShowTv1Data != null ? addPersonShowTv1Data.getValue() : null);
                notViewModelAddPersonShowTv1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelAddPersonShowTv1));
            }
        }
        // The text is pushed whenever slot 1 or the view model changes; the adapter leaves the
        // field alone when the text already matches, which keeps the two-way loop from cycling.
        if ((dirtyFlags & 0x602L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNet, viewModelEmergencySmsContent);
        }
        // Runs on the initial pass only, since the inverse listener field, toolbar icon and title
        // string never change after construction.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNet, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNetandroidTextAttrChanged);
            this.mboundView01.setLeftIcon(com.dranoren.earlywarningandmonitoring.R.drawable.ic_back_white);
            this.mboundView01.setTitle(getRoot().getResources().getString(com.dranoren.earlywarningandmonitoring.R.string.sms));
        }
        // Visibility updates are driven by the boolean slots 4, 7 and 5, one per contact slot,
        // each pair showing the text and the opposite for the icon.
        if ((dirtyFlags & 0x610L) != 0) {
            BindingAdaptersKt.setShowAnimated(this.ivAddPerson0, notViewModelAddPersonShowTv0, null, null, null);
            BindingAdaptersKt.setShowAnimated(this.tvAddPerson0, viewModelAddPersonShowTv0, null, null, null);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            BindingAdaptersKt.setShowAnimated(this.ivAddPerson1, notViewModelAddPersonShowTv1, null, null, null);
            BindingAdaptersKt.setShowAnimated(this.tvAddPerson1, viewModelAddPersonShowTv1, null, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdaptersKt.setShowAnimated(this.ivAddPerson2, notViewModelAddPersonShowTv2, null, null, null);
            BindingAdaptersKt.setShowAnimated(this.tvAddPerson2, viewModelAddPersonShowTv2, null, null, null);
        }
        // Reapplies every click handler when page changes, including nulls when page is null,
        // which clears clicks that were set earlier.
        if ((dirtyFlags & 0x500L) != 0) {

            // The toolbar's left click goes to the page through OnClickListenerImpl3, while the
            // three contact rows and the send button use the interval-limited click adapter.
            this.mboundView01.setLeftClick(pageOnClickBack);
                BindingAdaptersKt.setOnClickWithInterval(this.rlAddPerson0, pageAddPerson0Click, null);
                BindingAdaptersKt.setOnClickWithInterval(this.rlAddPerson1, pageAddPerson1Click, null);
                BindingAdaptersKt.setOnClickWithInterval(this.rlAddPerson2, pageAddPerson2Click, null);
                BindingAdaptersKt.setOnClickWithInterval(this.sendMsg, pageSendMsgClick, null);
        }
        // Background and enabled state are always updated together from the slot 3 value.
        if ((dirtyFlags & 0x608L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sendMsg, sendMsgBackground);
            this.sendMsg.setEnabled(viewModelMSendTxtBtnActive);
        }
        // Each contact text is written only when its own slot or the view model is dirty: slot 2
        // for the first, slot 6 for the second, slot 0 for the third.
        if ((dirtyFlags & 0x604L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddPerson0, viewModelAddPersonShowTvContent0);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddPerson1, viewModelAddPersonShowTvContent1);
        }
        if ((dirtyFlags & 0x601L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddPerson2, viewModelAddPersonShowTvContent2);
        }
        // Runs the toolbar binding's pending work now, so the icon, title and click handler set
        // earlier in this pass take effect in the same frame.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value;
        /**
         * Returning null for a null page lets the caller pass the result straight to a view
         * setter, which then clears the click handler.
         */
        public OnClickListenerImpl setValue(com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the row click for bindings[5] to the page's second-contact handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondContactClick(arg0);
        }
    }
    /**
     * Bound to the third contact row, forwarding to onThirdContactClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value;
        public OnClickListenerImpl1 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThirdContactClick(arg0);
        }
    }
    /**
     * Bound to the first contact row, forwarding to onFirstContactClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value;
        public OnClickListenerImpl2 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstContactClick(arg0);
        }
    }
    /**
     * Bound to the toolbar's left icon through setLeftClick, forwarding to the page's onViewClick.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value;
        public OnClickListenerImpl3 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    /**
     * Bound to the send button, forwarding to the page's onNextClick.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value;
        public OnClickListenerImpl4 setValue(com.dranoren.earlywarningandmonitoring.module.emergency.sms.SmsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.addPersonShowTvContent2
        flag 1 (0x2L): viewModel.emergencySmsContent
        flag 2 (0x4L): viewModel.addPersonShowTvContent0
        flag 3 (0x8L): viewModel.mSendTxtBtnActive
        flag 4 (0x10L): viewModel.addPersonShowTv0
        flag 5 (0x20L): viewModel.addPersonShowTv2
        flag 6 (0x40L): viewModel.addPersonShowTvContent1
        flag 7 (0x80L): viewModel.addPersonShowTv1
        flag 8 (0x100L): page
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding
        flag 11 (0x800L): viewModel.mSendTxtBtnActive is false
        flag 12 (0x1000L): viewModel.mSendTxtBtnActive is true
    flag mapping end*/
}
