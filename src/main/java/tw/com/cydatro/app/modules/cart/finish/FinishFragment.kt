package tw.com.cydatro.app.modules.cart.finish

import app.hilt.fragment.FragmentProvider
import app.list.LifecycleAwareHolder
import app.list.MultiBinderAdapter
import app.api.Identifiable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.color.cam16.BindingConfig
import app.collect.UserViewModel
import app.hilt.fragment.BaseFinishFragment
import app.hilt.fragment.FinishFragmentListener
import cartfinish.FinishFragmentArgs
import app.hilt.fragment.RepositoryViewModel
import app.databinding.ListToolbarBinding2
import livedata.observeLiveData

class FinishFragment : BaseFinishFragment<ListToolbarBinding2,RepositoryViewModel>() {
    val viewModel : RepositoryViewModel by viewModels()
    val userViewModel by activityViewModels<UserViewModel>()
    override fun shouldHandleViewCreated(): Boolean {
        // Reads the required "id" argument into counter. A missing key throws
        // IllegalArgumentException rather than falling back to a default.
        viewModel.counter = requireArguments().let { bundle ->
            bundle.classLoader = FinishFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            bundle.getInt("id")
        }
        return true
    }
    val adapter by lazy { FragmentProvider(this, 1)() as MultiBinderAdapter }
    override fun getAdapter(): LifecycleAwareHolder = adapter
    override fun getStateLayoutId(): Int = 2131493423
    override fun onEmptyData() {}

    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun onViewReady() {
        // The result of fetchOrder is published through viewModel.store, which onBeforeViewCreated
        // watches.
        viewModel.loadLiveData(viewModel.store) { viewModel.fetchOrder() }
    }

    override fun onBeforeViewCreated() {
        observeLiveData(viewModel.store, true, onSuccess = {
            adapter.submitList(it as List<Identifiable>)
        })
        // Refreshes the shared cart whether or not the order fetch succeeds.
        userViewModel.refreshCartCount()
    }

    /**
     * Created on first access from getListBindingConfig, which builds a new config each time,
     * but the handler stays the same instance.
     */
    val itemListener: FinishFragmentListener by lazy { FragmentProvider(this, 0)() as FinishFragmentListener }
    override fun getListBindingConfig(): BindingConfig =
        BindingConfig(2131493031, viewModel).apply { add(1, itemListener) }
}
