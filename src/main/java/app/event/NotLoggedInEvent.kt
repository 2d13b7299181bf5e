package app.event

/**
 * The server no longer accepts the stored login: the device is registered again and the member
 * info reloaded.
 */
class NotLoggedInEvent
