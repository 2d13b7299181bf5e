/*
 * Builds the member settings screen from fragment_member_setting and the fragment-scoped
 * SettingViewModel, and passes a SettingClickProxy at binding slot 1. Before the view is created,
 * it attaches a CartObserver to the view model's request status.
 */
package tw.com.cydatro.app.modules.member.setting

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.cart.promotion3.CartObserver
import app.databinding.InvoiceBindingBase
import app.collect.UserViewModel
import setting.SettingClickProxy
import app.setting.SettingFragmentBase
import app.setting.SettingViewModel
import tw.com.cydatro.app.R

class SettingFragment : SettingFragmentBase<InvoiceBindingBase, SettingViewModel>() {

    val settingViewModel by viewModels<SettingViewModel>()

    val memberViewModel by activityViewModels<UserViewModel>()

    override fun getBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.fragment_member_setting, settingViewModel)
        bindingConfig.add(1, SettingClickProxy(this))
        return bindingConfig
    }

    override fun onBeforeViewCreated() {
        // Removing earlier observers first means a repeated call does not add a second observer
        // owned by this fragment.
        settingViewModel.requestState.statusData.removeObservers(this)
        settingViewModel.requestState.statusData.observe(this, CartObserver(2, this))
    }
}
