package app.hilt.video

/**
 * With an internal constructor, only this module can create instances; equality compares all four
 * fields.
 */
data class VideoFragmentArgs internal constructor(
    val url: String,
    val title: String,
    val video: Int,
    val task: Int
)
