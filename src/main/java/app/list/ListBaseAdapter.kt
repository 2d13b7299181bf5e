package app.list

import androidx.recyclerview.widget.AsyncListDiffer
import app.api.Identifiable

/**
 * 基础常用 RecyclerView 适配器，用于简单降低编写适配器的代码量
 * 最基础的场景，做到了不需要编写插入/删除/... 对应的逻辑
 */
abstract class ListBaseAdapter(list: List<Identifiable>?) : BaseCommonAdapter() {
  
  override fun getItemCount(): Int {
    return items.size
  }
  
  /**
   * A null list starts empty.
   */
  protected var items: List<Identifiable> = list ?: ArrayList()
  protected val asyncDiffer = lazy { AsyncListDiffer(this, ItemDiffCallback(this, 0)) }
  
  override fun getItem(position: Int): Identifiable {
    return items[position]
  }
  
  /**
   * items is replaced when the differ commits the new list, so getItem stays in step with
   * the change notifications.
   */
  @Suppress("UNCHECKED_CAST")
  fun submitList(list: List<*>?) {
    val newItems = (list ?: ArrayList<Identifiable>()) as List<Identifiable>
    asyncDiffer.value.submitList(newItems) { items = newItems }
  }
}
