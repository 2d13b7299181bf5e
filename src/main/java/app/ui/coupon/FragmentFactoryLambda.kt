/*
 * Chooses the ViewModel factory for a CouponFragment: the lazily resolved owner's default factory
 * when it has one, otherwise the fragment's own default factory.
 */
package app.ui.coupon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import tw.com.cydatro.app.modules.member.coupon.list.CouponFragment

internal class FragmentFactoryLambda(val fragment: CouponFragment, val ownerLazy: Lazy<*>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value as ViewModelStoreOwner
        // Reading ownerLazy here may be the first time the owner is resolved, and a value that is
        // not a ViewModelStoreOwner throws ClassCastException.
        if (owner is HasDefaultViewModelProviderFactory) {
            val factory = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
