/*
 * Binds a refuge record's name, district and address to a list row. Setting the view model sets
 * dirty bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4. executeBindings snapshots
 * and clears the bits and, when either bit is set, copies the three strings into their text views.
 * The go-there icon and distance view are captured as fields, but nothing in this class writes to
 * them.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import com.dranoren.earlywarningandmonitoring.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranoren.earlywarningandmonitoring.R;

public class ItemRefugeBindingImpl extends ItemRefugeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id instead of by tag. The numbers are
        // their slots in the bindings array, after slots 0 to 3, which hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGoThere, 4);
        sViewsWithIds.put(R.id.tvDistance, 5);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.layout.QMUIConstraintLayout mboundView0;

    public ItemRefugeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four tagged views (the root plus three texts) and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRefugeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the superclass parameter order, so each index is matched to
        // its view by hand: 3 address, 2 district, 4 icon, 5 distance, 1 name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the id-mapped icon and distance views
        // keep whatever tag the layout gave them.
        this.address.setTag(null);
        this.district.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.layout.QMUIConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the binding mask 0x6 includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks onItemClickListener first, then viewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    @Override
    public void setViewModel(@Nullable com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a new record sets the flags to 0x2, and 0x2 & 0x6 is nonzero, so all three
            // texts are rewritten on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locked snapshot-and-clear keeps a bit set by a concurrent setter for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistrict = null;
        java.lang.String viewModelAddress = null;
        com.dranoren.earlywarningandmonitoring.data.bean.RefugeInfo viewModel = mViewModel;
        java.lang.String viewModelName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record the three strings stay null and the text views are given
                // null.
                if (viewModel != null) {
                    // read viewModel.district
                    viewModelDistrict = viewModel.getDistrict();
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // The same mask guards the reads and the writes, so the views are touched only when their
        // values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, viewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.district, viewModelDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
