/*
 * A text field row: the layout must hold both the input and its wrapping TextInputLayout.
 */
package app.form

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import tw.com.cydatro.app.R

class TextInputViewHolder(view: View) : FormViewHolder(view) {
    val inputLayout: TextInputLayout = view.findViewById(R.id.input_layout)
    val input: EditText = view.findViewById(R.id.input)
}
