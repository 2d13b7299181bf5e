/*
 * Chooses the ViewModelProvider.Factory on demand, resolving the lazy owner only when invoked. It
 * prefers the owner's default factory and falls back to the fragment's own default factory.
 */
package app.payment2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.cart.payment.PaymentFragment

internal class ViewModelFactoryLambda(
    private val fragment: PaymentFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            // The nullable type guards against a null factory coming back from the platform
            // getter.
            val ownerFactory: ViewModelProvider.Factory? = factoryOwner.defaultViewModelProviderFactory
            if (ownerFactory != null) {
                return ownerFactory
            }
        }
        // This is reached when the owner has no default factory or it returned null.
        return fragment.defaultViewModelProviderFactory
    }
}
