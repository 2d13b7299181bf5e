/*
 * Supplies the DetailFragment's default view-model creation extras, read from the fragment each
 * time invoke runs rather than at construction.
 */
package app.order.detail2

import androidx.lifecycle.viewmodel.CreationExtras
import tw.com.cydatro.app.modules.member.order.store.detail.DetailFragment

internal class DefaultCreationExtrasLambda(
    private val fragment: DetailFragment,
    private val kind: Int,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        when (kind) {
            0 -> fragment.defaultViewModelCreationExtras
            else -> fragment.defaultViewModelCreationExtras
        }
}
