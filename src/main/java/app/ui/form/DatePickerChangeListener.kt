/*
 * Each date change in the popup's picker moves accessibility focus back to the input of the form
 * component held by the owning DatePickerFormHolder.
 */
package app.ui.form

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.DatePicker
import tw.com.cydatro.app.core.form.components.DatePicker as FormDatePicker

class DatePickerChangeListener(
    val owner: DatePickerFormHolder
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        // With no component the change is ignored; a component that is not a FormDatePicker fails
        // the cast below.
        val host = owner.component ?: return
        val picker = host as FormDatePicker
        // Moves accessibility focus back to the form field after each change
        picker.editInput?.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            Bundle()
        )
    }
}
