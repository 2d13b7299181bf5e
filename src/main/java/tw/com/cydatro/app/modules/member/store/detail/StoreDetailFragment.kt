package tw.com.cydatro.app.modules.member.store.detail

import androidx.fragment.app.viewModels
import app.color.cam16.BindingConfig
import app.databinding.FormFieldsBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.store.detail.AppUtils
import app.store.detail.MapsLauncher
import storedetail.StoreDetailBase
import app.store.detail.StoreDetailCallback
import app.store.detail.StoreViewModel
import tw.com.cydatro.app.R
import tw.com.cydatro.app.repositories.models.StoreModel
import livedata.observeLiveData

class StoreDetailFragment : StoreDetailBase<FormFieldsBinding, StoreViewModel>(), OnMapReadyCallback {

    val storeDetailViewModel by viewModels<StoreViewModel>()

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
        val bindingConfig = BindingConfig(R.layout.fragment_member_store_detail, storeDetailViewModel)
        bindingConfig.add(1, clickListener)
        return bindingConfig
    }

    override fun onAfterViewCreated() {
        observeLiveData(
            storeDetailViewModel.detailState,
            true,
            onEmpty = { storeDetailViewModel.loadDetail() },
            onFailure = { StoreDetailCallback(this, 0)(it) },
            onSuccess = { StoreDetailCallback(this, 1)(it) },
        )
    }

    /**
     * Shows the store's marker, keeps the zoom at 16 or closer and moves the camera to the store.
     * The store detail must already be loaded when the map becomes ready, or the !! throws.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val detail = storeDetailViewModel.detailState.value!! as StoreModel.Detail
        val latLng = LatLng(detail.lat, detail.lng)
        googleMap.addMarker(MarkerOptions().position(latLng).title(detail.name))
        googleMap.setMinZoomPreference(16.0f)
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    /**
     * Lazy, so it is built on first use in getBindingConfig, once per fragment.
     */
    private val clickListener by lazy {
        MapsLauncher(this)
    }
}
