/*
 * The constructor reads the resource and feeds the same bytes both to BitmapFactory for the drawn
 * frame and to Player, whose acTL play count becomes the animator's repeat count (setLoopCount(0)
 * at the end of construction keeps the file's count). A missing context or resource id, or a
 * failed read, gives empty bytes: no frame, an intrinsic size of -1 and an animator of zero
 * duration that plays once.
 */
package apng;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import source.ResourceLoader;

/**
 * Stands in for the APNG drawable of io.github.penfeizhou.android.animation:apng (not served).
 * It shows the image's first frame (an APNG decodes as a plain PNG) and plays the frames' total
 * time, read from the file's fcTL chunks, as a ValueAnimator, so listeners of player.animator
 * hear when the animation ends.
 */
public class AnimationCallbackHost extends Drawable implements Animatable {
    public final Player player;
    /** Starts playing when the drawable becomes visible. */
    public boolean autoPlay = true;

    private final Bitmap frame;
    private boolean played;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public AnimationCallbackHost(ResourceLoader loader) {
        byte[] data = read(loader);
        frame = data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        player = new Player(this, data);
        player.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                played = true;
            }
        });
    }

    private static byte[] read(ResourceLoader loader) {
        if (loader.context == null || loader.resId == 0) {
            return new byte[0];
        }
        try (InputStream in = loader.open()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return frame == null ? -1 : frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame == null ? -1 : frame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // Hidden, the animation pauses and goes on when shown again; it plays by itself once.
        if (visible) {
            if (player.animator.isPaused()) {
                player.animator.resume();
            } else if (autoPlay && (restart || !played)) {
                start();
            }
        } else if (player.animator.isRunning()) {
            player.animator.pause();
        }
        return changed;
    }

    @Override
    public void start() {
        player.animator.start();
    }

    @Override
    public void stop() {
        if (player.animator.isStarted()) {
            player.animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        return player.animator.isRunning();
    }

    /** Plays the frames' time: one pass per loop. */
    public static final class Player {
        /** Runs from 0 to 1 over one pass of the frames. */
        public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        private final int filePlays;
        private int loopCount;

        Player(final Drawable drawable, byte[] data) {
            long[] timing = readTiming(data);
            filePlays = (int) timing[1];
            animator.setDuration(timing[0]);
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    drawable.invalidateSelf();
                }
            });
            setLoopCount(0);
        }

        public int getLoopCount() {
            return loopCount;
        }

        /** Passes to play; 0 or less plays as often as the file says, where 0 means forever. */
        public void setLoopCount(int loopCount) {
            this.loopCount = loopCount;
            int plays = loopCount > 0 ? loopCount : filePlays;
            animator.setRepeatCount(plays <= 0 ? ValueAnimator.INFINITE : plays - 1);
        }

        /** {total frame time in ms, plays} from the acTL and fcTL chunks; {0, 1} for a still PNG. */
        private static long[] readTiming(byte[] d) {
            long total = 0;
            long plays = 1;
            int pos = 8;
            while (pos + 8 <= d.length) {
                int length = readInt(d, pos);
                String type = new String(d, pos + 4, 4, java.nio.charset.StandardCharsets.US_ASCII);
                int body = pos + 8;
                if (length < 0 || body + length > d.length) {
                    break;
                }
                if (type.equals("acTL") && length >= 8) {
                    plays = readInt(d, body + 4) & 0xffffffffL;
                } else if (type.equals("fcTL") && length >= 26) {
                    int num = ((d[body + 20] & 0xff) << 8) | (d[body + 21] & 0xff);
                    int den = ((d[body + 22] & 0xff) << 8) | (d[body + 23] & 0xff);
                    total += num * 1000L / (den == 0 ? 100 : den);
                } else if (type.equals("IEND")) {
                    break;
                }
                pos = body + length + 4;
            }
            return new long[]{total, plays};
        }

        private static int readInt(byte[] d, int pos) {
            return ((d[pos] & 0xff) << 24) | ((d[pos + 1] & 0xff) << 16) | ((d[pos + 2] & 0xff) << 8) | (d[pos + 3] & 0xff);
        }
    }
}
