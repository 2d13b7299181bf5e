/*
 * Compares Identifiable items for a list differ, casting the adapter to ListBaseAdapter when type
 * is 0 and to PagingAdapter for any other type. Items of different classes are never the same item
 * and compare contents by equals; items of one class are judged by the binder of the new item,
 * areItemIdsEqual for identity and areItemsTheSame for contents. getChangePayload always returns
 * null, so a changed row gets empty payloads and a full bindItem in BaseCommonAdapter.
 */
package app.list

import androidx.recyclerview.widget.DiffUtil
import app.api.Identifiable

/**
 * 差异计算，不考虑变化 payload
 * type 为 0 时 adapter 是 ListBaseAdapter，否则是 PagingAdapter
 */
class ItemDiffCallback(private val adapter: BaseCommonAdapter,
                       private val type: Int) : DiffUtil.ItemCallback<Identifiable>() {
  
  override fun areItemsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
    return when (type) {
      0 -> {
        // The class check comes first so a binder only ever compares two items of one class.
        if (oldItem.javaClass != newItem.javaClass) {
          false
        } else {
          (adapter as ListBaseAdapter).getBinder(newItem).areItemIdsEqual(oldItem, newItem)
        }
      }
      else -> {
        if (oldItem.javaClass != newItem.javaClass) {
          false
        } else {
          (adapter as PagingAdapter).getBinder(newItem).areItemIdsEqual(oldItem, newItem)
        }
      }
    }
  }
  
  override fun areContentsTheSame(oldItem: Identifiable, newItem: Identifiable): Boolean {
    return when (type) {
      0 -> {
        if (oldItem.javaClass != newItem.javaClass) {
          oldItem == newItem
        } else {
          (adapter as ListBaseAdapter).getBinder(newItem).areItemsTheSame(oldItem, newItem)
        }
      }
      else -> {
        if (oldItem.javaClass != newItem.javaClass) {
          oldItem == newItem
        } else {
          (adapter as PagingAdapter).getBinder(newItem).areItemsTheSame(oldItem, newItem)
        }
      }
    }
  }
  
  override fun getChangePayload(oldItem: Identifiable, newItem: Identifiable): Any? {
    when (type) {
      0 -> {
        if (oldItem.javaClass == newItem.javaClass) {
          (adapter as ListBaseAdapter).getBinder(newItem)
        }
      }
      else -> {
        if (oldItem.javaClass == newItem.javaClass) {
          (adapter as PagingAdapter).getBinder(newItem)
        }
      }
    }
    return null
  }
}
