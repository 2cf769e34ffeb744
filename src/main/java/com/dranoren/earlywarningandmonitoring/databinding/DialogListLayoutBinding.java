/*
 * Binding for the list dialog that resolves its title, RecyclerView and two buttons by id when
 * constructed; the RecyclerView is exposed as found, with no adapter set here.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.earlywarningandmonitoring.R;

/**
 * Binding for R.layout.dialog_list_layout: a title, a list and cancel / confirm buttons.
 */
public class DialogListLayoutBinding extends PlainBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView dialogClose;
    @NonNull
    public final TextView dialogNotarize;

    public DialogListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // These ids match the other dialogs' title and buttons, so only the list id is particular
        // to this layout.
        this.title = root.findViewById(R.id.title);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.dialogClose = root.findViewById(R.id.dialogClose);
        this.dialogNotarize = root.findViewById(R.id.dialogNotarize);
    }
}
