/*
 * Plays an AnimationDrawable by animating its currentIndex from first to last frame, or last to
 * first when reversed, with an ObjectAnimator whose duration is the frames' total and whose
 * FrameInterpolator holds each frame's duration in playback order. start, stop and reverse forward
 * to that animator.
 */
package drawable.animated;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationAnimator extends K7.g_2 {

    public final boolean reversed;
    public final ObjectAnimator animator;

    public FrameAnimationAnimator(AnimationDrawable drawable, boolean isReversed, boolean backAnimation) {
        final int numberOfFrames = drawable.getNumberOfFrames();
        final int startFrame = isReversed ? (numberOfFrames - 1) : 0;
        final int endFrame = isReversed ? 0 : (numberOfFrames - 1);
        final FrameInterpolator interpolator = new FrameInterpolator();
        final int frameCount = drawable.getNumberOfFrames();
        interpolator.frameCount = frameCount;
        int[] durations = interpolator.durations;
        if (durations == null || durations.length < frameCount) {
            interpolator.durations = new int[frameCount];
        }
        int totalDuration = 0;
        int[] durations2 = interpolator.durations;
        // With three frames of 100, 50 and 50 ms and isReversed true, durations become 50, 50,
        // 100, the total 200, and currentIndex runs from 2 to 0.
        for (int i = 0; i < frameCount; ++i) {
            final int duration = drawable.getDuration(isReversed ? (frameCount - i - 1) : i);
            durations2[i] = duration;
            totalDuration += duration;
        }
        interpolator.totalDuration = totalDuration;
        ObjectAnimator ofInt = ObjectAnimator.ofInt(drawable, "currentIndex", new int[] { startFrame, endFrame });
        // With auto-cancel on, starting another ObjectAnimator on the same drawable and property
        // cancels this one.
        ofInt.setAutoCancel(true);
        ofInt.setDuration((long) totalDuration);
        ofInt.setInterpolator(interpolator);

        // canReverse() reports backAnimation, not isReversed.
        reversed = backAnimation;
        animator = ofInt;
    }

    @Override
    public final boolean canReverse() {
        return this.reversed;
    }
    @Override
    public final void reverse() {
        animator.reverse();
    }
    @Override
    public final void start() {
        animator.start();
    }
    @Override
    public final void stop() {
        animator.cancel();
    }
}
