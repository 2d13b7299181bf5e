/*
 * A clickable media span. The image constructor sets type 0 and ignores its index argument; the
 * video constructor sets type 1. A click reports "image" for type 0 and "youtube" for any other
 * type, each time with the stored URL.
 */
package app.text

import android.view.View
import richtext.ClickCallback

class MediaSpan private constructor(@JvmField val type: Int, @JvmField val mediaUrl: String, listener: ClickCallback?) : UrlClickableSpan(mediaUrl, listener) {
    constructor(url: String, index: Int, listener: ClickCallback?) : this(TYPE_IMAGE, url, listener)

    constructor(video: String, listener: ClickCallback?) : this(TYPE_VIDEO, video, listener)

    override fun onClick(widget: View) {
        when (type) {
            TYPE_IMAGE -> listener?.onSpanClick("image", mediaUrl)

            else -> listener?.onSpanClick("youtube", mediaUrl)
        }
    }

    companion object {
        private const val TYPE_IMAGE = 0
        private const val TYPE_VIDEO = 1
    }
}
