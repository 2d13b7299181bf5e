/*
 * A form row whose layout must hold a StorePicker with id picker.
 */
package app.form

import android.view.View
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.StorePicker

class StorePickerViewHolder(view: View) : FormViewHolder(view) {
    val picker: StorePicker = view.findViewById(R.id.picker)
}
