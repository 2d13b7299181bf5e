/*
 * Supplies the view model factory: the lazily resolved owner's default factory if it offers one,
 * otherwise the fragment's own default factory, so a factory is always returned.
 */
package app.lottery.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import tw.com.cydatro.app.modules.member.lottery.LotteryFragment

class ViewModelFactoryProvider(
    private val fragment: LotteryFragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    public override fun invoke(): ViewModelProvider.Factory {
        return (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
