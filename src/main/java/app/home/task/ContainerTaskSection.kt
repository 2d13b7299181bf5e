/*
 * Binds a container task section as a vertical list of taskContent items, each drawn by a
 * ContainerItemDelegate inside a SingleBinderAdapter. Items and the title click listener are set
 * only when taskContent is non-null, and no scroll state is restored. A linear snap helper is
 * attached on every bind.
 */
package app.home.task

import app.list.SingleBinderAdapter
import app.recycler.setupVerticalList
import app.ui.binding.DispatchingClickListener
import app.ui.delegates.ContainerItemDelegate
import tw.com.cydatro.app.repositories.models.HomeModel
import ui.snap.LinearSnapHelperImpl

class ContainerTaskSection : ContainerTaskBase() {
    var taskContent: HomeModel.TaskContent? = null
    var expanded = false

    override fun bindContent() {
        val sectionAdapter = SingleBinderAdapter(binder = ContainerItemDelegate())

        binding.list.setupVerticalList(spacingDp = -4f, topPaddingDp = 0f)
        binding.list.adapter = sectionAdapter
        val content = taskContent
        if (content != null) {
            sectionAdapter.submitList(content.items)
            binding.titleView.setOnClickListener(DispatchingClickListener(26, this))
        }
        LinearSnapHelperImpl().attachToRecyclerView(binding.list)
    }
}
