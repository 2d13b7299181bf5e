/*
 * Drives one press-and-hold voice query on the dialog's mic icon. A press starts the wave
 * animation, mutes media when the ringer is normal and starts recognition once. A release stops
 * both, and if SpeechResultListener marked text in the shared handled flag, it submits and
 * dismisses. The flag is reset at the end of both press and release, so one press never sees text
 * from an earlier one.
 */
package app.voicesearch

import android.annotation.SuppressLint
import android.media.AudioManager
import android.view.MotionEvent
import android.view.View
import kotlin.jvm.internal.Ref
import tw.com.cydatro.app.R

/**
 * 按住麥克風時開始錄音，放開時停止錄音
 * - 放開時若已辨識出文字，通知 listener 並關閉視窗
 */
class MicTouchListener(
    private val dialog: VoiceSearchDialog,
    private val handled: Ref.BooleanRef
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {

            /**
             * 按下麥克風 → 開始錄音
             */
            MotionEvent.ACTION_DOWN -> {

                // 啟動音濤動畫
                val waveView = dialog.voiceBinding.waveView
                // The animating check keeps repeated presses from starting another thread on the
                // same VoiceWaveView, which serves as the Runnable.
                if (!waveView.animating) {
                    waveView.animating = true
                    waveView.ringPaint.alpha = 255
                    waveView.linePaint.color = waveView.waveColor
                    Thread(waveView).start()
                }

                // 更換為 "正在聽" 圖示
                dialog.voiceBinding.micIcon.setImageResource(R.drawable.ic_speaker_green)

                // 更新提示文字
                dialog.voiceBinding.statusText.text = "請說出你要查詢的關鍵字"

                // 防止重複開啟錄音
                if (!dialog.listening) {
                    dialog.listening = true

                    // 儲存目前鈴聲模式
                    with(dialog.audioManager) {
                        // Ringer mode is read at each new press, so whether media gets muted
                        // follows the current ringer setting.
                        dialog.restoreAudioVolume = ringerMode != AudioManager.RINGER_MODE_NORMAL

                        // 鈴聲模式為一般時，暫時靜音
                        if (!dialog.restoreAudioVolume) {
                            VoiceSearchDialog.setStreamMuted(
                                this, true
                            )
                        }
                    }

                    // 開始語音辨識
                    dialog.speechRecognizer.startListening(dialog.speechRecognizerIntent)
                }

                // 重置狀態
                handled.element = false
            }

            /**
             * 放開麥克風 → 結束錄音
             */
            MotionEvent.ACTION_UP -> {

                // 停止音濤動畫 & 顯示 "放開" 圖示
                val waveView = dialog.voiceBinding.waveView
                waveView.animating = false
                waveView.ringPaint.alpha = 0
                waveView.linePaint.color = waveView.normalColor
                // postInvalidate requests one redraw so the hidden ring and normal line color
                // appear.
                waveView.postInvalidate()
                dialog.voiceBinding.micIcon.setImageResource(R.drawable.ic_speaker_gray)

                // 文字提示恢復
                dialog.voiceBinding.statusText.text = "長按並說出你要查詢的關鍵字"

                // 停止語音辨識
                dialog.stopRecognition()

                // 如果已辨識出文字 → 通知 listener 並關閉視窗
                if (handled.element) {
                    // handled is true only if non-empty text arrived during this press. That text
                    // already went out through onQueryChange, so only onSubmit is signalled here.
                    dialog.listener?.onSubmit()
                    // Dismissing runs onDismiss, whose stopRecognition finds listening already
                    // false and so goes straight to destroying the recognizer.
                    dialog.dismiss()
                }

                // 解除標記
                handled.element = false
            }

            /**
             * 其他事件直接視為已處理
             */
            else -> return true
        }

        // Returning true for every action consumes the gesture, so the view's own click handling
        // never sees it and ACTION_UP keeps arriving here.
        return true
    }
}
