/*
 * A form row whose layout must hold an AddressPicker with id picker.
 */
package app.form

import android.view.View
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.AddressPicker

class AddressPickerViewHolder(view: View) : FormViewHolder(view) {
    val picker: AddressPicker = view.findViewById(R.id.picker)
}
