/*
 * Routes every list item to a BaseBinderAdapter, which picks the view type, supplies the layout
 * and binds the row, and drives each LifecycleViewHolder's lifecycle from RecyclerView callbacks.
 * Subclasses supply getItem, the two getBinder lookups (by item and by view type) and
 * bindItemData. A row goes through getItemViewType, then onCreateViewHolder (binder found by view
 * type, layout inflated through DataBinding), then onBindViewHolder, which runs binder.onBindItem
 * followed by bindItemData. recyclerView is set only between onAttachedToRecyclerView and
 * onDetachedFromRecyclerView, and creating a holder needs it set. Holders get ON_START on attach,
 * ON_PAUSE on detach, a reset on recycle and ON_DESTROY when the observed lifecycle ends.
 */
package app.list

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.viewholder.LifecycleViewHolder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 封装通用的生命周期方法对外抛出，方便分开逻辑用
 */
abstract class BaseCommonAdapter : LifecycleAwareHolder() {
  
  var inflater: LayoutInflater? = null
  protected var recyclerView: RecyclerView? = null
  /**
   * When 0 or more, every row reports this view type and binder types are ignored; the default -1
   * lets each binder decide.
   */
  var fixedViewType = -1
  
  override fun getItemId(position: Int): Long {
    val item = getItem(position)
    return item!!.id.toLong()
  }
  
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)!!
    val binder = getBinder(item)
    // Example: with fixedViewType 5 every row is type 5; with -1 and a binder whose getItemType
    // returns -1, the row's type is that binder's hashCode. The value comes back to
    // getBinder(viewType) in onCreateViewHolder, so a subclass must be able to map it to the same
    // binder.
    return when {
      fixedViewType > -1 -> fixedViewType
      else -> {
        binder.getItemType(position).let {
          when (it) {
            // -1：Binder 没有自己的 viewType，使用 Binder 的 hashCode
            -1 -> {
              binder.hashCode()
            }
            else -> it
          }
        }
      }
    }
  }
  
  /**
   * 在开始使用该 Adapter 时返回的 RecyclerView 不会为空
   */
  fun requireRecyclerView(): RecyclerView {
    return recyclerView
      ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")
  }
  
  /**
   * Types at or below -90000 count as placeholders: -90001 is one, -89999 is not, and null never
   * is.
   */
  protected open fun isPlaceholderType(integer: Int?): Boolean {
    return integer != null && integer <= -90000
  }
  
  fun bindItem(holder: LifecycleViewHolder, position: Int) {
    val time0 = System.currentTimeMillis()
    val item = getItem(position)!!
    val binder = getBinder(item)
    // The binder's own bind runs before the subclass binds the data, and the elapsed milliseconds
    // are logged with the item class and view id.
    binder.onBindItem(holder.binding, holder, item, position)
    bindItemData(binder, holder, item, position)
    val time1 = System.currentTimeMillis()
    Log.w("BaseCommonAdapter", "${item::class.simpleName} bind view ${holder.itemView.id} duration = ${time1 - time0}")
  }
  
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Stored before requireRecyclerView is called on the next line, which would throw otherwise.
    this.recyclerView = recyclerView
    val layoutManager = requireRecyclerView().layoutManager
    // Only grid managers get the wrapped lookup; the current lookup is handed to
    // PickupSpanSizeLookup together with this adapter and the manager, while staggered grids are
    // handled per holder in onViewAttachedToWindow.
    if (layoutManager is GridLayoutManager) {
      val orignallayoutManager = layoutManager.getSpanSizeLookup()
      layoutManager.setSpanSizeLookup(PickupSpanSizeLookup(this, layoutManager, orignallayoutManager))
    }
  }
  
  abstract fun getBinder(position: Int): BaseBinderAdapter
  
  abstract fun getItem(position: Int): Identifiable?
  
  abstract fun getBinder(item: Identifiable): BaseBinderAdapter
  
  /**
   * 把 [item] 的数据绑定到 holder 的 binding 上
   */
  abstract fun bindItemData(binder: BaseBinderAdapter,
                            holder: LifecycleViewHolder,
                            item: Identifiable,
                            position: Int)
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val time0 = System.currentTimeMillis()
    val binder = getBinder(viewType)
    // The inflater is created from the first parent's context and reused for later holders.
    val flater = inflater ?: LayoutInflater.from(parent.context).also {
      inflater = it
    }
    val layoutId = binder.createItemBinding(viewType)
    
    // attachToParent is false because RecyclerView adds the item view itself.
    val rhs = DataBindingUtil.inflate<ViewDataBinding>(flater, layoutId, parent, false)
    val holder = LifecycleViewHolder(rhs)
    holder.itemView.id = View.generateViewId()
    // Both calls throw IllegalStateException if the adapter is not attached; the binder gets the
    // context and list each time a holder is made, then onItemAttached runs once per new holder.
    binder.context = requireRecyclerView().context
    binder.recyclerView = requireRecyclerView()
    binder.onItemAttached(holder.binding, holder)
    val time1 = System.currentTimeMillis()
    
    Log.w("BaseCommonAdapter", "${binder::class.simpleName} create view ${holder.itemView.id} duration = ${time1 - time0}")
    return holder
  }
  
  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    this.recyclerView = null
  }
  
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    holder as LifecycleViewHolder
    super.onViewAttachedToWindow(holder)
    // 这两种 viewType 在瀑布流中占满整行
    when (holder.itemViewType) {
      -90010, -90001 -> {
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
          layoutParams.isFullSpan = true
        }
      }
    }
    holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    Log.d("BaseViewHolder", "view holder status ${holder.itemView.id} - ${holder.lifecycleRegistry.currentState}")
    Log.w("BaseCommonAdapter", "view ${holder.itemView.id} onViewAttachedToWindow")
  }
  
  override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_DESTROY -> {
        //通过 RecyclerView 的生命周期自动管理 ViewHolder，用lifecycle进行状态管理
        recyclerView?.also {
          val lifecycleViews = ArrayList<LifecycleViewHolder?>(it.childCount)
          val childCount = it.childCount
          //遍历子View，找到对应的ViewHolder，并对强转为LifecycleViewHolder的进行销毁
          for (i in 0 until childCount) {
            it.getChildAt(i)?.also { view ->
              lifecycleViews.add(
                it.getChildViewHolder(view) as? LifecycleViewHolder
              )
            }
          }
          lifecycleViews.forEach {
            it?.let {
              it.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
              Log.d("BaseViewHolder", "view holder status ${it.itemView.id} - ${it.lifecycleRegistry.currentState}")
            }
          }
        }
      }
      else -> {
      }
    }
  }
  
  /**
   * Subclasses overriding this must call super so the holder still receives ON_PAUSE.
   */
  @CallSuper
  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    holder as LifecycleViewHolder
    super.onViewDetachedFromWindow(holder)
    holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    Log.d("BaseViewHolder", "view holder status ${holder.itemView.id} - ${holder.lifecycleRegistry.currentState}")
    Log.w("BaseCommonAdapter", "view ${holder.itemView.id} onViewDetachedFromWindow")
  }
  
  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    holder as LifecycleViewHolder
    // When the item is gone the position is NO_POSITION, so onUnbindItem is skipped, but the
    // lifecycle is still reset before super runs.
    val position = holder.bindingAdapterPosition
    if (position != RecyclerView.NO_POSITION) {
      getItem(position)?.let {
        getBinder(it).onUnbindItem(holder.binding, holder, it, position)
      }
    }
    holder.resetLifecycle()
    super.onViewRecycled(holder)
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bindItem(holder as LifecycleViewHolder, position)
  }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    holder as LifecycleViewHolder
    // Non-empty payloads mean a partial update: only bindItemData runs and binder.onBindItem is
    // skipped, while empty payloads take the full bindItem path.
    when (payloads.isEmpty()) {
      true -> bindItem(holder, position)
      else -> {
        val time0 = System.currentTimeMillis()
        val item = getItem(position)!!
        val binder = getBinder(item)
        bindItemData(binder, holder, item, position)
        val time1 = System.currentTimeMillis()
        Log.w("BaseCommonAdapter", "${item::class.simpleName} bind view ${holder.itemView.id} duration = ${time1 - time0}")
      }
    }
  }
}
