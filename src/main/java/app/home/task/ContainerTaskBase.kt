package app.home.task

import app.databinding.HolderHomeTaskContainerBinding
import app.paging.ViewBindingFragment

/**
 * A task page of the home task card: its list is bound once its view is ready.
 */
abstract class ContainerTaskBase : ViewBindingFragment(ContainerHolderInflater) {
    override val binding: HolderHomeTaskContainerBinding get() = super.binding as HolderHomeTaskContainerBinding

    abstract fun bindContent()

    override fun onViewReady() {
        bindContent()
    }
}
