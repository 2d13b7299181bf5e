/*
 * Shows HTML markup as styled text with images and links. setRichString renames list, font, div
 * and span tags so that Html.fromHtml treats them as unknown and hands them to the SocketAdapter
 * tag handler, and it resolves img sources through the PlaceholderHolder image getter. It then
 * swaps the parsed ImageSpan, URLSpan and CenteredImageSpan objects for MediaSpan and
 * HyperlinkSpan objects that carry the click listener. The MultiDraweeHolder shared with the image
 * getter is attached and detached along with the view, and verifyDrawable lets its drawables
 * invalidate the view.
 */
package net.dornelor.library.core.view.richtext

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import richtext.ClickCallback
import common.PlaceholderDrawable
import common.PlaceholderHolder
import placeholder.SocketAdapter
import com.facebook.drawee.view.MultiDraweeHolder
import app.resources.CustomViewAttrs
import app.text.CenteredImageSpan
import app.text.HyperlinkSpan
import app.text.MediaSpan
import com.facebook.drawee.interfaces.DraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchy

class RichTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    /**
     * Holds the image hierarchies shared with imageGetter. Init is its only assignment and gives
     * it a non-null holder, even though the type is nullable.
     */
    private val spanState: MultiDraweeHolder<GenericDraweeHierarchy>?
    private val imageGetter: PlaceholderHolder
    private val tagHandler: SocketAdapter
    /**
     * Read only while spans are built, so changing it later leaves spans already in the text with
     * the old listener; set it before calling setRichString.
     */
    private var clickListener: ClickCallback? = null

    fun setClickListener(listener: ClickCallback?) {
        clickListener = listener
    }

    /**
     * Forwards attach to the holder so its images are active while the view is shown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        spanState?.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        spanState?.onDetach()
    }

    /**
     * A temporary detach, as in recycled list rows, pairs the holder's onDetach and onAttach in
     * the same way as a full detach.
     */
    override fun onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach()
        spanState?.onAttach()
    }

    override fun onStartTemporaryDetach() {
        super.onStartTemporaryDetach()
        spanState?.onDetach()
    }

    fun setRichString(richString: String?) {
        if (richString == null) return
        // Renaming turns, for example, <ul class=x> into <HTML_TEXT_TAG_UL class=x>. Html does not
        // know that tag, so the tag handler receives it instead of Html's built-in handling.
        val fixText: String = richString.replace("<ul", "<HTML_TEXT_TAG_UL")
            .replace("</ul>", "</HTML_TEXT_TAG_UL>")
            .replace("<ol", "<HTML_TEXT_TAG_OL")
            .replace("</ol>", "</HTML_TEXT_TAG_OL>")
            .replace("<li", "<HTML_TEXT_TAG_LI")
            .replace("</li>", "</HTML_TEXT_TAG_LI>")
            .replace("<font", "<HTML_TEXT_TAG_FONT")
            .replace("</font>", "</HTML_TEXT_TAG_FONT>")
            .replace("<div", "<HTML_TEXT_TAG_DIV")
            .replace("</div>", "</HTML_TEXT_TAG_DIV>")
            .replace("<span", "<HTML_TEXT_TAG_SPAN")
            .replace("</span>", "</HTML_TEXT_TAG_SPAN>")
        val html: String = "<html>$fixText</html>"
        // FROM_HTML_MODE_LEGACY matches the behaviour of the older overload used below API 24.
        val text: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
        } else {
            Html.fromHtml(html, imageGetter, tagHandler)
        }
        // Reuses the parsed object when it is already mutable, so the span edits below act on text
        // itself; otherwise they act on a copy.
        val spanBuilder: SpannableStringBuilder =
            if (text is SpannableStringBuilder) text else SpannableStringBuilder(text)
        val textSpan: Array<ImageSpan> =
            spanBuilder.getSpans(0, spanBuilder.length, ImageSpan::class.java)
        var i: Int = 0
        val j: Int = textSpan.size
        while (i < j) {
            val span: ImageSpan = textSpan[i]
            val source: String = if (span.source != null) span.source else ""
            val start: Int = spanBuilder.getSpanStart(span)
            val end: Int = spanBuilder.getSpanEnd(span)
            // The index is the image's position in getSpans order. A null source is passed as an
            // empty string.
            val mediaSpan: MediaSpan = MediaSpan(source, i, clickListener)
            // Clickable spans over the image range, such as a link wrapping an img, are removed so
            // a tap on the image reaches only the MediaSpan.
            val rawSpan: Array<ClickableSpan> =
                spanBuilder.getSpans(start, end, ClickableSpan::class.java)
            if (rawSpan != null && rawSpan.isNotEmpty()) {
                var k: Int = 0
                val l: Int = rawSpan.size
                while (k < l) {
                    spanBuilder.removeSpan(rawSpan[k])
                    k++
                }
            }
            spanBuilder.setSpan(mediaSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            i++
        }
        // Each URLSpan is replaced by a HyperlinkSpan over the same range.
        val linkSpans: Array<URLSpan> =
            spanBuilder.getSpans(0, spanBuilder.length, URLSpan::class.java)
        if (linkSpans != null && linkSpans.isNotEmpty()) {
            var l: Int = 0
            val m: Int = linkSpans.size
            while (l < m) {
                val span: URLSpan = linkSpans[l]
                val url: String = span.url
                val hyperlinkSpan: HyperlinkSpan = HyperlinkSpan(url, clickListener)
                // EXCLUSIVE_INCLUSIVE lets text inserted at the link's end extend the link, unlike
                // the exclusive image spans.
                spanBuilder.setSpan(
                    hyperlinkSpan,
                    spanBuilder.getSpanStart(span),
                    spanBuilder.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // The URLSpan is removed only after the replacement is set, because its start and
                // end are read from it.
                spanBuilder.removeSpan(span)
                l++
            }
        }
        val cSpans: Array<CenteredImageSpan> =
            spanBuilder.getSpans(0, spanBuilder.length, CenteredImageSpan::class.java)
        var k: Int = 0
        val rawSpans: Int = cSpans.size
        while (k < rawSpans) {
            val span: CenteredImageSpan = cSpans[k]
            val start: Int = spanBuilder.getSpanStart(span)
            val end: Int = spanBuilder.getSpanEnd(span)
            // This MediaSpan takes the span's label and no index, unlike the ImageSpan case above.
            val mediaSpan: MediaSpan = MediaSpan(span.label, clickListener)
            // Same clearing as for ImageSpan. A link span overlapping a centered image is removed
            // here, after the link loop has already run.
            val rawSpan: Array<ClickableSpan> =
                spanBuilder.getSpans(start, end, ClickableSpan::class.java)
            if (rawSpan != null && rawSpan.isNotEmpty()) {
                var l: Int = 0
                val m: Int = rawSpan.size
                while (l < m) {
                    spanBuilder.removeSpan(rawSpan[l])
                    l++
                }
            }
            spanBuilder.setSpan(mediaSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            k++
        }
        // LinkMovementMethod routes taps to clickable spans. Without it, spans in the text receive
        // no clicks.
        movementMethod = LinkMovementMethod.getInstance()
        setText(text)
    }

    /**
     * Returns true for a placeholder whose content is the top-level drawable of one of the
     * holder's hierarchies, so invalidations from images that load later redraw this view. A
     * hierarchy that is null never matches, and a placeholder with null content makes the !!
     * throw.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        if (who is PlaceholderDrawable) {
            if (spanState != null) {
                val drawableHold: Drawable = (who as PlaceholderDrawable).content!!
                var i: Int = 0
                while (i < spanState.size()) {
                    val res: DraweeHierarchy? = spanState.get(i).hierarchy
                    if (drawableHold === if (res == null) null else (res as GenericDraweeHierarchy).topLevelDrawable) {
                        return true
                    }
                    i++
                }
            }
        }
        return super.verifyDrawable(who)
    }

    init {
        // Reads the richText attribute and recycles the TypedArray even if reading fails.
        val arr: TypedArray = context.obtainStyledAttributes(attrs, CustomViewAttrs.RichTextView)
        val text: String?
        try {
            text = arr.getString(CustomViewAttrs.RichTextView_richText)
        } finally {
            arr.recycle()
        }
        // Order matters: imageGetter needs the holder, tagHandler needs imageGetter, and
        // setRichString uses both, so it runs last. clickListener is still null here, so spans
        // built from the XML attribute carry no listener.
        val holder = MultiDraweeHolder<GenericDraweeHierarchy>()
        spanState = holder
        imageGetter = PlaceholderHolder(this, holder)
        tagHandler = SocketAdapter(imageGetter, this)
        setRichString(text)
    }
}
