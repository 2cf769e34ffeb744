/*
 * Maps a layout resource id to the binding that wraps its inflated views, and maps back from a
 * root tag or BR id to a layout id or variable name. The single-view lookup covers every layout;
 * the multi-view lookup covers only tools_layout, which the single-view path also reaches by
 * wrapping its one view in an array. Tag and name lookups use reflection over the public static
 * fields of R.layout and BR, so they depend on those field names and values.
 */
package com.dranoren.earlywarningandmonitoring;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranoren.earlywarningandmonitoring.databinding.*;

import java.lang.reflect.Field;

/**
 * Maps each binding layout of the app to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main: return new ActivityMainBinding(component, view);
            case R.layout.dialog_et_layout: return new DialogEtLayoutBinding(component, view);
            case R.layout.dialog_hint_layout: return new DialogHintLayoutBinding(component, view);
            case R.layout.dialog_list_layout: return new DialogListLayoutBinding(component, view);
            case R.layout.dialog_permisson_comment: return new DialogPermissonCommentBinding(component, view);
            case R.layout.fragment_buzz: return new FragmentBuzzBindingImpl(component, view);
            case R.layout.fragment_compass: return new FragmentCompassBindingImpl(component, view);
            case R.layout.fragment_contact_info: return new FragmentContactInfoBindingImpl(component, view);
            case R.layout.fragment_earth_quake_info: return new FragmentEarthQuakeInfoBindingImpl(component, view);
            case R.layout.fragment_emergency: return new FragmentEmergencyBinding(component, view);
            case R.layout.fragment_home: return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_id: return new FragmentIdBindingImpl(component, view);
            case R.layout.fragment_mine: return new FragmentMineBinding(component, view);
            case R.layout.fragment_navigation: return new FragmentNavigationBinding(component, view);
            case R.layout.fragment_photo_picker: return new FragmentPhotoPickerBindingImpl(component, view);
            case R.layout.fragment_refuge: return new FragmentRefugeBindingImpl(component, view);
            case R.layout.fragment_sms: return new FragmentSmsBindingImpl(component, view);
            case R.layout.fragment_sos: return new FragmentSosBindingImpl(component, view);
            case R.layout.item_dialog: return new ItemDialogBindingImpl(component, view);
            case R.layout.item_earthquake: return new ItemEarthquakeBindingImpl(component, view);
            case R.layout.item_refuge: return new ItemRefugeBindingImpl(component, view);
            // tools_layout's binding takes a view array, so a single root becomes a one-element
            // array.
            case R.layout.tools_layout: return new ToolsLayoutBindingImpl(component, new View[] {view});
            // Unknown layouts give null, which lets the merged root mapper try its other mappers.
            default: return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Every other layout has no multi-root binding here, so the answer is null.
        return layoutId == R.layout.tools_layout ? new ToolsLayoutBindingImpl(component, views) : null;
    }

    /**
     * Turns a root tag such as "layout/fragment_sos_0" into R.layout.fragment_sos; 0 if unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only tags of the form layout/<name>_0 qualify; null, any other prefix and suffixes such
        // as _1 give 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // For "layout/fragment_sos_0", 7 leading and 2 trailing characters are dropped,
            // leaving "fragment_sos", and the static int field of that name is read.
            return R.layout.class.getField(tag.substring("layout/".length(), tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // A name with no matching field also yields 0, the same result as a malformed tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Linear scan in which the first field with a matching value wins; 22 gives "title", and 0
        // gives "_all".
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getInt(null) == localId) {
                    return field.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        // No BR field has this value.
        return null;
    }
}
