/*
 * Gives every YouTube player callback an empty open body: time ticks, state and quality changes,
 * readiness, duration and video id. A subclass therefore overrides only the events it handles.
 */
package app.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * Player listener whose callbacks do nothing by default.
 */
abstract class AbstractYouTubePlayerListener {

    open fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
    }

    open fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
    }

    open fun onReady(youTubePlayer: YouTubePlayer) {
    }

    open fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, quality: PlaybackQuality) {
    }

    open fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
    }

    open fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
    }
}
