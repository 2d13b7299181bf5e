package app.checkout.buyer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.cart.checkout.buyer.BuyerFragment

// Supplies the owner's default view model factory, falling back to the fragment's own factory
class BuyerFactorySupplier(private val fragment: BuyerFragment, private val lazyOwner: Lazy<*>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * The cast throws ClassCastException when the lazy value is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Access the Lazy value to get the ViewModelStoreOwner
        val owner = lazyOwner.value as ViewModelStoreOwner

        // The owner's default factory wins, and the fragment's own default factory is used only
        // when the owner has none.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
