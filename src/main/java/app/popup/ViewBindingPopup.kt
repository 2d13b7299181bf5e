package app.popup

import androidx.viewbinding.ViewBinding
import android.content.Context
import android.view.View
import android.view.animation.Animation
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * A popup implementation that uses View Binding for layout inflation.
 * Subclasses must provide a layout resource ID and a function to create the binding.
 */
abstract class ViewBindingPopup(context: Context, contentNow: Boolean = true) : BasePopupWindow(context) {

    var binding: ViewBinding? = null

    /**
     * getLayoutResId runs while the superclass constructs, before any subclass property
     * initializers, so it must not read subclass state; a subclass whose layout depends on its
     * own state passes contentNow = false and sets the content view in its own init.
     */
    init {
        if (contentNow) setContentView(getLayoutResId())
    }

    abstract fun getLayoutResId(): Int

    abstract fun createBinding(view: View): ViewBinding

    /**
     * The binding is created only here, from the content view, and is cleared again in onDestroy,
     * so it is null outside that span.
     */
    final override fun onViewCreated(contentView: View) {
        binding = createBinding(contentView)
    }

    final override fun onCreateDismissAnimation(): Animation {
        val callback = AnimationHelper.asAnimation()
        val animationTo = TranslationConfig()
        animationTo.to(Direction.BOTTOM)
        callback.withTranslation(animationTo)
        return callback.toDismiss()
    }

    final override fun onCreateShowAnimation(): Animation {
        val callback = AnimationHelper.asAnimation()
        val translation = TranslationConfig()
        translation.from(Direction.BOTTOM)
        callback.withTranslation(translation)
        return callback.toShow()
    }

    final override fun onDestroy() {
        // Cleared before super.onDestroy, so code reached from there sees no binding.
        binding = null
        super.onDestroy()
    }
}
