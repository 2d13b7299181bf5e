package app.dropdown

import razerdp.basepopup.m_2

import tw.com.cydatro.app.shared.views.DropdownTabLayout

// Unchecks the dropdown toggle once the popup is closed.
class DropdownDismissListener(private val dropdownLayout: DropdownTabLayout) : m_2() {

    /**
     * Keeps the toggle in step with the popup closing.
     */
    override fun onDismiss() {
        dropdownLayout.toggleView.isChecked = false
    }
}
