/*
 * A form row whose layout must hold a DatePicker with id picker.
 */
package app.form

import android.view.View
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.DatePicker

class DatePickerViewHolder(view: View) : FormViewHolder(view) {
    val picker: DatePicker = view.findViewById(R.id.picker)
}
