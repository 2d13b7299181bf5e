/*
 * Lets the user choose how one cart group is shipped, using the cart held in the per-activity
 * store that StepFragment fills. Before the view is created, the group is picked from the
 * navigation argument and copied into this fragment's own CheckoutViewModel, together with all
 * groups and the activity id. The spinner is then filled with that group's shipping methods. The
 * starting method is passed to the presenter directly, and the presenter is also bound into the
 * layout.
 */
package tw.com.cydatro.app.modules.cart.checkout.recipient

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import hilt.fragment.HiltBaseFragment
import app.color.cam16.BindingConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SpinnerToolbarBinding
import hilt.fragment.CheckoutViewModel
import recipient.RecipientFragmentArgs
import hilt.fragment.RecipientPresenter
import tw.com.cydatro.app.R
import app.cart.CartViewModel
import app.address2.DeliveryFragment
import pickup.PickupFragment2
import viewmodel.TriggerRequest
import app.ui.ext.setTextOrHide

@AndroidEntryPoint
class RecipientFragment: HiltBaseFragment<SpinnerToolbarBinding, CheckoutViewModel>() {

    val viewModel by viewModels<CheckoutViewModel>()

    private val shippingMethodListener = RecipientPresenter(this)

    val checkoutViewModel by lazy {
        TriggerRequest.stores[requireActivity()]?.get(CartViewModel::class) as CartViewModel
    }

    /**
     * The pages for the two kinds of shipping, in the order of CheckoutViewModel.selectedIndex.
     */
    val pages: List<Fragment> by lazy { listOf(DeliveryFragment(), PickupFragment2()) }

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        bundle.classLoader = RecipientFragmentArgs::class.java.classLoader
        if (!bundle.containsKey("group")) {
            throw IllegalArgumentException("Required argument \"group\" is missing and does not have an android:defaultValue")
        }
        // -1 selects the cart's gift group, and any other value indexes groups, so 2 picks
        // groups[2]; a missing gift group or an index outside groups throws.
        val index = bundle.getInt("group")
        viewModel.groups = checkoutViewModel.cartList.groups
        if (index == -1) {
            viewModel.group = checkoutViewModel.cartList.giftGroup!!
        } else {
            viewModel.group = viewModel.groups[index]
        }
        viewModel.activityId = checkoutViewModel.cartList.getActivityId()
        return true
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_cart_checkout_recipient, viewModel).apply {
            add(1, shippingMethodListener)
        }
    }

    override fun onBeforeViewCreated() {
        // With no method saved on the group, the first offered method is used, which throws if the
        // group offers none.
        val method = viewModel.group.shippingInfo.method ?: viewModel.group.shippingMethods[0]
        binding!!.spinner.preventDefault = true
        binding!!.spinner.setOptions(method.id, viewModel.group.shippingMethods)
        // The presenter is told of the starting method here rather than waiting for a selection
        // from the spinner.
        shippingMethodListener.onSelected(method)
        if (checkoutViewModel.cartList.isPreorder) {
            val preorder = checkoutViewModel.cartList.preorder
            binding!!.activityGroup.visibility = View.VISIBLE
            binding!!.activityTime.setTextOrHide(preorder?.getTip(method.type))
        } else {
            binding!!.activityGroup.visibility = View.GONE
        }
    }

    override fun onAfterViewCreated() {

    }

}
