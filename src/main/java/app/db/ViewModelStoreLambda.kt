/*
 * Yields the ViewModelStore of a lazily resolved owner; the lazy value must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.db

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreLambda(
    private val lazyOwner : Lazy<*>,
    private val kind : Int

    ) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return  (lazyOwner.value as ViewModelStoreOwner).viewModelStore
    }
}
