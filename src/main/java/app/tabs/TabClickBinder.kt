/*
 * Sets one click handler per current tab; each click calls every stored listener with that tab and
 * its index.
 */
package app.tabs

import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

class TabClickBinder(val tabLayout: TabLayout) {
    val listeners = ArrayList<Function2<TabLayout.Tab, Int, Any?>>()

    fun bindClicks() {
        for (index in 0..<tabLayout.tabCount) {
            tabLayout.getTabAt(index)!!.view.setOnClickListener(
                TabClickListener(index, 0, this)
            )
        }
    }
}
