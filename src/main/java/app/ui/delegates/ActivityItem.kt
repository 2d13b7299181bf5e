/*
 * Binds activity rows, using a mode to choose which of the expire, name and category views are
 * hidden, and can size each row to a fraction of the screen width when it is attached.
 */
package app.ui.delegates

import android.view.ViewGroup
import app.actions.Converters
import app.api.Identifiable
import androidx.viewbinding.ViewBinding
import app.binder.BaseBinderAdapter
import app.recycler.hide
import app.recycler.show
import app.viewholder.LifecycleViewHolder
import app.databinding.ActivityItemBindingBase
import tw.com.cydatro.app.repositories.models.ActivityModel

internal class ActivityItem(private val widthRatio: Float, private val mode: Int): BaseBinderAdapter() {
    /**
     * A width ratio of 0 leaves the row's layout width untouched when it is attached.
     */
    constructor(mode: Int = 0) : this(0f, mode)

    override fun createItemBinding(viewType: Int): Int = 2131492899

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as ActivityItemBindingBase; item as ActivityModel.Item

        val expire = binding.expire
        // Mode 0 hides expire, 1 shows it, and 2 hides name, expire and category; any other mode
        // changes no visibility.
        when (mode) {
            0 -> { expire.hide() }
            1 -> { expire.show() }
            2 -> {
                val name = binding.name
                name.hide()
                expire.hide()
                val category = binding.category
                category.hide()
            }
        }
    }
    override fun onItemAttached(binding: ViewBinding, holder: LifecycleViewHolder) {
        binding as ActivityItemBindingBase
        // The width is the screen width times the ratio, truncated: 1080 px at 0.4 gives 432 px,
        // and the height wraps the content.
        if (widthRatio > 0f) {
            binding.root.layoutParams = ViewGroup.LayoutParams((Converters.screenWidth() * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
