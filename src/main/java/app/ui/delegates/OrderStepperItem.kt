/*
 * Binds a SubOrderInfo row by handing the suborder's steps to the stepper view.
 */
package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.SubOrderInfo
import app.databinding.StepperBaseBinding
import app.viewholder.LifecycleViewHolder
import app.stepper.ListItem

class OrderStepperItem : BaseBinderAdapter() {

    override fun createItemBinding(position: Int): Int {
        return 2131493266
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as StepperBaseBinding
        item as SubOrderInfo

        // The cast to MutableList<ListItem> is unchecked for the element type; the second flag is
        // true only when the suborder type is 4, and the third is always true.
        binding.stepper.populateSteps(item.suborder.steps as MutableList<ListItem>, item.suborder.type == 4, true)

    }


}
