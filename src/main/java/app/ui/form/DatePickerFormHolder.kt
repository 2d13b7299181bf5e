/*
 * Backs the date-picking popup: it inflates R.layout.date_picker, binds its cancel button and date
 * selector, holds the form component the picked date belongs to, and dismisses on click.
 */
package app.ui.form

import android.content.Context
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.DatePickerBinding
import app.popup.ViewBindingPopup
import com.google.android.material.button.MaterialButton
import tw.com.cydatro.app.R

class DatePickerFormHolder(context: Context) : ViewBindingPopup(context) {
    /**
     * Read by DatePickerChangeListener on each date change; while it is null, date changes move no
     * focus.
     */
    var component: DatePickerHost? = null

    override fun getLayoutResId(): Int =
        R.layout.date_picker

    /**
     * Checks btn_cancel before dateSelector, so when both are absent the exception names
     * btn_cancel; the root view must be a LinearLayout or the cast fails.
     */
    override fun createBinding(filled: View): ViewBinding {
        val cancel = ViewBindings.findChildViewById(filled, R.id.btn_cancel) as MaterialButton?
        if (cancel != null) {
            val dateSelector = ViewBindings.findChildViewById(filled, R.id.dateSelector) as DatePicker?
            if (dateSelector != null) {
                return DatePickerBinding(filled as LinearLayout, cancel, dateSelector)
            }
            val missingId = R.id.dateSelector
            val missingName = filled.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $missingName")
        }
        val missingId2 = R.id.btn_cancel
        val missingName2 = filled.resources.getResourceName(missingId2)
        throw NullPointerException("Missing required view with ID: $missingName2")
    }

    /** The picked date is taken, or the popup is left: either way it closes. */
    fun handleClick() {
        dismiss()
    }
}
