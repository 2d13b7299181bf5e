/*
 * Routes a click to the tab whose index is stored in the clicked view's tag, selects that tab in
 * the dropdown's tab layout, and then dismisses the popup panel.
 */
package app.dropdown

import android.view.View

import com.google.android.material.tabs.TabLayout

import app.ui.checkable.TabClickCallback

import app.popup.PopupPanel

import tw.com.cydatro.app.shared.views.DropdownTabLayout

class TabClickHandler(
    private val dropdownLayout: DropdownTabLayout,
    private val callback: PopupPanel
) : TabClickCallback {

    // The clicked view's tag holds the index of the tab to select.
    override fun onClick(view: View) {
        // A tag that is null or not an Int makes this cast throw.
        val n = view.tag as Int

        val layout = dropdownLayout
        val tab: TabLayout.Tab? = layout.tabLayout.getTabAt(n)
        // An index with no tab gives null, so the click is skipped.
        tab?.view?.performClick()
        layout.tabLayout.selectTab(tab)

        callback.dismiss()
    }
}
