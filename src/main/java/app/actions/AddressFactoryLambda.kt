/*
 * Supplies the ViewModel factory for AddressCreateFragment. It resolves the owner lazily at call
 * time and uses that owner's default factory when it offers one. Otherwise it falls back to the
 * fragment's own default factory.
 */
package app.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

import tw.com.cydatro.app.modules.member.address.create.AddressCreateFragment

class AddressFactoryLambda(val fragment: AddressCreateFragment, val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory {
        when (val owner = ownerLazy.value) {
            is HasDefaultViewModelProviderFactory -> {
                val factory = owner.defaultViewModelProviderFactory
                if (factory != null) {
                    return factory
                }
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
