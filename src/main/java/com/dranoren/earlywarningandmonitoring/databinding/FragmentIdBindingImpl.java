/*
 * Connects the ID-card fragment layout to an IdFragment page and an IdViewModel. Eight LiveData
 * values from the view model drive the complete and wallpaper buttons, the delete button, the
 * three text fields and the view in slot 2, while click listeners route taps back to the page.
 * Changes reach this binding through setPage, setViewModel, invalidateAll or onFieldChange, and
 * each of these only ORs a bit into mDirtyFlags. executeBindings later takes those flags, reads
 * only the values whose bits are set, and pushes them into the views. Edits in the three text
 * fields travel the other way, through InverseBindingListener fields that write back into the view
 * model, and the included tools layout binding is invalidated, given the lifecycle owner and
 * executed along with this one.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ahzy.base.widget.QMUIRadiusImageView;
import com.anythink.nativead.api.ATNativeAdView;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.id.IdViewModel;

import binding.adapters.BindingAdaptersKt;
import ext.ExtKt;

public class FragmentIdBindingImpl extends FragmentIdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots cover every bound view index used below, from 0 to 17. Slot 0, the root,
        // has one include, the tools layout, and its binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"tools_layout"},
            new int[] {9},
            new int[] {R.layout.tools_layout});
        // Views that have ids but no binding expressions are mapped to slots 10 to 17, so
        // mapBindings can place them in the array that the private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfileBox, 10);
        sViewsWithIds.put(R.id.clAddPersonName, 11);
        sViewsWithIds.put(R.id.IvAddPersonName, 12);
        sViewsWithIds.put(R.id.clAddPersonNumber0, 13);
        sViewsWithIds.put(R.id.IvAddPersonNumber0, 14);
        sViewsWithIds.put(R.id.clAddPersonNumber1, 15);
        sViewsWithIds.put(R.id.IvAddPersonNumber1, 16);
        sViewsWithIds.put(R.id.adContainer, 17);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    /**
     * Binding for the included tools layout. It receives the back click, the icon and the title
     * from executeBindings. It is also invalidated, given the lifecycle owner and executed
     * together with this binding.
     */
    @Nullable
    private final ToolsLayoutBinding mboundView0;
    // variables
    private OnClickListenerImpl mPageOnDeleteBtnClickAndroidViewViewOnClickListener;
    /**
     * These listener stubs, with the one declared just above, are created once in executeBindings
     * and afterwards only re-pointed at the current page. Later page changes therefore reuse the
     * same objects.
     */
    private OnClickListenerImpl1 mPageOnProfileClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnSetWallpaperClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnCompleteBtnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work. Bits 0x1 to 0x80 are the eight LiveData fields in onFieldChange
     * order, 0x100 is the page, 0x200 is the view model and 0x400 is a full refresh. The initial
     * -1 marks every bit, and invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Two-way binding for the name field. When the text watcher reports an edit, the current text
     * is written into the LiveData from getContactName. If the view model or that LiveData is
     * null, the edit is not stored anywhere.
     */
    private InverseBindingListener etAddPersonNamegetText = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.inputPersonName.getValue()
            //         is viewModel.inputPersonName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddPersonName);
            // viewModel.inputPersonName != null
            boolean viewModelInputPersonNameJavaLangObjectNull = false;
            // viewModel.inputPersonName
            MutableLiveData<java.lang.String> viewModelInputPersonName = null;
            // viewModel
            IdViewModel viewModel = mViewModel;

            viewModelInputPersonNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputPersonNameJavaLangObjectNull) {

                viewModelInputPersonName = viewModel.getContactName();

                viewModelInputPersonNameJavaLangObjectNull = (viewModelInputPersonName) != (null);
                if (viewModelInputPersonNameJavaLangObjectNull) {

                    // Setting the value notifies this binding's observer, which sets bit 0x2. The
                    // next pass then calls TextViewBindingAdapter.setText with this same text.
                    viewModelInputPersonName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the name field, this time from the first number field into the LiveData
     * returned by getPhone.
     */
    private InverseBindingListener etAddPersonNumber0getText = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.inputPersonNumber0.getValue()
            //         is viewModel.inputPersonNumber0.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddPersonNumber0);
            // viewModel != null
            boolean viewModelInputPersonNumber0JavaLangObjectNull = false;
            // viewModel
            IdViewModel viewModel = mViewModel;
            // viewModel.inputPersonNumber0
            MutableLiveData<java.lang.String> viewModelInputPersonNumber0 = null;
            // viewModel.inputPersonNumber0 != null
            boolean viewModelInputPersonNumber0RaJavaLangObjectNull = false;

            viewModelInputPersonNumber0JavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputPersonNumber0JavaLangObjectNull) {

                viewModelInputPersonNumber0 = viewModel.getPhone();

                viewModelInputPersonNumber0RaJavaLangObjectNull = (viewModelInputPersonNumber0) != (null);
                if (viewModelInputPersonNumber0RaJavaLangObjectNull) {

                    viewModelInputPersonNumber0.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from the second number field into the LiveData returned by getBackupPhone.
     * A null view model or null LiveData drops the edit.
     */
    private InverseBindingListener etAddPersonNumber1getText = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.inputPersonNumber1.getValue()
            //         is viewModel.inputPersonNumber1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddPersonNumber1);
            // viewModel != null
            boolean viewModelInputPersonNumber1JavaLangObjectNull = false;
            // viewModel
            IdViewModel viewModel = mViewModel;
            // viewModel.inputPersonNumber1
            MutableLiveData<java.lang.String> viewModelInputPersonNumber1 = null;
            // viewModel.inputPersonNumber1 != null
            boolean viewModelInputPersonNumber1RaJavaLangObjectNull = false;

            viewModelInputPersonNumber1JavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputPersonNumber1JavaLangObjectNull) {

                viewModelInputPersonNumber1 = viewModel.getBackupPhone();

                viewModelInputPersonNumber1RaJavaLangObjectNull = (viewModelInputPersonNumber1) != (null);
                if (viewModelInputPersonNumber1RaJavaLangObjectNull) {

                    viewModelInputPersonNumber1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 18-slot array using the include and id
     * tables above. The private constructor then casts each slot to its view type.
     */
    public FragmentIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of observable local fields, matching ids 0 to 7 in onFieldChange and
        // in the updateLiveDataRegistration calls. Each cast fixes a slot's view type, so a layout
        // that puts a different view type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 8
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ATNativeAdView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[15]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[0]
            , (QMUIRadiusImageView) bindings[1]
            , (LinearLayout) bindings[10]
            );
        // Clears the tags on the views that carry binding expressions, after mapBindings has
        // located them.
        this.btnComplete.setTag(null);
        this.btnDelete.setTag(null);
        this.btnSetWallpaper.setTag(null);
        this.etAddPersonName.setTag(null);
        this.etAddPersonNumber0.setTag(null);
        this.etAddPersonNumber1.setTag(null);
        this.flContent.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (ToolsLayoutBinding) bindings[9];
        // Registers the include as contained in this binding. Its bindings are then executed from
        // the end of executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Values only appear once a page and view model are set and
        // the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set here, but every mask in executeBindings includes 0x400. A full
                // refresh therefore still rereads all values, and it also attaches the text
                // watchers and toolbar settings that depend on 0x400 alone.
                mDirtyFlags = 0x400L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, then checks the include, so
            // pending work in either binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. Any id other than page or viewModel returns false, telling the
        // caller that this binding has no such variable. A wrong object type for a known id fails
        // the cast.
        if (BR.page == variableId) {
            setPage((IdFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((IdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable IdFragment Page) {
        // Storing the page changes nothing on screen until the next pass. There, bit 0x100
        // rebuilds the click listeners but does not touch any LiveData reads.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable IdViewModel ViewModel) {
        // Bit 0x200 is part of every LiveData mask. A new view model therefore makes the next pass
        // reread and re-register all eight LiveData values, which replaces observation of the old
        // ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration id from updateLiveDataRegistration to its handler. Ids 0 to 7 must
        // stay aligned with those calls, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCompleteBtnState((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelInputPersonName((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputPersonNumber0((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMDeleteBtnShow((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMSetWallpaperBtnState((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMProfileAvatarPath((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMCompleteBtnText((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInputPersonNumber1((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCompleteBtnState(MutableLiveData<java.lang.Boolean> ViewModelMCompleteBtnState, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
        // class that the change needs a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers the name text. In executeBindings it only feeds etAddPersonName.
     */
    private boolean onChangeViewModelInputPersonName(MutableLiveData<java.lang.String> ViewModelInputPersonName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers the first number. It only feeds etAddPersonNumber0.
     */
    private boolean onChangeViewModelInputPersonNumber0(MutableLiveData<java.lang.String> ViewModelInputPersonNumber0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers the delete button's boolean, which goes to setShowAnimated.
     */
    private boolean onChangeViewModelMDeleteBtnShow(MutableLiveData<java.lang.Boolean> ViewModelMDeleteBtnShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers the wallpaper button's boolean. That boolean selects the background and
     * colour and drives setShowAnimated on the same button.
     */
    private boolean onChangeViewModelMSetWallpaperBtnState(MutableLiveData<java.lang.Boolean> ViewModelMSetWallpaperBtnState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers the avatar path. Only its emptiness is used, for mboundView2.
     */
    private boolean onChangeViewModelMProfileAvatarPath(MutableLiveData<java.lang.String> ViewModelMProfileAvatarPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers the complete button's text, which is applied separately from its enabled
     * state.
     */
    private boolean onChangeViewModelMCompleteBtnText(MutableLiveData<java.lang.String> ViewModelMCompleteBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers the second number. It only feeds etAddPersonNumber1.
     */
    private boolean onChangeViewModelInputPersonNumber1(MutableLiveData<java.lang.String> ViewModelInputPersonNumber1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page and view model are read once into locals, so the whole pass works with one pair
        // even if a setter runs meanwhile.
        IdFragment page = mPage;
        IdViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnDeleteBtnClickListener = null;
        OnClickListenerImpl1 pageOnProfileClickListener = null;
        OnClickListenerImpl2 pageOnSetWallpaperClickListener = null;
        OnClickListenerImpl3 pageOnClickBackListener = null;
        OnClickListenerImpl4 pageOnCompleteBtnClickListener = null;
        Drawable completeBtnBackground = null;
        boolean completeBtnState = false;
        java.lang.String completeBtnColor = null;
        java.lang.String inputPersonName = null;
        java.lang.String inputPersonNumber0 = null;
        java.lang.String inputPersonNumber1 = null;
        boolean deleteBtnShow = false;
        boolean setWallpaperBtnState = false;
        java.lang.String setWallpaperBtnColor = null;
        Drawable setWallpaperBtnBackground = null;
        boolean profileAvatarPathEmpty = false;
        java.lang.String completeBtnText = null;

        // click listeners are rebuilt whenever the page changes
        if ((dirtyFlags & 0x500L) != 0 && page != null) {
            // Mask 0x500 means a page change or a full refresh. For example, after setPage alone
            // the flags are 0x100: 0x100 & 0x500 is nonzero, so the listeners are rebuilt, while
            // 0x100 & 0x6FF is zero, so no LiveData is reread. With a null page the locals stay
            // null and null listeners are passed below.
            if (this.mPageOnDeleteBtnClickAndroidViewViewOnClickListener == null) {
                this.mPageOnDeleteBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageOnDeleteBtnClickListener = this.mPageOnDeleteBtnClickAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnProfileClickAndroidViewViewOnClickListener == null) {
                this.mPageOnProfileClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnProfileClickListener = this.mPageOnProfileClickAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnSetWallpaperClickAndroidViewViewOnClickListener == null) {
                this.mPageOnSetWallpaperClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            pageOnSetWallpaperClickListener = this.mPageOnSetWallpaperClickAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnClickBackAndroidViewViewOnClickListener == null) {
                this.mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3();
            }
            pageOnClickBackListener = this.mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
            if (this.mPageOnCompleteBtnClickAndroidViewViewOnClickListener == null) {
                this.mPageOnCompleteBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
            }
            pageOnCompleteBtnClickListener = this.mPageOnCompleteBtnClickAndroidViewViewOnClickListener.setValue(page);
        }

        // Mask 0x6FF combines the eight LiveData bits with the view model and full-refresh bits.
        // Each inner mask is one LiveData bit plus 0x600, for example 0x601 for getSaveEnabled. A
        // new view model or a full refresh therefore rereads every value.
        if ((dirtyFlags & 0x6FFL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelMCompleteBtnState = null;
                if (viewModel != null) {
                    // read viewModel.mCompleteBtnState
                    viewModelMCompleteBtnState = viewModel.getSaveEnabled();
                }
                // Registration runs even for a null LiveData, so whatever was observed earlier
                // under id 0 is replaced. Later changes return through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelMCompleteBtnState);
                // safeUnbox turns a null LiveData or a null value into false. The complete button
                // then stays disabled, with the bg_btn_inactive drawable and the second colour
                // string, until true arrives.
                completeBtnState = ViewDataBinding.safeUnbox(viewModelMCompleteBtnState != null ? viewModelMCompleteBtnState.getValue() : null);
                if (completeBtnState) {
                    dirtyFlags |= 0x4000L | 0x40000L;
                }
                else {
                    dirtyFlags |= 0x2000L | 0x20000L;
                }
                // The drawable is loaded with the button's own context every time this state bit
                // is dirty.
                completeBtnBackground = completeBtnState
                        ? AppCompatResources.getDrawable(btnComplete.getContext(), R.drawable.bg_btn_active)
                        : AppCompatResources.getDrawable(btnComplete.getContext(), R.drawable.bg_btn_inactive);
                completeBtnColor = completeBtnState ? "#01C2FF" : "#FF25496F";
            }
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<java.lang.String> viewModelInputPersonName = null;
                if (viewModel != null) {
                    // read viewModel.inputPersonName
                    viewModelInputPersonName = viewModel.getContactName();
                }
                // Same registration pattern under id 1. A null LiveData leaves inputPersonName
                // null, and that null goes to setText.
                updateLiveDataRegistration(1, viewModelInputPersonName);
                if (viewModelInputPersonName != null) {
                    inputPersonName = viewModelInputPersonName.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<java.lang.String> viewModelInputPersonNumber0 = null;
                if (viewModel != null) {
                    // read viewModel.inputPersonNumber0
                    viewModelInputPersonNumber0 = viewModel.getPhone();
                }
                // Registration under id 2, following the same pattern as the name field.
                updateLiveDataRegistration(2, viewModelInputPersonNumber0);
                if (viewModelInputPersonNumber0 != null) {
                    inputPersonNumber0 = viewModelInputPersonNumber0.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelMDeleteBtnShow = null;
                if (viewModel != null) {
                    // read viewModel.mDeleteBtnShow
                    viewModelMDeleteBtnShow = viewModel.getDeleteVisible();
                }
                updateLiveDataRegistration(3, viewModelMDeleteBtnShow);
                // A null delete flag counts as false when passed to setShowAnimated.
                deleteBtnShow = ViewDataBinding.safeUnbox(viewModelMDeleteBtnShow != null ? viewModelMDeleteBtnShow.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                MutableLiveData<java.lang.Boolean> viewModelMSetWallpaperBtnState = null;
                if (viewModel != null) {
                    // read viewModel.mSetWallpaperBtnState
                    viewModelMSetWallpaperBtnState = viewModel.getHasRecord();
                }
                updateLiveDataRegistration(4, viewModelMSetWallpaperBtnState);
                // Same boolean rule as the complete button, with null counting as false. This
                // value also drives setShowAnimated on the wallpaper button below.
                setWallpaperBtnState = ViewDataBinding.safeUnbox(viewModelMSetWallpaperBtnState != null ? viewModelMSetWallpaperBtnState.getValue() : null);
                if (setWallpaperBtnState) {
                    dirtyFlags |= 0x1000L | 0x10000L;
                }
                else {
                    dirtyFlags |= 0x800L | 0x8000L;
                }
                setWallpaperBtnColor = setWallpaperBtnState ? "#01C2FF" : "#FF25496F";
                setWallpaperBtnBackground = setWallpaperBtnState
                        ? AppCompatResources.getDrawable(btnSetWallpaper.getContext(), R.drawable.bg_btn_active)
                        : AppCompatResources.getDrawable(btnSetWallpaper.getContext(), R.drawable.bg_btn_inactive);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<java.lang.String> viewModelMProfileAvatarPath = null;
                if (viewModel != null) {
                    // read viewModel.mProfileAvatarPath
                    viewModelMProfileAvatarPath = viewModel.getAvatar();
                }
                updateLiveDataRegistration(5, viewModelMProfileAvatarPath);
                java.lang.String profileAvatarPath = null;
                if (viewModelMProfileAvatarPath != null) {
                    profileAvatarPath = viewModelMProfileAvatarPath.getValue();
                }
                // profileAvatarPathEmpty is true only when the path is non-null and empty. A null
                // LiveData, a null value or a non-empty path all leave it false.
                if (profileAvatarPath != null) {
                    profileAvatarPathEmpty = profileAvatarPath.isEmpty();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<java.lang.String> viewModelMCompleteBtnText = null;
                if (viewModel != null) {
                    // read viewModel.mCompleteBtnText
                    viewModelMCompleteBtnText = viewModel.getButtonText();
                }
                updateLiveDataRegistration(6, viewModelMCompleteBtnText);
                // A null LiveData or a null value leaves completeBtnText null, which is passed to
                // setText unchanged.
                if (viewModelMCompleteBtnText != null) {
                    completeBtnText = viewModelMCompleteBtnText.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                MutableLiveData<java.lang.String> viewModelInputPersonNumber1 = null;
                if (viewModel != null) {
                    // read viewModel.inputPersonNumber1
                    viewModelInputPersonNumber1 = viewModel.getBackupPhone();
                }
                // Registration under id 7. The value is read only when the LiveData exists.
                updateLiveDataRegistration(7, viewModelInputPersonNumber1);
                if (viewModelInputPersonNumber1 != null) {
                    inputPersonNumber1 = viewModelInputPersonNumber1.getValue();
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
                // The view writes reuse the same masks as the reads above. A view is touched only
                // when its value was recomputed in this pass; the locals of skipped branches still
                // hold their defaults and are never written.
                ViewBindingAdapter.setBackground(this.btnComplete, completeBtnBackground);
                // Enabling follows the same boolean as the background. A null or false state both
                // gives the inactive look and disables the button.
                this.btnComplete.setEnabled(completeBtnState);
                ExtKt.setBackgroundEndColor(this.btnComplete, completeBtnColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {
                TextViewBindingAdapter.setText(this.btnComplete, completeBtnText);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                // All four views and the include's back action get the stubs prepared above, or
                // null when the page is null.
                BindingAdaptersKt.setOnClickWithInterval(this.btnComplete, pageOnCompleteBtnClickListener, null);
                BindingAdaptersKt.setOnClickWithInterval(this.btnDelete, pageOnDeleteBtnClickListener, null);
                BindingAdaptersKt.setOnClickWithInterval(this.btnSetWallpaper, pageOnSetWallpaperClickListener, null);
                BindingAdaptersKt.setOnClickWithInterval(this.ivProfile, pageOnProfileClickListener, null);
                this.mboundView0.setLeftClick(pageOnClickBackListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
                BindingAdaptersKt.setShowAnimated(this.btnDelete, deleteBtnShow, null, null, null);
        }
        if ((dirtyFlags & 0x610L) != 0) {
                ViewBindingAdapter.setBackground(this.btnSetWallpaper, setWallpaperBtnBackground);
                ExtKt.setBackgroundEndColor(this.btnSetWallpaper, setWallpaperBtnColor);
                BindingAdaptersKt.setShowAnimated(this.btnSetWallpaper, setWallpaperBtnState, null, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                TextViewBindingAdapter.setText(this.etAddPersonName, inputPersonName);
        }
        // Tied only to 0x400. The text watchers, back icon and title are set once per full
        // refresh, not on every value change, and the watchers route typing into the three
        // InverseBindingListener fields.
        if ((dirtyFlags & 0x400L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.etAddPersonName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddPersonNamegetText);
                TextViewBindingAdapter.setTextWatcher(this.etAddPersonNumber0, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddPersonNumber0getText);
                TextViewBindingAdapter.setTextWatcher(this.etAddPersonNumber1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddPersonNumber1getText);
                this.mboundView0.setLeftIcon(R.drawable.ic_back_white);
                this.mboundView0.setTitle(getRoot().getResources().getString(R.string.loss_id_card));
        }
        if ((dirtyFlags & 0x604L) != 0) {
                TextViewBindingAdapter.setText(this.etAddPersonNumber0, inputPersonNumber0);
        }
        if ((dirtyFlags & 0x680L) != 0) {
                TextViewBindingAdapter.setText(this.etAddPersonNumber1, inputPersonNumber1);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // The slot-2 text view's animated show state follows profileAvatarPathEmpty.
                BindingAdaptersKt.setShowAnimated(this.mboundView2, profileAvatarPathEmpty, null, null, null);
        }
        // The include runs last, so it applies the back listener, icon and title that were set on
        // it during this pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private IdFragment value;
        /**
         * Returns null for a null page, so executeBindings hands out null instead of a stub.
         * onClick dereferences value without a check.
         */
        public OnClickListenerImpl4 setValue(IdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Complete-button taps call the page's onSaveClick.
            this.value.onSaveClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private IdFragment value;
        public OnClickListenerImpl3 setValue(IdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Assigned to the include's left click, so the back action calls onViewClick.
            this.value.onViewClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private IdFragment value;
        public OnClickListenerImpl2 setValue(IdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Wallpaper-button taps call onSetWallpaperClick.
            this.value.onSetWallpaperClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private IdFragment value;
        public OnClickListenerImpl1 setValue(IdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Taps on ivProfile call onChangeAvatarClick.
            this.value.onChangeAvatarClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private IdFragment value;
        public OnClickListenerImpl setValue(IdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Delete-button taps call onDeleteClick on the page.
            this.value.onDeleteClick(arg0);
        }
    }
}
