/*
 * Receives recognizer callbacks for VoiceSearchDialog: recognized strings go to the dialog's
 * listener through onQueryChange and set the shared handled flag, volume levels drive the wave
 * view, and errors update the status text.
 */
package app.voicesearch

import app.log.Logger
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import kotlin.jvm.internal.Ref
import kotlin.math.pow

class SpeechResultListener(
    private val dialog: VoiceSearchDialog,
    private val handled: Ref.BooleanRef
) : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {
        // Cleared at each recognition start, so the no-match message and the release check only
        // see text from this session.
        handled.element = false
    }

    override fun onBeginningOfSpeech() {
        dialog.voiceBinding.statusText.text = "語音辨識中..."
    }

    override fun onRmsChanged(rmsdB: Float) {
        // Converts decibels to amplitude and divides by ten: 20 dB gives 10^1/10 = 1, 40 dB gives
        // 10, and anything below 20 dB gives 0.
        val volume = (10.0.pow((rmsdB / 20.0f).toDouble()).toFloat() / 10.0f).toInt()
        dialog.voiceBinding.waveView.setSoundVolume(volume)
    }

    override fun onBufferReceived(buffer: ByteArray?) {}
    override fun onEndOfSpeech() {}

    override fun onError(error: Int) {
        Logger.debug(error)

        when (error) {
            SpeechRecognizer.ERROR_NETWORK -> {
                dialog.voiceBinding.statusText.text = "無法辨識，請長按再試一次"
            }

            SpeechRecognizer.ERROR_RECOGNIZER_BUSY -> {
                dialog.voiceBinding.statusText.text = "設備使用中，請稍後重試"
            }

            SpeechRecognizer.ERROR_NO_MATCH -> {
                // Skipped once text has arrived, so a no-match does not replace the prompt for a
                // usable query.
                if (!handled.element) dialog.voiceBinding.statusText.text = "無法辨識，請長按再試一次"
            }
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
        Logger.debug(params)
    }

    override fun onPartialResults(partialResults: Bundle?) {
        val results =
            partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

        // Every candidate string is forwarded, not just the first, so onQueryChange can fire
        // several times per callback.
        results?.takeUnless { it.isEmpty() }?.forEach {
            dialog.listener?.onQueryChange(it)
            if (!it.isNullOrEmpty())
                handled.element = true
        }

        Logger.debug(results)
    }

    override fun onResults(results: Bundle?) {
        val result =
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

        result.takeUnless { it.isNullOrEmpty() }?.forEach {
            dialog.listener?.onQueryChange(it)
            if (!it.isNullOrEmpty())
                handled.element = true
        }

        Logger.debug(result)
    }
}
