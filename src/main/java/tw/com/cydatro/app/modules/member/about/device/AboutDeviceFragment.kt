/*
 * About-device screen. The binding config pairs the AboutDeviceViewModel with an
 * AboutDeviceFragmentHolder. Before the view is built, the fragment requests a version check from
 * the view model's repository and observes the returned data for the view's lifetime.
 */
package tw.com.cydatro.app.modules.member.about.device

import androidx.fragment.app.viewModels
import app.api.calls.VersionCheckLambda
import app.color.cam16.BindingConfig
import app.databinding.AccountActionsBinding
import aboutdevice.AboutDeviceFragmentBase
import aboutdevice.AboutDeviceFragmentHolder
import aboutdevice.AboutDeviceViewModel
import aboutdevice.ObserverDelegate
import app.observer.FragmentObserverLambda

class AboutDeviceFragment : AboutDeviceFragmentBase<AccountActionsBinding, AboutDeviceViewModel>() {
    /**
     * This is held as a Lazy rather than a property delegate, so every use goes through value; the
     * view model is created on first access.
     */
    val viewModelLazy = viewModels<AboutDeviceViewModel>()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493041, viewModelLazy.value).apply {
            add(1, AboutDeviceFragmentHolder(this@AboutDeviceFragment))
        }
    }

    override fun onBeforeViewCreated() {
        val repository = viewModelLazy.value.repository
        val data = repository.request(VersionCheckLambda(repository, 0))
        data.observe(viewLifecycleOwner, ObserverDelegate(FragmentObserverLambda(2, this), 0))
    }
}
