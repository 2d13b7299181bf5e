/*
 * Binds an InfoSentinelItem row by attaching a ClickDispatcher to its title text, built from the
 * constant 21, this delegate and the binding.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.banner.ClickDispatcher
import app.binder.BaseBinderAdapter
import app.api.Identifiable
import app.checkout.view.InfoSentinelItem
import app.databinding.FaqItemBindingBase2
import app.viewholder.LifecycleViewHolder

class SelectableItem : BaseBinderAdapter() {

    /**
     * A single flag on the delegate rather than per row, so every row bound by this instance sees
     * the same value.
     */
    var selected = false

    override fun createItemBinding(position: Int): Int {
        return 2131493207
    }


    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as FaqItemBindingBase2
        item as InfoSentinelItem

        binding.titleText.setOnClickListener(ClickDispatcher(21, this, binding))

    }

}
