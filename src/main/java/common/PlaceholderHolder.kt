package common

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.DraweeHolder
import com.facebook.drawee.view.MultiDraweeHolder
import com.facebook.imagepipeline.image.ImageInfo
import java.lang.ref.WeakReference

/**
 * Loads the images of a rich text through Fresco. Each image gets a holder in holders, which the
 * text view attaches and detaches with itself, and a PlaceholderDrawable that ImageLoadCallback
 * sizes and fills once the image is in.
 */
class PlaceholderHolder(view: TextView, private val holders: MultiDraweeHolder<GenericDraweeHierarchy>) : Html.ImageGetter {
    @JvmField
    val textRef = WeakReference(view)

    override fun getDrawable(source: String?): Drawable {
        val drawable = PlaceholderDrawable()
        val view = textRef.get() ?: return drawable
        drawable.callback = view
        val holder = DraweeHolder.create(GenericDraweeHierarchyBuilder(view.resources).build(), view.context)
        val callback = ImageLoadCallback(drawable, this, holder)
        holder.controller = Fresco.newDraweeControllerBuilder()
            .setUri(source)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onSubmit(id: String, callerContext: Any?) = callback.onSubmit(id)

                override fun onFinalImageSet(id: String, imageInfo: ImageInfo?, animatable: Animatable?) =
                    callback.onFinalImageSet(id, imageInfo, animatable)

                override fun onFailure(id: String, throwable: Throwable) = callback.onLoadFailed(id, throwable)
            })
            .build()
        holders.add(holder)
        return drawable
    }
}
