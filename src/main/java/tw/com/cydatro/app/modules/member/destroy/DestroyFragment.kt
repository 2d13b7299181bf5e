/*
 * Binds the account-actions layout to a fragment-scoped DestroyViewModel and to a holder that
 * receives this fragment. It also holds the activity-scoped UserViewModel, which is shared with
 * other fragments of the same activity.
 */
package tw.com.cydatro.app.modules.member.destroy

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.destroy.hilt.DestroyHiltBaseFragment
import app.color.cam16.BindingConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountActionsBinding
import app.destroy.hilt.DestroyFragmentHolder
import app.destroy.hilt.DestroyViewModel
import app.collect.UserViewModel

@AndroidEntryPoint
class DestroyFragment : DestroyHiltBaseFragment<AccountActionsBinding, DestroyViewModel>() {

    /**
     * The Lazy itself is kept, so the view model is created on the first .value access in
     * getBindingConfig.
     */
    val viewModelLazy = viewModels<DestroyViewModel>()

    val sharedViewModel: UserViewModel by activityViewModels()

    override fun getBindingConfig(): BindingConfig {
        // 版面資源 ID
        return BindingConfig(2131493053, viewModelLazy.value)
            .apply {
                add(1, DestroyFragmentHolder(this@DestroyFragment))
            }
    }
}
