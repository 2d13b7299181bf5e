package androidx.databinding.core;

import android.view.View;

import app.bindingids.BindingTags;

public final class PendingBindingAttachListener implements View.OnAttachStateChangeListener {
    public PendingBindingAttachListener() {
    }

    /**
     * Runs the pending rebind once the view is attached, then unregisters so it fires only once.
     */
    @Override
    public final void onViewAttachedToWindow(View v) {
        LayoutBinding dataBinding = v != null ? (LayoutBinding) v.getTag(BindingTags.dataBinding) : null;
        dataBinding.rebindRunnable.run();
        v.removeOnAttachStateChangeListener(this);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
