/*
 * Scale animation settings built from a variant preset. reset calls resetValues and then
 * setScaleFrom and setScaleTo with direction codes; StringFormatter combines those codes into
 * flags. buildAnimation turns the from/to scales and pivots into a ScaleAnimation and swaps the
 * ends when reversed. Both base reset flags are true, so each createAnimation call ends by
 * reapplying the preset.
 */
package animation;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import util.StringFormatter;

public final class ScaleConfig extends AnimationConfig {

    /**
     * Holds the variant-4 instance, whose reset takes the default branch.
     */
    public static final ScaleConfig SCALE_DEFAULT;
    public final int variant;
    /**
     * These starting values are overwritten by reset in the constructor.
     */
    public float scaleFromX = 0.0f;
    public float scaleFromY = 0.0f;
    public float scaleToX = 1.0f;
    public float scaleToY = 1.0f;

    static {
        new ScaleConfig(0);
        new ScaleConfig(1);
        new ScaleConfig(2);
        new ScaleConfig(3);
        SCALE_DEFAULT = new ScaleConfig(4);
    }

    public ScaleConfig(int variant) {
        this.variant = variant;
        super(true, true);
        reset();
    }

    @Override
    public final Animation buildAnimation(boolean reverse) {
        // Reverse swaps from and to on each axis and uses toPivot instead of pivot. After
        // resetValues alone, forward scales from 0 to 1 and reverse from 1 to 0, both about the
        // 0.5 pivot.
        float[] values = {reverse ? this.scaleToX : this.scaleFromX, reverse ? this.scaleFromX : this.scaleToX, reverse ? this.scaleToY : this.scaleFromY, reverse ? this.scaleFromY : this.scaleToY, reverse ? this.toPivotX : this.pivotX, reverse ? this.toPivotY : this.pivotY};
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so a pivot is a fraction of the view's size
        // and 0.5 is its center.
        ScaleAnimation scaleAnimation = new ScaleAnimation(values[0], values[1], values[2], values[3], 1, values[4], 1, values[5]);
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(this.duration);
        scaleAnimation.setInterpolator(this.interpolator);
        return scaleAnimation;
    }

    @Override
    public final void reset() {
        // Variants 0 to 3 come in pairs with swapped codes: variant 0 uses 2 for the start and 4
        // for the end, and variant 1 uses 4 then 2.
        switch (this.variant) {
            case 0:
                resetValues();
                setScaleFrom(2);
                setScaleTo(4);
                return;
            case 1:
                resetValues();
                setScaleFrom(4);
                setScaleTo(2);
                return;
            case 2:
                resetValues();
                setScaleFrom(3);
                setScaleTo(5);
                return;
            case 3:
                resetValues();
                setScaleFrom(5);
                setScaleTo(3);
                return;
            default:
                resetValues();
                setScaleFrom(6);
                setScaleTo(6);
                return;
        }
    }

    public final void setScaleFrom(int... directions) {
        // Both start scales begin at 1, so an axis that no code selects is not scaled at the
        // start. A matching code zeroes that axis's start scale and moves its pivot to 0, 1 or
        // 0.5. When codes for one axis are combined, the later check in this order sets the pivot.
        this.scaleFromY = 1.0f;
        this.scaleFromX = 1.0f;
        int length = directions.length;
        int i = 0;
        int flags = 0;
        // Combines the given directions into one flag set
        while (i < length) {
            flags |= StringFormatter.flagOf(directions[i]);
            i++;
        }
        if (StringFormatter.hasFlag(2, flags)) {
            this.pivotX = 0.0f;
            this.scaleFromX = 0.0f;
        }
        if (StringFormatter.hasFlag(4, flags)) {
            this.pivotX = 1.0f;
            this.scaleFromX = 0.0f;
        }
        if (StringFormatter.hasFlag(7, flags)) {
            this.pivotX = 0.5f;
            this.scaleFromX = 0.0f;
        }
        if (StringFormatter.hasFlag(3, flags)) {
            this.pivotY = 0.0f;
            this.scaleFromY = 0.0f;
        }
        if (StringFormatter.hasFlag(5, flags)) {
            this.pivotY = 1.0f;
            this.scaleFromY = 0.0f;
        }
        if (StringFormatter.hasFlag(8, flags)) {
            this.pivotY = 0.5f;
            this.scaleFromY = 0.0f;
        }
    }

    /**
     * Centers all pivots and sets a grow-from-zero scale; setScaleFrom and setScaleTo then adjust
     * these values.
     */
    public final void resetValues() {
        this.scaleFromX = 0.0f;
        this.scaleFromY = 0.0f;
        this.scaleToX = 1.0f;
        this.scaleToY = 1.0f;
        this.pivotX = 0.5f;
        this.pivotY = 0.5f;
        this.toPivotX = 0.5f;
        this.toPivotY = 0.5f;
    }

    public final void setScaleTo(int... directions) {
        // End scales are always 1 here; the codes choose only the end pivot, which reverse uses.
        // If no code matches an axis, its toPivot keeps its previous value.
        this.scaleToY = 1.0f;
        this.scaleToX = 1.0f;
        int length = directions.length;
        int i = 0;
        int flags = 0;
        while (i < length) {
            flags |= StringFormatter.flagOf(directions[i]);
            i++;
        }
        if (StringFormatter.hasFlag(2, flags)) {
            this.toPivotX = 0.0f;
        }
        if (StringFormatter.hasFlag(4, flags)) {
            this.toPivotX = 1.0f;
        }
        if (StringFormatter.hasFlag(7, flags)) {
            this.toPivotX = 0.5f;
        }
        if (StringFormatter.hasFlag(3, flags)) {
            this.toPivotY = 0.0f;
        }
        if (StringFormatter.hasFlag(5, flags)) {
            this.toPivotY = 1.0f;
        }
        if (StringFormatter.hasFlag(8, flags)) {
            this.toPivotY = 0.5f;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScaleConfig{scaleFromX=");
        sb.append(this.scaleFromX);
        sb.append(", scaleFromY=");
        sb.append(this.scaleFromY);
        sb.append(", scaleToX=");
        sb.append(this.scaleToX);
        sb.append(", scaleToY=");
        sb.append(this.scaleToY);
        sb.append('}');
        return sb.toString();
    }
}
