package androidx.databinding.core;

import android.view.Choreographer;

/**
 * Runs the binding's pending rebind on the next Choreographer frame; the frame time is ignored.
 */
public final class BindingFrameCallback implements Choreographer.FrameCallback {
    public final LayoutBinding binding;

    public BindingFrameCallback(LayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.binding.rebindRunnable.run();
    }
}
