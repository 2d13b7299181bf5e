/*
 * Sets up the process once it starts. It pins the font scale to 1.0 when the base context is
 * attached. It then pulls AppPreferences out of the generated dependency component, and
 * `ensureInitialized` must run before the preferences are read. It counts launches in a seven-day
 * window to set `showLaunchRequest`. Last, it starts the image, logging, maps and pull-to-refresh
 * libraries and fills static holders that other code reads without a Context.
 */
package tw.com.cydatro.app

import app.status.AppStatusManager
import di.ComponentHost
import di.ComponentRegistry
import app.prefs.AppPreferences
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import network.NetworkClient
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModelStore
import com.facebook.drawee.backends.pipeline.Fresco
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.google.android.gms.maps.MapsInitializer
import app.log.Logger
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import app.delivery.DeliveryLabels
import app.order.OrderConfig
import app.refresh.Repository
import app.util.AndroidUtils
import tw.com.cydatro.app.modules.main.MainActivity

/**
 * Application that sets up shared libraries and static state once per process in onCreate, and
 * serves the dependency component through GeneratedComponentManager.
 */
class App : Application(), GeneratedComponentManager<Any>, OnMapsSdkInitializedCallback {
  /**
   * Built from the lambda when a component is first requested; both `generatedComponent` and
   * `ensureInitialized` reach the registry through it.
   */
  private val componentManager =
    ApplicationComponentManager { ComponentRegistry(ApplicationContextModule(this), NetworkClient()) }

  // 固定字體縮放比例，不跟隨系統設定
  override fun attachBaseContext(base: Context) {
    // A system font scale of 1.3 becomes 1.0 here, so sp text sizes stay the same whatever the
    // user picks. From N on, a new configuration context is passed on; older versions change the
    // resources in place and pass `base` itself.
    val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      val configuration = base.resources.configuration
      configuration.fontScale = 1.0f
      base.createConfigurationContext(configuration)
    } else {
      val resources = base.resources
      val configuration = resources.configuration
      configuration.fontScale = 1.0f
      @Suppress("DEPRECATION")
      resources.updateConfiguration(configuration, resources.displayMetrics)
      base
    }
    super.attachBaseContext(context)
  }

  /**
   * Guards the preference lookup so it runs once, however often `ensureInitialized` is called.
   */
  private var initialized = false
  lateinit var preference: AppPreferences

  private fun ensureInitialized() {
    if (!initialized) {
      initialized = true
      // The double cast reaches `appPreferencesProvider`; it throws ClassCastException if the
      // component is some other type.
      preference =
        ((componentManager.generatedComponent() as ComponentHost) as ComponentRegistry).appPreferencesProvider.get()
          as AppPreferences
    }
    super.onCreate()
  }

  /**
   * Called back because `onCreate` passes `this` to `MapsInitializer.initialize`; it only logs the
   * renderer that was granted.
   */
  override fun onMapsSdkInitialized(p0: MapsInitializer.Renderer) {
    Logger.tag("App")
    Logger.debug(p0)
  }

  override fun generatedComponent(): Any {
    return componentManager.generatedComponent()
  }

  override fun onCreate() {
    // Must come first, since `preference` is lateinit and is read on the next lines.
    ensureInitialized()

    // 七天內啟動達五次且尚未標記時，顯示啟動請求
    val sharedPreferences = preference.preferences
    val countKey = "request_launch_week" + "-inc"
    // Start of the current window in milliseconds; 0 means it was never stored, which goes to the
    // reset branch.
    val firstLaunch = preference.preferences.getLong("request_launch_week", 0L)
    showLaunchRequest =
      if (firstLaunch > 0L && (System.currentTimeMillis() - firstLaunch) / 1000 / 60 / 60 / 24 < 7L) {
        val count = sharedPreferences.getInt(countKey, 0) + 1
        sharedPreferences.edit().putInt(countKey, count).apply()
        count >= 5 && !sharedPreferences.getBoolean("request_launch_week" + "-state", false)
      } else {
        // The window has expired or never started: it restarts now with this launch counted as 1
        // and the flag removed, so this launch never shows the request.
        sharedPreferences.edit().putLong("request_launch_week", System.currentTimeMillis()).apply()
        sharedPreferences.edit().putInt(countKey, 1).apply()
        sharedPreferences.edit().remove("request_launch_week" + "-state").commit()
        false
      }

    Fresco.initialize(this)
    // Creates a status manager with state -1 only if none exists yet.
    if (AppStatusManager.instance == null) {
      val manager = AppStatusManager()
      manager.state = -1
      AppStatusManager.instance = manager
    }
    Logger.init()

    // Stays null until this point, so code running before `onCreate` sees no instance.
    instance = this

    AppGlobals.context = this
    AppGlobals.imageHost = "https://img.store.example"
    // The tracker gets lifecycle callbacks for every activity of the process from here on.
    registerActivityLifecycleCallbacks(AndroidUtils.activityTracker)
    MapsInitializer.initialize(applicationContext, MapsInitializer.Renderer.LATEST, this)
    // Copies resource strings into static fields so code without a Context can read them.
    DeliveryLabels.temperatureLabel = getString(2131952155)
    DeliveryLabels.homeDeliveryLabel = getString(2131952156)
    DeliveryLabels.issuedLabel = getString(2131952154)
    DeliveryLabels.doneLabel = getString(2131952157)
    DeliveryLabels.readyLabel = getString(2131952153)
    DeliveryLabels.preparingLabel = getString(2131952152)
    DeliveryLabels.processingLabel = getString(2131952159)
    DeliveryLabels.processingLabel = getString(2131952159)
    DeliveryLabels.processFinishedLabel = getString(2131952158)
    getString(2131952149)
    OrderConfig.defaultType
    getString(2131952151)
    getString(2131952147)
    getString(2131952150)
    getString(2131952146)
    getString(2131952145)
    getString(2131952148)

    // These defaults apply to SmartRefreshLayout instances created after these calls.
    SmartRefreshLayout.setDefaultRefreshInitializer(Repository(2))
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(Repository(3))
  }

  companion object {
    /**
     * Recomputed by the launch counting in each `onCreate`.
     */
    var showLaunchRequest = false

    var instance: App? = null
    var mainActivity: MainActivity? = null

    /**
     * One store for the whole process, so the view models kept in it are shared by the activities
     * and outlive each of them.
     */
    val viewModelStore by lazy { ViewModelStore() }
  }
}
