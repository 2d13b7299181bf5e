package tw.com.cydatro.app.modules.account.verify

import accountverify.BaseVerifyFragment
import account.verify.CountdownHelper
import account.verify.VerifyUrlHandler
import account.verify.VerifyViewModel
import android.os.SystemClock
import androidx.fragment.app.viewModels
import app.databinding.VerifyBinding
import injection.ViewModelFactory
import app.color.cam16.BindingConfig
import verifynav.VerifyFragmentArgs
import viewutils.TextViewExt

class VerifyFragment : BaseVerifyFragment<VerifyBinding, VerifyViewModel>() {
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: VerifyViewModel by viewModels()

    private val resendTimer by lazy { CountdownHelper(this) }

    override val bindingClazz: BindingConfig
        get() = BindingConfig(2131493011, viewModel).also {
            it.add(1, VerifyUrlHandler(this))
        }

    override fun checkArguments(): Boolean {
        val id = VerifyFragmentArgs.fromBundle(requireArguments()).id
        val name = VerifyFragmentArgs.fromBundle(requireArguments()).name
        val country = VerifyFragmentArgs.fromBundle(requireArguments()).country
        // Leave the screen when the required arguments are missing
        if (country.isEmpty() || name.isEmpty()) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
            return false
        }
        // Reached only with non-empty name and country; id is stored without a check.
        viewModel.id.setValue(id)
        viewModel.name.setValue(name)
        viewModel.country.setValue(country)
        return true
    }

    override fun onHide() {
        // Reading the lazy property builds the helper even if it was never used.
        val timer = resendTimer
        // Stop the pending countdown ticks
        synchronized(timer) {
            timer.isCancelled = true
            timer.handler.removeMessages(1)
        }
    }

    override fun onShow() {
        // Zero means nothing was sent yet; later shows pass the stored send time, not the current
        // one.
        if (viewModel.lastSendTime == 0L) {
            sendVerificationCode()
            return
        }
        resendTimer.start(viewModel.lastSendTime)
    }

    fun updateSendButton() {
        if (viewModel.sendLimitReached.d()!!) {
            binding!!.sendState.text = getString(2131951746)
            binding!!.sendState.isClickable = false
        } else {
            TextViewExt.setFormattedText(binding!!.sendState, getString(2131951747))
            binding!!.sendState.isClickable = true
        }
    }

    fun sendVerificationCode() {
        if (viewModel.sendLimitReached.d()!!) return

        // The limit counts as reached once the send count hits the maximum
        val limitReached = ++viewModel.sendCount >= viewModel.maxSendCount
        viewModel.sendLimitReached.postValue(limitReached)

        // Monotonic clock, so wall-clock changes do not move this timestamp.
        viewModel.lastSendTime = SystemClock.elapsedRealtime()
        binding!!.sendState.isClickable = false
        resendTimer.start(viewModel.lastSendTime)
    }
}
