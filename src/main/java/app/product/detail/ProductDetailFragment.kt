package app.product.detail

import account.verify.SwitchCallback
import kotlinx.coroutines.flow.collectLatest
import app.list.BinderRegistry
import app.list.PagingAdapter
import aboutdevice.ObserverDelegate
import app.recycler.launchAndRepeatWithViewLifecycle
import app.tabs.FunctionDispatcher

class ProductDetailFragment : BasePresenterFragment() {
    override fun initView() {
        binding.header.setTitle("項產品")
        launchAndRepeatWithViewLifecycle {
            // The flow is read once when the coroutine starts, so a later replacement of apiFlow
            // is not picked up.
            val flow = viewModel.apiFlow.value
            flow.collectLatest {
                (presenter.value as PagingAdapter).submitData(
                    pagingData = it
                )
                loading = false
            }
        }
    }

    override fun observeData() {
        viewModel.getLiveData(
            propertyName = "product"
        ).observe(
            viewLifecycleOwner,
            ObserverDelegate(
                SwitchCallback(
                    method = 3,
                    fragment = this,
                ),
                25
            )
        )
    }

    override fun createPresenter(): BinderRegistry? {
        // This returns the same lazy adapter that initView submits pages to, so both use one
        // instance.
        val registry = presenter.value as PagingAdapter
        return registry
    }

    /**
     * The adapter is built on first access, by whichever of createPresenter or initView reaches it
     * first.
     */
    val presenter = lazy(
        FunctionDispatcher(
            method = 16,
            fragment = this
        )
    )
}
