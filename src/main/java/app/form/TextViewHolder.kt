/*
 * A form row whose layout must hold a TextView with id text_view.
 */
package app.form

import android.view.View
import android.widget.TextView
import tw.com.cydatro.app.R

class TextViewHolder(view: View) : FormViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text_view)
}
