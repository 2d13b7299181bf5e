/*
 * Shows an animated image loaded from a resource id given in layout attributes. The loop count and
 * auto-play flag come from the same attributes and are applied to the drawable before it is set on
 * the view.
 */
package net.dornelor.library.core.view.animation

import apng.AnimationCallbackHost
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.resources.CustomViewAttrs
import source.ResourceLoader

class AnimationView : AppCompatImageView {
    private var drawable: AnimationCallbackHost? = null
    private var loop: Int = 0
    private var autoPlay: Boolean = false

    /** Plays the frames' time; its end is the end of the animation. */
    val animator: ValueAnimator?
        get() = drawable?.player?.animator

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val drawable = context.obtainStyledAttributes(attrs,CustomViewAttrs.AnimationView)
        try{
            this.loop = drawable.getInt(CustomViewAttrs.AnimationView_loop, 0)
            // Auto-play defaults to true when the attribute is absent, and the loop count to 0.
            this.autoPlay = drawable.getBoolean(CustomViewAttrs.AnimationView_autoPlay,true)
            // Must run after loop and autoPlay are read, since setAPng copies them into the new
            // drawable.
            setAPng(drawable.getResourceId(CustomViewAttrs.AnimationView_apng ,0))
        }finally {
            // Recycled in finally so the typed array is released even if loading the image throws.
            drawable.recycle()
        }
    }

    private fun setAPng(apng: Int){
        val loader = ResourceLoader()
        loader.context = context.applicationContext
        loader.resId = apng
        this.drawable = AnimationCallbackHost(loader).apply {
            player.loopCount = this@AnimationView.loop
            autoPlay = this@AnimationView.autoPlay
        }
        setImageDrawable(this.drawable)
    }
}
