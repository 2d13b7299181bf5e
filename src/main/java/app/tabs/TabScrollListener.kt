/*
 * While syncEnabled is set, a selected tab smooth-scrolls the list to the position in its Int tag
 * and collapses the app bar; unselect and reselect do nothing.
 */
package app.tabs

import com.google.android.material.tabs.TabLayout

class TabScrollListener(val sync: RecyclerTabSync) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (!sync.syncEnabled) return
        val index = tab.tag as Int
        sync.smoothScroller.setTargetPosition(index)
        sync.recyclerView.layoutManager?.apply {
            startSmoothScroll(sync.smoothScroller)
        }
        sync.appBarLayout?.setExpanded(false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}
