package app.event

/**
 * Starts the app again from the launcher on a fresh task.
 */
class RestartEvent
