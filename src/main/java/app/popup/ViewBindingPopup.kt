package app.popup

import O0.a_2
import android.content.Context
import android.view.View
import android.view.animation.Animation
import popupanim.Callback
import razerdp.basepopup.n_2
import animation.d_2

/**
 * A popup implementation that uses View Binding for layout inflation.
 * Subclasses must provide a layout resource ID and a function to create the binding.
 */
abstract class ViewBindingPopup(context: Context) : n_2(context) {

    var binding: a_2? = null

    /**
     * getLayoutResId runs while the superclass constructs, before any subclass property
     * initializers, so it must not read subclass state.
     */
    init {
        v(getLayoutResId())
    }

    abstract fun getLayoutResId(): Int

    abstract fun createBinding(view: View): a_2

    /**
     * The binding is created only here, from the content view, and is cleared again in onDestroy,
     * so it is null outside that span.
     */
    final override fun u(contentView: View) {
        binding = createBinding(contentView)
    }

    final override fun q(): Animation {
        val callback = Callback(18)
        val animationTo = d_2()
        animationTo.d(5)
        callback.addTranslation(animationTo)
        return callback.toDismissAnimation()
    }

    final override fun p(): Animation {
        val callback = Callback(18)
        val translation = d_2()
        translation.e(5)
        callback.addTranslation(translation)
        return callback.toShowAnimation()
    }

    final override fun onDestroy() {
        // Cleared before super.onDestroy, so code reached from there sees no binding.
        binding = null
        super.onDestroy()
    }
}
