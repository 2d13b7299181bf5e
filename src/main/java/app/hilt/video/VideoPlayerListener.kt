/*
 * Plays the video for VideoFragment and reports progress once. onReady loads the id from
 * primaryText, mutes and starts playback, and records the start time. onVideoDuration sets the
 * threshold, and onCurrentSecond then sends a single task request through the user repository,
 * whose result goes to VideoObserver with source 0.
 */
package app.hilt.video

import android.view.View
import app.collect.UserViewModel
import app.db.ObserverAdapter
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import app.progress.ProgressSuspendLambda
import tw.com.cydatro.app.modules.video.VideoFragment

/**
 * Starts the video muted and reports the task once half of the video has played.
 */
internal class VideoPlayerListener(
    private val fragment: VideoFragment,
) : AbstractYouTubePlayerListener(), FullscreenListener {

    private var startTime = 0L
    /**
     * This stays 0 until onVideoDuration arrives, so a tick before then is ignored.
     */
    private var minPlayMillis = 0f
    private var reported = false

    override fun onExitFullscreen() {
    }

    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        // The !! throws if primaryText holds null.
        val id = fragment.viewModel.primaryText.value!!

        youTubePlayer.apply {
            loadVideo(id, 0f)
            mute()
            play()
        }

        startTime = System.currentTimeMillis()
        // Clearing the flag lets a fresh onReady report again.
        reported = false
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        if (reported || minPlayMillis <= 0f) return

        // This is wall-clock time since onReady, not the playback second, so paused time counts
        // toward the threshold.
        val duration = System.currentTimeMillis() - startTime
        if (duration >= minPlayMillis) {
            // The flag is set before the position check, so a position of 0 ends reporting without
            // sending any request.
            reported = true
            if (fragment.viewModel.position > 0) {
                val userViewModel = fragment.sharedViewModel.value as UserViewModel
                val taskId = fragment.viewModel.count
                val dispatcher = userViewModel.repository
                dispatcher.request(ProgressSuspendLambda(dispatcher, taskId, null, 5))
                    .observe(fragment.viewLifecycleOwner, ObserverAdapter(
                        VideoObserver(fragment = fragment, observerSource = 0), 5
                    ))
            }
        }
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        // This is half the duration in milliseconds: a 120-second video gives 120 × 0.5 × 1000 =
        // 60000.
        minPlayMillis = duration * 0.5f * 1000
    }
}
