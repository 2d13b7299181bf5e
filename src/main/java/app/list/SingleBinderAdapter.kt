package app.list

import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.viewholder.LifecycleViewHolder
import androidx.databinding.ViewDataBinding

/**
 * SingleBinderAdapter is a [Adapter] that displays a list of objects
 * represented by [Identifiable]. SingleBinderAdapter uses
 * [BaseBinderAdapter] to render [Identifiable] objects into [ViewHolder]s.
 */
class SingleBinderAdapter : ListBaseAdapter {
  
  /**
   * Every item and every view type maps to this one binder, so items need no registration and the
   * view type comes from the binder alone.
   */
  private val binder: BaseBinderAdapter
  
  constructor(binder: BaseBinderAdapter) : super(null) {
    this.binder = binder
  }
  
  constructor(binder: BaseBinderAdapter, list: List<Identifiable>?) : super(list) {
    this.binder = binder
  }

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
        this.executePendingBindings()
      }
    }
  }
}
