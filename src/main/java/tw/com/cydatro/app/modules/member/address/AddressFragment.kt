/*
 * Address list screen, shown in a RecyclerView. When the list is empty, the view model's adapter
 * data is loaded through a RepositoryDispatch, and observeLiveData passes results to
 * AddressResultHandler selector 1. After the view exists, a saved-state entry under
 * "address_updated" is also observed, when present, and goes to AddressResultHandler selector 0.
 * Item clicks reach the binding through the listener that itemLazy provides.
 */
package tw.com.cydatro.app.modules.member.address

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.address.AddressAdapterProvider
import app.address.AddressFragmentBase
import app.address.AddressItemListener
import app.address.AddressResultHandler
import app.address.AddressViewModel
import app.color.cam16.BindingConfig
import app.databinding.RecyclerToolbarBaseBinding2
import app.list.MultiBinderAdapter
import app.recycler.LinearSpacingDecoration
import app.recycler.getSavingStateLiveData
import app.viewmodel.ObserverAdapter
import app.viewmodel.RepositoryDispatch

class AddressFragment : AddressFragmentBase<RecyclerToolbarBaseBinding2, AddressViewModel>() {
    /**
     * itemLazy and adapterLazy come from the same provider class with selectors 0 and 1. Each is
     * built on first use and then cast at its call site, so a value of the wrong type fails there
     * with ClassCastException.
     */
    val itemLazy: Lazy<Any> = lazy(AddressAdapterProvider(this, 0))
    val viewModel: AddressViewModel by viewModels()
    val spacingDecoration: LinearSpacingDecoration = LinearSpacingDecoration(-12f)
    val adapterLazy: Lazy<Any> = lazy(AddressAdapterProvider(this, 1))

    override fun getAdapter(): MultiBinderAdapter {
        return adapterLazy.value as MultiBinderAdapter
    }

    override fun getStateLayoutId(): Int {
        return 2131493424
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return spacingDecoration
    }

    override fun getRecyclerView(): RecyclerView {
        return binding!!.recyclerView
    }

    override fun onEmptyData() {
        viewModel.loadLiveData(viewModel.adapter, RepositoryDispatch(3, viewModel, null))
    }

    override fun getListBindingConfig(): BindingConfig {
        return BindingConfig(2131493042, viewModel).apply {
            add(1, itemLazy.value as AddressItemListener)
        }
    }

    override fun onBeforeViewCreated() {
        observeLiveData(this, viewModel.adapter, true, onSuccess = AddressResultHandler(this, 1))
    }

    override fun onAfterViewCreated() {
        // getSavingStateLiveData can return null; in that case no update observer is registered.
        val data = getSavingStateLiveData<Any>("address_updated")
        if (data != null) {
            data.observe(viewLifecycleOwner, ObserverAdapter(AddressResultHandler(this, 0), 1))
        }
    }
}
