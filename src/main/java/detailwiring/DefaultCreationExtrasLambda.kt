package detailwiring

import androidx.lifecycle.viewmodel.CreationExtras
import tw.com.cydatro.app.modules.member.order.online.detail.DetailFragment

/**
 * The fragment's default creation extras, for the shop (kind 0) and user (kind 1) view models.
 */
class DefaultCreationExtrasLambda(
    private val fragment: DetailFragment,
    private val kind: Int
) : () -> CreationExtras {

    override fun invoke(): CreationExtras = fragment.defaultViewModelCreationExtras
}
