/*
 * Labels each tab from the entry at the same position in tabs, read by kind as a product group
 * name, plain text or task name. TabLayoutMediator calls it once per tab, so tabs must hold at
 * least as many entries as the pager has pages or indexing throws.
 */
package app.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tw.com.cydatro.app.repositories.models.HomeModel
import tw.com.cydatro.app.repositories.models.ProductModel

class TabTitleConfigurator(val tabs: List<Any?>, val kind:Int) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Kind 0 needs ProductGroup entries, kind 9 plain titles and any other kind TaskContent.
            // A mismatch throws ClassCastException.
            when (kind) {
                0 -> {
                    tab.text = (tabs[position] as ProductModel.ProductGroup).name
                }
                9 -> tab.text = tabs[position] as CharSequence
                else -> {
                    tab.text = (tabs[position] as HomeModel.TaskContent).name
                }
            }
        }
    }
