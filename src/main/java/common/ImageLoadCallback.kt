/*
 * Reacts to image-load events by sizing a placeholder drawable and refreshing the text view that
 * shows it. When the final image arrives, its drawee drawable is sized to screen width, with
 * height from the image's aspect ratio, and becomes the placeholder's content. On failure or
 * fallback the placeholder becomes a 100 by 100 box. Each path then reassigns the text view's own
 * text, if the reference still yields one.
 */
package common

import android.graphics.drawable.Animatable
import android.widget.TextView
import app.actions.Converters
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeHolder
import com.facebook.imagepipeline.image.ImageInfo
import listener.ImageLoadListener

class ImageLoadCallback(
	@JvmField val drawable: PlaceholderDrawable,
	@JvmField val holder: PlaceholderHolder,
	@JvmField val loader: DraweeHolder<GenericDraweeHierarchy>
) : ImageLoadListener {
	override fun onLoadStart(id: Any?, type: String?) {}

	override fun onFinalImageSet(id: String, imageInfo: Any?, type: Animatable?) {
		val ref = holder.textRef
		val ri = imageInfo as ImageInfo?
		val options = loader.hierarchy!! as GenericDraweeHierarchy
		var d = options.topLevelDrawable
		// Width over height, with 100 standing in for a missing dimension; an 800 by 400 image
		// gives 2, so on a 1080-wide screen the bounds become 1080 by 540.
		val enabled = (ri?.width?.toFloat() ?: 100f) / (ri?.height?.toFloat() ?: 100f)
		val d3 = Converters.screenWidth()
		val d2 = Converters.screenWidth() / enabled
		val w = (d3).toInt()
		val h = (d2).toInt()
		d.setBounds(0, 0, w, h)
		drawable.setBounds(0, 0, w, h)
		drawable.content = d
		val text = ref.get() as TextView?
		if (text != null) text.text = (ref.get() as TextView?)?.text
	}

	override fun onLoadFailed(tag: String?, throwable: Throwable?) {
		val r = 100
		drawable.setBounds(0, 0, r, r)
		val ref = holder.textRef
		val ref2 = ref.get() as TextView?
		if (ref2 != null) ref2.text = (ref.get() as TextView?)?.text
	}

	override fun onIntermediateFailure(tag: String?, throwable: Throwable?) {
		
	}

	override fun onSubmit(tag: String?) {
		
	}

	override fun showFallback(tag: String?) {
		val r = 100
		drawable.setBounds(0, 0, r, r)
		val ref = holder.textRef
		val ref2 = ref.get() as TextView?
		if (ref2 != null) ref2.text = (ref.get() as TextView?)?.text
	}
}
