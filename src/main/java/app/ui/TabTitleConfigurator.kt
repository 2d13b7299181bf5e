package app.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import tw.com.cydatro.app.repositories.models.HomeModel
import tw.com.cydatro.app.repositories.models.ProductModel

class TabTitleConfigurator(val tabs: List<Any?>, val kind:Int) : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Kind 0 needs ProductGroup entries and any other kind needs TaskContent. A mismatch
            // throws ClassCastException.
            when (kind) {
                0 -> {
                    tab.text = (tabs[position] as ProductModel.ProductGroup).name
                }
                else -> {
                    tab.text = (tabs[position] as HomeModel.TaskContent).name
                }
            }
        }
    }
