package app.event

/**
 * A push message has just been shown as a notification.
 */
class MessageReceivedEvent
