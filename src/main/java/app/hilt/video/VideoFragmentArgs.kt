package app.hilt.video

import android.os.Bundle

/**
 * With an internal constructor, only this module can create instances; equality compares all four
 * fields.
 */
data class VideoFragmentArgs internal constructor(
    val url: String,
    val title: String,
    val video: Int,
    val task: Int
) {
    companion object {
        /**
         * Reads the video destination's arguments: url (the video id) and title are required,
         * video (the task id) and task default to 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoFragmentArgs {
            bundle.classLoader = VideoFragmentArgs::class.java.classLoader
            val url = requireNotNull(bundle.getString("url")) {
                "Argument \"url\" is marked as non-null but was passed a null value."
            }
            val title = requireNotNull(bundle.getString("title")) {
                "Argument \"title\" is marked as non-null but was passed a null value."
            }
            return VideoFragmentArgs(url, title, bundle.getInt("video", 0), bundle.getInt("task", 0))
        }
    }
}
