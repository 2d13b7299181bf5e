/*
 * Translation settings turned into a TranslateAnimation. reset zeroes both offsets and makes them
 * absolute. setTranslationFrom and setTranslationTo each set one end from combined direction flags
 * and switch every end to relative-to-self units. The two constructors differ in whether
 * createAnimation resets the fields after building.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import util.StringFormatter;

public class TranslationConfig extends AnimationConfig {

    public float fromX;
    public float toX;
    public float fromY;
    public float toY;
    /**
     * Each flag chooses relative-to-self units (a fraction of the view's size) over absolute
     * pixels for that end.
     */
    public boolean isPercentageFromX;
    public boolean isPercentageToX;
    public boolean isPercentageFromY;
    public boolean isPercentageToY;

    static {
        new PresetTranslationConfig(0, 1);
        new PresetTranslationConfig(0, 2);
        new PresetTranslationConfig(0, 3);
        new PresetTranslationConfig(0, 4);
        new PresetTranslationConfig(0, 5);
        new PresetTranslationConfig(0, 6);
        new PresetTranslationConfig(0, 7);
        new PresetTranslationConfig(0, 0);
    }

    /**
     * Passes false for both reset flags, so the fields persist between createAnimation calls;
     * reset runs here so they start at zero.
     */
    public TranslationConfig() {
        super(false, false);
        reset();
    }

    /**
     * This constructor does not call reset, so the subclass must, as PresetTranslationConfig does.
     */
    public TranslationConfig(boolean zResetBefore, boolean zResetAfter) {
        super(zResetBefore, zResetAfter);
    }

    @Override
    public final Animation buildAnimation(boolean reverse) {
        // Type 1 is Animation.RELATIVE_TO_SELF and type 0 is Animation.ABSOLUTE. The reverse
        // argument does not change the result.
        TranslateAnimation translateAnimation = new TranslateAnimation(this.isPercentageFromX ? 1 : 0, this.fromX, this.isPercentageToX ? 1 : 0, this.toX, this.isPercentageFromY ? 1 : 0, this.fromY, this.isPercentageToY ? 1 : 0, this.toY);
        translateAnimation.setFillBefore(false);
        translateAnimation.setFillAfter(true);
        translateAnimation.setDuration(this.duration);
        translateAnimation.setInterpolator(this.interpolator);
        return translateAnimation;
    }

    @Override
    public void reset() {
        this.toX = 0.0f;
        this.toY = 0.0f;
        this.fromX = 0.0f;
        this.fromY = 0.0f;
        this.isPercentageFromX = false;
        this.isPercentageToX = false;
        this.isPercentageFromY = false;
        this.isPercentageToY = false;
    }

    public final void setTranslationFrom(int... directions) {
        // Only the start offset is cleared; the end offset keeps its value.
        this.fromX = 0.0f;
        this.fromY = 0.0f;
        int flags = 0;
        for (int direction : directions) {
            flags |= StringFormatter.flagOf(direction);
        }
        // Offsets add up across flags: flags that pass both hasFlag(4, ...) and hasFlag(7, ...)
        // give fromX 1.5, one and a half view widths to the right.
        if (StringFormatter.hasFlag(2, flags)) {
            this.fromX -= 1.0f;
            this.isPercentageFromX = true;
        }
        if (StringFormatter.hasFlag(4, flags)) {
            this.fromX += 1.0f;
            this.isPercentageFromX = true;
        }
        if (StringFormatter.hasFlag(7, flags)) {
            this.fromX += 0.5f;
            this.isPercentageFromX = true;
        }
        if (StringFormatter.hasFlag(3, flags)) {
            this.fromY -= 1.0f;
            this.isPercentageFromY = true;
        }
        if (StringFormatter.hasFlag(5, flags)) {
            this.fromY += 1.0f;
            this.isPercentageFromY = true;
        }
        if (StringFormatter.hasFlag(8, flags)) {
            this.fromY += 0.5f;
            this.isPercentageFromY = true;
        }
        // All four ends become relative to self and override the per-branch assignments, so a zero
        // end means the view's own position rather than pixel zero.
        this.isPercentageToY = true;
        this.isPercentageToX = true;
        this.isPercentageFromY = true;
        this.isPercentageFromX = true;
    }

    public final void setTranslationTo(int... directions) {
        // Mirrors setTranslationFrom for the end offset and leaves the start offset as it is.
        this.toX = 0.0f;
        this.toY = 0.0f;
        int flags = 0;
        for (int direction : directions) {
            flags |= StringFormatter.flagOf(direction);
        }
        if (StringFormatter.hasFlag(2, flags)) {
            this.toX += -1.0f;
        }
        if (StringFormatter.hasFlag(4, flags)) {
            this.toX += 1.0f;
        }
        if (StringFormatter.hasFlag(7, flags)) {
            this.toX += 0.5f;
        }
        if (StringFormatter.hasFlag(3, flags)) {
            this.toY += -1.0f;
        }
        if (StringFormatter.hasFlag(5, flags)) {
            this.toY += 1.0f;
        }
        if (StringFormatter.hasFlag(8, flags)) {
            this.toY += 0.5f;
        }
        this.isPercentageToY = true;
        this.isPercentageToX = true;
        this.isPercentageFromY = true;
        this.isPercentageFromX = true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TranslationConfig{fromX=");
        sb.append(this.fromX);
        sb.append(", toX=");
        sb.append(this.toX);
        sb.append(", fromY=");
        sb.append(this.fromY);
        sb.append(", toY=");
        sb.append(this.toY);
        sb.append(", isPercentageFromX=");
        sb.append(this.isPercentageFromX);
        sb.append(", isPercentageToX=");
        sb.append(this.isPercentageToX);
        sb.append(", isPercentageFromY=");
        sb.append(this.isPercentageFromY);
        sb.append(", isPercentageToY=");
        sb.append(this.isPercentageToY);
        sb.append('}');
        return sb.toString();
    }
}
