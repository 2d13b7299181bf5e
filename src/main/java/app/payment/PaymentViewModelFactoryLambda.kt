/*
 * Supplies a view model factory. It uses the lazily resolved owner's default factory when there is
 * one. Otherwise it falls back to the PaymentFragment's own default factory, so a null or plain
 * owner still gets one.
 */
package app.payment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.order.online.payment.PaymentFragment

class PaymentViewModelFactoryLambda(
    private val fragment: PaymentFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner?>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
