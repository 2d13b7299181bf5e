package app.form

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.R

abstract class FormViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView = view.findViewById<TextView>(R.id.title)
    val contentView = view.findViewById<TextView>(R.id.content)
    val actionView = view.findViewById<TextView>(R.id.btn_action)
    /**
     * Unlike the other lookups, this is declared non-null, so a layout without R.id.status throws
     * as the holder is created.
     */
    val statusView: TextView = view.findViewById(R.id.status)
}
