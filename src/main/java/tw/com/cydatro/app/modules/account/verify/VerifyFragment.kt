/*
 * Drives a code-sending screen. shouldHandleViewCreated copies type, key and mobile from the
 * arguments into VerifyViewModel, or navigates up when key or mobile is empty. Each send counts
 * the attempt, stores the send time in the view model and starts a CountdownHelper from it.
 * Because the time lives in the view model, onResume can restart the countdown while onPause stops
 * it under the timer's lock. updateSendButton switches the title text and its clickability on
 * sendLimitReached.
 */
package tw.com.cydatro.app.modules.account.verify

import accountverify.BaseVerifyFragment
import account.verify.CountdownHelper
import account.verify.VerifyUrlHandler
import account.verify.VerifyViewModel
import android.os.SystemClock
import androidx.fragment.app.viewModels
import app.databinding.VerifyBinding
import app.navigation2.Navigator
import app.color.cam16.BindingConfig
import app.ui.ext.setHtmlText
import text.compat.TextViewHelper

class VerifyFragment : BaseVerifyFragment<VerifyBinding, VerifyViewModel>() {
    lateinit var actionHandler: Navigator

    val viewModel: VerifyViewModel by viewModels()

    private val resendTimer by lazy { CountdownHelper(this) }

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(2131493011, viewModel).also {
            it.add(1, VerifyUrlHandler(this))
        }

    override fun shouldHandleViewCreated(): Boolean {
        val type = TextViewHelper.fromBundle(requireArguments()).type
        val key = TextViewHelper.fromBundle(requireArguments()).key
        val mobile = TextViewHelper.fromBundle(requireArguments()).mobile
        // Leave the screen when the required arguments are missing
        if (mobile.isEmpty() || key.isEmpty()) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
            return false
        }
        // Reached only with non-empty key and mobile; type is stored without a check.
        viewModel.type.setValue(type)
        viewModel.key.setValue(key)
        viewModel.mobile.setValue(mobile)
        return true
    }

    override fun onPause() {
        super.onPause()
        val timer = resendTimer
        // Stop the pending countdown ticks
        synchronized(timer) {
            timer.finished = true
            timer.handler.removeMessages(1)
        }
    }

    override fun onResume() {
        super.onResume()
        // A lastSendTime of 0 means nothing has been sent yet, so only the first resume sends a
        // code. Later resumes restart the countdown from the stored time.
        if (viewModel.lastSendTime == 0L) {
            sendVerificationCode()
            return
        }
        resendTimer.startCountdown(viewModel.lastSendTime)
    }

    fun updateSendButton() {
        // The !! requires sendLimitReached to hold a value; a null value throws here.
        if (viewModel.sendLimitReached.value!!) {
            binding!!.titleText.text = getString(2131951746)
            binding!!.titleText.isClickable = false
        } else {
            binding!!.titleText.setHtmlText(getString(2131951747))
            binding!!.titleText.isClickable = true
        }
    }

    fun sendVerificationCode() {
        if (viewModel.sendLimitReached.value!!) return

        // The limit counts as reached once the send count hits the maximum
        val limitReached = ++viewModel.sendCount >= viewModel.maxSendCount
        viewModel.sendLimitReached.postValue(limitReached)

        viewModel.lastSendTime = SystemClock.elapsedRealtime()
        // The title stays unclickable while the countdown runs. updateSendButton makes it
        // clickable again only when the limit is not reached.
        binding!!.titleText.isClickable = false
        resendTimer.startCountdown(viewModel.lastSendTime)
    }
}
