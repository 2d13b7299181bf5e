/*
 * Resolves the lazy owner when invoked and returns its default creation extras if it offers a
 * default factory, otherwise the empty extras, typed as Any.
 */
package app.hilt.inject

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProvider(val initializer: Lazy<ViewModelStoreOwner>) : Function0<Any> {
    override fun invoke(): Any {
        val owner = initializer.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val extras = owner.defaultViewModelCreationExtras
            return extras
        }
        return CreationExtras.Empty
    }
}
