package orderdetail

import androidx.lifecycle.ViewModelProvider
import tw.com.cydatro.app.modules.member.order.online.detail.DetailFragment

/**
 * The fragment's default factory, for the shared user view model.
 */
class UserViewModelFactoryLambda(private val fragment: DetailFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.defaultViewModelProviderFactory
}
