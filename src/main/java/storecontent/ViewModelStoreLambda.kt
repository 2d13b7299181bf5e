package storecontent

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * The owner is resolved on first invoke; a lazy value that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
class ViewModelStoreLambda(
    val lazy: Lazy<*>,
    val id: Int
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    // Every id shares this body: the store of the lazily resolved owner.
    override fun invoke(): ViewModelStore =
        (lazy.value as ViewModelStoreOwner).viewModelStore
}
