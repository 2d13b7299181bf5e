/*
 * Base RecyclerView holder that looks up the shared form row views once, at construction.
 */
package app.form

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.R

abstract class FormViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.title)
    val contentView = view.findViewById<TextView>(R.id.content)
    val actionView = view.findViewById<TextView>(R.id.btn_action)
    /**
     * Typed non-null, so a layout lacking R.id.status throws here; the other lookups simply yield
     * null.
     */
    val valid: TextView = view.findViewById(R.id.status)
    val error = view.findViewById<TextView>(R.id.error)
    val summary = view.findViewById<TextView>(R.id.summary)
}
