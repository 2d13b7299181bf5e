/*
 * Runs a view's pending bindings once it is attached, reading the binding from the view's
 * R.id.dataBinding tag, then unregisters itself so each registration fires once.
 */
package androidx.databinding.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class PendingBindingAttachListener implements View.OnAttachStateChangeListener {
    public PendingBindingAttachListener() {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        ViewDataBinding dataBinding = v != null ? (ViewDataBinding) v.getTag(R.id.dataBinding) : null;
        dataBinding.executePendingBindings();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
