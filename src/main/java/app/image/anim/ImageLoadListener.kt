/*
 * Measures how long an image request takes, from submission to the final image being set, and
 * hands the elapsed milliseconds to the progress drawable before redrawing it.
 */
package app.image.anim

import android.graphics.drawable.Animatable
import controller.BaseControllerListener
import progress.ProgressDrawable

class ImageLoadListener(
    val drawable: ProgressDrawable
) : BaseControllerListener<Any?>() {

    var startTimeMillis = -1L

    override fun onSubmit(id: String) {
        startTimeMillis = System.currentTimeMillis()
    }

    override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
        val elapsedTime = System.currentTimeMillis() - startTimeMillis
        drawable.elapsedTime = elapsedTime
        drawable.invalidateSelf()
    }
}
