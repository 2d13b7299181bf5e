package app.rounding

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import s1.c_2
import s1.f_2
import s1.h
import s1.i_2
import s1.j_2
import s1.m_2
import s1.n_2
import app.rounding.d_2

/**
 * Wraps drawables so rounding from a d_2 can be applied, and wraps drawables with an overlay.
 */
object WrappingUtils {
        private const val TAG = "WrappingUtils"

        @JvmField
        val TRANSPARENT_DRAWABLE: ColorDrawable = ColorDrawable(Color.TRANSPARENT)

        @JvmStatic
        fun wrapDrawable(
            drawable: Drawable?,
            roundingParams: d_2,
            resources: Resources?
        ): Drawable? {
            var result = drawable
            // Bitmap, nine-patch and color drawables are replaced by a new drawable, so callers
            // must use the returned value, not the argument.
            if (drawable is BitmapDrawable) {
                result = i_2(
                    resources,
                    drawable.bitmap,
                    drawable.paint
                )
                applyRoundingParams(result as i_2, roundingParams)
            } else if (drawable is NinePatchDrawable) {
                result = m_2(drawable)
                applyRoundingParams(result as h, roundingParams)
            } else if (drawable is ColorDrawable) {
                result = j_2((drawable as ColorDrawable).color)
                applyRoundingParams(result as h, roundingParams)
            } else {
                // Any other type, including null, is logged and returned unchanged without
                // rounding.
                b1.a_2.h(TAG, "Don't know how to round that drawable: %s", drawable)
            }
            return result
        }

        @JvmStatic
        fun applyRoundingParams(
            drawable: h,
            roundingParams: d_2
        ) {
            drawable.b(roundingParams.b)
            drawable.l(roundingParams.c)
            drawable.c(roundingParams.e, roundingParams.f)
            drawable.h(roundingParams.g)
            drawable.k()
            drawable.i()
            drawable.f()
        }

        @JvmStatic
        fun wrapRounded(
            drawable: Drawable?,
            roundingParams: d_2?,
            resources: Resources?
        ): Drawable? {
            var result = drawable
            try {
                K1.a_2.g()
                // Rounding applies only when both arguments are present and roundingParams.a is 2;
                // otherwise the input comes back as is.
                if (drawable == null || roundingParams == null || roundingParams.a != 2) {
                    return result
                }

                if (drawable is f_2) {
                    // Walk down to the innermost parent and round only its leaf drawable
                    var rounded: c_2 = drawable
                    // Stops once j() returns the same object or something that is not a c_2.
                    while (true) {
                        val current = rounded.j()
                        if (current !== rounded && current is c_2) {
                            rounded = current
                        } else {
                            break
                        }
                    }
                    // The outer f_2 is returned unchanged; only the drawable held by the innermost
                    // c_2 is replaced.
                    rounded.e(wrapDrawable(rounded.e(TRANSPARENT_DRAWABLE), roundingParams, resources))
                } else {
                    result = wrapDrawable(drawable, roundingParams, resources)
                }
                return result
            } finally {
                // Runs on every exit path, including the early return above.
                K1.a_2.g()
            }
        }

        @JvmStatic
        fun wrapWithOverlay(
            drawable: Drawable?,
            config: a.a_2?
        ): Drawable? {
            K1.a_2.g()
            if (drawable != null && config != null) {
                // Both drawable and config must be non-null; otherwise the drawable is returned
                // unwrapped.
                val wrapped = n_2(drawable, config)
                K1.a_2.g()
                return wrapped
            }
            K1.a_2.g()
            return drawable
        }

}
