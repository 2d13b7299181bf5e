package animation

import tw.com.cydatro.app.launcher.LauncherActivity

/**
 * Kind 1 gives the launcher's view-model store; every other kind gives its creation extras.
 */
@Suppress("UNCHECKED_CAST")
class ActivityProducer<T>(private val activity: LauncherActivity, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        1 -> activity.viewModelStore as T
        else -> activity.defaultViewModelCreationExtras as T
    }
}
