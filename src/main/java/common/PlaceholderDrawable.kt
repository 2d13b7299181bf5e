package common

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Holds the place of an image in a rich text until it loads: it draws content, the image's own
 * drawable, once that is set, and passes the image's redraws on to its own callback.
 */
class PlaceholderDrawable : Drawable(), Drawable.Callback {
    var content: Drawable? = null
        set(value) {
            field = value
            value?.callback = this
            invalidateSelf()
        }

    override fun draw(canvas: Canvas) {
        content?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        content?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        content?.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun invalidateDrawable(who: Drawable) = invalidateSelf()

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = scheduleSelf(what, `when`)

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = unscheduleSelf(what)
}
