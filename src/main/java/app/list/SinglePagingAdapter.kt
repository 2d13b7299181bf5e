/*
 * Paging adapter that serves every item and view type from one binder and binds each row by
 * setting data-binding variable 2 to the item.
 */
package app.list

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.viewholder.LifecycleViewHolder
import androidx.databinding.ViewDataBinding

open class SinglePagingAdapter(private val binder: BaseBinderAdapter) : PagingAdapter() {
  override fun getBinder(position: Int): BaseBinderAdapter {
    return binder
  }
  
  override fun getBinder(item: Identifiable): BaseBinderAdapter {
    return binder
  }
  
  override fun bindItemData(binder: BaseBinderAdapter,
                            holder: LifecycleViewHolder,
                            item: Identifiable,
                            position: Int) {
    // The binding must be a ViewDataBinding, or the cast throws ClassCastException.
    holder.binding.also {
      (it as ViewDataBinding).run {
        // 2：条目数据对应的绑定变量 id
        setVariable(2, item)
        // Runs the pending bindings now so the row shows the new item within this bind pass.
        this.executePendingBindings()
      }
    }
  }
  
}
