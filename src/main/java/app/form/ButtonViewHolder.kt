/*
 * A form row whose layout must hold a MaterialButton with id button.
 */
package app.form

import android.view.View
import com.google.android.material.button.MaterialButton
import tw.com.cydatro.app.R

class ButtonViewHolder(view: View) : FormViewHolder(view) {
    val button: MaterialButton = view.findViewById(R.id.button)
}
