/*
 * Turns Fresco drawables into rounded counterparts set up from a RoundingParams, and wraps
 * drawables in a ScaleTypeDrawable. wrapRounded is the entry point. It rounds only for the
 * BITMAP_ONLY method and walks through nested parents down to the leaf drawable. It then hands
 * that leaf to wrapDrawable, which picks a rounded type by the runtime class and copies every
 * setting through applyRoundingParams. wrapWithOverlay works on its own and only applies a scale
 * type.
 */
package app.rounding

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import com.facebook.common.logging.FLog
import com.facebook.drawee.drawable.DrawableParent
import com.facebook.drawee.drawable.ForwardingDrawable
import com.facebook.drawee.drawable.Rounded
import com.facebook.drawee.drawable.RoundedBitmapDrawable
import com.facebook.drawee.drawable.RoundedColorDrawable
import com.facebook.drawee.drawable.RoundedNinePatchDrawable
import com.facebook.drawee.drawable.ScaleTypeDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.systrace.FrescoSystrace

/**
 * Wraps drawables so rounding from a RoundingParams can be applied, and wraps drawables with an overlay.
 */
object WrappingUtils {
        private const val TAG = "WrappingUtils"

        /**
         * A single shared placeholder that wrapRounded parks in a parent while that parent's leaf
         * is taken out and rounded.
         */
        @JvmField
        val TRANSPARENT_DRAWABLE: ColorDrawable = ColorDrawable(Color.TRANSPARENT)

        @JvmStatic
        fun wrapDrawable(
            drawable: Drawable?,
            roundingParams: RoundingParams,
            resources: Resources?
        ): Drawable? {
            var result = drawable
            // The replacement reuses the original bitmap and paint, so only the wrapper object
            // changes.
            if (drawable is BitmapDrawable) {
                result = RoundedBitmapDrawable(
                    resources,
                    drawable.bitmap,
                    drawable.paint
                )
                applyRoundingParams(result as RoundedBitmapDrawable, roundingParams)
            } else if (drawable is NinePatchDrawable) {
                result = RoundedNinePatchDrawable(drawable)
                applyRoundingParams(result as Rounded, roundingParams)
            } else if (drawable is ColorDrawable) {
                result = RoundedColorDrawable((drawable as ColorDrawable).color)
                applyRoundingParams(result as Rounded, roundingParams)
            } else {
                // Any other type, and also a null input, is logged and returned unchanged, so the
                // caller gets an unrounded drawable rather than an error.
                FLog.w(TAG, "Don't know how to round that drawable: %s", drawable)
            }
            return result
        }

        @JvmStatic
        fun applyRoundingParams(
            drawable: Rounded,
            roundingParams: RoundingParams
        ) {
            // Each of the seven settings is copied from the params onto the drawable; a setting
            // not copied here would keep the drawable's own default.
            drawable.setCircle(roundingParams.roundAsCircle)
            drawable.setRadii(roundingParams.cornersRadii)
            drawable.setBorder(roundingParams.borderColor, roundingParams.borderWidth)
            drawable.setPadding(roundingParams.padding)
            drawable.setScaleDownInsideBorders(roundingParams.scaleDownInsideBorders)
            drawable.setPaintFilterBitmap(roundingParams.paintFilterBitmap)
            drawable.setRepeatEdgePixels(roundingParams.repeatEdgePixels)
        }

        @JvmStatic
        fun wrapRounded(
            drawable: Drawable?,
            roundingParams: RoundingParams?,
            resources: Resources?
        ): Drawable? {
            var result = drawable
            try {
                FrescoSystrace.isTracing()
                // Rounding applies only when both arguments are present and the method is BITMAP_ONLY;
                // otherwise the input comes back as is.
                if (drawable == null || roundingParams == null || roundingParams.roundingMethod != RoundingParams.RoundingMethod.BITMAP_ONLY) {
                    return result
                }

                // Forwarding drawables are not replaced themselves; their innermost child is
                // rounded in place.
                if (drawable is ForwardingDrawable) {
                    // Walk down to the innermost parent and round only its leaf drawable
                    var rounded: DrawableParent = drawable
                    // Stops once getDrawable() returns the same object or something that is not a parent.
                    while (true) {
                        val current = rounded.drawable
                        // The identity check stops a parent that returns itself from looping
                        // forever.
                        if (current !== rounded && current is DrawableParent) {
                            rounded = current
                        } else {
                            break
                        }
                    }
                    // The outer drawable is returned unchanged; only the drawable held by the innermost
                    // parent is replaced.
                    rounded.setDrawable(wrapDrawable(rounded.setDrawable(TRANSPARENT_DRAWABLE), roundingParams, resources))
                } else {
                    // The result is the new rounded drawable, or the input itself when its type is
                    // unsupported.
                    result = wrapDrawable(drawable, roundingParams, resources)
                }
                return result
            } finally {
                FrescoSystrace.isTracing()
            }
        }

        @JvmStatic
        fun wrapWithOverlay(
            drawable: Drawable?,
            config: ScalingUtils.ScaleType?
        ): Drawable? {
            FrescoSystrace.isTracing()
            // The input is wrapped only when both the drawable and the scale type are present;
            // otherwise it comes back as is, possibly null.
            if (drawable != null && config != null) {
                val wrapped = ScaleTypeDrawable(drawable, config)
                FrescoSystrace.isTracing()
                return wrapped
            }
            FrescoSystrace.isTracing()
            return drawable
        }

}
