package storecontent

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * Supplies the owner's default [androidx.lifecycle.viewmodel.CreationExtras], falling back to
 * [androidx.lifecycle.viewmodel.CreationExtras.Empty] when the owner is not a
 * [androidx.lifecycle.HasDefaultViewModelProviderFactory].
 */

class CreationExtrasLambda(
    val lazy: Lazy<*>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // This cast is unchecked, so a value that is not a ViewModelStoreOwner throws
        // ClassCastException instead of falling back to Empty.
        val owner = lazy.value as ViewModelStoreOwner
        return (owner as?
                HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
