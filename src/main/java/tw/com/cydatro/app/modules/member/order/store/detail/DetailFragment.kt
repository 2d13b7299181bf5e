/*
 * Shows one store order's detail as a list of sections. shouldHandleViewCreated copies the order
 * id from the arguments into the detail view model. onEmptyData then fetches the detail into
 * statusData. The observer registered in onBeforeViewCreated passes each successful value to
 * setData. setData prepares the model, publishes it to the shop view model kept in the
 * application-wide store, sets the title and submits the sections to the adapter.
 */
package tw.com.cydatro.app.modules.member.order.store.detail

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.databinding.ListToolbarBinding6
import app.list.MultiBinderAdapter
import app.order.detail2.DetailViewModelInitializer
import tw.com.cydatro.app.repositories.models.StoreOrderDetailModel
import app.list.LifecycleAwareHolder
import livedata.observeLiveData
import orderdetail.DetailFragmentArgs
import app.order.detail2.DetailFragmentBase
import app.order.detail2.DetailItemListener
import app.order.detail2.DetailViewModel
import app.collect.ShopViewModel
import app.collect.UserViewModel
import tw.com.cydatro.app.App
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

class DetailFragment : DetailFragmentBase<ListToolbarBinding6, DetailViewModel>() {

    /**
     * 詳細 View Model
     */
    val detailViewModel: DetailViewModel by viewModels()

    /**
     * 商店View Model
     */
    val sharedViewModel: ShopViewModel by ViewModelLazy(
        ShopViewModel::class,
        { App.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * 會員View Model
     */
    val userViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        { App.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Created on first use and bound as the list layout's handler in getListBindingConfig.
     */
    internal val itemListener by lazy { DetailItemListener(this) }

    /**
     * The state view layout that the base class receives from getStateLayoutId.
     */
    val layoutId: Int = R.layout.state_empty_list

    /**
     * 注入顯示項目
     */
    val adapter: MultiBinderAdapter by lazy { DetailViewModelInitializer(this, 1)() as MultiBinderAdapter }
    /**
     * Gives the base class the same lazily built adapter that setData fills.
     */
    override fun getAdapter(): LifecycleAwareHolder = adapter

    /**
     * 由導航參數取得訂單 id
     */
    override fun shouldHandleViewCreated(): Boolean {
        val viewModel = detailViewModel
        val bundle = requireArguments()
        // Makes the bundle read its values with the class loader of DetailFragmentArgs.
        bundle.classLoader = DetailFragmentArgs::class.java.classLoader
        // A missing key and a null value both throw, so the fragment cannot open without an order
        // id, while an empty string passes through unchanged.
        if (!bundle.containsKey("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = bundle.getString("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        // The id is kept only as the view model's searchText, not in a fragment field.
        viewModel.searchText = id
        return true
    }

    /**
     * 取得Layout ID
     */
    override fun getStateLayoutId(): Int =
        layoutId

    /**
     * 取得RecyclerView
     */
    override fun getRecyclerView(): RecyclerView =
        binding!!.recyclerView

    override fun onEmptyData() {
        val viewModel = detailViewModel
        // The detail request publishes into statusData, the same stream observed in
        // onBeforeViewCreated, so its result reaches the adapter through that observer.
        viewModel.loadLiveData(viewModel.statusData) { viewModel.fetchDetail() }
    }

    override fun getListBindingConfig(): BindingConfig
        {
            // The list layout is bound to the detail view model, with itemListener as its handler
            // variable.
            val config = BindingConfig(R.layout.fragment_member_order_store_detail, detailViewModel)
            config.add(BR.handler, itemListener)
            return config
        }

    override fun onBeforeViewCreated() {
        // Only onSuccess is supplied, so setData receives values only from successful results.
        observeLiveData(detailViewModel.statusData, true, onSuccess = { setData(it) })
    }

    /**
     * Shows a loaded detail; the content and summary screens read it from the shared view model.
     */
    private fun setData(value: Any?) {
        // Any other value, including null, makes this cast throw.
        val detail = value as StoreOrderDetailModel
        // initDetail runs before the model is shared or its sections are read, so every later step
        // sees the prepared model.
        detail.initDetail()
        sharedViewModel.storeOrderDetail = detail
        // The title is published separately through result, apart from the list content.
        detailViewModel.result.value = detail.title
        adapter.submitList(detail.detailSections)
    }
}
