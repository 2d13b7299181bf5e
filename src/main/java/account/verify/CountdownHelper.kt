/*
 * Runs the verify screen's resend countdown. startCountdown clears finished and then does one of
 * two things: for a countdown of zero or less it refreshes the send button at once, otherwise it
 * stores the time and posts message 1 to the handler built with this helper.
 */
package account.verify

import app.databinding.VerifyBinding
import app.support.MessageHandler
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.account.verify.VerifyFragment

class CountdownHelper(val fragment: VerifyFragment) {
    val handler = MessageHandler(this)
    var remainingMillis = 0L
    var finished = false

    private val binding: VerifyBinding
        get() = fragment.binding as VerifyBinding

    fun updateCountdownText(millis: Long) {
        binding.titleText.text = String.format(fragment.getString(R.string.resend_after_count_down), millis / 1000)
    }

    @Synchronized
    fun startCountdown(countdown: Long) {
        finished = false
        if (countdown <= 0L) {
            fragment.updateSendButton()
        } else {
            // Example: a countdown of 5000 stores 185000.
            remainingMillis = countdown + 180000L
            handler.sendMessage(handler.obtainMessage(1))
        }
    }
}
