/*
 * Hosts the bottom-navigation screens. It ties a NavHostFragment controller to the nav bar and
 * back button, and drives a shop-tab badge from userViewModel.cartCount. UserViewModel,
 * ShopViewModel and, while the activity is not finishing, every view model resolved through its
 * viewModelStore come from App.viewModelStore, so screens share them. A UserActionHandler built
 * lazily from these is registered on the EventBus, together with listener.activity, in onStart and
 * unregistered in onStop. KeywordEvent switches tabs and passes the keyword to the shown screen,
 * and result code 10001 forwards a login-success status to DeepLinkRouter.
 */
package tw.com.cydatro.app.modules.main

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.collect.ShopViewModel
import app.collect.UserActionHandler
import app.collect.UserViewModel
import app.collect.MessageCallback
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.color.cam16.BindingConfig
import app.databinding.BottomNavBaseBinding
import event.KeywordEvent
import app.navigation.DeepLinkRouter
import nav.NavBaseActivity
import nav.NavFragmentBase
import nav.NavVisibilityListener
import app.navigation2.Navigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import support.StatusBarHelper
import tw.com.cydatro.app.App
import tw.com.cydatro.app.R
import app.util.AndroidUtils

class MainActivity : NavBaseActivity() {
  /**
   * Must be assigned before onStart first reads eventBusRegistrar; otherwise building
   * UserActionHandler throws UninitializedPropertyAccessException.
   */
  lateinit var actionHandler: Navigator
  /**
   * viewModels() resolves through the overridden viewModelStore, so this too is kept in
   * App.viewModelStore while the activity is not finishing.
   */
  private val viewModel: NavFragmentBase by viewModels()

  // 會員與購物 ViewModel 存放於 App 共用的 ViewModelStore
  val userViewModel: UserViewModel by ViewModelLazy(
    UserViewModel::class,
    { App.viewModelStore },
    { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras }
  )
  val navViewModel: ShopViewModel by ViewModelLazy(
    ShopViewModel::class,
    { App.viewModelStore },
    { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras }
  )

  /**
   * The screens' activity-scoped view models (activityViewModels) live in the same App store, so
   * they share UserViewModel and ShopViewModel with this activity. A finishing activity, whose
   * store is cleared on destroy, answers its own store: the App store outlives it.
   */
  override val viewModelStore: ViewModelStore
    get() = if (isFinishing) super.viewModelStore else App.viewModelStore

  /**
   * Built on the first onStart and reused afterwards, so register and unregister always act on the
   * same instance.
   */
  val eventBusRegistrar = lazy { UserActionHandler(this, userViewModel, navViewModel, actionHandler) }
  var firstLaunch = true

  /**
   * Whether the bottom navigation is shown; NavVisibilityListener slides it in and out.
   */
  var isLaunched = false

  /**
   * Assigned in onContentReady from the nav view's badge for the navigation_shop item.
   */
  lateinit var badgeDrawable: BadgeDrawable

