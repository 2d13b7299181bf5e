/*
 * Base for animation settings that a subclass turns into an Android view Animation. Callers set
 * the public duration, interpolator and pivot fields and then call createAnimation. That method
 * logs the settings when debug logging is on and has the subclass build the animation from the
 * current field values. It then optionally restores the base defaults and calls the subclass
 * reset. Because the fields are changed in place, an instance carries state from one call to the
 * next.
 */
package animation;

import android.content.res.Resources;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;

import logging.DebugLog;

public abstract class AnimationConfig {

    /**
     * The platform's medium animation time in milliseconds, read once when the class loads.
     */
    public static final long DEFAULT_DURATION;
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public final boolean resetAfter;
    public final boolean resetBefore;
    public final String tag;
    public long duration;
    public AccelerateDecelerateInterpolator interpolator;
    public float pivotX;
    public float pivotY;
    public float toPivotX;
    public float toPivotY;

    static {
        // System resources need no Context, so they can be read in a static initializer.
        DEFAULT_DURATION = (long) Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime);
    }

    /**
     * The tag is the runtime subclass's simple name, so log lines name the concrete config.
     */
    public AnimationConfig(boolean zResetBefore, boolean zResetAfter) {
        this.tag = getClass().getSimpleName();
        this.interpolator = DEFAULT_INTERPOLATOR;
        this.duration = DEFAULT_DURATION;
        this.resetBefore = zResetBefore;
        this.resetAfter = zResetAfter;
    }

    public abstract Animation buildAnimation(boolean reverse);

    public abstract void reset();

    public final Animation createAnimation(boolean reverse) {
        StringBuilder sb;
        // The log text is built only when logging is on. Its fill values are written as constants
        // that match what the shown subclasses set in buildAnimation.
        if (DebugLog.enabled.get()) {
            Object[] args = new Object[2];
            sb = new StringBuilder();
            sb.append("BaseConfig{interpolator=");
            AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = this.interpolator;
            sb.append(accelerateDecelerateInterpolator == null ? "null" : accelerateDecelerateInterpolator.getClass().getSimpleName());
            sb.append(", duration=");
            sb.append(this.duration);
            sb.append(", pivotX=");
            sb.append(this.pivotX);
            sb.append(", pivotY=");
            sb.append(this.pivotY);
            sb.append(", fillBefore=");
            sb.append(false);
            sb.append(", fillAfter=");
            sb.append(true);
            sb.append('}');
            args[0] = sb.toString();
            args[1] = toString();
            DebugLog.print(1, this.tag, args);
        }
        // The animation is built before any reset, so it captures the current settings.
        Animation anim = buildAnimation(reverse);
        // Restores the shared defaults once the animation has been built
        if (this.resetBefore) {
            this.duration = DEFAULT_DURATION;
            this.interpolator = DEFAULT_INTERPOLATOR;
            this.pivotX = 0.0f;
            this.pivotY = 0.0f;
            this.toPivotX = 0.0f;
            this.toPivotY = 0.0f;
        }
        // This runs after the base defaults are restored, so a subclass reset that reapplies a
        // preset decides the final field values.
        if (this.resetAfter) {
            reset();
        }
        return anim;
    }
}
