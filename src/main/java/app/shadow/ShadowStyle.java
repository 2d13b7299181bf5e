/*
 * Mutable set of shadow drawing parameters with defaults: corner radii of 8 dp converted to
 * pixels, preset start and end colours, and a zero blur that getBlurRadius replaces with half the
 * corner radius.
 */
package app.shadow;

import app.actions.Converters;

import android.graphics.Color;

public final class ShadowStyle {

    public int endColor;

    public int fillColor;
    public int offsetX;
    public int offsetY;
    public int padding;

    public int startColor;

    public float blurRadius = 0.0f;
    public float alpha;
    public float cornerRadius = Converters.INSTANCE.dpToPx(8.0f);
    /**
     * Initialised from cornerRadius, which is declared above and already set; later changes to
     * cornerRadius do not update these two fields.
     */
    public float topRadius = cornerRadius;
    public float bottomRadius = cornerRadius;

    public int shadowStyle = 0;

    public ShadowStyle() {

        this.startColor = Color.parseColor("#8C18171C");
        this.endColor = Color.parseColor("#8C6C6D72");
    }

    public final float getBlurRadius() {
        float f = this.blurRadius;
        // A blur radius of zero or less falls back to half the corner radius, so cornerRadius 24
        // px gives 12 px.
        if (f > 0) {
            return f;
        }
        return this.cornerRadius / 2;
    }
}
