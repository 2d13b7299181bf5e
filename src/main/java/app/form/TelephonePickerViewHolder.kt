/*
 * A form row whose layout must hold a TelephonePicker with id picker.
 */
package app.form

import android.view.View
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.TelephonePicker

class TelephonePickerViewHolder(view: View) : FormViewHolder(view) {
    val picker: TelephonePicker = view.findViewById(R.id.picker)
}
