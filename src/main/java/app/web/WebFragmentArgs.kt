package app.web

data class WebFragmentArgs(
    val url: String,
    val title: String?,
    val titleFixed: Boolean,
    val isStep: Boolean,
    val titleAlpha: Boolean,
    val popup: Boolean
)
