package question

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment's default factory, for the shop view model it shares with the order detail.
 */
class ShopFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
}
