package app.form

import android.view.View

/**
 * A section title row: only the title and the summary.
 */
class DividerViewHolder(view: View) : FormViewHolder(view)
