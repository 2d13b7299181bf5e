/*
 * Binds a section task section as a horizontal list with zero spacing, each item drawn by a
 * SectionItemDelegate inside a SingleBinderAdapter. Items and the title click listener are set
 * only when taskContent is non-null, and no scroll state is restored. Snapping is attached on
 * every bind.
 */
package app.home.task

import app.list.SingleBinderAdapter
import app.recycler.setupHorizontalList
import app.ui.binding.DispatchingClickListener
import app.ui.delegates.SectionItemDelegate
import tw.com.cydatro.app.repositories.models.HomeModel
import ui.snap.LinearSnapHelperImpl

class SectionTaskSection : SectionTaskBase() {
    var taskContent: HomeModel.TaskContent? = null
    var expanded = false

    override fun bindContent() {
        val sectionAdapter = SingleBinderAdapter(binder = SectionItemDelegate())

        binding.list.setupHorizontalList(spacingDp = 0f)
        binding.list.adapter = sectionAdapter

        val content = taskContent
        if (content != null) {
            sectionAdapter.submitList(content.items)
            binding.titleView.setOnClickListener(DispatchingClickListener(28, this))
        }
        LinearSnapHelperImpl().attachToRecyclerView(binding.list)
    }
}
