package app.event

/**
 * A link to open, or a plain message to show, handed to the navigator of the main screen.
 */
class DeepLinkEvent(val url: String?, val title: String?, val flag: Boolean, val code: Int)
