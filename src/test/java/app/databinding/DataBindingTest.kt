/*
 * Checks that a data-binding layout shows a view model's LiveData value and follows later changes.
 * It inflates the barcode layout, attaches it to a set-up activity, and gives it a RESUMED
 * lifecycle owner and a view model; then it changes the value and lets the main looper run a
 * frame.
 */
package app.databinding

import android.app.Activity
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import text.compat.BarcodeViewModel2
import java.time.Duration
import tw.com.cydatro.app.BR
import tw.com.cydatro.app.R

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun aLayoutBindsItsViewModelAndRebindsWhenTheValueChanges() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A hand-made owner, so its state can be set directly instead of following the activity.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // LiveData delivers only to owners that are at least STARTED; below that, the second value
        // would never reach the view.
        owner.registry.currentState = Lifecycle.State.RESUMED

        val binding = DataBindingUtil.inflate<QrCodeBinding>(
            activity.layoutInflater, R.layout.fragment_member_order_online_barcode, null, false
        )
        // The binding is kept on its root view, so the view leads back to this same object.
        assertSame(binding, DataBindingUtil.getBinding<QrCodeBinding>(binding.root))
        // A binding rebinds only while its views are attached to a window.
        activity.setContentView(binding.root)
        // Without an owner, the binding does not observe LiveData fields.
        binding.lifecycleOwner = owner
        val viewModel = BarcodeViewModel2().apply { scanResult = MutableLiveData("2024A001") }
        binding.setVariable(BR.viewModel, viewModel)
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
        assertEquals("2024A001", binding.codeText.text.toString())

        viewModel.scanResult.value = "2024B002"
        // The rebind waits for the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("2024B002", binding.codeText.text.toString())
    }
}
