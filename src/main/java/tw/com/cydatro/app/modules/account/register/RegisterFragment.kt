/*
 * Registration screen that checks the mobile, key and code arguments, seeds RegisterViewModel with
 * them and builds a password form that talks back to the fragment through FormBridge. The fragment
 * sets itself as the form's coordinator, so the form's queries land in the overrides here.
 * getState, queryResults and queryItems each return LiveData, and only queryItems reaches the
 * repository. FragmentHolder is registered under slot 1 of the binding config.
 */
package tw.com.cydatro.app.modules.account.register

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.color.cam16.BindingConfig
import app.databinding.BaseFormToolbarBinding
import app.validation.FormBridge
import app.dispatch.MultiHandler
import androidx.navigation.fragment.NavHostFragment
import net.dornelor.library.core.form.models.FormCompare
import net.dornelor.library.core.form.models.FormItem
import register.BaseRegisterFragment
import app.register.FragmentHolder
import app.register.RegisterViewModel
import app.register.RegisterCheckCallback
import app.util4.fromBundle
import app.repository.coroutines.RequestDispatchLambda
import app.collect.UserViewModel
import androidx.lifecycle.ViewModelLazy
import app.viewmodel.SharedViewModelStoreProducer

class RegisterFragment : BaseRegisterFragment<BaseFormToolbarBinding, RegisterViewModel>(), FormBridge {
    val viewModel by viewModels<RegisterViewModel>()
    // The UserViewModel of the main screen, kept in the App store (see MainActivity)
    val sharedViewModel by ViewModelLazy(
        UserViewModel::class,
        SharedViewModelStoreProducer,
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override fun shouldHandleViewCreated(): Boolean {
        val args = requireArguments().fromBundle()
        val mobile = args.mobile
        val key = args.key
        val code = args.code

        // All three must be non-empty, as in ResetFragment. Any empty value leaves the screen and
        // returns false before anything is posted.
        if (mobile.isEmpty() || code.isEmpty() || key.isEmpty()) {
            NavHostFragment.findNavController(this).navigateUp()
            return false
        }

        viewModel.account.postValue(mobile)
        viewModel.code.postValue(code)
        viewModel.key.postValue(key)
        return true
    }

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493008, viewModel).apply {
            add(1, FragmentHolder(this@RegisterFragment))
        }

    override fun onAfterViewCreated() {
        // The coordinator is assigned before buildForm runs, so the form already has this bridge
        // when its items are built.
        binding!!.formView.coordinator = this
        binding!!.formView.let {
            it.buildForm(viewModel.formItems, null, FormCompare("password", "confirm_password"))
            it.onChangeListener = MultiHandler(25, this)
        }
    }

    override fun refresh() {

    }

    /**
     * Emits a single value: true on API level 24 (Android N) and above, false below it.
     */
    override fun getState(): LiveData<Boolean> {
        return liveData<Boolean> {
            emit(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        }
    }

    /**
     * This is the view's lifecycle owner, not the fragment's, so observers tied to it stop when
     * the view is destroyed.
     */
    override fun getLifecycleOwner(): LifecycleOwner {
        return viewLifecycleOwner
    }

    /**
     * Ignores name and value and emits one empty list.
     */
    override fun queryResults(name: String, value: String?): LiveData<*> {
        return liveData<List<Any>> {
            emit(listOf())
        }
    }

    /**
     * The field name is ignored. Only value goes into the repository request, and each result is
     * mapped through RegisterCheckCallback.
     */
    override fun queryItems(name: String, value: String?): LiveData<*> {
        val repository = viewModel.repository
        return repository.request(RequestDispatchLambda(2, repository, value)).map(RegisterCheckCallback(this, 0))
    }

    override fun setFormValue(name: String, formItem: FormItem, value: Any?) {
    }
}
