/*
 * Binding for the emergency page that wires each entry's click once, at construction, to a handler
 * that reads the current page and dispatches by slot. Because the handler looks up mPage at click
 * time, setPage can change or clear the page later without rewiring any view. Clicks pass through
 * setOnClickWithInterval with its default interval, so repeats on one entry within 500 ms are
 * dropped.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.anythink.nativead.api.ATNativeAdView;
import com.dranoren.earlywarningandmonitoring.BR;
import com.dranoren.earlywarningandmonitoring.R;
import com.dranoren.earlywarningandmonitoring.module.emergency.EmergencyFragment;
import com.dranoren.earlywarningandmonitoring.module.emergency.EmergencyViewModel;

import binding.adapters.BindingAdaptersKt;

/**
 * Binding for R.layout.fragment_emergency: six entries (slots 1 to 6: SOS, SMS, buzz, ID card,
 * compass, refuge) whose clicks go to the page, and the ad container (slot 7).
 */
public class FragmentEmergencyBinding extends PlainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the ad container is found by id; the six entries reach slots 1 to 6 through their
        // binding tags rather than this table.
        sViewsWithIds.put(R.id.adContainer, 7);
    }
    @NonNull
    public final ATNativeAdView adContainer;
    @Bindable
    protected EmergencyFragment mPage;
    @Bindable
    protected EmergencyViewModel mViewModel;

    public FragmentEmergencyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the entries at 1 to 6 and the ad container at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentEmergencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.adContainer = (ATNativeAdView) bindings[7];
        for (int slot = 1; slot <= 6; slot++) {
            View entry = (View) bindings[slot];
            entry.setTag(null);
            // The lambda needs an effectively final copy of the loop variable.
            final int index = slot;
            // Each entry gets its own interval closure, so a quick click on one entry does not
            // block another.
            BindingAdaptersKt.setOnClickWithInterval(entry, v -> onEntryClick(index, v), null);
        }
    }

    private void onEntryClick(int slot, View view) {
        EmergencyFragment page = mPage;
        // Clicks that come before setPage, or after the page is set to null, are ignored.
        if (page == null) {
            return;
        }
        switch (slot) {
            case 1: page.onSosClick(view); break;
            case 2: page.onSmsClick(view); break;
            case 3: page.onBuzzClick(view); break;
            case 4: page.onIdClick(view); break;
            case 5: page.onCompassClick(view); break;
            // Slot 6 falls to the default branch and gets the refuge handler; slot 4, the fourth
            // entry, calls onIdClick.
            default: page.onRefugeClick(view); break;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.page == variableId) {
            setPage((EmergencyFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((EmergencyViewModel) variable);
        } else {
            return false;
        }
        // Reports that the id was handled.
        return true;
    }

    public void setPage(@Nullable EmergencyFragment page) {
        this.mPage = page;
        notifyPropertyChanged(BR.page);
    }

    @Nullable
    public EmergencyFragment getPage() {
        return mPage;
    }

    public void setViewModel(@Nullable EmergencyViewModel viewModel) {
        this.mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Nullable
    public EmergencyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emergency, root, attachToRoot);
    }
}
