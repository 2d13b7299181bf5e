/*
 * A form row whose layout must hold a ValidateInput with id validate_input.
 */
package app.form

import android.view.View
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.view.components.ValidateInput

class ValidateInputViewHolder(view: View) : FormViewHolder(view) {
    val validateInput: ValidateInput = view.findViewById(R.id.validate_input)
}
