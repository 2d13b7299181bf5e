package drawable.animated;

import android.graphics.drawable.Animatable;

/**
 * kind 0 drives the Animatable directly. Every other kind requires a vectordrawable g_2, or the
 * cast throws.
 */
public final class AnimatableStarter extends K7.g_2 {

    public final int kind;
    public final Animatable animatable;

    public AnimatableStarter(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }
    @Override
    public final void g() {
        switch (kind) {
            case 0: {
                animatable.start();
                return;
            }
            default: {
                ((androidx.vectordrawable.graphics.drawable.g_2) animatable).start();
                return;
            }
        }
    }
    @Override
    public final void h() {
        switch (kind) {
            case 0: {
                animatable.stop();
                return;
            }
            default: {
                ((androidx.vectordrawable.graphics.drawable.g_2) animatable).stop();
                return;
            }
        }
    }
}
