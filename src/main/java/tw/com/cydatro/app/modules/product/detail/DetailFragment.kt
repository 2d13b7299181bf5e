/*
 * Shows the product detail screen: it takes the product id from the navigation arguments, shows
 * the loaded detail as a multi-type list, and keeps a tab layout and a cart badge in the toolbar.
 * The fragment-scoped DetailViewModel holds the detail state, and each success copies the title,
 * quantity and entries out of it. A single DetailActionHandler is the binding variable and is also
 * passed to the list adapter. It receives the cart count and login status from the activity-scoped
 * UserViewModel.
 */
package tw.com.cydatro.app.modules.product.detail

import app.list.MultiBinderAdapter
import app.checkout.view.ProductDetailState
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import app.color.cam16.BindingConfig
import app.actions.Converters
import app.databinding.CartToolbarBinding
import app.recycler.hide
import app.recycler.show
import app.productdetail.DetailActionHandler
import productdetail.DetailFragmentArgs
import productdetail.DetailViewModel
import app.productdetail.HiltDetailFragment
import app.collect.ShopViewModel
import app.collect.UserViewModel
import livedata.observeLiveData
import tabs.TabScrollSync
import tw.com.cydatro.app.R
import app.util.AndroidUtils

class DetailFragment : HiltDetailFragment<CartToolbarBinding, DetailViewModel>() {
    override fun getStateLayoutId(): Int = 2131493423

    val viewModel by viewModels<DetailViewModel>()
    internal val tabViewModel by activityViewModels<UserViewModel>()
    internal val extraViewModel by activityViewModels<ShopViewModel>()

    private var tabScrollSync: TabScrollSync? = null
    private val tabAdapter: Lazy<DetailActionHandler> = lazy { DetailActionHandler(this) }

    override fun getStateTargetView(): View
        = binding!!.container

    override fun getRecyclerView(): RecyclerView
        = binding!!.recyclerView

    // Shows the tab layout once the list is scrolled past the tab anchor position
    override fun onRecyclerViewReady(recyclerView: RecyclerView) {
        // A value of -1 means there is no anchor, and the tab layout is left as it is.
        if (viewModel.tabStartPosition == -1) return
        // This is the position of the topmost attached row; for example, with an anchor of 3, row
        // 5 at the top shows the tabs and row 2 hides them.
        val position = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
        if (position >= viewModel.tabStartPosition) {
            binding!!.tabLayout.show()
        } else {
            binding!!.tabLayout.hide()
        }
    }

    override fun onEmptyData() {
        // Reloads detailState and ignores the callback's result.
        viewModel.load(viewModel.detailState) { _ -> }
    }

    override fun getListBindingConfig(): BindingConfig {
        val config = BindingConfig(2131493096, viewModel)
        config.add(1, tabAdapter.value)
        return config
    }
    /**
     * Built lazily from the same handler as the binding config, so both share one instance.
     */
    private val adapter: Lazy<MultiBinderAdapter> = lazy { MultiBinderAdapter().create(tabAdapter.value) }

    override fun getAdapter(): MultiBinderAdapter = adapter.value

    private val badgeDrawable: BadgeDrawable by lazy { BadgeDrawable.create(requireContext()) }

    override fun onBeforeViewCreated() {
        // Failures are ignored; a success must be a ProductDetailState, because the cast throws
        // otherwise.
        observeLiveData(viewModel.detailState, true, onFailure = { }, onSuccess = { state ->
            state as ProductDetailState
            viewModel.title.value = state.title
            viewModel.favoriteCount.value = state.quantity
            getAdapter().submitList(state.entries)
        })
        // The cart count and login status are pushed into the shared handler as the
        // activity-scoped model changes them.
        tabViewModel.cartCount.observeFragmentView(this) { count ->
            tabAdapter.value.productCount = count
        }
        tabViewModel.isLoggedIn.observe(viewLifecycleOwner) { isLoggedIn ->
            tabAdapter.value.showMakePayment = isLoggedIn
        }
    }
    override fun onAfterViewCreated() {
        // Badge
        badgeDrawable.backgroundColor = AndroidUtils.getColorCompat(requireContext(), 2131099673)
        // The badge starts hidden and is offset horizontally by 5 dp, converted to pixels, before
        // it is attached to the cart menu item.
        badgeDrawable.setVisible(false)
        badgeDrawable.horizontalOffset = Converters.dpToPxInt(5.0f)
        BadgeUtils.attachBadgeDrawable(badgeDrawable, binding!!.toolbar, R.id.tb_cart)
    }

    override fun shouldHandleViewCreated(): Boolean {
        // Reads the id on every call; requireArguments throws when the fragment has no arguments.
        viewModel.productId = DetailFragmentArgs.fromBundle(requireArguments()).id
        return true
    }

    override fun onDestroyBinding() {
        // Without a tab sync there is nothing to unhook.
        val sync = tabScrollSync
        if (sync != null) {
            val tabGroup = sync.tabHelper
            val syncedRecyclerView = sync.recyclerView
            syncedRecyclerView.clearOnScrollListeners()
            val tabLayout = sync.tabLayout
            val tabCount = tabLayout.tabCount
            for (index in 0 until tabCount) {
                val tab = tabLayout.getTabAt(index)
                // Clears each tab view's click listener; the !! assumes that every index below
                // tabCount has a tab.
                tab!!.view.setOnClickListener(null)
            }
            val size = tabGroup.listeners.size
            for (index in 0 until size) {
                tabGroup.listeners.toMutableList().removeAt(index)
            }
            // Removes the sync's own tab-selected and scroll listeners.
            tabLayout.removeOnTabSelectedListener(sync.tabListener)
            syncedRecyclerView.removeOnScrollListener(sync.scrollListener)
        }
    }
}
