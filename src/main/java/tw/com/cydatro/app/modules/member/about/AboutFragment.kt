/*
 * About screen. The binding config pairs a fragment-scoped ViewModelWithLiveData with an AppInfo
 * built from this fragment, and the base class consumes that config.
 */
package tw.com.cydatro.app.modules.member.about

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.AppRateFragmentBinding
import app.viewmodel2.AppInfo
import app.viewmodel2.AboutFragmentBase
import app.viewmodel2.ViewModelWithLiveData

class AboutFragment : AboutFragmentBase<AppRateFragmentBinding, ViewModelWithLiveData>() {
    val viewModel: ViewModelWithLiveData by viewModels()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(2131493040, viewModel).apply {
            add(1, AppInfo(this@AboutFragment))
        }
    }
}
