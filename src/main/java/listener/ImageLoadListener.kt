package listener

import android.graphics.drawable.Animatable

/**
 * Told of the stages of one image load: submitted, started, the final image set, a failure of an
 * intermediate or the final image, or the fallback shown instead.
 */
interface ImageLoadListener {
    fun onSubmit(tag: String?)

    fun onLoadStart(id: Any?, type: String?)

    fun onFinalImageSet(id: String, imageInfo: Any?, type: Animatable?)

    fun onIntermediateFailure(tag: String?, throwable: Throwable?)

    fun onLoadFailed(tag: String?, throwable: Throwable?)

    fun showFallback(tag: String?)
}
