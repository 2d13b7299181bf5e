package app.binder

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.viewholder.LifecycleViewHolder

/**
 * A binder that names its binding class [VB] and item class [T]; the adapter's calls reach the
 * typed hooks with the binding and the item cast to them.
 */
@Suppress("UNCHECKED_CAST")
abstract class TypedBinderAdapter<VB : Any, T : Any> : BaseBinderAdapter() {

    abstract fun getItemLayoutId(viewType: Int): Int

    open fun onItemAttached(binding: VB, holder: LifecycleViewHolder) {}

    open fun onBindItem(binding: VB, holder: LifecycleViewHolder, item: T, position: Int) {}

    open fun onUnbindItem(binding: VB, holder: LifecycleViewHolder, item: T, position: Int) {}

    final override fun createItemBinding(viewType: Int): Int = getItemLayoutId(viewType)

    final override fun onItemAttached(binding: ViewBinding, viewHolder: LifecycleViewHolder) {
        onItemAttached(binding as VB, viewHolder)
    }

    final override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, data: Identifiable, position: Int) {
        onBindItem(binding as VB, holder, data as T, position)
    }

    final override fun onUnbindItem(binding: ViewBinding, holder: LifecycleViewHolder, data: Identifiable, position: Int) {
        onUnbindItem(binding as VB, holder, data as T, position)
    }
}
