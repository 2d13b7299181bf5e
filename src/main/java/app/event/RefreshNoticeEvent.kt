package app.event

/**
 * Asks for the notice count again.
 */
class RefreshNoticeEvent
