/*
 * Turns a tab selection into a list scroll to the position stored in the tab's tag, but only while
 * the sync's tabSelectEnabled flag is set.
 */
package tabs

import com.google.android.material.tabs.TabLayout

internal class TabSelectListener(
    private val sync: TabScrollSync,
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        if (!sync.tabSelectEnabled) return
        sync.scrollToItem(tab.tag as Int)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
