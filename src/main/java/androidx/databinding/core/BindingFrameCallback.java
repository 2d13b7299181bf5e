/*
 * Choreographer frame callback that flushes one binding's pending updates on the next frame; the
 * frame time passed in is ignored.
 */
package androidx.databinding.core;

import android.view.Choreographer;

import androidx.databinding.ViewDataBinding;

public final class BindingFrameCallback implements Choreographer.FrameCallback {
    public final ViewDataBinding binding;

    public BindingFrameCallback(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.binding.executePendingBindings();
    }
}
