/*
 * Each call returns the launcher activity's default view-model factory, read at that moment, for
 * view models created lazily.
 */
package animation

import androidx.lifecycle.ViewModelProvider
import tw.com.cydatro.app.launcher.LauncherActivity

class ActivityFactoryProducer(private val activity: LauncherActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
