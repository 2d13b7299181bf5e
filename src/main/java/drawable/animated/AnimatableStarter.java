/*
 * Forwards start and stop to a wrapped Animatable, calling the interface directly or through
 * AnimatedVectorDrawableCompat depending on kind, which is tested again on every call.
 */
package drawable.animated;

import android.graphics.drawable.Animatable;

/**
 * kind 0 drives the Animatable directly. Every other kind requires an
 * AnimatedVectorDrawableCompat, or the cast throws.
 */
public final class AnimatableStarter extends K7.g_2 {

    public final int kind;
    public final Animatable animatable;

    /**
     * The kind and the drawable's actual type are only tested when start or stop runs its switch
     * and cast, not at construction.
     */
    public AnimatableStarter(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }
    @Override
    public final void start() {
        switch (kind) {
            case 0: {
                animatable.start();
                return;
            }
            default: {
                ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) animatable).start();
                return;
            }
        }
    }
    @Override
    public final void stop() {
        switch (kind) {
            case 0: {
                animatable.stop();
                return;
            }
            default: {
                ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) animatable).stop();
                return;
            }
        }
    }
}
