/*
 * Keeps two registries filled by registerBinder, item class to binder and view type to binder, so
 * getItemViewType, onCreateViewHolder and binding each reach the same binder. Every item class
 * must be registered before its rows appear, or the lookups throw IllegalStateException.
 */
package app.list

import android.util.SparseArray
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.binder.DelegateCallback
import app.viewholder.LifecycleViewHolder
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KClass
import androidx.collection.ArrayMap

class MultiBinderAdapter : ListBaseAdapter(null) {
  
  private val binderByClass = ArrayMap<KClass<*>, BaseBinderAdapter>(0)
  private val binderByType = SparseArray<BaseBinderAdapter>()
  
  /**
   * The argument is a view type, the key registerBinder stored, not an adapter position.
   */
  override fun getBinder(position: Int): BaseBinderAdapter {
    val byType = binderByType.get(position)
    if (byType == null) {
      throw IllegalStateException(
        "onBindViewHolder: viewType '$position' " +
            "no such Binder found\uff0cplease use register() first!"
      )
    }
    return byType
  }
  
  override fun getBinder(item: Identifiable): BaseBinderAdapter {
    // Matched by the item's exact KClass, so a subclass of a registered class is not found.
    val byClass = binderByClass.getOrDefault(item::class, null)
    if (byClass == null) {
      throw IllegalStateException(
        "onBindViewHolder: '${item::class.simpleName}' " +
            "no such Binder found\uff0cplease use register() first"
      )
    }
    return byClass
  }
  
  /**
   * A type counts as a placeholder when it is at or below -90000 or when the binder registered
   * under it is a DelegateCallback.
   */
  override fun isPlaceholderType(integer: Int?): Boolean {
    if (super.isPlaceholderType(integer)) {
      return true
    }
    val b = if (integer == null) {
      null
    } else {
      binderByType.get(integer)
    }
    return when (b) {
      null -> false
      else -> b is DelegateCallback
    }
  }
  
  override fun bindItemData(binder: BaseBinderAdapter,
                            holder: LifecycleViewHolder,
                            item: Identifiable,
                            position: Int) {
    holder.binding.also {
      (it as ViewDataBinding).run {
        // 2：条目数据对应的绑定变量 id
        setVariable(2, item)
        this.executePendingBindings()
      }
    }
  }
  
  fun registerBinder(binderServed: KClass<*>,
                     binder: BaseBinderAdapter) {
    if (binderByClass.containsKey(binderServed)) {
      throw Exception("Binder duplicate")
    }
    // The key is computed as in getItemViewType but with position 0, so a binder is registered
    // under its position-0 type only.
    var type = binder.getItemType(0)
    // -1：Binder 没有自己的 viewType，使用 Binder 的 hashCode
    if (type == -1) {
      type = binder.hashCode()
    }
    // A second binder with the same type replaces the first in binderByType; only a duplicate
    // class throws.
    binderByType.put(type, binder)
    binderByClass.put(binderServed, binder)
  }
}
