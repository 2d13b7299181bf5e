package app.event

/**
 * Opens the url in whichever app handles it.
 */
class OpenBrowserEvent(val url: String)
