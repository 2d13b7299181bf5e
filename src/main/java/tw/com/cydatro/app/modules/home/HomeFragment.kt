/*
 * Runs the home list screen. On refresh it either refreshes the member through memberViewModel or
 * fetches the home feed into homeViewModel.stateFlow, chosen by homeViewModel.state, which
 * onCreate sets to 1 when a user is logged in and 0 otherwise. memberViewModel lives in
 * App.viewModelStore, so other screens using that store see the same UserViewModel instance.
 * Before the view is built, onBeforeViewCreated clears stateFlow in three cases: the last load is
 * at least 30 minutes old, saved state holds refresh_home, or no internet is found. It then
 * observes login, user info, cart count and the feed. onAfterViewCreated attaches the toolbar cart
 * badge once binding exists.
 */
package tw.com.cydatro.app.modules.home

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.collect.MessageCallback
import app.collect.UserViewModel
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import app.color.cam16.BindingConfig
import app.databinding.RefreshToolbarBinding
import app.actions.Converters
import home.BaseListFragment
import app.ui.home.HomeActions
import app.ui.home.HomeViewModel
import app.ui.home.HomeFragmentLambda
import app.ui.home.HomeFragmentCallback
import app.prefs.AppPreferences
import app.list.MultiBinderAdapter
import livedata.observeLiveData
import app.navigation.DeepLinkRouter
import org.greenrobot.eventbus.EventBus
import app.dispatch.PermissionHelper
import app.recycler.removeSavedState
import app.recycler.containsSavedState
import tw.com.cydatro.app.App
import tw.com.cydatro.app.R
import app.util.AndroidUtils
import java.lang.ref.WeakReference

/**
 * Home list screen. loadData picks the member request or the home feed according to
 * homeViewModel.state.
 */
class HomeFragment : BaseListFragment<RefreshToolbarBinding, HomeViewModel, MultiBinderAdapter>(), MessageCallback {
  lateinit var permissionHelper: PermissionHelper

  lateinit var preference: AppPreferences

  /**
   * Scoped to this fragment, unlike memberViewModel, so its state, lastLoadTime and stateFlow are
   * dropped when the fragment is destroyed.
   */
  val homeViewModel by viewModels<HomeViewModel>()

  // 會員 ViewModel 存放於 App 共用的 ViewModelStore
  val memberViewModel: UserViewModel by ViewModelLazy(
    UserViewModel::class,
    { App.viewModelStore },
    { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras }
  )

  /**
   * Lazy because requireContext throws before the fragment is attached; the badge is first built
   * in onAfterViewCreated.
   */
  val badgeDrawable: BadgeDrawable by lazy {
    BadgeDrawable.create(requireContext())
  }

  val contentHelper: MultiBinderAdapter by lazy {
    // Built once, on first access, from HomeFragmentLambda with argument 3. The result is cast, so
    // any other type throws ClassCastException.
    HomeFragmentLambda(this, 3)() as MultiBinderAdapter
  }

  override fun getRefreshLayout() = binding.refreshLayout
  override fun getRecyclerView() = binding.recyclerView
  override fun getAdapter(): MultiBinderAdapter = contentHelper
  override fun getStateLayoutId() = R.layout.state_empty_home

  /**
   * Binds fragment_home to homeViewModel and adds a HomeActions for this fragment under binding
   * variable id 1.
   */
  override fun getPagingBindingConfig(): BindingConfig
    = BindingConfig(R.layout.fragment_home, homeViewModel).apply {
      add(1, HomeActions(this@HomeFragment))
    }

  /**
   * With state 1 (logged in), only the member is refreshed. Otherwise fetchHome is run through
   * loadLiveData so its result lands in stateFlow, which the observer registered in
   * onBeforeViewCreated delivers.
   */
  override fun refreshList() {
    if (homeViewModel.state == 1) {
      memberViewModel.refreshMember(HomeFragmentLambda(this, 0))
    } else {
      val viewModel = homeViewModel
      viewModel.loadLiveData(viewModel.stateFlow) { viewModel.fetchHome() }
    }
  }

