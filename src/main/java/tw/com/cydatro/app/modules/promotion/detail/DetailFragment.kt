/*
 * Shows one promotion's detail as a single-column list with synced tabs, an app bar and a cart
 * badge on the toolbar. The "id" argument is read into viewModel.counter first. onEmptyData then
 * asks the view model to fetch the detail into scheduleEntry, whose observer hands successful data
 * to DetailConsumer and shows failures as a toast. A view model from the application-wide store
 * supplies wishCount, which triggers another fetch, and cartCount, which drives the badge. The
 * badge is styled and attached to the toolbar's cart item once the view exists.
 */
package tw.com.cydatro.app.modules.promotion.detail

import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import app.color.cam16.BindingConfig
import app.databinding.ShopHeaderBinding
import app.recycler.GridSpacingDecoration
import livedata.observeLiveData
import navargs.DetailFragmentArgs
import app.cart.coroutine.CartViewModel
import promotion.ListBindingFragment
import app.cart.coroutine.DetailConsumer
import app.cart.coroutine.DetailSupplier
import app.cart.coroutine.ProductClickHandler
import app.cart.coroutine.ToolbarOffsetListener
import app.tabs.RecyclerTabSync
import tw.com.cydatro.app.R
import app.actions.Converters
import tw.com.cydatro.app.App
import app.collect.UserViewModel
import app.util.AndroidUtils

class DetailFragment : ListBindingFragment<ShopHeaderBinding, CartViewModel>() {

    var tabAppBarLinker: RecyclerTabSync? = null
    val viewModel: CartViewModel by viewModels()
    /** 共享的 ViewModel*/
    val sharedViewModel = ViewModelLazy(
        UserViewModel::class,
        { App.viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Built on the first read of value, which getListBindingConfig does; DetailSupplier(this, 0)
     * serves as the initializer and its result is cast to ProductClickHandler.
     */
    val contentAdapter = lazy(DetailSupplier(this, 0)) as Lazy<ProductClickHandler>

    override fun getStateLayoutId(): Int = R.layout.state_empty_data

    /** 購物車圖示上的徽章 */
    val badgeDrawable: BadgeDrawable by lazy {
        BadgeDrawable.create(requireContext())
    }

    /**
     * Same pattern with selector 2; getAdapter returns this one instance, so every caller gets the
     * same adapter.
     */
    val listAdapter = lazy(DetailSupplier(this, 2)) as Lazy<MultiBinderAdapter>

    companion object {
        private const val DEFAULT_ID = 0
    }

    override fun shouldHandleViewCreated(): Boolean {
        val bundle = requireArguments()
        // Set before any value is read, so parcelled values in the bundle are loaded with the
        // class loader of the navigation args.
        bundle.classLoader = DetailFragmentArgs::class.java.classLoader
        // A missing "id" falls back to DEFAULT_ID, so a bundle without it gives counter 0, while a
        // bundle with id 42 gives 42.
        viewModel.counter = if(bundle.containsKey("id")){
            bundle.getInt("id")
        } else {
            DEFAULT_ID
        }
        return true
    }

    override fun getAdapter(): LifecycleAwareHolder {
        return listAdapter.value
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context,1)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return GridSpacingDecoration(-6f,1)
    }

    override fun getRecyclerView(): RecyclerView {
      return binding.recyclerView
    }

    override fun onEmptyData() {
        val viewModel = viewModel
        // The result is delivered through scheduleEntry, which onBeforeViewCreated watches.
        viewModel.loadLiveData(viewModel.scheduleEntry){ viewModel.fetchDetail() }
    }

    override fun getListBindingConfig(): BindingConfig {
        return BindingConfig(2131493103, viewModel)
            .apply { add(1, contentAdapter.value) }
    }

    override fun onBeforeViewCreated() {
        observeLiveData(viewModel.scheduleEntry, notifyHost = true, onSuccess = { data ->
            DetailConsumer(this, 1).invoke(data)
        }, onFailure = { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        })
        // 監聽共享 ViewModel 的 wishCount 變化
        sharedViewModel.value.wishCount.observe(viewLifecycleOwner) { onEmptyData() }

        // 監聽共享 ViewModel 的 cartCount 變化
        sharedViewModel.value.cartCount.observe(viewLifecycleOwner) { count ->
            badgeDrawable.number = count
            // A count of 3 shows "3" on the badge, while 0 hides the badge instead of showing a
            // zero.
            badgeDrawable.setVisible(count > 0)
        }
    }

    override fun onAfterViewCreated() {
        // Links the recycler, tab layout and app bar; it needs the bound views, so it is created
        // only once the view exists.
        tabAppBarLinker= RecyclerTabSync(binding.recyclerView,binding.tabLayout, binding.appBar)
        val context = requireContext()
        badgeDrawable.apply {
            // 設置背景顏色
            backgroundColor = AndroidUtils.getColorCompat(context, R.color.red_500)
            // Starts hidden, and only the cartCount observer shows it, once the count is above 0.
            setVisible(false)
            // 設置偏移量
            horizontalOffset = Converters.dpToPxInt(5f)
        }
        // Pins the badge to the toolbar's cart menu item, shifted by the 5 dp horizontal offset
        // set above.
        BadgeUtils.attachBadgeDrawable(badgeDrawable,binding.toolbar,R.id.cart)
        binding.appBar.addOnOffsetChangedListener(
            ToolbarOffsetListener(
                this@DetailFragment,
                0
            )
        )
    }

}
