package app.dropdown

import razerdp.basepopup.BasePopupWindow

import tw.com.cydatro.app.shared.views.DropdownTabLayout

// Unchecks the dropdown toggle once the popup is closed.
class DropdownDismissListener(private val dropdownLayout: DropdownTabLayout) : BasePopupWindow.OnDismissListener() {

    /**
     * Keeps the toggle in step with the popup closing.
     */
    override fun onDismiss() {
        dropdownLayout.toggleView.isChecked = false
    }
}
