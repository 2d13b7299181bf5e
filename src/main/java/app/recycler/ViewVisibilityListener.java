/*
 * Animation listener that changes a view's visibility when the animation ends. Mode 0 shows the
 * view and writes a debug log line; any other mode hides it. The start and repeat callbacks have
 * no effect.
 */
package app.recycler;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import net.dornelor.library.core.view.round.RoundedImageView;

public final class ViewVisibilityListener implements Animation.AnimationListener {
    public final int mode;
    public final View view;

    public ViewVisibilityListener(RoundedImageView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    private final void noOpFirst(Animation animation) {
    }

    private final void noOpSecond(Animation animation) {
    }

    private final void noOpThird(Animation animation) {
    }

    private final void noOpFourth(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0:
                view.setVisibility(View.VISIBLE);
                Log.d("test", "test");
                return;
            default:
                // INVISIBLE keeps the view's layout space, unlike GONE, so neighbouring views do
                // not shift when the animation finishes.
                view.setVisibility(View.INVISIBLE);
                return;
        }
    }


    @Override
    public final void onAnimationRepeat(Animation animation) {
        int mode = this.mode;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int mode = this.mode;
    }
}
