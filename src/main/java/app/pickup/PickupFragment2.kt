/*
 * Shows a pickup detail screen whose layout binds to a VoucherViewModel and whose stepper is
 * filled from that view model's data. The init block builds a ViewModelLazy whose store, factory
 * and extras suppliers share one lazily resolved owner. The view model is created on the first
 * read of pickupViewModel.value, in getBindingConfig or onAfterViewCreated, and the same instance
 * is reused afterwards.
 */
package app.pickup

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.color.cam16.BindingConfig
import app.databinding.QrStepperBindingBase
import app.db.ViewModelStoreLambda
import app.dispatch2.TaskDispatcher
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R
import app.voucher.VoucherViewModel
import app.web.ViewModelOwnerLambda
import tw.com.cydatro.app.repositories.models.PickupDetailModel

class PickupFragment2 :
    BasePickupFragment<QrStepperBindingBase, VoucherViewModel>() {

    val pickupViewModel: ViewModelLazy<VoucherViewModel>

    init {
        val dispatcher = TaskDispatcher(3, this)
        // LazyThreadSafetyMode.NONE skips locking, so the owner must first be read from a single
        // thread.
        val viewModelOwner: Lazy<ViewModelStoreOwner> =
            lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(4, dispatcher)) as Lazy<ViewModelStoreOwner>
        pickupViewModel = ViewModelLazy(
            VoucherViewModel::class,
            ViewModelStoreLambda(viewModelOwner, 19),
            PickupFactorySupplier(this, viewModelOwner),
            PickupExtrasSupplier(viewModelOwner)
        )
    }

    override fun getBindingConfig(): BindingConfig = BindingConfig(R.layout.fragment_member_order_online_voucher_detail_info, pickupViewModel.value).apply {
        add(BR.handler, QrDetailModel(this@PickupFragment2))
    }

    override fun onAfterViewCreated() {
        // The cast throws ClassCastException unless itemAdapter holds a PickupDetailModel.
        val pickupDetailModel = pickupViewModel.value.itemAdapter.value as PickupDetailModel
        binding.stepper.populateSteps(pickupDetailModel.steps, false, true)
    }
}
