package app.home.task

import app.databinding.HorizontalListBinding2
import app.paging.ViewBindingFragment

/**
 * A task page of the home task card: its list is bound once its view is ready.
 */
abstract class ScrollTaskBase : ViewBindingFragment(ScrollHolderInflater) {
    override val binding: HorizontalListBinding2 get() = super.binding as HorizontalListBinding2

    abstract fun bindContent()

    override fun onViewReady() {
        bindContent()
    }
}