  // 覆寫 dispatchTouchEvent 方法，以實現點擊螢幕空白處收起輸入法鍵盤
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Only ACTION_DOWN is checked, so a tap outside the focused EditText hides the keyboard once,
    // at the start of the gesture.
    if (ev.action == MotionEvent.ACTION_DOWN) {
      // 獲得當前得到焦點的 View
      val currentFocusView = currentFocus
      if (currentFocusView != null && currentFocusView is EditText) {
        // The field's window position is compared with the touch. For a field at (100, 400) sized
        // 300x80, a touch at (50, 420) fails x > 100, so it counts as outside. The checks are
        // strict, so a touch exactly on an edge also counts as outside.
        val outRect = IntArray(2)
        currentFocusView.getLocationInWindow(outRect)
        // 判斷用戶點擊的是否在當前輸入框的範圍外
        if (!(ev.x > outRect[0] && ev.x < outRect[0] + currentFocusView.width && ev.y > outRect[1] && ev.y < outRect[1] + currentFocusView.height)) {
          // 收起輸入法
          val windowToken = currentFocusView?.windowToken
          if (windowToken != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
          }
          // 清除焦點
          if (currentFocusView?.hasFocus() == true) currentFocusView.clearFocus()
        }
      }
    }
    // The event is always passed on, so the tapped view still receives the touch after focus is
    // cleared.
    return super.dispatchTouchEvent(ev)
  }

  override fun getBindingConfig() = BindingConfig(R.layout.activity_main, viewModel)

  override fun onContentReady() {
    // binding is cast to BottomNavBaseBinding here and in onMessageEvent; any other binding type
    // throws ClassCastException.
    val statusView = (binding as BottomNavBaseBinding).statusView
    val navView: BottomNavigationView = (binding as BottomNavBaseBinding).navView

    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    val navController = navHostFragment.navController

    StatusBarHelper.setup(this, navView, statusView)
    navView.setupWithNavController(navController)
    navController.addOnDestinationChangedListener(NavVisibilityListener(this))
    // Back pops the nav controller while the host's child fragment manager holds back-stack
    // entries; otherwise it finishes the activity.
    onBackPressedDispatcher.addCallback(this) {
      if (navHostFragment.childFragmentManager.backStackEntryCount > 0) {
        navController.popBackStack()
      } else {
        this@MainActivity.finish()
      }
    }

    // A null count is shown as 0, and the badge is visible only for counts above 0.
    userViewModel.cartCount.observe(this, Observer { cart ->
      // 更新徽章
      badgeDrawable.number = cart ?: 0
      badgeDrawable.isVisible = (cart ?: 0) > 0
    })
    // Exposes this instance through App for code outside the activity.
    App.mainActivity = this

    val orCreateBadge = (binding as BottomNavBaseBinding).navView.getOrCreateBadge(R.id.navigation_shop)
    badgeDrawable = orCreateBadge
    orCreateBadge.backgroundColor = AndroidUtils.getColorCompat(this, R.color.purple_200)
    badgeDrawable.isVisible = false
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: KeywordEvent) {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    val navController = navHostFragment.navController
    val prevSelectedItemId = (binding as BottomNavBaseBinding).navView.selectedItemId
    // 先将 Stack 退回当前选取的 Item（保留该 Item）
    navController.popBackStack(prevSelectedItemId, false)

    // 触发导航事件
    (binding as BottomNavBaseBinding).navView.selectedItemId = event.tabId
    if (event.keyword != null) {
      // The keyword is handed on through AndroidUtils.runOnMainDelayed with a 0 ms delay, not
      // called inline.
      AndroidUtils.runOnMainDelayed(baseContext, 0L) {
        showToast(event.keyword)
      }
    }
  }

  override fun onStart() {
    super.onStart()
    val listener = eventBusRegistrar.value
    val bus = EventBus.getDefault()
    // EventBus throws when an already registered subscriber is registered again, so the check
    // guards the repeated onStart calls.
    if (!bus.isRegistered(listener)) {
      bus.register(listener)
      bus.register(listener.activity)
    }
  }

  override fun onStop() {
    super.onStop()
    val listener = eventBusRegistrar.value
    val bus = EventBus.getDefault()
    // Unregistering both subscribers in onStop means KeywordEvent and the handler's events reach
    // them only between onStart and onStop.
    if (bus.isRegistered(listener)) {
      bus.unregister(listener)
      bus.unregister(listener.activity)
    }
  }

  /**
   * Hands the keyword to the root screen of the tab now shown, if it takes messages.
   */
  private fun showToast(keyword: String) {
    val navHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    // Only the first child fragment is asked, and only if it implements MessageCallback; otherwise
    // the keyword is dropped.
    val primary = navHostFragment.childFragmentManager.fragments.firstOrNull()
    if (primary is MessageCallback) {
      primary.onMessage(keyword)
    }
  }

  companion object {
    const val DEFAULT_TAB = 0
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only result code 10001 is acted on, and requestCode is not checked, so any returning
    // activity with that code triggers the routing. The status opens with false, where
    // HomeFragment's onResume passes true.
    if (resultCode == 10001) {
      val status = this.getString(R.string.status_login_success)
      if (!status.isNullOrEmpty()) {
        DeepLinkRouter.open(status, null, false, 0, EventBus.getDefault())
      }
    }
  }
}
