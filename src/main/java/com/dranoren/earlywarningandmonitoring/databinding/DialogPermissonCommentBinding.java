/*
 * Binding for the permission dialog that finds its description and cancel views by id and takes
 * the go button from slot 1 of mapBindings. Setting onClickGotoComment, directly or through
 * setVariable, stores the listener and puts it on the go button at once, with no separate binding
 * pass.
 */
package com.dranoren.earlywarningandmonitoring.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.dranoren.earlywarningandmonitoring.BR;
import com.dranoren.earlywarningandmonitoring.R;

/**
 * Binding for R.layout.dialog_permisson_comment: the explanation, cancel, and the "go" button
 * whose click is the onClickGotoComment variable.
 */
public class DialogPermissonCommentBinding extends PlainBinding {
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    private final TextView goButton;
    @Bindable
    protected View.OnClickListener mOnClickGotoComment;

    public DialogPermissonCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from the view tree with no id table: the root at 0 and the
        // tagged go button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DialogPermissonCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.tvDesc = root.findViewById(R.id.tvDesc);
        this.tvCancel = root.findViewById(R.id.tvCancel);
        this.goButton = (TextView) bindings[1];
        // Removes the binding tag that mapBindings used to find the button, now that the view is
        // captured.
        this.goButton.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.onClickGotoComment == variableId) {
            setOnClickGotoComment((View.OnClickListener) variable);
            return true;
        }
        // Any other variable id is reported as not handled.
        return false;
    }

    public void setOnClickGotoComment(@Nullable View.OnClickListener onClickGotoComment) {
        this.mOnClickGotoComment = onClickGotoComment;
        // A null listener removes the button's click listener.
        goButton.setOnClickListener(onClickGotoComment);
        notifyPropertyChanged(BR.onClickGotoComment);
    }

    @Nullable
    public View.OnClickListener getOnClickGotoComment() {
        return mOnClickGotoComment;
    }
}
