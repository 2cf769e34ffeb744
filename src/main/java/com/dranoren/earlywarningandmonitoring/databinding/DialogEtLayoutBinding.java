/*
 * Binding for the input dialog that looks up its title, edit field and two buttons by id once,
 * when the mapper builds it for the inflated root; it declares no variables.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dranoren.earlywarningandmonitoring.R;

/**
 * Binding for R.layout.dialog_et_layout: a title, an input field and cancel / confirm buttons.
 */
public class DialogEtLayoutBinding extends PlainBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final EditText content;
    @NonNull
    public final TextView dialogClose;
    @NonNull
    public final TextView dialogNotarize;

    public DialogEtLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // findViewById returns null for an absent id, so the @NonNull fields rely on the layout
        // containing all four ids.
        this.title = root.findViewById(R.id.title);
        this.content = root.findViewById(R.id.content);
        this.dialogClose = root.findViewById(R.id.dialogClose);
        this.dialogNotarize = root.findViewById(R.id.dialogNotarize);
    }
}
