package app.form

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a type the form does not know: an empty view.
 */
class OtherViewHolder(view: View) : RecyclerView.ViewHolder(view)
