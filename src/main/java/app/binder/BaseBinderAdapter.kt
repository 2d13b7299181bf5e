package app.binder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.api.Identifiable
import app.viewholder.LifecycleViewHolder
import androidx.viewbinding.ViewBinding

/**
 * Base class of a RecyclerView item binder.
 */
abstract class BaseBinderAdapter {

    /**
     * Assigned only from within this module; it stays null until attached.
     */
    var context: Context? = null
        internal set

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
        internal set

    /**
     * Throws IllegalStateException instead of returning null when not attached.
     */
    val context2: Context
        get() {
            return context ?: error("This $this has not been attached to BinderAdapter yet.")
        }

    /**
     * Returns the view type for the item, -1 by default.
     */
    open fun getItemType(position: Int): Int {
        return -1
    }

    abstract fun createItemBinding(viewType: Int): Int

    /**
     * Checks whether two items are the same instance.
     */
    open fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
        // This compares identity, so equal but distinct instances are never the same item.
        return oldItem === newItem
    }

    /**
     * Checks whether two items have the same ID.
     */
    open fun areItemIdsEqual(oldItem: Identifiable, newItem: Identifiable): Boolean {
        // Distinct instances with equal ids match here.
        return oldItem.id == newItem.id
    }

    /**
     * Hook for an attached item; does nothing by default.
     */
    open fun onItemAttached(binding: ViewBinding, viewHolder: LifecycleViewHolder) {}

    /**
     * Hook for binding [data] at [position]; does nothing by default.
     */
    open fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, data: Identifiable, position: Int) {}

    /**
     * Hook for unbinding [data] at [position]; does nothing by default.
     */
    open fun onUnbindItem(binding: ViewBinding, holder: LifecycleViewHolder, data: Identifiable, position: Int) {}
}
