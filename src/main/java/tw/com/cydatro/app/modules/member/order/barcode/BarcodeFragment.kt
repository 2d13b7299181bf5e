/*
 * Shows a barcode for the value passed as the "no" argument and raises the screen to full
 * brightness while the view exists. Before the view is set up, the argument is checked, read and
 * posted to the view model's scanResult. After the view is created, the window brightness is
 * overridden to full. When the binding is destroyed, the brightness goes back to the system
 * setting.
 */
package tw.com.cydatro.app.modules.member.order.barcode

import android.app.Activity
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModelLazy
import args.BundleArgs
import text.compat.BarcodeViewModel
import barcode.BarcodeFragmentArgs
import text.compat.BarcodeViewModel2
import text.compat.BarcodeViewModelExtrasFunction
import text.compat.BarcodeViewModelFactoryFunction
import barcode.FragmentBase
import app.color.cam16.BindingConfig
import app.exchange.fragment.ViewModelStoreLambda
import app.databinding.QrCodeBinding
import app.tabs.FunctionDispatcher
import app.support.lazy.FragmentProviderLambda
import kotlin.LazyThreadSafetyMode
import tw.com.cydatro.app.R

class BarcodeFragment() : FragmentBase<QrCodeBinding, BarcodeViewModel2>() {

    val barcodeViewModel: ViewModelLazy<BarcodeViewModel2>
    val adapter: Lazy<Any?>

    init {
        val ownerProducer = FragmentProviderLambda(4, this)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentProviderLambda(5, ownerProducer))
        // Resolved on first .value; the owner lazy uses LazyThreadSafetyMode.NONE, so it is not
        // synchronized across threads.
        barcodeViewModel = ViewModelLazy(
            BarcodeViewModel2::class,
            ViewModelStoreLambda(ownerLazy, 19),
            BarcodeViewModelFactoryFunction(this, ownerLazy),
            BarcodeViewModelExtrasFunction(ownerLazy)
        )
        adapter = lazy(FunctionDispatcher(10, this))
    }

    /**
     * A missing key and a null value each throw IllegalArgumentException with their own message,
     * so only a non-null string reaches the view model.
     */
    override fun shouldHandleViewCreated(): Boolean {
        val bundle: Bundle = requireArguments()
        if (!BundleArgs.hasArgument(bundle, "requireArguments(...)", BarcodeFragmentArgs::class.java, "no")) {
            throw IllegalArgumentException("Required argument \"no\" is missing and does not have an android:defaultValue")
        }
        val string = bundle.getString("no")
            ?: throw IllegalArgumentException("Argument \"no\" is marked as non-null but was passed a null value.")
        // postValue hands the value to the main thread later, so observers do not see it within
        // this call.
        barcodeViewModel.value.scanResult.postValue(string)
        return true
    }

    override fun onAfterViewCreated() {
        val activity: Activity = requireActivity()
        val window: Window = activity.window
        val attributes = window.attributes
        // The change takes effect only when the params are written back through window.attributes,
        // which is why the next line assigns them again.
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.attributes = attributes
    }

    override fun onDestroyBinding() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the binding is torn down.
        val activity: Activity = requireActivity()
        val window: Window = activity.window
        val attributes = window.attributes
        // BRIGHTNESS_OVERRIDE_NONE drops the override, so the window follows the user's brightness
        // setting again.
        attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = attributes
    }

    override fun getBindingConfig(): BindingConfig {
        val config = BindingConfig(R.layout.fragment_member_order_online_barcode, barcodeViewModel.value)
        // The adapter lazy is cast to BarcodeViewModel; any other type throws ClassCastException
        // here.
        config.add(1, adapter.value as BarcodeViewModel)
        return config
    }
}
