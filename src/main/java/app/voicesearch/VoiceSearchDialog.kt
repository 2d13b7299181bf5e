/*
 * Popup that runs a hold-to-talk speech search. setupRecognizer picks a recognition service, wires
 * MicTouchListener and SpeechResultListener around a shared handled flag, builds the recognition
 * intent and shows the popup. Those listeners read the lateinit recognizer, intent and audio
 * manager, so setup must finish before any touch. listening and restoreAudioVolume carry state
 * between press, release and stopRecognition, and onDismiss releases the recognizer.
 */
package app.voicesearch

import app.log.Logger
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Build
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.VoiceSearchBinding
import app.ui.binding.DispatchingClickListener
import app.popup.ViewBindingPopup
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.R
import tw.com.cydatro.app.core.view.components.VoiceWaveView
import java.util.Locale

/**
 * 語音搜尋對話框
 * 1. 使用 SpeechRecognizer 進行語音辨識
 * 2. 長按麥克風開始辨識、放開後停止辨識
 * 3. 辨識時可暫時將媒體音量靜音
 */
class VoiceSearchDialog(
    context: Context,
    val listener: SearchResultCallback?,
) : ViewBindingPopup(context) {

    lateinit var speechRecognizer: SpeechRecognizer      // Android 語音辨識器
    lateinit var speechRecognizerIntent: Intent          // 語音辨識設定
    lateinit var audioManager: AudioManager              // 用於控制音量

    /**
     * Set true only by ACTION_DOWN after setup has succeeded, so while it is false stopRecognition
     * touches none of the lateinit fields.
     */
    var listening: Boolean = false                   // 是否正在辨識
    /**
     * True when the ringer was not normal at press time; stopRecognition unmutes media only when
     * it is false, matching the mute done on that press.
     */
    var restoreAudioVolume: Boolean = true

    val voiceBinding: VoiceSearchBinding
        get() = binding as VoiceSearchBinding

    override fun getLayoutResId(): Int = R.layout.voice_search

    override fun createBinding(view: View): VoiceSearchBinding {
        // id always holds the last looked-up view ID, so the exception names the first required
        // child that was missing.
        var id = 2131296552
        val actionButton = ViewBindings.findChildViewById(view, id) as ImageView?
        if (actionButton != null) {
            id = 2131297125
            val micIcon = ViewBindings.findChildViewById(view, id) as ImageView?
            if (micIcon != null) {
                id = 2131297316
                val statusText = ViewBindings.findChildViewById(view, id) as TextView?
                if (statusText != null) {
                    id = 2131297386
                    // This child only has to exist; it is not passed to VoiceSearchBinding.
                    if (ViewBindings.findChildViewById(view, id) as TextView? != null) {
                        id = 2131297484
                        val waveView = ViewBindings.findChildViewById(view, id) as VoiceWaveView?
                        if (waveView != null) {
                            return VoiceSearchBinding(view as RelativeLayout, actionButton, micIcon, statusText, waveView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * 靜音/取消靜音媒體音量
         */
        @JvmStatic
        fun setStreamMuted(audioManager: AudioManager, muted: Boolean) {
            // Failures are printed and swallowed, so a refused mute or unmute never stops
            // recognition from starting or ending.
            try {
                // ADJUST_MUTE and ADJUST_UNMUTE exist from API 23; flags 0 changes the volume
                // without showing the system volume UI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    audioManager.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        if (muted) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE, 0
                    )
                } else {
                    @Suppress("DEPRECATION") audioManager.setStreamMute(
                        AudioManager.STREAM_MUSIC, muted
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 設定語音辨識器
     * - 按住麥克風 → 開始辨識
     * - 放開麥克風 → 停止辨識
     * - 監聽辨識回傳
     */
    fun setupRecognizer() {
        // Ref.BooleanRef lets the touch and recognition listeners share one mutable flag, created
        // fresh for each setup.
        val handled = Ref.BooleanRef()

        voiceBinding.actionButton.setOnClickListener(DispatchingClickListener(9, this))

        // ----- 檢查裝置是否支援語音辨識 -----
        voiceBinding.micIcon.isEnabled = false
        // The mic stays disabled if no recognizer is found, so no press can reach the
        // uninitialized lateinit fields.
        voiceBinding.statusText.text = "正在準備，請稍後..."

        // This secure setting holds the default recognition service as a flattened component name,
        // in package/class form, parsed below.
        val serviceName = Settings.Secure.getString(
            context.contentResolver, "voice_recognition_service"
        )
        Logger.tag("SpeechRecognizerManager")
        Logger.debug()

        // 尋找可用的語音辨識服務
        val speechRecognizer = run {
            if (serviceName.isNullOrEmpty())
                return@run null

            val componentName = ComponentName.unflattenFromString(serviceName)
            if (componentName == null) {
                Logger.tag("SpeechRecognizerManager")
                Logger.debug()
                return@run null
            }

            Logger.tag("SpeechRecognizerManager")
            Logger.debug(componentName.toShortString())

            val packageManager = context.packageManager
            val resolveInfoList = packageManager.queryIntentServices(
                Intent(RecognitionService.SERVICE_INTERFACE), PackageManager.MATCH_ALL
            )

            if (resolveInfoList.isEmpty()) {
                Logger.tag("SpeechRecognizerManager")
                Logger.debug()
                return@run null
            } else {
                var isDefaultRecognitionService = false
                var nextComponentName: ComponentName? = null

                // Stops at the first service from the default's package; otherwise each
                // non-matching service overwrites nextComponentName, so the last one listed is
                // used. With default package p and services [a, b], b is chosen; with [a, p], the
                // default recognizer is created.
                for (resolveInfo in resolveInfoList) {
                    Logger.tag("SpeechRecognizerManager")
                    Logger.debug(
                        resolveInfo.loadLabel(packageManager).toString(),
                        resolveInfo.serviceInfo.packageName,
                        resolveInfo.serviceInfo.name
                    )

                    if (resolveInfo.serviceInfo.packageName == componentName.packageName) {
                        isDefaultRecognitionService = true
                        break
                    }

                    nextComponentName = ComponentName(
                        resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name
                    )
                }

                Logger.tag("SpeechRecognizerManager")
                Logger.debug(SpeechRecognizer.isRecognitionAvailable(context))
                // The no-argument overload uses the system default service, which the loop found
                // among the installed ones.
                return@run when (isDefaultRecognitionService) {
                    true -> SpeechRecognizer.createSpeechRecognizer(context)
                    else -> SpeechRecognizer.createSpeechRecognizer(context, nextComponentName)
                }
            }
        }

        // ----- 若無可用辨識器，直接顯示訊息並退出 -----
        if (speechRecognizer == null) {
            // The popup still opens to show this message, and onDismiss then skips destroy because
            // speechRecognizer stays uninitialized.
            voiceBinding.statusText.text = "您未安裝任何語音識別庫"
            showPopupWindow()
            return
        }

        this.speechRecognizer = speechRecognizer

        // ----- 若可用，設定麥克風觸發 -----
        voiceBinding.micIcon.isEnabled = true
        // MicTouchListener reads speechRecognizerIntent and audioManager only when a touch
        // arrives, after this method has assigned them below.
        voiceBinding.statusText.text = "長按並說出你要查詢的關鍵字"

        // 長按麥克風開始辨識
        voiceBinding.micIcon.setOnTouchListener(
            MicTouchListener(this, handled),
        )

        /**
         * ----- 設定辨識器 Listener -----
         * 注意：這裡是「語音轉文字」的 callback
         */
        speechRecognizer.setRecognitionListener(
            SpeechResultListener(this, handled),
        )

        /**
         * ----- Android 語音辨識設定 -----
         */
        speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
            )  // 自由格式語音辨識（對話式）
            // The language follows the device locale at setup time; a later locale change keeps
            // the old value for this dialog.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            // Partial results let text arrive while the mic is held, and that text is what can set
            // handled before the release cancels recognition.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true) // 回傳部分字串（即時辨識）
            putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
        }

        // 取得 AudioManager（用來控制靜音）
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        showPopupWindow()
    }

    /**
     * 停止語音辨識
     * 放開麥克風或關閉 dialog 需呼叫
     */
    fun stopRecognition() {
        // Guarded by listening, so a release followed by a dismiss stops and unmutes only once.
        if (listening) {
            listening = false

            // 停止錄音
            speechRecognizer.stopListening()
            // cancel after stopListening drops any pending final result, so the release decides
            // only on text already received.
            speechRecognizer.cancel()

            // 還原原本音量
            if (!restoreAudioVolume) setStreamMuted(audioManager, false)
        }
    }

    /**
     * Dialog 關閉時停止語音服務
     */
    override fun onDismiss() {
        // Stops recognition, restores the volume and releases the recognizer before the popup's own
        // dismiss handling runs.
        stopRecognition()
        if (this::speechRecognizer.isInitialized) speechRecognizer.destroy()
        super.onDismiss()
    }
}