  /**
   * Loads the feed again from the top: the list's observer sees EMPTY and calls refreshList.
   */
  fun reload() {
    homeViewModel.stateFlow.reset(null)
  }

  override fun onMessage(name: String) {
    // 首頁不處理此訊息
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 请求权限（例如通知权限）
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      val helper = PermissionHelper(WeakReference(this))
      helper.permissions(Manifest.permission.POST_NOTIFICATIONS)
      helper.message = "「範例應用」想要傳送通知"
      helper.request { }
    }

    // Set once per fragment creation, so a later login change does not switch refreshList's branch
    // here.
    homeViewModel.state = if (memberViewModel.isUserLoggedIn()) 1 else 0
  }

  override fun onResume() {
    super.onResume()
    // Read and cleared before routing, so a status is opened only once even if onResume runs
    // again. A null or empty status does nothing.
    val status = memberViewModel.statusText
    memberViewModel.statusText = null
    if (!status.isNullOrEmpty()) {
      DeepLinkRouter.open(status, null, true, 0, EventBus.getDefault())
    }
  }

  override fun onBeforeViewCreated() {
    val listData = emptyList<Any>()

    // 超過 30 分鐘或被標記需刷新時，重置列表
    val lastUpdateTime = homeViewModel.lastLoadTime
    // 1_800_000 ms is 30 minutes. A load 31 minutes ago gives 1_860_000 ms, which is at least the
    // limit, so the list is reset.
    if ((System.currentTimeMillis() - lastUpdateTime) >= 1_800_000L || containsSavedState("refresh_home")) {
      // The flag is removed so the next view creation does not reset the list again for the same
      // request.
      removeSavedState("refresh_home")
      observeOnViewLifecycle(homeViewModel.stateFlow)
      // Dropping the held result keeps the observer below from redelivering stale data into the
      // reset list; it sees EMPTY and loads the feed again.
      homeViewModel.stateFlow.reset(null)
    }

    memberViewModel.isLoggedIn.observe(viewLifecycleOwner, Observer { res ->
      HomeFragmentCallback(this, 0)(res)
    })

    memberViewModel.userInfo.observe(viewLifecycleOwner, Observer<Any?> {
      // Only row 0 is redrawn on user info changes, and only when the list has items, so an empty
      // adapter is never told about a missing position.
      if (contentHelper.itemCount > 0) contentHelper.notifyItemChanged(0)
    })

    memberViewModel.cartCount.observe(viewLifecycleOwner, Observer { cart ->
      HomeFragmentCallback(this, 1)(cart)
    })

    val context = requireContext()
    // Starts false, so a thrown exception or missing network info counts as offline and leads to
    // the reset below.
    var isNetworkAvailable = false
    try {
      val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
      // API 23 and up checks the active network's INTERNET capability; older versions fall back to
      // NetworkInfo.isAvailable.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activeNetwork = manager.activeNetwork
        if (activeNetwork != null) {
          val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
          if (networkCapabilities != null) {
            isNetworkAvailable = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
          }
        }
      } else {
        val activeNetworkInfo = manager.activeNetworkInfo
        if (activeNetworkInfo != null) {
          isNetworkAvailable = activeNetworkInfo.isAvailable
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }

    // 無網路時重置列表
    if (!isNetworkAvailable) {
      observeOnViewLifecycle(homeViewModel.stateFlow)
      homeViewModel.stateFlow.reset(null)
    }

    // Registered after the resets above, so this observer starts from the state they leave.
    observeLiveData(homeViewModel.stateFlow, true, onSuccess = { rs ->
      HomeFragmentCallback(this, 2)(rs)
    })
  }

  override fun onAfterViewCreated() {
    // Colours the cart badge, hides it until a count arrives, and shifts it 5 dp sideways before
    // attaching it to the toolbar's tb_cart item.
    badgeDrawable.backgroundColor = AndroidUtils.getColorCompat(requireContext(), R.color.purple_200)
    badgeDrawable.isVisible = false
    badgeDrawable.horizontalOffset = Converters.dpToPxInt(5f)
    BadgeUtils.attachBadgeDrawable(
      badgeDrawable, binding.toolbar, R.id.tb_cart
    )
  }
}
