package tw.com.cydatro.app.modules.member.store.detail

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.FormFieldsBinding
import remote.RemoteAware
import state.observeState
import app.store.detail.AppUtils
import app.store.detail.MapsLauncher
import storedetail.StoreDetailBase
import app.store.detail.StoreDetailCallback
import storedetail.StoreDetailLambda
import app.store.detail.StoreViewModel
import tw.com.cydatro.app.R

class StoreDetailFragment : StoreDetailBase<FormFieldsBinding, StoreViewModel>(), RemoteAware {

    private val storeDetailViewModel by viewModels<StoreViewModel>()

    /**
     * Copies the required "id" argument into the view model before any state is observed. A
     * missing key or a null value throws IllegalArgumentException.
     */
    override fun shouldHandleViewCreated(): Boolean {
        val viewModel = storeDetailViewModel
        // Reads the required non-null "id" navigation argument
        val bundle = requireArguments()
        // Set before any read so that bundle values are unparcelled with the app's class loader.
        bundle.classLoader = AppUtils::class.java.classLoader
        // Checked separately from the null check below, so an absent key and an explicit null fail
        // with different messages.
        if (!bundle.containsKey("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = bundle.getString("id")
            ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        viewModel.id = id
        return true
    }

    override fun getBindingConfig(): BindingConfig {
        val bindingConfig = BindingConfig(R.layout.form_fields_binding, storeDetailViewModel)
        bindingConfig.addBindingParam(1, clickListener)
        return bindingConfig
    }

    override fun setupStateView() {
        observeState(
            this,
            storeDetailViewModel.detailState,
            true,
            StoreDetailLambda(this, 1),
            StoreDetailCallback(this, 0),
            StoreDetailCallback(this, 1),
        )
    }

    /**
     * Lazy because requireContext() throws while the fragment is unattached. Here it first runs
     * from getBindingConfig, after attachment.
     */
    private val clickListener by lazy {
        MapsLauncher(requireContext())
    }
}
