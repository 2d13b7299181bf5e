/*
 * A RecyclerView holder that is its own LifecycleOwner, giving each row a lifecycle that starts in
 * CREATED.
 */
package app.viewholder

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class LifecycleViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root),
    LifecycleOwner {
    var lifecycleRegistry = LifecycleRegistry(this)

    init {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override val lifecycle: Lifecycle
        get() = this.lifecycleRegistry
    /**
     * Destroys the current registry and swaps in a fresh CREATED one; anything still holding the
     * old Lifecycle keeps the destroyed one.
     */
    fun resetLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        Log.d("BaseViewHolder", "view holder status ${itemView.getId()} - ${this.lifecycleRegistry.currentState}")
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }
}
