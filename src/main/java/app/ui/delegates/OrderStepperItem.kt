package app.ui.delegates

import androidx.viewbinding.ViewBinding
import app.api.Identifiable
import app.binder.BaseBinderAdapter
import app.checkout.view.SubOrderInfo
import app.databinding.StepperBaseBinding
import app.viewholder.LifecycleViewHolder
import net.dornelor.library.core.view.stepper.StepperItem

class OrderStepperItem : BaseBinderAdapter() {

    override fun createItemBinding(position: Int): Int {
        return 2131493266
    }

    override fun onBindItem(binding: ViewBinding, holder: LifecycleViewHolder, item: Identifiable, position: Int) {
        binding as StepperBaseBinding
        item as SubOrderInfo

        // The cast needs steps to already be a mutable list of StepperItem; only suborder type 4
        // turns on the second flag.
        binding.stepper.populateSteps(item.suborder.steps as MutableList<StepperItem>, item.suborder.type == 4, true)

    }


}
