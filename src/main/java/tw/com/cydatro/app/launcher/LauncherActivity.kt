/*
 * Launch screen that checks the app version, may log in again with a saved token, then opens
 * MainActivity. navigateToMain is called both when the launch animation ends and when start-up
 * finishes, and launcherViewModel.stage counts those calls so main opens only after both. A new
 * intent stores its link in startupViewModel and reopens main if the launch is already done;
 * onResume reruns the check when the view model asks for it.
 */
package tw.com.cydatro.app.launcher

import animation.ActivityFactoryProducer
import animation.ActivityProducer
import animation.AnimationEvent
import animation.BaseAnimationActivity
import animation.StartupFactoryProducer
import animation.ViewStoreProducer
import app.color.cam16.BindingConfig
import app.api.calls.AccountLoginCall
import app.api.calls.VersionCheckLambda
import app.modules.callbacks.CallbackHandler
import app.collect.UserViewModel
import app.startup.AnimationViewModel
import app.databinding.AnimationItemBinding
import listeners.AnimationListener
import app.status.AppStatusManager
import app.status.ResultStatus
import support.StatusBarHelper
import app.store.detail.AppUtils.extractUrl

import android.app.Dialog
import android.content.Intent

import androidx.lifecycle.ViewModelLazy

import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.response.AccountLoginResult
import tw.com.cydatro.app.modules.main.MainActivity

class LauncherActivity : BaseAnimationActivity() {

    companion object {
        const val NO_STATE = 0
    }

    /**
     * Both view models are created lazily, on first access from the lifecycle methods below.
     */
    internal val launcherViewModel by ViewModelLazy(
        AnimationViewModel::class,
        ActivityProducer(this, 1),
        ActivityFactoryProducer(this),
        ActivityProducer(this, 2)
    )
    val startupViewModel by ViewModelLazy(
        UserViewModel::class,
        ViewStoreProducer,
        StartupFactoryProducer(this),
        ActivityProducer(this, 0)
    )

    var loadingDialog: Dialog? = null

    //region LifeCycle
    // Start-up runs here, so the launcher is never taken for a screen restored without it.
    override fun isAppInitialized() = true

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        startupViewModel.statusText = extractUrl(this@LauncherActivity, intent)

        // A stage of 2 or more means main has already been opened, so it is shown again; CLEAR_TOP
        // closes activities above an existing instance.
        if (launcherViewModel.stage >= 2) {
            val intent = Intent(this@LauncherActivity, MainActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            startActivity(intent)
            overridePendingTransition(R.anim.screen_in, R.anim.screen_show)
        }
    }

    override fun onResume() {
        super.onResume()
        if (launcherViewModel.needsCheck) {
            // Setting stage to 1 means the one navigateToMain call from this rerun reaches 2 and
            // opens main without waiting for the animation.
            launcherViewModel.stage = 1
            loadingDialog?.dismiss()
            observeStartup()
        }
    }
    //endregion

    //region InitBindingConfig
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_launcher, launcherViewModel).apply {
            add(1, AnimationEvent())
        }

    override fun onContentReady() {
        StatusBarHelper.setup(this, null, null)
        // The launch intent's link is stored the same way onNewIntent stores a later one.
        startupViewModel.statusText = extractUrl(this@LauncherActivity, intent)

        observeStartup()

        (binding!! as AnimationItemBinding).animationView.apply {
            // The animation's end is one of the two navigateToMain calls.
            animator?.listeners?.add(AnimationListener({ navigateToMain() }, this))
            animator?.start()
        }
    }
    //endregion

    //region Util
    private fun observeStartup() {
        val versionRepository = launcherViewModel.versionRepository
        // The result keeps the app settings, then shows the maintenance notice or the update
        // dialog, or goes on to checkLogin.
        versionRepository.request(VersionCheckLambda(versionRepository, 1))
            .observe(this) { CallbackHandler(18, this)(it) }
    }

    fun checkLogin() {
        // Relogin first
        val token = launcherViewModel.session.preference.preferences.getString("token", "")
        if (token.isNullOrEmpty()) {
            // skip auto login
            navigateToMain()
            return
        }

        // prepare login
        val account = launcherViewModel.session.getAccount()!!
        val password = launcherViewModel.session.getToken()!!

        val accountRepository = launcherViewModel.accountRepository
        val device = launcherViewModel.deviceInfo.getDeviceName()
        // Loading updates are ignored; both success and failure go on to navigateToMain, so a
        // failed login never holds up the launch.
        accountRepository.request(AccountLoginCall(accountRepository, account, password, device, 1))
            .observe(this) { result ->
                if (result.status == ResultStatus.LOADING) return@observe
                // A refused token leaves the member logged out.
                if (result.status == ResultStatus.SUCCESS) {
                    startupViewModel.onLoginSuccess(account, result.data as AccountLoginResult)
                }
                navigateToMain()
            }
    }

    fun navigateToMain() {
        // Only the second call proceeds to the main screen
        launcherViewModel.stage += 1
        if (launcherViewModel.stage < 2) {
            return
        }

        // Without an AppStatusManager instance this throws instead of navigating; its state is set
        // to 1 before main starts.
        val state = AppStatusManager.instance ?: throw Exception("請先初始化AppStatusManager")
        state.state = 1
        startActivity(
            Intent(this@LauncherActivity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
        overridePendingTransition(R.anim.screen_in, R.anim.screen_show)
    }
    //endregion

}
