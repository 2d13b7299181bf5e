package app.tabs

import com.google.android.material.tabs.TabLayout
import net.dornelor.library.core.view.tabs.TabLayout as CoreTabLayout

class TabSelectionListener(val tabLayout: CoreTabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Only one selection is reported each time tabSelectEnabled is set; clearing it
        // afterwards silences later selections. The tab tag must be an Int.
        if (tabLayout.tabSelectEnabled) {
            tabLayout.onSelectedListener?.onSelected(tab.tag as Int)
            tabLayout.tabSelectEnabled = false
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
