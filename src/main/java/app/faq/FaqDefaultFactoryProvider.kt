/*
 * Picks the view model factory when invoked, not when built, by resolving the lazy owner at that
 * moment.
 */
package app.faq

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.faq.FaqFragment

/** Supplies the owner's default view model factory, falling back to the fragment's own. */
class FaqDefaultFactoryProvider(private val fragment: FaqFragment,
                                private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value forces the lazy owner here. An owner without a default factory casts
        // to null, which selects the fragment's factory.
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
