/*
 * Shows exactly one row, whose view comes from binderFactory and is wrapped in a
 * LifecycleViewHolder. The row always reports the fixed itemViewTypes value as its view type.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.viewholder.LifecycleViewHolder

class BoundItemAdapter(val binderFactory: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding,

                       val itemViewTypes: Int) : RecyclerView.Adapter<LifecycleViewHolder>() {

    var clickListener: ((View, Int, Any?) -> Unit)? = null


    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int) = itemViewTypes

    override fun onBindViewHolder(holder: LifecycleViewHolder, position: Int) {
        // The listener is read at bind time, so setting clickListener later only takes effect on
        // the next bind. It receives the position and null as the data argument.
        clickListener?.let { listener ->
            holder.itemView.setOnClickListener { view ->
                listener(view, position, null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the view itself.
        return LifecycleViewHolder(binderFactory(inflater, parent, false))
    }


}
