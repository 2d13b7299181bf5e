/*
 * Shows the present section of the shared cart as a list inside a parent fragment. The cart comes
 * from the per-activity store that StepFragment fills, so this fragment needs that step to have
 * run in the same activity. The list is filled once, before the view is created, and then marked
 * loaded without any request of its own. itemListener is registered with id 1 in the binding
 * config, so the list layout's bindings can reach it.
 */
package tw.com.cydatro.app.modules.cart.checkout.present

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.checkout.present.BindingFragment
import app.color.cam16.BindingConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarListBinding5
import app.list.LifecycleAwareHolder
import app.list.SingleBinderAdapter
import app.checkout.present.PresentHostFragment
import app.checkout.present.PresentItemListener
import app.checkout.present.PresentSupplier
import app.status.ResultStatus
import tw.com.cydatro.app.R
import app.recycler.LinearSpacingDecoration
import app.recycler.addDivider
import app.cart.CartViewModel
import viewmodel.TriggerRequest

@AndroidEntryPoint
class PresentFragment: BindingFragment<ToolbarListBinding5, PresentHostFragment>() {

    /**
     * Scoped to the parent fragment, so this fragment and its parent share one instance;
     * requireParentFragment throws on first access if the fragment is not nested.
     */
    private val viewModel by viewModels<PresentHostFragment>({requireParentFragment()})

    val itemListener by lazy { PresentItemListener(this) }

    private val checkoutViewModel by lazy {
        // The cast fails with an exception when no CartViewModel has been stored for this
        // activity.
        TriggerRequest.stores[requireActivity()]?.get(CartViewModel::class) as CartViewModel
    }

    private val offsetDecoration = LinearSpacingDecoration(-12f)

    private val listAdapter by lazy { PresentSupplier(this, 2)() as SingleBinderAdapter }

    override fun getAdapter(): LifecycleAwareHolder {
        return listAdapter
    }

    override fun getStateLayoutId(): Int {
        return R.layout.state_empty_list
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return offsetDecoration
    }

    override fun getRecyclerView(): RecyclerView {
        return binding!!.recyclerView
    }

    override fun getListBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.fragment_cart_checkout_present, viewModel).apply {
            add(1, itemListener)
        }
    }

    override fun onBeforeViewCreated() {
        // The list comes straight from the cart already held in memory, so SUCCESS is dispatched
        // right after it rather than after a load.
        checkoutViewModel.cartList.getPresentSection().let {
            listAdapter.submitList(it)
        }
        getRecyclerView().addDivider(R.drawable.divider)
        dispatchLoadState(ResultStatus.SUCCESS, false)
    }

    override fun onEmptyData() {

    }


}
