/*
 * Resolves which binder handles an item, either by the item's class or by a view type. Both
 * lookups read two maps that only register() fills, so register() must run first, or the lookups
 * fail through error(). Item classes are resolved through @ClassRef in the same way when
 * registering and when looking up. bindItemData writes the item into binding variable 2 and
 * flushes the binding at once. isPlaceholderType adds view types whose binder is a
 * DelegateCallback to the parent's placeholder check.
 */
package app.list

import android.util.SparseArray
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import app.api.ClassRef
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.binder.DelegateCallback
import app.viewholder.LifecycleViewHolder
import kotlin.reflect.KClass

class BinderRegistry : PagingAdapter() {

    val viewType2Binder = SparseArray<BaseBinderAdapter>()

    val item2Binder = ArrayMap<KClass<*>, BaseBinderAdapter>(0)

    override fun getBinder(viewType: Int): BaseBinderAdapter =
        viewType2Binder.get(viewType) ?: error(
            "onBindViewHolder: viewType '$viewType' no such Binder found，please use register() first!"
        )

    override fun getBinder(item: Identifiable): BaseBinderAdapter {
        // An item class may redirect to another class's binder through @ClassRef
        val classRef = item::class.annotations.firstOrNull { it is ClassRef } as ClassRef?
        val kClass = classRef?.kClass ?: item::class
        return item2Binder[kClass] ?: error(
            "onBindViewHolder: '${item::class.simpleName}' no such Binder found，please use register() first"
        )
    }

    override fun isPlaceholderType(viewType: Int?): Boolean {
        if (super.isPlaceholderType(viewType)) return true
        // A null viewType makes run return null, and null is never a DelegateCallback, so the
        // result is false.
        return viewType?.run(viewType2Binder::get) is DelegateCallback
    }

    override fun bindItemData(binder: BaseBinderAdapter, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        val binding = holder.binding as ViewDataBinding
        binding.setVariable(2, item)
        binding.executePendingBindings()
    }

    fun register(kClass: KClass<*>, binder: BaseBinderAdapter) {
        val classRef = kClass.annotations.firstOrNull { it is ClassRef } as ClassRef?
        val key = classRef?.kClass ?: kClass
        // Two classes whose @ClassRef points to the same class resolve to one key, so the second
        // registration throws.
        if (item2Binder.containsKey(key)) throw Exception("Binder duplicate")
        val type = binder.getItemType(0)
        // getItemType returning -1 means the binder has no fixed view type, so its hashCode
        // becomes the key. A binder reusing an existing type replaces the earlier entry here but
        // not in item2Binder.
        viewType2Binder.put(if (type == -1) binder.hashCode() else type, binder)
        item2Binder.put(key, binder)
    }

}
