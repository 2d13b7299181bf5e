/*
 * A form row whose layout must hold a RadioButtonGroup with id group.
 */
package app.form

import android.view.View
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.RadioButtonGroup

class RadioButtonGroupViewHolder(view: View) : FormViewHolder(view) {
    val group: RadioButtonGroup = view.findViewById(R.id.group)
}
