package scrolling

import app.tabs.RecyclerTabSync
import com.google.android.material.tabs.TabLayout

/**
 * A tab click of a RecyclerTabSync (kind 2): the tab is selected with syncing on, so the list
 * scrolls to the tab's section; a selection that follows the list's own scrolling does not.
 */
class TabClickAction(private val kind: Int, private val target: Any) : (TabLayout.Tab, Int) -> Unit {
    override fun invoke(tab: TabLayout.Tab, index: Int) {
        val sync = target as RecyclerTabSync
        sync.syncEnabled = true
        tab.select()
        sync.syncEnabled = false
    }
}
