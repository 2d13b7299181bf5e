/*
 * A form row whose layout must hold an AppCompatCheckBox with id check_box.
 */
package app.form

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import tw.com.cydatro.app.R

class CheckBoxViewHolder(view: View) : FormViewHolder(view) {
    val checkBox: AppCompatCheckBox = view.findViewById(R.id.check_box)
}
