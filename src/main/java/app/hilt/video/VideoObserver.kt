/*
 * Handles LiveData values for VideoFragment; VideoPlayerListener wraps it with source 0 around the
 * task-report request. A successful TaskCompleteResult with success set marks refresh_home in
 * saved state and shows a toast with the earned points. Only a complete result then queues
 * ActionLambda after 1500 ms. Every other source reads a loading flag and passes the loading text
 * to DeepLinkRouter.
 */
package app.hilt.video

import app.actions.ActionLambda
import app.api.ApiResult
import app.dialog.DialogHelper
import app.recycler.setSavedStateValue
import app.status.ResultStatus
import app.util.AndroidUtils
import org.greenrobot.eventbus.EventBus
import tw.com.cydatro.app.R
import tw.com.cydatro.app.modules.video.VideoFragment
import tw.com.cydatro.app.repositories.response.TaskCompleteResult
import app.navigation.DeepLinkRouter

/**
 * Source 0 handles the task completion result; any other source shows a message when the value is true.
 */
class VideoObserver(
    private val fragment: VideoFragment,
    private val observerSource: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (observerSource) {
            0 -> {
                // The cast throws if source 0 is fed anything but an ApiResult.
                val resultData = value as ApiResult<*>
                when (resultData.status) {
                    ResultStatus.SUCCESS -> {
                        val result = resultData.data as TaskCompleteResult
                        if (!result.success) return
            
                        // This runs for every successful result, before the complete check, so the
                        // refresh_home value is set even when complete is false.
                        fragment.setSavedStateValue(1, "refresh_home")

                        val activity = fragment.requireActivity()
                        DialogHelper.showToast(activity, "恭喜完成水滴任務 +${result.points}點")
            
                        if (!result.complete) return
            
                        AndroidUtils.runOnMainDelayed(activity, 1500L, ActionLambda(10, fragment, result)::invoke)
                    }
                    else -> return
                }
            }
            else -> {
                val isLoading = value as Boolean

                if (!isLoading) return

                val message = fragment.getString(R.string.text_loading)
                if (message.isNullOrEmpty()) return
                DeepLinkRouter.open(message, null, false, 0, EventBus.getDefault())
            }
        }
    }
}
