package app.form

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import tw.com.cydatro.app.R

/**
 * Empty space between rows; the item's height sets its size.
 */
class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val spacer: View = view.findViewById(R.id.spacer)
}
