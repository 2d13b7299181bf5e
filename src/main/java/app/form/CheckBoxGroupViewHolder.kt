/*
 * A form row whose layout must hold a CheckBoxGroup with id group.
 */
package app.form

import android.view.View
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.form.components.CheckBoxGroup

class CheckBoxGroupViewHolder(view: View) : FormViewHolder(view) {
    val group: CheckBoxGroup = view.findViewById(R.id.group)
}
