/*
 * Seeds a fragment-scoped MobileVerifyViewModel from a shared UserViewModel and hands it to the
 * layout binding. getBindingConfig pairs that view model with a StartFragmentHolder at slot 1.
 * onBeforeViewCreated copies the authenticator's account into the view model's mobile field.
 */
package tw.com.cydatro.app.modules.account.start

import accountstart.BaseStartFragment
import account.start.MobileVerifyViewModel
import app.start.StartFragmentHolder
import accountstart.StartSharedFactoryProducer
import accountstart.StartSharedStoreProducer
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import app.databinding.AccountFormBinding
import app.navigation2.Navigator
import app.viewmodel.FragmentExtrasProvider
import app.color.cam16.BindingConfig
import app.collect.UserViewModel

class StartFragment : BaseStartFragment<AccountFormBinding, MobileVerifyViewModel>() {
    lateinit var actionHandler: Navigator

    /**
     * viewModels() scopes this instance to the fragment, so it is kept apart from the shared
     * UserViewModel below.
     */
    val viewModel: MobileVerifyViewModel by viewModels()

    // Shared user state, resolved through its own store and factory producers
    private val sharedViewModel: UserViewModel by ViewModelLazy(
        UserViewModel::class,
        StartSharedStoreProducer.INSTANCE,
        StartSharedFactoryProducer(this),
        FragmentExtrasProvider(this, 16)
    )

    /**
     * Rebuilt on every call, with a fresh click handler bound as parameter 1.
     */
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493010, viewModel).also {
            it.add(1, StartFragmentHolder(this))
        }

    override fun onBeforeViewCreated() {
        // postValue hands the value to the main thread later, so observers see the account after
        // this callback returns, not during it.
        viewModel.mobile.postValue(sharedViewModel.authenticator.getAccount())
    }
}
