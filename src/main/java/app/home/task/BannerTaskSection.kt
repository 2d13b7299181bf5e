/*
 * Binds a banner task section: a horizontal list of taskContent items, each drawn by a
 * FixedWidthListAdapter binder inside a SingleBinderAdapter. When bindContent runs with
 * taskContent still null, the list gets an empty adapter, no title click listener and no scroll
 * restore, but snapping is still attached.
 */
package app.home.task

import app.list.SingleBinderAdapter
import app.recycler.restoreScrollState
import app.recycler.setupHorizontalList
import app.ui.binding.DispatchingClickListener
import app.ui.delegates.FixedWidthListAdapter
import tw.com.cydatro.app.repositories.models.HomeModel
import ui.snap.LinearSnapHelperImpl

class BannerTaskSection : BannerTaskBase() {
    var taskContent: HomeModel.TaskContent? = null
    var expanded = false

    override fun bindContent() {
        // A new adapter is built on each bind, so items from an earlier bind are not carried over.
        val sectionAdapter = SingleBinderAdapter(binder = FixedWidthListAdapter())

        binding.list.setupHorizontalList(spacingDp = -12f)
        binding.list.adapter = sectionAdapter
        val content = taskContent
        if (content != null) {
            sectionAdapter.submitList(content.items)
            binding.titleView.setOnClickListener(DispatchingClickListener(25, this))
            binding.list.restoreScrollState(content)
        }
        LinearSnapHelperImpl().attachToRecyclerView(binding.list)
    }
}
